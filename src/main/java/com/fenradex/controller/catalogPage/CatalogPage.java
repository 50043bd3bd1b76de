/*
 * Shows a paged product grid for catalog, search or campaign listings, seeded from intent extras
 * into a CatalogFilterRequestManager and a CatalogPageRequestManager. onCreate runs initialize,
 * which reads the extras, wires the toolbar buttons and headers, installs the app-bar offset
 * listener and a local broadcast receiver, then sends the first catalog and filter requests. Each
 * catalog response fills the product adapter; a first-page response also refreshes the
 * personalisation section, preselected filters, context chips and the chips bar, and pageNumber
 * advances after every success. Filter changes from chips, context chips, the order sheet or the
 * filter screen all go through reloadCatalog, which resets paging and bumps a generation counter
 * so late responses are dropped. Favorite taps update the UI at once and are rolled back if the
 * request fails.
 */
package com.fenradex.controller.catalogPage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.BaseActivity;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.personalisation.PersonalisationActivity;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationActivity;
import com.fenradex.library.analytics.AnalyticsManager;
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent;
import com.fenradex.library.analytics.events.shared.ItemArray;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.model.catalogPage.CatalogFilterData;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.model.catalogPage.CatalogFilterSelectedFiltersConverter;
import com.fenradex.model.catalogPage.CatalogPageChipsAdapter;
import com.fenradex.model.catalogPage.CatalogPageContextChipsAdapter;
import com.fenradex.model.catalogPage.CatalogPageDataModel;
import com.fenradex.model.catalogPage.CatalogPageOrderBy;
import com.fenradex.model.catalogPage.CatalogPagePreSelectedCatalogDataModel;
import com.fenradex.model.catalogPage.CatalogPageProductAdapter;
import com.fenradex.model.catalogPage.CatalogPageRequestManager;
import com.fenradex.model.promotedClosets.PromotedClosetsManager;
import com.fenradex.util.extension.ActivityUtilsKt;
import com.fenradex.util.extension.AnimationUtils;
import com.fenradex.util.extension.DialogFragmentUtils;
import com.fenradex.util.extension.StringUtilsKt;
import com.fenradex.util.extension.VibrationUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Listens for taps from both its adapters: selected-filter chips (onChipClicked) and product boxes
 * (onProductBoxClicked).
 */
public class CatalogPage extends BaseActivity implements CatalogPageChipsAdapter.Listener,
                                                         CatalogPageProductAdapter.Listener
{
    // Camp data
    public static final String CAMP_TITLE = "campTitle";
    /**
     * Intent extra holding the cover image source, loaded with Glide into the campaign header.
     */
    public static final String CAMP_COVER = "campCover";
    /**
     * Boolean intent extra; when true, prepareCampMode swaps in the taller campaign header, and
     * removing a chip later collapses it back.
     */
    public static final String CAMP_MODE = "campMode";

    // Preselected data
    public static final String PRE_SELECTED_ROOT_CAT = "preSelectedRootCat";
    /**
     * Each PRE_SELECTED_* string extra is applied to filterRequestManager in getExtras only when
     * present. These are applied after the optional "preSelectedData" parcel, so set-style values
     * here replace the parcel's values.
     */
    public static final String PRE_SELECTED_CAT_GROUP = "preSelectedCatGroup";
    public static final String PRE_SELECTED_CAT = "preSelectedCat";
    /**
     * A value of "0" for this extra is skipped and adds no sub category.
     */
    public static final String PRE_SELECTED_SUB_CAT = "preSelectedSubCat";
    public static final String PRE_SELECTED_BRAND = "preSelectedBrand";
    public static final String PRE_SELECTED_COLOR = "preSelectedColor";
    public static final String PRE_SELECTED_SIZE = "preSelectedSize";
    public static final String PRE_SELECTED_MIN_PRICE = "preSelectedMinPrice";
    public static final String PRE_SELECTED_MAX_PRICE = "preSelectedMaxPrice";
    /**
     * Serializable CatalogPageOrderBy extra. It is applied last in getExtras, so it overrides both
     * the mode default and the parcel's order.
     */
    public static final String PRE_SELECTED_ORDER = "preSelectedOrder";

    // Search data
    public static final String SEARCH_MODE = "searchMode";
    /**
     * Written into the filter manager and shown in the search field when search mode is on.
     */
    public static final String SEARCH_TEXT = "searchText";

    // Classes
    public CatalogFilterData                    filterData;
    /**
     * Created in getExtras and mutated by chips, context chips and preselected data.
     * onActivityResult replaces it with the instance returned from the filter screen;
     * createCatalogRequest passes the current instance to the request manager on every call.
     */
    public CatalogFilterRequestManager          filterRequestManager;
    /**
     * Holds the selected order; createCatalogRequest refreshes its search mode, feed line, filter
     * manager and personalisation flag before each request.
     */
    public CatalogPageRequestManager            catalogPageRequestManager;

    // Views
    private RecyclerView                        productsRV;
    /**
     * Built on the first loaded page. Its gridLayoutManager drives the infinite-scroll check in
     * the scroll listener.
     */
    private CatalogPageProductAdapter           catalogPageProductAdapter;
    private RecyclerView                        chipsRV;
    private CatalogPageChipsAdapter             chipsAdapter;
    /**
     * Selected filters shown as chips. It is rebuilt from the filter manager plus filter data, or
     * taken from the filter screen's result.
     */
    private CatalogFilterSelectedFiltersConverter chips;
    /**
     * Assigned in chipsBarAnimation during initialize, so it is set before any response can call
     * updateChipsBar.
     */
    private View                                chipsBar;
    /**
     * Loader holder view, assigned in showLoader. The delayed runnable in removeLoader reads it,
     * so showLoader must have run first; beforeSend guarantees this for every request.
     */
    private View                                catalog_page_loader;

    // Data
    private CatalogPageDataModel                products;

    // Camp data
    private String                              campTitle;
    /**
     * Source for the campaign cover image; null when the extra is absent.
     */
    private String                              campCover;
    private Boolean                             searchMode = false;
    private Boolean                             campMode = false;
    /**
     * Set from the filter screen result when the user edited the size filter. It is forwarded with
     * each catalog request and keeps the personalisation section hidden.
     */
    private Boolean                             disablePersonalisation = false;

    // Others
    public int                                  pageNumber = 0;
    /**
     * True from beforeSend until the response or failure arrives; the scroll listener sends no new
     * page request while it is set.
     */
    public boolean                              isLoading = false;
    /**
     * Set by reloadCatalog. While true, a first page reuses the existing adapter through
     * renewData, and context chips keep their current top margin.
     */
    public boolean                              isReloading = false;
    // Goes up by one on each reload, so responses to requests sent before it are ignored.
    private int                                 catalogRequestGeneration = 0;
    /**
     * Last top margin written by the offset listener, so layout params are only reassigned when
     * the value changes. The chips-bar and context-chips branches share it.
     */
    private int                                 lastTopPosition;
    /**
     * Raised by removeLoader so that a showLoader runnable still waiting on its delay returns
     * without showing the loader.
     */
    private boolean                             cancelLoader;
    /**
     * When true, the chips bar stays hidden and the app-bar offset listener moves the context
     * chips instead of the chips bar.
     */
    private boolean                             contextChipsIsVisible = false;

    // Broadcast receiver
    private BroadcastReceiver broadcastReceiver;

    // Promoted Closets
    private PromotedClosetsManager              promotedClosetsManager;

    /**
     * Routes by clicked view id. The cover image opens ProductPage with pid and puid parsed as
     * ints, which throws NumberFormatException on non-numeric ids. The heart or count view toggles
     * the favorite. Any other id is ignored.
     */
    @Override
    public void onProductBoxClicked(View view,
                                    CatalogPageProductAdapter.ViewHolder holder,
                                    CatalogPageDataModel.Product product)
    {
        switch (view.getId()) {
            case R.id.pBoxCoverIV:
                Intent intent = new Intent(getApplicationContext(), ProductPage.class);
                intent.putExtra("productId", Integer.parseInt(product.getPid()));
                intent.putExtra("productUId", Integer.parseInt(product.getPuid()));
                startActivity(intent);
                break;
            case R.id.pBoxHeartIV:
            case R.id.pBoxFavCountTV:
                addProductToFavorites(holder, product);
                break;
        }
    }

    /**
     * Optimistic toggle: the count, heart icon and liked flag change before the request is sent,
     * and onFail reverses exactly these three changes.
     */
    private void addProductToFavorites(CatalogPageProductAdapter.ViewHolder holder,
                                       CatalogPageDataModel.Product product)
    {
        VibrationUtils.vibrate(this);
        AnimationUtils.startFavoriteAnimation(holder.pBoxHeartIV);

        // Update UI immediately
        if (!product.isCurrentUserLiked()) {
            // The count and heart are flipped before the request is sent, and the failure callback
            // flips them back. Integer.parseInt throws if likedCount is not numeric.
            product.likedCount = String.valueOf(
                      Integer.parseInt(product.getLikedCount()) + 1);
            holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
        }
        else {
            product.likedCount = String.valueOf(Integer.parseInt(product.getLikedCount()) - 1);
            holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
        }
        product.currentUserLiked = !product.currentUserLiked;

        // A zero count is shown as empty text rather than "0"; the same rule is used on rollback.
        if (!product.likedCount.equals("0")) {
            holder.pBoxFavCountTV.setText(product.likedCount);
        }
        else {
            holder.pBoxFavCountTV.setText("");
        }

        // Posts pid and puid to the favorites endpoint, with the request tied to this activity
        // through withLifecycle.
        Request request = new Request("https://api.marketplace.example/V1.1/product/add/favorites")
                .withLifecycle(this);

        request.addPostData("pid", product.getPid());
        request.addPostData("puid", product.getPuid());

        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Analytics are sent only on success. sendAddToWishlistEvent reports only when the
                // new state is liked, so unlike taps send nothing.
                sendAddToWishlistEvent(product);
            }

            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                // Restore the state shown before the tap.
                if (product.isCurrentUserLiked()) {
                    // Worked example: unliked count "5" becomes "6" and liked on tap; on failure
                    // the flag reads liked, so the count goes back to "5" and the flag to unliked.
                    product.likedCount = String.valueOf(Integer.parseInt(product.getLikedCount()) - 1);
                    holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
                }
                else {
                    product.likedCount = String.valueOf(Integer.parseInt(product.getLikedCount()) + 1);
                    holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
                }
                product.currentUserLiked = !product.currentUserLiked;
                holder.pBoxFavCountTV.setText(product.likedCount.equals("0") ? "" : product.likedCount);
            }
        });
    }

    /**
     * Pushes the current paging and filter state into the request manager and sends one catalog
     * page request. pageNumber is the feed line, so the n-th successful response asks next for
     * page n.
     */
    private void createCatalogRequest() {

        if(catalogPageRequestManager == null) {
            catalogPageRequestManager = new CatalogPageRequestManager(this);
        }

        catalogPageRequestManager.setSearchMode(searchMode);
        catalogPageRequestManager.setFeedLine(pageNumber);
        catalogPageRequestManager.setFilterRequestManager(filterRequestManager);
        catalogPageRequestManager.setDisablePersonalisation(disablePersonalisation);
        // Captures the generation at send time. Example: a request sent at generation 2 whose
        // response arrives after a reload raised the counter to 3 is ignored in both callbacks.
        final int requestGeneration = catalogRequestGeneration;
        catalogPageRequestManager.makeRequest(new CatalogPageRequestManager.Listener() {
            @Override
            public void beforeSend() {
                isLoading = true;
                // The first page shows the loader at once; later pages wait 666 ms, so a page that
                // loads faster never shows it, because removeLoader sets cancelLoader first.
                if(pageNumber == 0) {
                    showLoader(0);
                } else {
                    showLoader(666);
                }
            }

            @Override
            public void onSuccess(CatalogPageDataModel data) {
                if (requestGeneration != catalogRequestGeneration) return;
                removeLoader();
                isLoading = false;
                products = data;
                displayProducts();
                // Work that depends on a fresh result set runs only for the first page:
                // personalisation teaser, preselected data merge, context chips, chips bar and the
                // sub category scan.
                if(pageNumber == 0) {
                    updatePersonalisationSection();
                    preparePreSelectedData();
                    prepareContextChips();
                    updateChipsBar(false);
                    scanSelectedSubCats();
                }
                // Incremented only on success, so after a failure the next scroll retries the same
                // page number.
                pageNumber++;
            }

            @Override
            public void onFail(@NonNull String errorText, @NonNull Boolean internetConnectivity) {
                if (requestGeneration != catalogRequestGeneration) return;
                Toast.makeText(CatalogPage.this, errorText, Toast.LENGTH_LONG).show();
                isLoading = false;
            }
        });

        // Created lazily and requested on every catalog request, later pages included. The
        // instance is handed to the product adapter when displayProducts creates it.
        if(promotedClosetsManager == null) {
            promotedClosetsManager = new PromotedClosetsManager();
        }

        promotedClosetsManager.createRequest(PromotedClosetsManager.Types.CATALOG, null);
    }

    /**
     * Fetches filter metadata with the current selections. On success it stores the data, rebuilds
     * the chips converter and recreates the chips adapter through chipsBarUI. Failures are
     * silently ignored. It is called on start, after context chip taps, after chip removal and
     * from preparePreSelectedData.
     */
    private void createFilterRequest() {
        filterRequestManager.setContext(this);
        filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData data) {
                filterData = data;
                chips = new CatalogFilterSelectedFiltersConverter(filterRequestManager, filterData);
                chipsBarUI();
            }

            @Override
            public void onRequestBuilderFail(@NonNull String errorText, @NonNull Boolean internetConnectivity) {

            }
        });
    }

    /**
     * Renders the latest response. The empty-state panel appears only when the first page returns
     * zero products. Any non-empty page, or a null list, hides it. An empty later page leaves it
     * unchanged.
     */
    private void displayProducts()
    {
        // Just see empty data info
        if (products != null &&
            products.getProducts() != null &&
            products.getProducts().length < 1) {
            if(pageNumber == 0) {
                findViewById(R.id.catalog_page_empty_data).setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.catalog_page_empty_data).setVisibility(View.GONE);
        }

        // Fill recycler view
        if (pageNumber > 0) {
            // Later pages go to updateData on the existing adapter. An exception here is
            // swallowed, so that page is not shown.
            try {
                catalogPageProductAdapter.updateData(products.getProducts());
            }
            catch (Exception e) {
                // Thrown when list view still not created, will be enhanced on other update request...
            }
        }
        else {
            // A new adapter and scroll listener are built on the first load, or on a reload when
            // no adapter exists yet. Otherwise the existing adapter is renewed in place.
            if (!isReloading || catalogPageProductAdapter == null) {
                // Create and fill recycler view
                productsRV = findViewById(R.id.catalog_page_rv);
                catalogPageProductAdapter =
                new CatalogPageProductAdapter(this, products, productsRV, this);
                catalogPageProductAdapter.setPromotedClosetsManager(promotedClosetsManager);

                productsRV.setHasFixedSize(true);
                productsRV.setItemViewCacheSize(4);
                productsRV.setDrawingCacheEnabled(true);
                productsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                productsRV.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                productsRV.setAdapter(catalogPageProductAdapter);
                // The adapter is registered as a lifecycle observer so it receives this activity's
                // lifecycle events.
                getLifecycle().addObserver(catalogPageProductAdapter);

                productsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int totalItemCount = catalogPageProductAdapter.gridLayoutManager.getItemCount();
                        int lastVisibleItemPosition =
                            catalogPageProductAdapter.gridLayoutManager.findLastVisibleItemPosition();
                        // Load pages when last row is reached
                        if (!isLoading) {
                            // Next page threshold: with 40 items, a request fires once the last
                            // visible position reaches 36. isLoading blocks duplicates while a
                            // request is in flight.
                            if ((totalItemCount-4) <= lastVisibleItemPosition) {
                                createCatalogRequest();
                            }
                        }
                    }
                });
            }
            else {
                try {
                    if(products != null && products.getProducts() != null) {
                        // On a reload the existing adapter replaces its content through renewData,
                        // keeping the recycler view and its listener.
                        catalogPageProductAdapter.renewData(products.getProducts());
                    }
                }
                catch (Exception e) {
                    // Thrown when list view still not created, will be enhanced on other update request...
                }
            }
        }
    }

    /**
     * Builds both managers and seeds them from the intent in a fixed order: mode default order,
     * then the preSelectedData parcel, then individual extras, then the explicit order extra.
     * Set-style calls made later replace earlier values, while append calls accumulate. It ends by
     * always setting hide-sold to "1".
     */
    private void getExtras() {
        // Create a new default request manager for filter actions
        filterRequestManager = new CatalogFilterRequestManager();
        catalogPageRequestManager = new CatalogPageRequestManager(this);

        // Handle passed parameters for initial filtering
        Intent intent = getIntent();

        // Search mode data
        searchMode = intent.getBooleanExtra(SEARCH_MODE, false);

        // Camp mode data
        campMode = intent.getBooleanExtra(CAMP_MODE, false);
        campTitle = intent.getStringExtra(CAMP_TITLE);
        campCover = intent.getStringExtra(CAMP_COVER);

        // Selects...
        String preSelectedRootCat = intent.getStringExtra(PRE_SELECTED_ROOT_CAT);
        String preSelectedCatGroup = intent.getStringExtra(PRE_SELECTED_CAT_GROUP);
        String preSelectedCat = intent.getStringExtra(PRE_SELECTED_CAT);
        String preSelectedSubCat = intent.getStringExtra(PRE_SELECTED_SUB_CAT);
        String preSelectedBrand = intent.getStringExtra(PRE_SELECTED_BRAND);
        String preSelectedColor = intent.getStringExtra(PRE_SELECTED_COLOR);
        String preSelectedSize = intent.getStringExtra(PRE_SELECTED_SIZE);
        CatalogPageOrderBy preSelectedOrder =
            (CatalogPageOrderBy) intent.getSerializableExtra(PRE_SELECTED_ORDER);

        // Min Price
        String preSelectedMinPrice = intent.getStringExtra(PRE_SELECTED_MIN_PRICE);

        // Max Price
        String preSelectedMaxPrice = intent.getStringExtra(PRE_SELECTED_MAX_PRICE);

        // Search
        String searchText = intent.getStringExtra(SEARCH_TEXT);

        // Set preselected order by data
        if (searchMode) {
            // Default order depends on mode; onProductOrderBySelected and listenFragmentEvents use
            // the same rule to decide the "(1)" badge.
            catalogPageRequestManager.setSelectedOrderBy(CatalogPageOrderBy.SMART);
        }
        else {
            catalogPageRequestManager.setSelectedOrderBy(CatalogPageOrderBy.NEWEST);
        }

        // Prepare pre selected data model for first request
        preparePreSelectedDataModel(intent);

        // Individual extras are applied after the parcel, so a root category, group, category or
        // price given here replaces the parcel's value, while brands, colors, sizes and sub
        // categories are added to it.
        if (preSelectedRootCat != null) {
            filterRequestManager.setSelectedRootCat(preSelectedRootCat);
        }
        if (preSelectedCatGroup != null) {
            filterRequestManager.setSelectedCatGroup(preSelectedCatGroup);
        }
        if (preSelectedCat != null) {
            filterRequestManager.setSelectedCat(preSelectedCat);
        }
        if (preSelectedSubCat != null) {
            // A "0" sub category is treated as none and not appended.
            if (!preSelectedSubCat.equals("0")) {
                filterRequestManager.appendSubCat(preSelectedSubCat);
            }
        }
        if (preSelectedBrand != null) {
            filterRequestManager.appendBrand(preSelectedBrand);
        }
        if (preSelectedColor != null) {
            filterRequestManager.appendColor(preSelectedColor);
        }
        if (preSelectedSize != null) {
            filterRequestManager.appendSize(preSelectedSize);
        }
        // Set min price as selected
        if (preSelectedMinPrice != null) {
            filterRequestManager.setSelectedMinPrice(preSelectedMinPrice);
        }
        // Set max price as selected
        if (preSelectedMaxPrice != null) {
            filterRequestManager.setSelectedMaxPrice(preSelectedMaxPrice);
        }
        // Set search order when sent
        if (preSelectedOrder != null) {
            // Overrides both the mode default and any order from the parcel.
            catalogPageRequestManager.setSelectedOrderBy(preSelectedOrder);
        }
        // Set searchText
        if(searchText != null) {
            filterRequestManager.setSearchText(searchText);
        }
        // Just hide sold items
        filterRequestManager.setHideSoldItems("1");
    }

    /**
     * Order matters. getExtras must run first because later steps read filterRequestManager and
     * searchMode. chipsBarAnimation assigns chipsBar before any response can call updateChipsBar.
     * The broadcast receiver is registered before requests go out.
     */
    private void initialize() {
        getExtras();
        navigationUI();
        prepareSearchMode();
        prepareCampMode();
        chipsBarAnimation();
        broadcastReceiver();
        createCatalogRequest();
        createFilterRequest();
        listenFragmentEvents();
    }

    /**
     * Receives the order bottom sheet result under this key. The default passed along depends on
     * search mode, so the badge marks any choice other than that default.
     */
    private void listenFragmentEvents() {
        getSupportFragmentManager().setFragmentResultListener("onCatalogPageOrderSelected", this, (requestKey, result) -> {
            CatalogPageOrderBy selectedOrderByOption = result.getParcelable("selectedItem");
            CatalogPageOrderBy defaultOption = searchMode ? CatalogPageOrderBy.SMART : CatalogPageOrderBy.NEWEST;
            onProductOrderBySelected(selectedOrderByOption, defaultOption);
        });
    }

    private void navigationUI() {
        // Filter button
        findViewById(R.id.catalog_page_filter_button).setOnClickListener(v -> {
            // Passes the filter manager and, once loaded, the filter data to CatalogFilter in a
            // bundle. With RESULT_OK, onActivityResult reads back the edited manager and chips.
            Intent intent = new Intent(CatalogPage.this, CatalogFilter.class);
            Bundle extras = new Bundle();
            extras.putParcelable("filterRequestManager", filterRequestManager);
            if (filterData != null) {
                extras.putParcelable("filterData", filterData);
            }
            intent.putExtra("catalogPageExtra", extras);
            startActivityForResult(intent, 0);
        });

        // Order by button
        findViewById(R.id.catalog_page_order_button).setOnClickListener(v -> {
            // Search mode lists SMART first and omits OLDEST. Browse mode lists OLDEST last
            // instead. Both lists are opened with the current order selected.
            DialogFragmentUtils.showDialog(this, () -> {
                if(searchMode) {
                    List<CatalogPageOrderBy> options = Arrays.asList(
                            CatalogPageOrderBy.SMART,
                            CatalogPageOrderBy.NEWEST,
                            CatalogPageOrderBy.POPULARITY,
                            CatalogPageOrderBy.PRICE_ASC,
                            CatalogPageOrderBy.PRICE_DESC
                    );
                    return CatalogPageOrderBottomSheet.newInstance(options, catalogPageRequestManager.selectedOrderBy);
                } else {
                    List<CatalogPageOrderBy> options = Arrays.asList(
                            CatalogPageOrderBy.NEWEST,
                            CatalogPageOrderBy.POPULARITY,
                            CatalogPageOrderBy.PRICE_ASC,
                            CatalogPageOrderBy.PRICE_DESC,
                            CatalogPageOrderBy.OLDEST
                    );
                    return CatalogPageOrderBottomSheet.newInstance(options, catalogPageRequestManager.selectedOrderBy);
                }
            });

        });

        // Personalised filter section
        View pSection = findViewById(R.id.personalisationCatalogSection);
        pSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A config flag picks which personalisation screen opens. Request code 999 makes
                // onActivityResult reload everything on return, whatever the result code.
                Intent intent = FenradexConfigManager.INSTANCE.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)
                        ? new Intent(getApplicationContext(), SettingsPersonalisationActivity.class)
                        : new Intent(getApplicationContext(), PersonalisationActivity.class);
                startActivityForResult(intent, 999);
            }
        });

        // Product count info
        updateNavigation();

        // Close page button
        findViewById(R.id.catalog_page_close).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Stores the new order, shows the "(1)" badge when it is non-null and differs from the
     * default, then reloads from page zero. Example: in search mode, picking NEWEST shows "(1)";
     * picking SMART clears it.
     */
    private void onProductOrderBySelected(CatalogPageOrderBy newItem, CatalogPageOrderBy defaultItem) {
        catalogPageRequestManager.setSelectedOrderBy(newItem);

        TextView orderCountTV = findViewById(R.id.catalog_page_order_count);
        orderCountTV.setText("");

        if(catalogPageRequestManager.selectedOrderBy != null &&
                catalogPageRequestManager.selectedOrderBy != defaultItem) {

            orderCountTV.setText("(1)");
        } else {
            orderCountTV.setText("");
        }

        reloadCatalog();
    }

    /**
     * In camp mode, the toolbar grows to 140 dp and the campaign header replaces the normal one.
     * resetToolbarLayout reverses this with a 50 dp height. The campaign back button finishes the
     * activity.
     */
    private void prepareCampMode() {
        if(campMode)
        {
            // Top toolbar
            ViewGroup.LayoutParams params = findViewById(R.id.toolbar).getLayoutParams();
            params.height = convertDpToPixel(140);
            findViewById(R.id.toolbar).setLayoutParams(params);

            findViewById(R.id.toolbarHeaderView).setVisibility(View.GONE);
            findViewById(R.id.toolbarCampHeaderView).setVisibility(View.VISIBLE);

            // Title area
            ((TextView)findViewById(R.id.campTitle)).setText(campTitle);
            ImageView coverIV = findViewById(R.id.campCoverImageView);
            // The cover is loaded through the application instance's Glide manager with a
            // cross-fade; a null cover leaves nothing to load.
            Glide.with(FenradexApplication.getInstance())
                .load(campCover)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(coverIV);

            // Return back button
            findViewById(R.id.campBackButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Runs on first-page responses, so products is already set. The context chips row is shown
     * only when the response has at least one item; otherwise the row is hidden and the flag is
     * cleared, which lets updateChipsBar show the regular chips bar.
     */
    private void prepareContextChips()
    {
        // Get context chips from model
        CatalogPageDataModel.ContextChips contextChips =
        products.contextChips;

        // Get relevant view objects
        View contextChipsWrapper = findViewById(R.id.catalogContextChipsWrapper);
        RecyclerView contextChipsRv = findViewById(R.id.catalogContextChips);

        if (contextChips != null && contextChips.ContextChipsItems.size() > 0) {

            // Set is visible.
            contextChipsIsVisible = true;

            //  Set visibilities
            contextChipsWrapper.
            setVisibility(contextChips.ContextChipsItems.size() > 0 ? View.VISIBLE : View.GONE);

            contextChipsRv.
            setVisibility(contextChips.ContextChipsItems.size() > 0 ? View.VISIBLE : View.GONE);

            // Fit context chip to app bar
            if (!isReloading) {
                // On the first load, the row is placed just below the app bar by using its
                // measured height as the top margin. On reloads this is skipped, and the offset
                // listener keeps positioning it.
                AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.catalog_page_app_bar_layout);
                CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams)contextChipsWrapper.getLayoutParams();
                layoutParams.setMargins(0, appBarLayout.getMeasuredHeight(), 0, 0);
                contextChipsWrapper.setLayoutParams(layoutParams);
            }

            // Extend top padding of products recycler view
            if (productsRV != null) {
                // 70 dp top padding leaves room for the context chips row. updateChipsBar uses 50
                // dp with the chips bar and 10 dp with neither; the 120 dp bottom padding is the
                // same in all three.
                productsRV.setPadding(0, convertDpToPixel(70), 0, convertDpToPixel(120));
            }

            // Set layout manager
            contextChipsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            // Create and register adapter
            CatalogPageContextChipsAdapter adapter = new CatalogPageContextChipsAdapter(contextChips);
            // Records the tapped chip keyed by its type, so each type keeps one selection, then
            // narrows the filter. Choosing a higher category level clears the levels below it.
            adapter.setOnClickListener((item, position) -> {

                // Register selected selection data to context chips selection map
                filterRequestManager.contextChipsSelections.put(item.type, item);

                // Make required client side updates for selections!!!
                switch (item.type) {

                    // Example: picking a root category clears group, category and all sub
                    // categories, so no stale child stays selected under a new root.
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
                    
                    // Size, brand, color and sub category chips replace any existing selections of
                    // that kind with the single tapped id.
                    case "size":
                        filterRequestManager.selectedSizes.clear();
                        filterRequestManager.appendSize(item.id);
                        break;
                    
                    case "brand":
                        filterRequestManager.clearSelectedBrands();
                        filterRequestManager.appendBrand(item.id);
                        break;
                    
                    case "color":
                        filterRequestManager.selectedColors.clear();
                        filterRequestManager.appendColor(item.id);
                        break;
                    
                    case "subCat":
                        filterRequestManager.clearSelectedSubCats();
                        filterRequestManager.appendSubCat(item.id);
                        break;
                        
                }

                // Update preselected data
                if(item.rootCatId != null) {
                    filterRequestManager.selectedRootCat = item.rootCatId;
                }

                if(item.catGroupId != null) {
                    filterRequestManager.selectedCatGroup = item.catGroupId;
                }

                // Drops preselected data from the earlier response. preparePreSelectedData sets it
                // again if the next first-page response carries it.
                filterRequestManager.preSelectedData = null;

                // Reload catalog
                reloadCatalog();

                // Update filter data
                createFilterRequest();
            });

            // Register adapter to rv
            contextChipsRv.setAdapter(adapter);
        } else {

            // Set is visible.
            contextChipsIsVisible = false;

            // Hide context chips
            contextChipsWrapper.setVisibility(View.GONE);
        }
    }
    
    /**
     * Merges the server's preselected items into the filter manager only where gaps exist. Root,
     * group and category are set only if still null, and list filters gain only ids they lack, so
     * existing choices are kept. A createFilterRequest call is made once per item; with three
     * items, three filter requests go out.
     */
    private void preparePreSelectedData() {
        
        // Get preSelectedData node from catalog page model
        CatalogPageDataModel.PreSelectedData selectedData =
        products.getPreSelectedData();
        
        if(selectedData != null) {
            
            // Fill in filter request manager with preselected data.
            filterRequestManager.preSelectedData = selectedData;
            
            // Update undefined parameters of filter request manager.
            for(CatalogPageDataModel.PreSelectedData.Item item : selectedData.items) {
                
                // Extend the selected root category
                if(item.type.equals("rootCat")) {
                    if(filterRequestManager.selectedRootCat == null) {
                        filterRequestManager.selectedRootCat = item.id;
                    }
                }
                
                // Extend the selected category group
                if(item.type.equals("catGroup")) {
                    if(filterRequestManager.selectedCatGroup == null) {
                        filterRequestManager.selectedCatGroup = item.id;
                    }
                }
                
                // Extend the selected category
                if(item.type.equals("cat")) {
                    if(filterRequestManager.selectedCat == null) {
                        filterRequestManager.selectedCat = item.id;
                    }
                }
                
                // Extend selected sub-categories
                if(item.type.equals("subCat")) {
                    if(!filterRequestManager.selectedSubCats.contains(item.id)) {
                        filterRequestManager.selectedSubCats.add(item.id);
                    }
                }
                
                // Extend selected brands
                if(item.type.equals("brand")) {
                    if(!filterRequestManager.selectedBrands.contains(item.id)) {
                        filterRequestManager.selectedBrands.add(item.id);
                    }
                }
                
                // Extend selected sizes
                if(item.type.equals("size")) {
                    if(!filterRequestManager.selectedSizes.contains(item.id)) {
                        filterRequestManager.selectedSizes.add(item.id);
                    }
                }
                
                // Extend selected colors
                if(item.type.equals("color")) {
                    if(!filterRequestManager.selectedColors.contains(item.id)) {
                        filterRequestManager.selectedColors.add(item.id);
                    }
                }
                // Update undefined ids of parent categories
                
                // Extend the selected root category
                if(item.rootCatId != null) {
                    if(filterRequestManager.selectedRootCat == null) {
                        filterRequestManager.selectedRootCat = item.rootCatId;
                    }
                }
                
                // Extend the selected category group
                if(item.catGroupId != null) {
                    if(filterRequestManager.selectedCatGroup == null) {
                        filterRequestManager.selectedCatGroup = item.catGroupId;
                    }
                }
                
                // Update filter data for pre selected info
                createFilterRequest();
            }
        }
    }

    /**
     * Applies the optional preSelectedData parcel. Boolean flags become "1" only when true; a
     * false or null flag leaves the manager unchanged. Runs before the individual extras in
     * getExtras, which can then replace set-style values.
     */
    private void preparePreSelectedDataModel(Intent intent) {
        if (intent.hasExtra("preSelectedData")) {
            CatalogPagePreSelectedCatalogDataModel preSelected =
            intent.getParcelableExtra("preSelectedData");
            if(preSelected.getRootCat() != null) {
                filterRequestManager.setSelectedRootCat(preSelected.getRootCat());
            }
            if(preSelected.getCatGroup() != null) {
                filterRequestManager.setSelectedCatGroup(preSelected.getCatGroup());
            }
            if(preSelected.getCat() != null) {
                filterRequestManager.setSelectedCat(preSelected.getCat());
            }
            if(preSelected.getSubCats() != null) {
                for(String item : preSelected.getSubCats()) {
                    filterRequestManager.appendSubCat(item);
                }
            }
            if(preSelected.getBrands() != null) {
                for(String item : preSelected.getBrands()) {
                    filterRequestManager.appendBrand(item);
                }
            }
            if(preSelected.getColors() != null) {
                for(String item : preSelected.getColors()) {
                    filterRequestManager.appendColor(item);
                }
            }
            if(preSelected.getSizes() != null) {
                for(String item : preSelected.getSizes()) {
                    filterRequestManager.appendSize(item);
                }
            }
            if(preSelected.getMinPrice() != null) {
                filterRequestManager.setSelectedMinPrice(preSelected.getMinPrice());
            }
            if (preSelected.getMaxPrice() != null) {
                filterRequestManager.setSelectedMaxPrice(preSelected.getMaxPrice());
            }
            if (preSelected.getHideSoldItems() != null && preSelected.getHideSoldItems()) {
                filterRequestManager.setHideSoldItems("1");
            }
            if (preSelected.getJustNewProducts() != null && preSelected.getJustNewProducts()) {
                filterRequestManager.setJustNewProducts("1");
            }
            if (preSelected.getJustLuxuryProducts() != null && preSelected.getJustLuxuryProducts()) {
                filterRequestManager.setJustLuxuryProduct("1");
            }
            if (preSelected.getJustSwapProducts() != null && preSelected.getJustSwapProducts()) {
                filterRequestManager.setJustSwapableProducts("1");
            }
            if (preSelected.getJustCelebrityProducts() != null && preSelected.getJustCelebrityProducts()) {
                filterRequestManager.setJustCelebrityProducts("1");
            }
            if (preSelected.getJustStoreProducts() != null && preSelected.getJustStoreProducts()) {
                filterRequestManager.setJustStoreProducts("1");
            }
            if (preSelected.getStoreProductExpiresIn() != null) {
                filterRequestManager.setStoreProductExpiresIn(preSelected.getStoreProductExpiresIn());
            }
            if (preSelected.getStoreProductAppliedDiscountRate() != null) {
                filterRequestManager.setStoreProductAppliedDiscountRate((preSelected.getStoreProductAppliedDiscountRate()));
            }
            if (preSelected.getOrderBy() != null) {
                catalogPageRequestManager.setSelectedOrderBy(preSelected.getOrderBy());
            }
        }
    }

    /**
     * In search mode, the title area is swapped for a search field filled with the current search
     * text. Tapping the field finishes this activity instead of editing in place.
     */
    private void prepareSearchMode() {
        if(searchMode) {
            findViewById(R.id.catalogTitleArea).setVisibility(View.GONE);
            findViewById(R.id.catalogSearchArea).setVisibility(View.VISIBLE);

            // Catalog page search edit text (In search mode)
            EditText editText = (EditText) findViewById(R.id.catalogSearchEditText);
            editText.setText(filterRequestManager.getSearchText());
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Sets cancelLoader first so a pending delayed show is skipped. On the first page, the list
     * fades back to full opacity. The loader slides 60 dp down over 300 ms and is hidden after a
     * 400 ms delay.
     */
    private void removeLoader() {
        cancelLoader = true;
        if (productsRV != null && pageNumber == 0) {
            productsRV.animate().alpha(1f).setDuration(500).start();
        }
        // Remove lottie loader
        final LottieAnimationView lottieView =
                findViewById(R.id.catalog_page_loader);

        // Create move down animation
        final AnimationSet animationSet = new AnimationSet(true);

        // Ease-in curve for the downward exit, opposite to the ease-out curve showLoader uses for
        // the upward entry.
        Interpolator interpolator = PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f);
        Animation anim = new TranslateAnimation(0, 0, 0,
                convertDpToPixel(60));
        anim.setInterpolator(interpolator);
        anim.setDuration(300);
        animationSet.addAnimation(anim);
        animationSet.setInterpolator(interpolator);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                catalog_page_loader.setAnimation(animationSet);
                lottieView.cancelAnimation();
                catalog_page_loader.setVisibility(View.GONE);
            }
        }, 400);

        // Remove search loading
        findViewById(R.id.searchProgressBar).setVisibility(View.GONE);
    }

    /**
     * Reports only a transition to liked. The price is the first space-separated token of the
     * price text parsed as a double; for example "250 abc" gives 250.0, and a non-numeric token
     * gives a null price. The screen name is the current activity's snake-cased name, sent with a
     * fixed currency code.
     */
    private void sendAddToWishlistEvent(CatalogPageDataModel.Product product) {
        if (product.currentUserLiked) {
            String priceText = product.price.split(" ")[0];

            Double price = StringUtilsKt.parseDoubleOrNull(priceText);

            ItemArray.Item item = new ItemArray.Item(
                    String.valueOf(product.pid),
                    null,
                    null,
                    null,
                    1,
                    1,
                    price,
                    price,
                    null,
                    product.isSwapable,
                    product.brand);

            ItemArray items = new ItemArray(new ItemArray.Item[]{item});

            String screenName = ActivityUtilsKt.getSnakeCasedName(FenradexApplication.getInstance().getCurrentActivity());

            AddToWishlistAnalyticsEvent.Data data = new AddToWishlistAnalyticsEvent.Data(items, "TRY", screenName);

            AnalyticsManager.INSTANCE.sendEvent(new AddToWishlistAnalyticsEvent(data));
        }
    }

    /**
     * Shows the Lottie loader after the given delay, 0 for the first page or 666 ms for later
     * ones. On the first page, the list dims to half opacity at once. The runnable checks
     * cancelLoader, so a response that arrives before the delay prevents the loader from
     * appearing.
     */
    private void showLoader(int delay) {
        cancelLoader = false;
        if (productsRV != null && pageNumber == 0) {
            productsRV.animate().alpha(0.5f).setDuration(500).start();
        }
        // Load and show lottie loader
        catalog_page_loader = findViewById(R.id.catalog_page_loader_holder);
        final LottieAnimationView lottieView =
                findViewById(R.id.catalog_page_loader);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cancelLoader) {
                    return;
                }
                lottieView.setAnimation("product_page_loader_anim.json");
                catalog_page_loader.setVisibility(View.VISIBLE);
                catalog_page_loader.setOnClickListener(null);
                lottieView.setSpeed(1.0f);
                lottieView.playAnimation();

                // Create move up animation
                AnimationSet animationSet = new AnimationSet(true);

                Interpolator interpolator =
                        PathInterpolatorCompat.create(0.215f, 0.610f, 0.355f, 1.000f);
                // Enters from 60 dp below its resting place up to zero over 300 ms.
                Animation anim = new TranslateAnimation(0, 0,
                        convertDpToPixel(60), 0);
                anim.setInterpolator(interpolator);
                anim.setDuration(300);
                animationSet.addAnimation(anim);
                animationSet.setInterpolator(interpolator);

                catalog_page_loader.setAnimation(animationSet);
            }
        }, delay);
    }

    /**
     * Refreshes the chips adapter, then shows the bar only when at least one filter is selected
     * and no context chips are visible. Padding is 50 dp with the bar and 10 dp without it, unless
     * context chips own the 70 dp padding. scrollToTop posts a scroll to the first item 99 ms
     * later instead of running it immediately.
     */
    private void updateChipsBar(boolean scrollToTop)
    {
        // Update selected filters
        if(chipsAdapter != null) {
            chipsAdapter.update(chips);
        }

        // Show or hide chips bar
        if(chips != null &&
           chips.getSelectedItems().size() > 0 &&
           !contextChipsIsVisible) {

            // Show chips bar
            chipsBar.setVisibility(View.VISIBLE);

            // Extend top padding of products
            if (productsRV != null) {
                try {
                    productsRV.setPadding(0, convertDpToPixel(50), 0, convertDpToPixel(120));
                } catch (Exception e) {}

                // Exceptions from padding or scrolling are swallowed, so a missing layout manager
                // skips the scroll and leaves the bar shown.
                if(scrollToTop) {
                    productsRV.postDelayed(() -> {
                        try {
                            productsRV.getLayoutManager().scrollToPosition(0);
                        } catch (Exception e) {
                            // Pass this exception
                        }
                    }, 99);
                }
            }
        } else {

            // Remove chips bar
            chipsBar.setVisibility(View.GONE);

            // Get back to default products padding
            if (productsRV != null && !contextChipsIsVisible) {
                productsRV.setPadding(0, convertDpToPixel(10), 0, convertDpToPixel(120));
            }
        }
    }

    /**
     * Moves the chips bar, or the context chips row when visible, with the collapsing app bar.
     * verticalOffset is 0 when fully expanded and negative while collapsing. The margin is the app
     * bar height plus three times the offset, plus 88 for the chips bar, capped at height plus
     * offset.
     */
    private void chipsBarAnimation()
    {
        AppBarLayout appBarLayout =
                (AppBarLayout)findViewById(R.id.catalog_page_app_bar_layout);

        View contextChipsWrapper = findViewById(R.id.catalogContextChipsWrapper);

        chipsBar =
        findViewById(R.id.catalog_page_chipsBar);

        final CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams)chipsBar.getLayoutParams();

        final CoordinatorLayout.LayoutParams contextChipsParams =
                (CoordinatorLayout.LayoutParams)contextChipsWrapper.getLayoutParams();

        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {

            if (!contextChipsIsVisible) {
                // Worked example with height 150: offset 0 gives 238, capped to 150; offset -30
                // gives 148, capped to 120; offset -50 gives 88 under a cap of 100. Past about
                // -44, the bar rises three times faster than the app bar.
                int newTopPosition = (int)Math.floor((appBarLayout1.getMeasuredHeight() + (verticalOffset * 3)))+88;
                if (newTopPosition > appBarLayout1.getMeasuredHeight()+verticalOffset) {
                    newTopPosition =
                    appBarLayout1.getMeasuredHeight()+verticalOffset;
                }
                if (lastTopPosition != newTopPosition)
                {
                    params.setMargins(0, newTopPosition, 0, 0);
                    chipsBar.setLayoutParams(params);
                    lastTopPosition = newTopPosition;
                }
            }
            else {
                // Same rule without the 88 offset. With height 150, offset -10 gives 120 under a
                // cap of 140, so the row leaves as soon as collapsing starts.
                int newTopPosition = (int)Math.floor((appBarLayout1.getMeasuredHeight() + (verticalOffset * 3)));
                if (newTopPosition > appBarLayout1.getMeasuredHeight()+verticalOffset) {
                    newTopPosition =
                    appBarLayout1.getMeasuredHeight()+verticalOffset;
                }
                if (lastTopPosition != newTopPosition)
                {
                    contextChipsParams.setMargins(0, newTopPosition, 0, 0);
                    contextChipsWrapper.setLayoutParams(contextChipsParams);
                    lastTopPosition = newTopPosition;
                }
            }
        });
    }

    /**
     * Recreates the chips adapter on every successful filter request with a horizontal layout,
     * then updates the bar and scrolls the product list to the top.
     */
    private void chipsBarUI() {
        chipsRV = findViewById(R.id.catalog_page_chipsRV);
        productsRV = findViewById(R.id.catalog_page_rv);

        chipsAdapter = new CatalogPageChipsAdapter(chips, this);
        chipsRV.setAdapter(chipsAdapter);
        chipsRV.setHasFixedSize(false);
        chipsRV.setItemViewCacheSize(10);
        chipsRV.setDrawingCacheEnabled(true);
        chipsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        chipsRV.setNestedScrollingEnabled(false);

        chipsRV.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false));

        updateChipsBar(true);
    }

    /**
     * Order matters. Paging is reset and the generation is bumped before the new request, so
     * callbacks of older requests are ignored. Promoted closets are cleared and requested again by
     * createCatalogRequest.
     */
    private void reloadCatalog() {
        isReloading = true;
        pageNumber = 0;
        catalogRequestGeneration++;
        promotedClosetsManager.clear();
        createCatalogRequest();
    }

    /**
     * Shows the product count from the filter manager's own filterData, not this activity's field.
     * A null or empty count leaves the label as it was. The filter badge shows "(n)" when n
     * filters are selected and is empty when none are.
     */
    private void updateNavigation() {

        if(filterRequestManager == null) return;

        // Update product counts info
        String count = null;
        TextView productCountInfo = findViewById(R.id.catalog_page_product_count);
        if(filterRequestManager.filterData != null) {
            count = filterRequestManager.filterData.getCount();
        }

        if(count != null && !count.equals("")) {
            productCountInfo.setVisibility(View.VISIBLE);
            // The count is shown with a fixed unit word appended, and the campaign header shows
            // the same text in camp mode.
            productCountInfo.setText(count + " ürün");
            if(campMode) {
                //Update camp product count
                ((TextView)findViewById(R.id.campProductCount)).setText(count + " ürün");
            }
        }

        // Order by selection count view
        TextView orderCountInfo = findViewById(R.id.catalog_page_order_count);

        // Update filter selected item count
        TextView filterCountView = findViewById(R.id.catalog_page_filter_count);
        int filterSelectedItemCount = filterRequestManager.getSelectedFilterCount();
        if (filterSelectedItemCount > 0) {
            filterCountView.setText("(" + filterSelectedItemCount + ")");
        }
        else {
            filterCountView.setText("");
        }
    }

    /**
     * Removes the tapped chip's selection from the filter manager. Single-valued types are set to
     * null, list types lose the chip's id, and an unknown type only removes the chip. It then
     * updates the badge, reloads, refetches filters and collapses the campaign header in camp
     * mode.
     */
    @Override
    public void onChipClicked(View view, int position) {
        if (chipsAdapter != null && chips != null && filterRequestManager != null) {
            // Bounds guard: with 3 chips, position 3 fails since 2 >= 3 is false, and the tap is
            // ignored.
            if ((chips.getSelectedItems().size()-1) >= position) {
                final String type = chips.getSelectedItems().get(position).getType();
                final String id = chips.getSelectedItems().get(position).getId();

                switch (type) {
                    case "hideSoldItems":
                        filterRequestManager.hideSoldItems = null;
                        break;
                    case "justLuxuryProducts":
                        filterRequestManager.justLuxuryProduct = null;
                        break;
                    case "justCelebrityProducts":
                        filterRequestManager.justCelebrityProducts = null;
                        break;
                    case "justNewProducts":
                        filterRequestManager.justNewProducts = null;
                        break;
                    case "justSwapableProducts":
                        filterRequestManager.justSwapableProducts = null;
                        break;
                    case "justStoreProducts":
                        filterRequestManager.justStoreProducts = null;
                        break;
                    case "cat":
                    case "catWithoutChild":
                    case "catTitle":
                        filterRequestManager.selectedCat = null;
                        break;
                    case "catGroup":
                    case "catGroupTitle":
                        filterRequestManager.selectedCatGroup = null;
                        break;
                    case "brand":
                        filterRequestManager.selectedBrands.remove(id);
                        break;
                    case "size":
                        filterRequestManager.selectedSizes.remove(id);
                        break;
                    case "color":
                        filterRequestManager.selectedColors.remove(id);
                        break;
                    case "location":
                        filterRequestManager.selectedLocations.remove(id);
                        break;
                    case "subCat":
                        filterRequestManager.selectedSubCats.remove(id);
                        break;
                    case "maxPrice":
                        filterRequestManager.selectedMaxPrice = null;
                        break;
                    case "minPrice":
                        filterRequestManager.selectedMinPrice = null;
                        break;
                }

                chipsAdapter.remove(position);

                // Update filter selected item count
                TextView filterCountView = findViewById(R.id.catalog_page_filter_count);
                int filterSelectedItemCount = filterRequestManager.getSelectedFilterCount();
                if (filterSelectedItemCount > 0) {
                    filterCountView.setText("(" + filterSelectedItemCount + ")");
                }
                else {
                    filterCountView.setText("");
                }

                reloadCatalog();
                createFilterRequest();
                if(campMode) {
                    resetToolbarLayout();
                }
            }
        }
    }

    /**
     * Returns to the normal 50 dp toolbar and header, undoing prepareCampMode's 140 dp campaign
     * layout.
     */
    public void resetToolbarLayout() {
        // Top toolbar
        ViewGroup.LayoutParams params = findViewById(R.id.toolbar).getLayoutParams();
        params.height = convertDpToPixel(50);
        findViewById(R.id.toolbar).setLayoutParams(params);

        findViewById(R.id.toolbarHeaderView).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbarCampHeaderView).setVisibility(View.GONE);
    }

    /**
     * Multiplies by screen density and truncates toward zero; for example, 60 dp at density 2.75
     * gives 165 px.
     */
    private int convertDpToPixel(int dpValue) {
        return (int) (dpValue * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog_page);
        initialize();
    }

    /**
     * The section starts hidden and is shown only when personalisation is enabled, product data
     * and personalisation data exist, the data is active, and its teaser text is non-null and
     * non-empty; any failed check returns with it hidden.
     */
    public void updatePersonalisationSection() {

        View pSection = findViewById(R.id.personalisationCatalogSection);
        View pSectionDivider = findViewById(R.id.personalisationCatalogSectionDivider);
        TextView pSectionSizeTV = findViewById(R.id.personalisationSizesTV);

        // Hide personalisation section initially
        pSection.setVisibility(View.GONE);
        pSectionDivider.setVisibility(View.GONE);

        // Return and leave section hidden when personalisation section is disabled
        if (disablePersonalisation) {
            return;
        }

        // Return for missing products data
        if (products == null) {
            return;
        }

        // Return for missing personalisation data
        if (products.personalisationData == null) {
            return;
        }

        // Return when data not active
        if (!products.personalisationData.isActive) {
            return;
        }

        // Return when there is no teaser text data
        if (products.personalisationData.teaserText == null) {
            return;
        }

        // Return when teaser text is empty
        if (products.personalisationData.teaserText.equals("")) {
            return;
        }
        
        pSection.setVisibility(View.VISIBLE);
        pSectionDivider.setVisibility(View.VISIBLE);
        
        //Update items with teaser text value of personalisation data
        pSectionSizeTV.setText(products.personalisationData.teaserText);
    }

    public void scanSelectedSubCats() {
        if (filterRequestManager.selectedSubCats != null) {
            if (filterRequestManager.selectedSubCats.size() > 0) {
                for (String item : filterRequestManager.selectedSubCats) {
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Request code 999, the personalisation screen, reloads and refreshes regardless of result
     * code and returns early. Otherwise, only RESULT_OK acts: an optional bundle replaces the
     * filter manager and chips, then the catalog reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode == 999) {
            reloadCatalog();
            updateNavigation();
            updateChipsBar(true);
            updatePersonalisationSection();
            return;
        }

        if(resultCode == Activity.RESULT_OK) {
            if(intent.getBundleExtra("catalogFilterExtra") != null) {
                // Replacing the manager is enough for the next request, because
                // createCatalogRequest hands the current instance to the request manager each
                // time.
                filterRequestManager = intent.getBundleExtra("catalogFilterExtra")
                                             .getParcelable("filterRequestManager");
                chips = intent.getBundleExtra("catalogFilterExtra")
                       .getParcelable("selectedFilters");

                // When size filter in the catalog filter is edited by user.
                disablePersonalisation = intent.getBooleanExtra("isSizeFilterEditedByUser", false);

            }
            reloadCatalog();
            updateNavigation();
            updateChipsBar(true);
            updatePersonalisationSection();
        }
    }

    /**
     * Unregisters the local receiver set up in broadcastReceiver; any exception is logged rather
     * than thrown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            FenradexLogger.INSTANCE.capture(e);
        }
    }

    /**
     * Registers an in-process receiver for the MAIN action. A broadcast carrying a
     * "filterDataBundle" with non-null filter data replaces filterData, refreshes the navigation
     * counts and rebuilds the chips bar with a scroll to the top.
     */
    private void broadcastReceiver()
    {
        try {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getBundleExtra("filterDataBundle") != null) {
                        Bundle bundle = intent.getBundleExtra("filterDataBundle");
                        CatalogFilterData catalogFilterData = bundle.getParcelable("filterData");
                        if (catalogFilterData != null) {
                            filterData = catalogFilterData;
                            updateNavigation();
                            // Chips are rebuilt from the current filter manager and the newly
                            // received data, so they reflect the latest selections.
                            chips = new CatalogFilterSelectedFiltersConverter(filterRequestManager, filterData);
                            updateChipsBar(true);
                        }
                    }
                }
            };

            LocalBroadcastManager.getInstance(this).registerReceiver(
                            broadcastReceiver, new IntentFilter("android.intent.action.MAIN"));
        }
        catch (Exception e) {
            FenradexLogger.INSTANCE.capture(e);
        }
    }
}
