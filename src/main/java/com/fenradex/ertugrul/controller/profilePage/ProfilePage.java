/*
 * Shows one user's profile: header details, a paged two-column product grid for one of four tabs
 * (shared, purchased, sold, favorite), and actions such as following, messaging, pinning, liking,
 * ordering and filtering, and uploading a new avatar or cover. onCreate reads the profile id and
 * optional starting tab, binds the views and then fires the details request and the first products
 * request in parallel; neither waits for the other. Product loading is driven by shared paging
 * fields (productPage, reloadProducts, noMoreProducts, productsLoading, productRequestId) that
 * requestProducts, displayProducts, invalidateProducts and the grid's scroll listener all read and
 * write. Tab switches, order changes, swipe refresh, pinning and results from other screens all go
 * through invalidateProducts, which restarts paging from page zero.
 */
package com.fenradex.ertugrul.controller.profilePage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.controller.bundle.BundleActivity;
import com.fenradex.ertugrul.controller.messages.newMessage.NewMessageUserList;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.ertugrul.controller.productPage.ProductPage;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.library.trackingManagers.TrackingScreenManager;
import com.fenradex.model.bundle.BundleBannerDataModel;
import com.fenradex.ertugrul.model.messages.newMessage.NewMessageCreationDataModel;
import com.fenradex.ertugrul.model.profilePage.ProfilePageAnimator;
import com.fenradex.ertugrul.model.profilePage.ProfilePageFilterDataModel;
import com.fenradex.ertugrul.model.profilePage.ProfilePageFilterManager;
import com.fenradex.ertugrul.model.profilePage.ProfilePageMeDataModel;
import com.fenradex.ertugrul.model.profilePage.ProfilePageMeParser;
import com.fenradex.ertugrul.model.profilePage.ProfilePageProductAdapter;
import com.fenradex.ertugrul.model.profilePage.ProfilePageProductDataModel;
import com.fenradex.ertugrul.model.profilePage.ProfilePageProductDataParser;
import com.fenradex.model.entity.enums.UploadImageType;
import com.fenradex.MainActivity;
import com.fenradex.ui.ProfileReviewsActivity;
import com.fenradex.util.ImageUploaderAsyncTask;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the listener for both the product adapter (box clicks, long clicks, the
 * empty-message button) and the image upload task; it passes itself in
 * initProductRecyclerViewAdapter and onActivityResult, so those callbacks land in the overrides
 * below.
 */
public class ProfilePage extends AppCompatActivity
        implements ProfilePageProductAdapter.Listener,
        ImageUploaderAsyncTask.Listener{

    //States
    public NavStates selectedNavState;
    /**
     * Holds the selected sub-categories, brands and order index that requestProducts posts; the
     * shared and favorite tab handlers replace it with a fresh instance, which drops every
     * selection.
     */
    public ProfilePageFilterManager filterManager;
    /**
     * Set back to null together with filterManager when the shared or favorite tab is chosen.
     */
    public ProfilePageFilterDataModel filterOptions;


    //Product requests - paging and filtering
    public boolean cancelLoader;
    /**
     * Id of the most recent products request; each response compares its own request id with this
     * field and is ignored when a newer request has replaced it.
     */
    public long productRequestId;
    /**
     * Zero-based page number sent as "feedLine"; it is incremented only after a page parses, and
     * requestProducts resets it to zero when reloadProducts is set.
     */
    public int productPage = 0; //request paging
    /**
     * True from the moment a products request is sent until its response is handled; the scroll
     * listener checks it so that scrolling does not queue duplicate page requests.
     */
    public boolean productsLoading = false; //prevent duplicate requests, infinite scroll
    /**
     * Set by invalidateProducts and cleared in displayProducts once the adapter has been refilled,
     * so the first page of a reload replaces the list instead of being appended.
     */
    public boolean reloadProducts = false; //when the list is reloaded we need to reset the product list
    /**
     * Once true, requestProducts returns at once, which stops infinite scrolling; it is set on a
     * short page or an empty message and cleared only by invalidateProducts.
     */
    public boolean noMoreProducts = false;

    //Profile Details
    public ProfilePageMeDataModel profileDetails;
    /**
     * Parsed from the stored user id; when it equals profileId the page is the viewer's own
     * profile, which unlocks editing, pinning, uploads and the sell button and hides the bundle
     * banner.
     */
    public int visitorUid;
    public int profileId;



    //Renders
    public ImageView coverImgHolder;
    /**
     * Avatar view; tapping it uploads a new avatar on the viewer's own profile or opens the seller
     * popup otherwise, and loadCompleted reloads it after an avatar upload.
     */
    public CircleImageView avatarFab;
    public ProfilePageAnimator animator;
    public RecyclerView productsRV;
    public ProfilePageProductAdapter productAdapter;
    /**
     * Two-column grid built at field initialisation with the activity as context; it is reused
     * across reloads, and displayProducts and the first-page success path set it back after an
     * empty message has switched the list to a linear layout.
     */
    public GridLayoutManager productLayoutManager = new GridLayoutManager(this, 2);

    public AppBarLayout appBarLayout;
    public View profilePageProductLoader;
    public View filterTabBar;
    public View filterFab;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Same object as this, assigned in onCreate; the anonymous listeners use it as their Context
     * and showMoreAboutSellerPopup casts it to Activity.
     */
    public Context ctx;


    //File and camera
    public static final int REQUEST_PROFILE_CAMERA = 5244;
    /**
     * The four request codes tell onActivityResult whether the result came from the camera or the
     * gallery and whether it is for the avatar or the cover; the two camera codes depend on
     * currentTargetFile being set.
     */
    public static final int REQUEST_COVER_CAMERA = 5246;
    public static final int REQUEST_PROFILE_GALLEY= 5245;
    public static final int REQUEST_COVER_GALLEY= 5247;
    /**
     * File the camera app writes into; selectImage sets it before the camera starts, and the
     * camera branches of onActivityResult read its path.
     */
    public File currentTargetFile;
    /**
     * Remembers "profile" or "cover" while the permission dialog is open, so
     * onRequestPermissionsResult can reopen the picker for the same target.
     */
    private String pendingImageType = "profile";


    /**
     * Setup order matters: getExtras must run before navigationUI and requestProducts, because
     * both read selectedNavState; themeChanges sets coverImgHolder and animationSetups sets
     * productsRV, filterFab, avatarFab and animator, which the later steps use. The filter manager
     * is created first because requestProducts posts its values right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_page);

        ctx = this;

        filterManager = new ProfilePageFilterManager();

        //get profile id from intent
        getExtras();

        themeChanges();
        animationSetups();

        filterButtonUI();
        navigationUI();
        requestProfileDetails();
        requestProducts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the profile screen to the tracking manager on every resume, so returning from a
        // child screen counts again.
        TrackingScreenManager.INSTANCE.profileScreen(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Tabs of the profile; each one maps to its own products endpoint in getProductRequestEndpoint
     * and to an empty-message type in displayEmptyProfileMessages.
     */
    public enum NavStates{
        SHARED,
        PURCHASED,
        SOLD,
        FAVORITE
    }

    /**
     * The _HIDDEN variants are chosen when the profile's sold or purchased counter is not "0" but
     * no items came back.
     */
    public enum PROFILE_EMPTY_MESSAGE_TYPES{
        SHARED,
        FAVORITE,
        SOLD,
        SOLD_HIDDEN,
        PURCHASED,
        PURCHASED_HIDDEN
    }


    /**
     * This Method only creates animations during the initialize step
     * */
    private void animationSetups(){

        //finders
        productsRV      = findViewById(R.id.profilePageProductRV);
        // Kept in a field because filterButtonUI, hideFilterUI and showFilterUI toggle it later.
        filterFab       = findViewById(R.id.profilePageFilterFab);
        View profileDetailHolder = findViewById(R.id.profilePageDetailsHolder);
        View profileTabBar       = findViewById(R.id.profilePageTabBar);
        appBarLayout    = findViewById(R.id.profilePageAppBarLayout);
        TextView coverTV       = findViewById(R.id.profilePageCoverTV);
        TextView profileTitle  = findViewById(R.id.profilePageToolbarTV);
        View coverTextHolder   = findViewById(R.id.profilePageCoverTVHolder);

        avatarFab       = findViewById(R.id.profilePageAvatarFab);

        // The animator receives the list, details holder, tab bar, filter button and avatar; its
        // bundleBannerIsShowing flag and invalidateProductDetailsPosition are used later when the
        // banner or the refresh state changes.
        animator        = new ProfilePageAnimator();
        animator.initialize(
                productsRV,
                profileDetailHolder,
                profileTabBar,
                filterFab,
                avatarFab);

        // Couples the cover text holder and the toolbar title to the app bar, so they animate as
        // the header collapses.
        animator.initializeForCoverTextAnim( appBarLayout, coverTextHolder, profileTitle);
    }

    /**
     * profileId comes from the intent, visitorUid is the stored user id
     * */
    public void getExtras(){
        // Precondition: the starting intent must carry extras; a missing "profileId" makes getInt
        // return 0.
        Bundle homeIntentBundle = getIntent().getExtras();
        profileId  = homeIntentBundle.getInt("profileId");
        // Integer.parseInt throws NumberFormatException if the stored user id is not a whole
        // number.
        visitorUid = Integer.parseInt(PerstntSharedPref.getUserId());


        // Only "FAVORITE" is recognised; any other value leaves selectedNavState null, and
        // navigationUI then falls back to SHARED.
        if(getIntent().hasExtra("selectedNavState")){
            String navState = homeIntentBundle.getString("selectedNavState");
            switch (navState){
                case "FAVORITE":
                    selectedNavState = NavStates.FAVORITE;
                    break;
            }
        }
    }

    /**
     * Filtering button's that in the bottom of the page
     * */
    private void filterButtonUI(){

        filterTabBar = findViewById(R.id.profilePageFilterTabBar);
        View profileFilterButton = findViewById(R.id.profilePageFilterButton);
        View profileOrderButton  = findViewById(R.id.profilePageOrderButton);

        // The round filter button and the filter tab bar take turns: tapping the button hides it
        // and animates the bar in, and showFilterUI reverses this.
        filterFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterTabBar.setVisibility(View.VISIBLE);
                filterFab.setVisibility(View.GONE);
                animator.animateTabBarInsteadOfFilterFab(filterTabBar);
            }
        });

        // Opens the filter fragment on top of the page; it sits on the back stack, so Back removes
        // it.
        profileFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFiltersFragment();
            }
        });

        /**
         * Events for order bottom sheet dialog
         * */
        profileOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bottom sheet is built for every tap; productsOrderBy wires its buttons
                // after it is shown, and those handlers close it again.
                BottomSheetDialog orderBottomSheetDialog = new BottomSheetDialog(ctx);
                View        orderBottomSheetView   = getLayoutInflater().inflate(R.layout.catalog_page_order_bottom_sheet, null);
                orderBottomSheetDialog.setContentView(orderBottomSheetView);
                orderBottomSheetDialog.show();

                productsOrderBy(orderBottomSheetView, orderBottomSheetDialog);
            }
        });

    }

    /**
     * This function creates Navigation UI and necessary event handlers
     * profile in every state like shared/favorite/purchased/sold
     * */
    private void navigationUI(){

        // Fallback for when getExtras did not pick a tab; this must run before the highlight
        // switch below, which would throw on null.
        if(selectedNavState == null) selectedNavState = NavStates.SHARED;

        View navTabSharedItems    = findViewById(R.id.profilePageTabSharedItems);
        View navTabPurchasedItems = findViewById(R.id.profilePageTabPurchasedItems);
        View navTabSoldItems      = findViewById(R.id.profilePageTabSoldItems);
        View navTabFavoriteItems  = findViewById(R.id.profilePageTabFavoriteItems);

        View navTabSharedItemsLine    = findViewById(R.id.profilePageTabSharedItemsTabLine);
        View navTabPurchasedItemsLine = findViewById(R.id.profilePageTabPurchasedItemsTabLine);
        View navTabSoldItemsLine      = findViewById(R.id.profilePageTabSoldItemsTabLine);
        View navTabFavoriteItemsLine  = findViewById(R.id.profilePageTabFavoriteItemsTabLine);

        // Tab labels and their counts share one list, so each tab click can reset all eight texts
        // to the default colour before it highlights its own pair.
        List<TextView> tabTextViews= new ArrayList<>();

        TextView sharedItemsTV         = findViewById(R.id.profilePageTabBarSharedTV);
        TextView sharedItemsCountTV    = findViewById(R.id.profilePageTabBarSharedCountTV);
        TextView purchasedItemsTV      = findViewById(R.id.profilePageTabBarPurchasedTV);
        TextView purchesedItemsCountTV = findViewById(R.id.profilePageTabBarPurchasedCountTV);
        TextView soldItemsTV           = findViewById(R.id.profilePageTabBarSoldTV);
        TextView soldItemsCountTV      = findViewById(R.id.profilePageTabBarSoldCountTV);
        TextView favoriteItemsTV       = findViewById(R.id.profilePageTabBarFavoriteTV);
        TextView favoriteItemsCountTV  = findViewById(R.id.profilePageTabBarFavoriteCountTV);

        tabTextViews.add(sharedItemsTV);
        tabTextViews.add(purchasedItemsTV);
        tabTextViews.add(soldItemsTV);
        tabTextViews.add(favoriteItemsTV);
        tabTextViews.add(sharedItemsCountTV);
        tabTextViews.add(purchesedItemsCountTV);
        tabTextViews.add(soldItemsCountTV);
        tabTextViews.add(favoriteItemsCountTV);

        // Only the starting tab is highlighted below; the other underline views keep the alpha
        // from the layout until a tab is clicked.
        final int defaultTextColor = Color.parseColor("#616161");
        final int activeTextColor  = Color.parseColor("#ff57a3");

        //highlight the selected nav tab
        switch (selectedNavState){
            case SHARED:
                sharedItemsTV.setTextColor(activeTextColor);
                sharedItemsCountTV.setTextColor(activeTextColor);
                navTabSharedItemsLine.setAlpha(1);
                break;

            case PURCHASED:
                purchasedItemsTV.setTextColor(activeTextColor);
                purchesedItemsCountTV.setTextColor(activeTextColor);
                navTabPurchasedItemsLine.setAlpha(1);
                break;

            case SOLD:
                soldItemsTV.setTextColor(activeTextColor);
                soldItemsCountTV.setTextColor(activeTextColor);
                navTabSoldItemsLine.setAlpha(1);
                break;

            case FAVORITE:
                favoriteItemsTV.setTextColor(activeTextColor);
                favoriteItemsCountTV.setTextColor(activeTextColor);
                navTabFavoriteItemsLine.setAlpha(1);
                break;
            default:
                sharedItemsTV.setTextColor(activeTextColor);
                sharedItemsCountTV.setTextColor(activeTextColor);
                navTabSharedItemsLine.setAlpha(1);
                break;
        }

        navTabSharedItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared tab is the only one that asks for the bundle banner;
                // updateBundleBannerLayout still hides it on the viewer's own profile.
                selectedNavState = NavStates.SHARED;
                navTabSharedItemsLine.setAlpha(1);
                navTabPurchasedItemsLine.setAlpha(0);
                navTabSoldItemsLine.setAlpha(0);
                navTabFavoriteItemsLine.setAlpha(0);

                for(int i=0; i<tabTextViews.size(); i++) {
                    tabTextViews.get(i).setTextColor(defaultTextColor);
                }

                sharedItemsTV.setTextColor(activeTextColor);
                sharedItemsCountTV.setTextColor(activeTextColor);

                // The filter selections belong to the tab they were made on, so switching to
                // shared starts with no filters and showFilterUI brings back the filter button.
                filterOptions = null; //clear selected filter options
                filterManager = new ProfilePageFilterManager(); //clear selected filters for new nav item
                showFilterUI();
                invalidateProducts();
                updateBundleBannerLayout(true);
            }
        });

        // The purchased and sold tabs hide the filter controls but keep the current filterManager,
        // so any order and filters already chosen are still posted with their requests.
        navTabPurchasedItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedNavState = NavStates.PURCHASED;
                navTabSharedItemsLine.setAlpha(0);
                navTabPurchasedItemsLine.setAlpha(1);
                navTabSoldItemsLine.setAlpha(0);
                navTabFavoriteItemsLine.setAlpha(0);

                for(int i=0; i<tabTextViews.size(); i++) {
                    tabTextViews.get(i).setTextColor(defaultTextColor);
                }
                purchasedItemsTV.setTextColor(activeTextColor);
                purchesedItemsCountTV.setTextColor(activeTextColor);

                hideFilterUI();
                invalidateProducts();
                updateBundleBannerLayout(false);
            }
        });

        navTabSoldItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedNavState = NavStates.SOLD;
                navTabSharedItemsLine.setAlpha(0);
                navTabPurchasedItemsLine.setAlpha(0);
                navTabSoldItemsLine.setAlpha(1);
                navTabFavoriteItemsLine.setAlpha(0);

                for(int i=0; i<tabTextViews.size(); i++) {
                    tabTextViews.get(i).setTextColor(defaultTextColor);
                }
                soldItemsTV.setTextColor(activeTextColor);
                soldItemsCountTV.setTextColor(activeTextColor);

                hideFilterUI();
                invalidateProducts();
                updateBundleBannerLayout(false);
            }
        });

        // The favorite tab resets the filters like the shared tab does but keeps the banner
        // hidden.
        navTabFavoriteItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedNavState = NavStates.FAVORITE;
                navTabSharedItemsLine.setAlpha(0);
                navTabPurchasedItemsLine.setAlpha(0);
                navTabSoldItemsLine.setAlpha(0);
                navTabFavoriteItemsLine.setAlpha(1);

                for(int i=0; i<tabTextViews.size(); i++) {
                    tabTextViews.get(i).setTextColor(defaultTextColor);
                }
                favoriteItemsTV.setTextColor(activeTextColor);
                favoriteItemsCountTV.setTextColor(activeTextColor);

                filterOptions = null; //clear selected filter options
                filterManager = new ProfilePageFilterManager(); //clear selected filters
                showFilterUI();
                invalidateProducts();
                updateBundleBannerLayout(false);
            }
        });

        // A pull to refresh reloads from page zero; both the success and the failure handler in
        // requestProducts stop the spinner.
        refreshLayout = findViewById(R.id.profilePageSwipeToRefresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                invalidateProducts();
            }
        });

    }

    /**
     * Loads the menu fragment into its holder and adds it to the back stack, so Back closes it;
     * the holder is made visible and brought to the front so it covers the page.
     */
    private void displayProfileMenu(){
        FragmentManager fm = getSupportFragmentManager();

        View menuFragmentHolder = findViewById(R.id.profilePageMenuFragmentHolder);
        menuFragmentHolder.setVisibility(View.VISIBLE);
        menuFragmentHolder.bringToFront();

        ProfilePageMenuFragment profilePageMenuFragment = new ProfilePageMenuFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.profilePageMenuFragmentHolder, profilePageMenuFragment);
        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * WebViewActivity2 reads the page address from the "url" extra.
     */
    private void openWebView(String targetUrl){

        Intent webIntent = new Intent(this, WebViewActivity2.class);
        webIntent.putExtra("url", targetUrl);
        startActivity(webIntent);
    }

    /**
     * Shows visitors that the seller is in vacation mode
     * */
    private void prepareVocationModeUI(){
        //change toolbar color
        RelativeLayout toolbar = findViewById(R.id.profilePageToolbarContainer);
        // The colour string has eight hex digits, so the first pair is the alpha and the toolbar
        // background is drawn semi-transparent.
        toolbar.setBackgroundColor(Color.parseColor("#64FFDD17"));

        TextView toolbarTV = findViewById(R.id.profilePageToolbarTV);
        toolbarTV.setText("Bu kullanıcı tatil modunda");
        toolbarTV.setTextSize(12);
        toolbarTV.setVisibility(View.VISIBLE);

        ImageView toolbarExtraIconIV = findViewById(R.id.profilePageToolbarExtraIconIV);
        toolbarExtraIconIV.setVisibility(View.VISIBLE);
        GlideApp.with(FenradexApplication.getInstance()).load(R.drawable.vocation_mode_icon).into(toolbarExtraIconIV);

        //stop animating toolbar
        animator.doNotAnimateToolbarTitle();
    }

    /**
     * highlighting active filter buttons and
     * showing the counts of filters on the bottom nav seperately
     * */
    public void updateFilterTabBarCounters(){

        // Counts only: the filter side shows how many filters the manager holds and the order side
        // shows 0 or 1; an empty string is set instead of "0" so no badge appears.
        int selectedFilters = filterManager.getSelectedFilterCount();
        // Order index 0 (newest first) counts as no ordering; for example index 3 shows "1" and
        // index 0 shows nothing.
        int selectedOrders = filterManager.getSelectedOrderBy() > 0 ? 1 : 0; //there are 5 options in 1 group for sorting

        TextView filterItemsCountTV    = findViewById(R.id.profilePageFilterCountTV);
        TextView orderItemsCountTV     = findViewById(R.id.profilePageOrderCountTV);

        if(selectedOrders > 0)
            orderItemsCountTV.setText(selectedOrders + "");
        else
            orderItemsCountTV.setText("");

        if(selectedFilters > 0)
            filterItemsCountTV.setText(selectedFilters + "");
        else
            filterItemsCountTV.setText("");

    }

    /**
     * Commits the replace first and then shows the holder; the holder starts hidden and is brought
     * above the other views.
     */
    private void showFiltersFragment(){

        FragmentManager fm = getSupportFragmentManager();

        ProfilePageFilterFragment filtersFragment = new ProfilePageFilterFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.profilePageFragmentHolder, filtersFragment);
        ft.addToBackStack(null);
        ft.commit();

        View filterFragmentHolder = findViewById(R.id.profilePageFragmentHolder);
        filterFragmentHolder.setVisibility(View.VISIBLE);
        filterFragmentHolder.bringToFront();
    }

    /**
     * order bottom sheet
     * */
    private void productsOrderBy(View bottomSheetView, BottomSheetDialog orderBottomSheetDialog){

        // A tick's position in this list is the order index stored in filterManager: 0 newest, 1
        // popularity, 2 price ascending, 3 price descending, 4 oldest.
        List<ImageView> tickViews = new ArrayList<>();
        tickViews.add((ImageView) bottomSheetView.findViewById(R.id.catalog_page_order_option_item_tick0));
        tickViews.add((ImageView) bottomSheetView.findViewById(R.id.catalog_page_order_option_item_tick1));
        tickViews.add((ImageView) bottomSheetView.findViewById(R.id.catalog_page_order_option_item_tick2));
        tickViews.add((ImageView) bottomSheetView.findViewById(R.id.catalog_page_order_option_item_tick3));
        tickViews.add((ImageView) bottomSheetView.findViewById(R.id.catalog_page_order_option_item_tick4));

        // Only the selected tick gets an icon here; the others keep the image from the layout
        // until a button is pressed.
        for(int i=0; i<tickViews.size(); i++){
            if(filterManager.getSelectedOrderBy() == i){
                tickViews.get(i).setImageResource(R.drawable.catalog_filter_tick_icon);
            }
        }

        View orderByNewestBtn         = bottomSheetView.findViewById(R.id.catalog_page_order_button_orderByNewest);
        View orderByPopularityBtn     = bottomSheetView.findViewById(R.id.catalog_page_order_button_orderByPopularity);
        View orderByPriceAscBtn       = bottomSheetView.findViewById(R.id.catalog_page_order_button_orderByPriceAsc);
        View orderByPriceDescBtn      = bottomSheetView.findViewById(R.id.catalog_page_order_button_orderByPriceDesc);
        View orderByOldestBtn         = bottomSheetView.findViewById(R.id.catalog_page_order_button_orderByOldest);

        // One listener serves all five buttons; productOrderByOnClicked tells them apart by view
        // id.
        View.OnClickListener orderByOnClickListener = new View.OnClickListener() {
            @Override public void onClick(View view) {
                productOrderByOnClicked(view, tickViews, orderBottomSheetDialog);
            }
        };

        orderByNewestBtn.setOnClickListener(orderByOnClickListener);
        orderByPopularityBtn.setOnClickListener(orderByOnClickListener);
        orderByPriceAscBtn.setOnClickListener(orderByOnClickListener);
        orderByPriceDescBtn.setOnClickListener(orderByOnClickListener);
        orderByOldestBtn.setOnClickListener(orderByOnClickListener);

        //close bottom sheet dialog
        bottomSheetView.findViewById(R.id.catalog_page_order_by_close_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) { orderBottomSheetDialog.dismiss();  }
        });
    }

    private void productOrderByOnClicked(View view, List<ImageView> tickViews, final BottomSheetDialog orderBottomSheetDialog){

        // Maps each button's id to its index; an id that matches no case leaves the previous order
        // in place, and the tick, counter and reload steps still run.
        switch (view.getId()){
            case R.id.catalog_page_order_button_orderByNewest:
                filterManager.setSelectedOrderBy(0);
                break;

            case R.id.catalog_page_order_button_orderByOldest:
                filterManager.setSelectedOrderBy(4);
                break;

            case R.id.catalog_page_order_button_orderByPriceAsc:
                filterManager.setSelectedOrderBy(2);
                break;

            case R.id.catalog_page_order_button_orderByPriceDesc:
                filterManager.setSelectedOrderBy(3);
                break;

            case R.id.catalog_page_order_button_orderByPopularity:
                filterManager.setSelectedOrderBy(1);
                break;
        }

        // Every tick is redrawn, and a transparent colour resource is used as the image to clear
        // the ticks that are not selected.
        for(int i=0; i<tickViews.size(); i++){
            if(filterManager.getSelectedOrderBy() == i){
                tickViews.get(i).setImageResource(R.drawable.catalog_filter_tick_icon);
            }else{
                tickViews.get(i).setImageResource(R.color.transparent);
            }
        }

        //UI Part
        updateFilterTabBarCounters();
        //Populate Products RV
        invalidateProducts();

        // The sheet closes 300 ms later so the moved tick can be seen; the product reload has
        // already started.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() { @Override public void run() { orderBottomSheetDialog.dismiss(); } }, 300L );
    }

    /**
     * Hides both filter controls, used for tabs without filtering and while the settings panel is
     * open.
     */
    private void hideFilterUI(){
        filterFab.setVisibility(View.GONE);
        filterTabBar.setVisibility(View.GONE);
    }

    /**
     * Always ends with the round filter button showing and the tab bar hidden, even if the bar was
     * open before.
     */
    private void showFilterUI(){
        filterTabBar.setVisibility(View.GONE);
        filterFab.setVisibility(View.VISIBLE);
        animator.animateTabBarInsteadOfFilterFab(filterFab);
    }

    /**
     * Sends one page request for the current tab, using the paging fields and the filter manager;
     * displayProducts handles the result and the scroll listener calls this again for the next
     * pages.
     */
    private void requestProducts(){

        // A short page or an empty message sets noMoreProducts; only invalidateProducts clears it
        // again.
        if(noMoreProducts) return;
        // On a reload the page is reset before it is posted, so the request asks for "feedLine" 0.
        if(reloadProducts) productPage = 0;
        if(productsRV == null) productsRV = findViewById(R.id.profilePageProductRV);

        // The first page dims the list to half opacity and shows the loader at once; later pages
        // delay the loader by 666 ms, so a fast response cancels it before it appears.
        if(productPage == 0){
            productsRV.animate().alpha(0.5f).setDuration(120L);
            showProductLoader(0);
        }else{
            showProductLoader(666);
        }



        // The flag is set before the request goes out and is cleared in both callbacks; if a
        // response is dropped as stale, the newer request clears it.
        productsLoading = true;

        final ProfilePageProductDataParser parser = new ProfilePageProductDataParser();

        // The endpoint depends on selectedNavState, so a tab must be set before this runs; the new
        // request id replaces the old one, which makes any earlier request's callbacks stale.
        Request request = new Request(this, getProductRequestEndpoint());
        productRequestId = request.getRequestID();
        request.addPostData("profileId", String.valueOf(profileId));
        request.addPostData("feedLine", String.valueOf(productPage));
        request.addPostData("subCats" , filterManager.getSelectedSubCatsAsPostString());
        request.addPostData("brands"  , filterManager.getSelectedBrandsAsPostString());
        // The order is posted by name, as the filter manager turns the index into one.
        request.addPostData("orderBy"  , filterManager.getOrderByName());

        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {


                // Example: a request with id A is in flight when a tab click sends request B; A's
                // response then finds productRequestId equal to B and returns without touching the
                // list, the loader or the paging.
                if(productRequestId != request.getRequestID()) return;

                if(productPage == 0){
                    productsRV.animate().alpha(1).setDuration(120L);
                    // Returning -1 is LinearSmoothScroller.SNAP_TO_START, so the scroll to
                    // position 0 brings the first row to the top edge.
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(ctx){
                        @Override
                        public int getVerticalSnapPreference(){
                            //snap to start
                            return -1;
                        }
                    };
                    smoothScroller.setTargetPosition(0);
                    // The grid is set again before scrolling because an earlier empty message may
                    // have left a linear layout manager in place.
                    productsRV.setLayoutManager(productLayoutManager);
                    productLayoutManager.startSmoothScroll(smoothScroller);
                }

                // productPage is increased only after displayProducts has run, so displayProducts
                // still sees the number of the page it is showing; on a JSONException the page
                // stays the same and the loader is still removed.
                try{
                    ProfilePageProductDataModel   products = parser.initialize(response);
                    displayProducts(products);
                    productPage++;

                }catch (JSONException e){
                    e.printStackTrace();
                }

                removeProductLoader();
                productsLoading = false;

                // After a pull to refresh the details header is repositioned before the spinner
                // stops, since the list has been refilled from the top.
                if(refreshLayout.isRefreshing()){
                    animator.invalidateProductDetailsPosition();
                    refreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onFail(String message, Boolean isConnected) {

                // Stale failures are dropped the same way as stale successes.
                if(productRequestId != request.getRequestID()) return;

                if(selectedNavState == NavStates.SOLD || selectedNavState == NavStates.PURCHASED){
                    // On the sold and purchased tabs, a failure whose message contains this marker
                    // text is shown as the empty-profile message and the adapter is cleared.
                    if(message.contains("gizledi")){
                        displayEmptyProfileMessages(true);
                    }
                }


                // Restores the opacity only for a first page, as only that path dimmed the list.
                if(productPage == 0){
                    productsRV.animate().alpha(1).setDuration(120L);
                }
                removeProductLoader();
                productsLoading = false;
                if(refreshLayout.isRefreshing())
                    refreshLayout.setRefreshing(false);

                Toast.makeText(FenradexApplication.getInstance()
                        , message
                        , Toast.LENGTH_SHORT).show();

                // A failure without connectivity also opens the no-internet popup as well as the
                // toast.
                if(!isConnected){
                    showNoInternetUI();
                }

            }
        });

    }


    /**
     * Routes a parsed page to one of three paths: append for later pages, refill for a reload, or
     * build the adapter on first load. An empty first page shows the empty message instead.
     */
    private void displayProducts(ProfilePageProductDataModel products){

        // A first page with no products shows the empty message and clears the old list; later
        // empty pages fall through and append nothing.
        if(products.getProducts().size() == 0 && productPage == 0){
            displayEmptyProfileMessages(true);
            return;
        }

        // Puts the grid back in case an earlier empty message switched to a linear layout.
        productsRV.setLayoutManager(productLayoutManager);

        // A page of four or fewer products is taken as the last one; for example a page of 4 sets
        // noMoreProducts and further scrolling requests nothing.
        if(products.getProducts().size() <= 4)
            noMoreProducts = true;


        // productAdapter already exists here, because page 0 created or refilled it before
        // productPage could go above zero.
        if(productPage > 0){
            productAdapter.append(products.getProducts());
        }else if(reloadProducts){
            //the adapter may not be created yet
            if(productAdapter == null) initProductRecyclerViewAdapter(products);
            // Owner status and tab are set again on every refill because the tab may have changed
            // since the adapter was built.
            productAdapter.renewData(products.getProducts());
            productAdapter.isOwner = profileId == visitorUid;
            productAdapter.selectedNavState = this.selectedNavState;
            reloadProducts = false;

            // A server count of "0" on a first page shows the empty message without clearing,
            // because the adapter has just been refilled.
            if(products.count != null && products.count.equals("0")
                    && productPage == 0){
                displayEmptyProfileMessages(false);
            }

            return;
        }else{
            // Reached on the first load of the activity, when reloadProducts is still false.
            initProductRecyclerViewAdapter(products);
            if(products.count != null && products.count.equals("0")
                    && productPage == 0){
                displayEmptyProfileMessages(false);
            }
        }
    }

    /**
     * Shows the product loader after the given delay unless loading was finished before
     * */
    private void showProductLoader(int delay){

        // Clears the cancel flag that an earlier removeProductLoader may have set, so this new
        // show can go ahead; it also stores the loader holder that removeProductLoader hides
        // later.
        cancelLoader = false;
        profilePageProductLoader = findViewById(R.id.profilePageProductLoaderHolder);
        final LottieAnimationView loaderAnimation = findViewById(R.id.profilePageProductLoader);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // If the response came first, removeProductLoader has set cancelLoader and the
                // loader stays hidden.
                if(cancelLoader) return;

                loaderAnimation.setAnimation("product_page_loader_anim.json");
                profilePageProductLoader.setVisibility(View.VISIBLE);
                profilePageProductLoader.setOnClickListener(null);
                loaderAnimation.loop(true);
                loaderAnimation.playAnimation();

                // The loader slides up 60 dp into place over 300 ms with an ease-out cubic-bezier
                // curve.
                AnimationSet slideUp = new AnimationSet(true);
                Interpolator interpolator = PathInterpolatorCompat.create(.215f, .61f, .355f, 1f);
                Animation moveUp = new TranslateAnimation(0, 0, convertDpToPixel(60), 0);
                moveUp.setInterpolator(interpolator);
                moveUp.setDuration(300L);
                slideUp.addAnimation(moveUp);
                slideUp.setInterpolator(interpolator);
                profilePageProductLoader.setAnimation(slideUp);
            }
        }, delay);
    }

    /**
     * Relies on showProductLoader having run first, because that assigns profilePageProductLoader;
     * requestProducts always calls it before sending the request.
     */
    private void removeProductLoader(){

        // Setting the flag first stops a pending delayed show from appearing after the loader has
        // been removed.
        cancelLoader = true;
        final LottieAnimationView loaderAnimation = findViewById(R.id.profilePageProductLoader);

        final AnimationSet slideDown = new AnimationSet(true);
        // The slide-down uses an ease-in curve mirroring the slide-up; the view is hidden after a
        // 400 ms delay.
        Interpolator interpolator = PathInterpolatorCompat.create(.55f, .055f, .675f, .19f);
        Animation moveDown = new TranslateAnimation(0, 0, 0, convertDpToPixel(60));
        moveDown.setInterpolator(interpolator);
        moveDown.setDuration(300L);
        slideDown.addAnimation(moveDown);
        slideDown.setInterpolator(interpolator);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                profilePageProductLoader.setAnimation(slideDown);
                loaderAnimation.cancelAnimation();
                profilePageProductLoader.setVisibility(View.GONE);
            }
        }, 400L);
    }

    /**
     * Not guarded by productsLoading: the new request replaces the id, so an in-flight response
     * for the old list is dropped when it arrives.
     */
    public void invalidateProducts(){
        reloadProducts = true;
        noMoreProducts = false;
        requestProducts();
    }

    /**
     * Shows or hides the bundle banner and resizes the details header and the list's top padding
     * to fit. It is a no-op until the profile details have loaded; displayProfileDetails calls it
     * once they have.
     */
    public void updateBundleBannerLayout(Boolean show){

        /* the bundle banner is only for other users */
        if(visitorUid == profileId){
            // The owner's own profile never shows the banner, whatever the caller asks for.
            show = false;
        }


        // The products response or a tab click can arrive before the details; in that case
        // displayProfileDetails applies the layout later.
        if(profileDetails == null) return;

        BundleBannerDataModel bundleBanner = profileDetails.getBundleBanner();
        final View detailsHolder = findViewById(R.id.profilePageDetailsHolder);
        final View bundleBannerView = findViewById(R.id.bundleBanner);

        // The header is 22 dp taller when a location line is shown; the same 22 is added in both
        // branches.
        int profileDetailHolderHeight;
        /* location exist */
        profileDetailHolderHeight = profileDetails.getLocation() != null && !profileDetails.getLocation().isEmpty() ? 22:0;

        if(bundleBanner != null && show){

            // The animator's flag is set before it recomputes the header position, so the new
            // position includes the banner.
            animator.bundleBannerIsShowing = true;
            animator.invalidateProductDetailsPosition();
            bundleBannerView.setVisibility(View.VISIBLE);
            // Example: with a location the header becomes 22 + 250 = 272 dp and the list's top
            // padding 282 dp; without banner or location the values below give 180 dp and 190 dp.
            detailsHolder.getLayoutParams().height = convertDpToPixel(profileDetailHolderHeight + 250);
            detailsHolder.requestLayout();
            productsRV.setPadding(productsRV.getPaddingLeft(),
                    convertDpToPixel(profileDetailHolderHeight + 260),
                    productsRV.getPaddingRight(),
                    productsRV.getPaddingBottom());


            // The list scrolls back to the top so the new top padding is lined up under the
            // header.
            productsRV.scrollToPosition(0);


            TextView banner_title = findViewById(R.id.bundleBannerTitle);
            TextView banner_sub_title = findViewById(R.id.bundleBannerSubTitle);
            TextView banner_button_title = findViewById(R.id.bundleBannerButtonTitle);
            View banner_button    = findViewById(R.id.bundleBannerButton);
            banner_title.setText(bundleBanner.getTitle());
            banner_sub_title.setText(bundleBanner.getSubTitle());
            banner_button_title.setText(bundleBanner.getButtonTitle());

            //adjust banner for small screens
            Point deviceScreenSize = new Point();
            // The screen width in dp is the pixel width divided by the rounded-down pixels per dp;
            // for example 640 px at density 2 gives 320, below 340, so the smaller text and
            // padding are used.
            Display deviceScreenDisplay = getWindowManager().getDefaultDisplay();
            deviceScreenDisplay.getSize(deviceScreenSize);
            int idp = convertDpToPixel(1);

            //for small devices
            if((deviceScreenSize.x / idp) < 340){
                banner_sub_title.setTextSize(10);
                banner_button_title.setTextSize(10);
                banner_button.setPadding(convertDpToPixel(7),0, convertDpToPixel(7), 0);
            }


            // The bundle screen gets the profile id of the seller whose page this is.
            banner_button.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {

                    Intent intent = new Intent(ProfilePage.this, BundleActivity.class);
                    intent.putExtra("profileId", profileId);
                    startActivity(intent);


                }
            });


        }else{


            animator.bundleBannerIsShowing = false;
            bundleBannerView.setVisibility(View.GONE);
            animator.invalidateProductDetailsPosition();
            detailsHolder.getLayoutParams().height = convertDpToPixel(profileDetailHolderHeight + 180);
            detailsHolder.requestLayout();
            productsRV.setPadding(productsRV.getPaddingLeft(),
                    convertDpToPixel(profileDetailHolderHeight + 190),
                    productsRV.getPaddingRight(),
                    productsRV.getPaddingBottom());

            productsRV.scrollToPosition(0);

        }

    }

    /**
     * Dispatches by the id of the tapped child inside a product box.
     */
    @Override
    public void onProductBoxClicked(View view, ProfilePageProductAdapter.ViewHolder boxItem, ProfilePageProductDataModel.Product profileProduct) {

        switch(view.getId()){

            case R.id.pBoxCoverIV:
                Intent productIntent = new Intent(getApplicationContext(), ProductPage.class);
                productIntent.putExtra("productId", Integer.parseInt(profileProduct.getPid()));
                productIntent.putExtra("productUId", Integer.parseInt(profileProduct.getPuid()));
                // Started for a result: onActivityResult reloads the list when the product page
                // returns RESULT_OK with "invalidateProductList" set. Both ids must be integer
                // strings, or parseInt throws.
                startActivityForResult(productIntent, 1);
                break;

            case R.id.pBoxHeartIV:
            case R.id.pBoxFavCountTV:
                addProductToFavorites(boxItem, profileProduct);
                break;

            case R.id.pBoxAvatarIV:
            case R.id.pBoxUserNameTV:
                // Opens a new profile page for the product's owner; on the favorite tab this is
                // usually a different user.
                Intent intent = new Intent(this, ProfilePage.class);
                intent.putExtra("profileId", Integer.parseInt(profileProduct.getPuid()));
                startActivity(intent);
                break;
        }
    }

    /**
     * Pinning is offered only to the owner, on the shared tab; long clicks anywhere else do
     * nothing.
     */
    @Override
    public void onProductBoxLongClicked(View view, ProfilePageProductAdapter.ViewHolder boxItem, ProfilePageProductDataModel.Product profileProduct) {


        /* check the owner of the profile */
        if(selectedNavState == NavStates.SHARED && visitorUid == profileId){


            PopupCreator popup = new PopupCreator();
            popup.with(this);
            popup.setGravity(PopupCreator.Gravity.CENTER);
            popup.setAutoRoundedContentHolder(6,12);
            popup.setContent(R.layout.profile_page_pin_popup);
            popup.setCloseButton(R.id.profilePagePinPopupCloseButton);
            popup.setPopUpWidth(250);
            popup.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
                @Override
                public void onPopupReady(View popupHolder) {

                    TextView pinLinkSubmit = popupHolder.findViewById(R.id.profilePagePinPopupSubmit);
                    final TextView errorHolder = popupHolder.findViewById(R.id.profilePagePinPopupErrorHolder);
                    final LottieAnimationView animationHolder = popupHolder.findViewById(R.id.profilePagePinPopupAnimHolder);

                    /* if product already pinned, we will give possibility to remove it */
                    if(profileProduct.isPinned()){
                        pinLinkSubmit.setText("iptal et");
                    }

                    pinLinkSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View linkButton) {

                            requestPinProduct(profileProduct, pinLinkSubmit, errorHolder, animationHolder);

                        }
                    });
                }
            });
            popup.show();


        }
    }

    @Override
    public void onEmptyProfileMessageSubmitClicked(PROFILE_EMPTY_MESSAGE_TYPES emptyMessageType) {

        // Sold and shared empty messages lead to creating a product; favorites, purchases and the
        // hidden variants lead to the main screen.
        switch (emptyMessageType){
            case SOLD:
            case SHARED:
                startActivity(new Intent(this, NewProduct.class));
                break;
            default:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }

    /* we pin a product to the top of the profile */
    private void requestPinProduct(ProfilePageProductDataModel.Product product, final TextView pinLinkSubmit, final TextView errorHolder, final LottieAnimationView animationHolder){

        // The popup's own views are passed in so the response handlers can update its label, error
        // text and animation.
        Request request = new Request(this, Request.ENDPOINTS.PRODUCT_PIN);
        request.addPostData("pid",  product.getPid());
        request.addPostData("puid", product.getPuid());

        // The label shows a waiting text and any earlier error is hidden before the request goes
        // out.
        pinLinkSubmit.setText("lütfen bekleyiniz...");
        errorHolder.setVisibility(View.GONE);

        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {

                animationHolder.setAnimation("product_page_tick.json");
                animationHolder.playAnimation();
                pinLinkSubmit.setText("başarılı!");

                // The list is reloaded so the pinned product appears at its new place.
                invalidateProducts();

                // Back is pressed after 666 ms so the tick animation can play first.
                new Handler().postDelayed(new Runnable() { @Override public void run() { ProfilePage.this.onBackPressed(); }  }, 666);

            }

            @Override
            public void onFail(String message, Boolean isConnected) {


                errorHolder.setText(message);
                errorHolder.setVisibility(View.VISIBLE);
                pinLinkSubmit.setText("tamam");

                Toast.makeText(FenradexApplication.getInstance()
                        , message
                        , Toast.LENGTH_SHORT).show();

                if(!isConnected){
                    showNoInternetUI();
                }

            }
        });

    }

    /**
     * Maps the current tab to its products endpoint; every enum value has its own case, and the
     * default falls back to the shared endpoint.
     */
    private String getProductRequestEndpoint(){

        Endpoints myEndPoints = new Endpoints();
        String returnPointer = "";

        switch(selectedNavState){
            case SHARED:
                returnPointer =  myEndPoints.PROFILE_SHARED_ITEMS;
                break;
            case FAVORITE:
                returnPointer =  myEndPoints.PROFILE_FAVORITE_ITEMS;
                break;
            case SOLD:
                returnPointer =  myEndPoints.PROFILE_SOLD_ITEMS;
                break;
            case PURCHASED:
                returnPointer =  myEndPoints.PROFILE_PURCHASED_ITEMS;
                break;
            default:
                returnPointer =  myEndPoints.PROFILE_SHARED_ITEMS;
                break;
        }
        return returnPointer;
    }


    /**
     * Loads the profile details; on success it stores the parsed model in profileDetails and fills
     * the header, and many other methods depend on this field.
     */
    private void requestProfileDetails(){

        Request request = new Request(this, Request.ENDPOINTS.PROFILE_DETAILS);
        request.addPostData("profileId", String.valueOf(profileId));

        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {

                ProfilePageMeParser meParser = new ProfilePageMeParser();

                try {

                    // If parsing throws, profileDetails keeps its earlier value and
                    // displayProfileDetails is not called.
                    profileDetails = meParser.initialize(response);
                    displayProfileDetails();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String message, Boolean isConnected) {

                Toast.makeText(FenradexApplication.getInstance()
                        , message
                        , Toast.LENGTH_SHORT).show();

                if(!isConnected){
                    showNoInternetUI();
                }

            }
        });

    }

    /**
     * Display profile details: username, bio, counters, avatar and cover,
     * follow/message buttons and their event handlers
     * */
    private void displayProfileDetails(){

        // True when the stored user owns this profile; it decides the edit button, empty-bio text,
        // sell versus follow buttons and the long click on the cover.
        boolean isVisitorProfile = profileId == visitorUid;


        // Applies the banner layout now that the details exist, with the shared tab's request to
        // show it.
        updateBundleBannerLayout(true);

        /* Profile Rate Bar - Ratings */
        profileRateBarUI();

        TextView profileUsername          = findViewById(R.id.profilePageUserNameTV);
        TextView profileLastLoginDate     = findViewById(R.id.profilePageLastActivityTV);
        TextView profileReviewCount       = findViewById(R.id.profilePageReviewCountTV);
        TextView profileFollowerCount     = findViewById(R.id.profilePageFollowerCountTV);
        TextView profileFollowCount       = findViewById(R.id.profilePageFollowCountTV);
        TextView sharedItemsCount         = findViewById(R.id.profilePageTabBarSharedCountTV);
        TextView purchsedItemsCount       = findViewById(R.id.profilePageTabBarPurchasedCountTV);
        TextView soltItemsCount           = findViewById(R.id.profilePageTabBarSoldCountTV);
        TextView favoriteItemsCount       = findViewById(R.id.profilePageTabBarFavoriteCountTV);
        TextView toolbarTV                = findViewById(R.id.profilePageToolbarTV);
        ImageView profileEditFAB          = findViewById(R.id.profilePageEditMyProfileButton);
        TextView coverTV = findViewById(R.id.profilePageCoverTV);

        //Set Content
        profileUsername.setText(profileDetails.getUserName());

        int profileUsernameLength = profileDetails.getUserName().length();
                 // Long names get a smaller font: 16 or more characters use 16sp, 14 or 15 use
                 // 18sp, and shorter names use 20sp, so a 15-character name is shown at 18sp.
                 if(profileUsernameLength >= 16)  profileUsername.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            else if(profileUsernameLength >= 14)  profileUsername.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            else                                 profileUsername.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);


        toolbarTV.setText(profileDetails.getUserName());
        profileLastLoginDate.setText(profileDetails.getLastActivity() + " " + profileDetails.getRegistrationDate());

        // The review suffix is added only when the review text is non-empty.
        String reviewText = profileDetails.getReviews() != null && !profileDetails.getReviews().isEmpty() ? " yorum" : "";
        profileReviewCount.setText(profileDetails.getReviews() + reviewText);

        profileFollowCount.setText(     profileDetails.getFollows());
        profileFollowerCount.setText(   profileDetails.getFollowers());
        sharedItemsCount.setText(       profileDetails.getShareNumber());
        purchsedItemsCount.setText(     profileDetails.getAcquiredItems());
        soltItemsCount.setText(         profileDetails.getTreadedItems());
        favoriteItemsCount.setText(     profileDetails.getFavorites());

        // On the owner's own profile an empty bio is replaced by the server's empty-bio message;
        // visitors see the bio as it is.
        if(isVisitorProfile && profileDetails.getBio().equals("")){
            coverTV.setText(profileDetails.getEmptyBioMessage());
        }else{
            coverTV.setText(profileDetails.getBio());
        }

        // The signature is the current time, so each load is a new cache key and an avatar
        // replaced at the same address is fetched again instead of being taken from the cache.
        GlideApp
                .with(FenradexApplication.getInstance())
                .load(profileDetails.getAvatar())
                .signature(new ObjectKey(System.currentTimeMillis()))
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(avatarFab);

        GlideApp
                .with(FenradexApplication.getInstance())
                .load(profileDetails.getCoverImg())
                .signature(new ObjectKey(System.currentTimeMillis()))
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(coverImgHolder);

        // Only the owner gets the edit button, and it opens the same settings panel as a long
        // click on the cover.
        if(isVisitorProfile) {

            profileEditFAB.setVisibility(View.VISIBLE);

            GlideApp
                    .with(FenradexApplication.getInstance())
                    .load(R.drawable.edit_my_profile_icon)
                    .into(profileEditFAB);

            profileEditFAB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    displayProfileSettingsUI();
                }
            });
        }

        String location = profileDetails.getLocation();
        // A location shows its row and raises the details block to 142 dp;
        // updateBundleBannerLayout adds the matching 22 dp to the header.
        if(location!= null && !location.isEmpty()){
            View locationView = findViewById(R.id.locationView);
            TextView locationTV = findViewById(R.id.locationTextView);
            locationView.setVisibility(View.VISIBLE);

            locationTV.setText(location);

            ConstraintLayout profile_page_profile_details = findViewById(R.id.profile_page_profile_details);
            ViewGroup.LayoutParams layoutParams = profile_page_profile_details.getLayoutParams();
            layoutParams.height = convertDpToPixel(142);
            profile_page_profile_details.setLayoutParams(layoutParams);

        }


        //change profile avatar
        avatarFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //if user clicks own avatar photo and changes the profile photo
                if(profileId == visitorUid){
                    // The owner's tap starts the avatar upload flow, which may first ask for
                    // permissions.
                    uploadImage("profile");
                }

                //if visitor wanted to see about the profile,
                if(profileId != visitorUid){
                    // Anyone else gets the read-only seller popup.
                    showMoreAboutSellerPopup();
                }
            }
        });
        /**
         * Follow and message buttons
         * */
        final FrameLayout          followButtons = findViewById(R.id.profile_page_action_buttons);
        // The message button and the action row are shown for every profile; visitors get follow
        // or followed, and the owner gets the sell button instead.
        final LinearLayout followButtonInner = findViewById(R.id.profile_page_action_button_inner);
        final LinearLayout followedButton = findViewById(R.id.action_followed);
        final LinearLayout followButton = findViewById(R.id.action_follow);
        final View sellButton = findViewById(R.id.profile_page_sell_button);
        final TextView messageButton = findViewById(R.id.newMessage);
        messageButton.setVisibility(View.VISIBLE);
        followButtons.setVisibility(View.VISIBLE);

        if(!isVisitorProfile){
            followButtonInner.setVisibility(View.VISIBLE);
            if(profileDetails.isCurrentlyFollowing()){
                followedButton.setVisibility(View.VISIBLE);
                followButton.setVisibility(View.GONE);
            }else{
                followButton.setVisibility(View.VISIBLE);
                followedButton.setVisibility(View.GONE);
            }
        }else{
            followButtonInner.setVisibility(View.GONE);
            sellButton.setVisibility(View.VISIBLE);
        }

        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                Intent intent = new Intent(ProfilePage.this, NewMessageUserList.class);
                NewMessageCreationDataModel newMessageCreationDataModel = new NewMessageCreationDataModel();
                newMessageCreationDataModel.setMessageCreationType(NewMessageCreationDataModel.MessageCreationTypes.PROFILE.name());
                newMessageCreationDataModel.setToUid(String.valueOf(profileId));

                Bundle bundle = new Bundle();
                bundle.putParcelable("newMessageCreationData", newMessageCreationDataModel);
                intent.putExtra("newMessageCreationDataBundle", bundle);

                startActivity(intent);

            }
        });

        sellButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(ProfilePage.this, NewProduct.class);
                startActivity(intent);
            }
        });

        // The request is sent first and the buttons are flipped at once from the current flag;
        // only after that is the flag inverted. The request carries just the uid, and a failure
        // only shows a toast without restoring the buttons.
        View.OnClickListener switchFollowButton = new View.OnClickListener() {
            @Override public void onClick(View v) {

                followRequest();

                if(profileDetails.isCurrentlyFollowing()){

                    followedButton.setVisibility(View.GONE);
                    followButton.setVisibility(View.VISIBLE);
                    // Both buttons are set fully transparent and only the one now visible fades in
                    // over 400 ms.
                    followButton.setAlpha(0);
                    followedButton.setAlpha(0);
                    followButton.animate().setDuration(400L).alpha(1).start();

                }else{
                    followButton.setVisibility(View.GONE);
                    followedButton.setVisibility(View.VISIBLE);
                    followButton.setAlpha(0);
                    followedButton.setAlpha(0);
                    followedButton.animate().setDuration(400L).alpha(1).start();
                }

                profileDetails.setCurrentlyFollowing(!profileDetails.isCurrentlyFollowing());
            }
        };

        followButton.setOnClickListener(switchFollowButton);
        followedButton.setOnClickListener(switchFollowButton);

        final View menuButton = findViewById(R.id.profilePageMenuButton);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayProfileMenu();
            }
        });

        //on the own profile, long click on the cover opens the settings
        if(isVisitorProfile) {
            // Returning true uses up the long click.
            coverImgHolder.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    displayProfileSettingsUI();
                    return true;
                }
            });
        }

        /**
         * Vocation mode of the seller
         * */
        if(profileDetails.isVocationMode()){
            // Vacation mode changes the toolbar for every viewer, the owner included.
            prepareVocationModeUI();
        }

        //show follower and following users list
        View followersHolder  = findViewById(R.id.profilePageFollowersHolder);
        // Both lists open the same user-list screen, told apart by the "listType" extra.
        View followsHolder    = findViewById(R.id.profilePageFollowsHolder);

        followersHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent( getApplicationContext(), ProfilePageUserList.class);
                intent.putExtra("profileId", profileId);
                intent.putExtra("listType", "followers");
                startActivity(intent);
            }
        });

        followsHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent( getApplicationContext(), ProfilePageUserList.class);
                intent.putExtra("profileId", profileId);
                intent.putExtra("listType", "follows");
                startActivity(intent);
            }
        });
    }

    /**
     * Sends only the profile's uid; the desired follow state is not part of the request. A success
     * needs no handling because displayProfileDetails has already flipped the buttons.
     */
    private void followRequest(){

        Endpoints myEndPoints = new Endpoints();

        Request request = new Request(this, myEndPoints.FOLLOW);
        request.addPostData("profileId", profileDetails.getUid());


        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onFail(String message, Boolean isConnected) {

                Toast.makeText(FenradexApplication.getInstance(), message, Toast.LENGTH_SHORT).show();

                if(!isConnected){
                    showNoInternetUI();
                }

            }
        });

    }

    /**
     * Builds the adapter with the activity as its listener, sets the recycler options and adds the
     * infinite-scroll listener.
     */
    private void initProductRecyclerViewAdapter(ProfilePageProductDataModel products){

        productAdapter = new ProfilePageProductAdapter(this, products, productLayoutManager, this);
        productAdapter.isOwner = profileId == visitorUid;
        productAdapter.selectedNavState = this.selectedNavState;

        productsRV.setHasFixedSize(true);
        productsRV.setItemViewCacheSize(2);
        productsRV.setDrawingCacheEnabled(true);
        productsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        productsRV.setLayoutManager(productLayoutManager);
        // Blocking focus on the boxes keeps focus changes from scrolling the grid.
        productsRV.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        productsRV.setAdapter(productAdapter);

        //apply infinity scrolling
        RecyclerView.OnScrollListener infiniteScrollingListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Checked on every scroll event; productsLoading stops a second request while one
                // is in flight.
                int totalItemCount     = productLayoutManager.getItemCount();
                int lastVisibleItemIdx = productLayoutManager.findLastVisibleItemPosition();

                // A page is requested once the last visible position is within 4 of the end; for
                // example with 20 items, position 16 gives 20 <= 20 and loads the next page.
                if (!productsLoading){   if(totalItemCount <= (lastVisibleItemIdx + 4)){  requestProducts();  } }

            }
        };
        productsRV.addOnScrollListener(infiniteScrollingListener);

    }

    /**
     * Display empty profile messages to the user
     * Seller made a sale ? message will be displayed if user didnt made any sale and profile is the user
     * Product shared ? ""
     * Favorite ? ""
     * etc... ""
     * */
    private void displayEmptyProfileMessages(boolean isRecentlyCleared){

        // Clears the visible products when the caller says the list is now empty, and stops
        // paging. It then chooses a message type for the tab and shows it through the adapter.
        if(isRecentlyCleared && productAdapter != null) productAdapter.clear();

        // Stops paging so the scroll listener cannot request more pages under the message.
        noMoreProducts = true;

        PROFILE_EMPTY_MESSAGE_TYPES emptyMessageType = PROFILE_EMPTY_MESSAGE_TYPES.SHARED;
        switch (selectedNavState){
            case SHARED:
                emptyMessageType = PROFILE_EMPTY_MESSAGE_TYPES.SHARED;
                break;
            case FAVORITE:
                emptyMessageType = PROFILE_EMPTY_MESSAGE_TYPES.FAVORITE;
                break;
            case SOLD:
                // A counter of "0" means the profile really has no items of this kind; a null
                // counter or any other value picks a _HIDDEN type. These branches need
                // profileDetails to have loaded.
                emptyMessageType = profileDetails.getTreadedItems() == null
                        ? PROFILE_EMPTY_MESSAGE_TYPES.SOLD_HIDDEN
                        : profileDetails.getTreadedItems().equals("0")
                        ? PROFILE_EMPTY_MESSAGE_TYPES.SOLD
                        : PROFILE_EMPTY_MESSAGE_TYPES.SOLD_HIDDEN;
                break;
            case PURCHASED:
                emptyMessageType = profileDetails.getAcquiredItems() == null
                        ? PROFILE_EMPTY_MESSAGE_TYPES.SOLD_HIDDEN
                        : profileDetails.getAcquiredItems().equals("0")
                        ? PROFILE_EMPTY_MESSAGE_TYPES.PURCHASED
                        : PROFILE_EMPTY_MESSAGE_TYPES.PURCHASED_HIDDEN;
                break;
            default:
                emptyMessageType = PROFILE_EMPTY_MESSAGE_TYPES.SHARED;
                break;
        }


        try{
            //initialize empty rv adapter when user just enter to the profile
            if(productAdapter == null){
                // The empty message can be the very first result, before any adapter exists, so an
                // empty one is built to carry it.
                ProfilePageProductDataModel data = new ProfilePageProductDataModel();
                data.setProducts(new ArrayList<>());
                initProductRecyclerViewAdapter(data);
            }
            // A linear layout lets the message span the full width; the grid is put back by the
            // next successful products response.
            productsRV.setLayoutManager(new LinearLayoutManager(this));
            productAdapter.displayEmptyProfileMessages(emptyMessageType);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Popup with more details about the seller
     * */
    private void showMoreAboutSellerPopup(){

        // The popup shows the avatar, cover, name, last activity and registration, and a sold and
        // bought line when either count is above zero.
        PopupCreator popup = new PopupCreator();
        popup.with((Activity) ctx);
        popup.setAutoRoundedContentHolder(0,0);
        popup.setGravity(PopupCreator.Gravity.TOP);
        popup.setContent(R.layout.profile_page_avatar_popup);
        popup.setBackgroundAlpha(0.75f);
        popup.setCloseButton(R.id.profilePageAboutUserClose);
        popup.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupHolder) {

                ImageView bioAvatarHolder = popupHolder.findViewById(R.id.profilePageAboutUserAvatarIV);
                ImageView bioCoverHolder = popupHolder.findViewById(R.id.profilePageAboutUserCoverIV);
                GlideApp.with(getApplicationContext())
                        .load(profileDetails.getAvatar())
                        .priority(Priority.IMMEDIATE)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .into(bioAvatarHolder);

                GlideApp.with(getApplicationContext())
                        .load(profileDetails.getCoverImg())
                        .priority(Priority.IMMEDIATE)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .centerCrop()
                        .into(bioCoverHolder);

                TextView username = popupHolder.findViewById(R.id.profilePageAboutUserUsernameTV);
                TextView aboutLine1TextHolder = popupHolder.findViewById(R.id.profilePageAboutUserDescOne);
                TextView aboutLine2TextHolder = popupHolder.findViewById(R.id.profilePageAboutUserDescTwo);
                TextView aboutLine3TextHolder = popupHolder.findViewById(R.id.profilePageAboutUserDescThree);
                username.setText(profileDetails.getUserName());
                aboutLine1TextHolder.setText(profileDetails.getLastActivity());
                aboutLine2TextHolder.setText(profileDetails.getRegistrationDate());
                // Both counters must be integer strings; for example "3" and "0" show the line,
                // while "0" and "0" leave it empty.
                if(Integer.parseInt(profileDetails.getTreadedItems()) > 0 ||
                   Integer.parseInt(profileDetails.getAcquiredItems()) > 0
                ){
                    aboutLine3TextHolder.setText(profileDetails.getTreadedItems() + " ürün sattı | " + profileDetails.getAcquiredItems() + " ürün aldı");

                }
            }
        });
        popup.show();
    }

    /**
     * Adds five star views to the rate bar: full stars up to the rounded-down rate, one half star
     * after them when there was a fraction, and empty stars for the rest. Views are appended, not
     * replaced.
     */
    private void profileRateBarUI(){

        LinearLayout profileRateBar = findViewById(R.id.profilePageRateBar);

        // The rate must be a numeric string, or parseFloat throws.
        float rate = Float.parseFloat(profileDetails.getRate());

        int pStarHeight = convertDpToPixel(18);
        int pStarWidth  = convertDpToPixel(18);
        int pStarMargin = convertDpToPixel(2);
        LinearLayout.LayoutParams starSize = new LinearLayout.LayoutParams(pStarWidth, pStarHeight);

        Boolean halfStar = false;
        // Any fraction counts as a half star: 3.2 and 3.8 both become 3 full, 1 half and 1 empty,
        // while 4.0 gives 4 full and 1 empty.
        if( (rate % 1) > 0){
            halfStar = true;
            rate = (int) Math.floor(rate);
        }

        for(int i=1; i<=5; i++){

            if(i <= rate){

                ImageView starImageView = new ImageView(this);
                starImageView.setImageResource(R.drawable.product_page_star);
                starImageView.setPadding(pStarMargin, 0, pStarMargin, 0);
                starImageView.setLayoutParams(starSize);
                profileRateBar.addView(starImageView);

            }else if( (i - rate) == 1  && halfStar){

                // Reached only for the first slot after the full stars, and only when a fraction
                // was present.
                ImageView starImageView = new ImageView(this);
                starImageView.setImageResource(R.drawable.product_page_half_star);
                starImageView.setPadding(pStarMargin, 0, pStarMargin, 0);
                starImageView.setLayoutParams(starSize);
                profileRateBar.addView(starImageView);

            } else {

                ImageView starImageView = new ImageView(this);
                starImageView.setImageResource(R.drawable.product_page_empty_star);
                starImageView.setPadding(pStarMargin, 0, pStarMargin, 0);
                starImageView.setLayoutParams(starSize);
                profileRateBar.addView(starImageView);

            }

        }

        // The reviews screen needs the uid as an integer, plus the avatar and name for its header.
        profileRateBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent reviewsIntent = new Intent(ctx, ProfileReviewsActivity.class);
                reviewsIntent.putExtra("profileId", Integer.parseInt(profileDetails.getUid()));
                reviewsIntent.putExtra("ownerProfilePhotoUrl", profileDetails.getAvatar());
                reviewsIntent.putExtra("ownerProfileUsername", profileDetails.getUserName());
                startActivity(reviewsIntent);

            }
        });

    }

    /**
     * Sets a black status bar on Lollipop and newer, installs the toolbar with its title hidden,
     * and binds the cover image and back button. It must run before displayProfileDetails, which
     * loads into coverImgHolder.
     */
    public void themeChanges(){


        //status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the page sets its own toolbar TextView.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        coverImgHolder = findViewById(R.id.profilePageCoverImage);
        View backButton = findViewById(R.id.profilePageBackButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ProfilePage.this.onBackPressed();
            }
        });

    }

    /**
     * Each failed request opens its own popup; the retry button only closes it and does not send
     * anything again.
     */
    public void showNoInternetUI(){

        final PopupCreator errorPopup = new PopupCreator();
        errorPopup.with(this);
        errorPopup.setAutoRoundedContentHolder(6, 10);
        errorPopup.setContent(R.layout.product_page_network_unavailable);
        errorPopup.disableBackStack();
        errorPopup.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupHolder) {

                View retryButton = popupHolder.findViewById(R.id.product_page_internet_connection_retry_button);
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View retryView) {
                        errorPopup.close();
                    }
                });
            }
        });
        errorPopup.show();
    }


    /**
     * Clears focus and asks the input method manager to hide the keyboard for the view's window.
     */
    private void hideKeyboardClearFocus(View view){
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The result is truncated toward zero: at density 2.75, 60 dp gives 165 px and 1 dp gives 2
     * px.
     */
    private int convertDpToPixel(int dp){
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Updates the box at once and then sends the request: a product not yet liked with count "5"
     * becomes "6" with the filled heart, and unliking goes down one with the outline heart.
     */
    private void addProductToFavorites(final ProfilePageProductAdapter.ViewHolder boxItem, final ProfilePageProductDataModel.Product product){
        if(!product.isCurrentUserLiked()) {
            int favCount = Integer.parseInt(product.getLikedCount()) + 1;
            product.likedCount = String.valueOf(favCount);
            boxItem.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
        }else{
            int favCount = Integer.parseInt(product.getLikedCount()) - 1;
            product.likedCount = String.valueOf(favCount);
            boxItem.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
        }

        //apply reverse like status
        product.currentUserLiked = !product.currentUserLiked;

        // A count of "0" is shown as empty text rather than a zero.
        if(!product.likedCount.equals("0")){
            boxItem.pBoxFavCountTV.setText(product.likedCount);
        }else{
            boxItem.pBoxFavCountTV.setText("");
        }

        // The same endpoint is used to like and to unlike; the request carries only the product
        // ids. On failure the toggled count and icon stay as they are.
        Request myRequest = new Request(this, Request.ENDPOINTS.ADD_TO_FAVORITES);
        myRequest.addPostData("pid",   product.getPid());
        myRequest.addPostData("puid",  product.getPuid());

        myRequest.execute(new Request.ResponseListener() {
            @Override public void onSuccess(JSONObject response) { }

            @Override
            public void onFail(String message, Boolean isConnected) {

                Toast.makeText(FenradexApplication.getInstance()
                        , message
                        , Toast.LENGTH_SHORT).show();

                if(!isConnected){
                    showNoInternetUI();
                }
            }
        });
    }



    /**
     * Request code 7 is the one isStoragePermissionGranted uses; if either permission is refused
     * nothing happens, and the user has to tap again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both results, storage and camera, must be granted; the picker offers the camera.
        if (requestCode == 7 && grantResults.length > 1 && grantResults[0]== PackageManager.PERMISSION_GRANTED && grantResults[1]== PackageManager.PERMISSION_GRANTED){

            selectImage(pendingImageType);
        }
    }
    /**
     * Below API 23 permissions are granted at install time, so it returns true. Otherwise both
     * permissions must already be granted; if not, it stores the target type, asks for both and
     * returns false, and onRequestPermissionsResult continues the flow.
     */
    public boolean isStoragePermissionGranted(String type) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    pendingImageType = type;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 7);
                    return false;
                }
            } else {
                return true;
            }
    }

    /**
     * Opens the camera-or-gallery chooser at once when permissions are in place; otherwise the
     * permission callback opens it later.
     */
    private void uploadImage(String type){
        if(isStoragePermissionGranted(type)){
            selectImage(type);
        }
    }

    /**
     * Item 0 is the camera and item 1 is the gallery, in the order of the options array; the type
     * ("profile" or "cover") only chooses the request code.
     */
    private void selectImage(final String type) {
        final CharSequence[] options = {getString(R.string.add_product_select_image_from_camera),
                getString(R.string.add_product_select_image_from_gallery)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item)
                {
                    case 0:
                        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes to a content URI from FileProvider, whose authority
                        // must match the provider declared for the app; the path is read back
                        // later from currentTargetFile, not from the result intent.
                        currentTargetFile  = FenradexApplication.getInstance().getOutputMediaFile();
                        takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ProfilePage.this, "com.fenradex.file_provider", currentTargetFile));

                        startActivityForResult( takePictureIntent, type.equals("profile") ? REQUEST_PROFILE_CAMERA : REQUEST_COVER_CAMERA );
                        break;

                    case 1:
                        // The gallery result comes back with a content URI, which onActivityResult
                        // turns into a file path.
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pickPhoto.setType("image/*");
                        startActivityForResult(Intent.createChooser(pickPhoto, ""), type.equals("profile") ? REQUEST_PROFILE_GALLEY : REQUEST_COVER_GALLEY);

                        break;

                }
            }
        });
        builder.show();
    }

    /**
     * The result array is not read beyond the emptiness check; on success the matching image is
     * reloaded from the address in profileDetails with a new signature, so the new file is fetched
     * instead of the cached one.
     */
    @Override
    public void loadCompleted(UploadImageType uploadImageType, String[] result) {
        if(result != null && result.length > 0
                && !TextUtils.isEmpty(result[0])){
            if(uploadImageType == UploadImageType.profile){
                GlideApp
                        .with(FenradexApplication.getInstance())
                        .load(profileDetails.getAvatar())
                        .priority(Priority.IMMEDIATE)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .into(avatarFab);
            }
            if(uploadImageType == UploadImageType.cover){
                GlideApp
                        .with(FenradexApplication.getInstance())
                        .load(profileDetails.getCoverImg())
                        .priority(Priority.IMMEDIATE)
                        .centerCrop()
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .into(coverImgHolder);
            }
        }
    }

    /**
     * Starts the upload for camera and gallery results, and separately reloads the list when any
     * returning screen asks for it.
     */
    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);


        // Cancelled or failed picks reach neither branch, so nothing is uploaded.
        if(result == Activity.RESULT_OK){

            if (requestCode == REQUEST_PROFILE_CAMERA) {


                ImageUploaderAsyncTask imageUploaderAsyncTask
                        = new ImageUploaderAsyncTask(UploadImageType.profile, currentTargetFile.getAbsolutePath(), null, this);
                imageUploaderAsyncTask.execute();

            }else if (requestCode == REQUEST_COVER_CAMERA) {

                ImageUploaderAsyncTask imageUploaderAsyncTask
                        = new ImageUploaderAsyncTask(UploadImageType.cover, currentTargetFile.getAbsolutePath(), null, this);
                imageUploaderAsyncTask.execute();

            }else if (requestCode == REQUEST_PROFILE_GALLEY) {

                // The gallery URI is resolved to a file path through the DATA column; the video
                // constant names the same column used for images. loadInBackground runs
                // synchronously here on the calling thread.
                Uri selectedImagePath = data.getData();
                String[] projection = { MediaStore.Video.Media.DATA };

                CursorLoader cursorLoader = new CursorLoader(this, selectedImagePath, projection, null, null,
                        null);
                Cursor cursor = cursorLoader.loadInBackground();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                cursor.moveToFirst();
                String selectedVideoPath = cursor.getString(column_index);

                ImageUploaderAsyncTask imageUploaderAsyncTask
                        = new ImageUploaderAsyncTask(UploadImageType.profile, selectedVideoPath, null, this);
                imageUploaderAsyncTask.execute();

            }else if (requestCode == REQUEST_COVER_GALLEY) {

                Uri selectedImagePath = data.getData();
                String[] projection = { MediaStore.Video.Media.DATA };

                CursorLoader cursorLoader = new CursorLoader(this, selectedImagePath, projection, null, null,
                        null);
                Cursor cursor = cursorLoader.loadInBackground();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                cursor.moveToFirst();
                String selectedVideoPath = cursor.getString(column_index);

                ImageUploaderAsyncTask imageUploaderAsyncTask
                        = new ImageUploaderAsyncTask(UploadImageType.cover, selectedVideoPath, null, this);
                imageUploaderAsyncTask.execute();

            }

        }

        // Applies to every OK result that carries data, including the product page started with
        // request code 1.
        if (result == Activity.RESULT_OK && data != null) {
            //reload the product list when the returning page asks for it
            boolean shouldInvalidate = data.getBooleanExtra("invalidateProductList", false);
            if(shouldInvalidate){
                invalidateProducts();
            }
        }


    }

    /**
     * Shows the settings panel for editing the own profile:
     * cover and avatar change, bio text and the settings page link
     * */
    private void displayProfileSettingsUI(){

        // These header views are hidden while the settings panel is open; closing sets every one
        // of them to VISIBLE, whatever its visibility was before.
        final List<View> hiddenViewsHolder = new ArrayList<>();
        hiddenViewsHolder.add( findViewById(R.id.profilePageLastActivityTV) );
        hiddenViewsHolder.add( findViewById(R.id.profilePageReviewTab));
        hiddenViewsHolder.add( findViewById(R.id.profilePageFollowerText));
        hiddenViewsHolder.add( findViewById(R.id.profilePageFollowText));
        hiddenViewsHolder.add( findViewById(R.id.profilePageFollowerCountTV));
        hiddenViewsHolder.add( findViewById(R.id.profilePageFollowCountTV));
        hiddenViewsHolder.add( findViewById(R.id.profilePageTabBar));
        hiddenViewsHolder.add( findViewById(R.id.profilePageRateBar));
        hiddenViewsHolder.add( findViewById(R.id.profilePageReviewCountTV));


        for(int i=0; i<hiddenViewsHolder.size(); i++){
            hiddenViewsHolder.get(i).setVisibility(View.GONE);
        }

        hideFilterUI();

        final View settingsHolder = findViewById(R.id.profilePageSettingsHolder);
        settingsHolder.setVisibility(View.VISIBLE);





        //Set UI of the Container
        AnimationSet slideUp = new AnimationSet(true);
        // The panel slides up 300 px (pixels, not dp) over 555 ms with an ease-out curve and fades
        // in over the first 100 ms.
        slideUp.setInterpolator(PathInterpolatorCompat.create(.19f,1f,.22f,1f));
        Animation moveUp = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 300, Animation.ABSOLUTE, 0);
        moveUp.setDuration(555L);
        slideUp.addAnimation(moveUp);
        Animation freeFade = new AlphaAnimation(0, 1);
        freeFade.setDuration(100L);
        slideUp.addAnimation(freeFade);
        settingsHolder.setAnimation(slideUp);

        //setup close button events, etc...
        View closeButton = findViewById(R.id.profilePageSettingsCloseButton);
        // Closing restores the header, hides the panel and shows the filter button again.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(int i=0; i<hiddenViewsHolder.size(); i++){
                    hiddenViewsHolder.get(i).setVisibility(View.VISIBLE);
                }
                settingsHolder.setVisibility(View.GONE);
                showFilterUI();
            }
        });


        /* cover and profile photo change */

        /* COVER */
        View editMyProfileChangeCover = findViewById(R.id.profilePageEditMyProfileChangeCoverButton);
        //change cover
        editMyProfileChangeCover.setOnClickListener(new View.OnClickListener() {
            // The cover and avatar buttons both go through the same permission and picker flow and
            // differ only in the type string.
            @Override
            public void onClick(View changeCoverButton) {
                uploadImage("cover");
            }
        });
        /* PROFILE */
        View editMyProfileChangeAvatar = findViewById(R.id.profilePageEditMyProfileChangeAvatarButton);
        //change avatar
        editMyProfileChangeAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View changeCoverButton) {
                uploadImage("profile");
            }
        });


        /*Cover text area */
        final EditText descriptionEditText = findViewById(R.id.profilePageEditMyProfileDescET);
        // The field is pre-filled from profileDetails; the listeners below are set again each time
        // the panel opens, replacing the earlier ones.
        View saveButton      = findViewById(R.id.profilePageEditMyProfileSaveDescButton);

        descriptionEditText.setText(profileDetails.getBio());
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View saveButton) {
                saveBio(descriptionEditText.getText().toString());
            }
        });

        // Opens the settings address from the profile details in the in-app web view.
        View goSettingsButton = findViewById(R.id.profilePageEditMyProfileGoSettingsButton);
        goSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openWebView(profileDetails.getSettingsURL());
            }
        });

    }

    /**
     * Sends the new bio for this profile with a progress bar shown; on success the cover text is
     * updated locally and the keyboard is closed, and on failure a toast appears, plus the
     * no-internet popup when offline.
     */
    private void saveBio(final String bio){

        final ProgressBar progressBar = findViewById(R.id.profilePageEditMyProfileProgressBar);
        progressBar.setVisibility(View.VISIBLE);


        Request request = new Request(this, Request.ENDPOINTS.UPDATE_BIO);
        request.addPostData("profileId", profileId + "");
        request.addPostData("bio", bio);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                Toast.makeText(FenradexApplication.getInstance(), "Başarı ile Kaydedildi", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);

                final View editText = findViewById(R.id.profilePageEditMyProfileDescET);
                hideKeyboardClearFocus(editText);

                TextView coverTV = findViewById(R.id.profilePageCoverTV);
                coverTV.setText(bio);
            }

            @Override
            public void onFail(String message, Boolean isConnected) {
                progressBar.setVisibility(View.GONE);

                Toast.makeText(FenradexApplication.getInstance()
                        , message
                        , Toast.LENGTH_SHORT).show();

                if(!isConnected){
                    showNoInternetUI();
                }

            }
        });
    }

}
