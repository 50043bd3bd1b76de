/*
 * Shows a paged, filterable product catalog screen that can open in a plain, search or campaign
 * layout. Launch extras and an optional parcel fill a shared filter manager and sort code. A
 * catalog request manager then fetches pages, which this activity shows through a product adapter
 * with scroll-driven paging. A separate filter request builds the selected-filter chips. Chip
 * taps, sort sheets, context chips, search and the filter screen result all change the shared
 * filter state and then call reloadCatalog, which restarts paging at page zero. A generation
 * counter makes responses from requests sent before the latest reload get dropped.
 */
package com.fenradex.ertugrul.controller.catalogPage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.controller.productPage.ProductPage;
import com.fenradex.ertugrul.controller.profilePage.ProfilePage;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.library.trackingManagers.TrackingEventManager;
import com.fenradex.ertugrul.library.trackingManagers.TrackingScreenManager;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterData;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterSelectedFiltersConverter;
import com.fenradex.ertugrul.model.catalogPage.CatalogPageChipsAdapter;
import com.fenradex.ertugrul.model.catalogPage.CatalogPageContextChipsAdapter;
import com.fenradex.ertugrul.model.catalogPage.CatalogPageDataModel;
import com.fenradex.ertugrul.model.catalogPage.CatalogPagePreSelectedCatalogDataModel;
import com.fenradex.ertugrul.model.catalogPage.CatalogPageProductAdapter;
import com.fenradex.ertugrul.model.catalogPage.CatalogPageRequestManger;
import com.fenradex.ertugrul.model.promotedClosets.PromotedClosetsManager;
import com.fenradex.ui.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Activity that receives chip taps from the chips adapter and product-box taps from the product
 * adapter, and owns the filter and catalog request managers that every reload reads from.
 */
public class CatalogPage extends BaseActivity
        implements CatalogPageChipsAdapter.Listener,CatalogPageProductAdapter.Listener {

    /**
     * Keys of the launch extras read in getExtras; all carry strings except the two mode flags,
     * which are read as booleans.
     */
    public static final String PRE_SELECTED_ROOT_CAT = "preSelectedRootCat";
    public static final String PRE_SELECTED_CAT_GROUP = "preSelectedCatGroup";
    public static final String PRE_SELECTED_CAT       = "preSelectedCat";
    public static final String PRE_SELECTED_SUB_CAT   = "preSelectedSubCat";
    public static final String PRE_SELECTED_BRAND     = "preSelectedBrand";
    public static final String PRE_SELECTED_COLOR     = "preSelectedColor";
    public static final String PRE_SELECTED_MIN_PRICE = "preSelectedMinPrice";
    public static final String PRE_SELECTED_MAX_PRICE = "preSelectedMaxPrice";
    public static final String PRE_SELECTED_SIZE      = "preSelectedSize";
    public static final String SEARCH_TEXT            = "searchText";
    public static final String PRE_SELECTED_ORDER     = "preSelectedOrder";
    public static final String SEARCH_MODE            = "searchMode";
    public static final String CAMP_MODE              = "campMode";
    public static final String CAMP_TITLE             = "campTitle";
    public static final String CAMP_COVER             = "campCover";

    /**
     * Always the activity itself, set first in initialize; used where listeners need an outer
     * reference.
     */
    public CatalogPage ctx;
    /**
     * Set from launch extras in getExtras; searchMode changes the default sort code and the sort
     * sheet, and campMode switches the toolbar layout.
     */
    public Boolean searchMode = false, campMode = false;
    public String campTitle, campCover;
    public RecyclerView productsRV;
    public CatalogPageProductAdapter catalogPageProductAdapter;
    public CatalogPageChipsAdapter chipsAdapter;
    public RecyclerView chipsRV;
    public View chipsBar;
    public CatalogPageDataModel products;
    /**
     * Index of the next page to request; 0 means the first page. It is incremented after each
     * successful response and reset to 0 by reloadCatalog.
     */
    public int feedLine = 0;
    /**
     * True while a catalog request is in flight; the scroll listener checks it so only one page
     * request runs at a time.
     */
    public boolean isLoading = false;
    /**
     * Goes up by one on each reload, so responses to requests sent before it are ignored.
     */
    private int catalogRequestGeneration = 0;
    /**
     * Set by removeLoader so a loader whose delayed show has not fired yet never appears.
     */
    public boolean cancelLoader;
    /**
     * Once true, a first-page response replaces the adapter data instead of building a new
     * adapter.
     */
    public boolean isRenewing = false;
    public View catalog_page_loader;
    public CatalogPageRequestManger catalogPageRequestManger;
    public CatalogFilterRequestManager filterRequestManager;
    public CatalogFilterData filterData;
    public CatalogFilterSelectedFiltersConverter chips;
    public PromotedClosetsManager promotedClosetsManager;
    public BroadcastReceiver boardcastReceiver;
    /**
     * Last top margin applied by the app bar offset listener, shared by both bars so unchanged
     * offsets skip a layout pass.
     */
    public int lastTopPosition;
    /**
     * True when the server sent context chips; while set, the selected-filter chip bar stays
     * hidden and the offset listener moves the context bar instead.
     */
    public boolean contextChipsIsVisible = false;


    /**
     * Order matters: getExtras creates the filter manager that navigationUI and prepareSearchMode
     * read, and chipsBarAnimation assigns chipsBar before any response can reach updateChipsBar;
     * requests go out last, once the views are wired.
     */
    private void initialize (){
        ctx = this;
        setupBaseActivity();
        getExtras();
        navigationUI();
        prepareSearchMode();
        prepareCampMode();
        chipsBarAnimation();
        boardcastReceiver();
        createCatalogRequest();
        createFilterRequest();
    }

    /**
     * Builds both request managers before anything reads them, then layers the selections: sort
     * default first, then the optional parcel, then the single extras, so a single extra replaces
     * a parcel value for one-value fields and adds to list fields.
     */
    private void getExtras() {
        this.filterRequestManager = new CatalogFilterRequestManager();
        this.catalogPageRequestManger = new CatalogPageRequestManger(ctx);

        Intent intent = getIntent();

        // Missing flags default to false; missing string extras come back null and are skipped
        // below.
        this.searchMode = intent.getBooleanExtra(CatalogPage.SEARCH_MODE, false);
        this.campMode = intent.getBooleanExtra(CatalogPage.CAMP_MODE, false);
        this.campTitle = intent.getStringExtra(CatalogPage.CAMP_TITLE);
        this.campCover = intent.getStringExtra(CatalogPage.CAMP_COVER);
        String preSelectedRootCat = intent.getStringExtra(CatalogPage.PRE_SELECTED_ROOT_CAT);
        String preSelectedCatGroup = intent.getStringExtra(CatalogPage.PRE_SELECTED_CAT_GROUP);
        String preSelectedCat = intent.getStringExtra(CatalogPage.PRE_SELECTED_CAT);
        String preSelectedSubCat = intent.getStringExtra(CatalogPage.PRE_SELECTED_SUB_CAT);
        String preSelectedBrand = intent.getStringExtra(CatalogPage.PRE_SELECTED_BRAND);
        String preSelectedColor = intent.getStringExtra(CatalogPage.PRE_SELECTED_COLOR);
        String preSelectedSize = intent.getStringExtra(CatalogPage.PRE_SELECTED_SIZE);
        String preSelectedOrder = intent.getStringExtra(CatalogPage.PRE_SELECTED_ORDER);
        String preSelectedMinPrice = intent.getStringExtra(CatalogPage.PRE_SELECTED_MIN_PRICE);
        String preSelectedMaxPrice = intent.getStringExtra(CatalogPage.PRE_SELECTED_MAX_PRICE);
        String searchText = intent.getStringExtra(CatalogPage.SEARCH_TEXT);

        // Search mode starts at sort code -1, the code the smart-order button sets; other modes
        // start at 0, the newest-first code.
        if(this.searchMode)
            this.catalogPageRequestManger.setSelectedOrderBy(-1);
        else
            this.catalogPageRequestManger.setSelectedOrderBy(0);


        //Init and prepare the new pre selected data model
        preparePreSelectedDataModel(intent);

        // Apply user selections
        if(preSelectedRootCat != null) this.filterRequestManager.setSelectedRootCat(preSelectedRootCat);
        if(preSelectedCatGroup != null) this.filterRequestManager.setSelectedCatGroup(preSelectedCatGroup);
        if(preSelectedCat != null) this.filterRequestManager.setSelectedCat(preSelectedCat);
        // A sub category id of "0" is treated as no sub category and is not appended.
        if(preSelectedSubCat != null && !preSelectedSubCat.equals("0")) this.filterRequestManager.appendSubCat(preSelectedSubCat);
        if(preSelectedBrand != null) this.filterRequestManager.appendBrand(preSelectedBrand);
        if(preSelectedColor != null) this.filterRequestManager.appendColor(preSelectedColor);
        if(preSelectedSize != null) this.filterRequestManager.appendSize(preSelectedSize);
        if(preSelectedMinPrice != null) this.filterRequestManager.setSelectedMinPrice(preSelectedMinPrice);
        if(preSelectedMaxPrice != null) this.filterRequestManager.setSelectedMaxPrice(preSelectedMaxPrice);
        // The order extra must be a numeric string; Integer.parseInt throws NumberFormatException
        // otherwise, which would end initialization.
        if(preSelectedOrder != null)    this.catalogPageRequestManger.setSelectedOrderBy(Integer.parseInt(preSelectedOrder));
        if(searchText != null) this.filterRequestManager.setSearchText(searchText);

        // Hide-sold is forced to "1" after every other selection, whatever the parcel or extras
        // held.
        this.filterRequestManager.setHideSoldItems("1");
    }

    /**
     * Applies a parcelled selection set under "preSelectedData"; returns early when the extra is
     * absent, so a screen opened with plain extras only uses those.
     */
    private void preparePreSelectedDataModel(Intent intent) {
        if(!intent.hasExtra("preSelectedData")) return;

        CatalogPagePreSelectedCatalogDataModel data = intent.getParcelableExtra("preSelectedData");

        // Single-value fields are set only when non-null; list fields append each id in order.
        if(data.getRootCat()!= null) this.filterRequestManager.setSelectedRootCat(data.getRootCat());
        if(data.getCatGroup()!= null) this.filterRequestManager.setSelectedCatGroup(data.getCatGroup());
        if(data.getCat() != null) this.filterRequestManager.setSelectedCat(data.getCat());

        if(data.getSubCats()!= null) for(String id: data.getSubCats()) this.filterRequestManager.appendSubCat(id);
        if(data.getBrands()!= null) for(String id: data.getBrands()) this.filterRequestManager.appendBrand(id);
        if(data.getColors()!= null) for(String id: data.getColors()) this.filterRequestManager.appendColor(id);
        if(data.getSizes()!= null) for(String id: data.getSizes()) this.filterRequestManager.appendSize(id);

        if(data.getMinPrice() != null) this.filterRequestManager.setSelectedMinPrice(data.getMinPrice());
        if(data.getMaxPrice() != null) this.filterRequestManager.setSelectedMaxPrice(data.getMaxPrice());
        // The boolean flags are boxed, so each is checked for null before unboxing; only true
        // values set the matching filter to "1", and false leaves it untouched.
        if(data.getHideSoldItems() != null && data.getHideSoldItems()) this.filterRequestManager.setHideSoldItems("1");
        if(data.getJustNewProducts() != null && data.getJustNewProducts()) this.filterRequestManager.setJustNewProducts("1");
        if(data.getJustLuxuryProducts() != null && data.getJustLuxuryProducts()) this.filterRequestManager.setJustLuxuryProduct("1");
        if(data.getJustSwapProducts() != null && data.getJustSwapProducts()) this.filterRequestManager.setJustSwapableProducts("1");
        if(data.getJustCelebrityProducts() != null && data.getJustCelebrityProducts()) this.filterRequestManager.setJustCelebrityProducts("1");
        if(data.getJustStoreProducts() != null && data.getJustStoreProducts()) this.filterRequestManager.setJustStoreProducts("1");
        if(data.getStoreProductExpiresIn() != null) this.filterRequestManager.setStoreProductExpiresIn(data.getStoreProductExpiresIn());
        if(data.getStoreProductAppliedDiscountRate() != null) this.filterRequestManager.setStoreProductAppliedDiscountRate(data.getStoreProductAppliedDiscountRate());

        // Maps the enum to the sort codes used by the sort sheets: popularity 1, price ascending
        // 2, price descending 3, oldest 4; any other value, such as newest, falls through to 0.
        // For example orderByPriceDesc gives 3. The none value leaves the code chosen in
        // getExtras.
        if(data.getOrderBy() != CatalogPagePreSelectedCatalogDataModel.OrderBy.none){
            int order = 0;
            CatalogPagePreSelectedCatalogDataModel.OrderBy orderByNewest = CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByNewest;
            order = (data.getOrderBy()==CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByPopularity) ? 1 : order;
            order = (data.getOrderBy()==CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByPriceAsc) ? 2 : order;
            order = (data.getOrderBy()==CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByPriceDesc) ? 3 : order;
            order = (data.getOrderBy()==CatalogPagePreSelectedCatalogDataModel.OrderBy.orderByOldest) ? 4 : order;
            this.catalogPageRequestManger.setSelectedOrderBy(order);
        }
    }

    /**
     * Sends one catalog page request using the current feedLine and filter manager, then a
     * promoted-closets request with the same post data. The filter manager is set again on each
     * call because onActivityResult can replace the instance.
     */
    private void createCatalogRequest() {
        if(this.catalogPageRequestManger == null)
            this.catalogPageRequestManger = new CatalogPageRequestManger(this);

        this.catalogPageRequestManger.setSearchMode(this.searchMode);
        this.catalogPageRequestManger.setFeedLine(this.feedLine);
        this.catalogPageRequestManger.setFilterRequestManager(this.filterRequestManager);

        // Captures the generation when the request is sent; the callbacks compare it with the
        // current value and return early when a reload happened in between.
        final int requestGeneration = this.catalogRequestGeneration;
        this.catalogPageRequestManger.makeRequest(new CatalogPageRequestManger.Listener() {
            @Override
            public void beforeSend() {
                isLoading = true;
                // The first page shows the loader at once; later pages delay it by 666 ms, so a
                // page that arrives sooner never shows it because removeLoader sets cancelLoader
                // first.
                if(feedLine == 0)
                  showLoader(0);
                else
                    showLoader(666);
            }

            @Override
            public void onSuccess(CatalogPageDataModel products) {
                // Stale response from before the last reload: dropped so it cannot append to, or
                // replace, the newer list.
                if(requestGeneration != catalogRequestGeneration) return;
                removeLoader();
                isLoading = false;
                CatalogPage.this.products = products;
                displayProducts();

                // Prepare pre selected data if feed line is 0 ( for first request )
                if(feedLine == 0){
                    // Only the first page of each load carries work for the whole result: server
                    // pre-selections, context chips, chip bar layout and category tracking.
                    preparePreSelectedData();
                    prepareContextChips();
                    updateChipsBar(false);
                    trackSelectedSubCats();
                }
                // Incremented after displayProducts, which reads feedLine == 0 to decide between
                // building or replacing the list and appending to it.
                feedLine++;
            }

            @Override
            public void onFail(String errorMessage, Boolean checkForceUpdate) {
                if(requestGeneration != catalogRequestGeneration) return;
                Toast.makeText(CatalogPage.this , errorMessage , Toast.LENGTH_LONG).show();
                isLoading = false;
            }
        });

        // Created lazily on the first request so reloadCatalog can clear it afterwards.
        if (promotedClosetsManager == null)
            promotedClosetsManager = new PromotedClosetsManager(ctx);

        promotedClosetsManager.createRequest(PromotedClosetsManager.Types.CATALOG, this.catalogPageRequestManger.getPostData());
    }


    /**
     * Fetches filter metadata for the current selections; on success it rebuilds the chip
     * converter and the chip bar, and a failure changes nothing on screen.
     */
    private void createFilterRequest (){
        // Set context before send request
        this.filterRequestManager.setContext(this);

        this.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {

                CatalogPage.this.filterData = filterData;
                // The converter pairs the current selections with the returned filter data to
                // produce the chips shown in the bar.
                chips = new CatalogFilterSelectedFiltersConverter(filterRequestManager, CatalogPage.this.filterData);
                chipsBarUI();
            }

            // Failure is ignored, so the previous chips stay on screen.
            @Override
            public void onRequestBuilderFail(String errorMessage, Boolean checkForceUpdate) {

            }
        });
    }

    /**
     * Decides between three paths by feedLine and isRenewing: append a later page, replace the
     * list after a reload, or build the adapter and list the first time.
     */
    private void displayProducts() {
        // The empty-data view appears only when the first page has zero products; an empty later
        // page leaves it hidden, and a null product array also hides it.
        if (this.products != null && this.products.getProducts()!=null && this.products.getProducts().length<1){
            if(this.feedLine == 0)
                findViewById(R.id.catalog_page_empty_data).setVisibility(View.VISIBLE);
        }else findViewById(R.id.catalog_page_empty_data).setVisibility(View.GONE);

        // Later pages are appended; exceptions are swallowed, so a failed append leaves the list
        // as it was.
        if(this.feedLine > 0)
            try {
                catalogPageProductAdapter.updateData(this.products.getProducts());
            } catch (Exception ignored){}
        else if(isRenewing && catalogPageProductAdapter != null)
            try {
                // Reload path: replaces the existing adapter data instead of recreating the
                // adapter and scroll listener.
                if(this.products != null && this.products.getProducts()!=null)
                    catalogPageProductAdapter.renewData(this.products.getProducts());
            } catch (Exception ignored){}
        else {
            // First-time path: builds the adapter, hands it the promoted-closets manager and
            // attaches a single scroll listener that drives paging.
            productsRV = findViewById(R.id.catalog_page_rv);
            catalogPageProductAdapter = new CatalogPageProductAdapter(this, this.products, productsRV, this);

            // Set promoted closets manager data
            catalogPageProductAdapter.setPromotedClosetsManager(this.promotedClosetsManager);

            // Fixed size lets the list skip layout when items change; a cache of four views and
            // blocked descendant focus keep scrolling from jumping to focused children.
            productsRV.setHasFixedSize(true);
            productsRV.setItemViewCacheSize(4);
            productsRV.setDrawingCacheEnabled(true);
            productsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            productsRV.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            productsRV.setAdapter(catalogPageProductAdapter);

            productsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int totalItemCount = catalogPageProductAdapter.gridLayoutManager.getItemCount();
                    int lastVisibleItem = catalogPageProductAdapter.gridLayoutManager.findLastVisibleItemPosition();

                    // Asks for the next page once the last visible item is within four of the end
                    // and no request is running. Example: 20 items with item 16 the last visible
                    // gives 20 <= 20, so the next page is requested.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + 4))
                        createCatalogRequest();
                }
            });
        }
    }

    /**
     * Refreshes the product count label and the selected-filter count; returns early when there is
     * no filter manager yet.
     */
    private void updateNavigation() {
        if(this.filterRequestManager == null) return ;

        TextView productCount = findViewById(R.id.catalog_page_product_count);
        // The count comes from the filter data held by the filter manager, not from this
        // activity's filterData field; a null or empty count leaves the label as it was.
        String count = (this.filterRequestManager.filterData != null) ? this.filterRequestManager.filterData.getCount() : null;

        if(count != null && !count.equals("")){
            productCount.setVisibility(View.VISIBLE);
            productCount.setText(count + " ürün");

            if(this.campMode){
                TextView campProductCount = findViewById(R.id.campProductCount);
                campProductCount.setText(count + " ürün");
            }
        }

        TextView orderCount = findViewById(R.id.catalog_page_order_count);
        TextView filterCount = findViewById(R.id.catalog_page_filter_count);

        // The label shows the count in parentheses, for example "(3)", and is empty when no
        // filters are selected.
        int selectedFilters = this.filterRequestManager.getSelectedFilterCount();
        String selectedFilterString = "";
        if(selectedFilters > 0)
            selectedFilterString = "("+String.valueOf(selectedFilters)+")";
        filterCount.setText(selectedFilterString);
    }

    /**
     * Dims the list on a first-page load, then after the given delay shows the Lottie loader
     * sliding up 60 dp over 300 ms, unless removeLoader has run in the meantime.
     */
    private void showLoader(int delay) {
        cancelLoader = false;

        if (productsRV!=null && feedLine == 0)
            productsRV.animate().alpha(0.5f).setDuration(500).start();

        this.catalog_page_loader = findViewById(R.id.catalog_page_loader_holder);
        final LottieAnimationView loaderView = findViewById(R.id.catalog_page_loader);

        // A new Handler is created on each call; the pending show is never removed, so the
        // cancelLoader check inside run is what stops it.
        final Handler h = new Handler();
        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                if(cancelLoader) return;

                loaderView.setAnimation("product_page_loader_anim.json");
                catalog_page_loader.setVisibility(View.VISIBLE);
                catalog_page_loader.setOnClickListener(null);
                loaderView.setSpeed(1f);
                loaderView.playAnimation();

                AnimationSet anim = new AnimationSet(true);
                Interpolator interpolator = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1f);

                // Starts 60 dp below its resting position and slides to 0 with an ease-out curve.
                Animation a = new TranslateAnimation(0, 0, convertDpToPixel(60), 0);
                a.setInterpolator(interpolator);
                a.setDuration(300);
                anim.addAnimation(a);

                anim.setInterpolator(interpolator);
                catalog_page_loader.setAnimation(anim);

            }
        }, delay);
    }

    /**
     * Cancels any pending loader show, restores list opacity on first-page loads, and hides the
     * loader 400 ms later with a 60 dp slide down.
     */
    private void removeLoader() {
        this.cancelLoader = true;

        if (productsRV!=null && feedLine == 0)
            productsRV.animate().alpha(1f).setDuration(500).start();

        final LottieAnimationView loaderView = findViewById(R.id.catalog_page_loader);

        AnimationSet anim = new AnimationSet(true);
        Interpolator interpolator = PathInterpolatorCompat.create(0.55f,0.055f,0.675f,0.190f);

        // The reverse of the show animation: from 0 down to 60 dp with an ease-in curve.
        Animation a = new TranslateAnimation(0, 0, 0, convertDpToPixel(60));
        a.setInterpolator(interpolator);
        a.setDuration(300);
        anim.addAnimation(a);

        anim.setInterpolator(interpolator);

        final AnimationSet outAnim = anim;
        Handler h = new Handler();

        // The 400 ms delay gives a loader that was just shown time to finish its 300 ms entrance
        // before it is hidden.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {

                // hide loading icon
                catalog_page_loader.setAnimation(outAnim);
                loaderView.cancelAnimation();
                catalog_page_loader.setVisibility(View.GONE);
            }
        }, 400 );

        // Also hides the search progress bar that search turns on, so one response ends both
        // indicators.
        findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
    }

    /**
     * Restarts paging at page zero with a new generation, so responses to earlier requests are
     * dropped; it relies on promotedClosetsManager, which the first createCatalogRequest created
     * during initialize.
     */
    private void reloadCatalog() {
        this.isRenewing = true;
        this.feedLine = 0;
        this.catalogRequestGeneration++;
        this.promotedClosetsManager.clear();
        createCatalogRequest();
    }


    /**
     * Runs a fresh search: clears all filters, resets the sort code to the mode default, stores
     * the query, then refreshes the filter chips and the catalog.
     */
    private void search(String q){
        findViewById(R.id.searchProgressBar).setVisibility(View.VISIBLE);
        this.filterRequestManager.resetAllSelectedFilters();
        this.catalogPageRequestManger.setSelectedOrderBy(searchMode ? -1 : 0);
        this.filterRequestManager.setSearchText(q);
        this.createFilterRequest();
        reloadCatalog();
    }

    /**
     * Shows or hides the selected-filter chip bar and sets list padding to match: 10 dp top when
     * hidden, 50 dp when shown, always 120 dp bottom; while context chips are visible the padding
     * is left as prepareContextChips set it.
     */
    private void updateChipsBar(boolean withAnim) {
        // update filter Data
        if(this.chipsAdapter != null)
            this.chipsAdapter.update(chips);

        // Hidden when there are no chips yet, none are selected, or context chips are showing.
        if(this.chips == null || this.chips.getSelectedItems().size() <= 0 || contextChipsIsVisible){
            this.chipsBar.setVisibility(View.GONE);
            if(this.productsRV != null && !contextChipsIsVisible)
            this.productsRV.setPadding(0, convertDpToPixel(10), 0, convertDpToPixel(120));
        }else{
            this.chipsBar.setVisibility(View.VISIBLE);
            if(this.productsRV != null){
                try {
                    this.productsRV.setPadding(0, convertDpToPixel(50), 0, convertDpToPixel(120));
                }
                catch (Exception ignored){}

                // With animation the list scrolls to the top after 99 ms, once the padding change
                // has been laid out.
                if(withAnim) {
                    this.productsRV.postDelayed(() -> {
                        try {
                            this.productsRV.getLayoutManager().scrollToPosition(0);
                        } catch (Exception ignored){}
                    },99);
                }
            }
        }
    }

    /**
     * Builds a new horizontal chip adapter for each filter response and then lays out the bar with
     * the scroll-to-top behaviour.
     */
    private void chipsBarUI(){
        this.chipsRV = findViewById(R.id.catalog_page_chipsRV);
        this.productsRV = findViewById(R.id.catalog_page_rv);

        // Passes this activity as listener, so chip taps arrive at onChipClicked.
        this.chipsAdapter = new CatalogPageChipsAdapter(this.chips , CatalogPage.this);
        this.chipsRV.setAdapter(this.chipsAdapter);
        this.chipsRV.setHasFixedSize(false);
        this.chipsRV.setItemViewCacheSize(10);
        this.chipsRV.setDrawingCacheEnabled(true);
        this.chipsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.chipsRV.setNestedScrollingEnabled(false);

        LinearLayoutManager chipsLm = new LinearLayoutManager(this , LinearLayoutManager.HORIZONTAL , false);
        this.chipsRV.setLayoutManager(chipsLm);
        updateChipsBar(true);
    }

    /**
     * Wires the filter, sort and close buttons. The filter screen gets the filter manager, plus
     * filterData when present, in a bundle and answers through onActivityResult.
     */
    private void navigationUI(){
        // Open filter page
        findViewById(R.id.catalog_page_filter_button).setOnClickListener(v -> {
            // Request code 0 is passed, but onActivityResult reacts to any OK result without
            // checking it.
            Intent filterIntent = new Intent(ctx, CatalogFilter.class);
            Bundle extra = new Bundle();
            extra.putParcelable("filterRequestManager" , filterRequestManager);
            if(filterData != null) extra.putParcelable("filterData", filterData);
            filterIntent.putExtra("catalogPageExtra" , extra);
            startActivityForResult(filterIntent, 0);
        });

        // Order button
        findViewById(R.id.catalog_page_order_button).setOnClickListener(view -> {

            // Search mode uses a sort sheet with a smart option (code -1) instead of the oldest
            // option (code 4).
            if(searchMode){
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(ctx);
                View bottomSheetLayout = ctx.getLayoutInflater().inflate(R.layout.catalog_page_order_bottom_sheet_for_search, null);
                bottomSheet.setContentView(bottomSheetLayout);
                bottomSheet.show();
                productSearchOrderBy(bottomSheetLayout, bottomSheet);
            }else {
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(ctx);
                View bottomSheetLayout = ctx.getLayoutInflater().inflate(R.layout.catalog_page_order_bottom_sheet, null);
                bottomSheet.setContentView(bottomSheetLayout);
                bottomSheet.show();
                productsOrderBy(bottomSheetLayout, bottomSheet);
            }
        });

        // Initial counts; filterRequestManager exists here because getExtras ran first.
        updateNavigation();

        // Close btn
        findViewById(R.id.catalog_page_close).setOnClickListener(view -> onBackPressed());
    }

    /**
     * Despite the parameter name, the input is in dp: it is multiplied by the display density and
     * truncated. Example: 60 at density 2.75 gives 165 px.
     */
    private int convertDpToPixel (int pixel){
        Resources r = getResources();
        float dp = pixel * r.getDisplayMetrics().density;
        return (int) dp;
    }

    /**
     * Makes whichever chip bar is active follow the collapsing app bar by updating its top margin
     * on every offset change.
     */
    private void chipsBarAnimation(){
        AppBarLayout appBarLayout = findViewById(R.id.catalog_page_app_bar_layout);
        View contextChipsBar = findViewById(R.id.catalogContextChipsWrapper);
        chipsBar = findViewById(R.id.catalog_page_chipsBar);

        // Before API 21 there is no elevation-based drawing order, so the chip bar and app bar are
        // raised by child order instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            chipsBar.bringToFront();
            chipsBar.invalidate();
            appBarLayout.bringToFront();
            appBarLayout.invalidate();
        }

        final CoordinatorLayout.LayoutParams chipsBarLayoutParams = (CoordinatorLayout.LayoutParams) chipsBar.getLayoutParams();
        final CoordinatorLayout.LayoutParams contextChipBarLayoutParams = (CoordinatorLayout.LayoutParams) contextChipsBar.getLayoutParams();

        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses; the bar moves three times as fast as the app bar but never sits below the app
        // bar's bottom edge.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, offsetY) -> {

            if(contextChipsIsVisible){
                int appBarHeight = appBarLayout1.getMeasuredHeight();
                // Context chips sit at height + 3·offset, clamped to height + offset; with height
                // 200 and offset -20 this gives 140, below the clamp of 180.
                int absOffset         = (int) Math.floor(  (offsetY * 3) + appBarHeight  );
                int maxTopPos         = offsetY + appBarHeight;
                if(absOffset > maxTopPos) absOffset = maxTopPos;

                if(lastTopPosition != absOffset){
                    contextChipBarLayoutParams.setMargins(0, absOffset, 0, 0);
                    contextChipsBar.setLayoutParams(contextChipBarLayoutParams);
                    lastTopPosition = absOffset;
                }
            }else {
                int appBarHeight = appBarLayout1.getMeasuredHeight();
                // The filter chip bar starts 88 px lower before clamping, so the clamp holds until
                // the offset passes -44. Height 200 with offset -10 gives 258, clamped to 190;
                // offset -60 gives 108, under the clamp of 140.
                int absPoint         = (int) Math.floor(  (offsetY * 3) + appBarHeight  ) + 88;
                int maxTopPos         = offsetY + appBarHeight;
                if(absPoint > maxTopPos) absPoint = maxTopPos;

                if(lastTopPosition != absPoint){
                    chipsBarLayoutParams.setMargins(0, absPoint, 0, 0);
                    chipsBar.setLayoutParams(chipsBarLayoutParams);
                    lastTopPosition = absPoint;
                }
            }

        });

    }

    /**
     * Listens for broadcasts carrying a filter-data bundle and refreshes counts and chips from it;
     * registration errors are swallowed, so the screen works without updates.
     */
    private void boardcastReceiver(){

        try {
            // Register boardcastReceiver
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_MAIN);

            // Broadcasts without the "filterDataBundle" extra, or with a null filterData inside
            // it, are ignored.
            this.boardcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent.getBundleExtra("filterDataBundle") != null){
                        CatalogFilterData f = intent.getBundleExtra("filterDataBundle").getParcelable("filterData");
                        if(f == null) return;

                        CatalogPage.this.filterData = f;
                        updateNavigation();
                        chips = new CatalogFilterSelectedFiltersConverter(
                                CatalogPage.this.filterRequestManager,
                                CatalogPage.this.filterData);
                        updateChipsBar(true);
                    }
                }
            };

            // Registered here and unregistered in onDestroy.
            registerReceiver(this.boardcastReceiver, intentFilter);
        } catch (Exception ignored){}
    }


    /**
     * Routes product-box taps by view id: avatar or user name opens the seller profile, heart or
     * count toggles the like, and the cover opens the product page.
     */
    @Override
    public void onProductBoxClicked(View view, CatalogPageProductAdapter.ViewHolder holder, CatalogPageDataModel.Product product) {
        switch (view.getId()){
            case R.id.pBoxAvatarIV:
            case R.id.pBoxUserNameTV:
                Intent profileIntent = new Intent(ctx, ProfilePage.class);
                // Product and user ids arrive as strings and must be numeric, since
                // Integer.parseInt throws NumberFormatException otherwise.
                profileIntent.putExtra("profileId",Integer.parseInt(product.getPuid()));
                startActivity(profileIntent);
                break;

            case R.id.pBoxFavCountTV:
            case R.id.pBoxHeartIV:
                this.addProductToFavorites(holder, product);
                break;

            case R.id.pBoxCoverIV :
                Intent productDetailIntent = new Intent(getApplicationContext(),ProductPage.class);
                productDetailIntent.putExtra("productId",Integer.parseInt(product.getPid()));
                productDetailIntent.putExtra("productUId",Integer.parseInt(product.getPuid()));
                startActivity(productDetailIntent);
                break;
        }
    }

    /**
     * Handles the filter screen result: on OK it adopts the returned filter manager and chip
     * converter when the bundle is present, then reloads; cancelled or other results change
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_CANCELED && resultCode == RESULT_OK){
            if(data.getBundleExtra("catalogFilterExtra") != null) {
                // Replaces the filter manager instance; createCatalogRequest passes the new one on
                // to the catalog manager at the next request.
                this.filterRequestManager = data.getBundleExtra("catalogFilterExtra").getParcelable("filterRequestManager");
                this.chips = data.getBundleExtra("catalogFilterExtra").getParcelable("selectedFilters");
            }

            reloadCatalog();
            updateNavigation();
            updateChipsBar(true);
        }
    }

    /**
     * Removes one selected-filter chip: clears the matching field in the filter manager, drops the
     * chip from the adapter, refreshes the filter count and reloads both catalog and filters.
     */
    @Override
    public void onChipClicked(View view, int position) {
        if(this.chipsAdapter == null || this.chips == null || this.filterRequestManager == null ) return;
        // Ignores a position past the end of the selected list, for example a second tap on a chip
        // that is already removed.
        if(this.chips.getSelectedItems().size()-1 < position) return;

        String type = this.chips.getSelectedItems().get(position).getType();
        String id = this.chips.getSelectedItems().get(position).getId();

        // Single-value types are set to null and list types drop this chip's id; an unknown type
        // changes no filter but its chip is still removed.
        switch (type){
            case "catGroupTitle":
            case "catGroup":
                this.filterRequestManager.selectedCatGroup = null;
                break;

            case "catWithoutChild":
            case "catTitle":
            case "cat":
                this.filterRequestManager.selectedCat = null;
                break;

            case "subCat":
                this.filterRequestManager.selectedSubCats.remove(id);
                break;

            case "brand":
                this.filterRequestManager.selectedBrands.remove(id);
                break;

            case "size":
                this.filterRequestManager.selectedSizes.remove(id);
                break;

            case "color":
                this.filterRequestManager.selectedColors.remove(id);
                break;

            case "location":
                this.filterRequestManager.selectedLocations.remove(id);
                break;

            case "minPrice":
                this.filterRequestManager.selectedMinPrice = null;
                break;

            case "maxPrice":
                this.filterRequestManager.selectedMaxPrice = null;
                break;

            case "justLuxuryProducts":
                this.filterRequestManager.justLuxuryProduct = null;
                break;

            case "justNewProducts":
                this.filterRequestManager.justNewProducts = null;
                break;

            case "justSwapableProducts":
                this.filterRequestManager.justSwapableProducts = null;
                break;

            case "justCelebrityProducts":
                this.filterRequestManager.justCelebrityProducts = null;
                break;

            case "justStoreProducts":
                this.filterRequestManager.justStoreProducts = null;
                break;

            case "hideSoldItems":
                this.filterRequestManager.hideSoldItems = null;
                break;
            }

        // The chip is removed from the adapter before the count is recomputed, so the bar and the
        // label agree.
        this.chipsAdapter.remove(position);
        TextView filterCount = findViewById(R.id.catalog_page_filter_count);

        // Same count format as updateNavigation: "(n)" when n > 0, empty otherwise.
        int selectedFilters = this.filterRequestManager.getSelectedFilterCount();
        String selectedFilterString = "";
        if(selectedFilters > 0)
            selectedFilterString = "("+String.valueOf(selectedFilters)+")";
        filterCount.setText(selectedFilterString);

        // The catalog reload and a new filter request run together, and the new filter response
        // rebuilds the chip bar.
        reloadCatalog();
        createFilterRequest();

        // Removing any chip in campaign mode switches back to the normal toolbar.
        if(campMode)
            restoreDefaultToolbar();
    }

    /**
     * Fills the normal sort sheet: tick i marks sort code i (0 newest to 4 oldest), and every
     * option shares one click handler.
     */
    private void productsOrderBy(View v , BottomSheetDialog bottomSheetDialog) {
        final ArrayList<ImageView> selects = new ArrayList<ImageView>();
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick0));
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick1));
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick2));
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick3));
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick4));

        // The sheet is freshly inflated, so only the current code's tick is set here.
        for (int i = 0; i<selects.size(); i++){
            if(catalogPageRequestManger.selectedOrderBy == i)
                selects.get(i) .setImageResource(R.drawable.catalog_filter_tick_icon);
        }

        View order_button_orderByNewest      = v.findViewById(R.id.catalog_page_order_button_orderByNewest);
        View order_button_orderByOldest      = v.findViewById(R.id.catalog_page_order_button_orderByOldest);
        View order_button_orderByPopularity  = v.findViewById(R.id.catalog_page_order_button_orderByPopularity);
        View order_button_byPriceAsc         = v.findViewById(R.id.catalog_page_order_button_orderByPriceAsc);
        View order_button_byPriceDesc        = v.findViewById(R.id.catalog_page_order_button_orderByPriceDesc);
        // One listener for all five options; productOrderByOnClicked picks the code from the
        // clicked view's id.
        View.OnClickListener onclick = view -> productOrderByOnClicked(view, selects, bottomSheetDialog);

        order_button_orderByNewest.setOnClickListener(onclick);
        order_button_orderByPopularity.setOnClickListener(onclick);
        order_button_byPriceAsc.setOnClickListener(onclick);
        order_button_byPriceDesc.setOnClickListener(onclick);
        order_button_orderByOldest.setOnClickListener(onclick);

        v.findViewById(R.id.catalog_page_order_by_close_button).setOnClickListener(closeBtnView -> bottomSheetDialog.dismiss());
    }
    /**
     * Fills the search sort sheet, whose codes run from -1 to 3, so the tick index is the code
     * plus one; code 2 marks tick 3.
     */
    private void productSearchOrderBy(View v , BottomSheetDialog bottomSheetDialog) {
        final ArrayList<ImageView> selects = new ArrayList<ImageView>();
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick0));
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick1));
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick2));
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick3));
        selects.add((ImageView) v.findViewById(R.id.catalog_page_order_option_item_tick4));

        // Runs codes -1 to 3 against the five ticks, setting the tick for the current code and
        // clearing the others.
        for (int q = -1; q<selects.size()-1; q++){
            if(catalogPageRequestManger.selectedOrderBy == q)
                selects.get(q+1) .setImageResource(R.drawable.catalog_filter_tick_icon);
            else
                selects.get(q+1) .setImageResource(R.color.transparent);
        }

        View order_button_orderBySmart       = v.findViewById(R.id.catalog_page_order_button_orderBySmart);
        View order_button_orderByNewest      = v.findViewById(R.id.catalog_page_order_button_orderByNewest);
        View order_button_orderByPopularity  = v.findViewById(R.id.catalog_page_order_button_orderByPopularity);
        View order_button_byPriceAsc         = v.findViewById(R.id.catalog_page_order_button_orderByPriceAsc);
        View order_button_byPriceDesc        = v.findViewById(R.id.catalog_page_order_button_orderByPriceDesc);

        View.OnClickListener onclick = view -> productSearchOrderByOnClicked(view, selects, bottomSheetDialog);

        order_button_orderBySmart.setOnClickListener(onclick);
        order_button_orderByNewest.setOnClickListener(onclick);
        order_button_orderByPopularity.setOnClickListener(onclick);
        order_button_byPriceAsc.setOnClickListener(onclick);
        order_button_byPriceDesc.setOnClickListener(onclick);

        v.findViewById(R.id.catalog_page_order_by_close_button).setOnClickListener(closeBtnView -> bottomSheetDialog.dismiss());
    }

    /**
     * Sets the chosen sort code, moves the tick, updates the order label and reloads; the sheet
     * closes after 300 ms so the new tick is visible first.
     */
    private void productOrderByOnClicked(View v , ArrayList<ImageView> selects , BottomSheetDialog bottomSheetDialog){
        switch (v.getId()){
            case R.id.catalog_page_order_button_orderByNewest:
                catalogPageRequestManger.setSelectedOrderBy(0);
                break;

            case R.id.catalog_page_order_button_orderByPopularity:
                catalogPageRequestManger.setSelectedOrderBy(1);
                break;

            case R.id.catalog_page_order_button_orderByPriceAsc:
                catalogPageRequestManger.setSelectedOrderBy(2);
                break;

            case R.id.catalog_page_order_button_orderByPriceDesc:
                catalogPageRequestManger.setSelectedOrderBy(3);
                break;

            case R.id.catalog_page_order_button_orderByOldest:
                catalogPageRequestManger.setSelectedOrderBy(4);
                break;
        }

        // Tick index equals the sort code in this sheet.
        for (int i = 0; i<selects.size(); i++){
            if(catalogPageRequestManger.selectedOrderBy == i)
                selects.get(i) .setImageResource(R.drawable.catalog_filter_tick_icon);
            else
                selects.get(i) .setImageResource(R.color.transparent);
        }

        // Only codes above 0 count as a changed sort and show "(1)"; newest (0) shows nothing.
        TextView order_count = findViewById(R.id.catalog_page_order_count);
        order_count.setText("");
        if(catalogPageRequestManger.selectedOrderBy > 0)
            order_count.setText("(1)");
        else
            order_count.setText("");

        reloadCatalog();


        Handler h = new Handler();
        // Dismiss is delayed rather than immediate so the tick change shows before the sheet
        // closes.
        h.postDelayed(bottomSheetDialog::dismiss, 300);
    }
    /**
     * Search-sheet counterpart: codes -1 (smart) to 3, ticks offset by one, same label rule and
     * delayed dismiss.
     */
    private void productSearchOrderByOnClicked(View v , ArrayList<ImageView> selects , BottomSheetDialog bottomSheetDialog){
        switch (v.getId()){
            case R.id.catalog_page_order_button_orderBySmart:
                catalogPageRequestManger.setSelectedOrderBy(-1);
                break;

            case R.id.catalog_page_order_button_orderByNewest:
                catalogPageRequestManger.setSelectedOrderBy(0);
                break;

            case R.id.catalog_page_order_button_orderByPopularity:
                catalogPageRequestManger.setSelectedOrderBy(1);
                break;

            case R.id.catalog_page_order_button_orderByPriceAsc:
                catalogPageRequestManger.setSelectedOrderBy(2);
                break;

            case R.id.catalog_page_order_button_orderByPriceDesc:
                catalogPageRequestManger.setSelectedOrderBy(3);
                break;
        }

        // Code -1 maps to tick 0 and code 3 to tick 4.
        for (int i = -1; i<selects.size()-1; i++){
            if(catalogPageRequestManger.selectedOrderBy == i)
                selects.get(i+1) .setImageResource(R.drawable.catalog_filter_tick_icon);
            else selects.get(i+1).setImageResource(R.color.transparent);
        }

        TextView order_count = findViewById(R.id.catalog_page_order_count);
        order_count.setText("");
        if(catalogPageRequestManger.selectedOrderBy > 0)
            order_count.setText("(1)");
        else
            order_count.setText("");

        reloadCatalog();


        Handler h = new Handler();
        h.postDelayed(bottomSheetDialog::dismiss, 300);
    }

    /**
     * Toggles the like in the UI right away and then sends the request. A failed request toggles
     * it back.
     */
    private void addProductToFavorites(CatalogPageProductAdapter.ViewHolder holder, CatalogPageDataModel.Product currentProduct) {
            // The liked count is a numeric string updated in place. Example: not liked with "3"
            // becomes liked with "4"; liked with "1" becomes not liked with "0", which shows as
            // empty text.
            if (!currentProduct.isCurrentUserLiked()) {
                currentProduct.likedCount = String.valueOf(Integer.parseInt(currentProduct.getLikedCount())+1);
                holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
            }else {
                currentProduct.likedCount = String.valueOf(Integer.parseInt(currentProduct.getLikedCount())-1);
                holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
            }
            currentProduct.currentUserLiked = !currentProduct.isCurrentUserLiked();

            if(!currentProduct.likedCount.equals("0"))
             holder.pBoxFavCountTV.setText(currentProduct.likedCount);
            else
             holder.pBoxFavCountTV.setText("");

            // The same endpoint is called for both like and unlike, with the product and owner
            // ids; the server response body is not used.
            Request request = new Request(ctx, Request.ENDPOINTS.ADD_TO_FAVORITES);
            request.addPostData("pid", currentProduct.getPid());
            request.addPostData("puid", currentProduct.getPuid());
            request.execute(new Request.ResponseListener() {
                @Override
                public void onSuccess(JSONObject response) {

                }

                @Override
                public void onFail(String errorMessage, Boolean checkForceUpdate) {
                    // Restore the state shown before the tap.
                    if (currentProduct.isCurrentUserLiked()) {
                        // The flag was already flipped, so a true flag means this tap was a like
                        // and is undone by subtracting one; for example "4" liked goes back to "3"
                        // not liked.
                        currentProduct.likedCount = String.valueOf(Integer.parseInt(currentProduct.getLikedCount())-1);
                        holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
                    }else {
                        currentProduct.likedCount = String.valueOf(Integer.parseInt(currentProduct.getLikedCount())+1);
                        holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
                    }
                    // Flips the flag back last, matching the order used by the tap itself.
                    currentProduct.currentUserLiked = !currentProduct.isCurrentUserLiked();
                    holder.pBoxFavCountTV.setText(currentProduct.likedCount.equals("0") ? "" : currentProduct.likedCount);
                }
            });
    }

    /**
     * Only in search mode: swaps the title for the search field, prefilled with the current query,
     * and wires search, clear and close actions.
     */
    private void prepareSearchMode() {
        if(!this.searchMode) return;

        findViewById(R.id.catalogTitleArea).setVisibility(View.GONE);
        findViewById(R.id.catalogSearchArea).setVisibility(View.VISIBLE);

        EditText searchEditText = findViewById(R.id.catalogSearchEditText);
        searchEditText.setText(filterRequestManager.getSearchText());

        // The keyboard search action runs search with the field text and hides the keyboard; other
        // editor actions are not consumed.
        searchEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i == EditorInfo.IME_ACTION_SEARCH){
                search(searchEditText.getText().toString());
                searchEditText.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
                return true;
            }
            return false;
        });

        // Any focus change on the field, or a tap on it, closes this screen.
        searchEditText.setOnFocusChangeListener((view, isFocused) -> CatalogPage.this.finish());
        searchEditText.setOnClickListener(view -> CatalogPage.this.finish());

        // Clearing only empties the field; the catalog is not reloaded until a new search is run.
        findViewById(R.id.clearSearchText).setOnClickListener(view -> searchEditText.setText(""));

    }

    /**
     * Only in campaign mode: grows the toolbar to 140 dp and shows the campaign header with its
     * title and cover image; restoreDefaultToolbar undoes the toolbar part.
     */
    private void prepareCampMode() {
        if(!this.campMode) return;

        // Change toolbar height
        ViewGroup.LayoutParams params = findViewById(R.id.toolbar).getLayoutParams();
        params.height = convertDpToPixel(140);
        findViewById(R.id.toolbar).setLayoutParams(params);
        findViewById(R.id.toolbarHeaderView).setVisibility(View.GONE);
        findViewById(R.id.toolbarCampHeaderView).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.campTitle)).setText(this.campTitle);

        ImageView campCoverImageView = findViewById(R.id.campCoverImageView);

        // Glide loads the cover with the application context, so the load is not tied to this
        // activity's lifecycle; a null cover URL loads nothing.
        GlideApp.with(FenradexApplication.getInstance())
                .load(campCover)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(campCoverImageView);

        // The campaign back button closes the screen directly.
        findViewById(R.id.campBackButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CatalogPage.this.finish();
            }
        });
    }

    // Prepare pre selected data and apply to filters
    private void preparePreSelectedData() {
        // Server pre-selections from the first page only fill gaps: single fields are set when
        // still null, and list ids are added when missing, so launch selections are never
        // overwritten.
        CatalogPageDataModel.PreSelectedData preSelectedData = this.products.getPreSelectedData();
        if (preSelectedData == null)
            return;

        // Kept on the filter manager, where a context-chip tap sets it back to null.
        this.filterRequestManager.preSelectedData = preSelectedData;
        for (CatalogPageDataModel.PreSelectedData.Item item: preSelectedData.items) {
            // Items are checked against every type; an id matching one type goes only into that
            // field.
            if (item.type.equals("rootCat") && this.filterRequestManager.selectedRootCat == null)
                this.filterRequestManager.selectedRootCat = item.id;
            if (item.type.equals("catGroup") && this.filterRequestManager.selectedCatGroup == null)
                this.filterRequestManager.selectedCatGroup = item.id;
            if (item.type.equals("cat") && this.filterRequestManager.selectedCat == null)
                this.filterRequestManager.selectedCat = item.id;
            if (item.type.equals("subCat") && !this.filterRequestManager.selectedSubCats.contains(item.id))
                this.filterRequestManager.selectedSubCats.add(item.id);
            if (item.type.equals("brand") && !this.filterRequestManager.selectedBrands.contains(item.id))
                this.filterRequestManager.selectedBrands.add(item.id);
            if (item.type.equals("size") && !this.filterRequestManager.selectedSizes.contains(item.id))
                this.filterRequestManager.selectedSizes.add(item.id);
            if (item.type.equals("color") && !this.filterRequestManager.selectedColors.contains(item.id))
                this.filterRequestManager.selectedColors.add(item.id);


            // Parent ids carried on any item fill an empty root category or group, so a sub
            // category item can also set its parents.
            if (item.rootCatId != null && this.filterRequestManager.selectedRootCat == null)
                this.filterRequestManager.selectedRootCat = item.rootCatId;
            if (item.catGroupId != null && this.filterRequestManager.selectedCatGroup == null)
                this.filterRequestManager.selectedCatGroup = item.catGroupId;

            // Called inside the loop, so one filter request is sent per item and the last response
            // to arrive rebuilds the chips.
            createFilterRequest();
        }
    }

    /**
     * Shows the server's context chips under the app bar when there are any, and marks them
     * visible so the filter chip bar stays hidden and the offset listener moves this bar.
     */
    private void prepareContextChips() {
        CatalogPageDataModel.ContextChips contextChips = this.products.contextChips;
        View contextChipsWrapper      = findViewById(R.id.catalogContextChipsWrapper);
        RecyclerView contextChipsRV   = findViewById(R.id.catalogContextChips);

        // No chips, or an empty list, hides the bar and lets updateChipsBar manage padding again.
        if (contextChips == null || contextChips.ContextChipsItems.size() <= 0){
            contextChipsIsVisible = false;
            contextChipsWrapper.setVisibility(View.GONE);
            return;
        }

        // The size checks below are always true at this point, since the empty case returned
        // above.
        contextChipsIsVisible = true;
        contextChipsWrapper.setVisibility(contextChips.ContextChipsItems.size() > 0 ? View.VISIBLE : View.GONE);
        contextChipsRV.setVisibility(contextChips.ContextChipsItems.size() > 0 ? View.VISIBLE : View.GONE);
        // fix margin position
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) contextChipsWrapper.getLayoutParams();
        // Starts the bar directly under the app bar using its measured height; the offset listener
        // moves it from there.
        layoutParams.setMargins(0, findViewById(R.id.catalog_page_app_bar_layout).getMeasuredHeight(), 0, 0);
        contextChipsWrapper.setLayoutParams(layoutParams);

        // 70 dp top padding keeps the first products below the context bar.
        if(productsRV != null)
            this.productsRV.setPadding(0, convertDpToPixel(70), 0, convertDpToPixel(120));

        contextChipsRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        CatalogPageContextChipsAdapter adapter = new CatalogPageContextChipsAdapter(contextChips);
        // A tap narrows the selection: a higher level clears the levels below it, and brand,
        // color, size or sub category replace their list with this single id.
        adapter.setOnClickListener((item, clickedPosition) -> {
            // Remembered by type, so a second tap of the same type replaces the earlier entry.
            filterRequestManager.contextChipsSelections.put(item.type, item);

            switch (item.type){
                case "rootCat":
                    filterRequestManager.setSelectedRootCat(item.id);
                    filterRequestManager.setSelectedCatGroup(null);
                    filterRequestManager.setSelectedCat(null);
                    filterRequestManager.clearSelectedSubCats();
                    break;

                case "catGroup":
                    filterRequestManager.setSelectedCatGroup(item.id);
                    filterRequestManager.setSelectedCat(null);
                    filterRequestManager.clearSelectedSubCats();
                    break;

                case "cat":
                    filterRequestManager.setSelectedCat(item.id);
                    filterRequestManager.clearSelectedSubCats();
                    break;

                case "subCat":
                    filterRequestManager.clearSelectedSubCats();
                    filterRequestManager.appendSubCat(item.id);
                    break;

                case "brand":
                    filterRequestManager.clearSelectedBrands();
                    filterRequestManager.appendBrand(item.id);
                    break;

                case "color":
                    filterRequestManager.selectedColors.clear();
                    filterRequestManager.appendColor(item.id);
                    break;

                case "size":
                    filterRequestManager.selectedSizes.clear();
                    filterRequestManager.appendSize(item.id);
                    break;
            }

            // Parent ids on the chip are applied after the switch and overwrite parents, so a cat
            // chip also moves the root category and group it belongs to.
            if(item.rootCatId != null) this.filterRequestManager.selectedRootCat = item.rootCatId;
            if(item.catGroupId != null) this.filterRequestManager.selectedCatGroup = item.catGroupId;

            // Dropping the pre-selections means the next first page is not merged with stale
            // server selections.
            filterRequestManager.preSelectedData = null;
            reloadCatalog();
            createFilterRequest();
        });
        contextChipsRV.setAdapter(adapter);
    }

    /**
     * Reverses the toolbar part of prepareCampMode: 50 dp height and the normal header; the
     * campaign image and title views stay set but are hidden.
     */
    public void restoreDefaultToolbar(){
        // Change toolbar height
        ViewGroup.LayoutParams params = findViewById(R.id.toolbar).getLayoutParams();
        // Toolbar height goes back to 50 dp.
        params.height = convertDpToPixel(50);
        findViewById(R.id.toolbar).setLayoutParams(params);
        findViewById(R.id.toolbarHeaderView).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbarCampHeaderView).setVisibility(View.GONE);

    }

    /**
     * Sends one category-view event per selected sub category, each paired with the selected
     * category, which may be null.
     */
    public void trackSelectedSubCats(){
        if (this.filterRequestManager.selectedSubCats != null && this.filterRequestManager.selectedSubCats.size() > 0) for(String subCatId: this.filterRequestManager.selectedSubCats){
            TrackingEventManager.INSTANCE.viewCategory(this.filterRequestManager.selectedCat, subCatId, null);
        }
    }

    /*
     * Lifecycles
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initialize, since each setup step looks views up by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog_page);
        initialize();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters the broadcast receiver; exceptions are swallowed so a failed
            // registration does not make destruction throw.
            unregisterReceiver(this.boardcastReceiver);
        }catch (Exception ignored){}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, including returns from the filter or product
        // pages.
        TrackingScreenManager.INSTANCE.catalogScreen(this);
    }

}
