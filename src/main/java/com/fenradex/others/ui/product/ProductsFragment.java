/*
 * Shows a paged product grid fed from one of two server feeds and handles taps on its cells. A
 * load request posts the current feedLine as the page index. Its JSON reply is parsed and handed
 * to onRequestSuccess, which builds the adapter on first use, pulls out an optional premium-mode
 * tab entry and appends the rest to the grid. Scrolling near the end triggers the next page,
 * guarded by flag_loading and flag_no_more. Pull-to-refresh, a tab switch or a result from certain
 * opened screens reset paging to page zero. The accumulated list survives recreation through the
 * saved instance state.
 */
package com.fenradex.others.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.controller.personalisation.PersonalisationActivity;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.library.analytics.AnalyticsManager;
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent;
import com.fenradex.library.analytics.events.shared.ItemArray;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.model.promotedClosets.PromotedClosetsManager;
import com.fenradex.others.adapter.ProductAdapter;
import com.fenradex.others.model.entity.enums.ProductFeedType;
import com.fenradex.others.model.entity.enums.ProductListType;
import com.fenradex.others.model.entity.product.ProductModel;
import com.fenradex.others.model.network.browse.ProductFeedRespModel;
import com.fenradex.others.ui.fragment.BaseFragment;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.AnimationUtils;
import com.fenradex.util.extension.StringUtilsKt;
import com.fenradex.util.extension.VibrationUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProductsFragment extends BaseFragment implements ProductAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the product page; an OK result from it reloads the feed.
     */
    public static final int PRODUCT_DETAIL_FOR_RESULT = 823;
    /**
     * Request code for the personalisation screen; any result from it reloads the feed.
     */
    public static final int PERSONALISATION_FOR_RESULT = 999;

    public View rootView;

    private RecyclerView recyclerView;
    private LinearLayout topArea;
    private RelativeLayout nonProductRL;

    private SwipeRefreshLayout swipeRefreshLayout;

    private TabLayout premiumTabLayout;
    private View premiumTabDivider;

    private ProductAdapter adapter;
    /**
     * ID of the newest feed request; success callbacks from any other request are ignored.
     */
    private long lastRequestID;
    /**
     * Zero-based page index sent with each feed request, advanced after each applied success.
     */
    private int feedLine;

    private boolean isPremiumSet = false;
    /**
     * When true, the next successful response first builds the adapter.
     */
    private boolean first_request = true;
    /**
     * True from the start of a load until a success arrives; blocks scroll-triggered loads
     * meanwhile.
     */
    private boolean flag_loading = false;
    /**
     * Set once a later page comes back empty or without items, stopping further scroll loads.
     */
    private boolean flag_no_more = false;

    /**
     * The first response of the current feed; on later pages only its items are replaced with the
     * newest page.
     */
    private ProductFeedRespModel response;

    /**
     * Must be set before onCreateView runs, since it decides whether the top area is shown and the
     * grid padded.
     */
    public boolean searchBarIsActive = false;
    private boolean isInSearch = false;

    public boolean isPremiumMode = false;

    private ProductModel.PremiumModeTabData premiumModeTabData;

    private ProductListType productListType;

    private PromotedClosetsManager promotedClosetsManager;

    // Search Callback to ExploreRemakeProductActivity
    private final ActivityResultLauncher<Intent> productCallbackLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result is forwarded; the parent receives an empty bundle under the
                // "onProductSearchCallback" key.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Deliver parent callback
                    getParentFragmentManager().setFragmentResult("onProductSearchCallback", new Bundle());
                }
            }
    );

    /**
     * Scales by display density and truncates; for example 100 dp at density 2.75 gives 275 px.
     */
    private int convertDpToPixel(int dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    // OVERRIDE
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        promotedClosetsManager = new PromotedClosetsManager();
        // State is restored only when a response was saved, which onSaveInstanceState does only
        // after a first successful load.
        if (savedInstanceState != null && savedInstanceState.getSerializable("response") != null) {
            this.feedLine = savedInstanceState.getInt("feedLine");
            // Any request that was running is lost with the old instance, so loading is cleared
            // rather than read back.
            this.flag_loading = false;
            this.first_request = savedInstanceState.getBoolean("first_request");
            this.flag_no_more = savedInstanceState.getBoolean("flag_no_more");
            this.response = (ProductFeedRespModel) savedInstanceState.getSerializable("response");
            this.productListType = (ProductListType) savedInstanceState.getSerializable("productListType");
            // initAdapter sets first_request to false, so the next success appends to this adapter
            // instead of creating another.
            initAdapter();
            if (response.items != null) {
                adapter.append(this.response.items);
            }
        } else {
            // The list type comes from the arguments built by newInstance; if it was not put
            // there, this is null and loadGridData sends no request.
            this.productListType = (ProductListType) getArguments().getSerializable("productListType");
            loadGridData();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (this.response == null) return;
        // Stores the adapter's full list, every page loaded so far, so a restore can refill the
        // grid at once.
        if (this.adapter.productList != null) this.response.items = this.adapter.productList;

        outState.putInt("feedLine", this.feedLine);
        outState.putBoolean("flag_loading", this.flag_loading);
        outState.putBoolean("first_request", this.first_request);
        outState.putBoolean("flag_no_more", this.flag_no_more);
        outState.putSerializable("productListType", this.productListType);
        outState.putSerializable("response", this.response);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_products, container, false);
        bindViews(rootView);

        // Retry clears the stored error, hides the error view and repeats the same request with
        // the current feedLine.
        getRetryButton().setOnClickListener((e) -> {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            makeRequest();
        });


        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Sets where the refresh spinner stops, 100 dp converted to pixels.
        swipeRefreshLayout.setProgressViewEndTarget(false, convertDpToPixel(100));

        nonProductRL = rootView.findViewById(R.id.nonProductRL);
        nonProductRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A config flag chooses between the two new-listing screens.
                if (FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                    Intent intent = new Intent(getActivity(), NewProductRemakeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), NewProduct.class);
                    startActivity(intent);
                }
            }
        });

        topArea = rootView.findViewById(R.id.topArea);
        recyclerView = rootView.findViewById(R.id.productsRV);
        premiumTabLayout = rootView.findViewById(R.id.premiumTabLayout);

        premiumTabDivider = rootView.findViewById(R.id.premiumTabDivider);

        // With the search bar, the top area is shown and slides away on scroll; without it, the
        // grid gets 120 px of bottom padding.
        if (searchBarIsActive) {
            topArea.setVisibility(View.VISIBLE);

        } else {
            recyclerView.setPadding(0, 0, 0, 120);
        }

        return rootView;
    }

    /**
     * Tracks whether the top area is slid up, so each hide or show animation starts only once per
     * change.
     */
    public boolean topAreaHidden = false;

    /**
     * Makes a fresh empty adapter and ties it to the view lifecycle. It wires the scroll listener
     * that drives both the top-area animation and paging. Any exception is logged.
     */
    private void initAdapter() {
        try {
            this.first_request = false;
            ArrayList<ProductModel> productModelArrayList = new ArrayList<>();
            this.adapter = new ProductAdapter(getActivity(), productModelArrayList, recyclerView, this);

            adapter.setPromotedClosetsManager(promotedClosetsManager);

            getViewLifecycleOwner().getLifecycle().addObserver(adapter);

            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(4);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            recyclerView.setAdapter(adapter);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    onRVScrolled(recyclerView, dx, dy);
                }
            });
        } catch (Exception e) {
            FenradexLogger.INSTANCE.capture(e);
        }
    }

    /**
     * Top-area motion applies only while the search bar is active and no search is running. Paging
     * always applies.
     */
    private void onRVScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.searchBarIsActive && !this.isInSearch) {
            // Small jitters are ignored; at density 2.0 the threshold is 10 px, so a dy of 12
            // counts and a dy of 8 does not.
            int scrollThreshold = convertDpToPixel(5);
            boolean isScrollingDown = (dy >= 0);

            float scale = requireContext().getResources().getDisplayMetrics().density;

            float offsetDp = recyclerView.computeVerticalScrollOffset() / scale;

            // Near the top of the list the area is always revealed, whatever the scroll direction.
            if (offsetDp <= convertDpToPixel(40) && topAreaHidden) {
                this.topAreaHidden = false;
                topArea.animate()
                        .translationY(0)
                        .setDuration(250)
                        .start();
            } else if (Math.abs(dy) > scrollThreshold) {
                if (isScrollingDown && !topAreaHidden) {
                    this.topAreaHidden = true;
                    topArea.animate()
                            .translationY(-convertDpToPixel(101))
                            .setDuration(250)
                            .start();
                }

                if (!isScrollingDown && topAreaHidden) {
                    this.topAreaHidden = false;
                    topArea.animate()
                            .translationY(0)
                            .setDuration(250)
                            .start();
                }
            }
        }
        // Loads the next page when the last visible position is within five of the end; with 40
        // items and position 35 visible, 40 <= 40 triggers it. The layout manager must be a
        // GridLayoutManager for the cast.
        if ((recyclerView.getLayoutManager().getItemCount() <= (((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 5)) && !flag_loading && !flag_no_more) {
            loadGridData();
        }
    }

    @Override
    public void onRefresh() {
        try {
            // Resets paging to the first page. Clearing response makes the next success be stored
            // as a fresh first response. Exceptions here are swallowed.
            this.flag_no_more = false;
            this.feedLine = 0;
            if (this.adapter != null) this.adapter.clear();
            this.response = null;
            loadGridData();
        } catch (Exception e) {
        }
    }

    // OPERATOR METHODS

    private void loadGridData() {
        // Marked as loading even when no list type is set. In that case no request is made, so
        // scrolling triggers no further load.
        flag_loading = true;
        if (productListType != null) {
            makeRequest();
        }
    }

    private void makeRequest() {
        String url = "";

        Map<String, String> queries = new HashMap<>();
        // The page index is always sent; the list type adds its own fields below.
        queries.put("feedLine", String.valueOf(this.feedLine));

        switch (productListType) {
            case main:
                // The main feed sends the premium flag as "1" or "0" and also starts a
                // promoted-closets request for the main feed.
                queries.put("isPremiumMode", isPremiumMode ? "1" : "0");
                promotedClosetsManager.createRequest(PromotedClosetsManager.Types.MAIN_FEED, null);
                url = "https://api.shop.example/V1.1/product/feed/main_V4";
                break;
            case last_visiteds:
                // The last-visited feed is keyed by the stored user ID.
                queries.put("profileId", PerstntSharedPref.getUserId());
                url = "https://api.shop.example/V1.1/product/feed/last-visited";
        }

        // Tied to this fragment's lifecycle through withLifecycle.
        Request request = new Request(url).withLifecycle(this);


        // Every query is sent as POST data rather than in the URL.
        for (Map.Entry<String, String> entry : queries.entrySet()) {
            request.addPostData(entry.getKey(), entry.getValue());
        }

        // Recorded before execute so a newer request, such as one from a refresh, supersedes this
        // one.
        lastRequestID = request.getRequestID();

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                // Failures go to requestFail whatever their request ID.
                requestFail(errorMessage, internetConnectivity);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Drops a success that is not from the newest request, so a slow old page cannot
                // mix into a refreshed feed.
                if (lastRequestID != request.getRequestID()) {
                    return;
                }

                ProductFeedRespModel products = new Gson().fromJson(response.toString(), ProductFeedRespModel.class);
                onRequestSuccess(products);
                // Incremented after the page is applied, so the next request asks for the
                // following page.
                feedLine++;
            }
        });
    }

    public void onRequestSuccess(ProductFeedRespModel response) {
        this.flag_loading = false;

        // Stops the refresh spinner and hides the loading and error views for both first and later
        // pages.
        this.swipeRefreshLayout.setRefreshing(false);
        syncErrorAndLoadingViews(false);

        if (this.first_request) initAdapter();

        // A null stored response means this is the first page, or the first page after onRefresh.
        if (this.response == null) {//First request
            this.response = response;
        } else {//Load more requests
            if (response.items != null) {
                if (response.items.isEmpty()) this.flag_no_more = true;
                // After the first page, the stored items hold only the newest page; the adapter
                // keeps the running list.
                if (this.response.items != null) this.response.items = response.items;
            } else {
                flag_no_more = true;
                this.response.items = new ArrayList<>();
            }
        }


        if (this.response.items != null) {
            try {
                int index = -1;
                // Finds the first item whose feed type is the premium-mode tab.
                for (int i = 0; i < this.response.items.size(); i++) {
                    if (this.response.items.get(i).getFeedType() == ProductFeedType.premiumModeTab) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    premiumModeTabData = this.response.items.get(index).premiumModeTabData;
                    // The tab entry is removed so it is not appended as a grid cell; its data
                    // builds the tabs instead.
                    this.response.items.remove(index);
                    preparePremiumTab();
                }

                // Errors from the search or append are swallowed, leaving the grid as it was.
                adapter.append(this.response.items);


            } catch (Exception e) {
            }
        }
        // Hidden after every applied success, even when the page had no items.
        nonProductRL.setVisibility(View.GONE);
    }

    private void preparePremiumTab() {
        // Builds the two tabs at most once per fragment instance; later tab entries in responses
        // are ignored.
        if (premiumModeTabData != null && !isPremiumSet) {
            premiumTabDivider.setVisibility(View.VISIBLE);

            // The listener is removed while tabs are rebuilt and selected, so building them does
            // not trigger onRefresh.
            premiumTabLayout.removeOnTabSelectedListener(tabSelectedListener);
            premiumTabLayout.removeAllTabs();

            TabLayout.Tab fenradexModeTab = premiumTabLayout.newTab();
            fenradexModeTab.setText(premiumModeTabData.fenradexModeTitle);
            // Tag 0 marks the normal mode and tag 1 the premium mode; onTabSelected reads these
            // tags.
            fenradexModeTab.setTag(0);
            premiumTabLayout.addTab(fenradexModeTab);

            TabLayout.Tab premiumModeTab = premiumTabLayout.newTab();
            premiumModeTab.setText(premiumModeTabData.premiumModeTitle);
            premiumModeTab.setTag(1);
            premiumTabLayout.addTab(premiumModeTab);

            // The initial selection mirrors the current isPremiumMode.
            if (isPremiumMode) {
                premiumModeTab.select();
            } else {
                fenradexModeTab.select();
            }

            premiumTabLayout.addOnTabSelectedListener(tabSelectedListener);


            isPremiumSet = true;
        }
    }


    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tag 1 switches premium mode on and any other tag switches it off; onRefresh then
            // reloads from page zero with the new flag.
            int tag = (int) tab.getTag();
            isPremiumMode = tag == 1;
            // Request new data with isPremiumMode
            onRefresh();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

            // Tapping the already-selected tab scrolls the grid back to the top.
            scrollToTop();
        }
    };

    public void scrollToTop() {
        if (this.recyclerView != null) {
            this.recyclerView.smoothScrollToPosition(0);
        }
    }

    // INTERFACE CLICK ACTIONS
    @Override
    public void likeCellCalled(final int position, final ProductAdapter.ViewHolder holder) {
        ProductModel product = adapter.productList.get(position);
        // The old liked state is captured before the toggle below, so the success callback knows
        // which way the tap went.
        final Boolean liked = adapter.productList.get(position).currentUserLiked;

        VibrationUtils.vibrate(requireContext());

        AnimationUtils.startFavoriteAnimation(holder.pBoxHeartIV);

        Request request = new Request("https://api.shop.example/V1.1/product/add/favorites").withLifecycle(this);

        request.addPostData("pid", String.valueOf(product.pid));
        request.addPostData("puid", String.valueOf(product.puid));
        // The server call runs in the background while the count and heart change at once below; a
        // failure only shows its message in a snackbar.
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                showSnackbarMessage(errorMessage);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Passes the new state, so the wishlist event is sent only when the product went
                // from not liked to liked.
                sendAddToWishlistEvent(!liked, product);

            }
        });

        // Toggles the count and heart; for example, an unliked item with likedCount 3 becomes
        // liked with 4 and the filled heart.
        if (!adapter.productList.get(position).currentUserLiked) {//not liked yet
            adapter.productList.get(position).likedCount++;
            holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
        } else {
            adapter.productList.get(position).likedCount--;
            holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
        }

        adapter.productList.get(position).currentUserLiked = !adapter.productList.get(position).currentUserLiked;

        // A count of zero shows as empty text rather than "0".
        if (adapter.productList.get(position).likedCount != 0) {
            holder.pBoxFavCountTV.setText(String.valueOf(adapter.productList.get(position).likedCount));
        } else {
            holder.pBoxFavCountTV.setText("");
        }
    }

    private void sendAddToWishlistEvent(Boolean liked, ProductModel item) {
        if (liked) {
            // The price is the text before the first space; for example "49.5 x" yields 49.5, and
            // text that does not parse yields null.
            Double parsedPrice = StringUtilsKt.parseDoubleOrNull(item.price.split(" ")[0]);
            AnalyticsManager.INSTANCE.sendEvent(
                    new AddToWishlistAnalyticsEvent(
                            new AddToWishlistAnalyticsEvent.Data(
                                    new ItemArray(
                                            new ItemArray.Item[]{
                                                    new ItemArray.Item(
                                                            String.valueOf(item.pid),
                                                            item.title,
                                                            null,
                                                            null,
                                                            1,
                                                            1,
                                                            parsedPrice,
                                                            parsedPrice,
                                                            null,
                                                            item.isSwapable,
                                                            item.brand
                                                    )
                                            }
                                    ),
                                    "TRY",
                                    "products_fragment"
                            )
                    )
            );
        }
    }


    @Override
    public void campaignCellCalled(ExploreRemakeSearchSelectedFilters selectedFilters, String campaignTitle) {
        // Cells without filters do nothing. Opened screens go through the launcher, so an OK
        // result reaches the parent fragment.
        if (selectedFilters == null) return;

        Intent intent = new Intent(getContext(), ExploreRemakeProductActivity.class);
        intent.putExtra("preSelectedFilters", selectedFilters);
        intent.putExtra("title", campaignTitle);
        productCallbackLauncher.launch(intent);
    }

    @Override
    public void brandCellCalled(ExploreRemakeSearchSelectedFilters selectedFilters, String brandTitle) {
        // Same route as campaign cells, with the brand name as the title.
        if (selectedFilters == null) return;

        Intent intent = new Intent(getContext(), ExploreRemakeProductActivity.class);
        intent.putExtra("preSelectedFilters", selectedFilters);
        intent.putExtra("title", brandTitle);
        productCallbackLauncher.launch(intent);
    }

    @Override
    public void userCellCalled(int profileID, String username) {
        Intent profilePage = new Intent(getActivity(), ProfileRemakeActivity.class);
        profilePage.putExtra("profileId", profileID);
        profilePage.putExtra("username", username);
        startActivity(profilePage);
    }

    @Override
    public void adCellCalled(String adURL) {
        Intent url = new Intent(getActivity(), WebViewActivity2.class);
        url.putExtra("url", adURL);
        startActivity(url);
    }

    @Override
    public void productCellCalled(int pid, int puid, String coverImg) {
        Intent productPage = new Intent(getActivity(), ProductPage.class);
        productPage.putExtra("productId", pid);
        productPage.putExtra("productUId", puid);
        productPage.putExtra("coverImg", coverImg);
        // Opened for a result; an OK result reloads the whole feed from page zero.
        startActivityForResult(productPage, PRODUCT_DETAIL_FOR_RESULT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the product page resets and reloads the feed.
        if (resultCode == Activity.RESULT_OK && requestCode == PRODUCT_DETAIL_FOR_RESULT) {
            onRefresh();
        }
        // Returning from personalisation reloads regardless of the result code.
        if (requestCode == PERSONALISATION_FOR_RESULT) {
            onRefresh();
        }
    }


    @Override
    public void personalisationBannerClicked() {
        Intent productPage;
        // A config flag chooses between the two personalisation screens; both report under the
        // same request code.
        if (FenradexConfigManager.INSTANCE.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)) {
            productPage = new Intent(getActivity(), SettingsPersonalisationActivity.class);
        } else {
            productPage = new Intent(getActivity(), PersonalisationActivity.class);
        }
        startActivityForResult(productPage, PERSONALISATION_FOR_RESULT);
    }

    public static ProductsFragment newInstance(ProductListType productListType, String profileId, String campId, String searchText) {
        Bundle bundle = new Bundle();
        bundle.putString("campId", campId);
        bundle.putString("searchText", searchText);
        // Without a list type the key is absent, and the fragment then loads nothing.
        if (productListType != null) {
            bundle.putSerializable("productListType", productListType);
        }
        bundle.putString("profileId", profileId);
        ProductsFragment productsFragment = new ProductsFragment();
        productsFragment.setArguments(bundle);
        return productsFragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
