/*
 * Feeds a profile page's RecyclerView grid with product boxes, full-width ad rows, full-width
 * banner rows and an optional trailing empty-state row. The adapter keeps one mutable products
 * list plus an emptyMessageType flag, and both decide the item count, the view type of each
 * position and the span size in the grid. Callers change the data through append, clear, renewData
 * and displayEmptyProfileMessages, which update the shared state and then send the matching
 * RecyclerView notifications. Each of these except clear also reinstalls the span lookup. Clicks
 * on product boxes and on the empty-state button go back to the caller through Listener, while
 * boost and banner taps start activities directly from the holders.
 */
package com.fenradex.ertugrul.model.profilePage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Config;
import com.fenradex.controller.boost.BoostActivity;
import com.fenradex.ertugrul.controller.profilePage.ProfilePage;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.adManager.AdManager;
import com.fenradex.ertugrul.library.adManager.AdModel;
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium;
import com.fenradex.ertugrul.library.fontView.TextViewRobotoRegular;
import com.fenradex.ertugrul.library.glide.GlideApp;

import java.util.ArrayList;

/**
 * Maps each position to one of four row kinds and binds it; positions below products.size() index
 * into products, and at most one extra position past them is the empty-state row.
 */
public class ProfilePageProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public  Listener listener;
    public  ProfilePage.NavStates selectedNavState;
    public  ProfilePageProductDataModel mProfilePageProductDataModel;
    /**
     * Read at bind time together with selectedNavState, so changing either only affects rows that
     * are bound again, e.g. after notifyDataSetChanged.
     */
    public  Boolean isOwner                     = false;
    /**
     * Non-null means one extra row after the products, which getItemCount counts and
     * getItemViewType reports as TYPE_EMPTY_MESSAGE; null means no such row.
     */
    public  ProfilePage.PROFILE_EMPTY_MESSAGE_TYPES emptyMessageType;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the ViewHolder constructor compares against the literal 1, which matches
     * TYPE_PRODUCT_LIST.
     */
    public final int            TYPE_EMPTY_MESSAGE    = 0;
    public final int            TYPE_PRODUCT_LIST     = 1;
    public final int            TYPE_AD_MOB           = 2;
    public final int            TYPE_PROFILE_BANNERS  = 3;
    public  Context             ctx;
    public  float               scale;
    /**
     * Takes a dp value despite the parameter name, multiplies it by the screen density and
     * truncates toward zero; e.g. 40 at density 2.75 gives 110.0 and returns 110, and 70 at 2.75
     * gives 192.5 and returns 192.
     */
    private int                 convertDpToPixel(int px){
        return ((int)(px * ctx.getResources().getDisplayMetrics().density));
    }
    public  ArrayList<ProfilePageProductDataModel.Product> products;
    /**
     * Supplied by the caller and shared with the RecyclerView; updateLayoutManager installs this
     * adapter's span lookup on it.
     */
    public  GridLayoutManager   gridLayoutManager;
    public  AdManager adManager;

    public ProfilePageProductAdapter(Context ctx, ProfilePageProductDataModel mProfilePageProductDataModel, GridLayoutManager gridLayoutManagerforRV,  Listener listener) {
        this.ctx                            = ctx;
        this.mProfilePageProductDataModel   = mProfilePageProductDataModel;
        this.products                       = mProfilePageProductDataModel.getProducts();
        this.listener                       = listener;
        this.emptyMessageType               = null;
        this.scale                          = FenradexApplication.getInstance().getResources().getDisplayMetrics().density;
        this.gridLayoutManager              = gridLayoutManagerforRV;
        this.adManager                      = new AdManager();
        // Installs the span lookup once at construction so that ad and banner rows already in the
        // first list are laid out full width.
        updateLayoutManager();
    }


    public void                 append(ArrayList<ProfilePageProductDataModel.Product> products){
        // Example: 10 products and an empty-state row, append 4 gives size 14, so 14 - 4 = 10 is
        // both the removed message row and the first of the 4 inserted positions 10 to 13.
        this.products.addAll(products);
        // the message row sat right after the old products
        if (this.emptyMessageType != null) this.notifyItemRemoved(this.products.size() - products.size());
        // Cleared before the insert notification so that getItemCount, now products.size(), agrees
        // with the removal and insertion that were reported.
        this.emptyMessageType = null;
        // the inserted range starts where the list ended before the append
        this.notifyItemRangeInserted(this.products.size() - products.size(), products.size());
        // Reinstalls the lookup after the notifications; the lookup reads products live, so the
        // new rows get their span sizes.
        updateLayoutManager();
    }

    /**
     * Swaps in a new empty list instead of emptying the old one, so a list the caller passed to
     * renewData is left unchanged. The count becomes 0 until new data or an empty message arrives.
     */
    public void                 clear(){
        this.products = new ArrayList<>();
        this.emptyMessageType = null;
        notifyDataSetChanged();
    }

    /**
     * With 0 products this yields a single row at position 0; with products present the message
     * becomes the last row, after all of them.
     */
    public void                 displayEmptyProfileMessages(ProfilePage.PROFILE_EMPTY_MESSAGE_TYPES emptyMessageType) {
        this.emptyMessageType = emptyMessageType;
        notifyDataSetChanged();
        updateLayoutManager();
    }


    @Override
    public int getItemCount() {
        // Example: 6 products and a message type gives 7 rows, positions 0 to 5 for products and 6
        // for the message.
        return emptyMessageType != null ? products.size() +1 : products.size();
    }

    @Override
    public int getItemViewType(int position){
        // With an empty list the only row that can exist is the message at position 0;
        // getItemCount is 0 when no message is set, so this method is not reached then.
        if(products.size() == 0 ){
            if(emptyMessageType != null)
                return TYPE_EMPTY_MESSAGE;
        } else {
            // True only for the last position when a message is set; e.g. 6 products give a count
            // of 7, so position 6 passes (7 <= 7) and position 5 does not (7 <= 6).
            if(emptyMessageType != null && getItemCount() <= position +1)
                return TYPE_EMPTY_MESSAGE;
        }
        // Remaining positions are real products, and the product's own Type chooses among ad,
        // banner and normal box.
        if(products.get(position).getType() == ProfilePageProductDataModel.Type.AD_MOB)
            return TYPE_AD_MOB;
        else if(products.get(position).getType() == ProfilePageProductDataModel.Type.BANNERS)
            return TYPE_PROFILE_BANNERS;
        else
            return TYPE_PRODUCT_LIST;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's type rather than recomputing it from position, so the cast
        // always matches the holder class that onCreateViewHolder built for that type.
        switch(holder.getItemViewType()) {
            case TYPE_EMPTY_MESSAGE:
                ((ViewHolder)holder).bindForEmptyMessage(this.emptyMessageType);
                break;
            case TYPE_PRODUCT_LIST:
                ((ViewHolder)holder).bindForProductBox(this.products.get(position));
                break;
            case TYPE_AD_MOB:
                ((ViewHolderForAdMob)holder).bind(this.products.get(position));
                break;
            case TYPE_PROFILE_BANNERS:
                ((ViewHolderForBanners)holder).bind(this.products.get(position));
                break;
            // Not reached with the four types above; it falls back to binding a product box.
            default:
                ((ViewHolder)holder).bindForProductBox(this.products.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch(viewType){
            case TYPE_EMPTY_MESSAGE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_page_empty_message, parent, false);
                break;
            case TYPE_AD_MOB:
                // The ad row view comes from AdManager rather than a layout file;
                // ViewHolderForAdMob.bind casts it to LinearLayout, so this container must be one.
                v = adManager.createBannerContainer();
                break;

            case TYPE_PROFILE_BANNERS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_banners, parent, false);
                break;

            case TYPE_PRODUCT_LIST:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_box_v3, parent, false);
                break;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_box_v3, parent, false);
                break;
        }

        // Banner and ad types get dedicated holders; empty-message and product types share
        // ViewHolder, which is why it receives viewType.
        if (viewType == TYPE_PROFILE_BANNERS)
            return new ViewHolderForBanners(ctx, v);
        if (viewType == TYPE_AD_MOB)
            return new ViewHolderForAdMob(ctx, v);
        else
            return new ViewHolder(ctx, v, viewType);
    }

    /**
     * Serves both product boxes and the empty-state row; its view fields are looked up only for
     * the product layout and stay null for the message layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Context    ctx;
        public View        itemView;
        public ImageView  pBoxCoverIV;
        public TextView   pBoxPriceTV;
        public TextView   pBoxBrandTV;
        public TextView   pBoxSizeTV;
        public ImageView  pBoxHeartIV;
        public TextView   pBoxFavCountTV;
        public TextView   pBoxPrimaryBadge;
        public TextView   pBoxSecondaryBadge;
        public TextView   pBoxCommentCountTV;
        public ImageView  pBoxCommentIV;
        public ImageView  pBoxPinIV;
        public TextView   pBoxUserNameTV;
        public ImageView  pBoxAvatarIV;
        public ImageView  pBoxIsSwapableIV;

        //boost section
        public  LinearLayout deniedReason;
        public  TextView deniedReasonTitle;
        public  TextView deniedReasonSubTitle;
        public  RelativeLayout boostButton;
        public  ProgressBar boostButtonProgress;
        public  TextView boostButtonText;



        public ViewHolder(Context ctx, @NonNull View itemView, int viewType) {
            super(itemView);
            this.ctx   = ctx;
            this.itemView = itemView;
            // Only product_box_v3 holds these ids; the empty-message holder looks up its views on
            // each bind in bindForEmptyMessage instead.
            if(viewType == 1){
                this.pBoxCoverIV                = (ImageView) itemView.findViewById(R.id.pBoxCoverIV);
                this.pBoxPriceTV                = (TextView)  itemView.findViewById(R.id.pBoxPriceTV);
                this.pBoxBrandTV                = (TextView)  itemView.findViewById(R.id.pBoxBrandTV);
                this.pBoxSizeTV                 = (TextView)  itemView.findViewById(R.id.pBoxSizeTV);
                this.pBoxHeartIV                = (ImageView) itemView.findViewById(R.id.pBoxHeartIV);
                this.pBoxFavCountTV             = (TextView)  itemView.findViewById(R.id.pBoxFavCountTV);
                this.pBoxPrimaryBadge           = (TextView)  itemView.findViewById(R.id.pBoxPrimaryBadge);
                this.pBoxSecondaryBadge         = (TextView)  itemView.findViewById(R.id.pBoxSecondaryBadge);
                this.pBoxCommentCountTV         = (TextView)  itemView.findViewById(R.id.pBoxCommentCountTV);
                this.pBoxCommentIV              = (ImageView) itemView.findViewById(R.id.pBoxCommentIV);
                this.pBoxPinIV                  = (ImageView) itemView.findViewById(R.id.pBoxPinBadge);
                this.pBoxUserNameTV             = (TextView)  itemView.findViewById(R.id.pBoxUserNameTV);
                this.pBoxAvatarIV               = (ImageView) itemView.findViewById(R.id.pBoxAvatarIV);
                this.pBoxIsSwapableIV           = (ImageView) itemView.findViewById(R.id.pBoxIsSwapableIV);
                this.deniedReason               = (LinearLayout) itemView.findViewById(R.id.deniedReasonLL);
                this.deniedReasonTitle          = (TextView) itemView.findViewById(R.id.deniedReasonTitle);
                this.deniedReasonSubTitle       = (TextView) itemView.findViewById(R.id.deniedReasonSubTitle);
                this.boostButton                = (RelativeLayout) itemView.findViewById(R.id.boostButton);
                this.boostButtonProgress        = (ProgressBar) itemView.findViewById(R.id.boostButtonProgress);
                this.boostButtonText            = (TextView) itemView.findViewById(R.id.boostButtonText);
            }
        }

        /**
         * Sets fixed title, subtitle and image per message type. The button is hidden for the two
         * hidden-list types and shown for the others, and any other type leaves the views as they
         * were.
         */
        public void bindForEmptyMessage(ProfilePage.PROFILE_EMPTY_MESSAGE_TYPES messageType){
            TextView  title    = itemView.findViewById(R.id.profilePageEmptyMessageTitle);
            TextView  subTitle = itemView.findViewById(R.id.profilePageEmptyMessageDesc);
            ImageView imageIV  = itemView.findViewById(R.id.profilePageEmptyMessageIV);
            View      button   = itemView.findViewById(R.id.profilePageEmptyMessageSubmit);

            switch (messageType){
                case SHARED:
                    title.setText("Giymediklerinden para kazan!");
                    subTitle.setText("Sadece 30 saniye!");
                    GlideApp.with(FenradexApplication.getInstance()).load(R.drawable.shot_upload_sell).into(imageIV);
                    button.setVisibility(View.VISIBLE);
                    break;

                case FAVORITE:
                    title.setText("Favoriler boş gözüküyor...");
                    subTitle.setText("Şimdilik hiç bir favori olmadığı için burası boş gözüküyor");
                    GlideApp.with(FenradexApplication.getInstance()).load(R.drawable.product_page_heart_white_bordered).into(imageIV);
                    button.setVisibility(View.VISIBLE);
                    break;

                case SOLD:
                    title.setText("%0 Komisyonla...");
                    subTitle.setText("Kazancının hepsi senin");
                    GlideApp.with(FenradexApplication.getInstance()).load(R.drawable.shot_upload_sell).into(imageIV);
                    button.setVisibility(View.VISIBLE);
                    break;

                case SOLD_HIDDEN:
                    title.setText("Satılanlar gizlendi");
                    subTitle.setText("Bu kullanıcı sattığı ürünleri gizledi :(");
                    GlideApp.with(FenradexApplication.getInstance()).load(R.drawable.catalog_filter_option_just_unsold_icon).into(imageIV);
                    button.setVisibility(View.GONE);
                    break;

                case PURCHASED:
                    title.setText("Tarzına uygun milyonlarca ürün seni bekliyor...");
                    subTitle.setText("Alınan bir ürün olduğunda burada gözükecek");
                    GlideApp.with(FenradexApplication.getInstance()).load(R.drawable.shot_upload_sell).into(imageIV);
                    button.setVisibility(View.VISIBLE);
                    break;

                case PURCHASED_HIDDEN:
                    title.setText("Alınanlar gizlendi");
                    subTitle.setText("Alınan ürünler gizlendi");
                    GlideApp.with(FenradexApplication.getInstance()).load(R.drawable.catalog_filter_option_just_unsold_icon).into(imageIV);
                    button.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }

            // Attached for every type, including those with a hidden button, and passes the bound
            // type back so the caller can decide what the button does.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                        listener.onEmptyProfileMessageSubmitClicked(messageType);
                }
            });
        }

        /**
         * The holder is recycled across products, so every badge, count, icon, visibility and
         * height below is set or reset on each bind instead of relying on layout defaults.
         */
        public void bindForProductBox(final ProfilePageProductDataModel.Product product){

            // The placeholder uses the product's own background color while the cover loads.
            // getBgColor must be a string Color.parseColor accepts, or it throws
            // IllegalArgumentException. The cover loads at IMMEDIATE priority and the avatar at
            // LOW, so covers are fetched first.
            GlideApp.with(FenradexApplication.getInstance()).load(product.getPimg())
                    .placeholder( new ColorDrawable(Color.parseColor(product.getBgColor())))
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this.pBoxCoverIV);

            GlideApp.with(FenradexApplication.getInstance()).load(product.getAvatar())
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.gray_circle)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this.pBoxAvatarIV);

            this.pBoxUserNameTV.setText(product.getPun());

            // On API 21 and above, each "tl" in the price text is replaced by the lira sign; below
            // that the text is shown as received.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                this.pBoxPriceTV.setText(product.getPrice().replace("tl", "₺"));
            else
                this.pBoxPriceTV.setText(product.getPrice());

            // Adds " /" after the brand only when a size follows; e.g. brand and size both set
            // show as "Brand /" then "M", and an empty size shows the brand alone.
            if(!product.getBrand().equals("") && !product.getSize().equals(""))
                this.pBoxBrandTV.setText(product.getBrand() + " /");
            else
                this.pBoxBrandTV.setText(product.getBrand());

            this.pBoxSizeTV.setText(product.getSize());
            // Hidden and cleared first so that a recycled holder does not keep the previous
            // product's count; it reappears only for a non-empty count other than "0".
            this.pBoxCommentIV.setVisibility(View.GONE);
            this.pBoxCommentCountTV.setText(null);

            if(!product.getCommentCount().equals("") && !product.getCommentCount().equals("0")) {
                this.pBoxCommentCountTV.setText(product.getCommentCount());
                this.pBoxCommentIV.setVisibility(View.VISIBLE);
            }

            // Resets both badges to hidden and the primary badge to its default colors, because
            // the sold branch below changes those colors.
            this.pBoxPrimaryBadge.setText(null);
            this.pBoxSecondaryBadge.setText(null);
            this.pBoxPrimaryBadge.setVisibility(View.GONE);
            this.pBoxSecondaryBadge.setVisibility(View.GONE);
            this.pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#b9f4f2f0"));
            this.pBoxPrimaryBadge.setTextColor(Color.parseColor("#444444"));

            if(product.isFreeShippingBadge()){
                this.pBoxPrimaryBadge.setText("Kargo Bedava");
                this.pBoxPrimaryBadge.setVisibility(View.VISIBLE);
            }

            // The checks run in order and later ones overwrite earlier ones. The discount shows
            // only when the product is neither new nor sold, the new-product text replaces it when
            // not sold, and the sold text replaces any free-shipping text on the primary badge,
            // with darker colors.
            if(                !product.getDiscount().equals("0") &&
                    !product.isNewProductBadge()           &&
                    !product.isProductSold()         ) {
                this.pBoxSecondaryBadge.setText(product.getDiscount());
                this.pBoxSecondaryBadge.setVisibility(View.VISIBLE);
            }

            if(product.isNewProductBadge() &&
                    !product.isProductSold()) {
                this.pBoxSecondaryBadge.setText("Yeni & Etiketli");
                this.pBoxSecondaryBadge.setVisibility(View.VISIBLE);
            }

            if(product.isProductSold()){
                this.pBoxPrimaryBadge.setText("Satıldı");
                this.pBoxPrimaryBadge.setVisibility(View.VISIBLE);
                this.pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#7F444444"));
                this.pBoxPrimaryBadge.setTextColor(Color.WHITE);
            }

            // The transparent image clears a pin that a recycled holder may still show from a
            // previously bound pinned product.
            if(product.isPinned()) {
                GlideApp.with(FenradexApplication.getInstance()).load(R.drawable.pinned_product_badge).fitCenter().into(this.pBoxPinIV);
            } else {
                this.pBoxPinIV.setImageResource(android.R.color.transparent);
            }

            if (product.isSwapable) {
                this.pBoxIsSwapableIV.setVisibility(View.VISIBLE);
            }
            else {
                this.pBoxIsSwapableIV.setVisibility(View.GONE);
            }

            // One listener is shared by heart, count, cover, name and avatar, so the caller tells
            // them apart by the view argument and receives this holder and the product.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                        listener.onProductBoxClicked(view, ViewHolder.this, product);
                }
            };

            this.pBoxHeartIV.setOnClickListener(clickListener);
            this.pBoxFavCountTV.setOnClickListener(clickListener);
            this.pBoxCoverIV.setOnClickListener(clickListener);
            this.pBoxUserNameTV.setOnClickListener(clickListener);
            this.pBoxAvatarIV.setOnClickListener(clickListener);

            // Returning true consumes the long press, so the cover's click listener does not also
            // fire when the finger lifts.
            this.pBoxCoverIV.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if(listener != null)
                        listener.onProductBoxLongClicked(view, ViewHolder.this, product);
                    return true;
                }
            });

            if(product.isCurrentUserLiked())
                this.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
            else
                this.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);

            // A like count of "0" shows as blank; any other string is shown as it is.
            if(!product.getLikedCount().equals("0"))
                this.pBoxFavCountTV.setText(product.getLikedCount());
            else
                this.pBoxFavCountTV.setText("");

            // When a denied reason is present the block is shown, and a null title or subtitle
            // leaves that text view as it was.
            if (product.deniedReason != null) {
                this.deniedReason.setVisibility(View.VISIBLE);

                String title = product.getDeniedReason().getTitle();
                String subTitle = product.getDeniedReason().getSubTitle();

                if (title != null)
                    this.deniedReasonTitle.setText(title);
                if (subTitle != null)
                    this.deniedReasonSubTitle.setText(subTitle);
            }
            else {
                this.deniedReason.setVisibility(View.GONE);
            }

            int viewHeight;

            // On the SHARED tab the avatar and user name are hidden and the cover moves to the
            // top, giving 295 dp. Other tabs show them above the cover with a 40 dp top margin,
            // giving 335 dp.
            if(selectedNavState == ProfilePage.NavStates.SHARED) {
                viewHeight = 295;
                pBoxAvatarIV.setVisibility(View.GONE);
                pBoxUserNameTV.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pBoxCoverIV.getLayoutParams();
                layoutParams.topMargin = 0;
                pBoxCoverIV.setLayoutParams(layoutParams);
            } else {
                viewHeight = 335;
                pBoxAvatarIV.setVisibility(View.VISIBLE);
                pBoxUserNameTV.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pBoxCoverIV.getLayoutParams();
                layoutParams.topMargin = convertDpToPixel(40);
                pBoxCoverIV.setLayoutParams(layoutParams);
            }

            // The boost button appears only for the profile owner on the SHARED tab and adds 34
            // dp; e.g. 295 + 34 = 329 dp, or 904 px at density 2.75.
            if(isOwner && selectedNavState == ProfilePage.NavStates.SHARED) {
                boostButton.setVisibility(View.VISIBLE);
                boostButtonText.setText("Öne Çıkar");
                boostButton.setOnClickListener(v -> {
                    Intent intent = new Intent(ctx, BoostActivity.class);
                    // puid and pid are sent as ints; Integer.parseInt throws NumberFormatException
                    // on the click if either string is not a plain integer.
                    intent.putExtra("puid", Integer.parseInt(product.puid));
                    intent.putExtra("pid", Integer.parseInt(product.pid));
                    ctx.startActivity(intent);
                });
                viewHeight += 34;
            } else {
                boostButton.setVisibility(View.GONE);
            }

            // The height is set explicitly on every bind, so the same holder can switch between
            // 295, 329 and 335 dp as the tab or owner state changes.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = convertDpToPixel(viewHeight);
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Holds the container from AdManager; binding asks AdManager to show a banner in it for the
     * zone from Config.
     */
    public class ViewHolderForAdMob extends RecyclerView.ViewHolder {
        public ViewHolderForAdMob(Context context, View itemView){
            super(itemView);
        }

        /**
         * A new AdModel is built on every bind, so each rebind of a recycled holder requests a
         * banner again.
         */
        public void bind(ProfilePageProductDataModel.Product product){
            AdModel bannerModel = new AdModel();

            bannerModel.setZoneId(Config.ADMOST_BANNER_ZONE);

            adManager.showBanner(
                    ctx,
                    (LinearLayout)this.itemView,
                    bannerModel,
                    null
            );
        }
    }

    /**
     * Builds a stack of banner rows in code on each bind from the product's banner data; the
     * holder keeps no per-banner views between binds.
     */
    public class ViewHolderForBanners extends RecyclerView.ViewHolder {

        public RelativeLayout cellLayout;
        public LinearLayout   bannersLayout;


        public ViewHolderForBanners(Context context, View itemView){
            super(itemView);
        }

        public void bind(ProfilePageProductDataModel.Product product) {
            this.cellLayout     =(RelativeLayout) itemView.findViewById(R.id.cell);
            this.bannersLayout  =(LinearLayout) itemView.findViewById(R.id.banners);

            // The holder is recycled, so rows from the previous bind are removed first; without
            // this, banners would pile up on each rebind.
            this.bannersLayout.removeAllViews();

            // Each banner is 70 dp and the cell adds 16 dp. The dp value is converted before
            // multiplying, e.g. 3 banners at density 2.75 give 192 * 3 = 576 px, and the cell is
            // 576 + 44 = 620 px.
            int bannersHeight   = convertDpToPixel(70) * product.getBannerData().banners.size();
            int allLayoutHeight = bannersHeight + convertDpToPixel(16);

            ViewGroup.LayoutParams cellLayoutParams = this.cellLayout.getLayoutParams();
            cellLayoutParams.height = allLayoutHeight;
            this.cellLayout.setLayoutParams(cellLayoutParams);

            RelativeLayout.LayoutParams bannersLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    bannersHeight
            );
            this.bannersLayout.setLayoutParams(bannersLayoutParams);

            int iterator = 0;

            // Per banner: an icon on the start side, a title and subtitle block after it, an arrow
            // for actionable items, and a 1 dp separator under every row except the last.
            for(final ProfilePageProductDataModel.BannerData.BannerItem item : product.getBannerData().banners) {
                RelativeLayout bannerRL = new RelativeLayout(ctx);
                                               bannerRL.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(70)));
                // Background and icon are optional and skipped when null. The text color is not
                // null-checked, so getTextColor must be a string Color.parseColor accepts.
                if(item.getBgColor() != null)  bannerRL.setBackgroundColor(Color.parseColor(item.getBgColor()));

                    ImageView iconIV = new ImageView(ctx);
                                           iconIV.setLayoutParams(new RelativeLayout.LayoutParams(convertDpToPixel(42), convertDpToPixel(42)));
                    RelativeLayout.LayoutParams iconIVlayoutparams = (RelativeLayout.LayoutParams) iconIV.getLayoutParams();
                                          // Top margin 14 with a 42 dp icon leaves 14 dp below it
                                          // (14 + 42 + 14 = 70), which centers the icon in the
                                          // row. On API 17 and above a start margin is also set so
                                          // the layout can mirror for right-to-left.
                                          iconIVlayoutparams.setMargins(convertDpToPixel(12), convertDpToPixel(14), 0, 0);
                                          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                          iconIVlayoutparams.setMarginStart(convertDpToPixel(12));
                                          iconIV.setLayoutParams(iconIVlayoutparams);
                                          if(item.getIconUrl() != null) Glide.with(FenradexApplication.getInstance()).load(item.getIconUrl()).fitCenter().into(iconIV);
                bannerRL.addView(iconIV);

                    LinearLayout textsLL = new LinearLayout(ctx);
                                            textsLL.setOrientation(LinearLayout.VERTICAL);
                                            RelativeLayout.LayoutParams textsLLlayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            textsLLlayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                                            // The start margin of 66 dp is 12 margin + 42 icon +
                                            // 12 gap, so the text starts just after the icon and
                                            // stays 12 dp from the end edge.
                                            textsLLlayoutParams.setMargins(convertDpToPixel(66), 0, convertDpToPixel(12), 0);
                                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                                            textsLLlayoutParams.setMarginStart(convertDpToPixel(66));
                                            textsLLlayoutParams.setMarginEnd(convertDpToPixel(12));
                                            }
                                            textsLL.setLayoutParams(textsLLlayoutParams);
                                    TextViewRobotoMedium title = new TextViewRobotoMedium(ctx);
                                                                         RelativeLayout.LayoutParams titlelayoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                         titlelayoutparams.setMargins(0, 0, 0, convertDpToPixel(2));
                                                                         title.setLayoutParams(titlelayoutparams);
                                                                         title.setText(item.getTitle());
                                                                         title.setTextSize(14);
                                                                         title.setTextColor(Color.parseColor(item.getTextColor()));
                                    textsLL.addView(title);

                                    TextViewRobotoRegular subtitle = new TextViewRobotoRegular(ctx);
                                                                            subtitle.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                                            subtitle.setText(item.getSubTitle());
                                                                            subtitle.setTextSize(13);
                                                                            subtitle.setTextColor(Color.parseColor(item.getTextColor()));
                                    textsLL.addView(subtitle);
                bannerRL.addView(textsLL);

                // Only items whose action is not NONE get the arrow. Its 16 dp height with a 27 dp
                // top margin also centers it (27 + 16 + 27 = 70).
                if(item.getAction() != ProfilePageProductDataModel.BannerData.BannerItem.Action.NONE) {
                    ImageView navigationIcon = new ImageView(ctx);
                    RelativeLayout.LayoutParams navigationIconLayoutparams = new RelativeLayout.LayoutParams(convertDpToPixel(8), convertDpToPixel(16));
                                                navigationIconLayoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                                navigationIconLayoutparams.setMargins(0, convertDpToPixel(27), convertDpToPixel(15), 0);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                                    navigationIconLayoutparams.setMarginEnd(convertDpToPixel(15));
                                                    navigationIconLayoutparams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                                                }
                                                navigationIcon.setImageResource(R.drawable.ic_arrow_right_gray_two);
                                                navigationIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                                navigationIcon.setLayoutParams(navigationIconLayoutparams);

                    bannerRL.addView(navigationIcon);
                }

                // iterator counts the rows already added; the last index is size - 1, so e.g. with
                // 3 banners only rows 0 and 1 get a separator.
                if(iterator < product.getBannerData().banners.size() -1) {
                    View separator = new View(ctx);
                    RelativeLayout.LayoutParams seperatorParams =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , convertDpToPixel(1));
                                                seperatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                                                separator.setLayoutParams(seperatorParams);
                                                separator.setBackgroundColor(Color.parseColor("#F5F5F5"));

                    bannerRL.addView(separator);
                }

                // The pressed-state ripple from the theme's selectableItemBackground is added only
                // for actionable items on API 23 and above, where View.setForeground is available.
                if(item.getAction() != ProfilePageProductDataModel.BannerData.BannerItem.Action.NONE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TypedValue outValue = new TypedValue();
                    ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

                    bannerRL.setClickable(true);
                    bannerRL.setFocusable(true);
                    bannerRL.setForeground(ctx.getDrawable(outValue.resourceId));
                }

                // Attached to every row; only BOOST and WEBVIEW start an activity, so a tap on a
                // NONE row does nothing. WEBVIEW passes the item's URL under the "url" extra.
                bannerRL.setOnClickListener(v -> {
                    if(item.getAction() == ProfilePageProductDataModel.BannerData.BannerItem.Action.BOOST)
                        ctx.startActivity(new Intent(ctx, BoostActivity.class));

                    if(item.getAction() == ProfilePageProductDataModel.BannerData.BannerItem.Action.WEBVIEW){
                        Intent intent = new Intent(ctx, WebViewActivity2.class);
                               intent.putExtra("url",  item.getWebViewUrl());
                        ctx.startActivity(intent);
                    }
                });

                this.bannersLayout.addView(bannerRL);

                iterator++;
            }
        }
    }

    /**
     * Callbacks into the hosting screen; every call site checks for a null listener first, so
     * passing null just disables these events.
     */
    public interface Listener {
        void onProductBoxClicked(View view, ViewHolder holder, ProfilePageProductDataModel.Product product);
        void onProductBoxLongClicked(View view, ViewHolder holder, ProfilePageProductDataModel.Product product);
        void onEmptyProfileMessageSubmitClicked(ProfilePage.PROFILE_EMPTY_MESSAGE_TYPES type);
    }

    /**
     * Keeps a reference to the given list, so a later append adds to that same list object; any
     * message row is dropped and every row is rebound.
     */
    public void renewData(ArrayList<ProfilePageProductDataModel.Product> products) {
        this.products           = products;
        this.emptyMessageType   = null;
        notifyDataSetChanged();
        updateLayoutManager();
    }

    /**
     * Called by the constructor, append, displayEmptyProfileMessages and renewData, and public so
     * the host can call it again; each call replaces the grid's lookup with a new one.
     */
    public void updateLayoutManager() {
        // The lookup reads the products field each time it is called, not a captured list, so
        // lists swapped in by clear() or renewData() are seen. The empty-message row after the
        // products, ad and banner rows take 2 spans and product boxes take 1.
        this.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any position at or past the end of products can only be the empty-message row,
                // so it is checked before indexing and never reaches products.get.
                if(position >= products.size()) {
                    return 2;
                } else if(products.get(position).getType() == ProfilePageProductDataModel.Type.AD_MOB) {
                    return 2;
                } else if (products.get(position).getType() == ProfilePageProductDataModel.Type.BANNERS) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }
}
