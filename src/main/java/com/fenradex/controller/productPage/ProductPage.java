/*
 * Shows one product's detail screen: it loads the product by the pid and puid from the launching
 * intent, and most sections are built from the parsed ProductPageDataModel. onCreate calls
 * initialize, which wires the toolbar, reads extras, prepares the pre-response UI, schedules a
 * delayed loader and requests the details; the success callback then fills the page. Whether the
 * viewer owns the product (ownerLook) splits the flow: owners get an info board, a who-liked bar
 * and management buttons, while visitors get buy, offer, coupon and related-item sections. Action
 * strings from the server decide what the primary and secondary buttons do. Like, renew, unhide
 * and edit outcomes go back to the caller through setResult.
 */
package com.fenradex.controller.productPage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;
import androidx.core.view.WindowCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.MainActivity;
import com.fenradex.R;
import com.fenradex.controller.boost.BoostActivity;
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity;
import com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsActivity;
import com.fenradex.controller.bundle.BundleActivity;
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity;
import com.fenradex.controller.messages.chatLog.ChatLog;
import com.fenradex.controller.messages.newMessage.NewMessage;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.controller.wishlist.WishlistActivity;
import com.fenradex.library.analytics.AnalyticsManager;
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent;
import com.fenradex.library.analytics.events.ViewItemAnalyticsEvent;
import com.fenradex.library.analytics.events.shared.ItemArray;
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.library.customViews.ClickableViewPager;
import com.fenradex.library.customViews.StickyScrollView;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.bundle.BundleBannerDataModel;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.model.messages.newMessage.MessageCreationType;
import com.fenradex.model.messages.newMessage.NewMessageCreationDataModel;
import com.fenradex.model.messages.newMessage.NewMessageDataModel;
import com.fenradex.model.messages.newMessage.NewMessageDataParser;
import com.fenradex.model.productPage.ProductDetailsResponse;
import com.fenradex.model.productPage.ProductDetailsResponseMapperKt;
import com.fenradex.model.productPage.ProductPageCouponsAdapter;
import com.fenradex.model.productPage.ProductPageDataModel;
import com.fenradex.model.productPage.ProductPageImageSliderAdepter;
import com.fenradex.model.productPage.ProductPageOwnerInfoBoardModel;
import com.fenradex.model.productPage.ProductPageOwnerInfoBoardParser;
import com.fenradex.model.productPage.ProductPageRelatedItemsAdepter;
import com.fenradex.model.productPage.ProductPageRelatedItemsDataModel;
import com.fenradex.model.productPage.ProductPageRelatedItemsParser;
import com.fenradex.model.productPage.ProductPageWhoLikedAdapter;
import com.fenradex.model.productPage.ProductPageWhoLikedDataModel;
import com.fenradex.model.productPage.ProductPageWhoLikedParser;
import com.fenradex.model.wishlist.WishlistCountManager;
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.ActivityUtilsKt;
import com.fenradex.util.extension.AnimationUtils;
import com.fenradex.util.extension.KeyboardUtils;
import com.fenradex.util.extension.LandingScreenUtilsKt;
import com.fenradex.util.extension.StringUtilsKt;
import com.fenradex.util.extension.VibrationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the product screen, also acting as the click listener for info-board rows
 * through onInfoBoardItemClick. Most prepare* methods read productPageData without null checks, so
 * they may only run after the details response has been parsed.
 */
@AndroidEntryPoint
public class ProductPage extends Hilt_ProductPage implements ProductInfoBoardAdapter.Listener {

    /**
     * pid and puid default to 0 when their extras are missing, since that is Bundle.getInt's
     * default; visitorUid is the signed-in user's id parsed from shared preferences.
     */
    private int pid, puid, visitorUid;
    private String pBoxImageExtra, visitorAvatar;
    /**
     * True when the signed-in user owns the product; it selects the owner or visitor half of the
     * UI and makes loadRelatedItems return immediately.
     */
    private boolean ownerLook;
    private TextView showMoreProductTV;
    private RecyclerView infoBoardRV;
    private ImageView toolbarFavoriteIconIV, favoriteIconNextToProductName;
    private TextView likeCountTextNextToProductName;
    private ProductPageDataModel productPageData;
    /**
     * Request code for the edit-product screens; onActivityResult acts only on results that come
     * back with this code.
     */
    public int REQUEST_UPDATE_PRODUCT = 2;

    private View endOfScreen;
    /**
     * Page index sent as feedLine for related items. It starts at 0 and is incremented after each
     * successful load, and displayRelatedItems treats the value 0 as the cue to create the adapter
     * instead of appending to it.
     */
    private int relatedItemFeedLine = 0;
    private LottieAnimationView relatedItemsLoaderAnim;
    private ArrayList<ProductPageRelatedItemsDataModel.Product> relatedItemList;
    private ProductPageRelatedItemsAdepter adapter;
    /**
     * isRelatedItemsInitialized becomes true on the first loadRelatedItems call, which the app bar
     * offset listener triggers, and from then on the scroll listener may fetch further pages;
     * isRequestRunning blocks a second fetch while one is in flight.
     */
    private boolean isRelatedItemsInitialized;
    private boolean isRequestRunning;
    /**
     * Set when the server returns no products array; after that loadRelatedItems returns before
     * sending any request.
     */
    private boolean endOfRelatedItemList = false;
    /**
     * Read by the delayed task in showLoader; removeLoader sets it, so a response that arrives
     * within the delay keeps the loader from appearing at all.
     */
    private Boolean cancelLoader = false;
    /**
     * Local like state of this product for the current user. It is seeded from the response and
     * flipped on each favorite tap, and the offset listener and sendAddToWishlistEvent both read
     * it.
     */
    private boolean isCurrentUserLiked;
    private int likeCount;
    private StickyScrollView mStickyScrollView;
    private View seeSimilarButton;
    private FrameLayout buy_button;
    private TextView buy_button_text;

    @Override
    public boolean onSupportNavigateUp(){
        // The up action goes through onBackPressed, so it pops a gallery fragment from the back
        // stack first and also runs the garbage collection step there.
        onBackPressed();

        return true;
    }

    @SuppressLint("ResourceType")
    private void themeChanges(){
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        Toolbar toolbar = findViewById(R.id.productPageToolbar);
        View appBarTitleHolder = findViewById(R.id.product_page_toolbar_title_holder);
        ViewGroup.MarginLayoutParams appBarParams = (ViewGroup.MarginLayoutParams)toolbar.getLayoutParams();

        // setSupportActionBar must come first, because getSupportActionBar below returns the
        // action bar installed here.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        // The default navigation icon is removed and the title blanked; the layout's own
        // backButton view handles going back.
        toolbar.setNavigationIcon(null);

        // Also reinstalled from onResume each time the page comes back to the front.
        setupBasketClickListener();

        ImageView backButtonIcon = findViewById(R.id.backButtonIcon);
        View backButton = findViewById(R.id.backButton);
        ImageView basketIcon = findViewById(R.id.toolbarBasketIconIV);
        ImageView favoriteIcon = findViewById(R.id.toolbarFavoriteIconIV);
        TextView pageTitle = findViewById(R.id.product_page_toolbar_title);

        // The back button calls finish directly, so unlike the up action it closes the page even
        // while the image gallery fragment is open.
        backButton.setOnClickListener((View v) -> {
            finish();
        });

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, i) -> {
            int color;

            // i is the vertical offset, 0 when fully expanded and minus getTotalScrollRange when
            // fully collapsed. Example: with a range of 600 and i = -600 the sum is 0, so the
            // icons turn dark and the title fades in; at i = -100 the icons are white and the
            // title is hidden at once.
            if (layout.getTotalScrollRange()+i == 0) {
                color = Color.parseColor("#2A2A2A");
                appBarTitleHolder.animate().alpha(1);
            } else {
                color = Color.parseColor("#FFFFFF");
                appBarTitleHolder.setAlpha(0);
            }

            backButtonIcon.setColorFilter(color);
            basketIcon.setColorFilter(color);
            pageTitle.setTextColor(color);


            // A liked (filled) favorite icon keeps its own colors by clearing the filter; only the
            // unliked outline follows the white or dark tint.
            if(isCurrentUserLiked)
                favoriteIcon.setColorFilter(null);
            else
                favoriteIcon.setColorFilter(color);

            /* If the pull-down is bigger than 200 pixels and related items are not initialized and there is no request running, run the related items request. */
            if(i < -200 && !isRelatedItemsInitialized && !isRequestRunning)
                loadRelatedItems();
        });

        /* Share button event */
        findViewById(R.id.shareButton).setOnClickListener((View v) -> {
            // Taps are ignored until the details response has populated productPageData; the
            // shared text is the product URL from that response.
            if(productPageData == null)
                return;

            ShareCompat.IntentBuilder.from(ProductPage.this)
                    .setType("text/plain")
                    .setChooserTitle("Bu Ürünü Paylaş")
                    .setText(productPageData.getProductDetails().getProductUrl())
                    .startChooser();
        });
    }

    private void getExtras(){
        // Reads the launching intent's ids and decides ownership. Intent.getExtras returns null
        // when the intent has no extras, so every launcher must pass at least productId and
        // productUId.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        /* Get the user id and product id from the extras. */
        pid = extras.getInt("productId");
        puid = extras.getInt("productUId");
        pBoxImageExtra = extras.getString("coverImg"); /* Cover image passed to the image slider */

        // The stored user id is a string parsed here; a non-numeric value throws during onCreate.
        visitorUid = Integer.parseInt(PerstntSharedPref.getUserId());
        ownerLook = false;

        // Both ids being 0 would also satisfy the equality check below, so returning early keeps
        // ownerLook false in that case.
        if(puid == 0 && visitorUid == 0)
            return;

        if(puid == visitorUid)
            ownerLook = true;
    }

    /**
     * Binds views used later and sets their state before any data arrives. It reads ownerLook, so
     * it must run after getExtras.
     */
    private void prepareUIBeforeResponse(){
        buy_button = findViewById(R.id.product_page_buy_button);
        buy_button_text = findViewById(R.id.product_page_buy_button_text);
        toolbarFavoriteIconIV = findViewById(R.id.toolbarFavoriteIconIV);
        favoriteIconNextToProductName = findViewById(R.id.favoriteIconIV);
        likeCountTextNextToProductName = findViewById(R.id.likeCountText);

        seeSimilarButton = findViewById(R.id.seeSimilarButton);
        ((BlurView)findViewById(R.id.seeSimilarButtonBlur)).setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        seeSimilarButton.setOnClickListener((View v) -> {
            // Opens a search preset to products similar to this one, titled and flagged as opened
            // from search. Any exception, including a tap before productPageData is loaded or a
            // pid or puid in the response that is not numeric, falls through to the error toast.
            try{
                Intent intent = new Intent(v.getContext(), ExploreRemakeProductActivity.class);
                intent.putExtra("title", "Benzer ürünler gösteriliyor");
                intent.putExtra("preSelectedFilters", ExploreRemakeSearchSelectedFilters.similarProduct(Integer.parseInt(productPageData.productDetails.pid), Integer.parseInt(productPageData.productDetails.puid)));

                // The first product image URL is added as an extra only when the product has at
                // least one image.
                if(productPageData.productImages.length > 0){
                    intent.putExtra("similarProductImageUrl", productPageData.productImages[0].imageUrl);
                }

                intent.putExtra("openedFromSearch", true);
                startActivity(intent);
            } catch (Exception ex){
                Toast.makeText(ProductPage.this, "Şu anda kullanılamıyor.", Toast.LENGTH_SHORT).show();
            }
        });

        View newOfferButton = findViewById(R.id.product_page_new_offer_button);
        View sendToMainPageArea = findViewById(R.id.sendToMainPage);

        // Owners never see purchase controls. The visitor branch shows the buy button and dividers
        // again but leaves the new-offer button to setupButtonByAction, which runs once the
        // response arrives.
        if(ownerLook){
            findViewById(R.id.product_page_buy_button).setVisibility(View.GONE);
            findViewById(R.id.divider).setVisibility(View.GONE);
            findViewById(R.id.divider2).setVisibility(View.GONE);

            buy_button.setVisibility(View.GONE);
            newOfferButton.setVisibility(View.GONE);
        } else {
            findViewById(R.id.product_page_buy_button).setVisibility(View.VISIBLE);
            findViewById(R.id.divider).setVisibility(View.VISIBLE);
            findViewById(R.id.divider2).setVisibility(View.VISIBLE);

            buy_button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param shouldTrackView whether the view item analytics event should be sent.
     */
    private void initialize(boolean shouldTrackView){
        // infoBoardRV is bound first because showMoreProductDetails and
        // prepareInfoBoardRecyclerView use the field after the response.
        infoBoardRV = findViewById(R.id.infoBoardRV);
        themeChanges();
        // getExtras must come before prepareUIBeforeResponse, which reads ownerLook, and the
        // loader is scheduled before the request so that a fast response can cancel it through
        // cancelLoader.
        getExtras();
        prepareUIBeforeResponse();
        showLoader();
        createProductDetailsRequest(shouldTrackView);
        scrollListeners();
    }

    /**
     * Fetches the product, maps the parsed response to ProductPageDataModel and builds the page.
     * An exception from parsing or from any of the UI-building calls is logged with the raw JSON
     * and shown through showError, which closes the page when its snackbar times out.
     */
    private void createProductDetailsRequest(boolean shouldTrackView){
        Request request = new Request("https://api.fenradex.com/V3/products/details").withLifecycle(this);
        // Both ids are sent as decimal strings.
        request.addPostData("pid", pid + "");
        request.addPostData("puid", puid + "");
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Gson parses the JSON into ProductDetailsResponse, and mapToLegacyModel turns
                    // it into the ProductPageDataModel that the rest of the page reads.
                    ProductDetailsResponse data = new Gson().fromJson(response.toString(), ProductDetailsResponse.class);
                    productPageData = ProductDetailsResponseMapperKt.mapToLegacyModel(data);

                    // Tracking runs only on a fresh launch (see onCreate). The price is the first
                    // space-separated token of the price text; for a text like "250 TRY" it is
                    // "250", parsed to 250.0 and sent as both price fields.
                    if (shouldTrackView && productPageData.getProductDetails() != null) {
                        Double price = StringUtilsKt.parseDoubleOrNull(productPageData.getProductDetails().getPrice().split(" ")[0]);

                        AnalyticsManager.INSTANCE.sendEvent(
                                new ViewItemAnalyticsEvent(
                                        new ViewItemAnalyticsEvent.Data(
                                                new ItemArray(
                                                        new ItemArray.Item(
                                                                String.valueOf(pid),
                                                                productPageData.getProductDetails().getTitle(),
                                                                null,
                                                                productPageData.getProductDetails().getProductType(),
                                                                1,
                                                                null,
                                                                price,
                                                                price,
                                                                productPageData.getProductDetails().getConditionStatus(),
                                                                null,
                                                                productPageData.getProductDetails().getBrandName()
                                                        )
                                                ),
                                                "product_page"
                                        )
                                )
                        );
                    }

                    // prepareUIOnResponse fills the sections and buttons, the info board list is
                    // filled before showMoreProductDetails decides its visibility, and the
                    // similar-items button is set last from productDetails.
                    prepareUIOnResponse();
                    prepareInfoBoardRecyclerView();
                    showMoreProductDetails();
                    prepareImageSearchButtonOnResponse();
                } catch (Exception exception) {
                    FenradexLogger.INSTANCE.capture(exception, Collections.singletonMap("causedJson", response), Collections.emptyMap());
                    showError("Ürün bilgileri ayrıştırılırken bir hata oluştu.");
                }
            }

            @Override
            public void onFail(String errorString, boolean internetConnectivity) {
                showError(errorString);
                // When internetConnectivity is false, the no-internet popup is shown as well as the
                // closing snackbar.
                if(!internetConnectivity)
                    showNoInternetUI();
            }
        });
    }

    private void prepareImageSearchButtonOnResponse(){
        // The similar-items button follows the response's imageSearchAvailable flag.
        if(productPageData.productDetails.getImageSearchAvailable()){
            seeSimilarButton.setVisibility(View.VISIBLE);
        } else {
            seeSimilarButton.setVisibility(View.GONE);
        }
    }

    private void prepareUIOnResponse(){
        // The loader goes first, so cancelLoader is set before any section is built.
        // prepareFavoritesEvents runs before prepareLikeCountOnResponse, so the count text taken
        // from the response replaces whatever updateIconsConsideringLike wrote on its first call.
        removeLoader();

        prepareDonationInfoUI();
        productImagesAndGalleryUI();

        // Only visitors see the seller banner with avatar, message button and rating.
        if (!ownerLook){
            prepareProfileDetailsArea();
        }

        prepareProductDetailsArea();
        setBasketBadge();
        prepareFavoritesEvents();

        // Owners get the who-liked bar and management buttons; visitors get the buy and offer
        // buttons, the protection banner and coupons.
        if (ownerLook){
            loadWhoLikedBar();
            prepareForOwnerUI();
        } else {
            buyButtonUI();
            newOfferUI();
            prepareBuyerProtectionUI();
            prepareCouponsUI();
        }

        prepareProductDescriptionArea();
        setToolbarTitle();
        prepareLikeCountOnResponse();
    }

    private void prepareDonationInfoUI() {
        RelativeLayout donationInfoView = findViewById(R.id.donationInfoView);
        TextView tvTitle = findViewById(R.id.donationInfoTitle);
        TextView tvSubTitle = findViewById(R.id.donationInfoSubTitle);

        // The donation banner appears only when the response carries donationInfo; a tap navigates
        // to its targetScreen through the landing-screen helper.
        if (productPageData.donationInfo != null) {
            donationInfoView.setVisibility(View.VISIBLE);
            tvTitle.setText(productPageData.donationInfo.title);
            tvSubTitle.setText(productPageData.donationInfo.subTitle);

            donationInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LandingScreenUtilsKt.navigateToLandingScreen(ProductPage.this, productPageData.donationInfo.targetScreen);
                }
            });
        } else {
            donationInfoView.setVisibility(View.GONE);
        }
    }

    private void prepareForOwnerUI(){
        // Starts the owner info-board request and, without waiting for it, sets up both owner
        // buttons and the bulk-offer button from productPageData.
        Request request = new Request("https://api.fenradex.com/V1.1/product/self/info-board").withLifecycle(this);
        request.addPostData("puid", String.valueOf(puid));
        request.addPostData("pid", String.valueOf(pid));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    displayOwnerInfoBoard(response);
                } catch (JSONException exception) {
                    FenradexLogger.INSTANCE.capture(exception, Collections.singletonMap("causedJson", response), Collections.emptyMap());
                    showError("Info board bilgileri ayrıştırılırken bir hata oluştu.");
                }
            }

            @Override
            public void onFail(String errorString, boolean internetConnectivity) {
                showError(errorString);
                if(!internetConnectivity)
                    showNoInternetUI();
            }
        });

        TextView sendToMainPageTV = findViewById(R.id.sendToMainPageTV);
        View sendToMainPageArea = findViewById(R.id.sendToMainPage);

        // Labels keep the layout's text when the response gives none; the action string alone
        // decides visibility and click behavior.
        if(productPageData.primaryButtonText != null)
            sendToMainPageTV.setText(productPageData.primaryButtonText);
        setupButtonByAction(sendToMainPageArea, productPageData.primaryButtonAction);

        TextView editProductButton = findViewById(R.id.product_page_edit_product_button);

        if(productPageData.secondaryButtonText != null)
            editProductButton.setText(productPageData.secondaryButtonText);

        setupButtonByAction(editProductButton, productPageData.secondaryButtonAction);

        View sendOfferAllInterestedsView = findViewById(R.id.sendOfferAllInterestedsView);
        View allInterestedsButton = findViewById(R.id.sendOfferAllInterestedsViewActionButton);

        // Opens the offer fragment in MULTIPLE mode for the product's interested users. On success
        // it toasts the created_offers count and opens the main screen with its messages tab
        // active; commitAllowingStateLoss lets the transaction go through even after state has
        // been saved.
        allInterestedsButton.setOnClickListener((View v) -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            ProductMakeOfferFragment offerFragment = ProductMakeOfferFragment.newInstance(Integer.toString(puid), Integer.toString(pid), productPageData.getProductDetails().getPrice(), ProductMakeOfferFragment.OfferTypes.MULTIPLE);

            offerFragment.setCallbackListener((@NotNull JSONObject data) -> {
                try {
                    Toast.makeText(this, "Tebrikler! " + data.getString("created_offers") + " kişiye teklifiniz başarı ile gönderildi", Toast.LENGTH_LONG).show();
                    Intent messagesTabIntent = new Intent(this, MainActivity.class);
                    messagesTabIntent.putExtra("isMessagesTabActive", true);
                    startActivity(messagesTabIntent);
                }
                catch (Exception exception) {
                    FenradexLogger.INSTANCE.capture(exception);
                }
            });

            fragmentTransaction.replace(R.id.makeOfferContainer, offerFragment,"productMakeOfferFragment");
            findViewById(R.id.makeOfferContainer).setVisibility(View.VISIBLE);
            fragmentTransaction.commitAllowingStateLoss();
        });
    }

    private void prepareBuyerProtectionUI(){
        ImageView bannerIcon = findViewById(R.id.buyerProtectionBannerImage);

        // A store product with a storeItemBar shows the premium banner text and gets no click
        // handler here; any other product shows the buyer-protection text and opens
        // buyerProtectionFeeUrl in a web view. In both cases the banner ends up visible.
        if(productPageData.productDetails.isStoreProduct && productPageData.productDetails.getStoreItemBar() != null){
            ProductPageDataModel.ProductDetails.StoreItemBar itemBar = productPageData.productDetails.getStoreItemBar();

            bannerIcon.setImageResource(R.drawable.ic_premium_product);
            ((TextView)findViewById(R.id.buyerProtectionBannerTitle)).setText(itemBar.getTitle());
            ((TextView)findViewById(R.id.buyerProtectionBannerSubTitle)).setText(itemBar.getDesc());
            ((TextView)findViewById(R.id.buyerProtectionBannerSubTitle)).setTextColor(Color.parseColor("#626262"));
        } else {
            bannerIcon.setImageResource(R.drawable.ic_buyer_protection);
            ((TextView)findViewById(R.id.buyerProtectionBannerTitle)).setText("Alıcı Koruma Sistemi");
            ((TextView)findViewById(R.id.buyerProtectionBannerSubTitle)).setText("Ürün anlatıldığı gibi gelir ya da paranı iade alırsın. Böylece paran güvende kalır. Şimdi incele!");
            ((TextView)findViewById(R.id.buyerProtectionBannerSubTitle)).setTextColor(Color.parseColor("#727272"));

            findViewById(R.id.buyerProtectionBanner).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebView(productPageData.productDetails.buyerProtectionFeeUrl);
                }
            });
        }

        findViewById(R.id.buyerProtectionBanner).setVisibility(View.VISIBLE);
    }

    private void openWebView(String webViewUrl){
        Intent intent = new Intent(this, WebViewActivity2.class);
        intent.putExtra("url", webViewUrl);
        startActivity(intent);
    }

    /**
     * Shows the horizontal coupon strip only when the response has at least one coupon; with none
     * the panel keeps its layout visibility.
     */
    private void prepareCouponsUI() {
        RelativeLayout couponsPanel = findViewById(R.id.couponsContainer);
        RecyclerView couponsList = findViewById(R.id.couponsRV);

        if (productPageData.coupons == null || productPageData.coupons.length == 0) {
            return;
        }

        couponsPanel.setVisibility(View.VISIBLE);

        final ProductPageCouponsAdapter couponsAdapter = new ProductPageCouponsAdapter(productPageData.coupons);
        couponsAdapter.mlistener = new ProductPageCouponsAdapter.Listener() {
            @Override
            public void actionButtonClicked(final int position, final ProductPageDataModel.CouponItem couponItem) {
                // A BUNDLE coupon opens the bundle screen for this seller and product instead of
                // sending a request; every other type posts the coupon-use request, including type
                // and couponId only when they are non-null.
                if ("BUNDLE".equals(couponItem.type)) {
                    Intent intent = new Intent(ProductPage.this, BundleActivity.class);
                    intent.putExtra("profileId", puid);
                    intent.putExtra("pid", pid);
                    startActivity(intent);
                } else {
                    Request request = new Request("https://api.fenradex.com/V1.1/shop/coupon/use")
                            .withLifecycle(ProductPage.this);

                    if (couponItem.type != null) {
                        request.addPostData("type", couponItem.type);
                    }

                    if (couponItem.couponId != null) {
                        request.addPostData("couponId", couponItem.couponId);
                    }

                    request.addPostData("pid", String.valueOf(pid));
                    request.addPostData("puid", String.valueOf(puid));

                    request.execute(new Request.ResponseListener() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            // position is the tapped row; on success that coupon is marked used in
                            // productPageData.coupons and the whole list is redrawn.
                            productPageData.coupons[position].isCouponUsed = true;
                            couponsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String errorString, boolean internetConnectivity) {
                            showError(errorString);
                            if (!internetConnectivity)
                                showNoInternetUI();
                        }
                    });
                }
            }
        };

        couponsList.setAdapter(couponsAdapter);
        couponsList.setNestedScrollingEnabled(false);
        couponsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    private void prepareLikeCountOnResponse(){
        // likeCount is compared as text: exactly "0" hides the label, and any other string, even
        // an empty one, is shown as it is.
        if (!productPageData.productDetails.likeCount.equals("0")) {
            likeCountTextNextToProductName.setText(productPageData.productDetails.likeCount);
            likeCountTextNextToProductName.setVisibility(View.VISIBLE);
        } else {
            likeCountTextNextToProductName.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds isCurrentUserLiked from currentUserLiked being "1" and paints the icons. Owners get no
     * listeners, so for them the icons only display state. The three listeners below do the same
     * work from three different spots.
     */
    private void prepareFavoritesEvents(){
        RelativeLayout favoriteButton = findViewById(R.id.favoriteButton);
        ImageView favoriteIcon = findViewById(R.id.favoriteIcon);
        ImageView toolbarFavoriteIconIV = findViewById(R.id.toolbarFavoriteIconIV);

        isCurrentUserLiked = productPageData.getProductDetails().getCurrentUserLiked().equals("1");
        updateIconsConsideringLike();

        if(ownerLook)
            return;

        favoriteButton.setOnClickListener((View view) -> {
            VibrationUtils.vibrate(this);
            applyFavoriteAnimation(toolbarFavoriteIconIV);
            applyFavoriteAnimation(favoriteIcon);
            applyFavoriteAnimation(favoriteIconNextToProductName);

            // The same request is sent whether the tap likes or unlikes; only isCurrentUserLiked
            // records which one it was, and sendAddToWishlistEvent reads that flag when the
            // success callback runs.
            addToFavoritesRequest(pid, puid);

            isCurrentUserLiked = !isCurrentUserLiked;

            // The result carries pid and LikeChanged so the opening screen can update its own
            // copy; each setResult replaces any earlier result of this page.
            Intent intentResult = new Intent();
            intentResult.putExtra("pid", String.valueOf(pid));
            intentResult.putExtra("result", new ProductPageResult.LikeChanged(isCurrentUserLiked));
            setResult(Activity.RESULT_OK, intentResult);

            updateIconsConsideringLike();
        });

        toolbarFavoriteIconIV.setOnClickListener((View view) -> {
            VibrationUtils.vibrate(this);
            applyFavoriteAnimation(toolbarFavoriteIconIV);
            applyFavoriteAnimation(favoriteIcon);
            applyFavoriteAnimation(favoriteIconNextToProductName);

            addToFavoritesRequest(pid, puid);

            isCurrentUserLiked = !isCurrentUserLiked;

            Intent intentResult = new Intent();
            intentResult.putExtra("pid", String.valueOf(pid));
            intentResult.putExtra("result", new ProductPageResult.LikeChanged(isCurrentUserLiked));
            setResult(Activity.RESULT_OK, intentResult);

            updateIconsConsideringLike();
        });

        favoriteIconNextToProductName.setOnClickListener((View view) -> {
            VibrationUtils.vibrate(this);
            applyFavoriteAnimation(toolbarFavoriteIconIV);
            applyFavoriteAnimation(favoriteIcon);
            applyFavoriteAnimation(favoriteIconNextToProductName);

            addToFavoritesRequest(pid, puid);

            isCurrentUserLiked = !isCurrentUserLiked;

            Intent intentResult = new Intent();
            intentResult.putExtra("pid", String.valueOf(pid));
            intentResult.putExtra("result", new ProductPageResult.LikeChanged(isCurrentUserLiked));
            setResult(Activity.RESULT_OK, intentResult);

            updateIconsConsideringLike();
        });
    }

    /**
     * Paints all favorite icons for the current flag and moves the visible like count by one.
     * Example: a label of "4" becomes "5" on a like, and unliking from "1" gives "0" and hides the
     * label. A label that is not an integer hides the label instead.
     */
    private void updateIconsConsideringLike(){
        ImageView favoriteIcon = findViewById(R.id.favoriteIcon);
        ImageView toolbarFavoriteIconIV = findViewById(R.id.toolbarFavoriteIconIV);
        ImageView toolbarBasketIconIV = findViewById(R.id.toolbarBasketIconIV);

        if (isCurrentUserLiked){
            favoriteIcon.setImageResource(R.drawable.ic_favorite_filled);
            favoriteIconNextToProductName.setImageResource(R.drawable.ic_favorite_filled);

            toolbarFavoriteIconIV.setImageResource(R.drawable.ic_favorite_filled);
            toolbarFavoriteIconIV.setColorFilter(null);

            try {
                int count = Integer.parseInt(likeCountTextNextToProductName.getText().toString());
                likeCountTextNextToProductName.setText(String.valueOf(count + 1));
                likeCountTextNextToProductName.setVisibility(View.VISIBLE);
            } catch (Exception ex){
                likeCountTextNextToProductName.setVisibility(View.GONE);
            }
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_favorite);
            favoriteIconNextToProductName.setImageResource(R.drawable.ic_favorite);

            toolbarFavoriteIconIV.setImageResource(R.drawable.ic_favorite);
            // The unliked toolbar icon copies the basket icon's current tint, so it matches
            // whatever white or dark state the offset listener last applied.
            toolbarFavoriteIconIV.setColorFilter(toolbarBasketIconIV.getColorFilter());

            try {
                int count = Integer.parseInt(likeCountTextNextToProductName.getText().toString());

                // A count of 0 is left unchanged, so an unlike never shows a negative number.
                if(count != 0){
                    likeCountTextNextToProductName.setText(String.valueOf(count - 1));
                    if(count - 1 == 0)
                        likeCountTextNextToProductName.setVisibility(View.GONE);
                }
            } catch (Exception ex){
                likeCountTextNextToProductName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Feeds the image pager with the response images plus the cover image from the intent, and
     * attaches a white page indicator. A tap or double tap opens ProductImageGallery at that
     * position; it is added to the back stack, so back closes the gallery before the page.
     */
    private void productImagesAndGalleryUI() {
        // The array is copied into an ArrayList because Bundle.putParcelableArrayList takes one.
        final ArrayList<ProductPageDataModel.ProductImage> images = new ArrayList<>(Arrays.asList(productPageData.getProductImages()));
        ClickableViewPager pager = findViewById(R.id.ProductPageImagePager);

        pager.setAdapter(new ProductPageImageSliderAdepter(this, images, pBoxImageExtra));

        CirclePageIndicator indicator = findViewById(R.id.imageSliderIndicator);
        indicator.setViewPager(pager);
        indicator.setFillColor(Color.argb(255, 255, 255, 255));
        indicator.setPageColor(Color.argb(100, 255, 255, 255));
        indicator.setRadius(8);
        indicator.setStrokeWidth(0);

        pager.setOnItemClickOrDoubleTapListener(position -> {
            if(images == null)
                return;

            Fragment fragment = new ProductImageGallery();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("images", images);
            bundle.putInt("position", position);
            fragment.setArguments(bundle);

            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .replace(R.id.product_page_image_gallery_holder, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();

            findViewById(R.id.product_page_image_gallery_holder).setVisibility(View.VISIBLE);
        });
    }

    private void setBasketBadge(){
        ImageView toolbarBasketBadge = findViewById(R.id.toolbarBasketBadgeIV);
        // The badge is visible only for a wishlist count above 0; the count manager's listener is
        // removed in onDestroy.
        FenradexApplication.getInstance().wishlistCountManager.getWishlistCount(new WishlistCountManager.Listener() {
            @Override
            public void onWishlistCountReady(int count) {

                if(count > 0) {
                    toolbarBasketBadge.setVisibility(View.VISIBLE);
                } else {
                    toolbarBasketBadge.setVisibility(View.GONE);
                }
            }
        });
    }

    private void prepareProductDetailsArea(){
        // Title and price are shown as received. The line under them joins size, condition and
        // brand with a dot separator: size "M", condition "C" and brand "B" give "M • C • B", and
        // a size of "-" is skipped, giving "C • B".
        String title = productPageData.getProductDetails().getTitle();
        ((TextView)findViewById(R.id.productTitleTV)).setText(title);

        String price = productPageData.getProductDetails().getPrice();
        ((TextView)findViewById(R.id.priceTV)).setText(price);

        TextView productSpannedTextTV = findViewById(R.id.spannedText);
        String size = productPageData.getProductDetails().getSize();
        String conditionStatus = productPageData.getProductDetails().getConditionStatus();
        String brandName = productPageData.getProductDetails().getBrandName();

        StringBuilder spannedText = new StringBuilder();

        if(size != null && !size.isEmpty() && !size.equals("-"))
            spannedText.append(size).append(" • ");
        if(conditionStatus != null && !conditionStatus.isEmpty())
            spannedText.append(conditionStatus);
        if(brandName != null && !brandName.isEmpty())
            spannedText.append(" • ").append(brandName);


        productSpannedTextTV.setText(spannedText.toString());
    }

    /**
     * Fills the visitor-only seller banner: the avatar and the profile area open the seller's
     * profile, the message button looks up an existing conversation, and the rating bar shows the
     * seller's stars.
     */
    private void prepareProfileDetailsArea(){
        findViewById(R.id.profileDetailsBanner).setVisibility(View.VISIBLE);
        ImageView profileImage = findViewById(R.id.profileImage);
        String url = productPageData.getProductDetails().getAvatar();
        Glide.with(FenradexApplication.getInstance()).load(url).into(profileImage);

        profileImage.setOnClickListener((View v) -> {
            openProfile();
        });

        findViewById(R.id.profileArea).setOnClickListener((View v) -> {
            openProfile();
        });

        ((TextView)findViewById(R.id.usernameTv)).setText(productPageData.getProductDetails().getUsername());

        RelativeLayout newMessage = findViewById(R.id.newMessage);
        newMessage.setOnClickListener((View v) -> {
            NewMessageCreationDataModel newMessageCreationDataModel = new NewMessageCreationDataModel(MessageCreationType.PRODUCT, String.valueOf(pid), String.valueOf(puid)); //Creating new instance to pass the creation type as PRODUCT
            Request newMessageRequest = new Request("https://chat.fenradex.com/messages/new-conversation-header-info").withLifecycle(ProductPage.this);
            newMessageRequest.addPostData("creationType", newMessageCreationDataModel.getMessageCreationType().name());
            newMessageRequest.addPostData("toUid", String.valueOf(puid));
            newMessageRequest.addPostData("pid", newMessageCreationDataModel.getPid());
            newMessageRequest.addPostData("puid", newMessageCreationDataModel.getPuid());
            // The progress bar is shown and the button disabled while the lookup runs, so repeated
            // taps cannot start a second one; both callbacks restore them.
            findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
            newMessage.setEnabled(false);
            newMessageRequest.execute(new Request.ResponseListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    runOnUiThread(() -> {
                        findViewById(R.id.progressBar).setVisibility(View.GONE);
                        newMessage.setEnabled(true);
                        NewMessageDataParser newMessageDataParser = new NewMessageDataParser();
                        NewMessageDataModel newMessageDataModel = newMessageDataParser.initialize(response);
                        Intent intent;
                        // A missing conversation id and the literal "none" both count as no
                        // conversation. The new-message screen then also gets the price and, when
                        // there is one, the first image, while the chat log gets the partner's id
                        // and name only when header data is present.
                        if (newMessageDataModel.getLastAvailableConversationId() == null || newMessageDataModel.getLastAvailableConversationId().equals("none")) {
                            intent = new Intent(ProductPage.this, NewMessage.class); // If there is no conversation on that product open NewMessage activity
                            intent.putExtra("newMessageCreationData", newMessageCreationDataModel);
                            intent.putExtra("newMessageData", newMessageDataModel);
                            intent.putExtra("selectedUser", newMessageDataModel.getUserHeaderData());
                            intent.putExtra("productPrice", productPageData.getProductDetails().getPrice());
                            if (productPageData.productImages.length > 0)
                                intent.putExtra("productImage", productPageData.productImages[0].imageUrl);
                        } else {

                            intent = new Intent(ProductPage.this, ChatLog.class);
                            intent.putExtra("conversationId", newMessageDataModel.getLastAvailableConversationId()); // Otherwise open ChatLog

                            if (newMessageDataModel.getUserHeaderData() != null) {
                                intent.putExtra("partnerUid", newMessageDataModel.getUserHeaderData().getUserId());
                                intent.putExtra("partnerUserName", newMessageDataModel.getUserHeaderData().getUserName());
                            }
                        }

                        startActivity(intent);
                    });
                }

                @Override
                public void onFail(String errorString, boolean internetConnectivity) {
                    Toast.makeText(ProductPage.this, errorString, Toast.LENGTH_LONG).show();
                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                    newMessage.setEnabled(true);
                }
            });
        });

        /////reviewInfo////////////

        ReviewRatingBar ratingBar = findViewById(R.id.ratingBar);

        // reviewStars is a numeric string parsed to a float, and a value that is not numeric
        // throws into the details-response catch. A missing value or exactly "0.0" means no
        // reviews, so the bar is drawn full at 5 and the count label hidden; otherwise the label
        // shows reviewCount.
        if(productPageData.getProductDetails().getReviewStars() != null)
            ratingBar.setRating(Float.parseFloat(productPageData.getProductDetails().getReviewStars()));

        if(productPageData.getProductDetails().getReviewStars() == null || productPageData.getProductDetails().getReviewStars().equals("0.0")){
            ratingBar.setRating(5);
            findViewById(R.id.reviewStarsCountTV).setVisibility(View.GONE);
        } else
            ((TextView)findViewById(R.id.reviewStarsCountTV)).setText(productPageData.getProductDetails().getReviewCount());
    }

    private void openProfile(){
        // Opens the seller's profile with the profile uid and username from the response.
        Intent intent = new Intent(this, ProfileRemakeActivity.class);
        intent.putExtra("profileId", productPageData.getProductDetails().getProfileUid());
        intent.putExtra("username", productPageData.getProductDetails().getUsername());
        startActivity(intent);
    }

    private void prepareProductDescriptionArea(){
        ((TextView)findViewById(R.id.productDescriptionTV)).setText(productPageData.getProductDetails().getDescribeItem());
    }

    private void showLoader(){
        final View loaderHolder = findViewById(R.id.product_page_loader_holder);

        //Handler is being used to prevent the loader to be shown if the request is fast.
        new Handler().postDelayed(new Runnable(){
            public void run(){
                if(!cancelLoader){
                    // Setting a click listener, even a null one, makes the holder clickable, so
                    // taps during loading stop at the loader instead of reaching the page beneath.
                    loaderHolder.setVisibility(View.VISIBLE);
                    loaderHolder.setOnClickListener(null);
                }
            }
        }, 500);
    }

    private void removeLoader(){
        // The flag is set before the loader is hidden, so a delayed show that has not run yet does
        // nothing.
        cancelLoader = true;
        ((LottieAnimationView)findViewById(R.id.product_page_loader)).cancelAnimation();
        findViewById(R.id.product_page_loader_holder).setVisibility(View.GONE);
    }

    /**
     * Once the first related-items load has happened, each scroll checks whether the end-of-screen
     * marker is within 300 px below the viewport's bottom and, if no fetch is running, loads the
     * next page.
     */
    private void scrollListeners(){
        endOfScreen = findViewById(R.id.product_page_end_of_screen);
        final View relatedItemsHead = findViewById(R.id.related_item_header);


        StickyScrollView productScrollView = findViewById(R.id.productPageScrollView);
        productScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                if(isViewVisible(productScrollView, endOfScreen, 300) && !isRequestRunning && isRelatedItemsInitialized)
                    loadRelatedItems();
            }
        });
    }

    private void scrollTo(View target, int offset){
        mStickyScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                float y = target.getY() - offset;
                mStickyScrollView.scrollTo(0, (int) y);
            }
        }, 99);
    }

    private void loadRelatedItems(){
        // Fetches one page of related items, for visitors only. Both flags are set before the
        // end-of-list check, so after the last page isRequestRunning stays true and neither the
        // scroll nor the offset listener calls in again.
        if(ownerLook){
            return;
        }

        isRelatedItemsInitialized = true; //Marks that loading of the related items has been started
        isRequestRunning = true;

        if(endOfRelatedItemList)
            return;

        relatedItemsLoaderAnim = findViewById(R.id.product_page_related_items_loader_anim);
        relatedItemsLoaderAnim.setAnimation("message_fetching_animation.json");
        relatedItemsLoaderAnim.setVisibility(View.VISIBLE);
        relatedItemsLoaderAnim.loop(true);
        relatedItemsLoaderAnim.playAnimation();
        relatedItemsLoaderAnim.setAlpha(1);

        // The current product is excluded through filterCurrentPid, and feedLine selects the page.
        Request request = new Request("https://api.fenradex.com/V1.1/bundle/items").withLifecycle(this);
        request.addPostData("puid", puid + "");
        request.addPostData("filterCurrentPid", pid + ""); //Product ID to filter
        request.addPostData("feedLine", relatedItemFeedLine + "");
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                relatedItemsLoaderAnim.cancelAnimation();
                relatedItemsLoaderAnim.clearAnimation();
                // On success the animation stops and fades to alpha 0 but keeps its space; on
                // failure it is removed with GONE and the error snackbar appears.
                relatedItemsLoaderAnim.setAlpha(0);

                try {
                    isRequestRunning = false;
                    displayRelatedItems(response);
                } catch (JSONException exception) {
                    FenradexLogger.INSTANCE.capture(exception, Collections.singletonMap("causedJson", response), Collections.emptyMap());
                }
            }

            @Override
            public void onFail(String errorString, boolean internetConnectivity) {
                relatedItemsLoaderAnim.cancelAnimation();
                relatedItemsLoaderAnim.clearAnimation();
                relatedItemsLoaderAnim.setVisibility(View.GONE);
                showError(errorString);
                if(!internetConnectivity)
                    showNoInternetUI();
            }
        });
    }

    private void showMoreProductDetails(){
        // Visitors see the info board only after tapping the show-more text, which then hides
        // itself.
        showMoreProductTV = findViewById(R.id.showMoreProductTV);

        if(ownerLook){ //If you are looking at your own product, hide the "show more product details" button
            showMoreProductTV.setVisibility(View.GONE);
            infoBoardRV.setVisibility(View.VISIBLE);
        }

        showMoreProductTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreProductTV.setVisibility(View.GONE);
                infoBoardRV.setVisibility(View.VISIBLE);
            }
        });
    }

    private void prepareInfoBoardRecyclerView(){
        // The info board uses a ListAdapter fed from productPageData; this activity receives row
        // clicks through its Listener.
        LinearLayoutManager infoBoardLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        infoBoardRV.setLayoutManager(infoBoardLayoutManager);
        final ListAdapter<ProductDetailsResponse.InfoBoardItem, BindableViewHolder<ProductDetailsResponse.InfoBoardItem>> mInfoBoardAdapter = new ProductInfoBoardAdapter(this);
        infoBoardRV.setAdapter(mInfoBoardAdapter);
        mInfoBoardAdapter.submitList(productPageData.getInfoBoardItems());
    }

    /**
     * Likes or unlikes any product given by its ids; it is used both for this product and for
     * related items. Only a success sends analytics, and a failure shows a toast, plus the offline
     * popup when connectivity is the cause.
     */
    private void addToFavoritesRequest(final int pid, final int puid){
        Request request = new Request("https://api.fenradex.com/V1.1/product/add/favorites").withLifecycle(this);
        request.addPostData("pid", String.valueOf(pid));
        request.addPostData("puid", String.valueOf(puid));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                sendAddToWishlistEvent(pid);
            }

            @Override
            public void onFail(String errorString, boolean internetConnectivity) {
                Toast.makeText(ProductPage.this, errorString, Toast.LENGTH_LONG).show();
                if(!internetConnectivity)
                    showNoInternetUI();
            }
        });
    }

    private void sendAddToWishlistEvent(int pid){
        // Sends the event only when this page's like flag is true after the tap, so unlikes send
        // nothing. The item data comes from this page's product, the currency is fixed as TRY, and
        // the screen name comes from the current activity.
        if(isCurrentUserLiked){
            Double price = StringUtilsKt.parseDoubleOrNull(productPageData.getProductDetails().getPrice().split(" ")[0]);

            AnalyticsManager.INSTANCE.sendEvent(new AddToWishlistAnalyticsEvent(
                    new AddToWishlistAnalyticsEvent.Data(
                            new ItemArray(new ItemArray.Item(
                                    String.valueOf(pid),
                                    productPageData.getProductDetails().getTitle(),
                                    null,
                                    null,
                                    1,
                                    1,
                                    price,
                                    price,
                                    null,
                                    productPageData.getProductDetails().productSwapButton.isSwapable,
                                    productPageData.getProductDetails().getBrandName()
                            )),
                            "TRY",
                            ActivityUtilsKt.getSnakeCasedName(FenradexApplication.getInstance().getCurrentActivity())
                    )
            ));
        }
    }

    /**
     * Checks the child against the scroll view's visible rectangle, with the bottom edge pulled up
     * by offset. Example: rectangle 1000 to 2800, child at Y 2700 with height 200 and offset 300
     * gives a bottom of 2600, so it counts as visible even though it ends at 2900.
     */
    private boolean isViewVisible(NestedScrollView containerScrollView, View child, float offset){
        Rect containerScrollViewBounds = new Rect();
        containerScrollView.getDrawingRect(containerScrollViewBounds);

        float top = child.getY();
        float bottom = top + child.getHeight() + offset * -1;

        return containerScrollViewBounds.top < top && containerScrollViewBounds.bottom > bottom;
    }

    /**
     * Parses the owner info board and shows its holder. A denied product shows the reason block
     * and hides the shadowed board, the main-page area and the share buttons; otherwise the
     * reverse. Tapping the reason block opens the remake or legacy editor, chosen by the
     * LISTING_REMAKE_ENABLED flag, with REQUEST_UPDATE_PRODUCT.
     */
    private void displayOwnerInfoBoard(JSONObject data) throws JSONException{
        ProductPageOwnerInfoBoardParser ownerInfoBoardParser = new ProductPageOwnerInfoBoardParser();
        ProductPageOwnerInfoBoardModel ownerInfoBoardModel = ownerInfoBoardParser.initialize(data);
        View shareButtons = findViewById(R.id.actionButtons);
        View sendToMainPageArea = findViewById(R.id.sendToMainPage);
        View ownerinfoBoardViewHolder = findViewById(R.id.product_page_owner_look_holder);
        View ownerinfoBoardViewHolderWithBackgroundShadow = findViewById(R.id.product_page_owner_look_holder2);

        /* Denied reason */
        final View deniedReasonHolder = findViewById(R.id.product_page_owner_info_board_denied_holder);
        TextView productDeniedReasonDescTV = findViewById(R.id.product_page_owner_info_denied_desc);
        TextView productDeniedReasonTitleTV = findViewById(R.id.product_page_owner_info_denied_reason);

        ownerinfoBoardViewHolder.setVisibility(View.VISIBLE);

        if(ownerInfoBoardModel.isDenied()){
            deniedReasonHolder.setVisibility(View.VISIBLE);
            ownerinfoBoardViewHolderWithBackgroundShadow.setVisibility(View.GONE);
            productDeniedReasonDescTV.setText(ownerInfoBoardModel.getDeniedDesc());
            productDeniedReasonTitleTV.setText((ownerInfoBoardModel.getDeniedReason()));
            sendToMainPageArea.setVisibility(View.GONE);
            shareButtons.setVisibility(View.GONE);
        }
        else{
            deniedReasonHolder.setVisibility(View.GONE);
            ownerinfoBoardViewHolderWithBackgroundShadow.setVisibility(View.VISIBLE);
            sendToMainPageArea.setVisibility(View.VISIBLE);
            shareButtons.setVisibility(View.VISIBLE);
        }

        deniedReasonHolder.setOnClickListener((View v) -> {
            ActivityOptions options = ActivityOptions.makeCustomAnimation(ProductPage.this, R.anim.activity_slide_in, 0);

            if (FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                Intent intent = new Intent(ProductPage.this, NewProductRemakeActivity.class);
                intent.putExtra("screenType", new NewProductRemakeScreenType.Update(pid));
                startActivityForResult(intent, REQUEST_UPDATE_PRODUCT, options.toBundle());
            } else {
                Intent postAnnouncementActivityIntent = new Intent(ProductPage.this, NewProduct.class);
                postAnnouncementActivityIntent.putExtra("pid", pid);
                // The legacy editor receives visitorUid as puid; this board only appears when
                // ownerLook is true, where the two ids are equal.
                postAnnouncementActivityIntent.putExtra("puid", visitorUid);
                postAnnouncementActivityIntent.putExtra("isUpdate", true);
                startActivityForResult(postAnnouncementActivityIntent, REQUEST_UPDATE_PRODUCT);
            }
        });
    }

    /**
     * Ürünün related items'larını listeler. Her başarılı yüklemede feed line değeri artırılır ve sonraki sayfa listeye eklenir.
     */
    private void displayRelatedItems(JSONObject response) throws JSONException{
        ProductPageRelatedItemsParser productPageRelatedItemsParser = new ProductPageRelatedItemsParser();
        ProductPageRelatedItemsDataModel productPageRelatedItemsDataModel = productPageRelatedItemsParser.initialize(response);

        /* If products array from server is null, return */
        if(productPageRelatedItemsDataModel.getProducts() == null){
            endOfRelatedItemList = true;
            return;
        }

        // Each load replaces relatedItemList with that page alone, so on later pages only the
        // newest items reach the adapter.
        relatedItemList = new ArrayList<>(Arrays.asList(productPageRelatedItemsDataModel.getProducts()));

        final RecyclerView relatedItemsRV = findViewById(R.id.product_page_related_items_list);

        if(relatedItemList.size() > 0) {
            // The header is either the bundle banner, when the details response had one, or the
            // title and description sent with the related items; the header and the list appear
            // only when a page has items.
            if(productPageData != null && productPageData.getBundleBanner() != null){
                showBundleBanner();
            } else {
                final View relatedItemsHeader = findViewById(R.id.related_item_header);
                final TextView relatedItemsHeaderTitleTV = findViewById(R.id.related_item_header_title);
                final TextView relatedItemsHeaderDescTV = findViewById(R.id.related_item_header_desc);

                //Update the view
                relatedItemsHeaderTitleTV.setText(productPageRelatedItemsDataModel.getHeader().getTitle());
                relatedItemsHeaderDescTV.setText(productPageRelatedItemsDataModel.getHeader().getDesc());

                relatedItemsHeader.setAlpha(1);
                relatedItemsHeader.setVisibility(View.VISIBLE);
            }

            relatedItemsRV.setVisibility(View.VISIBLE);
        }

        if(relatedItemFeedLine == 0) {
            /* This codes should only run once on starting */
            adapter = new ProductPageRelatedItemsAdepter();
            adapter.setProducts(relatedItemList);
            relatedItemsRV.setAdapter(adapter);
            relatedItemsRV.setHasFixedSize(false);
            relatedItemsRV.setItemViewCacheSize(6);
            relatedItemsRV.setDrawingCacheEnabled(true);
            relatedItemsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            relatedItemsRV.setNestedScrollingEnabled(false);
            // A two-column grid with nested scrolling turned off, so the outer StickyScrollView
            // does the scrolling and its listener drives paging.
            relatedItemsRV.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            adapter.setListener(new ProductPageRelatedItemsAdepter.Listener() {
                @Override
                public void itemOnClicked(String pid, String puid, String pBoxImage) {
                    // Opens another instance of this activity for the related product with request
                    // code 823; onActivityResult does not act on that code.
                    Intent intent = new Intent(getApplicationContext(), ProductPage.class);
                    intent.putExtra("productId", Integer.parseInt(pid));
                    intent.putExtra("productUId", Integer.parseInt(puid));
                    intent.putExtra("coverImg", pBoxImage);
                    startActivityForResult(intent, 823);
                }

                @Override
                public void itemLikeOnClicked(ProductPageRelatedItemsDataModel.Product product, final TextView likeCountTextView, ImageView view, String pid, String puid) {
                    addToFavoritesRequest(Integer.parseInt(pid), Integer.parseInt(puid));
                    AnimationUtils.startFavoriteAnimation(view); // Beğenme ya da beğenmekten vazgeçme animasyonu

                    int likedCount;
                    ImageView likeIcon = view;

                    // The heart's tag holds the local liked state and is matched by reference
                    // against the same literal, which Java interns. Example: a likedCount of "3"
                    // with tag "liked" becomes "2" and the tag is cleared; a null count is taken
                    // as 1, so unliking gives "0" and liking gives "2". A count of 0 shows an
                    // empty label.
                    if(likeIcon.getTag() == "liked"){ /* Eğer ürün beğenilmişse */
                        likeIcon.setImageResource(R.drawable.product_page_related_items_heart_negative);
                        likedCount = (product.likedCount == null) ? 1 : (Integer.parseInt(product.likedCount));
                        likedCount--;
                        product.likedCount = String.valueOf(likedCount);
                        likeIcon.setTag(null);
                    }

                    else{
                        likeIcon.setImageResource(R.drawable.product_page_related_items_heart);
                        likedCount = (product.likedCount == null) ? 1 : (Integer.parseInt(product.likedCount));
                        likedCount++;
                        product.likedCount = String.valueOf(likedCount);
                        likeIcon.setTag("liked");
                    }

                    likeCountTextView.setText(product.likedCount == null ? "" : Integer.parseInt(product.likedCount) == 0 ? "" : product.likedCount);
                }
            });
        }

        /* Sonraki yüklemelerde adapter nesnesinin dataseti güncelleniyor. */
        if(relatedItemFeedLine > 0) {
            // Later pages pass only the newest page to update; an empty page still advances the
            // feed line below.
            if (relatedItemList != null)
                adapter.update(relatedItemList);
        }

        /* At every successful load, increase the related item feed line so the next page is requested */
        relatedItemFeedLine++;
    }

    /**
     * Ürünü beğenmiş kullanıcıları yükler.
     */
    private void loadWhoLikedBar(){
        // The response is requested as a JSON array and the list is then read from its "array"
        // key; a null response is ignored.
        Request request = new Request("https://api.fenradex.com/V1.1/product/self/who-liked").asJSONArray().withLifecycle(this);
        request.addPostData("puid", puid+"");
        request.addPostData("pid", pid+"");
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if(response == null)
                    return;

                try {
                    ProductPageWhoLikedParser whoLikedParser = new ProductPageWhoLikedParser();
                    ProductPageWhoLikedDataModel productPageWhoLikedDataModel = whoLikedParser.initialize(response.getJSONArray("array"));

                    displayWhoLikedBar(productPageWhoLikedDataModel);
                } catch (JSONException exception) {
                    FenradexLogger.INSTANCE.capture(exception, Collections.singletonMap("causedJson", response), Collections.emptyMap());
                }
            }

            @Override
            public void onFail(String errorString, boolean internetConnectivity) {
                // A failure here shows a toast rather than the snackbar, so the page is not
                // closed.
                Toast.makeText(ProductPage.this, errorString, Toast.LENGTH_SHORT).show();
                if(!internetConnectivity)
                    showNoInternetUI();
            }
        });
    }

    /**
     * The bulk-offer holder and its like count appear only when at least one member liked the
     * product; the adapter is attached either way. An avatar tap opens that member's profile, with
     * the profile id parsed to an Integer.
     */
    private void displayWhoLikedBar(ProductPageWhoLikedDataModel productPageWhoLikedDataModel){
        ArrayList<ProductPageWhoLikedDataModel.LikedMember> list = new ArrayList<>(Arrays.asList(productPageWhoLikedDataModel.getLikedMembers()));

        RecyclerView likedUsersRecyclerView = findViewById(R.id.sendOfferAllInterestedsViewRecyclerView);
        View sendOfferHolder = findViewById(R.id.sendOfferAllInterestedsView);
        TextView likeCountTextView = findViewById(R.id.sendOfferAllInterestedsViewRecyclerViewLikeCount);

        if(list.size() > 0) {
            likeCountTextView.setText(list.size() + " beğeni");
            sendOfferHolder.setVisibility(View.VISIBLE);
        }

        ProductPageWhoLikedAdapter productPageWhoLikedAdapter = new ProductPageWhoLikedAdapter(list);
        likedUsersRecyclerView.setAdapter(productPageWhoLikedAdapter);
        likedUsersRecyclerView.setHasFixedSize(false);
        likedUsersRecyclerView.setItemViewCacheSize(8);
        likedUsersRecyclerView.setDrawingCacheEnabled(true);
        likedUsersRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        likedUsersRecyclerView.setNestedScrollingEnabled(false);
        likedUsersRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        productPageWhoLikedAdapter.setListener(new ProductPageWhoLikedAdapter.Listener() {
            @Override
            public void avatarOnClicked(ProductPageWhoLikedDataModel.LikedMember likedMember) {
                Intent intent = new Intent(ProductPage.this, ProfileRemakeActivity.class);
                intent.putExtra("profileId", Integer.valueOf(likedMember.getProfileId()));
                intent.putExtra("username", likedMember.getUserName());
                startActivity(intent);
            }
        });
    }

    /**
     * Satın alma için ürünü sepet ekranına gönderir.
     */
    private void buy(){
        Intent intent = new Intent(getApplicationContext(), WishlistActivity.class);
        intent.putExtra("shouldAddAndGo", true);
        intent.putExtra("pid", String.valueOf(pid));
        intent.putExtra("puid", String.valueOf(puid));
        startActivity(intent);
    }

    /**
     * Used when the payment remake flag is on: it posts the product id and, on success, opens the
     * boost product screen with clearProducts false and redirectToSummary true and no transition
     * animation.
     */
    private void makeBoostSingleProductRequest() {
        Request request = new Request("https://payment.fenradex.com/api/boost/products/single")
                .fullyLifecycleAware()
                .withLifecycle(ProductPage.this);

        request.addPostData("productId", String.valueOf(pid));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                Intent intent = new Intent(ProductPage.this, BoostRemakeProductActivity.class);
                intent.putExtra("clearProducts", false);
                intent.putExtra("redirectToSummary", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                startActivity(intent);
            }

            @Override
            public void onFail(String errorString, boolean internetConnectivity) {
                Toast.makeText(ProductPage.this, errorString, Toast.LENGTH_SHORT).show();

                if(!internetConnectivity)
                    showNoInternetUI();
            }
        });
    }

    /**
     * API'ın döndürdüğü 'buttonAction'a göre butonun aksiyonunu ayarlayan metot.
     */
    private void setupButtonByAction(View button, String action){
        // Shared by the owner's and the visitor's primary and secondary buttons. A null action
        // hides the button, and so does any unknown action in the default branch; most branches
        // set a new click listener, but SOLD leaves the listener alone and only makes the button
        // unclickable.
        if(action == null){
            button.setVisibility(View.GONE);
            return;
        }

        button.setVisibility(View.VISIBLE);

        switch (action){
            case "BUY":
                button.setOnClickListener((View v) -> {buy();});
                break;
            case "RENEW":
                // lightningImg is hidden for RENEW, UNHIDE and SOLD and stays for the other
                // actions.
                findViewById(R.id.lightningImg).setVisibility(View.GONE);
                button.setOnClickListener((View v) -> {renewProduct();});
                break;
            case "EDIT":
                button.setOnClickListener((View v) -> {
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.activity_slide_in, 0);

                    if (FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                        Intent intent = new Intent(this, NewProductRemakeActivity.class);
                        intent.putExtra("screenType", new NewProductRemakeScreenType.Update(pid));
                        startActivityForResult(intent, REQUEST_UPDATE_PRODUCT, options.toBundle());
                    } else {
                        Intent postAnnouncementActivityIntent = new Intent(ProductPage.this, NewProduct.class);
                        postAnnouncementActivityIntent.putExtra("pid", pid);
                        postAnnouncementActivityIntent.putExtra("puid", visitorUid);
                        postAnnouncementActivityIntent.putExtra("isUpdate", true);
                        startActivityForResult(postAnnouncementActivityIntent, REQUEST_UPDATE_PRODUCT);
                    }
                });
                break;
            case "UNHIDE":
                findViewById(R.id.lightningImg).setVisibility(View.GONE);
                button.setOnClickListener((View v) -> {unhideProduct();});
                break;
            // SOLD dims and disables this button, hides the favorite and message controls, and
            // disables the bulk-offer button, whichever button carries the action.
            case "SOLD":
                button.setAlpha(0.5f);
                button.setClickable(false);
                findViewById(R.id.lightningImg).setVisibility(View.GONE);

                findViewById(R.id.favoriteRL).setVisibility(View.GONE);
                findViewById(R.id.newMessage).setVisibility(View.GONE);
                findViewById(R.id.sendOfferAllInterestedsViewActionButton).setEnabled(false);
                findViewById(R.id.sendOfferAllInterestedsViewActionButton).setAlpha(0.5f);
                break;
            case "MAKE_OFFER":
                button.setOnClickListener((View v) -> {
                    initOfferView();
                });
                break;
            case "BOOST":
                button.setOnClickListener((View v) -> {
                    // The PAYMENT_REMAKE_ENABLED flag chooses between the single-product boost
                    // request and the legacy BoostActivity.
                    if (FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
                        makeBoostSingleProductRequest();
                    } else {
                        goToLegacyBoostActivity();
                    }
                });
                break;
            case "BOOSTED":
                button.setOnClickListener((View v) -> {
                    Intent intent = new Intent(this,  BoostRemakeStatisticsDetailsActivity.class);
                    intent.putExtra("pid", pid);
                    startActivity(intent);
                });
                break;
            default:
                button.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Ürünün yenilenmesi (RENEW) isteği.
     */
    private void renewProduct(){
        // The result reaches this page's caller because finish follows setResult. The reopened
        // page is started without a request code and only gets the two ids, so its pBoxImageExtra
        // is null.
        Request request = new Request("https://api.fenradex.com/V3/profile-legacy/product/renew").fullyLifecycleAware().withLifecycle(this);
        request.addPostData("pid", String.valueOf(pid));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                /* Send an intent to let know previous activity that we've updated the product */
                Intent intent = new Intent();
                intent.putExtra("pid", String.valueOf(pid));
                intent.putExtra("result", ProductPageResult.Renewed.INSTANCE);
                setResult(Activity.RESULT_OK, intent);

                Toast.makeText(ProductPage.this, "Ürününüz yeniden yayında!", Toast.LENGTH_SHORT).show();

                /* Restart the activity with new changes */
                Intent reopenProductPage = new Intent(ProductPage.this, ProductPage.class);
                reopenProductPage.putExtra("productId", pid);
                reopenProductPage.putExtra("productUId", puid);
                startActivity(reopenProductPage);
                finish();
            }

            @Override
            public void onFail(String errorString, boolean internetConnectivity) {
                Toast.makeText(ProductPage.this, errorString, Toast.LENGTH_SHORT).show();
                if(!internetConnectivity)
                    showNoInternetUI();
            }
        });
    }

    /**
     * Ürünün görünürlük ayarını tekrar public yapan istek.
     */
    private void unhideProduct(){
        // Makes the product PUBLIC; the caller receives HiddenChanged(false), and the page reloads
        // itself the same way as after a renew.
        Request request = new Request("https://api.fenradex.com/V3/profile-legacy/product/update-visibility").fullyLifecycleAware().withLifecycle(this);
        request.addPostData("pid", String.valueOf(pid));
        request.addPostData("visibility", "PUBLIC");
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                /* Send an intent to let know previous activity that we've updated the product */
                Intent intent = new Intent();
                intent.putExtra("pid", String.valueOf(pid));
                intent.putExtra("result", new ProductPageResult.HiddenChanged(false));
                setResult(Activity.RESULT_OK, intent);

                /* Restart the activity with new changes */
                Intent reopenProductPage = new Intent(ProductPage.this, ProductPage.class);
                reopenProductPage.putExtra("productId", pid);
                reopenProductPage.putExtra("productUId", puid);
                startActivity(reopenProductPage);
                finish();
            }

            @Override
            public void onFail(String errorString, boolean internetConnectivity) {
                Toast.makeText(ProductPage.this, errorString, Toast.LENGTH_SHORT).show();
                if(!internetConnectivity)
                    showNoInternetUI();
            }
        });
    }

    private void applyFavoriteAnimation(ImageView v) {
        AnimationUtils.startFavoriteAnimation(v);
    }

    private void hideKeyboardClearFocus(View view) {
        view.clearFocus();
        KeyboardUtils.hideKeyboard(view);
    }

    private void showError(String errorString){
        // Shows the message in a long snackbar. Both its action button and a timeout dismissal
        // finish the activity, so an error shown here closes the page, while a swipe or a newer
        // snackbar replacing it leaves the page open.
        final Snackbar snackbar = Snackbar.make(
                (CoordinatorLayout)findViewById(R.id.product_page),
                errorString,
                Snackbar.LENGTH_LONG);

        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction("Tamam", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish(); // Bu metod, activity'i kapatır.
            }
        });

        snackbar.show();
        // The callback is added after show; dismiss events other than the timeout are passed to
        // the superclass only.
        snackbar.addCallback(new Snackbar.Callback(){
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);

                if(event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT)
                    finish();
            }
        });
    }

    /**
     * Shows the offline popup. Its retry button only closes the popup and does not resend the
     * failed request.
     */
    private void showNoInternetUI(){
        final PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View view) {
                view.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupCreator.close();
                    }
                });
            }
        });
        popupCreator.show();
    }

    private void buyButtonUI(){
        // Visitor primary button: the label keeps the layout text when none is given, and
        // primaryButtonAction decides visibility and behavior.
        if(productPageData.primaryButtonText != null)
            buy_button_text.setText(productPageData.primaryButtonText);
        setupButtonByAction(buy_button, productPageData.primaryButtonAction);
    }

    private void newOfferUI(){
        View newOfferButton = findViewById(R.id.product_page_new_offer_button);
        TextView newOfferButtonText = findViewById(R.id.product_page_new_offer_button_text);

        // Visitor secondary button, set up the same way from secondaryButtonText and
        // secondaryButtonAction.
        if(productPageData.secondaryButtonText != null)
            newOfferButtonText.setText(productPageData.secondaryButtonText);

        setupButtonByAction(newOfferButton, productPageData.secondaryButtonAction);
    }

    /**
     * Opens the offer fragment in SINGLE mode over the page.
     */
    private void initOfferView(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final ProductMakeOfferFragment offerFragment = ProductMakeOfferFragment.newInstance(
                Integer.toString(puid),
                Integer.toString(pid),
                productPageData.getProductDetails().getPrice(),
                ProductMakeOfferFragment.OfferTypes.SINGLE,
                Integer.toString(puid));

        offerFragment.setCallbackListener(new ProductMakeOfferFragment.MakeOfferCallbackListener() {
            @Override
            public void onSuccess(@NotNull JSONObject data) {
                try {
                    // When the fragment reports openPaymentScreen together with a transactionKey,
                    // the purchase continues inside the fragment with the viewer's stored id and
                    // that key, and nothing else happens. Otherwise a conversationId opens that
                    // chat with a long toast; a reply with neither key does nothing.
                    if (data.has("openPaymentScreen") && data.has("transactionKey")) {
                        String transactionKey = data.getString("transactionKey");

                        offerFragment.buyProduct(Integer.toString(pid), Integer.toString(puid), PerstntSharedPref.getUserId(), transactionKey);
                        return;
                    }

                    if (data.has("conversationId")) {
                        String conversationId = data.getString("conversationId");
                        Intent chatLogIntent = new Intent(ProductPage.this, ChatLog.class);
                        chatLogIntent.putExtra("conversationId", conversationId);
                        startActivity(chatLogIntent);

                        Toast.makeText(FenradexApplication.getInstance(), "Teklif Gönderildi", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException exception) {
                    FenradexLogger.INSTANCE.capture(exception, Collections.singletonMap("causedJson", data), Collections.emptyMap());
                }
            }
        });

        fragmentTransaction.replace(R.id.makeOfferContainer,offerFragment,"productMakeOfferFragment");
        findViewById(R.id.makeOfferContainer).setVisibility(View.VISIBLE);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Deprecated
    private void goToLegacyBoostActivity() {
        // Legacy boost screen, used when the payment remake flag is off; it receives puid and pid.
        Intent intent = new Intent(this, BoostActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("pid", pid);

        startActivity(intent);
    }

    private void setToolbarTitle(){
        // The toolbar title shows the product title, and its marquee repeats at most 3 times.
        TextView tv = findViewById(R.id.product_page_toolbar_title);
        tv.setText(productPageData.getProductDetails().getTitle());
        tv.setMarqueeRepeatLimit(3);
    }

    /* When we come back from another activity we register the basket listener again */
    @Override
    public void onResume(){
        super.onResume();
        setupBasketClickListener();
    }

    /* Event for the basket of the page. Can be called multiple times */
    public void setupBasketClickListener(){
        findViewById(R.id.toolbarBasketIconIV).setOnClickListener((View v) -> {
            Intent basketIntent = new Intent(getApplicationContext(), WishlistActivity.class);
            startActivity(basketIntent);
        });
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        Runtime.getRuntime().gc(); //Run the garbage collector to free up unused memory
    }

    /**
     * Fills the bundle header from the details response, and its button opens the bundle screen
     * for this seller and product. Screens narrower than 340 dp get 10 sp text and 7 dp side
     * padding on the button: 720 px at density 2.0 is 360 dp and keeps normal sizes, while 720 px
     * at density 2.25 is 320 dp and gets the compact ones.
     */
    public void showBundleBanner() {
        BundleBannerDataModel bundleBanner = productPageData.getBundleBanner();

        if (bundleBanner != null) {
            View bundleBannerView = findViewById(R.id.bundleHeader);
            bundleBannerView.setAlpha(1);
            bundleBannerView.setVisibility(View.VISIBLE);

            TextView bundleBannerTitle = findViewById(R.id.bundleBannerTitle);
            TextView bundleBannerSubTitle = findViewById(R.id.bundleBannerSubTitle);
            TextView bundleBannerButtonTitle = findViewById(R.id.bundleBannerButtonTitle);
            View bundleBannerButton = findViewById(R.id.bundleBannerButton);

            bundleBannerTitle.setText(bundleBanner.getTitle());
            bundleBannerSubTitle.setText(bundleBanner.getSubTitle());
            bundleBannerButtonTitle.setText(bundleBanner.getButtonTitle());

            Point screenSize = new Point();
            getWindowManager().getDefaultDisplay().getSize(screenSize);

            if (convertPixelToDP(screenSize.x) < 340) {
                bundleBannerSubTitle.setTextSize(10);
                bundleBannerButtonTitle.setTextSize(10);
                bundleBannerButton.setPadding(convertDPToPx(7), 0, convertDPToPx(7), 0);
            }

            bundleBannerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ProductPage.this, BundleActivity.class);
                    intent.putExtra("profileId", puid);
                    intent.putExtra("pid", pid);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Both conversions truncate toward zero: 1000 px at density 3.0 is 333 dp, and 7 dp at density
     * 2.75 is 19 px.
     */
    private int convertPixelToDP(int pixels) {
        float scale = getResources().getDisplayMetrics().density;
        return (int)(pixels / scale);
    }

    private int convertDPToPx(int dp){
        float scale = getResources().getDisplayMetrics().density;
        return (int)(dp * scale);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_page);

        final Window window = getWindow();
        // Content is laid out edge to edge, under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Only a first creation sets the default RESULT_CANCELED result with the original intent
        // and sends the view event; a recreation with saved state does neither.
        if (savedInstanceState == null) {
            setResult(RESULT_CANCELED, getIntent());
        }

        initialize(savedInstanceState == null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered with the wishlist count manager.
        FenradexApplication.getInstance().wishlistCountManager.removeListener();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /* If there is no intent just return */
        if (resultCode != Activity.RESULT_OK || data == null)
            return;

        // Only edit-screen results that are OK and carry data get here. The edit screen's intent
        // is forwarded as this page's result, then Deleted and UpdateNotAllowed close the page,
        // Updated reopens it with the same ids, and any other result leaves it open.
        if (requestCode == REQUEST_UPDATE_PRODUCT) {
            ProductPageResult result = data.getParcelableExtra("result");

            Intent toReturn = new Intent(data);
            setResult(RESULT_OK, toReturn);

            if (result instanceof ProductPageResult.Deleted) {
                finish();
            } else if (result instanceof ProductPageResult.Updated) {
                Intent reopenProductPage = new Intent(ProductPage.this, ProductPage.class);
                reopenProductPage.putExtra("productId", pid);
                reopenProductPage.putExtra("productUId", puid);
                startActivity(reopenProductPage);
                finish();
            } else if (result instanceof ProductPageResult.UpdateNotAllowed) {
                finish();
            }
        }
    }

    @Override
    public void onInfoBoardItemClick(ProductDetailsResponse.InfoBoardItem infoBoardItem) {
        // Info-board rows navigate to their targetScreen through the landing-screen helper.
        LandingScreenUtilsKt.navigateToLandingScreen(this, infoBoardItem.getTargetScreen());
    }
}
