/*
 * Loads the signed-in user's wishlist from the server, renders it as grouped sections in a
 * RecyclerView, and routes each purchase action to a payment, bundle-summary or web-view screen.
 * The path is onCreate, then initialize, then createWishlistRequest; a successful response is
 * parsed into wishlistData, prepareLayout builds a fresh WishlistAdapter, suggestions are appended
 * to it, and the app-wide wishlist count is updated. Most endpoints and follow-up screens depend
 * on the PAYMENT_REMAKE_ENABLED config flag. The seller-other-items dialog and this activity talk
 * to each other only through FragmentManager results keyed by strings. That exchange relies on
 * shared fields, namely addAndGoData, pendingAddRemoveAction and clickedProductPosition. getExtras
 * must run before the first request because the request reads addAndGoData.
 */
package com.fenradex.controller.wishlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenradex.BaseActivity;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.bundle.BundleRemakeSummaryActivity;
import com.fenradex.controller.bundle.BundleSummaryActivity;
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity;
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.library.analytics.AnalyticsManager;
import com.fenradex.library.analytics.events.AddToCartAnalyticsEvent;
import com.fenradex.library.analytics.events.ViewCartAnalyticsEvent;
import com.fenradex.library.analytics.events.shared.ItemArray;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.bundle.BundleSummaryCommonUiModel;
import com.fenradex.model.bundle.BundleSummaryType;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel;
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel;
import com.fenradex.model.wishlist.WishlistAdapter;
import com.fenradex.model.wishlist.WishlistDataModel;
import com.fenradex.model.wishlist.WishlistDataParser;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.DialogFragmentUtils;
import com.fenradex.util.extension.StringUtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen host for the wishlist; as the adapter's Listener it receives every row, banner and
 * carousel click, and it owns all network calls the list triggers.
 */
public class WishlistActivity extends BaseActivity implements WishlistAdapter.Listener {


    /**
     * Views are looked up once in findViews, which must run before any shimmer or layout call.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced by a new instance on every successful wishlist load; null until the first one
     * finishes, which is why later callbacks check it before use.
     */
    private WishlistAdapter wishlistAdapter;

    /**
     * Latest parsed main wishlist response, read by findProductInWishlist and
     * getAllProductsAddedInWishlist; it does not include the suggestion sections.
     */
    private WishlistDataModel wishlistData;

    /**
     * Suggestion sections are parsed separately and only appended to the adapter, so they never
     * reach the wishlist-only scans.
     */
    private WishlistDataModel wishlistSuggestionsData;

    /**
     * Set when an add-and-go request is sent and consumed once by prepareLayout, so only the load
     * that follows that request highlights the first group.
     */
    private Boolean shouldFirstSectionHighlighted = false;

    public SwipeRefreshLayout swipeRefreshLayout;
    private ShimmerFrameLayout shimmerLayout;
    /**
     * Add or remove choice captured when a product in the seller dialog opens its details screen;
     * onActivityResult applies it to the product that comes back.
     */
    public WishlistDataModel.Product.AddRemoveButton.Actions pendingAddRemoveAction;
    /**
     * Request code passed to startActivityForResult and compared in onActivityResult.
     */
    public int productRequestCode = 1;
    /**
     * Adapter position of the product opened from the seller dialog; it is sent back with the
     * fragment result so the dialog updates the right row.
     */
    public int clickedProductPosition = 0;
    /**
     * Product to add on the first load when the screen is opened with add-and-go extras;
     * shouldAddAndGo is one-shot and is cleared once the add request is built.
     */
    public class AddAndGoData{
        public String productId;
        public String  productUid;
        public boolean shouldAddAndGo = false;
    }

    /**
     * Created in getExtras and never null afterwards, so createWishlistRequest can read it without
     * a check.
     */
    private AddAndGoData addAndGoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wishlist_activity);

        initialize();
    }

    /**
     * Creates a bundle for the group on the server and opens a summary for it. profileUid falls
     * back to the group id when null; for example, a group id of 42 is posted as "42". The filter
     * is sent only when the group has a type.
     */
    private void createBundleAndOpenBundleSummary(final WishlistDataModel.WishlistGroup group, final String profileUid){

        String url =  FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED) ?
                "https://api.marketplace.example/V1.1/shop/wishlist/create-bundle-V2" : "https://api.marketplace.example/V1.1/shop/wishlist/create-bundle";
        Request request = new Request(url).withLifecycle(this);
        request.addPostData("profileUid", profileUid == null ? String.valueOf(group.getId()) : profileUid);
        if(group.getType() != null) {
            request.addPostData("filter", group.getType());
        }
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                // The snackbar closes this screen when it is dismissed, so a failed bundle
                // creation ends the wishlist screen; the no-internet popup is added only when the
                // failure was a connectivity loss.
                showError(errorMessage);
                if(!internetConnectivity){
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The same flag picks the summary screen; the remake path reads bundleId as an
                // int, while the legacy path passes it through as a string.
                if(FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
                    openBundleRemakeSummaryForBundle(response, group);
                } else {
                    openLegacyBundleSummary(group, response);
                }
            }
        });
    }

    /**
     * Creates a premium basket for the group, posting the group id as profileUid; the response's
     * premiumBasketId is handed to the remake summary screen.
     */
    private void createPremiumBasketAndOpenPayment(final WishlistDataModel.WishlistGroup group) {

        Request request = new Request("https://api.marketplace.example/V1.1/shop/wishlist/create-premium-basket").withLifecycle(this);

        request.addPostData("profileUid", String.valueOf(group.getId()));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                showError(errorMessage);
                if(!internetConnectivity){
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                openBundleRemakeForPremiumBasket(response);

            }
        });
    }

    /**
     * Fetches the whole wishlist and rebuilds the list. Initial loads and swipe-to-refresh pass
     * true to show the shimmer, while onRestart and the carousel add pass false so the current
     * list stays visible.
     */
    private void createWishlistRequest(boolean showLoadingIndicator){

        if(showLoadingIndicator) showShimmer();
        String url = FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)
                ? "https://api.marketplace.example/V1.1/shop/wishlist/V3"
                : "https://api.marketplace.example/V1.1/shop/wishlist";
        Request request = new Request(url).withLifecycle(this);

        // In add-and-go mode the plain request is swapped for one that adds pid and puid and
        // returns the wishlist. Clearing the flag here means later refreshes and restarts fall
        // back to the plain endpoint.
        if(addAndGoData.shouldAddAndGo){
            String secondUrl = FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)
                    ? "https://api.marketplace.example/V1.1/shop/wishlist/add-and-go-V3"
                    : "https://api.marketplace.example/V1.1/shop/wishlist/add-and-go";
            request = new Request(secondUrl).withLifecycle(this);
            request.addPostData("pid", addAndGoData.productId);
            request.addPostData("puid", addAndGoData.productUid);
            addAndGoData.shouldAddAndGo = false;
            shouldFirstSectionHighlighted = true;
        }

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                hideShimmer();
                showError(errorMessage);
                if(!internetConnectivity){
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(final JSONObject response) {
                // The shimmer is hidden before parsing, so the list area becomes visible even when
                // the response fails to parse.
                hideShimmer();
                WishlistDataParser parser = new WishlistDataParser();
                try {
                    // The order matters: prepareLayout creates the adapter that loadSuggestions
                    // appends to and that updateWishlistCount reads, so neither call may move
                    // above it.
                    wishlistData = parser.initialize(response);
                    prepareLayout();
                    loadSuggestions();
                    updateWishlistCount();

                    // The view-cart event lists every product of every wishlist group with
                    // quantity 1; the price string becomes a Double, or null when it does not
                    // parse, and is passed for both price fields.
                    final List<WishlistDataModel.Product> products = getAllProductsAddedInWishlist();

                    ArrayList<ItemArray.Item> items = new ArrayList<>(products.size());
                    for(WishlistDataModel.Product product : products){
                        final Double price = StringUtilsKt.parseDoubleOrNull(product.getPrice());
                        items.add(new ItemArray.Item(String.valueOf(product.getPid()), product.getTitle(), null, product.getSubCat(), 1, 1, price, price, product.getConditionStatus(), null, product.getBrand()));
                    }
                    AnalyticsManager.INSTANCE.sendEvent(new ViewCartAnalyticsEvent(new ViewCartAnalyticsEvent.Data(new ItemArray(items), "wish_list_activity")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // productId stays set after shouldAddAndGo is cleared; the add-to-cart event is
                // sent only when that product is found in one of the loaded groups.
                if(addAndGoData.productId != null) {
                    final WishlistDataModel.Product productAdded = findProductInWishlist(Integer.parseInt(addAndGoData.productId));
                    if (productAdded != null) {
                        final Double price = StringUtilsKt.parseDoubleOrNull(productAdded.getPrice());
                        AnalyticsManager.INSTANCE.sendEvent(new AddToCartAnalyticsEvent(new AddToCartAnalyticsEvent.Data(new ItemArray(new ItemArray.Item[]{new ItemArray.Item(String.valueOf(productAdded.getPid()), productAdded.getTitle(), null, productAdded.getSubCat(), 1, 1, price, price, productAdded.getConditionStatus(), null, productAdded.getBrand())}), "wish_list_activity")));
                    }
                }
            }
        });
    }

    /**
     * Linear search over WISHLIST_GROUP sections only, returning the first product whose pid
     * matches. It returns null when nothing is loaded yet or when no group contains the id.
     */
    private WishlistDataModel.Product findProductInWishlist(int productId) {

        if(wishlistData == null || wishlistData.getSections() == null){
            return null;
        }

        for(WishlistDataModel.Section section : wishlistData.getSections()){

            if(section.getType() == WishlistDataModel.Section.SectionTypes.WISHLIST_GROUP ){
                WishlistDataModel.WishlistGroup group = section.getWishlistGroup();
                if(group != null && group.getProductList() != null){
                    final WishlistDataModel.Product[] products = group.getProductList();
                    for(WishlistDataModel.Product product : products){
                        if(product.getPid() == productId){
                            return product;
                        }
                    }
                }
            }
        }

        return null;
    }

    private void findViews(){
        recyclerView = findViewById(R.id.wishlist_rv);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        shimmerLayout = findViewById(R.id.shimmerLayout);
    }

    /**
     * Builds the callbacks for an add or remove started from the seller dialog. Each stage posts a
     * fragment result that carries the row position: first show the loader, then either an
     * add/remove result or a hide-loader result.
     */
    private AddRemoveListener getAddRemoveListener(final int position,
                                                   final WishlistDataModel.Product product,
                                                   final WishlistDataModel.Product.AddRemoveButton.Actions action) {
        return new AddRemoveListener() {
            @Override
            public void beforeSend() {
                Bundle result = new Bundle();
                result.putInt("position", position);
                getSupportFragmentManager().setFragmentResult("showProductBoxLoaderIndicator", result);
            }

            @Override
            public void onComplete(JSONObject response) {

                // The server's new wishlist entry id, or -1 when the response has none, for
                // example on a removal.
                int wishlistId = response.optInt("wishlistId", -1);

                Bundle result = new Bundle();
                result.putInt("position", position);
                result.putInt("wishlistId", wishlistId);
                result.putParcelable("product", product);

                // Only ADD maps to the add key; any other action, including REMOVE, posts the
                // remove key.
                String requestKey = action == WishlistDataModel.Product.AddRemoveButton.Actions.ADD ? "addProductToWishlist" : "removeProductFromWishlist";

                getSupportFragmentManager().setFragmentResult(requestKey, result);
            }

            @Override
            public void onError() {
                Bundle result = new Bundle();
                result.putInt("position", position);
                getSupportFragmentManager().setFragmentResult("hideProductBoxLoaderIndicator", result);
            }
        };
    }

    /**
     * Flattens the product arrays of every section that has a group, keeping section order, into a
     * new mutable list. Sections without a group or without products add nothing.
     */
    @NonNull
    private List<WishlistDataModel.Product> getAllProductsAddedInWishlist() {
        List<WishlistDataModel.Product> products = new ArrayList<>();

        for(WishlistDataModel.Section section : wishlistData.getSections()){
            if (section.wishlistGroup != null && section.wishlistGroup.getProductList() != null) {
                Collections.addAll(products, section.wishlistGroup.getProductList());
            }
        }
        return products;
    }

    /**
     * All three extras must be present for add-and-go; if any is missing, shouldAddAndGo stays
     * false and both ids stay null.
     */
    private void getExtras(){

        addAndGoData = new AddAndGoData();
        addAndGoData.shouldAddAndGo = false;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (intent.hasExtra("shouldAddAndGo") && intent.hasExtra("pid") && intent.hasExtra("puid")) {
            addAndGoData.shouldAddAndGo = extras.getBoolean("shouldAddAndGo");
            addAndGoData.productId      = extras.getString("pid");
            addAndGoData.productUid     = extras.getString("puid");
        }
    }

    /**
     * getExtras runs first because createWishlistRequest reads addAndGoData. findViews must also
     * come before it, since the request shows the shimmer right away.
     */
    private void initialize(){
        getExtras();
        findViews();
        createWishlistRequest(true);
        setSwipeToRefreshListener();
        listenFragmentEvents();
    }

    /**
     * Registers one listener per request key used by the seller-other-items dialog. Each listener
     * is bound to this activity's lifecycle, unpacks the bundle, and delegates to the matching
     * private handler.
     */
    private void listenFragmentEvents() {

        getSupportFragmentManager().setFragmentResultListener("onAddToWishListClickedInsideOfSellerOtherItemsFragment", this, (requestKey, result) -> {

            final WishlistDataModel.Product product = result.getParcelable("product");
            final int position = result.getInt("position");
            onAddToWishListClickedInsideOfSellerOtherItemsFragment(product, position);
        });

        getSupportFragmentManager().setFragmentResultListener("onRemoveFromWishlistClickedInsideOfSellerOtherItemsFragment", this, (requestKey, result) -> {
            final WishlistDataModel.Product product = result.getParcelable("product");
            final int position = result.getInt("position");
            onRemoveFromWishlistClickedInsideOfSellerOtherItemsFragment(product, position);
        });

        getSupportFragmentManager().setFragmentResultListener("onProductClickedInsideOfOtherItemsFragment", this, (requestKey, result) -> {
            final WishlistDataModel.Product product = result.getParcelable("product");
            final int position = result.getInt("position");
            onProductClickedInsideOfOtherItemsFragment(product, position);
        });

        // When the dialog closes, the group it showed is refetched so changes made inside it show
        // up in the main list.
        getSupportFragmentManager().setFragmentResultListener("onSellerOtherItemsFragmentClosed", this, (requestKey, result) -> {
            int wishlistGroupId = result.getInt("wishlistGroupId");
            String wishlistGroupType = result.getString("wishlistGroupType");

            onSellerOtherItemsFragmentClosed(wishlistGroupId, wishlistGroupType);
        });

        getSupportFragmentManager().setFragmentResultListener("onSellerOtherItemsFragmentCompleteBundleButtonClicked", this, (requestKey, result) -> {
            WishlistDataModel.WishlistGroup wishlistGroup = result.getParcelable("wishlistGroup");

            onSellerOtherItemsFragmentCompleteBundleButtonClicked(wishlistGroup);
        });

    }

    /**
     * Loads suggestion sections with a separate request after the main list is built; a failure
     * shows the error snackbar, which also closes the screen.
     */
    private void loadSuggestions(){
        Request request = new Request("https://api.marketplace.example/V1.1/shop/wishlist/suggestions").withLifecycle(this);

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                showError(errorMessage);
                if(!internetConnectivity){
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                WishlistDataParser parser = new WishlistDataParser();
                try {
                    wishlistSuggestionsData = parser.initialize(response);
                    // Depends on wishlistAdapter already being set by prepareLayout in the same
                    // success path that started this request.
                    wishlistAdapter.appendToSections(wishlistSuggestionsData.getSections());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onAddToWishListClickedInsideOfSellerOtherItemsFragment(WishlistDataModel.Product product, int position){
        addProductToWishlist(product, getAddRemoveListener(position, product, WishlistDataModel.Product.AddRemoveButton.Actions.ADD));
    }

    /**
     * Opens the details screen for a result and stores the position and current button action for
     * onActivityResult.
     */
    private void onProductClickedInsideOfOtherItemsFragment(WishlistDataModel.Product product, int position) {
        clickedProductPosition = position;
        pendingAddRemoveAction = product.getAddRemoveButton().getAction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);

        Intent intent = new Intent(this, WishlistProductDetailsActivity.class);
        intent.putExtra("productExtra",bundle);
        startActivityForResult(intent, productRequestCode);
    }

    private void onRemoveFromWishlistClickedInsideOfSellerOtherItemsFragment(WishlistDataModel.Product product, int position){
        removeProductFromWishlist(product, getAddRemoveListener(position, product, WishlistDataModel.Product.AddRemoveButton.Actions.REMOVE));
    }

    private void onSellerOtherItemsFragmentClosed(int wishlistGroupId, String wishlistGroupType) {

        updateWishlistGroup(wishlistGroupId, wishlistGroupType);
    }

    /**
     * Refetches the group to get its current button set, then runs the action of each button in
     * that set, in order; buttons with any other action are ignored. If the group comes back with
     * no sections, the error snackbar is shown.
     */
    private void onSellerOtherItemsFragmentCompleteBundleButtonClicked(WishlistDataModel.WishlistGroup wishlistGroup) {
        String url = FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)
                ? "https://api.marketplace.example/V1.1/shop/wishlist/single-group-V3"
                : "https://api.marketplace.example/V1.1/shop/wishlist/single-group";
        Request request = new Request(url).withLifecycle(this);

        request.addPostData("puid", String.valueOf(wishlistGroup.getId()));
        if(wishlistGroup.getType() != null) {
            request.addPostData("filter", wishlistGroup.getType());
        }
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {

            }

            @Override
            public void onSuccess(JSONObject response) {

                WishlistDataParser parser = new WishlistDataParser();

                try {
                    WishlistDataModel updatedWishlistGroupData = parser.initialize(response);

                    if (updatedWishlistGroupData.getSections().length == 0) {

                        showError("Lütfen sayfayı yenileyerek tekrar deneyiniz.");
                        return;
                    }

                    WishlistDataModel.Section section = updatedWishlistGroupData.getSections()[0];

                    // Only the first returned section is read, since the single-group endpoint is
                    // queried for one group id.
                    for(WishlistDataModel.WishlistGroup.Button button : section.wishlistGroup.getButtonSet()) {

                        switch (button.getAction()){
                            case SINGLE_BUY:
                                singleBuy(wishlistGroup);
                                break;
                            case CREATE_BUNDLE_AND_BUY:
                                createBundleAndOpenBundleSummary(wishlistGroup, button.getBundleUid());
                                break;
                            case CREATE_PREMIUM_BASKET_AND_BUY:
                                createPremiumBasketAndOpenPayment(wishlistGroup);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * premiumBasketId is read as a string and parsed; for example, "17" becomes basket 17, which
     * is wrapped in a PremiumBasket summary type.
     */
    private void openBundleRemakeForPremiumBasket(JSONObject response) {
        String premiumBasketIdString = response.optString("premiumBasketId");
        int premiumBasketId = Integer.parseInt(premiumBasketIdString);
        BundleSummaryType.PremiumBasket type = new BundleSummaryType.PremiumBasket(premiumBasketId);

        openSummary(type);
    }

    /**
     * The summary type carries both the bundle id and the wishlist group id, so the launcher
     * result can reopen that group's seller dialog.
     */
    private void openBundleRemakeSummaryForBundle(JSONObject response, final WishlistDataModel.WishlistGroup group) {
        String bundleIdString = response.optString("bundleId");
        int bundleId = Integer.parseInt(bundleIdString);
        BundleSummaryType.Bundle type = new BundleSummaryType.Bundle(bundleId, group.getId());

        openSummary(type);
    }

    /**
     * Legacy summary path. It needs bundleId as a string, shows an error if the key is missing,
     * and passes every product of the group as pid, puid and image to the summary screen.
     */
    @Deprecated
    private void openLegacyBundleSummary(WishlistDataModel.WishlistGroup group, JSONObject response) {

        String bundleId;
        try {
            bundleId = response.getString("bundleId");
        } catch (JSONException e) {
            showError("Bundle oluşturulurken bir hata oluştu.");
            return;
        }

        ArrayList<BundleSummaryCommonUiModel.Product> commonProducts = new ArrayList<>();

        for(int i = 0 ;i < group.getProductList().length ; i++) {
            WishlistDataModel.Product product = group.getProductList()[i];
            commonProducts.add(new BundleSummaryCommonUiModel.Product(product.getPid(), product.getPuid(), product.getImg()));
        }

        Intent intent = new Intent(getApplicationContext(), BundleSummaryActivity.class);
        intent.putExtra("bundleId", bundleId);
        intent.putExtra("products", commonProducts);

        startActivity(intent);
    }

    /**
     * Legacy purchase path that posts the first product's ids, the user id and the first button's
     * transactionKey, then opens the returned transactionFormLink in a web view. The user id goes
     * through an int parse, so a stored "007" is sent as "7".
     */
    @Deprecated
    private void openLegacyWebView(WishlistDataModel.WishlistGroup group, WishlistDataModel.Product product) {
        Request request = new Request("https://api.marketplace.example/V1.1/shop/buy").withLifecycle(this);
        request.addPostData("pid", String.valueOf(product.getPid()));
        request.addPostData("puid", String.valueOf(product.getPuid()));
        request.addPostData("buid", String.valueOf(Integer.parseInt(PerstntSharedPref.getUserId())));
        request.addPostData("platform", "android");
        request.addPostData("transactionKey", group.getButtonSet()[0].getTransactionKey());

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                showError(errorMessage);
                if(!internetConnectivity){
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity2.class);
                    intent.putExtra("url", response.getString("transactionFormLink"));
                    startActivity(intent);
                } catch (JSONException e) {

                    showError("Satın alma bilgileri ayrıştırılırken bir hata oluştu.");
                }

            }
        });
    }

    /**
     * Starts checkout for one product: posts a Transaction model and maps the whole JSON response
     * onto PaymentInitiationResponseModel with Gson. The model is passed to the checkout screen,
     * which is launched with FLAG_ACTIVITY_SINGLE_TOP.
     */
    private void openPaymentForTransaction(final int pid, final int puid) {

        new Request("https://payment.marketplace.example/api/checkout/initiate")
            .withLifecycle(this)
            .addPostData(new PaymentInitiationRequestModel.Transaction(pid, puid))
            .execute(new Request.ResponseListener() {
                @Override
                public void onFail(String errorMessage, boolean internetConnectivity) {
                    showError(errorMessage);
                    if(!internetConnectivity){
                        showNoInternetUI();
                    }
                }

                @Override
                public void onSuccess(JSONObject response) {
                    final Gson gson = new Gson();
                    PaymentInitiationResponseModel model = gson.fromJson(response.toString(), PaymentInitiationResponseModel.class);
                    Intent intent = new Intent(WishlistActivity.this, PaymentCheckoutActivity.class);
                    intent.putExtra("paymentInitiationData", model);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
    }

    /**
     * Opens the product explorer pre-filtered to premium products; it is shown after a premium
     * basket summary returns RESULT_OK.
     */
    private void openPremiumProductsPage() {
        Intent intent = new Intent(this, ExploreRemakeProductActivity.class);
        intent.putExtra("preSelectedFilters", ExploreRemakeSearchSelectedFilters.premiumProducts());
        intent.putExtra("title", "Premium ürünler");

        startActivity(intent);
    }

    /**
     * Goes through bundleSummaryLauncher instead of startActivity so the summary's result type can
     * trigger follow-up navigation.
     */
    private void openSummary(BundleSummaryType type) {
        Intent intent = new Intent(this, BundleRemakeSummaryActivity.class);
        intent.putExtra("type", type);
        bundleSummaryLauncher.launch(intent);
    }

    /**
     * The config flag picks between the payment checkout and the legacy web-view purchase for a
     * single product.
     */
    private void openTransactionPayment(WishlistDataModel.WishlistGroup group,WishlistDataModel.Product product) {

        if(FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
            openPaymentForTransaction(product.getPid(), product.getPuid());
        } else {
            openLegacyWebView(group, product);
        }
    }

    /**
     * Builds a new adapter from wishlistData and attaches it, replacing any previous one. With
     * zero sections, a single empty-wishlist cell is added; the highlight request is honoured once
     * and then cleared.
     */
    private void prepareLayout(){

        wishlistAdapter = new WishlistAdapter(getApplicationContext(), wishlistData, recyclerView, this);

        if(wishlistData.getSections().length < 1){
            wishlistAdapter.appendEmptyWishlistCell();
        }

        if(shouldFirstSectionHighlighted){
            wishlistAdapter.highlightFirstWishlistGroupSection();
            shouldFirstSectionHighlighted = false;
        }


        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // List tuning: fixed size, a cache of 8 item views, and nested scrolling off so the
        // SwipeRefreshLayout handles the pull gesture.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(8);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wishlistAdapter);

        // Stops the pull-to-refresh spinner once a load has been rendered.
        swipeRefreshLayout.setRefreshing(false);

        // The close button listener is set again on each load; only the latest one is kept, and it
        // simply finishes the screen.
        findViewById(R.id.closeWishlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * A pull reloads the entire wishlist with the shimmer shown, which also rebuilds the adapter.
     */
    private void setSwipeToRefreshListener(){
        this.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        createWishlistRequest(true);
                    }
                }
        );
    }

    /**
     * A single buy always uses the first product of the group; an empty group shows the error
     * snackbar instead.
     */
    private void singleBuy(WishlistDataModel.WishlistGroup group) {
        if (group.getProductList().length < 1) {
            showError("Lütfen sayfayı yenileyerek tekrar deneyiniz.");
            return;
        }

        openTransactionPayment(group, group.getProductList()[0]);
    }

    /**
     * Refetches one group by id (sent under "puid") plus an optional filter. An empty response
     * removes that group's section, and any other response replaces the section; the global count
     * is refreshed in both cases. The adapter checks cover a refresh that arrives before the first
     * load has built the list.
     */
    private void updateWishlistGroup(final int wishlistGroupId, String wishlistGroupType) {

        String url = FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)
                ? "https://api.marketplace.example/V1.1/shop/wishlist/single-group-V3"
                : "https://api.marketplace.example/V1.1/shop/wishlist/single-group";
        Request request = new Request(url).withLifecycle(this);
        request.addPostData("puid", String.valueOf(wishlistGroupId));
        if(wishlistGroupType != null) {
            request.addPostData("filter", wishlistGroupType);
        }

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {

            }

            @Override
            public void onSuccess(JSONObject response) {

                WishlistDataParser parser = new WishlistDataParser();

                WishlistDataModel.WishlistGroup updatedWishlistGroupData;
                try {
                    WishlistDataModel updatedWishlistGroupDataDataModel = parser.initialize(response);
                    if (updatedWishlistGroupDataDataModel.getSections().length == 0) {
                        //Wishlist group has been deleted

                        if (wishlistAdapter != null) {
                            wishlistAdapter.removeSection(wishlistGroupId);
                            updateWishlistCount();
                        }

                        return;
                    }
                    // The replacement group comes from the first returned section and is applied
                    // after the try block so that a parse error skips the update.
                    updatedWishlistGroupData = updatedWishlistGroupDataDataModel.getSections()[0].getWishlistGroup();
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                if (wishlistAdapter != null) {
                    wishlistAdapter.updateSection(updatedWishlistGroupData);
                    updateWishlistCount();
                }
            }
        });

    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. On RESULT_OK, a Bundle result reopens the seller dialog for its group
     * if the adapter still has that group, and a PremiumBasket result opens premium products;
     * other result codes are ignored.
     */
    private final androidx.activity.result.ActivityResultLauncher<android.content.Intent> bundleSummaryLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();

                    BundleSummaryType type = data.getParcelableExtra("type");

                    if(type instanceof BundleSummaryType.Bundle){
                        int wishlistGroupId = ((BundleSummaryType.Bundle) type).getWishlistGroupId();

                        if (wishlistAdapter != null) {
                            final WishlistDataModel.WishlistGroup wishlistGroup = wishlistAdapter.getWishlistGroupById(wishlistGroupId);
                            if(wishlistGroup != null){
                                onWishlistGroupShowSellerOtherItemsClicked(wishlistGroup);
                            }
                        }
                    } else if(type instanceof BundleSummaryType.PremiumBasket){
                        openPremiumProductsPage();
                    }
                }
            }
    );

    /**
     * beforeSend runs synchronously before the request is sent. On failure the listener gets
     * onError after the error snackbar is shown; on success it gets the raw response.
     */
    public void addProductToWishlist(WishlistDataModel.Product product, AddRemoveListener listener){

        listener.beforeSend();

        final Request request = new Request("https://api.marketplace.example/V1.1/shop/wishlist/add").withLifecycle(this);
        request.addPostData("pid", String.valueOf(product.getPid()));
        request.addPostData("puid", String.valueOf(product.getPuid()));

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                showError(errorMessage);
                if (!internetConnectivity) {
                    showNoInternetUI();
                }

                listener.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                listener.onComplete(response);
            }
        });
    }

    /**
     * Same flow as addProductToWishlist, but it also posts the product's wishlistId so the server
     * knows which entry to delete.
     */
    public void removeProductFromWishlist(WishlistDataModel.Product product, AddRemoveListener listener){

        listener.beforeSend();

        Request request = new Request("https://api.marketplace.example/V1.1/shop/wishlist/remove").withLifecycle(this);
        request.addPostData("pid", String.valueOf(product.getPid()));
        request.addPostData("puid", String.valueOf(product.getPuid()));
        request.addPostData("wishlistId", String.valueOf(product.getWishlistId()));

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                showError(errorMessage);
                if(!internetConnectivity){
                    showNoInternetUI();
                }

                listener.onError();
            }

            @Override
            public void onSuccess(JSONObject response) {
                listener.onComplete(response);
            }
        });
    }

    /**
     * Pushes the adapter's count to the app-wide counter; the adapter must exist, so this is only
     * called after prepareLayout or behind a null check.
     */
    public void updateWishlistCount(){
        FenradexApplication.getInstance().wishlistCountManager.setWishlistCount(wishlistAdapter.getWishlistCount());
    }

    /**
     * When the user comes back from another screen, the list scrolls to the top and reloads
     * silently, so changes made elsewhere show up without the shimmer.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        recyclerView.smoothScrollToPosition(0);
        createWishlistRequest(false);
    }

    /**
     * The list is faded by alpha instead of being hidden, so it keeps its layout while the shimmer
     * is shown over it.
     */
    public void hideShimmer(){
        this.recyclerView.setAlpha(1.0f);
        this.shimmerLayout.setVisibility(View.GONE);
    }

    public void showShimmer(){
        this.recyclerView.setAlpha(0.0f);
        this.shimmerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the message on the root view, and when the snackbar is dismissed for any reason the
     * activity finishes, so every caller of this method ends the wishlist screen.
     */
    public void showError(String errorMessage) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.wishlist_activity), errorMessage, Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                finish();
            }
        });
    }

    /**
     * Builds a popup from the network-unavailable layout with back navigation disabled; its retry
     * button only closes the popup and does not resend anything.
     */
    public void showNoInternetUI() {
        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View contentView) {
                contentView.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupCreator.close();
                    }
                });
            }
        });
        popupCreator.show();
    }

    /**
     * Only Activity.RESULT_OK is handled. The product comes back from the details screen, but the add or
     * remove choice is the one captured at click time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null && resultCode == Activity.RESULT_OK){
    
            if (requestCode == productRequestCode) {
                // The product comes back under the same "productExtra" bundle key that was used to
                // launch the details screen.
                Bundle args = data.getBundleExtra("productExtra");
                WishlistDataModel.Product product = args.getParcelable("product");
                if (pendingAddRemoveAction == WishlistDataModel.Product.AddRemoveButton.Actions.ADD) {
                    addProductToWishlist(product, getAddRemoveListener(clickedProductPosition, product, WishlistDataModel.Product.AddRemoveButton.Actions.ADD));
                } else if (pendingAddRemoveAction == WishlistDataModel.Product.AddRemoveButton.Actions.REMOVE) {
                    removeProductFromWishlist(product, getAddRemoveListener(clickedProductPosition, product, WishlistDataModel.Product.AddRemoveButton.Actions.REMOVE));
                }
            }
        }
    }

    /**
     * Callbacks for one add or remove call: beforeSend runs before the request, then onComplete
     * runs on success or onError on failure.
     */
    public interface AddRemoveListener {
        void beforeSend();

        void onComplete(JSONObject response);

        void onError();
    }

    /**
     * Opens the seller's profile using the uid and username from the group's user bar.
     */
    @Override
    public void onWishlistGroupUserBarClicked(WishlistDataModel.WishlistGroup.User user) {
        Intent intent = new Intent(this, ProfileRemakeActivity.class);
        intent.putExtra("profileId", user.getUid());
        intent.putExtra("username", user.getUsername());
        startActivity(intent);
    }

    /**
     * Opens the full product page with puid, pid and cover image, the same extras the carousel
     * click uses.
     */
    @Override
    public void onWishlistGroupProductRowClicked(WishlistDataModel.Product product) {
        Intent intent = new Intent(this, ProductPage.class);

        intent.putExtra("productUId", product.getPuid());
        intent.putExtra("productId", product.getPid());
        intent.putExtra("coverImg", product.getImg());

        startActivity(intent);
    }

    /**
     * Deleting from a group row shows no loader; after a successful removal, only that product's
     * group is refetched, which drops the group if it became empty.
     */
    @Override
    public void onWishlistGroupProductDeleteClicked(WishlistDataModel.Product product) {
        removeProductFromWishlist(product, new AddRemoveListener() {
            @Override
            public void beforeSend() {

            }

            @Override
            public void onComplete(JSONObject response) {
                updateWishlistGroup(product.getWishlistGroupId(), product.getWishlistGroupType());
            }

            @Override
            public void onError() {
                // Rebinding the groups puts the remove icon back in place of the progress.
                if (wishlistAdapter != null) wishlistAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the seller-other-items dialog with the group as its argument; its outcomes return
     * through the keys registered in listenFragmentEvents.
     */
    @Override
    public void onWishlistGroupShowSellerOtherItemsClicked(final WishlistDataModel.WishlistGroup group) {

        DialogFragmentUtils.showDialog(this, () -> {
            final WishlistSellerOtherItemsFragment fragment = new WishlistSellerOtherItemsFragment();
            final Bundle args = new Bundle();
            args.putParcelable("wishlistGroup", group);
            fragment.setArguments(args);
            return fragment;
        });
    }

    /**
     * Same dispatch as the complete-bundle path, but it uses the button's action and bundleUid
     * directly without refetching the group; any other action does nothing.
     */
    @Override
    public void onWishlistGroupBuyButtonClicked(WishlistDataModel.WishlistGroup wishlistGroup, final WishlistDataModel.WishlistGroup.Button.ButtonActions action, String bundleUid) {

        switch (action){
            case SINGLE_BUY:
                singleBuy(wishlistGroup);
                break;
            case CREATE_BUNDLE_AND_BUY:
                createBundleAndOpenBundleSummary(wishlistGroup, bundleUid);
                break;
            case CREATE_PREMIUM_BASKET_AND_BUY:
                createPremiumBasketAndOpenPayment(wishlistGroup);
                break;
        }
    }

    @Override
    public void onWishlistGroupOpenPremiumAddMoreBottomSheetClicked(final WishlistDataModel.WishlistGroup group) {

        // Opens the premium add-more bottom sheet; the sheet is created with its no-argument
        // constructor.
        DialogFragmentUtils.showDialog(this, WishlistPremiumAddMoreBottomSheet::new);

    }


    /**
     * Opens the banner's redirection link in the in-app web view.
     */
    @Override
    public void onBannerClicked(String redirectionLink) {
        final Intent intent = new Intent(this, WebViewActivity2.class);
        intent.putExtra("url", redirectionLink);
        this.startActivity(intent);
    }

    @Override
    public void onCarouselProductClicked(WishlistDataModel.Product product) {
        Intent intent = new Intent(this, ProductPage.class);

        intent.putExtra("productUId", product.getPuid());
        intent.putExtra("productId", product.getPid());
        intent.putExtra("coverImg", product.getImg());

        startActivity(intent);
    }

    /**
     * While the request runs, the whole list is dimmed to half opacity over 200 ms. A success
     * reloads the full wishlist without the shimmer so the product appears in its group; an error
     * only restores opacity.
     */
    @Override
    public void onCarouselAddToWishlistClicked(WishlistDataModel.Product product, int position) {

        addProductToWishlist(product, new AddRemoveListener() {
            @Override
            public void beforeSend() {
                recyclerView.animate().alpha(0.5f).setDuration(200).start();
            }

            @Override
            public void onComplete(JSONObject response) {
                recyclerView.animate().alpha(1.0f).setDuration(200).start();
                createWishlistRequest(false);
            }

            @Override
            public void onError() {
                recyclerView.animate().alpha(1.0f).setDuration(200).start();
            }
        });
    }
}
