/*
 * Feeds a two-column RecyclerView grid with three kinds of catalog rows: product boxes, banner-ad
 * rows and promoted-closet rows, chosen per item from its type. The constructor copies the model's
 * products into a growable list, installs a GridLayoutManager on the given RecyclerView, and sets
 * a span lookup that makes ad and promotion rows fill both columns. updateData appends a page and
 * renewData replaces the whole list. getItemViewType reads promotedClosetsManager for
 * closet-promotion items that have no promoted data yet, so setPromotedClosetsManager is needed
 * before such an item is shown. Taps on a product box go to the Listener.
 */
package com.fenradex.ertugrul.model.catalogPage;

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
import com.fenradex.ertugrul.cnf.Config;
import com.fenradex.ertugrul.library.adManager.AdManager;
import com.fenradex.ertugrul.library.adManager.AdModel;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.model.promotedClosets.PromotedClosetsDataModel;
import com.fenradex.ertugrul.model.promotedClosets.PromotedClosetsManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

public class CatalogPageProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    public final int ADMOB_VIEW = 0 ;
    public final int PRODUCT_VIEW = 1 ;
    public final int PROMOTED_CLOSETS_VIEW = 2;

    public Context ctx;
    public ArrayList<CatalogPageDataModel.Product> products;
    public Listener listener;
    public GridLayoutManager gridLayoutManager;
    public CatalogPageDataModel catalogPageDataModel;
    public AdManager adManager;
    /**
     * Pixels per dp from the application's display metrics, e.g. 2.0 where one dp spans two
     * pixels.
     */
    public float scale;

    public PromotedClosetsManager promotedClosetsManager;

    public CatalogPageProductAdapter(Context ctx, CatalogPageDataModel catalogPageDataModel, RecyclerView view, Listener listener) {
        this.ctx = ctx;
        this.catalogPageDataModel = catalogPageDataModel;
        // Copied into a new ArrayList because Arrays.asList gives a fixed-size list, and
        // updateData later calls addAll on this one.
        this.products = new ArrayList<>(Arrays.asList(catalogPageDataModel.getProducts()));
        this.listener = listener;

        adManager = new AdManager();
        // pixel to dp önemli bir nokta

        scale =  FenradexApplication.getInstance().getResources().getDisplayMetrics().density;

        // Two columns; updateLayoutManager then decides how many of them each position spans.
        gridLayoutManager = new GridLayoutManager(ctx,2);
        view.setLayoutManager(gridLayoutManager);
        updateLayoutManager();
    }

    @Override
    public int getItemCount() {
        // Ad and promotion entries sit in the same list, so each of them counts as one adapter
        // position too.
        return products.size();
    }

    @Override
    public int getItemViewType(final int position) {
     if ( products.get(position).getType() == CatalogPageDataModel.Type.AD_MOB ){
         return ADMOB_VIEW;
     }

    else  if ( products.get(position).getType() == CatalogPageDataModel.Type.CLOSET_PROMOTION ){

        // A promotion item whose promoted data is still null becomes a banner row when the manager
        // reports the FALLBACK response type. Its fallback ad data is copied onto the item only if
        // it has none, so repeated calls don't overwrite it. In every other case, including once
        // data has been set, the item gets the promoted-closets row.
        if( products.get(position).getPromotedClosetsData() == null &&
            promotedClosetsManager.getViewType() == PromotedClosetsManager.PromotedClosetsDataResponse.ResponseTypes.FALLBACK){
            if ( products.get(position).getAdMobData() == null ){
                products.get(position).setAdMobData(products.get(position).getFallback().getAdMobData());
            }

            return ADMOB_VIEW;
        }

        return PROMOTED_CLOSETS_VIEW;
    }

     else {
         // Any type other than the two above is drawn as an ordinary product box.
         return PRODUCT_VIEW;
     }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The product box layout is inflated for every type first, then replaced for banner and
        // promoted-closet rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_box, parent, false);

        if ( viewType == ADMOB_VIEW ) {
            view = adManager.createBannerContainer();
        }

        if ( viewType == PROMOTED_CLOSETS_VIEW  ){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_promoted_closets_container, parent, false);
            PromotedClosetsManager.ViewHolderForPromotedClosets view_ = new PromotedClosetsManager.ViewHolderForPromotedClosets(view);
            return view_;
        }



        // Only PRODUCT_VIEW reaches the plain ViewHolder here, because the promoted-closets type
        // has already returned.
        return viewType == ADMOB_VIEW ?  new ViewHolderForAdMob(ctx, view) : new ViewHolder(ctx, view) ;
    }

    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Banner rows pause their banner when their view is recycled, through the AdManager.
        if (holder instanceof ViewHolderForAdMob) {
            adManager.pauseBanner(holder.itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Switches on the holder's own view type, which matches the kind of holder that
        // onCreateViewHolder built.
        switch (holder.getItemViewType()){

            case PROMOTED_CLOSETS_VIEW:
                ((PromotedClosetsManager.ViewHolderForPromotedClosets)holder).bind(
                    ctx,
                    promotedClosetsManager,
                    products.get(position).getPromotedClosetsData(),
                    new PromotedClosetsManager.SetPromotedClosetsDataListener() {
                        @Override
                        public void setData(@Nullable PromotedClosetsDataModel promotedClosetsDataModel) {
                            // Stores the loaded data on the item at the position captured at bind
                            // time. After that, getItemViewType returns PROMOTED_CLOSETS_VIEW for
                            // that item without consulting the manager.
                            products.get(position).setPromotedClosetsData(promotedClosetsDataModel);
                        }
                    }
                );

            break;

            case PRODUCT_VIEW:
                ((ViewHolder)holder).bind(products.get(position));
            break;

            case ADMOB_VIEW:
                ((ViewHolderForAdMob)holder).bind(products.get(position));
            break;

        }
    }

    public void updateData(CatalogPageDataModel.Product[] products){
        // The old size is the first new position. For example, 20 items plus a page of 10 notifies
        // an insert at positions 20 to 29 instead of a full refresh.
        int positionStart = this.products.size();
        this.products.addAll(new ArrayList<CatalogPageDataModel.Product>(Arrays.asList(products)));
        notifyItemRangeInserted(positionStart, products.length);
        updateLayoutManager();
    }

    public void renewData(CatalogPageDataModel.Product[] products){
        // The list reference is replaced, so a full dataset change is signalled instead of a
        // ranged one.
        this.products = new ArrayList<>(Arrays.asList(products));
        notifyDataSetChanged();
        updateLayoutManager();
    }

    public void setPromotedClosetsManager(PromotedClosetsManager promotedClosetsManager) {
        this.promotedClosetsManager = promotedClosetsManager;
    }

    public class ViewHolderForAdMob extends RecyclerView.ViewHolder{

        public ViewHolderForAdMob(Context ctx, View view) {
            super(view);
        }

        /**
         * Each bind builds a fresh AdModel for the configured banner zone and shows the banner
         * inside itemView. The cast requires the view from createBannerContainer to be a
         * LinearLayout.
         */
        public void bind(CatalogPageDataModel.Product product){
            AdModel adModel = new AdModel();
            adModel.setZoneId(Config.ADMOST_BANNER_ZONE);
            adManager.showBanner(ctx, (LinearLayout) itemView, adModel, null);
        }
    }

    /**
     * Caches the product box subviews, looked up once in the constructor, so binding doesn't
     * repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Context ctx;
        public ImageView pBoxAvatarIV;
        public TextView pBoxUserNameTV;
        public ImageView pBoxCoverIV;
        public TextView pBoxPriceTV;
        public TextView pBoxBrandTV;
        public TextView pBoxSizeTV;
        public ImageView pBoxHeartIV;
        public TextView pBoxFavCountTV;

        public ImageView pBoxCommentIV;
        public TextView pBoxCommentCountTV;

        public TextView pBoxPrimaryBadge;
        public TextView pBoxSecondaryBadge;

        public ImageView pBoxIsSwapableIV;

        /**
         * Lets the click handler read the adapter's listener field at click time, so a listener
         * set after binding still receives clicks.
         */
        final CatalogPageProductAdapter getAdapter() {
            return CatalogPageProductAdapter.this;
        }

        public ViewHolder(final Context ctx, View itemView) {
            super(itemView);
            this.ctx = ctx;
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
            pBoxCommentCountTV = itemView.findViewById(R.id.pBoxCommentCountTV);
            pBoxCommentIV = itemView.findViewById(R.id.pBoxCommentIV);
            pBoxIsSwapableIV = itemView.findViewById(R.id.pBoxIsSwapableIV);
        }

        /**
         * Holders are reused, so every view state is set or cleared on each bind. Without that, an
         * icon or badge from the previous product would stay visible.
         */
        public void bind(final CatalogPageDataModel.Product product) {

            // Avatar is cropped to a circle, loads at low priority and shows a gray circle until
            // ready.
            GlideApp
                    .with(FenradexApplication.getInstance())
                    .load(product.getAvatar())
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.gray_circle)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(pBoxAvatarIV);

            // The cover loads at top priority over a solid placeholder in the product's bgColor.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            GlideApp
                    .with(FenradexApplication.getInstance())
                    .load(product.getPimg())
                    .placeholder(new ColorDrawable(Color.parseColor(product.getBgColor())))
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(pBoxCoverIV);

            pBoxUserNameTV.setText(product.getPun());

            // On API 21 and up, "tl" in the price is replaced by the lira sign, e.g. "120 tl"
            // shows as "120 ₺"; older versions show the text unchanged.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                pBoxPriceTV.setText(product.getPrice().replace("tl","₺"));
            else
                pBoxPriceTV.setText(product.getPrice());

            // The slash is added only when both brand and size are non-empty. For example, brand
            // "B" and size "M" show as "B /" and "M", while an empty size shows just "B".
            if (!product.getBrand().equals("") && !product.getSize().equals("")) {
                pBoxBrandTV.setText(product.getBrand() + " /");
            } else {
                pBoxBrandTV.setText(product.getBrand());
            }

            pBoxSizeTV.setText(product.getSize());

            if ( product.isCurrentUserLiked() ) {
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
            } else{
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
            }

            // A like count of exactly "0" shows as empty text instead of a zero.
            if (! product.getLikedCount().equals("0") ) {
                pBoxFavCountTV.setText(product.getLikedCount());
            } else {
                pBoxFavCountTV.setText("");
            }

            // The comment icon and count start hidden and cleared, and are shown only when the
            // count string is non-empty.
            pBoxCommentIV.setVisibility(View.GONE);
            pBoxCommentCountTV.setText(null);

            if (!product.getCommentCount().equals("")) {
                pBoxCommentCountTV.setText(product.getCommentCount());
                pBoxCommentIV.setVisibility(View.VISIBLE);
            }

            // Both badges start empty and hidden; each rule below can only turn one on.
            pBoxPrimaryBadge.setText(null);
            pBoxSecondaryBadge.setText(null);
            pBoxPrimaryBadge.setVisibility(View.GONE);
            pBoxSecondaryBadge.setVisibility(View.GONE);

            // Default translucent light background and dark text for the primary badge. The sold
            // rule further down overrides both.
            pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#b9f4f2f0"));
            pBoxPrimaryBadge.setTextColor(Color.parseColor("#444444"));

            // Later rules override earlier ones. A sold item with free shipping ends up showing
            // the sold text in sold colours, and a new item with a discount shows the new label in
            // the secondary badge.
            if (product.isFreeShippingBadge()){
                pBoxPrimaryBadge.setText("Kargo Bedava");
                pBoxPrimaryBadge.setVisibility(View.VISIBLE);
            }

            if (!product.getDiscount().equals("0") && !product.getDiscount().equals("") &&
                    !product.isNewProductBadge() && !product.isProductSold()) {
                pBoxSecondaryBadge.setText(product.getDiscount());
                pBoxSecondaryBadge.setVisibility(View.VISIBLE);
            }

            if (product.isNewProductBadge() && !product.isProductSold()) {
                pBoxSecondaryBadge.setText("Yeni & Etiketli");
                pBoxSecondaryBadge.setVisibility(View.VISIBLE);
            }

            if (product.isProductSold()) {
                pBoxPrimaryBadge.setText("Satıldı");
                pBoxPrimaryBadge.setVisibility(View.VISIBLE);
                pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#7F444444"));
                pBoxPrimaryBadge.setTextColor(Color.WHITE);
            }

            // Reads the isSwapable field directly; the icon is set both ways so a reused holder
            // doesn't keep the last state.
            if ( product.isSwapable ){
                pBoxIsSwapableIV.setVisibility(View.VISIBLE);
            }
            else{
                pBoxIsSwapableIV.setVisibility(View.GONE);
            }

            // One handler is shared by five views and passes the tapped view along, so the
            // receiver can tell which part was touched.
            View.OnClickListener clickListener =  new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Listener listener = getAdapter().listener;
                    if (listener != null)
                        listener.onProductBoxClicked(view, ViewHolder.this, product);
                }
            };


            pBoxHeartIV.setOnClickListener(clickListener);
            pBoxUserNameTV.setOnClickListener(clickListener);
            pBoxFavCountTV.setOnClickListener(clickListener);
            pBoxAvatarIV.setOnClickListener(clickListener);
            pBoxCoverIV.setOnClickListener(clickListener);

        }

    }

    public interface Listener{
        void onProductBoxClicked(View view, ViewHolder viewHolder, CatalogPageDataModel.Product product);
    }

    public void updateLayoutManager(){

        // A new lookup is installed on each call. It reads the adapter's current products field,
        // so a span is always worked out from the list as it is when asked. With two columns,
        // products fill one cell each and pair up side by side.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                CatalogPageDataModel.Product product = products.get(position);
                if (
                    product.getType() ==  CatalogPageDataModel.Type.AD_MOB ||
                    product.getType() ==  CatalogPageDataModel.Type.CLOSET_PROMOTION
                ) { // reklam biriminin GridRecyclerViewda 2 sütun kaplaması için eklenir
                    return 2;
                }
                return 1;
            }
        });
    }
}
