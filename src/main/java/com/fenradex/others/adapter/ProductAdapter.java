/*
 * Feeds a two-column RecyclerView grid with a mixed list of ProductModel entries: product cards,
 * campaigns, ads, announcements, banner ads, promoted closets, horizontal carousels, product rows,
 * a personalisation banner and a slider. getItemViewType maps each entry's feedType to an integer
 * code, onCreateViewHolder inflates a layout and picks a holder class for that code, and
 * onBindViewHolder casts the holder back by the same code, so the three switches must stay in
 * step. The span lookup installed by updateLayoutManager makes every non-card entry fill both
 * columns. Most user actions go to the Listener, but the product-row favourite toggle posts to the
 * server itself and then sends an analytics event. The adapter can also observe a lifecycle so
 * that ad views are released on destroy.
 */
package com.fenradex.others.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.campaigns.presentation.CampaignsActivity;
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity;
import com.fenradex.controller.favorites.FavoriteProductsActivity;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.library.adManager.AdManager;
import com.fenradex.library.analytics.AnalyticsManager;
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent;
import com.fenradex.library.analytics.events.shared.ItemArray;
import com.fenradex.library.network.Request;
import com.fenradex.model.explorePage.ExploreCarouselAdapter;
import com.fenradex.model.explorePage.ExploreDataModel;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.model.mainPage.MainFeedBindHelper;
import com.fenradex.model.mainPage.ProductItemsAdapter;
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel;
import com.fenradex.model.promotedClosets.PromotedClosetsManager;
import com.fenradex.others.model.entity.enums.ProductFeedType;
import com.fenradex.others.model.entity.product.ProductModel;
import com.fenradex.others.ui.explore.FilterBrandForehandActivity;
import com.fenradex.util.extension.ActivityUtilsKt;
import com.fenradex.util.extension.AnimationUtils;
import com.fenradex.util.extension.StringUtilsKt;
import com.fenradex.util.extension.VibrationUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Represents an Adapter class for RecyclerViews with sophisticated data types like;
 * - Products
 * - Ad Banners
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleEventObserver {
    /**
     * Backing list for every view type, indexed directly by adapter position. append adds to it in
     * place, but clear swaps in a new empty list, so a caller holding the old reference no longer
     * sees the adapter's data after a clear.
     */
    public ArrayList<ProductModel> productList;

    /**
     * Used to inflate layouts, start activities, read display density and build the ad manager.
     */
    private Context context;
    private Listener listener;
    /**
     * One instance per adapter; it fills every banner ad cell (view type 4) and releases its views
     * on ON_DESTROY.
     */
    private AdManager adManager;
    /**
     * Two-column grid created here and installed on the RecyclerView passed to the constructor;
     * its span lookup reads productList at layout time.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Set only in onAttachedToRecyclerView, not from the constructor argument; append uses it for
     * the scroll back to the top after a clear.
     */
    private RecyclerView mRecyclerView;
    /**
     * Raised by clear so that the next append scrolls back to the first item, then lowered again.
     */
    private Boolean shouldScrollToTop = false;
    /**
     * Needed by getItemViewType and by the promoted closets holder for closetPromotion entries; it
     * is supplied from outside through setPromotedClosetsManager.
     */
    private PromotedClosetsManager promotedClosetsManager;

    /**
     * Installs the grid layout manager on the given RecyclerView and its span lookup at once, so
     * the list must not be null. The recyclerView argument itself is not stored; mRecyclerView is
     * filled when the adapter is attached.
     */
    public ProductAdapter(final Context context, ArrayList<ProductModel> productList, RecyclerView recyclerView, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.productList = productList;
        this.adManager = new AdManager(context);
        // Span count 2 is the column count; updateLayoutManager relies on it when it returns 2 for
        // full-width entries.
        this.gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        updateLayoutManager();
    }

    /**
     * Adds items at the end and reports only the inserted range, so existing cells are not
     * rebound. For example, with 20 entries and 10 new ones, positions 20 to 29 are announced. The
     * span lookup is reinstalled afterwards.
     */
    public void append(ArrayList<ProductModel> items) {
        productList.addAll(items);
        notifyItemRangeInserted(productList.size() - items.size(), items.size());
        // Only the first append after a clear scrolls to the top; the flag is then lowered so
        // later pages keep the scroll position.
        if (shouldScrollToTop) {
            mRecyclerView.smoothScrollToPosition(0);
            shouldScrollToTop = false;
        }
        // The lookup reads productList on each call, so reinstalling it also resets cached span
        // data in the grid.
        updateLayoutManager();
    }

    /**
     * Replaces the list with a new empty one instead of emptying the old one, refreshes every
     * cell, and arms the scroll to the top for the next append.
     */
    public void clear() {
        productList = new ArrayList<>();
        notifyDataSetChanged();

        updateLayoutManager();

        shouldScrollToTop = true;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Maps feedType to the integer view type shared with onCreateViewHolder and onBindViewHolder:
     * product 0, campaign 1, ad 2, announcement 3, adMob 4, closetPromotion 5 or 4, carouselItems
     * 7, productList 8, personalisationBanner 10, slider 11. A null feedType counts as a product,
     * and any enum value without a case falls through to -1.
     */
    @Override
    public int getItemViewType(int position) {
        ProductModel productModel = this.productList.get(position);
        // View type returned when resolving a closet promotion fails midway
        int fallbackViewType = -1;

        // Any exception thrown while typing the entry is caught and returns fallbackViewType,
        // which stays -1 unless the closetPromotion branch has already raised it.
        try {
            if (productModel.feedType == null) {
                return 0;
            }
            switch (productModel.feedType) {
                case product:
                    return 0;
                case campaign:
                    return 1;
                case ad:
                    return 2;
                case announcement:
                    return 3;
                case adMob:
                    return 4;
                case closetPromotion:
                    // From here on an exception yields 5, for example when promotedClosetsManager
                    // was never set and getViewType is called on null.
                    fallbackViewType = 5;
                    // Entries whose closets data has already been loaded, and written back by the
                    // listener in onBindViewHolder, render as promoted closets without asking the
                    // manager.
                    if (productModel.getPromotedClosetsData() != null) {
                        return 5;
                    }
                    // When the manager reports FALLBACK, the entry renders as a banner ad cell
                    // instead; an entry that already has adMobData returns at once.
                    if (promotedClosetsManager.getViewType() == PromotedClosetsManager.PromotedClosetsDataResponse.ResponseTypes.FALLBACK) {
                        fallbackViewType = 4;
                        if (productModel.adMobData != null) {
                            return 4;
                        }

                        // Copies the fallback's ad data onto the entry so that later reads of
                        // adMobData find it; type 4 is returned whether or not any data was found.
                        if (productModel.getFallback() != null && productModel.getFallback().getAdMobData() != null) {
                            productModel.setAdMobData(productModel.getFallback().getAdMobData());
                            return 4;
                        } else {
                            return 4;
                        }
                    }
                    // Without loaded data and outside FALLBACK mode the entry is still typed as
                    // promoted closets; its data can be stored later through the listener given in
                    // onBindViewHolder.
                    return 5;
                case carouselItems:
                    return 7;
                case productList:
                    return 8;
                case personalisationBanner:
                    return 10;
                case slider:
                    return 11;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return fallbackViewType;
        }
        return -1;
    }

    /**
     * Keeps the RecyclerView this adapter is attached to, for the scroll in append.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    /**
     * Dispatches on the holder's own view type, which decides the cast; getItemViewType chose the
     * type and onCreateViewHolder the holder class. Types without a case, such as -1, are left
     * unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ((ViewHolder) holder).bindForProduct(productList.get(position), position);
                break;
            case 1:
                ((ViewHolder) holder).bindForCampaign(productList.get(position));
                break;
            case 2:
                ((ViewHolder) holder).bindForAd(productList.get(position));
                break;
            case 3:
                ((ViewHolder) holder).bindForAnnouncement(productList.get(position));
                break;
            case 4:
                ((ViewHolderForAdMob) holder).bind(productList.get(position));
                break;
            // The listener captures the bind-time position and stores the loaded closets data on
            // that entry. getItemViewType then returns 5 for it directly, without consulting the
            // manager again.
            case 5:
                ((PromotedClosetsManager.ViewHolderForPromotedClosets) holder).bind(
                        context,
                        promotedClosetsManager,
                        productList.get(position).getPromotedClosetsData(),
                        new PromotedClosetsManager.SetPromotedClosetsDataListener() {
                            @Override
                            public void setData(@Nullable PromotedClosetsDataModel model) {
                                productList.get(position).setPromotedClosetsData(model);
                            }
                        }
                );
                break;
            case 7:
                ((ViewHolderForCarouselItems) holder).bind(productList.get(position));
                break;
            case 8:
                ((ViewHolderForProductItems) holder).bind(productList.get(position));
                break;
            // The personalisation banner takes no entry data; its click is wired once in the
            // holder's constructor.
            case 10:
                ((ViewHolderForPersonalisationBanner) holder).bind();
                break;
            case 11:
                ((ViewHolderForSlider) holder).bind(productList.get(position));
                break;
        }
    }

    /**
     * Inflates the layout for the view type, then picks the holder class. Types 0 to 3 share
     * ViewHolder, which looks up only the views of its own type, and campaign and announcement
     * also share one layout. An unknown type keeps the empty placeholder View and gets a
     * ViewHolder that looks up nothing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(context);
        LayoutInflater inflater = LayoutInflater.from(context);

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
                view = inflater.inflate(R.layout.adapter_product_campaign, parent, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.ad_manager_banner_container_item, parent, false);
                break;
            case 5:
                view = inflater.inflate(R.layout.adapter_product_promoted_closets_container, parent, false);
                break;
            case 7:
                view = inflater.inflate(R.layout.adapter_product_carousel_items, parent, false);
                break;
            case 8:
                view = inflater.inflate(R.layout.adapter_product_product_items, parent, false);
                break;
            case 10:
                view = inflater.inflate(R.layout.adapter_product_personalisation_banner, parent, false);
                break;
            case 11:
                view = inflater.inflate(R.layout.adapter_product_slider, parent, false);
                break;
        }

        // The holder-class checks must cover the same codes as the layout switch, or a type would
        // get a ViewHolder whose fields stay null.
        if (viewType == 4)
            return new ViewHolderForAdMob(view, viewType);
        if (viewType == 5)
            return new PromotedClosetsManager.ViewHolderForPromotedClosets(view);
        if (viewType == 7)
            return new ViewHolderForCarouselItems(view);
        if (viewType == 8)
            return new ViewHolderForProductItems(view);
        if (viewType == 10)
            return new ViewHolderForPersonalisationBanner(view);
        if (viewType == 11)
            return new ViewHolderForSlider(view);

        return new ViewHolder(view, viewType);
    }

    /**
     * Runs only if the owner registers this adapter as an observer. On ON_DESTROY the ad manager
     * releases its ad views; every other event is ignored.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            adManager.onAdViewDestroy();
        }
    }

    public void setPromotedClosetsManager(PromotedClosetsManager promotedClosetsManager) {
        this.promotedClosetsManager = promotedClosetsManager;
    }

    /**
     * Installs a span lookup that reads productList at lookup time. adMob, closetPromotion,
     * carouselItems, productList, personalisationBanner and slider take both spans; products,
     * campaigns, ads, announcements and null feed types take one, so they sit two per row. For
     * example, a product in the left column followed by a slider leaves the product alone in its
     * row and moves the slider to the next row.
     */
    public void updateLayoutManager() {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ProductModel productModel = productList.get(position);
                return productModel.getFeedType() == ProductFeedType.adMob ||
                        productModel.getFeedType() == ProductFeedType.closetPromotion ||
                        productModel.getFeedType() == ProductFeedType.carouselItems ||
                        productModel.getFeedType() == ProductFeedType.productList ||
                        productModel.getFeedType() == ProductFeedType.personalisationBanner ||
                        productModel.getFeedType() == ProductFeedType.slider ? 2 : 1;
            }
        });
    }

    /**
     * Scales dp by display density and truncates; 355 dp at density 2.75 gives 976.25, so 976 px.
     */
    private int convertDPToPx(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * Full-width row with a title, a see-all link and a horizontal carousel built from the entry's
     * carouselItems.
     */
    public class ViewHolderForCarouselItems extends RecyclerView.ViewHolder {
        public TextView sectionTitleView;
        public RecyclerView carouselRecyclerView;
        public TextView seeAllButton;

        public ViewHolderForCarouselItems(View itemView) {
            super(itemView);
            sectionTitleView = itemView.findViewById(R.id.sectionTitle);
            carouselRecyclerView = itemView.findViewById(R.id.carouselRecyclerView);
            seeAllButton = itemView.findViewById(R.id.seeAllButton);
        }

        /**
         * Builds an ExploreDataModel.Section from the entry and hands it to a new
         * ExploreCarouselAdapter whose clicks go to the adapter's Listener. A new adapter and
         * layout manager are created on every bind, so no carousel state survives recycling.
         */
        public void bind(ProductModel productModel) {
            ExploreDataModel.Section section = new ExploreDataModel.Section();
            section.setTitle(productModel.getTitle());
            section.setHeight(100);
            ArrayList<ExploreDataModel.Section.CarouselItem> list = new ArrayList<>();
            // Each item is converted one by one; an empty carouselItems list yields an empty
            // carousel with only the title and link.
            for (int i = 0; i < productModel.carouselItems.size(); i++)
                list.add(productModel.carouselItems.get(i).convert());
            section.setCarouselItems(list);
            sectionTitleView.setText(productModel.getTitle());
            // The see-all link opens one of three screens by landing type; other landing types,
            // FAVORITES included, start nothing here, unlike openSeeAllLanding in the product row
            // holder.
            seeAllButton.setOnClickListener(view -> {
                if (productModel.seeAllLandingType == ProductModel.SeeAllLandingTypes.CELEBRITY_LIST) {
                    Intent intent = new Intent(context, CelebrityFenradexActivity.class);
                    context.startActivity(intent);
                }
                if (productModel.seeAllLandingType == ProductModel.SeeAllLandingTypes.CAMPAIGNS) {
                    Intent intent = new Intent(context, CampaignsActivity.class);
                    intent.putExtra("title", context.getString(R.string.nav_campaigns));
                    context.startActivity(intent);
                }
                if (productModel.seeAllLandingType == ProductModel.SeeAllLandingTypes.BRANDS_LIST) {
                    Intent intent = new Intent(context, FilterBrandForehandActivity.class);
                    intent.putExtra("screenTitle", context.getString(R.string.nav_brands));
                    intent.putExtra("filterTitle", context.getString(R.string.prefilter_brand_hint));
                    context.startActivity(intent);
                }
            });

            carouselRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            carouselRecyclerView.setLayoutManager(layoutManager);
            ExploreCarouselAdapter adapter = new ExploreCarouselAdapter(new ExploreCarouselAdapter.Listener() {
                @Override
                public void onBrandClicked(ExploreRemakeSearchSelectedFilters filterModel, String analyticsSource) {
                    listener.brandCellCalled(filterModel, analyticsSource);
                }

                @Override
                public void onCampaignClicked(ExploreRemakeSearchSelectedFilters filterModel, String title) {
                    listener.campaignCellCalled(filterModel, title);
                }

                @Override
                public void onProfileClicked(int puid) {
                    // Profile taps from the carousel carry no user name, so an empty string is
                    // passed.
                    listener.userCellCalled(puid, "");
                }
            });
            adapter.setSection(section);
            carouselRecyclerView.setAdapter(adapter);

            // With the height of 100 set above, the carousel gets (16 + 100) dp scaled by density,
            // for example 116 × 3.0 = 348 px.
            if (section.getHeight() != 0) {
                ViewGroup.LayoutParams lp = carouselRecyclerView.getLayoutParams();
                float height = 16;
                final float scale = context.getResources().getDisplayMetrics().density;
                height += section.getHeight();
                lp.height = (int) (height * scale);
                carouselRecyclerView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Full-width row showing the entry's productItems in a horizontal list. Unlike product cards,
     * its favourite toggle calls the server directly instead of going through the Listener.
     */
    public class ViewHolderForProductItems extends RecyclerView.ViewHolder {
        public TextView sectionTitleView;
        public RecyclerView promotedClosetsRecyclerView;
        public TextView seeAllButton;

        public ViewHolderForProductItems(View itemView) {
            super(itemView);
            sectionTitleView = itemView.findViewById(R.id.sectionTitle);
            promotedClosetsRecyclerView = itemView.findViewById(R.id.promotedClosetsRV);
            seeAllButton = itemView.findViewById(R.id.seeAllButton);
        }

        /**
         * Creates a new ProductItemsAdapter on each bind. The see-all link and the adapter's
         * others box both go to openSeeAllLanding, and product taps open ProductPage with the
         * item's ids.
         */
        public void bind(ProductModel productModel) {
            sectionTitleView.setText(productModel.getTitle());
            seeAllButton.setOnClickListener(view -> openSeeAllLanding(productModel.seeAllLandingType));

            promotedClosetsRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            promotedClosetsRecyclerView.setLayoutManager(layoutManager);
            ProductItemsAdapter adapter = new ProductItemsAdapter(productModel.productItems);
            adapter.setClickListener(new ProductItemsAdapter.ProductItemsAdapterClickListener() {
                @Override
                public void othersBoxClick() {
                    openSeeAllLanding(productModel.seeAllLandingType);
                }

                @Override
                public void productClick(@NotNull ProductModel.ProductItemInSerializable model) {
                    Intent intent1 = new Intent(context, ProductPage.class);
                    intent1.putExtra("productUId", model.puid);
                    intent1.putExtra("productId", model.pid);
                    context.startActivity(intent1);
                }

                @Override
                public void favoriteButtonClick(
                        @NonNull ProductItemsAdapter.ProductItemViewHolder productItemViewHolder,
                        @NonNull ProductModel.ProductItemInSerializable itemModel,
                        int position
                ) {
                    // Updates the item optimistically: vibration and animation, flipped like state
                    // and count, icon and label, then a post to the favorites endpoint. A failed
                    // request only shows a toast, and the local change stays as it is.
                    VibrationUtils.vibrate(productItemViewHolder.itemView.getContext());
                    AnimationUtils.startFavoriteAnimation(productItemViewHolder.getFavoriteIcon());

                    // An unknown like state forces the server to register a like
                    boolean shouldForceLike = itemModel.isLiked == null;

                    // Liked: switches to unliked and decrements, reading a missing count as 1, so
                    // "5" becomes "4" and null becomes "0".
                    if (itemModel.isLiked != null && itemModel.isLiked) {
                        itemModel.isLiked = false;

                        int currentFavoriteCount = itemModel.likeCount == null ? 1 : Integer.parseInt(itemModel.likeCount);
                        currentFavoriteCount--;
                        itemModel.likeCount = String.valueOf(currentFavoriteCount);

                        productItemViewHolder.getFavoriteIcon().setImageResource(R.drawable.product_page_related_items_heart_negative);
                    } else {
                        // Unliked or unknown: switches to liked and increments, reading a missing
                        // count as 0, so null becomes "1" and "4" becomes "5". A count that is not
                        // numeric makes parseInt throw.
                        itemModel.isLiked = true;

                        int currentFavoriteCount = itemModel.likeCount == null ? 0 : Integer.parseInt(itemModel.likeCount);
                        currentFavoriteCount++;
                        itemModel.likeCount = String.valueOf(currentFavoriteCount);

                        productItemViewHolder.getFavoriteIcon().setImageResource(R.drawable.product_items_heart);
                    }

                    // A count of zero shows as an empty label instead of "0".
                    productItemViewHolder.getFavoriteCount().setText(itemModel.likeCount != null && Integer.parseInt(itemModel.likeCount) != 0 ?
                            itemModel.likeCount :
                            ""
                    );

                    Request request = new Request("https://api.shop.example/V1.1/product/add/favorites");
                    request.addPostData("pid", String.valueOf(itemModel.pid));
                    request.addPostData("puid", String.valueOf(itemModel.puid));
                    // Sent only when isLiked was null before the tap, as captured in
                    // shouldForceLike.
                    if (shouldForceLike) {
                        request.addPostData("shouldForceLike", "true");
                    }
                    request.execute(new Request.ResponseListener() {
                        @Override
                        public void onFail(String errorMessage, boolean internetConnectivity) {
                            // The toast uses the application context because the request may
                            // finish after the cell has been recycled.
                            Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(JSONObject responseJSON) {
                            // Analytics fire only after the server accepts the request, and only
                            // for likes; see sendAddToWishlistEvent.
                            sendAddToWishlistEvent(itemModel);
                        }
                    });
                }
            });

            promotedClosetsRecyclerView.setAdapter(adapter);
        }

        /**
         * Opens the screen for the landing type: favorites, celebrity list, campaigns with a title
         * extra, or the brand filter with screen and filter titles. A null or other type starts
         * nothing.
         */
        public void openSeeAllLanding(ProductModel.SeeAllLandingTypes landingType) {
            if (landingType == ProductModel.SeeAllLandingTypes.FAVORITES) {
                Intent intent1 = new Intent(context, FavoriteProductsActivity.class);
                context.startActivity(intent1);
            }
            if (landingType == ProductModel.SeeAllLandingTypes.CELEBRITY_LIST) {
                Intent intent = new Intent(context, CelebrityFenradexActivity.class);
                context.startActivity(intent);
            }
            if (landingType == ProductModel.SeeAllLandingTypes.CAMPAIGNS) {
                Intent intent = new Intent(context, CampaignsActivity.class);
                intent.putExtra("title", context.getString(R.string.nav_campaigns));
                context.startActivity(intent);
            }
            if (landingType == ProductModel.SeeAllLandingTypes.BRANDS_LIST) {
                Intent intent = new Intent(context, FilterBrandForehandActivity.class);
                intent.putExtra("screenTitle", context.getString(R.string.nav_brands));
                intent.putExtra("filterTitle", context.getString(R.string.prefilter_brand_hint));
                context.startActivity(intent);
            }
        }

        /**
         * Sends an add-to-wishlist event only when the item ended liked; isLiked is set just
         * before the request, so the unboxing always sees a value. The price is the text before
         * the first space parsed as a double, so "120 TL" gives 120.0 and text that is not numeric
         * gives null. That value fills both price slots of a single item entry, and the screen
         * name comes from the current activity.
         */
        private void sendAddToWishlistEvent(ProductModel.ProductItemInSerializable itemModel) {
            if (itemModel.isLiked) {
                Double price = StringUtilsKt.parseDoubleOrNull(itemModel.price.split(" ")[0]);
                AnalyticsManager.INSTANCE.sendEvent(new AddToWishlistAnalyticsEvent(
                        new AddToWishlistAnalyticsEvent.Data(
                                new ItemArray(new ItemArray.Item[]{new ItemArray.Item(
                                        String.valueOf(itemModel.pid),
                                        null,
                                        null,
                                        null,
                                        1,
                                        1,
                                        price,
                                        price,
                                        null,
                                        null,
                                        itemModel.brand)}),
                                "TRY",
                            ActivityUtilsKt.getSnakeCasedName(FenradexApplication.getInstance().getCurrentActivity())
                        )
                ));
            }
        }
    }

    /**
     * Has no data to bind; the button click is set once here and goes to
     * Listener.personalisationBannerClicked.
     */
    public class ViewHolderForPersonalisationBanner extends RecyclerView.ViewHolder {
        private View openPersonalisationButton;

        public ViewHolderForPersonalisationBanner(View itemView) {
            super(itemView);
            openPersonalisationButton = itemView.findViewById(R.id.openPersonalisationButton);
            openPersonalisationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.personalisationBannerClicked();
                }
            });
        }

        /**
         * Nothing varies per entry, so binding leaves the holder as the constructor set it.
         */
        public void bind() {
        }
    }

    /**
     * Exposes its counter, pager, page callback and handler publicly so MainFeedBindHelper can
     * work with them; only the counter and the pager are looked up here.
     */
    public class ViewHolderForSlider extends RecyclerView.ViewHolder {
        public TextView counterTextView;
        public ViewPager2 bannerViewPager;
        public ViewPager2.OnPageChangeCallback pageChangeCallback;
        public Handler sliderHandler;

        public ViewHolderForSlider(View itemView) {
            super(itemView);
            counterTextView = itemView.findViewById(R.id.counterTextView);
            bannerViewPager = itemView.findViewById(R.id.bannerViewPager);
        }

        /**
         * Delegates all work to a new MainFeedBindHelper on each bind, passing this holder and the
         * entry.
         */
        public void bind(ProductModel productModel) {
            (new MainFeedBindHelper(context)).onBindMainFeedSliderViewHolder(this, productModel);
        }
    }

    /**
     * Banner ad cell; the root of the inflated layout is handed to the shared AdManager.
     */
    public class ViewHolderForAdMob extends RecyclerView.ViewHolder {

        public ViewHolderForAdMob(View itemView, int viewType) {
            super(itemView);
        }

        /**
         * Casts itemView to LinearLayout, so the root of the banner container layout must be a
         * LinearLayout or this throws.
         */
        public void bind(ProductModel productModel) {
            adManager.showBanner((LinearLayout) itemView);
        }
    }

    /**
     * Holder for view types 0 to 3. Only the fields for its own type are looked up and the rest
     * stay null, so each bind method must run only on a holder of the matching type, as
     * onBindViewHolder does.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //product views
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
        public ImageView pBoxIsSwapableIV;
        public CardView pBoxCoverCV;
        public ConstraintLayout productCell;

        /**
         * Coupon badge container and its amount label, shown only when the product has a coupon
         * amount.
         */
        public ConstraintLayout couponBadge;
        public TextView couponAmountTextView;
        public RelativeLayout pBoxStoreProductBadgeIV;

        //ad views
        public ImageView adImageView;

        //campaign views
        public ImageView campaignImageView;
        public TextView campaignTitleTextView;
        public TextView campaignProductCountTextView;

        /**
         * The viewType argument decides which group of views is looked up; campaign and
         * announcement share the same three views.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                //Binding Views for Products
                pBoxAvatarIV = itemView.findViewById(R.id.pBoxAvatarIV);
                pBoxUserNameTV = itemView.findViewById(R.id.pBoxUserNameTV);
                pBoxCoverIV = itemView.findViewById(R.id.pBoxCoverIV);
                pBoxPriceTV = itemView.findViewById(R.id.pBoxPriceTV);
                pBoxBrandTV = itemView.findViewById(R.id.pBoxBrandTV);
                pBoxSizeTV = itemView.findViewById(R.id.pBoxSizeTV);
                pBoxHeartIV = itemView.findViewById(R.id.pBoxHeartIV);
                pBoxFavCountTV = itemView.findViewById(R.id.pBoxFavCountTV);
                pBoxPrimaryBadge = itemView.findViewById(R.id.pBoxPrimaryBadge);
                pBoxSecondaryBadge = itemView.findViewById(R.id.pBoxSecondaryBadge);
                pBoxIsSwapableIV = itemView.findViewById(R.id.pBoxIsSwapableIV);
                pBoxCoverCV = itemView.findViewById(R.id.pBoxCoverCV);
                productCell = itemView.findViewById(R.id.productCell);
                couponBadge = itemView.findViewById(R.id.couponBadge);
                couponAmountTextView = itemView.findViewById(R.id.couponAmountTextView);
                pBoxStoreProductBadgeIV = itemView.findViewById(R.id.pBoxStoreProductBadgeIV);
            }

            if (viewType == 2) {
                //Binding Views for Ads
                adImageView = itemView.findViewById(R.id.adImageView);
            }

            if (viewType == 1 || viewType == 3) {
                //Binding Views for Campaigns & Announcements
                campaignImageView = itemView.findViewById(R.id.campaignImageView);
                campaignTitleTextView = itemView.findViewById(R.id.campaignTitleTextView);
                campaignProductCountTextView = itemView.findViewById(R.id.campaignProductCountTextView);
            }
        }

        /**
         * Binds one product card and resets every badge, visibility and listener first, because a
         * recycled holder keeps the state of the product it last showed.
         */
        public void bindForProduct(final ProductModel model, final int position) {
            pBoxStoreProductBadgeIV.setVisibility(View.GONE);
            if (model.isStoreProduct) {
                pBoxStoreProductBadgeIV.setVisibility(View.VISIBLE);
            }

            // Fixed cell height of 355 dp and a 40 dp top margin on the cover card, reapplied on
            // every bind.
            ViewGroup.LayoutParams lp_container = productCell.getLayoutParams();
            lp_container.height = convertDPToPx(355);
            productCell.setLayoutParams(lp_container);

            ViewGroup.MarginLayoutParams lp_coverCV = (ViewGroup.MarginLayoutParams) pBoxCoverCV.getLayoutParams();
            lp_coverCV.setMargins(0, convertDPToPx(40), 0, 0);
            pBoxCoverCV.setLayoutParams(lp_coverCV);

            // The avatar loads at low priority and is cropped to a circle, while the cover loads
            // at immediate priority, so covers on screen are fetched before avatars.
            Glide.with(FenradexApplication.getInstance())
                    .load(model.getAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.gray_circle)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .priority(Priority.LOW)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(pBoxAvatarIV);
            Glide.with(FenradexApplication.getInstance())
                    .load(model.getPimg())
                    .placeholder(new ColorDrawable(Color.WHITE))
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(pBoxCoverIV);
            pBoxUserNameTV.setText(model.getPun());
            // Only lowercase "tl" is replaced; the rest of the price text is shown as given.
            pBoxPriceTV.setText(model.getPrice().replace("tl", "TL"));
            // The " /" separator is added only when both brand and size are non-empty, so brand
            // "X" with size "M" shows "X /" followed by "M".
            if (model.getBrand().equals("") || model.getSize().equals("")) {
                pBoxBrandTV.setText(model.getBrand());
            } else {
                pBoxBrandTV.setText(model.getBrand() + " /");
            }
            pBoxSizeTV.setText(model.getSize());
            if (model.isCurrentUserLiked()) {
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
            } else {
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
            }
            // A like count of 0 leaves the label empty.
            if (!String.valueOf(model.getLikedCount()).equals("0")) {
                pBoxFavCountTV.setText(String.valueOf(model.getLikedCount()));
            } else {
                pBoxFavCountTV.setText("");
            }

            // Badge order matters because each later rule overwrites the primary badge: free
            // shipping is replaced by sold, sold by denied with the remove reason, and a store
            // product hides both badges and shows the store badge.
            pBoxPrimaryBadge.setText(null);
            pBoxSecondaryBadge.setText(null);
            pBoxPrimaryBadge.setVisibility(View.GONE);
            pBoxSecondaryBadge.setVisibility(View.GONE);
            pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#b9f4f2f0"));
            pBoxPrimaryBadge.setTextColor(Color.parseColor("#444444"));
            if (model.isFreeShippingBadge()) {
                pBoxPrimaryBadge.setText("Kargo Bedava");
                pBoxPrimaryBadge.setVisibility(View.VISIBLE);
            }
            // The secondary badge appears only for new items that are not sold.
            if (model.isNewProductBadge() && !model.isProductSold()) {
                pBoxSecondaryBadge.setText("Yeni & Etiketli");
                pBoxSecondaryBadge.setVisibility(View.VISIBLE);
            }
            if (model.isProductSold()) {
                pBoxPrimaryBadge.setText("Satıldı");
                pBoxPrimaryBadge.setVisibility(View.VISIBLE);
                pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#7F444444"));
                pBoxPrimaryBadge.setTextColor(Color.WHITE);
            }
            if (model.isDenied) {
                pBoxPrimaryBadge.setText(model.removeReason);
                pBoxPrimaryBadge.setVisibility(View.VISIBLE);
                pBoxPrimaryBadge.setBackgroundColor(Color.RED);
                pBoxPrimaryBadge.setTextColor(Color.WHITE);
            }
            if (model.isStoreProduct) {
                pBoxPrimaryBadge.setVisibility(View.GONE);
                pBoxSecondaryBadge.setVisibility(View.GONE);
                pBoxStoreProductBadgeIV.setVisibility(View.VISIBLE);
            }

            // A null coupon amount hides the badge, so a recycled cell never keeps a coupon from
            // an earlier product.
            if (model.couponAmount != null) {
                couponBadge.setVisibility(View.VISIBLE);
                couponAmountTextView.setText(model.couponAmount);
            } else {
                couponBadge.setVisibility(View.GONE);
            }

            if (model.isSwapable) {
                pBoxIsSwapableIV.setVisibility(View.VISIBLE);
            } else {
                pBoxIsSwapableIV.setVisibility(View.GONE);
            }

            // Heart and count both call likeCellCalled with the bind-time position and this
            // holder, so the listener can update this cell's views. Avatar and name open the user,
            // and the cover opens the product with its image.
            pBoxHeartIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.likeCellCalled(position, ViewHolder.this);
                }
            });
            pBoxUserNameTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.userCellCalled(model.puid, model.pun);
                }
            });
            pBoxFavCountTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.likeCellCalled(position, ViewHolder.this);
                }
            });
            pBoxAvatarIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.userCellCalled(model.puid, model.pun);
                }
            });
            pBoxCoverIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.productCellCalled(model.pid, model.puid, model.getPimg());
                }
            });
        }

        /**
         * Loads the ad image and passes the entry's goTo value to adCellCalled on tap.
         */
        public void bindForAd(final ProductModel model) {
            Glide.with(FenradexApplication.getInstance())
                    .load(model.img)
                    .centerCrop()
                    .into(adImageView);
            adImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.adCellCalled(model.goTo);
                }
            });
        }

        /**
         * A tap converts the entry's preselected catalog data into filters and calls
         * campaignCellCalled with the campaign title.
         */
        public void bindForCampaign(final ProductModel model) {
            Glide.with(FenradexApplication.getInstance())
                    .load(model.thumb)
                    .centerCrop()
                    .into(campaignImageView);
            campaignImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.campaignCellCalled(model.preSelectedCatalogData.convert(), model.title);
                }
            });
            campaignTitleTextView.setText(model.title);
            campaignProductCountTextView.setText(model.productCount);
        }

        /**
         * Shows the announcement image in the campaign image view, which is the view the shared
         * layout provides; the title and count views are not filled.
         */
        public void bindForAnnouncement(final ProductModel model) {
            Glide.with(FenradexApplication.getInstance())
                    .load(model.productAnnouncement.announcement_content_url)
                    .centerCrop()
                    .into(campaignImageView);
            campaignImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Callbacks the host screen implements for taps inside the grid; for these the adapter only
     * forwards ids and values and starts no screen itself.
     */
    public interface Listener {
        /**
         * Product cards pass the poster's id and name; carousel profile taps pass an empty name.
         */
        void userCellCalled(int puid, String pun);

        /**
         * Receives the adapter position captured at bind time and the holder whose heart and count
         * views the listener can update.
         */
        void likeCellCalled(int position, ViewHolder clickedViewHolder);

        /**
         * Called from a product card's cover with its ids and image address.
         */
        void productCellCalled(int pid, int puid, String pimg);

        /**
         * Receives the ad entry's goTo value unchanged.
         */
        void adCellCalled(String goTo);

        /**
         * Used by both campaign cards and the carousel's campaign cells.
         */
        void campaignCellCalled(ExploreRemakeSearchSelectedFilters preSelectedFilters, String title);

        /**
         * The carousel passes its analytics source as the second argument.
         */
        void brandCellCalled(ExploreRemakeSearchSelectedFilters preSelectedFilters, String title);

        void personalisationBannerClicked();
    }
}
