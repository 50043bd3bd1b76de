/*
 * Feeds a two-column RecyclerView grid with three kinds of catalog item: ordinary product boxes,
 * full-width banner ads and full-width promoted-closet rows. getItemViewType picks the kind for
 * each item, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the item
 * to that holder's bind. The products list is shared state: item count, type lookup, binding and
 * span lookup all read it, while renewData and updateData replace or extend it and then reinstall
 * the span lookup. setPromotedClosetsManager must be called before any closet-promotion item is
 * typed, because the type check reads that manager.
 */
package com.fenradex.model.catalogPage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.adManager.AdManager;
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel;
import com.fenradex.model.promotedClosets.PromotedClosetsManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

public class CatalogPageProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleEventObserver {
    // tanımların
    public ArrayList<CatalogPageDataModel.Product> products;
    public GridLayoutManager gridLayoutManager;
    public Listener listener;
    public float scale;
    public AdManager adManager;
    private Context ctx;
    private CatalogPageDataModel catalogPageDataModel;
    private PromotedClosetsManager promotedClosetsManager;

    /**
     * View-type codes returned by getItemViewType. They are final ints with constant initialisers,
     * which is why onBindViewHolder can use them as switch case labels.
     */
    public final int ADMOB_VIEW = 0;
    public final int PRODUCT_VIEW = 1;
    public final int PROMOTED_CLOSETS_VIEW = 2;

    /**
     * Installs a two-column GridLayoutManager and its span lookup on the given RecyclerView, so
     * the view needs no layout manager beforehand. The AdManager created here is released in
     * onStateChanged.
     */
    public CatalogPageProductAdapter(Context ctx, CatalogPageDataModel catalogPageDataModel, RecyclerView recyclerView, Listener listener){
        this.ctx = ctx;
        this.catalogPageDataModel = catalogPageDataModel;
        this.products = new ArrayList<>(Arrays.asList(catalogPageDataModel.getProducts()));
        this.listener = listener;
        this.adManager = new AdManager(ctx);
        this.scale = FenradexApplication.getInstance().getResources().getDisplayMetrics().density;
        this.gridLayoutManager = new GridLayoutManager(ctx, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        updateLayoutManager();
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public int getItemViewType(int position) {
        CatalogPageDataModel.Product _product = this.products.get(position);
        int viewType = _product.getType() == CatalogPageDataModel.Type.AD_MOB ? ADMOB_VIEW : PRODUCT_VIEW;

        if(_product.getType() == CatalogPageDataModel.Type.CLOSET_PROMOTION) {
            if (_product.getPromotedClosetsData() == null && promotedClosetsManager.getViewType() == PromotedClosetsManager.PromotedClosetsDataResponse.ResponseTypes.FALLBACK) {
                if (_product.getAdMobData() == null) {
                    _product.setAdMobData(_product.getFallback().getAdMobData());
                }
                viewType = ADMOB_VIEW;
            } else {
                viewType = PROMOTED_CLOSETS_VIEW;
            }
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case PROMOTED_CLOSETS_VIEW:
                ((PromotedClosetsManager.ViewHolderForPromotedClosets) holder).bind(
                        this.ctx,
                        this.promotedClosetsManager,
                        this.products.get(position).getPromotedClosetsData(),
                        new PromotedClosetsManager.SetPromotedClosetsDataListener() {
                    @Override
                    public void setData(@Nullable PromotedClosetsDataModel _data) {
                        products.get(position).setPromotedClosetsData(_data);
                    }
                }
                );
                break;
            case ADMOB_VIEW:
                ((ViewHolderForAdMob) holder).bind(this.products.get(position));
                break;
            default:
                ((ViewHolder) holder).bind(this.products.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_box_for_catalog, parent, false);


        if (viewType == ADMOB_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_manager_banner_container_item, parent, false);
        }

        if (viewType == PROMOTED_CLOSETS_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_promoted_closets_container, parent, false);

            return new PromotedClosetsManager.ViewHolderForPromotedClosets(view);
        }

        if(viewType == ADMOB_VIEW) {
            return new ViewHolderForAdMob(this.ctx, view);
        }

        return new ViewHolder(this.ctx, view);

    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            adManager.onAdViewDestroy();
        }
    }

    // Classlar
    public class ViewHolderForAdMob extends RecyclerView.ViewHolder {

        public ViewHolderForAdMob(Context ctx, @NonNull View itemView) {
            super(itemView);
        }

        /**
         * Ignores the item and shows the shared AdManager's banner in the holder's root view. That
         * root must therefore be a LinearLayout, or the cast fails.
         */
        public void bind(CatalogPageDataModel.Product product) {
            adManager.showBanner((LinearLayout) itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context ctx;
        public ImageView pBoxCoverIV;
        public TextView pBoxPriceTV;
        public TextView pBoxBrandTV;
        public TextView pBoxSizeTV;
        public ImageView pBoxHeartIV;
        public TextView pBoxFavCountTV;
        public TextView pBoxPrimaryBadge;
        public TextView pBoxSecondaryBadge;
        public ImageView pBoxIsSwapableIV;
        public RelativeLayout pBoxStoreProductBadgeIV;
        public ConstraintLayout couponBadge;
        public TextView couponAmountTextView;

        public ViewHolder(Context ctx, @NonNull View itemView) {
            super(itemView);
            this.ctx = ctx;
            this.pBoxCoverIV = itemView.findViewById(R.id.pBoxCoverIV);
            this.pBoxPriceTV = itemView.findViewById(R.id.pBoxPriceTV);
            this.pBoxBrandTV = itemView.findViewById(R.id.pBoxBrandTV);
            this.pBoxSizeTV = itemView.findViewById(R.id.pBoxSizeTV);
            this.pBoxHeartIV = itemView.findViewById(R.id.pBoxHeartIV);
            this.pBoxFavCountTV = itemView.findViewById(R.id.pBoxFavCountTV);
            this.pBoxPrimaryBadge = itemView.findViewById(R.id.pBoxPrimaryBadge);
            this.pBoxSecondaryBadge = itemView.findViewById(R.id.pBoxSecondaryBadge);
            this.pBoxIsSwapableIV = itemView.findViewById(R.id.pBoxIsSwapableIV);
            this.pBoxStoreProductBadgeIV = itemView.findViewById(R.id.pBoxStoreProductBadgeIV);
            this.couponBadge = itemView.findViewById(R.id.couponBadge);
            this.couponAmountTextView = itemView.findViewById(R.id.couponAmountTextView);
        }

        /**
         * Every view is set or reset on each call, because holders are recycled and would
         * otherwise keep the previous product's state.
         */
        public void bind(CatalogPageDataModel.Product product) {
            // bgColor must be a string Color.parseColor accepts; it fills the cover until Glide
            // loads the image.
            Drawable placeholderImg = new ColorDrawable(Color.parseColor(product.getBgColor()));
            Glide.with(FenradexApplication.getInstance())
                    .load(product.getPimg())
                    .placeholder(placeholderImg)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this.pBoxCoverIV);
            // Only the lowercase suffix is changed: "150 tl" becomes "150 TL".
            this.pBoxPriceTV.setText(product.getPrice().replace("tl", "TL"));

            // The slash is added only when both fields are non-empty. Brand "X" with size "M"
            // shows "X /" then "M"; with an empty size it shows just "X".
            if (!product.getBrand().equals("") && !product.getSize().equals("")) {
                this.pBoxBrandTV.setText(product.getBrand() + " /");
            } else {
                this.pBoxBrandTV.setText(product.getBrand());
            }

            this.pBoxSizeTV.setText(product.getSize());

            if (product.isCurrentUserLiked()) {
                this.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
            } else {
                this.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
            }

            // A count of exactly "0" shows as empty text.
            if (!product.getLikedCount().equals("0")) {
                this.pBoxFavCountTV.setText(product.getLikedCount());
            } else {
                this.pBoxFavCountTV.setText("");
            }

            // Badges are cleared and hidden first, then switched on by the checks below; later
            // checks override earlier ones.
            this.pBoxPrimaryBadge.setText(null);
            this.pBoxSecondaryBadge.setText(null);
            this.pBoxPrimaryBadge.setVisibility(View.GONE);
            this.pBoxSecondaryBadge.setVisibility(View.GONE);
            this.pBoxStoreProductBadgeIV.setVisibility(View.GONE);

            // These colours are reset because the sold branch below changes them, and a recycled
            // holder would keep them.
            this.pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#b9f4f2f0"));
            this.pBoxPrimaryBadge.setTextColor(Color.parseColor("#444444"));

            if (product.isFreeShippingBadge()) {
                this.pBoxPrimaryBadge.setText("Kargo Bedava");
                this.pBoxPrimaryBadge.setVisibility(View.VISIBLE);
            }

            if (product.isNewProductBadge() && !product.isProductSold()) {
                this.pBoxSecondaryBadge.setText("Yeni & Etiketli");
                this.pBoxSecondaryBadge.setVisibility(View.VISIBLE);
            }

            // Sold takes over the primary badge, replacing any free-shipping text and switching to
            // the darker colours.
            if (product.isProductSold()) {
                this.pBoxPrimaryBadge.setText("Satıldı");
                this.pBoxPrimaryBadge.setVisibility(View.VISIBLE);
                this.pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#7F444444"));
                this.pBoxPrimaryBadge.setTextColor(Color.WHITE);
            }

            if (product.isSwapable) {
                this.pBoxIsSwapableIV.setVisibility(View.VISIBLE);
            } else {
                this.pBoxIsSwapableIV.setVisibility(View.GONE);
            }

            // Store products hide both text badges, whatever they held, and show only the store
            // badge.
            if (product.isStoreProduct()) {
                this.pBoxPrimaryBadge.setVisibility(View.GONE);
                this.pBoxSecondaryBadge.setVisibility(View.GONE);
                this.pBoxStoreProductBadgeIV.setVisibility(View.VISIBLE);
            }

            if (product.couponAmount != null) {
                this.couponBadge.setVisibility(View.VISIBLE);
                this.couponAmountTextView.setText(product.couponAmount);
            } else {
                this.couponBadge.setVisibility(View.GONE);
            }

            // One listener serves the heart, the count and the cover. The clicked view is passed
            // on so the Listener can tell which was tapped, and a null listener makes taps do
            // nothing.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onProductBoxClicked(view, ViewHolder.this, product);
                    }
                }
            };

            this.pBoxHeartIV.setOnClickListener(onClickListener);
            this.pBoxFavCountTV.setOnClickListener(onClickListener);
            this.pBoxCoverIV.setOnClickListener(onClickListener);
        }
    }

    // iç interface
    public interface Listener {
        void onProductBoxClicked(View v, CatalogPageProductAdapter.ViewHolder viewHolder, CatalogPageDataModel.Product product);
    }

    // Methodlar
    public void renewData(CatalogPageDataModel.Product[] products) {
        this.products = new ArrayList<>(Arrays.asList(products));
        this.notifyDataSetChanged();
        updateLayoutManager();
    }

    public void setPromotedClosetsManager(PromotedClosetsManager promotedClosetsManager) {
        this.promotedClosetsManager = promotedClosetsManager;
    }

    /**
     * Announces only the new range. With 20 items and 10 added, the size becomes 30 and the insert
     * starts at 30 - 10 = 20 for 10 items; an empty array announces zero items.
     */
    public void updateData(CatalogPageDataModel.Product[] addedProducts) {
        this.products.addAll(new ArrayList<>(Arrays.asList(addedProducts)));
        this.notifyItemRangeInserted(this.products.size() - addedProducts.length, addedProducts.length);
        updateLayoutManager();
    }

    public void updateLayoutManager() {
        // AD_MOB and CLOSET_PROMOTION rows span both columns and other items span one, so product,
        // product, ad puts two products on one row and the ad on the next. The span is read from
        // the item's type, not from getItemViewType, so a closet promotion shown as a fallback ad
        // still spans both columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                CatalogPageDataModel.Product p = products.get(position);

                if(p.getType() == CatalogPageDataModel.Type.AD_MOB || p.getType() == CatalogPageDataModel.Type.CLOSET_PROMOTION) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }
}
