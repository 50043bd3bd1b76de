/*
 * Feeds a two-column product grid in a RecyclerView from one list of ProductModel entries, mapping
 * each entry's feed type to a view type: 0 product box, 1 campaign, 2 image ad, 3 announcement, 4
 * banner ad, 5 promoted-closets row. The constructor installs a GridLayoutManager on the given
 * RecyclerView, and a span lookup makes banner and closet-promotion entries take both columns.
 * onCreateViewHolder builds a view per type, onBindViewHolder casts the holder to the matching
 * class and binds the entry, and taps are forwarded to the Listener. append and clear change the
 * list, notify the adapter and reinstall the span lookup, and a clear arms a scroll back to the
 * top on the next append.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.adManager.AdManager;
import com.fenradex.ertugrul.library.adManager.AdModel;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel;
import com.fenradex.model.promotedClosets.PromotedClosetsManager;
import com.fenradex.model.entity.enums.ProductFeedType;
import com.fenradex.model.entity.enums.ProductListType;
import com.fenradex.model.entity.product.ProductModel;
import com.fenradex.model.network.announcement.AnnouncementRespModel;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onAttachedToRecyclerView, not in the constructor; append needs it to scroll back to
     * the top after a clear.
     */
    public RecyclerView mRecyclerView;
    /**
     * Two columns; each entry's span is chosen by the lookup that updateLayoutManager installs.
     */
    public GridLayoutManager gridLayoutManager;
    public Context context;
    /**
     * Starts as the caller's list, so appends before any clear also grow the caller's list; clear
     * swaps in a new list that the caller no longer sees.
     */
    public ArrayList<ProductModel> productList;
    public Listener listener;
    /**
     * Must be set through setPromotedClosetsManager before closet-promotion entries are typed,
     * because getItemViewType asks it whether such an entry stays a closet row or becomes a
     * banner.
     */
    public PromotedClosetsManager promotedClosetsManager;
    /**
     * Armed by clear and used up by the next append, so a refreshed feed is shown from its first
     * item.
     */
    public Boolean shouldScrollToTop = false;
    public float scale;
    public AdManager adManager;
    public ProductListType listType;

    public Listener getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    public AdManager getAdManager() {
        return adManager;
    }

    /**
     * The RecyclerView argument only receives the layout manager here; the adapter keeps a
     * reference to a RecyclerView only once it is attached.
     */
    public ProductAdapter(Context context, ArrayList<ProductModel> productList, ProductListType listType, RecyclerView RV, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.productList = productList;
        adManager = new AdManager();
        this.listType = listType;

        gridLayoutManager = new GridLayoutManager(context, 2);
        RV.setLayoutManager(gridLayoutManager);

        updateLayoutManager();
    }

    public void append(ArrayList<ProductModel> list) {
        productList.addAll(list);
        // The inserted range starts at the old size: with 20 items and 10 appended, size is 30 and
        // the range is positions 20 to 29.
        notifyItemRangeInserted(productList.size() - list.size(), list.size());

        // The scroll runs after the insert so position 0 already belongs to the new data.
        if (shouldScrollToTop) {
            mRecyclerView.smoothScrollToPosition(0);
            shouldScrollToTop = false;
        }

        updateLayoutManager();
    }

    public void clear() {
        // A fresh list rather than clearing the old one, so the list passed to the constructor
        // keeps its contents.
        productList = new ArrayList<>();
        notifyDataSetChanged();

        updateLayoutManager();

        shouldScrollToTop = true;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Entries with no feed type count as plain products.
        ProductModel model = this.productList.get(position);

        try {
            if (model.feedType == null)
                return 0;

            switch (model.feedType) {
                case campaign:
                    return 1;
                case product:
                    return 0;
                case ad:
                    return 2;
                case announcement:
                    return 3;
                case adMob:
                    return 4;
                // A closet-promotion entry does not return here; it breaks out to the checks
                // below, which choose between type 5 and a banner.
                case closetPromotion:
                    break;
                default:
                    // Feed types not listed map to -1, as does any exception thrown by this
                    // mapping.
                    return -1;
            }
        } catch (Exception ignore) {
            return -1;
        }

        // Promoted Closets
        try {
            // An entry that already holds closet data stays a closet row, whatever the manager now
            // reports.
            if (model.getPromotedClosetsData() != null)
                return 5;

            // Without stored data, any response type other than FALLBACK keeps the entry a closet
            // row.
            if (promotedClosetsManager.getViewType() != PromotedClosetsManager.PromotedClosetsDataResponse.ResponseTypes.FALLBACK)
                return 5;
        } catch (Exception ignore) {
            // If the manager has not been set, the call throws and the entry is still typed as a
            // closet row.
            return 5;
        }

        try {
            // On FALLBACK the entry is shown as a banner: its own AdMob data is kept if present,
            // otherwise it borrows the fallback's; failures are ignored, so the type is 4 either
            // way.
            if (model.adMobData == null) {
                if (model.getFallback() != null && model.getFallback().getAdMobData() != null) {
                    model.setAdMobData(model.getFallback().getAdMobData());
                }
            }
        } catch (Exception ignore) {
        }

        return 4;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Switches on the type the holder was created with, which is the value getItemViewType
        // gave this position.
        switch (holder.getItemViewType()) {
            case 0:
                ((ViewHolder) holder).bindForProduct(this.productList.get(position), position);
                break;
            case 1:
                ((ViewHolder) holder).bindForCampaign(this.productList.get(position));
                break;

            case 2:
                ((ViewHolder) holder).bindForAd(this.productList.get(position));
                break;
            case 3:
                ((ViewHolder) holder).bindForAnnouncement(this.productList.get(position));
                break;
            case 4:
                ((ViewHolderForAdMob) holder).bind(this.productList.get(position));
                break;
            // The callback writes loaded closet data back into the entry, so later getItemViewType
            // calls for it return 5 through the stored-data check.
            case 5:
                ((PromotedClosetsManager.ViewHolderForPromotedClosets) holder).bind(
                        context,
                        promotedClosetsManager,
                        productList.get(position).getPromotedClosetsData(),
                        new PromotedClosetsManager.SetPromotedClosetsDataListener() {
                            @Override
                            public void setData(@Nullable PromotedClosetsDataModel promotedClosetsDataModel) {
                                productList.get(position).setPromotedClosetsData(promotedClosetsDataModel);
                            }
                        });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Used only when the type matches no case below.
        View view = new View(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        scale = parent.getResources().getDisplayMetrics().density;

        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.product_box, parent, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.adapter_product_campaign, parent, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.adapter_product_ad, parent, false);
                break;
            case 3:
                // Announcements reuse the campaign layout, which is why ViewHolder looks up the
                // campaign views for both type 1 and type 3.
                view = inflater.inflate(R.layout.adapter_product_campaign, parent, false);
                break;
            case 4:
                // The banner row is a container built by AdManager, not an inflated layout;
                // ViewHolderForAdMob.bind casts it to LinearLayout.
                view = adManager.createBannerContainer();
                break;
            case 5:
                view = inflater.inflate(R.layout.adapter_product_promoted_closets_container, parent, false);
                break;
        }

        switch (viewType) {
            case 4:
                return new ViewHolderForAdMob(view, viewType);
            case 5:
                return new PromotedClosetsManager.ViewHolderForPromotedClosets(view);
            default:
                return new ViewHolder(view, viewType);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof ViewHolderForAdMob) {
            // Banner rows pause their ad as they go back into the pool, and the next bind shows a
            // banner again.
            adManager.pauseBanner(holder.itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        // product
        public ImageView pBoxAvatarIV;
        public TextView pBoxUserNameTV;
        public ImageView pBoxCoverIV;
        public TextView pBoxPriceTV;
        public TextView pBoxBrandTV;
        public TextView pBoxSizeTV;
        public ImageView pBoxHeartIV;
        public TextView pBoxFavCountTV;
        public TextView pBoxPrimaryBadge;
        public TextView pBoxSecondaryBadge;
        public TextView pBoxCommentCountTV;
        public ImageView pBoxIsSwapableIV;
        public ImageView pBoxCommentIV;

        // ad
        public ImageView adImageView;

        // campaign
        public ImageView campaignImageView;
        public TextView campaignTitleTextView;
        public TextView campaignProductCountTextView;

        /**
         * Looks up only the views of its own type and leaves the others null, so a holder must be
         * bound only with the bind method for that type.
         */
        public ViewHolder(View v, int viewType) {
            super(v);

            if (viewType == 0) {
                pBoxAvatarIV = v.findViewById(R.id.pBoxAvatarIV);
                pBoxUserNameTV = v.findViewById(R.id.pBoxUserNameTV);
                pBoxCoverIV = v.findViewById(R.id.pBoxCoverIV);
                pBoxPriceTV = v.findViewById(R.id.pBoxPriceTV);
                pBoxBrandTV = v.findViewById(R.id.pBoxBrandTV);
                pBoxSizeTV = v.findViewById(R.id.pBoxSizeTV);
                pBoxHeartIV = v.findViewById(R.id.pBoxHeartIV);
                pBoxFavCountTV = v.findViewById(R.id.pBoxFavCountTV);
                pBoxPrimaryBadge = v.findViewById(R.id.pBoxPrimaryBadge);
                pBoxSecondaryBadge = v.findViewById(R.id.pBoxSecondaryBadge);
                pBoxCommentCountTV = v.findViewById(R.id.pBoxCommentCountTV);
                pBoxCommentIV = v.findViewById(R.id.pBoxCommentIV);
                pBoxIsSwapableIV = v.findViewById(R.id.pBoxIsSwapableIV);
            }

            // ad
            if (viewType == 2) {
                adImageView = v.findViewById(R.id.adImageView);
            }

            // campaign
            if (viewType == 1 || viewType == 3) {
                campaignImageView = v.findViewById(R.id.campaignImageView);
                campaignTitleTextView = v.findViewById(R.id.campaignTitleTextView);
                campaignProductCountTextView = v.findViewById(R.id.campaignProductCountTextView);
            }
        }

        public void bindForProduct(final ProductModel model, final int position) {
            // The avatar loads at low priority and is cut to a circle, with a gray circle shown
            // until it arrives.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(model.getAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.gray_circle)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .priority(Priority.LOW)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(pBoxAvatarIV);

            // The cover loads first and shows the entry's background colour while it loads;
            // Color.parseColor throws IllegalArgumentException if getBgColor is not a colour
            // string it can parse.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(model.getPimg())
                    .placeholder(new ColorDrawable(Color.parseColor(model.getBgColor())))
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(pBoxCoverIV);

            pBoxUserNameTV.setText(model.getPun());

            // On Lollipop and later every "tl" in the price text is replaced by the lira sign;
            // older versions show the raw text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                pBoxPriceTV.setText(model.getPrice().replace("tl", "₺"));
            else
                pBoxPriceTV.setText(model.getPrice());

            // The slash is added only when brand and size are both set: brand "Zara" with size "M"
            // shows "Zara /" then "M", while an empty size leaves just "Zara".
            if (model.getBrand().equals("") || model.getSize().equals(""))
                pBoxBrandTV.setText(model.getBrand());
            else
                pBoxBrandTV.setText(model.getBrand() + " /");

            pBoxSizeTV.setText(model.getSize());

            if (model.isCurrentUserLiked())
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
            else
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);

            // Comparing the decimal text with "0" makes a zero count show as blank rather than
            // "0".
            if (!String.valueOf(model.getLikedCount()).equals("0"))
                pBoxFavCountTV.setText(String.valueOf(model.getLikedCount()));
            else
                pBoxFavCountTV.setText("");

            // Comment views are reset before the check because holders are reused and would
            // otherwise keep the last product's count.
            pBoxCommentIV.setVisibility(View.GONE);
            pBoxCommentCountTV.setText(null);
            if (!String.valueOf(model.getCommentCount()).equals("0")) {
                pBoxCommentCountTV.setText(String.valueOf(model.getCommentCount()));
                pBoxCommentIV.setVisibility(View.VISIBLE);
            }

            // Both badges are reset to hidden and the primary badge to its default colours, so the
            // checks below start from a clean state on a reused holder.
            pBoxPrimaryBadge.setText(null);
            pBoxSecondaryBadge.setText(null);
            pBoxPrimaryBadge.setVisibility(View.GONE);
            pBoxSecondaryBadge.setVisibility(View.GONE);
            pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#b9f4f2f0"));
            pBoxPrimaryBadge.setTextColor(Color.parseColor("#444444"));

            // A failure while reading the free-shipping flag is printed and does not stop the rest
            // of the binding.
            try {
                if (model.isFreeShippingBadge()) {
                    pBoxPrimaryBadge.setText("Kargo Bedava");
                    pBoxPrimaryBadge.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The discount goes in the secondary badge only for products that are neither new nor
            // sold.
            if (!model.getDiscount().equals("") && !model.isNewProductBadge() && !model.isProductSold()) {
                pBoxSecondaryBadge.setText(model.getDiscount());
                pBoxSecondaryBadge.setVisibility(View.VISIBLE);
            }
            // New unsold products show the new-item label in the secondary badge instead of a
            // discount.
            if (model.isNewProductBadge() && !model.isProductSold()) {
                pBoxSecondaryBadge.setText("Yeni & Etiketli");
                pBoxSecondaryBadge.setVisibility(View.VISIBLE);
            }
            // Sold overrides the free-shipping text and colours on the primary badge.
            if (model.isProductSold()) {
                pBoxPrimaryBadge.setText("Satıldı");
                pBoxPrimaryBadge.setVisibility(View.VISIBLE);
                pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#7F444444"));
                pBoxPrimaryBadge.setTextColor(Color.WHITE);
            }
            // Checked last, so a denied product's remove reason on red replaces any other primary
            // badge.
            if (model.isDenied) {
                pBoxPrimaryBadge.setText(model.removeReason);
                pBoxPrimaryBadge.setVisibility(View.VISIBLE);
                pBoxPrimaryBadge.setBackgroundColor(Color.RED);
                pBoxPrimaryBadge.setTextColor(Color.WHITE);
            }

            if (model.isSwapable)
                pBoxIsSwapableIV.setVisibility(View.VISIBLE);
            else
                pBoxIsSwapableIV.setVisibility(View.GONE);

            // Heart and like count both call likeCellCalled with the bound position and this
            // holder.
            pBoxHeartIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().likeCellCalled(position, ViewHolder.this);
                }
            });

            // Name and avatar both open the seller through userCellCalled with the product's puid.
            pBoxUserNameTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().userCellCalled(model.puid);
                }
            });

            pBoxFavCountTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().likeCellCalled(position, ViewHolder.this);
                }
            });

            pBoxAvatarIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().userCellCalled(model.puid);
                }
            });

            // Tapping the cover passes the product's pid, puid and image URL to productCellCalled.
            pBoxCoverIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().productCellCalled(model.pid, model.puid, model.getPimg());
                }
            });
        }

        public void bindForCampaign(final ProductModel product) {
            GlideApp.with(FenradexApplication.getInstance())
                    .load(product.thumb)
                    .centerCrop()
                    .into(campaignImageView);

            campaignImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().campaignCellCalled(product, product.title);
                }
            });
            campaignTitleTextView.setText(product.title);
            // Appending a space turns the count into text for setText.
            campaignProductCountTextView.setText(product.productCount + " ");
        }

        /**
         * Sets only the image and its tap; holders of type 3 are bound only here, so their title
         * and count views keep the layout's text.
         */
        public void bindForAnnouncement(final ProductModel product) {
            GlideApp.with(FenradexApplication.getInstance())
                    .load(product.productAnnouncement.announcement_content_url)
                    .centerCrop()
                    .into(campaignImageView);

            campaignImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().announcementCellCalled(product.productAnnouncement);
                }
            });
        }

        public void bindForAd(final ProductModel product) {
            GlideApp.with(FenradexApplication.getInstance())
                    .load(product.img)
                    .centerCrop()
                    .into(adImageView);

            adImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().adCellCalled(product.goTo);
                }
            });
        }
    }

    public class ViewHolderForAdMob extends RecyclerView.ViewHolder {

        public ViewHolderForAdMob(View itemView, int viewType) {
            super(itemView);
        }

        /**
         * Builds a new AdModel on each bind and passes null as the last argument to showBanner.
         */
        public void bind(ProductModel model) {

            AdModel adModel = new AdModel();
            // The zone id is not in the source: the same placeholder as the rewarded-video zone.
            adModel.setZoneId("YOUR_ADMOST_ZONE_ID");
            getAdManager().showBanner(getContext(), (LinearLayout) itemView, adModel, null);
        }
    }

    public void setPromotedClosetsManager(PromotedClosetsManager promotedClosetsManager) {
        this.promotedClosetsManager = promotedClosetsManager;
    }

    /**
     * The lookup reads the productList field at each call, so after clear it sees the new list,
     * not the old one.
     */
    public void updateLayoutManager() {

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                ProductModel model = productList.get(i);

                // With two columns, span 2 gives a full row: banner entries and closet-promotion
                // entries, including ones shown as a banner after FALLBACK, fill the width, while
                // other entries share a row in pairs.
                if (model.getFeedType() == ProductFeedType.adMob || model.getFeedType() == ProductFeedType.closetPromotion)
                    return 2;

                return 1;
            }
        });
    }

    public interface Listener {
        void productCellCalled(int pid, int puid, String pimg);

        /**
         * The holder is passed along with the position so the caller can change that cell's like
         * views.
         */
        void likeCellCalled(int position, ProductAdapter.ViewHolder viewHolder);

        void commentCellCalled(int pid, int puid);

        void userCellCalled(int puid);

        void campaignCellCalled(ProductModel product, String title);

        void announcementCellCalled(AnnouncementRespModel model);

        void adCellCalled(String goTo);
    }
}
