/*
 * Shows a bottom sheet with the products of a wishlist group's user, loaded page by page into a
 * two-column grid, plus a horizontal bar of selected items and a header that summarises the
 * bundle. setupDialog inflates the layout and hooks the sheet callbacks. The first onStart then
 * loads the first product page, requests bundle details, builds the selected-items bar and starts
 * listening for fragment results. Clicks and add/remove requests go up to the parent fragment
 * manager as fragment results. Add, remove and loader results that arrive under the listened keys
 * update a grid row and the bar, then refresh the bundle details.
 */
package com.fenradex.controller.wishlist;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.network.Request;
import com.fenradex.model.wishlist.WishlistDataModel;
import com.fenradex.model.wishlist.WishlistDataParser;
import com.fenradex.model.wishlist.WishlistSellerOtherItemsAdapter;
import com.fenradex.model.wishlist.WishlistSellerOtherItemsBottomNavAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class WishlistSellerOtherItemsFragment extends BottomSheetDialogFragment implements WishlistSellerOtherItemsAdapter.Listener, WishlistSellerOtherItemsBottomNavAdapter.Listener {
  /**
   * Holds only the most recent page parsed from the product-list response; each response replaces
   * it, and the adapter receives it either as the first page or as an appended page.
   */
  private WishlistDataModel.SellerOtherItems sellerOtherItems;
  /**
   * Read from the fragment arguments in onCreate; its user's uid is posted with every request, so
   * it must be set before initialize runs.
   */
  private WishlistDataModel.WishlistGroup wishlistGroup;
  public RecyclerView productsListRecyclerView;


  private WishlistSellerOtherItemsAdapter sellerOtherItemsAdapter;
  private RecyclerView bottomNavRecyclerView;
  private WishlistSellerOtherItemsBottomNavAdapter sellerOtherItemsBottomNavAdapter;

  /**
   * Set after the first onStart so initialize, which starts network requests and registers
   * listeners, runs only once even though onStart repeats whenever the sheet becomes visible
   * again.
   */
  public boolean initialized = false;
  /**
   * Set by onDismiss and onCancel; response callbacks check it and return early so they never
   * touch the dialog's views after the sheet has gone.
   */
  public boolean dialogCancelled = false;
  /**
   * Sent as feedLine and incremented after each successful response, so 0 means the grid has not
   * been built yet and any higher value means the next page is appended.
   */
  public int pageIndex = 0;
  /**
   * Blocks the scroll listener from starting a second page request while one is still in flight;
   * cleared on both success and failure.
   */
  public boolean productsLoading = false;

  public WishlistSellerOtherItemsFragment(){
    sellerOtherItems = new WishlistDataModel.SellerOtherItems();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Runs on every start, not just the first, because the window background it sets belongs to
    // the dialog window.
    fixNavigationBar();

    if(!initialized) {
      initialize();
    }

    initialized = true;
  }

  /**
   * Layers a transparent drawable under a white rectangle whose top is inset by the full display
   * height. With a reported height of 2340 px, the white layer begins at y = 2340, so it paints
   * only what extends below that height and leaves the sheet area uncovered. The inset-per-layer
   * API needs M or later, so older devices keep the default background.
   */
  private void fixNavigationBar(){
    if(getDialog() == null){
      return;
    }

    if(getDialog().getWindow() == null){
      return;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = getDialog().getWindow();

      if(window != null){
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        GradientDrawable dimDrawable = new GradientDrawable();

        GradientDrawable navigationBarDrawable = new GradientDrawable();
        navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
        navigationBarDrawable.setColor(Color.WHITE);

        Drawable[] layers = {dimDrawable, navigationBarDrawable};

        LayerDrawable windowBackground = new LayerDrawable(layers);
        windowBackground.setLayerInsetTop(1, metrics.heightPixels);

        window.setBackgroundDrawable(windowBackground);
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    // Throws if the fragment was created without arguments, because getArguments() is dereferenced
    // directly.
    wishlistGroup = getArguments().getParcelable("wishlistGroup");
  }

  /**
   * Needs the dialog views, which exist only after setupDialog has set the content view, which is
   * why it is called from onStart rather than onCreate.
   */
  private void initialize(){
    prepareProductList();
    fetchBundleDetails();
    setupBottomNavigation();

    getDialog().findViewById(R.id.closeWishlistSellerOtherItemsButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // A second close button lives in the discount bar; it is only shown while the sheet is
    // expanded, see handleUserInfoBarAnimation.
    View closeButton = getDialog().findViewById(R.id.closeWishlistSellerOtherItemsButtonInDiscountDescBar);
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    listenFragmentEvents();
  }

  /**
   * Registering with this fragment as the lifecycle owner means results under these keys are
   * delivered only while it is at least started. Each result carries the grid position of the row
   * it refers to.
   */
  private void listenFragmentEvents(){
    getParentFragmentManager().setFragmentResultListener("showProductBoxLoaderIndicator", this, (requestKey, result) -> {
      showProductBoxLoaderIndicator(result.getInt("position"));
    });

    getParentFragmentManager().setFragmentResultListener("hideProductBoxLoaderIndicator", this, (requestKey, result) -> {
      hideProductBoxLoaderIndicator(result.getInt("position"));
    });

    getParentFragmentManager().setFragmentResultListener("addProductToWishlist", this, (requestKey, result) -> {
      addProduct(result.getInt("wishlistId"), result.getParcelable("product"), result.getInt("position"));
    });

    getParentFragmentManager().setFragmentResultListener("removeProductFromWishlist", this, (requestKey, result) -> {
      removeProduct(result.getInt("wishlistId"), result.getParcelable("product"), result.getInt("position"));
    });
  }

  /**
   * The row flips to its remove state, the product is put at the front of the selected bar, and
   * the bundle totals are requested again since they depend on the selection.
   */
  private void addProduct(int wishlistId, WishlistDataModel.Product product, int listPosition){
    updateProductBoxAction(wishlistId ,listPosition, WishlistDataModel.Product.AddRemoveButton.Actions.ADD);
    appendItemToBottomNavigation(product);
    fetchBundleDetails();
  }

  private void removeProduct(int wishlistId, WishlistDataModel.Product product, int listPosition){
    updateProductBoxAction(wishlistId,listPosition, WishlistDataModel.Product.AddRemoveButton.Actions.REMOVE);
    removeItemFromBottomNavigation(product);
    fetchBundleDetails();
  }

  /**
   * Uses prepend, so the newest selection appears first; the bar is made visible in case it was
   * hidden when the selection was empty.
   */
  private void appendItemToBottomNavigation(WishlistDataModel.Product product){
    sellerOtherItemsBottomNavAdapter.prepend(product);

    getDialog().findViewById(R.id.bundleBottomBar).setVisibility(View.VISIBLE);
  }

  /**
   * Hides the whole bundle bar once the last selected product is removed;
   * appendItemToBottomNavigation shows it again.
   */
  private void removeItemFromBottomNavigation(WishlistDataModel.Product product){
    sellerOtherItemsBottomNavAdapter.remove(product);

    if(sellerOtherItemsBottomNavAdapter.products.isEmpty()) {
      getDialog().findViewById(R.id.bundleBottomBar).setVisibility(View.GONE);
    }
  }

  /**
   * Called on every bundle-details response, so the header is rebuilt and the two discount texts
   * fade in again from alpha 0 over 333 ms after each add or remove.
   */
  private void prepareHeaderDetailsLayout(WishlistDataModel.BundleDetails bundleDetails){
    Dialog dialog = getDialog();

    if(dialog == null){
      return;
    }

    ImageView userAvatar = dialog.findViewById(R.id.wishlistSellerOtherItemsAvatarIV);
    TextView userNameTV = dialog.findViewById(R.id.wishlistSellerOtherItemsUserNameTV);

    Glide.with(FenradexApplication.getInstance()).load(wishlistGroup.getUser().getAvatar())
            .placeholder(R.drawable.default_avatar).apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade())
            .into(userAvatar);
    userNameTV.setText(wishlistGroup.getUser().getUsername());

    TextView wishlistSellerOtherItemsDiscountTitle = dialog.findViewById(R.id.wishlistSellerOtherItemsDiscountTitle);
    TextView wishlistSellerOtherItemsDiscountSubTitle = dialog.findViewById(R.id.wishlistSellerOtherItemsDiscountSubTitle);

    wishlistSellerOtherItemsDiscountTitle.setAlpha(0);
    wishlistSellerOtherItemsDiscountSubTitle.setAlpha(0);

    wishlistSellerOtherItemsDiscountTitle.setText(bundleDetails.getAddMoreItemsText());
    wishlistSellerOtherItemsDiscountSubTitle.setText("Toplam Kazancın: "+bundleDetails.getSavedTotal()+"TL");

    TextView wishlistBottomNavTotalPriceView = dialog.findViewById(R.id.wishlistBottomNavTotalPriceView);
    wishlistBottomNavTotalPriceView.setText(bundleDetails.getProductTotal());

    TextView wishlistBottomNavUndiscountedPriceView = dialog.findViewById(R.id.wishlistBottomNavUndiscountedPriceView);

    // When the response has no undiscounted total, the view keeps whatever text it already had
    // instead of being cleared.
    if(bundleDetails.getProductTotalUndiscounted() != null && !bundleDetails.getProductTotalUndiscounted().equals("")) {
      wishlistBottomNavUndiscountedPriceView.setText(bundleDetails.getProductTotalUndiscounted());
    }

    wishlistSellerOtherItemsDiscountTitle.animate().setDuration(333).alpha(1);
    wishlistSellerOtherItemsDiscountSubTitle.animate().setDuration(333).alpha(1);

    View completeButton = dialog.findViewById(R.id.wishlistSellerOtherItemsCompleteButton);

    // Any earlier click listener is discarded before a new one is set, so only one listener is
    // active after repeated header refreshes.
    completeButton.setOnClickListener(null);
    completeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();

        bundle.putParcelable("wishlistGroup", wishlistGroup);

        // The parent receives the wishlist group and decides what completing the bundle means.
        getParentFragmentManager().setFragmentResult("onSellerOtherItemsFragmentCompleteBundleButtonClicked", bundle);
      }
    });
  }

  /**
   * Creates the selected-items bar adapter empty apart from the group and this listener; products
   * are added later through prepend and remove.
   */
  public void setupBottomNavigation(){
    this.bottomNavRecyclerView = getDialog().findViewById(R.id.wishlistBottomNavSelectedItemsRV);
    this.sellerOtherItemsBottomNavAdapter = new WishlistSellerOtherItemsBottomNavAdapter(this.getContext(), wishlistGroup, bottomNavRecyclerView, this);

    bottomNavRecyclerView.setHasFixedSize(true);
    bottomNavRecyclerView.setItemViewCacheSize(8);
    bottomNavRecyclerView.setDrawingCacheEnabled(true);
    bottomNavRecyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
    bottomNavRecyclerView.setNestedScrollingEnabled(false);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false);
    bottomNavRecyclerView.setLayoutManager(linearLayoutManager);

    bottomNavRecyclerView.setAdapter(sellerOtherItemsBottomNavAdapter);
  }

  /**
   * Posts the group user's uid and, on success, parses the bundle totals and redraws the header.
   * Failures are ignored, so the header keeps its previous values.
   */
  public void fetchBundleDetails(){
    Request request = new Request("https://api.shop.example/V1.1/shop/wishlist/bundle-details").withLifecycle(this);
    request.addPostData("profileUid", String.valueOf(wishlistGroup.getUser().getUid()));

    request.execute(new Request.ResponseListener() {
      @Override
      public void onSuccess(JSONObject response) {
        try {

          if(dialogCancelled){
            return;
          }

          WishlistDataParser wishlistDataParser = new WishlistDataParser();
          WishlistDataModel.BundleDetails bundleDetails = wishlistDataParser.initializeForBundleDetails(response);

          prepareHeaderDetailsLayout(bundleDetails);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFail(String error, boolean internetConnectivity) {

      }
    });
  }

  /**
   * Fetches the page given by pageIndex. The loader is shown at once and hidden again after the
   * request finishes, whatever the outcome. On failure pageIndex is not advanced, so the next
   * attempt asks for the same page.
   */
  private void prepareProductList(){
    this.productsLoading = true;

    showLoader(0);

    Request request = new Request("https://api.shop.example/V1.1/shop/wishlist/seller-product-list").withLifecycle(this);
    request.addPostData("profileUid", String.valueOf(wishlistGroup.getUser().getUid()));
    request.addPostData("feedLine",  String.valueOf(pageIndex));

    request.execute(new Request.ResponseListener() {
      @Override
      public void onSuccess(JSONObject response) {
        try {
          if(dialogCancelled){
            return;
          }

          WishlistDataParser wishlistDataParser = new WishlistDataParser();
          sellerOtherItems = wishlistDataParser.initializeForSellerOtherItems(response);

          // An empty page means there is nothing more to fetch, so the scroll listener is removed
          // to stop further page requests.
          if(sellerOtherItems.getProducts().length < 1){
            if(productsListRecyclerView != null) {
              productsListRecyclerView.clearOnScrollListeners();
            }
          }

          setupProductList();

        } catch (JSONException e) {
          e.printStackTrace();
        }

        // Runs even when parsing threw, so a malformed page is skipped rather than requested
        // again.
        pageIndex++;
        productsLoading = false;
        removeLoader();
      }

      @Override
      public void onFail(String error, boolean internetConnectivity) {
        if(dialogCancelled){
          return;
        }

        productsLoading = false;
        removeLoader();

        // Assumes the host activity is a WishlistActivity; the cast fails for any other host.
        // showNoInternetUI is reached only when the failure was reported as a connectivity
        // problem.
        WishlistActivity wishlistActivity = (WishlistActivity) getActivity();
        wishlistActivity.showError(error);

        if(internetConnectivity){
          return;
        }

        wishlistActivity.showNoInternetUI();
      }
    });
  }

  /**
   * The loader holder view and a flag that showLoader and removeLoader share, so a loader that is
   * still waiting to appear can be cancelled before it does.
   */
  private View wishlistProductLoaderHolder;
  private boolean cancelLoader;
  /**
   * The delayed runnable checks cancelLoader first; if removeLoader ran before the delay elapsed,
   * the loader never appears. The list is dimmed to half opacity only while the first page loads.
   */
  private void showLoader(int delayMilliseconds){
    cancelLoader = false;

    if(productsListRecyclerView != null && pageIndex == 0) {
      productsListRecyclerView.animate().alpha((float) 0.5).setDuration(500).start();
    }

    this.wishlistProductLoaderHolder = getDialog().findViewById(R.id.wishlistProductLoaderHolder);

    LottieAnimationView lottieAnimationView = getDialog().findViewById(R.id.wishlistProductLoader);

    // The no-argument Handler uses the calling thread's Looper, so the runnable runs on the main
    // thread when this is called from the UI.
    Handler loaderHandler = new Handler();
    loaderHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if(cancelLoader){
          return;
        }

        lottieAnimationView.setAnimation("product_page_loader_anim.json");

        wishlistProductLoaderHolder.setVisibility(View.VISIBLE);
        wishlistProductLoaderHolder.setOnClickListener(null);

        lottieAnimationView.setSpeed(1f);
        lottieAnimationView.playAnimation();

        AnimationSet animationSet = new AnimationSet(true);

        // Slides the loader up from below with an ease-out cubic curve over 300 ms.
        Interpolator polyInterpolator = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1.0f);

        // Starts the loader 60 units below its final place. convertDpToPixel multiplies by density
        // and truncates, so at density 2.75 this gives 165.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, convertDpToPixel(60), 0);
        translateAnimation.setInterpolator(polyInterpolator);
        translateAnimation.setDuration(300);

        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(polyInterpolator);

        wishlistProductLoaderHolder.setAnimation(animationSet);
      }
    }, delayMilliseconds);
  }

  /**
   * Sets cancelLoader before anything else so that a showLoader runnable still queued returns
   * without showing the loader.
   */
  private void removeLoader(){
    cancelLoader = true;

    Dialog dialog = getDialog();

    if(dialog == null){
      return;
    }

    if(productsListRecyclerView != null && pageIndex == 0) {
      productsListRecyclerView.animate().alpha(1).setDuration(500).start();
    }

    LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.wishlistProductLoader);

    Handler loaderHandler = new Handler();
    // Posting with zero delay still defers the hide to the next message, after any already queued
    // show runnable, which then sees cancelLoader set.
    loaderHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          lottieAnimationView.cancelAnimation();

          wishlistProductLoaderHolder.setVisibility(View.GONE);
        }catch (Exception e){
          e.printStackTrace();
        }

      }
    }, 0);
  }

  /**
   * On the first page it builds the grid, adapter and scroll listener; on later pages it only
   * hands the new page to the adapter. The first-page path stops if the dialog is gone.
   */
  public void setupProductList(){
    if(pageIndex > 0){
      sellerOtherItemsAdapter.append(sellerOtherItems);
    }else {
      Dialog dialog = getDialog();

      if(dialog == null){
        return;
      }

      productsListRecyclerView = dialog.findViewById(R.id.sellerOtherItemsRV);

      sellerOtherItemsAdapter = new WishlistSellerOtherItemsAdapter(this.getContext(), sellerOtherItems, productsListRecyclerView, this);
      dialog.findViewById(R.id.bundleBottomBar).setVisibility(View.VISIBLE);

      GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);

      productsListRecyclerView.setHasFixedSize(true);
      productsListRecyclerView.setItemViewCacheSize(8);
      productsListRecyclerView.setDrawingCacheEnabled(true);
      productsListRecyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
      productsListRecyclerView.setNestedScrollingEnabled(false);

      productsListRecyclerView.setLayoutManager(layoutManager);
      productsListRecyclerView.setAdapter(sellerOtherItemsAdapter);
      // Nested scrolling is switched off just above and back on here, so it ends up enabled.
      productsListRecyclerView.setNestedScrollingEnabled(true);

      productsListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          // Loads the next page when the last visible item is within two of the end. With 20
          // items, position 18 gives 20 <= 20 and triggers a load, while position 17 gives 20 <=
          // 19 and does not.
          int totalItemCount = layoutManager.getItemCount();
          int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();

          if (!productsLoading) {
            if (totalItemCount <= (lastVisibleItemPos + 2)) {
              prepareProductList();
            }
          }
        }
      });
    }
  }

  /**
   * Multiplies by the display density and truncates toward zero; for example, 10 dp at density
   * 1.33 gives 13.3, which becomes 13.
   */
  private int convertDpToPixel(int dp){
    float scale = getResources().getDisplayMetrics().density;

    return (int) (dp*scale);
  }

  @Override
  public void onStop() {
    super.onStop();

    if(getDialog() == null){
      return;
    }

    // Both the dialog and its window can be null at this point, so each is checked before the
    // window animations are set to -1.
    if(getDialog().getWindow() != null){
      getDialog().getWindow().setWindowAnimations(-1);
    }
  }

  /**
   * setupDialog is a restricted API of the dialog fragment classes, so the lint warning is
   * suppressed to allow overriding it.
   */
  @SuppressLint("RestrictedApi")
  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);

    View contentView = View.inflate(getContext(), R.layout.wishlist_seller_other_items_fragment, null);

    dialog.setContentView(contentView);
    // The behaviour is looked up on the content view's parent, the sheet container that the dialog
    // wraps the content in, so setContentView must come first.
    configureBottomSheetBehavior(contentView);
  }

  /**
   * When expanded, the toolbar and bundle items wrapper move up by the avatar holder's height;
   * with a 180 px holder both go to translationY -180 over 200 ms, and the second close button
   * appears. Any other state moves them back to 0 and hides that button.
   */
  private void handleUserInfoBarAnimation(int slideStatus){
    View wishlistToolBar = getDialog().findViewById(R.id.toolbar);
    View bundleItemsRVWrapper = getDialog().findViewById(R.id.bundleItemsWrapper);
    View avatarUserHolder = getDialog().findViewById(R.id.wishlistGroupAvatarUserHolder);
    View closeButtonInDiscountDescBar = getDialog().findViewById(R.id.closeWishlistSellerOtherItemsButtonInDiscountDescBar);

    if(slideStatus == BottomSheetBehavior.STATE_EXPANDED){
      wishlistToolBar.animate().translationY(-1 * avatarUserHolder.getHeight()).setDuration(200).start();
      bundleItemsRVWrapper.animate().translationY(-1 * avatarUserHolder.getHeight()).setDuration(200).start();
      closeButtonInDiscountDescBar.setVisibility(View.VISIBLE);
    }else{
      wishlistToolBar.animate().translationY(0).setDuration(200).start();
      bundleItemsRVWrapper.animate().translationY(0).setDuration(200).start();
      closeButtonInDiscountDescBar.setVisibility(View.GONE);
    }
  }

  private void configureBottomSheetBehavior(View contentView){
    BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());

    if (behavior == null) {
      return;
    }

    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Dragging and settling are ignored; only the settled expanded and collapsed states
        // animate the header, and hiding the sheet by swipe dismisses the fragment.
        switch (newState) {
          case BottomSheetBehavior.STATE_DRAGGING:
            break;
          case BottomSheetBehavior.STATE_SETTLING:
            break;
          case BottomSheetBehavior.STATE_EXPANDED:
            handleUserInfoBarAnimation( BottomSheetBehavior.STATE_EXPANDED);
            break;
          case BottomSheetBehavior.STATE_COLLAPSED:
            handleUserInfoBarAnimation(BottomSheetBehavior.STATE_COLLAPSED);
            break;
          case BottomSheetBehavior.STATE_HIDDEN:
            dismiss();
            break;
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {

      }
    });
  }

  /**
   * Forwards the grid tap to the parent together with its position, so the parent can handle
   * opening the product.
   */
  @Override
  public void onWishlistSellerOtherProductClicked(WishlistDataModel.Product product, int productPosition) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("product", product);
    bundle.putInt("position", productPosition);

    getParentFragmentManager().setFragmentResult("onProductClickedInsideOfOtherItemsFragment", bundle);

  }

  /**
   * Finds the grid row whose pid matches the tapped bar item and scrolls the grid to it. The loop
   * does not stop at the first match, so with duplicate pids the last matching row wins; no match
   * leaves the grid where it is.
   */
  @Override
  public void onWishlistSellerOtherItemsBottomNavProductClicked(WishlistDataModel.Product product) {

    if(sellerOtherItemsAdapter != null){
      int productId = product.getPid();
      int productListPos = -1;
      for(int i=0; i<sellerOtherItemsAdapter.products.size(); i++){
        if(sellerOtherItemsAdapter.products.get(i).getPid() == productId){
          productListPos = i;
        }
      }

      if(productListPos < 0){
        return;
      }

      productsListRecyclerView.smoothScrollToPosition(productListPos);
    }
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);

    dialogCancelled = true;
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);

    dialogCancelled = true;
  }

  /**
   * Tells the parent which group was shown, by id and type, before the fragment is destroyed,
   * whether it was dismissed, cancelled or torn down with its host.
   */
  @Override
  public void onDestroy() {
    Bundle bundle = new Bundle();
    bundle.putInt("wishlistGroupId", wishlistGroup.getId());
    bundle.putString("wishlistGroupType", wishlistGroup.getType());

    getParentFragmentManager().setFragmentResult("onSellerOtherItemsFragmentClosed", bundle);

    super.onDestroy();
  }

  /**
   * Only forwards the request; the row is flipped later, when an addProductToWishlist result comes
   * back with the same position.
   */
  @Override
  public void onAddToWishListClicked(WishlistDataModel.Product product, int productPosition) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("product", product);
    bundle.putInt("position", productPosition);

    getParentFragmentManager().setFragmentResult("onAddToWishListClickedInsideOfSellerOtherItemsFragment", bundle);
  }

  /**
   * Like add, the row changes only when a removeProductFromWishlist result later arrives for this
   * position.
   */
  @Override
  public void onRemoveFromWishlistClicked(WishlistDataModel.Product product, int productPosition) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("product", product);
    bundle.putInt("position", productPosition);

    getParentFragmentManager().setFragmentResult("onRemoveFromWishlistClickedInsideOfSellerOtherItemsFragment", bundle);
  }

  /**
   * No bounds check here, so the position must be a valid index in the adapter's products or get
   * throws.
   */
  private void hideProductBoxLoaderIndicator(int itemPosition) {
    if(sellerOtherItemsAdapter == null){
      return;
    }

    sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setShowLoadingIndicator(false);
    sellerOtherItemsAdapter.notifyItemChanged(itemPosition);
  }

  private void showProductBoxLoaderIndicator(int itemPosition) {
    if(sellerOtherItemsAdapter == null){
      return;
    }

    sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setShowLoadingIndicator(true);
    sellerOtherItemsAdapter.notifyItemChanged(itemPosition);
  }

  /**
   * Clears the row's loading indicator and flips its button to the opposite action: after an ADD
   * the row offers REMOVE, and after a REMOVE it offers ADD. Out-of-range positions are ignored.
   */
  private void updateProductBoxAction(int wishlistId, int itemPosition, WishlistDataModel.Product.AddRemoveButton.Actions action){
    if(sellerOtherItemsAdapter == null){
      return;
    }

    if(itemPosition < 0 || itemPosition >= sellerOtherItemsAdapter.products.size()){
      return;
    }

    sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setShowLoadingIndicator(false);

    if(action == WishlistDataModel.Product.AddRemoveButton.Actions.ADD){
      sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setTitle("Çıkar");
      sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setActionAsText("REMOVE");
      sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setAction(WishlistDataModel.Product.AddRemoveButton.Actions.REMOVE);
    }else{
      sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setTitle("Ekle");
      sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setActionAsText("ADD");
      sellerOtherItemsAdapter.products.get(itemPosition).addRemoveButton.setAction(WishlistDataModel.Product.AddRemoveButton.Actions.ADD);
    }


    // A wishlistId of -1 leaves the product's existing wishlist id untouched; the id is stored
    // only on an add.
    if(action == WishlistDataModel.Product.AddRemoveButton.Actions.ADD && wishlistId != -1) {
      sellerOtherItemsAdapter.products.get(itemPosition).setWishlistId(wishlistId);
    }

    sellerOtherItemsAdapter.notifyItemChanged(itemPosition);
  }
}
