/*
 * Shows a wishlist screen as one vertical list of sections, each of which is an empty-state
 * message, a seller's wishlist group, a horizontal product carousel or an image banner. The
 * adapter keeps its own growable copy of the sections; getItemViewType maps each section's type to
 * one of four view-type ints, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the section to that holder's bind. Public methods let the screen remove,
 * replace, append or highlight sections, and each of them posts the matching notify call. User
 * actions from every holder, including those coming from nested product lists, are forwarded to
 * one Listener that is held in a static field.
 */
package com.fenradex.model.wishlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.wishlist.WishlistDataModel.Banner;
import com.fenradex.model.wishlist.WishlistDataModel.Product;
import com.fenradex.model.wishlist.WishlistDataModel.Section;
import com.fenradex.model.wishlist.WishlistDataModel.WishlistGroup.Button;

import java.util.ArrayList;
import java.util.Arrays;

public class WishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context ctx;
    /**
     * Built from the model's section array in the constructor. Every position-based method and
     * every notify call refers to indices in this list.
     */
    private ArrayList<WishlistDataModel.Section> wishlistSections;
    private RecyclerView wishlistRV;
    public WishlistCarouselProductsAdapter wishlistCarouselProductsAdapter;
    public RecyclerView wishlistCarouselProductsRV;
    /**
     * Static so that the static nested holders can reach it through getListener() without a
     * reference to the adapter. Each new adapter overwrites it, so all holders then report to the
     * most recently passed listener.
     */
    private static Listener listener;
    public static Listener getListener () {
        return listener;
    }


    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. They are final with constant initialisers, which lets them serve as case
     * labels.
     */
    public final int EMPTY_MESSAGE = 0;
    public final int WISHLIST_GROUP = 1;
    public final int BANNER = 2;
    public final int CAROUSEL = 3;

    public WishlistAdapter (Context ctx, WishlistDataModel wishlistDataModel, RecyclerView wishlistRV, Listener listener) {
        this.ctx = ctx;
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size.
        // removeSection, appendEmptyWishlistCell and appendToSections need to add and remove
        // entries.
        this.wishlistSections = new ArrayList<WishlistDataModel.Section>(Arrays.asList(wishlistDataModel.getSections()));
        this.wishlistRV = wishlistRV;
        WishlistAdapter.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Each section type is tested in turn and the last match wins. A WISHLIST_GROUP section
        // yields 1 and a BANNER section yields 2.
        int viewType = -1;

        if (wishlistSections.get(position).getType() == WishlistDataModel.Section.SectionTypes.EMPTY_MESSAGE) {
            viewType = EMPTY_MESSAGE;
        }
        if (wishlistSections.get(position).getType() == WishlistDataModel.Section.SectionTypes.WISHLIST_GROUP) {
            viewType = WISHLIST_GROUP;
        }
        if (wishlistSections.get(position).getType() == WishlistDataModel.Section.SectionTypes.CAROUSEL) {
            viewType = CAROUSEL;
        }
        if (wishlistSections.get(position).getType() == WishlistDataModel.Section.SectionTypes.BANNER) {
            viewType = BANNER;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the parent but not attached (false), as RecyclerView
        // requires. The cast to ConstraintLayout or CardView depends on the root element of each
        // layout.
        LayoutInflater inflater = LayoutInflater.from(ctx);
        ConstraintLayout layout;
        CardView cardView;
        switch (viewType) {
            case EMPTY_MESSAGE:
                layout = (ConstraintLayout) inflater.inflate(R.layout.wishlist_cell_empty, parent, false);
                return new EmptyMessageViewHolder(ctx, layout, viewType);
            case WISHLIST_GROUP:
                cardView = (CardView) inflater.inflate(R.layout.wishlist_cell_for_wishlist_group, parent, false);
                return new WishlistGroupViewHolder(ctx, cardView, viewType);
            case CAROUSEL:
                layout = (ConstraintLayout) inflater.inflate(R.layout.wishlist_cell_for_carousel, parent, false);
                return new CarouselViewHolder(ctx, layout, viewType);
            case BANNER:
                cardView = (CardView) inflater.inflate(R.layout.wishlist_cell_for_banner, parent, false);
                return new BannerViewHolder(ctx, cardView, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type picks the cast. This matches the holder class created for
        // that same type in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case EMPTY_MESSAGE:
                ((EmptyMessageViewHolder) holder).bind(wishlistSections.get(position));
                break;
            case WISHLIST_GROUP:
                ((WishlistGroupViewHolder) holder).bind(wishlistSections.get(position));
                break;
            case CAROUSEL:
                ((CarouselViewHolder) holder).bind(wishlistSections.get(position));
                break;
            case BANNER:
                ((BannerViewHolder) holder).bind(wishlistSections.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return wishlistSections.size();
    }

    /**
     * If several groups share the id, the last one in the list is removed; if none has it, nothing
     * is.
     */
    public void removeSection (int wishlistGroupId) {
        int indexToRemove = -1;

        for (int ii = 0; ii < wishlistSections.size(); ii ++) {
            if (wishlistSections.get(ii).getType() == Section.SectionTypes.WISHLIST_GROUP) {
                if (wishlistSections.get(ii).getWishlistGroup().getId() == wishlistGroupId) {
                    indexToRemove = ii;
                }
            }
        }
        // If no group matches, nothing changes and no notify is posted.
        if (indexToRemove == -1) return;

        // The removal is made in the list before any notify call, so the item count RecyclerView
        // reads afterwards is already one smaller.
        wishlistSections.remove(indexToRemove);

        boolean atLeastOneWlGroupExists = false;
        // The scan runs over the list after the removal. Carousels, banners and an existing empty
        // cell do not count as groups.
        for (int ii = 0; ii < wishlistSections.size(); ii ++) {
            if(wishlistSections.get(ii).getType() == Section.SectionTypes.WISHLIST_GROUP){
                atLeastOneWlGroupExists = true;
            }
        }

        // When the last wishlist group is gone, the removal is posted and the empty-message cell is
        // inserted at the top.
        if (!atLeastOneWlGroupExists) {
            // Example: from [GROUP id 5, CAROUSEL], removing id 5 deletes index 0 and leaves no
            // groups. Position 0 is reported removed, then appendEmptyWishlistCell inserts and
            // reports a new position 0, which gives [EMPTY_MESSAGE, CAROUSEL].
            notifyItemRemoved(indexToRemove);
            appendEmptyWishlistCell();
        }
        else {
            notifyItemRemoved(indexToRemove);
        }


    }

    /**
     * Returns the first group section whose id matches, or null when none does. Non-group sections
     * are skipped before getWishlistGroup is read.
     */
    public WishlistDataModel.WishlistGroup getWishlistGroupById (int wishlistGroupId) {
        for (int ii = 0; ii < wishlistSections.size(); ii ++) {
            if (wishlistSections.get(ii).getType() == Section.SectionTypes.WISHLIST_GROUP) {
                if (wishlistSections.get(ii).getWishlistGroup().getId() == wishlistGroupId) {
                    return wishlistSections.get(ii).getWishlistGroup();
                }
            }
        }

        return null;
    }

    /**
     * Counts products rather than groups: the product-list lengths of every section that carries a
     * wishlist group are added up. Example: groups holding 3 and 2 products give 5. If a step
     * throws, the exception is swallowed and the sum reached so far is returned.
     */
    public int getWishlistCount () {
        int count = 0;
        try {
            for (int ii = 0; ii < wishlistSections.size(); ii++) {

                if (wishlistSections.get(ii).getWishlistGroup() != null) {
                    count += wishlistSections.get(ii).getWishlistGroup().getProductList().length;
                }
            }
        }
        catch (Exception e){}

        return count;
    }

    /**
     * Replaces the model of the group section whose id matches, with the last match winning, and
     * then rebinds only that position through notifyItemChanged.
     */
    public void updateSection (WishlistDataModel.WishlistGroup wishlistGroup) {
        int indexToUpdate = 0;


        for (int ii = 0; ii < wishlistSections.size(); ii ++) {
            if (wishlistSections.get(ii).getType() == Section.SectionTypes.WISHLIST_GROUP) {
                if (wishlistSections.get(ii).getWishlistGroup().getId() == wishlistGroup.getId()) {
                    indexToUpdate = ii;
                }
            }
        }


        wishlistSections.get(indexToUpdate).setWishlistGroup(wishlistGroup);
        notifyItemChanged(indexToUpdate);

    }

    /**
     * Despite its name, this places the empty-message section at the top (index 0) and notifies an
     * insert there, so any sections below shift down by one.
     */
    public void appendEmptyWishlistCell () {
        Section section = new Section();
        section.setType(WishlistDataModel.Section.SectionTypes.EMPTY_MESSAGE);
        wishlistSections.add(0, section);
        notifyItemInserted(0);
    }

    public void appendToSections (Section[] sections) {
        // The old size is taken before adding, so it marks where the new block starts. Example:
        // with 4 sections, appending 3 reports an insert of 3 items starting at 4, covering
        // positions 4 to 6.
        int positionStart = wishlistSections.size();
        wishlistSections.addAll(new ArrayList<Section>(Arrays.asList(sections)));
        notifyItemRangeInserted(positionStart, sections.length);
    }

    /**
     * Only sets the flag on the model and posts no notify. The highlight appears the next time
     * that group's holder is bound.
     */
    public void highlightFirstWishlistGroupSection () {
        int indexOfFirstWishlistGroupSection = -1;

        for (int ii = 0; ii < wishlistSections.size(); ii ++) {
            if (wishlistSections.get(ii).getType() == WishlistDataModel.Section.SectionTypes.WISHLIST_GROUP) {
                indexOfFirstWishlistGroupSection = ii;
                break;
            }
        }

        int countOfWishlistGroupSections = 0;
        for (int ii = 0; ii < wishlistSections.size(); ii ++) {
            if (wishlistSections.get(ii).getType() == WishlistDataModel.Section.SectionTypes.WISHLIST_GROUP) {
                countOfWishlistGroupSections++;
            }
        }

        // Since a found index implies at least one group, this highlights the first group only
        // when there are two or more. Example: groups at positions 1 and 3 mark position 1, while
        // a lone group is never highlighted.
        if (indexOfFirstWishlistGroupSection >= 0 && countOfWishlistGroupSections != 1) {
            wishlistSections.get(indexOfFirstWishlistGroupSection).getWishlistGroup().setHighlighted(true);
        }
    }


    /**
     * The empty-message layout needs no data, so its bind leaves the inflated view as it is.
     */
    public static class EmptyMessageViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private Context ctx;

        public EmptyMessageViewHolder (Context ctx, View itemView, int viewType) {
            super(itemView);
            this.ctx = ctx;
            this.itemView = itemView;
        }


        public void bind (WishlistDataModel.Section section) {

        }
    }


    /**
     * Binds a seller group card: the user bar, a buy button, an optional bundle button and a
     * nested vertical list of the group's products. It also acts as the nested adapter's listener,
     * relaying product delete and row clicks to the static listener.
     */
    public static class WishlistGroupViewHolder extends RecyclerView.ViewHolder implements WishlistGroupProductAdapter.Listener {
        private View itemView;
        private Context ctx;

        private CardView cardView;
        private ImageView wishlistGroupAvatarIV;
        private TextView wishlistUserNameTV;
        private View wishlistGroupAvatarUserHolder;
        private View wishlistGroupBuyButton;
        private TextView wishlistGroupBuyButtonTitle;
        private TextView wishlistGroupBuyButtonSubTitle;
        private View wishlistGroupBundleButton;
        private TextView wishlistGroupBundleButtonTitle;
        private TextView wishlistGroupBundleButtonSubTitle;
        private View wishlistTotalSavedInfoHolder;
        private TextView wishlistTotalSavedInfoTV;
        private View wishlistGroupBuyButtonLoader;

        /**
         * Static accessor that lets code outside the holder reach the buy-button loader of a given
         * holder. bind hides the loader and a buy click shows it.
         */
        public static View getWishlistGroupBuyButtonLoader(WishlistGroupViewHolder wishlistGroupViewHolder) {
            return wishlistGroupViewHolder.wishlistGroupBuyButtonLoader;
        }

        public WishlistGroupViewHolder (Context ctx, View itemView, int viewType) {
            super(itemView);
            this.ctx = ctx;
            this.itemView = itemView;

            cardView = (CardView) itemView.findViewById(R.id.wishlistGroupCV);
            wishlistGroupAvatarIV = (ImageView) itemView.findViewById(R.id.wishlistGroupAvatarIV);
            wishlistUserNameTV = (TextView) itemView.findViewById(R.id.wishlistUserNameTV);
            wishlistGroupAvatarUserHolder = itemView.findViewById(R.id.wishlistGroupAvatarUserHolder);
            wishlistGroupBuyButton = itemView.findViewById(R.id.wishlistGroupBuyButton);
            wishlistGroupBuyButtonTitle = (TextView) itemView.findViewById(R.id.wishlistGroupBuyButtonTitle);
            wishlistGroupBuyButtonSubTitle = (TextView) itemView.findViewById(R.id.wishlistGroupBuyButtonSubTitle);
            wishlistGroupBundleButton = itemView.findViewById(R.id.wishlistGroupBundleButton);
            wishlistGroupBundleButtonTitle = (TextView) itemView.findViewById(R.id.wishlistGroupBundleButtonTitle);
            wishlistGroupBundleButtonSubTitle = (TextView) itemView.findViewById(R.id.wishlistGroupBundleButtonSubTitle);
            wishlistTotalSavedInfoHolder = itemView.findViewById(R.id.wishlistTotalSavedInfoHolder);
            wishlistTotalSavedInfoTV = (TextView) itemView.findViewById(R.id.wishlistTotalSavedInfoTV);
            wishlistGroupBuyButtonLoader = itemView.findViewById(R.id.wishlistGroupBuyButtonLoader);
        }

        /**
         * Scales by screen density and truncates to an int. Example: at density 2.75, 4 dp gives
         * 11 px and 8 dp gives 22 px.
         */
        private int convertDPToPx(int dp) {
            float density = ctx.getResources().getDisplayMetrics().density;
            return (int) (dp * density);
        }



        public void bind (WishlistDataModel.Section section) {

            // Holders are recycled, so the default 4 dp elevation and black shadow are set again
            // on every bind. Without this, a highlighted look would carry over to another group.
            cardView.setCardElevation(convertDPToPx(4));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cardView.setOutlineSpotShadowColor(Color.parseColor("#000000"));
            }
            // The highlight needs API 28 or higher, the level at which setOutlineSpotShadowColor
            // exists. On older devices a highlighted group keeps the default 4 dp elevation.
            if (section.getWishlistGroup().getHighlighted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cardView.setOutlineSpotShadowColor(Color.parseColor("#005B53"));
                cardView.setCardElevation(convertDPToPx(8));
            }

            wishlistUserNameTV.setText(section.getWishlistGroup().getUser().getUsername());
            // The name, the avatar holder and the avatar image each report the same group user, so
            // any part of the user bar opens it.
            wishlistUserNameTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().onWishlistGroupUserBarClicked(section.getWishlistGroup().getUser());
                }
            });;
            // Shows the default avatar until the user's image loads. The image is cropped to a
            // circle and cross-faded in.
            Glide.with(FenradexApplication.getInstance())
                    .load(section.getWishlistGroup().getUser().getAvatar())
                    .placeholder(R.drawable.default_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(wishlistGroupAvatarIV);

            wishlistGroupAvatarUserHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().onWishlistGroupUserBarClicked(section.getWishlistGroup().getUser());
                }
            });

            wishlistGroupAvatarIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().onWishlistGroupUserBarClicked(section.getWishlistGroup().getUser());
                }
            });



            Button[] buttons= section.getWishlistGroup().getButtonSet();

            // Start as fresh Button objects, so a group whose set lacks one of the two roles still
            // binds using that object's default fields.
            Button buyButton = new Button();
            Button bundleButton = new Button();


            // The three purchase actions fill the buy slot and the two "open" actions fill the
            // bundle slot. A later button with the same role replaces an earlier one, and any
            // other action is ignored.
            for(Button buttonModel: buttons) {
                switch (buttonModel.getAction()) {
                    case SINGLE_BUY:
                    case CREATE_BUNDLE_AND_BUY:
                    case CREATE_PREMIUM_BASKET_AND_BUY: buyButton = buttonModel; break;

                    case OPEN_BUNDLE_PRODUCT_LIST:
                    case OPEN_PREMIUM_ADD_MORE_BOTTOM_SHEET: bundleButton = buttonModel;
                }
            }
            // Reset on each bind so a loader shown by an earlier click does not stay on a recycled
            // card.
            wishlistGroupBuyButtonLoader.setVisibility(View.GONE);
            // Copied to a final local because the anonymous click listener can only capture
            // effectively final variables, and buyButton is reassigned in the loop.
            final Button buyButtonForClick = buyButton;
            wishlistGroupBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wishlistGroupBuyButtonLoader.setVisibility(View.VISIBLE);
                    // The listener receives the chosen button's action and its bundleUid, so one
                    // callback serves single, bundle and premium-basket purchases.
                    getListener().onWishlistGroupBuyButtonClicked(section.getWishlistGroup(), buyButtonForClick.getAction(), buyButtonForClick.bundleUid);
                }
            });
            wishlistGroupBuyButtonTitle.setText(buyButton.getTitle());
            // Hidden first and shown only when the subtitle is non-empty, so a recycled card never
            // keeps another group's subtitle.
            wishlistGroupBuyButtonSubTitle.setVisibility(View.GONE);

            if (!buyButton.getSubTitle().equals("")) {
                wishlistGroupBuyButtonSubTitle.setText(buyButton.getSubTitle());
                wishlistGroupBuyButtonSubTitle.setVisibility(View.VISIBLE);
            }


            wishlistTotalSavedInfoHolder.setVisibility(View.GONE);
            // The saved amount appears only when it is non-empty and the buy action is a bundle or
            // premium-basket purchase. It is shown with " TL" appended, so "45" reads "45 TL".
            if (buyButton.getTotalSaved() != null && !buyButton.getTotalSaved().isEmpty()) {
                if (
                        buyButton.getAction() == Button.ButtonActions.CREATE_BUNDLE_AND_BUY
                        ||
                        buyButton.getAction() == Button.ButtonActions.CREATE_PREMIUM_BASKET_AND_BUY
                ) {
                    wishlistTotalSavedInfoHolder.setVisibility(View.VISIBLE);
                    wishlistTotalSavedInfoTV.setText(buyButton.getTotalSaved() + " TL");
                }
            }




            // Boolean.TRUE.equals treats a null visible flag as false, so the bundle button shows
            // only when the flag is explicitly true.
            if (Boolean.TRUE.equals(bundleButton.visible)) {
                wishlistGroupBundleButton.setVisibility(View.VISIBLE);
            }
            else {
                wishlistGroupBundleButton.setVisibility(View.GONE);
            }
            final Button bundleButtonForClick = bundleButton;
            wishlistGroupBundleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action picks the callback: a bundle list opens the seller's other items,
                    // and the premium action opens the add-more bottom sheet.
                    switch (bundleButtonForClick.action) {
                        case OPEN_BUNDLE_PRODUCT_LIST:
                            getListener().onWishlistGroupShowSellerOtherItemsClicked(section.getWishlistGroup());
                            break;

                        case OPEN_PREMIUM_ADD_MORE_BOTTOM_SHEET:
                            getListener().onWishlistGroupOpenPremiumAddMoreBottomSheetClicked(section.getWishlistGroup());
                    }
                }
            });
            wishlistGroupBundleButtonTitle.setText(bundleButton.getTitle());
            wishlistGroupBundleButtonSubTitle.setVisibility(View.GONE);

            if (!bundleButton.getSubTitle().isEmpty()) {
                wishlistGroupBundleButtonSubTitle.setText(bundleButton.getSubTitle());
                wishlistGroupBundleButtonSubTitle.setVisibility(View.VISIBLE);
            }

            // Looked up on every bind rather than cached in the constructor.
            RecyclerView wishlistGroupProductListRV = (RecyclerView) itemView.findViewById(R.id.wishlistGroupProductListRV);


            // A new product adapter is made for each bind from the group now bound, with this
            // holder as its listener, so a recycled card never shows another group's products.
            WishlistGroupProductAdapter adapter = new WishlistGroupProductAdapter(ctx, section.getWishlistGroup(), wishlistGroupProductListRV, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);

            wishlistGroupProductListRV.setHasFixedSize(true);
            wishlistGroupProductListRV.setItemViewCacheSize(8);
            wishlistGroupProductListRV.setDrawingCacheEnabled(true);
            wishlistGroupProductListRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            // With nested scrolling off, the inner list does not scroll on its own, and scrolling
            // is left to the outer wishlist list.
            wishlistGroupProductListRV.setNestedScrollingEnabled(false);
            wishlistGroupProductListRV.setLayoutManager(layoutManager);
            wishlistGroupProductListRV.setAdapter(adapter);
        }

        @Override
        public void onProductDeleteClicked(WishlistDataModel.Product product) {
            getListener().onWishlistGroupProductDeleteClicked(product);
        }

        @Override
        public void onProductRowClicked(WishlistDataModel.Product product) {
            getListener().onWishlistGroupProductRowClicked(product);
        }
    }


    /**
     * Not static, unlike the other holders, because bind writes the outer adapter's public
     * carousel fields. After each bind those fields point to the carousel bound most recently.
     */
    public class CarouselViewHolder extends RecyclerView.ViewHolder implements WishlistCarouselProductsAdapter.Listener {
        private View itemView;
        private Context ctx;

        public CarouselViewHolder (Context ctx, View itemView, int viewType) {
            super(itemView);
            this.ctx = ctx;
            this.itemView = itemView;
        }


        public void bind (WishlistDataModel.Section section) {

            // Each bind replaces the adapter's shared carousel view and adapter, so code that
            // reads those fields sees only the latest carousel.
            wishlistCarouselProductsRV = (RecyclerView) itemView.findViewById(R.id.wishlistProductCarouselRV);
            wishlistCarouselProductsAdapter = new WishlistCarouselProductsAdapter(ctx, section.getCarousel().getProductList(), wishlistCarouselProductsRV, this);

            // A horizontal, non-reversed layout, so the carousel scrolls sideways inside the
            // vertical wishlist list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false);

            wishlistCarouselProductsRV.setHasFixedSize(true);
            wishlistCarouselProductsRV.setItemViewCacheSize(8);
            wishlistCarouselProductsRV.setDrawingCacheEnabled(true);
            wishlistCarouselProductsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            wishlistCarouselProductsRV.setNestedScrollingEnabled(false);
            wishlistCarouselProductsRV.setLayoutManager(layoutManager);
            wishlistCarouselProductsRV.setAdapter(wishlistCarouselProductsAdapter);
        }

        @Override
        public void onCarouselProductClicked(Product product) {
            getListener().onCarouselProductClicked(product);
        }

        @Override
        public void onCarouselAddToWishlistClicked(Product product, int imageViewState) {
            getListener().onCarouselAddToWishlistClicked(product, imageViewState);
        }

        @Override
        public void onCarouselFavoriteButtonClicked(Product product) {

        }
    }

    /**
     * Binds a banner card: an image, an optional info bar with title and description, and a click
     * that may open a web page.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private Context ctx;

        private CardView bannerView;
        private ImageView bannerIV;
        private TextView bannerTitleTV;
        private TextView bannerDecTV;
        private View bannerInfoBarView;

        public BannerViewHolder (Context ctx, View itemView, int viewType) {
            super(itemView);
            this.ctx = ctx;
            this.itemView = itemView;

            bannerView = (CardView) itemView.findViewById(R.id.wishlist_banner);
            bannerIV = (ImageView) itemView.findViewById(R.id.wishlist_banner_IV);
            bannerTitleTV = (TextView) itemView.findViewById(R.id.wishlist_banner_title);
            bannerDecTV = (TextView) itemView.findViewById(R.id.wishlist_banner_desc);
            bannerInfoBarView = itemView.findViewById(R.id.wishlist_banner_info_bar);
        }

        public void bind (WishlistDataModel.Section section) {
            // The previous click listener is cleared before a new one captures this section, so a
            // recycled card acts only for the banner it now shows.
            bannerView.setOnClickListener(null);
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the WEBVIEW landing type reacts, passing the banner's web-view URL to
                    // the listener. Any other type makes the click do nothing.
                    if (section.getBanner().getOpens() == Banner.LandingTypes.WEBVIEW) {
                        getListener().onBannerClicked(section.getBanner().getWebViewUrl());
                    }
                }
            });

            // Hidden first so a recycled card does not keep another banner's info bar. The title
            // and description are set only when the bar is visible.
            bannerInfoBarView.setVisibility(View.GONE);
            if (section.getBanner().getInfoBar().isVisible()) {
                bannerInfoBarView.setVisibility(View.VISIBLE);
                bannerTitleTV.setText(section.getBanner().getInfoBar().getTitle());
                bannerDecTV.setText(section.getBanner().getInfoBar().getSubTitle());
            }

            // The image is cropped to fill the view and loaded at high priority, with no
            // placeholder.
            Glide.with(FenradexApplication.getInstance()).load(section.getBanner().getImage()).centerCrop().priority(Priority.HIGH).into(bannerIV);

        }
    }

    /**
     * The single sink for user actions from every section type. Group and carousel product events
     * arrive here after passing through the holders that listen to the nested adapters.
     */
    public interface Listener {
        void onWishlistGroupProductDeleteClicked (Product product);
        void onWishlistGroupProductRowClicked (Product product);
        void onWishlistGroupUserBarClicked (WishlistDataModel.WishlistGroup.User user);
        void onWishlistGroupBuyButtonClicked (WishlistDataModel.WishlistGroup wishlistGroup, Button.ButtonActions buttonAction, String bundleUid);
        void onWishlistGroupShowSellerOtherItemsClicked (WishlistDataModel.WishlistGroup wishlistGroup);
        void onWishlistGroupOpenPremiumAddMoreBottomSheetClicked (WishlistDataModel.WishlistGroup wishlistGroup);


        void onCarouselProductClicked (Product product);
        void onCarouselAddToWishlistClicked (Product product, int imageViewState);

        void onBannerClicked (String url);
    }
}
