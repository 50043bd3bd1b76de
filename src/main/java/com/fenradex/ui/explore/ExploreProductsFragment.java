/*
 * Shows a two-column product grid whose source depends on the list type: main feed, last visited,
 * profile lists, campaign, filtered explore or search. It loads one page per request as the user
 * nears the end of the grid and merges each page into a single accumulated response, which the
 * adapter renders. Feed, explore, like, mode and email-update requests all call back into this
 * fragment, and feed and explore results share exploreRequestSuccess. A fresh start sends a mode
 * request with value 4 and waits for its success to call onRefresh, which resets paging and loads
 * page 0; a restore from saved state skips that step. The same response also drives a campaign
 * header, a user-mode navigation bar with form and coachmark dialogs, and an email confirmation
 * panel.
 */
package com.fenradex.ui.explore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.adapter.ProductAdapter;
import com.fenradex.cnf.Endpoints;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.enums.EmailVerificationState;
import com.fenradex.model.entity.enums.ProductListType;
import com.fenradex.model.entity.product.CommentModel;
import com.fenradex.model.entity.product.ProductModel;
import com.fenradex.model.entity.profile.UserModeModel;
import com.fenradex.model.entity.profile.UserModeNavigationItemModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.announcement.AnnouncementRespModel;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.model.network.browse.LikeFollowCommentReqModel;
import com.fenradex.model.network.browse.ProductFeedRespModel;
import com.fenradex.model.network.email_verification.UpdateEmailReqModel;
import com.fenradex.model.network.email_verification.UpdateEmailRespModel;
import com.fenradex.model.network.inits.SetFenradexModeReqModel;
import com.fenradex.service.LikeFollowCommentRequest;
import com.fenradex.service.ProductFeedRequest;
import com.fenradex.service.SetFenradexModeRequest;
import com.fenradex.service.UpdateEmailRequest;
import com.fenradex.service.filter.ExploreRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.others.ui.fragment.BaseFragment;
import com.fenradex.ui.fragment.settings.CochMarkDialogFragment;
import com.fenradex.ui.fragment.settings.UserModeDialogFragment;
import com.fenradex.util.DpPxConverterUtil;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnScrollChangedListener;
import ru.noties.scrollable.ScrollableLayout;

/**
 * Implements each request and adapter listener itself, so every network result and cell tap is
 * handled on this one instance. The paging state below is shared by both scroll listeners and the
 * success handlers.
 */
public class ExploreProductsFragment
			        extends
			        BaseFragment

			        implements

			                ProductFeedRequest.Listener,
			                ProductAdapter.Listener,
			                AbsListView.OnScrollListener,
			                View.OnClickListener,
			                ExploreRequest.Listener,
			                LikeFollowCommentRequest.Listener,
			                SwipeRefreshLayout.OnRefreshListener,
                            SetFenradexModeRequest.Listener,
                            UpdateEmailRequest.Listener
             {

    /**
     * Request code for opening a product page; a RESULT_OK return with this code triggers a full
     * refresh in onActivityResult.
     */
    public static final int PRODUCT_DETAIL_FOR_RESULT = 823;
    /**
     * Target request code for the user-mode dialog; a RESULT_OK return stores its "selection"
     * extra as the mode and sends it to the server.
     */
    public static final int USERMODE_FRAGMENT_REQUEST_CODE = 677;
    /**
     * Target request code for the coachmark dialog; onActivityResult has no branch for it, so its
     * results change nothing here.
     */
    public static final int CHOCHMARK_FRAGMENT_REQUEST_CODE = 647;

    /**
     * Contract for a host that animates a floating new-product button out and back in.
     */
    public interface Listener {
            void animateOutFloatingNewProductButton();
            void animateInFloatingNewProductButton();
    }

    /**
     * Last request sent through this field. The retry button resends it, and onRefresh cancels it
     * only when it is a feed or explore request; mode requests are sent without being stored here.
     */
    public Request request;
    public ProductAdapter adapter;
    public ProductListType productListType;
    /**
     * Index of the next page to request. Each loadGridData case builds its model with the current
     * value and then increments it, so right after onRefresh page 0 is sent and feedLine becomes
     * 1.
     */
    public int feedLine = 0;
    /**
     * First visible position seen by the previous onScroll call, compared against the new one to
     * tell scroll direction.
     */
    public int lastFirstVisiblePos;
    /**
     * True from the start of loadGridData until a feed or explore success arrives; both scroll
     * listeners check it so only one page request is in flight.
     */
    public boolean flag_loading = false;
    /**
     * True until initAdapter runs; exploreRequestSuccess builds the adapter only while it is still
     * true.
     */
    public boolean first_request = true;
    /**
     * Set when a later page comes back with an empty or null item list; it stops further page
     * loads until onRefresh clears it.
     */
    public boolean flag_no_more = false;
    /**
     * Accumulated response: the first page is kept whole and each later page's items are added to
     * its item list. It is saved in instance state and rendered again on restore.
     */
    public ResponseModel<ProductFeedRespModel> response; 
    public SwipeRefreshLayout swipeRefreshLayout;
    public String campId;
    public String searchText;
    public String profileId;
    /**
     * Filter criteria for the explore list type; loadGridData replaces it on each load with a copy
     * that carries the current page index.
     */
    public ExploreReqModel dataExplore;
    public RecyclerView headerGridView;
    public View headerView;
    public ScrollableLayout scrollableLayout;
    public FrameLayout campaignHeaderFrameLayout;
    public ImageView campaignHeaderIV;
    public TextView campaignHeaderTitle;
    public TextView campaignHeaderProductCount;
    public TextView campaignHeaderStatus;
    public LinearLayout popularLuxWrapperAnim;
    public TextView popularLuxLeftButtonAnim;
    public TextView popularLuxLeftButtonAnimTV2;
    public TextView popularLuxRightButtonAnim;
    /**
     * User-mode settings from the latest successful response; they decide whether the navigation
     * bar, the mode form and the coachmark are shown.
     */
    public UserModeModel userMode;
    /**
     * Selected user mode. Value 4 shows the explore_usermode_all label, and any other value is
     * looked up by value in the navigation tabs stored in shared preferences.
     */
    public int usermodeForExplore = 4;

    /**
     * Email confirmation panel: a wrapper holding three alternative states, namely confirming the
     * shown address, typing a new one, and a success message.
     */
    public FrameLayout confirmEmailWrapper;
    public LinearLayout confirmEmailControll;
    public TextView confirmEmailControlTitle;
    public TextView confirmEmailControlEmail;
    public Button confirmEmailControlYes;
    public Button confirmEmailControlNo;
    public LinearLayout confirmEmailInput;
    public TextView confirmEmailInputTitle;
    public EditText confirmEmailInputEmail;
    public Button confirmEmailInputDone;
    public LinearLayout confirmEmailSuccess;
    public TextView confirmEmailSuccessTitle;
    public FrameLayout hideEmailVerification;

    /**
     * Packs the creation arguments. The list type is stored only when non-null, so a null type
     * reads back as null and loadGridData then sends nothing.
     */
    public static ExploreProductsFragment newInstance (ProductListType productListType, ExploreReqModel exploreReqModel, String profileId ,String campId, String searchText) {

            Bundle args = new Bundle ();

            args.putString ("campId", campId);
            args.putString ("searchText", searchText);
            if (productListType != null)
                    args.putSerializable ("productListType", productListType);
            args.putSerializable ("dataExplore" , exploreReqModel);

            args.putString ("profileId", profileId);

            ExploreProductsFragment fragment = new ExploreProductsFragment ();
            fragment.setArguments (args);

            return fragment;
    }

    /**
     * Lets the host read the currently selected mode, for example to open the mode dialog with it.
     */
    public int getUserModeForExlore (){
        return usermodeForExplore;
    }

    @Override
    public void onViewCreated (View view, final Bundle savedInstanceState) {

            super.onViewCreated (view, savedInstanceState);

            // Takes the fresh-start path when there is no saved state or when the saved state
            // holds no response; otherwise it restores paging and the accumulated items.
            if (savedInstanceState == null || (ResponseModel<ProductFeedRespModel>) savedInstanceState.getSerializable ("response") == null) {

                    Bundle args = getArguments ();

                    // Fresh start: all settings come from the creation arguments, and the paging
                    // fields keep their initial values.
                    this.campId = args.getString ("campId");
                    this.searchText = args.getString ("searchText");
                    this.profileId = args.getString ("profileId");
                    this.productListType = (ProductListType) args.getSerializable ("productListType");
                    this.dataExplore = (ExploreReqModel) args.getSerializable("dataExplore");
                    // Resets the mode to 4 and tells the server. The first page is not loaded
                    // here: setFenradexModeRequestSuccess calls onRefresh, and that sends page 0.
                    usermodeForExplore = 4;

                    SetFenradexModeReqModel setFenradexModeReqModel = new SetFenradexModeReqModel (4);
                    SetFenradexModeRequest setFenradexModeRequest = new SetFenradexModeRequest(setFenradexModeReqModel, this);
                    sendRequest(setFenradexModeRequest);
            } else {

                    // Restore path: every field written by onSaveInstanceState is read back under
                    // the same key.
                    this.campId = savedInstanceState.getString ("campId");
                    this.searchText = savedInstanceState.getString ("searchText");
                    this.profileId = savedInstanceState.getString ("profileId");
                    this.feedLine = savedInstanceState.getInt ("feedLine");
                    // A page that was still loading is asked for again on the next scroll.
                    if (savedInstanceState.getBoolean ("flag_loading") && feedLine > 0) feedLine--;
                    // No request survives a restore, so loading is cleared to let the scroll
                    // listeners ask again.
                    this.flag_loading = false;
                    this.first_request = savedInstanceState.getBoolean ("first_request");
                    this.flag_no_more = savedInstanceState.getBoolean ("flag_no_more");
                    this.usermodeForExplore = savedInstanceState.getInt ("usermodeForExplore");

                    // The restored response must be non-null here, since the fresh-start branch
                    // handles the null case.
                    this.response = (ResponseModel<ProductFeedRespModel>) savedInstanceState.getSerializable ("response");
                    this.userMode = (UserModeModel) savedInstanceState.getSerializable ("userMode");

                    this.productListType = (ProductListType) savedInstanceState.getSerializable ("productListType");

                    this.dataExplore = (ExploreReqModel) savedInstanceState.getSerializable ("dataExplore");

                    // Rebuilds the email panel from the saved response only if it was visible when
                    // the state was saved, so a panel the user hid stays hidden.
                    if (savedInstanceState.getBoolean("confirmEmailWrapperVisibility")){

                        handleConfirmEmailVisibility(response);

                    }


                    // initAdapter also clears first_request, so the next success appends to this
                    // adapter instead of building a new one; the saved items are then shown at
                    // once.
                    initAdapter();

                    if (response.data.items != null)
                            adapter.append (response.data.items);
            }

            // Sets the mode label from usermodeForExplore on both paths, which matters after a
            // restore where the mode may differ from 4.
            triggerButtonVisualizations();

            // Only the campaign type shows the header and lets the scrollable layout collapse it
            // by 200dp; every other type hides it and sets the maximum scroll to 0.
            if (productListType != ProductListType.campaign) {
                    campaignHeaderFrameLayout.setVisibility (View.GONE);
                    scrollableLayout.setMaxScrollY (0);
            } else {
                    campaignHeaderFrameLayout.setVisibility (View.VISIBLE);
                    scrollableLayout.setMaxScrollY ((int) DpPxConverterUtil.convertDpToPixel (200, getActivity ()));
            }
    }

    /**
     * Sends the request for page feedLine that fits the current list type and advances feedLine.
     * Callers are the scroll listeners and onRefresh.
     */
    private void loadGridData () {

            // Marks loading before the type check, so the flag is set even on the path where no
            // request goes out.
            flag_loading = true;

            if (productListType == null)
                    return;

            // Each FeedLineReqModel takes the page index, then user or profile id, campaign id and
            // search text in that order, leaving unused slots null.
            switch (productListType) {
                    case main:
                            FeedLineReqModel mainReqModel = new FeedLineReqModel (feedLine, null, null, null, null);
                            feedLine++;
                            request = new ProductFeedRequest ("https://api.shop.example/V2/product/feed/main_V2", mainReqModel, this);
                            sendRequest (request);
                            break;

                    // Last visited items are keyed by the stored user id rather than by profileId.
                    case last_visiteds:
                            FeedLineReqModel lastVisitedReqModel = new FeedLineReqModel (feedLine, PerstntSharedPref.getUserId(), null, null, null);
                            feedLine++;
                            request = new ProductFeedRequest ("https://api.shop.example/V2/product/feed/last-visited", lastVisitedReqModel, this);
                            sendRequest (request);
                            break;

                    case acquired:
                            // Acquired, traded, favorites and profile lists are all keyed by the
                            // profileId from the arguments and differ only in endpoint.
                            FeedLineReqModel acquiredReqModel = new FeedLineReqModel (feedLine, profileId, null, null, null);
                            feedLine++;
                            request = new ProductFeedRequest ("https://api.shop.example/V2/profile/acquired", acquiredReqModel, this);
                            sendRequest (request);
                            break;

                    case traded:
                            FeedLineReqModel tradedReqModel = new FeedLineReqModel (feedLine, profileId, null, null, null);
                            feedLine++;
                            request = new ProductFeedRequest ("https://api.shop.example/V2/profile/treaded", tradedReqModel, this);
                            sendRequest (request);
                            break;

                    case favorites:
                            FeedLineReqModel favoritesReqModel = new FeedLineReqModel (feedLine, profileId, null, null, null);
                            feedLine++;
                            request = new ProductFeedRequest ("https://api.shop.example/V2/profile/favorites", favoritesReqModel, this);
                            sendRequest (request);

                            break;

                    case profile:
                            FeedLineReqModel profileReqModel = new FeedLineReqModel (feedLine, profileId, null, null, null);
                            feedLine++;
                            request = new ProductFeedRequest ("https://api.shop.example/V2/profile/shared-items", profileReqModel, this);
                            sendRequest (request);
                            break;

                    case campaign:
                            // The campaign list passes campId in the third slot and leaves the
                            // user slot empty.
                            FeedLineReqModel campaignReqModel = new FeedLineReqModel (feedLine, null, campId, null, null);
                            feedLine++;
                            request = new ProductFeedRequest ("https://api.shop.example/V2/campaigns/self", campaignReqModel, this);
                            sendRequest (request);
                            break;

                    case explore:

                            // Copies every filter field into a new model that carries the current
                            // page index. This needs dataExplore to be non-null, so the explore
                            // type must be created with filter data.
                            ExploreReqModel exploreReqModel = new ExploreReqModel (
                                    feedLine, dataExplore.catId, dataExplore.subCatId, dataExplore.brand, dataExplore.size,
                                    dataExplore.color, dataExplore.selectedConditionIsNew, dataExplore.shipping,
                                    dataExplore.minPrice, dataExplore.maxPrice);
                            // Storing the copy keeps the saved filter in step with the page index.
                            dataExplore = exploreReqModel;

                            feedLine++;
                            request = new ExploreRequest (exploreReqModel, this);

                            sendRequest (request);
                            break;

                    case search:

                            // With no search text nothing is sent and feedLine is not advanced.
                            if (searchText != null) {
                                    FeedLineReqModel searchReqModel = new FeedLineReqModel (feedLine, null, null, searchText, null);
                                    feedLine++;
                                    request = new ProductFeedRequest ("https://api.shop.example/V2/search", searchReqModel, this);
                                    sendRequest(request);
                            }
                            break;

            }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves every field the restore branch of onViewCreated reads, including the accumulated
        // response.
        super.onSaveInstanceState(outState);
        outState.putString ("campId", campId);
        outState.putString ("searchText", searchText);
        outState.putString ("profileId", profileId);
        outState.putInt ("feedLine", feedLine);
        // The loading flag is saved so a restore can step feedLine back one page and ask for it
        // again.
        outState.putBoolean ("flag_loading", flag_loading);
        outState.putBoolean ("first_request", first_request);
        outState.putBoolean ("flag_no_more", flag_no_more);
        outState.putInt ("usermodeForExplore", usermodeForExplore);

        outState.putSerializable ("productListType", productListType);
        outState.putSerializable ("response", response);
        outState.putSerializable ("userMode", userMode);
        outState.putSerializable ("dataExplore", dataExplore);
        // Stores whether the email panel is showing rather than its contents; on restore the
        // contents are rebuilt from the saved response.
        outState.putBoolean("confirmEmailWrapperVisibility", confirmEmailWrapper.getVisibility() == View.VISIBLE);

    }

    @Override
    public void likeFollowCommentRequestSuccess (ResponseModel<CommentModel> response, String requestKind) {

            // Clears the loading and error views on any result. Only failures produce a message,
            // because likeCellCalled has already updated the list locally.
            syncErrorAndLoadingViews (false);

            if (response != null) {

                    if (!response.success) {
                            showSnackbarMessage (response.error.text);
                    }

            } else {
                    showSnackbarCommonError ();
            }
    }

    @Override
    public void likeCellCalled (int position, final ProductAdapter.ViewHolder holder) {

            // The product id comes from the accumulated response and the user id from the
            // adapter's list, so both lists must hold the same item at this position.
            LikeFollowCommentReqModel requestModel = new LikeFollowCommentReqModel (
                    this.response.data.items.get (position).pid,
                    adapter.productList.get (position).puid, 0, null
            );

            request = new LikeFollowCommentRequest ("LIKE", "https://api.shop.example/V2/product/add/favorites", requestModel, this);
            sendRequest (request);

            ProductModel productModel = this.response.data.items.get(position);

            int count;
            if (productModel.currentUserLiked)
                    count = productModel.likedCount - 1;
            else
                    count = productModel.likedCount + 1;

            // ProductModel is rebuilt through its positional constructor with only the like count
            // and liked flag changed, so the argument order must match the constructor exactly.
            ProductModel newProductModel = new ProductModel(
                    productModel.isDenied, productModel.removeReason, productModel.pid, productModel.puid,
                    productModel.price, productModel.retailPrice, count, !productModel.currentUserLiked,
                    productModel.pun, productModel.size, productModel.brand, productModel.commentCount,
                    productModel.productSold, productModel.freeShippingBadge, productModel.newProductBadge,
                    productModel.discount, productModel.pimg, productModel.avatar, productModel.redirect,
                    productModel.goTo, productModel.img, productModel.campId, productModel.thumb,
                    productModel.cover, productModel.title,productModel.productCount, productModel.bgColor,
                    productModel.feedType, productModel.productAnnouncement, productModel.adMobData, productModel.isSwapable, null, productModel.preSelectedCatalogData);


            // Removing and re-inserting at the same index keeps the list's order and size
            // unchanged.
            this.response.data.items.remove(position);
            this.response.data.items.add(position, newProductModel);

            // Hands the whole accumulated list back to the adapter so the changed cell is drawn
            // again.
            adapter.append(this.response.data.items);
    }

    @Override
    public void userCellCalled (final int profileId) {

            // Opens the tapped user's profile and passes the id as an int extra.
            Intent intent = new Intent (getActivity (), ProfileRemakeActivity.class);
            intent.putExtra ("profileId", profileId);
            startActivity (intent);
    }

    @Override
    public void productCellCalled (final int pid, final int puid, String image) {

            Intent intent = new Intent (getActivity (), ProductPage.class);
            intent.putExtra ("productId", pid);
            intent.putExtra ("productUId", puid);
            // Started for a result so that a RESULT_OK return from the product page refreshes the
            // whole grid.
            startActivityForResult (intent, PRODUCT_DETAIL_FOR_RESULT);

    }

    @Override
    public void campaignCellCalled (final ProductModel productData, String image) {

        // Builds a network request object for the campaign details endpoint.
        new com.fenradex.ertugrul.library.network.Request (getContext(), Endpoints.CAMP_DETAILS);

        // Opens the catalog in campaign mode, passing the campaign's preselected catalog data,
        // title and cover.
        Intent intent = new Intent (getContext(), CatalogPage.class);
        intent.putExtra ("preSelectedData", productData.preSelectedCatalogData);
        intent.putExtra ("campMode", true);
        intent.putExtra ("campTitle", productData.title);
        intent.putExtra ("campCover", productData.cover);
        startActivity (intent);
    }

    @Override
    public void adCellCalled(final String link) {
            // Opens the ad link in the in-app web view.
            Intent i = new Intent (getActivity (), WebViewActivity2.class);
            i.putExtra ("url", link);
            startActivity (i);
    }

    @Override
    public void commentCellCalled (int pid, int puid) {
            // Same as a product tap, but asks the product page to focus its comments; a RESULT_OK
            // return also refreshes.
            Intent i = new Intent (getActivity (), ProductPage.class);
            i.putExtra ("focusCommentRequested", true);
            i.putExtra ("productId", pid);
            i.putExtra ("productUId", puid);
            startActivityForResult (i, PRODUCT_DETAIL_FOR_RESULT);
    }

    @Override
    public void exploreRequestSuccess(ResponseModel<ProductFeedRespModel> response) {

        // Loading and the refresh indicator are cleared before any checks, so paging works again
        // whatever the response holds.
        flag_loading = false;
        swipeRefreshLayout.setRefreshing (false);

        syncErrorAndLoadingViews (false);

        if (response != null) {

                if (response.success) {

                        // Fills the campaign header only when the response carries one; the
                        // header's visibility itself was set in onViewCreated.
                        if (response.data.campHeader != null) {

                                GlideApp.with (FenradexApplication.getInstance ())
                                        .load (response.data.campHeader.cover)
                                        .priority (Priority.IMMEDIATE)
                                        .transition (DrawableTransitionOptions.withCrossFade())
                                        .centerCrop ().into (campaignHeaderIV);
                                campaignHeaderTitle.setText (response.data.campHeader.title);
                                campaignHeaderProductCount.setText (response.data.campHeader.productCount);
                                campaignHeaderStatus.setText (response.data.campHeader.productStatus);
                        }

                        // Even a successful response may carry an error message, which is shown as
                        // a snackbar; any exception here is ignored.
                        try {
                                if (!TextUtils.isEmpty(response.data.errorMessage))
                                        showSnackbarMessage(response.data.errorMessage);
                        } catch (Exception ignore) {}

                        // Replaces the user mode with this page's value, which may be null. When
                        // present, its navigation tabs are stored as JSON for the label lookups in
                        // userModeSelectionChanged and triggerButtonVisualizations.
                        this.userMode = response.data.userMode;
                        if (response.data.userMode != null)
                                PerstntSharedPref.setUserModesArray(new GsonHelper().Create().toJson(response.data.userMode.navigationTabItems));

                        // The adapter is built once, on the first success after a fresh start.
                        // onRefresh does not reset first_request, so later refreshes clear and
                        // reuse the same adapter.
                        if (first_request) {
                                initAdapter();
                        }

                        // May show the mode form and coachmark dialogs again on every successful
                        // page while the user mode asks for them.
                        if (userMode != null){
                            triggerPopularLuxButtonBackgroundInitialization();
                        }



                        // Updates the email panel from each successful page; any exception is
                        // ignored.
                        try {
                            handleConfirmEmailVisibility(response);
                        } catch (Exception ignore){}

                        // Merges pages. Example: page 0 with 20 items is stored whole; page 1 with
                        // 20 items makes 40; page 2 with 0 items sets flag_no_more and the list
                        // stays at 40. An empty first page never sets the flag.
                        if (this.response == null)
                                this.response = response;
                        else {
                                if (response.data.items != null) {

                                        if (response.data.items.size() == 0)
                                                flag_no_more = true;

                                        if (this.response.data.items != null)
                                                this.response.data.items.addAll (response.data.items);

                                } else {
                                        flag_no_more = true;
                                }
                        }

                        // Passes the full accumulated list to the adapter after each merge;
                        // exceptions from the adapter are ignored.
                        if (this.response.data.items != null) {
                                try {
                                        adapter.append(this.response.data.items);
                                } catch (Exception ignore) {}
                        }

                } else {
                        // Failed response: the server's error text is shown, and the accumulated
                        // list is left unchanged.
                        showSnackbarMessage(response.error.text);
                }
        } else {
                showSnackbarCommonError();
        }
    }

    private void initAdapter () {
            // The whole setup runs inside a try, so any failure leaves the grid without a new
            // adapter.
            try {
                    // Cleared first, so a failure further down still stops the next success from
                    // trying to build the adapter again.
                    first_request = false;
                    // The navigation bar is revealed here only when the current user mode enables
                    // it; onScroll then hides and shows it.
                    if (this.userMode != null && this.userMode.showNavigationTab) {
                        popularLuxWrapperAnim.setVisibility(View.VISIBLE);
                    }

                    // The adapter starts empty and is filled later through append.
                    adapter = new ProductAdapter (getActivity (), new ArrayList<ProductModel>(), productListType, headerGridView, this);

                    headerGridView.setHasFixedSize(true);
                    headerGridView.setItemViewCacheSize(2);
                    headerGridView.setDrawingCacheEnabled(true);
                    headerGridView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

                    // A two-column grid built from the application context.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager (FenradexApplication.getInstance(), 2);
                    headerGridView.setLayoutManager(gridLayoutManager);

                    headerGridView.setAdapter(adapter);

                    headerGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000);

            } catch (Exception ignore) {
            }
    }

    @Override
    public void onRefresh () {

        try {
            // Resets paging to the first page and drops the accumulated response, so the next
            // success is stored as a fresh first page.
            flag_no_more = false;
            feedLine = 0;
            this.response = null;

            if (adapter != null)
                adapter.clear ();

            // A page still loading from before the refresh must not land in the new list.
            if (request instanceof ProductFeedRequest || request instanceof ExploreRequest)
                request.cancel ();

            // loadGridData sets the loading flag again and sends page 0, after which feedLine is
            // 1.
            loadGridData ();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onScrollStateChanged (AbsListView absListView, int i) {

    }

    @Override
    public void onScroll (AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            if (firstVisibleItem + visibleItemCount >= totalItemCount && !flag_loading && !flag_no_more) {
                    loadGridData ();
            }

            int currentFirstVisPos = view.getFirstVisiblePosition();

            // Scrolling down, for example from first position 3 to 5, slides the bar out; it only
            // reacts while the bar is visible and the user mode enables it.
            if (currentFirstVisPos > lastFirstVisiblePos && popularLuxWrapperAnim.getVisibility() == View.VISIBLE) {

                if (userMode != null && userMode.showNavigationTab) {
                    popularLuxWrapperAnim.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
                    popularLuxWrapperAnim.setVisibility(View.GONE);
                }
            }

            // Scrolling back up, for example from 5 to 4, slides a hidden bar back in under the
            // same user-mode condition.
            if (currentFirstVisPos < lastFirstVisiblePos && popularLuxWrapperAnim.getVisibility() == View.GONE) {

                if (userMode != null && userMode.showNavigationTab) {
                    popularLuxWrapperAnim.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_top));
                    popularLuxWrapperAnim.setVisibility(View.VISIBLE);
                }
            }

            lastFirstVisiblePos = currentFirstVisPos;
    }

    @Override
    public View onCreateView (final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.fragment_explore_products, container, false);

            bindViews (view);

            // The retry button comes from the base fragment and is handled in onClick.
            getRetryButton ().setOnClickListener (this);

            swipeRefreshLayout = view.findViewById (R.id.swipe_refresh_layout);
            swipeRefreshLayout.setOnRefreshListener (this);

            headerGridView = (RecyclerView) view.findViewById(R.id.productsRV);
            // Infinite scroll for the grid. Example: with 20 items and the last visible index at
            // 19, 19 + 1 >= 20 loads the next page unless one is already loading or no more
            // remain.
            headerGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() + 1 >= layoutManager.getItemCount() && !flag_loading && !flag_no_more) {
                                    loadGridData ();
                            }
                    }
            });

            popularLuxWrapperAnim = (LinearLayout) view.findViewById(R.id.populer_lux_header_wrapper_anim);
            popularLuxLeftButtonAnim = (TextView) view.findViewById(R.id.populer_lux_header_button_left_anim);
            popularLuxRightButtonAnim = (TextView) view.findViewById(R.id.populer_lux_header_button_right_anim);
            popularLuxLeftButtonAnimTV2 = (TextView) view.findViewById(R.id.populer_lux_header_button_left_anim_TV2);

            confirmEmailWrapper = (FrameLayout) view.findViewById(R.id.confirmEmailWrapper);
            confirmEmailControll = (LinearLayout) view.findViewById(R.id.confirmEmailControll);
            confirmEmailControlTitle = (TextView) view.findViewById(R.id.confirmEmailControlTitle);
            confirmEmailControlEmail = (TextView) view.findViewById(R.id.confirmEmailControlEmail);
            confirmEmailControlYes = (Button) view.findViewById(R.id.confirmEmailControlYes);
            confirmEmailControlYes.setOnClickListener(this);

            confirmEmailControlNo = (Button) view.findViewById(R.id.confirmEmailControlNo);
            confirmEmailControlNo.setOnClickListener(this);

            confirmEmailInput = (LinearLayout) view.findViewById(R.id.confirmEmailInput);
            confirmEmailInputTitle = (TextView) view.findViewById(R.id.confirmEmailInputTitle);
            confirmEmailInputEmail = (EditText) view.findViewById(R.id.confirmEmailInputEmail);
            confirmEmailInputDone = (Button) view.findViewById(R.id.confirmEmailInputDone);
            confirmEmailInputDone.setOnClickListener(this);

            confirmEmailSuccess = (LinearLayout) view.findViewById(R.id.confirmEmailSuccess);
            confirmEmailSuccessTitle = (TextView) view.findViewById(R.id.confirmEmailSuccessTitle);

            hideEmailVerification = (FrameLayout) view.findViewById(R.id.hideEmailVerification);

            popularLuxLeftButtonAnim.setOnClickListener(this);
            popularLuxRightButtonAnim.setOnClickListener(this);

            hideEmailVerification.setOnClickListener(this);

            // The header layout is inflated without being attached to the container.
            headerView = inflater.inflate(R.layout.popular_lux_brands_header_fake, container, false);

            campaignHeaderFrameLayout = (FrameLayout) view.findViewById (R.id.campaignHeaderFrameLayout);
            campaignHeaderIV = (ImageView) view.findViewById(R.id.campaignHeaderNetworkImageView);
            campaignHeaderTitle = (TextView) view.findViewById(R.id.campaignHeaderTitle);
            campaignHeaderProductCount = (TextView) view.findViewById(R.id.campaignHeaderProductCount);
            campaignHeaderStatus = (TextView) view.findViewById(R.id.campaignHeaderStatus);

            scrollableLayout = (ScrollableLayout) view.findViewById(R.id.scrollableLayout);

            scrollableLayout.setOnScrollChangedListener (new OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged (int y, int oldY, int maxY) {
                            // parallax: header moves at half the scroll speed
                            float headerTranslation = y / 2;
                            campaignHeaderFrameLayout.setTranslationY(headerTranslation);
                    }
            });

            // The layout decides whether it can scroll by asking the grid whether the grid itself
            // can scroll in that direction.
            scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
                    @Override
                        public boolean canScrollVertically(int direction) {
                        return headerGridView.canScrollVertically(direction);
                    }
            });

            return view;
    }

    @Override
    public void onClick(View view) {
            // Retry clears the last error and resends the stored request unchanged, with the same
            // page index it was built with.
            if (view == getRetryButton ()) {
                    if (request != null) {
                            setLastError (null);
                            syncErrorAndLoadingViews(false);
                            sendRequest(request);
                    }
            }else if (view == popularLuxLeftButtonAnim) {
                ((ExploreActivity)getActivity()).showFilterOptions();
            }else if(view == popularLuxRightButtonAnim){
                ((ExploreActivity)getActivity()).openUserModeDialog(this.usermodeForExplore);
            }else if(view == confirmEmailControlYes){

                // The Yes button sends the currently displayed address back as the address to
                // confirm.
                UpdateEmailReqModel updateEmailReqModel = new UpdateEmailReqModel(confirmEmailControlEmail.getText().toString());
                request = new UpdateEmailRequest(updateEmailReqModel, this);
                sendRequest(request);

            }
            else if(view == confirmEmailControlNo){
                // The No button switches the panel from confirming the address to typing a new
                // one.
                confirmEmailControll.setVisibility(View.GONE);
                confirmEmailInput.setVisibility(View.VISIBLE);

            }
            else if(view == confirmEmailInputDone){

                // Sends the typed address as-is; updateEmailSuccess shows the outcome.
                UpdateEmailReqModel updateEmailReqModel = new UpdateEmailReqModel(confirmEmailInputEmail.getText().toString());
                request = new UpdateEmailRequest(updateEmailReqModel, this);
                sendRequest(request);
            }
            else if(view == hideEmailVerification){
                // Hides the panel only for now; the next successful page with verification data
                // shows it again.
                confirmEmailWrapper.setVisibility(View.GONE);
            }
    }

    /**
     * The mode form and the coachmark both use the fragment manager.
     * Both report back to this fragment through their request codes. Failures to show either
     * dialog are swallowed.
     */
    private void triggerPopularLuxButtonBackgroundInitialization(){

            // The form dialog reports back through onActivityResult with
            // USERMODE_FRAGMENT_REQUEST_CODE because this fragment is set as its target.
            if(userMode.showForm){
                try{

                    UserModeDialogFragment userModeDialogFragment = UserModeDialogFragment.newInstance (userMode);
                    userModeDialogFragment.setTargetFragment (ExploreProductsFragment.this, USERMODE_FRAGMENT_REQUEST_CODE);
                    userModeDialogFragment.show (getFragmentManager(), "userModeDialogFragment");
                }catch (Exception ignore){
                }

            }

            if(userMode.showCoachmark){
                try{
                    CochMarkDialogFragment cochMarkDialogFragment = CochMarkDialogFragment.newInstance ();
                    cochMarkDialogFragment.setTargetFragment (ExploreProductsFragment.this, CHOCHMARK_FRAGMENT_REQUEST_CODE);
                    cochMarkDialogFragment.show (getFragmentManager(), "cochMarkDialogFragment");

                }catch (Exception ignore){
                }

            }

            // Refreshes the mode label whenever the navigation tab is enabled.
            if(userMode.showNavigationTab){
                triggerButtonVisualizations();
            }
    }

    /**
     * Selects a new mode. It updates the label with the text of the first stored tab whose value
     * matches, or the "all" label for 4, then sends the mode to the server, and that success
     * triggers onRefresh. If no tab matches, the label keeps its old text.
     */
    public  void userModeSelectionChanged(final int newVal){
        usermodeForExplore = newVal;
        if (newVal != 4) {
            final
            String navigationTabs = PerstntSharedPref.getUserModesArray();
            Type typeOfSrc = new TypeToken<List<UserModeNavigationItemModel>>() {
            }.getType();
            // Parses the tabs stored by exploreRequestSuccess; unlike triggerButtonVisualizations,
            // the result is used without a null check.
            List<UserModeNavigationItemModel> userModesArray = new GsonHelper().Create().fromJson(navigationTabs, typeOfSrc);

            for(UserModeNavigationItemModel itemn: userModesArray){
                if (itemn.value == newVal) {
                    popularLuxLeftButtonAnimTV2.setText(itemn.text);
                    break;
                };
            }

        } else {
            popularLuxLeftButtonAnimTV2.setText(FenradexApplication.getInstance().getString(R.string.explore_usermode_all));
        }
        SetFenradexModeReqModel setFenradexModeReqModel = new SetFenradexModeReqModel (newVal);
        SetFenradexModeRequest setFenradexModeRequest = new SetFenradexModeRequest(setFenradexModeReqModel, this);
        sendRequest(setFenradexModeRequest);

    }

    /**
     * Sets the mode label from usermodeForExplore without contacting the server; it returns early
     * with the label unchanged when the stored tabs parse to null.
     */
    private void triggerButtonVisualizations(){

        if (usermodeForExplore != 4){

            final
            String navigationTabs = PerstntSharedPref.getUserModesArray();
            Type typeOfSrc = new TypeToken<List<UserModeNavigationItemModel>>() {}.getType();
            List<UserModeNavigationItemModel> userModesArray = new GsonHelper().Create().fromJson(navigationTabs, typeOfSrc);

            if(userModesArray == null)
                return;

            for(UserModeNavigationItemModel itemn: userModesArray){
                if (itemn.value == usermodeForExplore) {
                    popularLuxLeftButtonAnimTV2.setText(itemn.text);
                    break;
                };
            }

        } else {
            popularLuxLeftButtonAnimTV2.setText(FenradexApplication.getInstance().getString(R.string.explore_usermode_all));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Reacts only to RESULT_OK: a return from the product page refreshes the grid, and a
            // return from the mode dialog saves and sends the chosen mode.
            super.onActivityResult (requestCode, resultCode, data);

            if (resultCode == Activity.RESULT_OK && requestCode == PRODUCT_DETAIL_FOR_RESULT) {
                    onRefresh ();
            }else if(resultCode == Activity.RESULT_OK && requestCode == USERMODE_FRAGMENT_REQUEST_CODE){
                    // Saves the selection as a string, using 1 when the extra is missing, then
                    // parses it back to build the request, whose success calls onRefresh.
                    PerstntSharedPref.setFenradexMode(String.valueOf(data.getIntExtra("selection", 1)));
                    SetFenradexModeReqModel setFenradexModeReqModel = new SetFenradexModeReqModel (Integer.parseInt(PerstntSharedPref.getFenradexMode()));
                    SetFenradexModeRequest setFenradexModeRequest = new SetFenradexModeRequest(setFenradexModeReqModel, this);
                    sendRequest(setFenradexModeRequest);
            }
    }

    @Override
    public void announcementCellCalled (AnnouncementRespModel announcement) {
        ((BaseActivity)getActivity ()).navigateAnnouncement (announcement);
    }
    /**
     * Handles the result of a mode change. On success onRefresh reloads from page 0, which is also
     * how the first page arrives after a fresh start; otherwise the server's error or a common
     * error is shown.
     */
    @Override
    public void setFenradexModeRequestSuccess(ResponseModel<EmptyModel> emptyModelResponseModel) {
        syncErrorAndLoadingViews (false);

        if (emptyModelResponseModel != null) {

                if (emptyModelResponseModel.success) {
                    onRefresh();
                } else {
                    showSnackbarMessage(emptyModelResponseModel.error.text);
                }

        } else {
                showSnackbarCommonError();
        }
    }

    @Override
    public void productFeedRequestSuccess(ResponseModel<ProductFeedRespModel> productFeedRespModelResponseModel) {
        // Feed results follow the same path as explore results, so every list type shares the
        // merge and header logic.
        exploreRequestSuccess(productFeedRespModelResponseModel);
    }

    /**
     * Shows the email panel when the response carries verification data and hides it otherwise. A
     * verify state shows the confirm view, and any other state shows the input view, prefilled
     * when an address is given.
     */
    private void handleConfirmEmailVisibility(ResponseModel<ProductFeedRespModel> response){


        if (response.data.emailVerificationNav != null){

            confirmEmailWrapper.setVisibility(View.VISIBLE);
            confirmEmailSuccess.setVisibility(View.GONE);

            Typeface myFont = null;
            Typeface normalFont = null;

            // If the font asset fails to load, the views keep their default font.
            try {
                normalFont = Typeface.createFromAsset(getActivity().getAssets(),  "HelveticaNeueLTPro-Roman.otf");
            } catch (Exception ignore){}

            if (normalFont != null) {
                try{

                    confirmEmailControlEmail.setTypeface(normalFont);
                    confirmEmailControlTitle.setTypeface(normalFont);
                    confirmEmailInputTitle.setTypeface(normalFont);
                } catch (Exception ignore){}
            }

            // The verify state reads labels for two buttons from buttonSet indexes 0 and 1, so the
            // server must send at least two; the input view's texts are set best-effort for a
            // later switch to that view.
            if (response.data.emailVerificationNav.currentState == EmailVerificationState.verfiy){
                confirmEmailControll.setVisibility(View.VISIBLE);
                confirmEmailInput.setVisibility(View.GONE);
                confirmEmailControlTitle.setText(response.data.emailVerificationNav.verfiy.title);
                confirmEmailControlEmail.setText(response.data.emailVerificationNav.verfiy.currentEmail);
                confirmEmailControlYes.setText(response.data.emailVerificationNav.verfiy.buttonSet.get(0).text);
                confirmEmailControlNo.setText(response.data.emailVerificationNav.verfiy.buttonSet.get(1).text);



                try {
                    confirmEmailInputDone.setText(response.data.emailVerificationNav.update.buttonSet.get(0).text);
                    confirmEmailInputTitle.setText(response.data.emailVerificationNav.update.title);
                } catch (Exception ignore){}

            }

            else {

                // In any other state the confirm texts are optional, but the update title and
                // first button label are required.
                try{
                    confirmEmailControlTitle.setText(response.data.emailVerificationNav.verfiy.title);
                    confirmEmailControlEmail.setText(response.data.emailVerificationNav.verfiy.currentEmail);
                    confirmEmailControlYes.setText(response.data.emailVerificationNav.verfiy.buttonSet.get(0).text);
                    confirmEmailControlNo.setText(response.data.emailVerificationNav.verfiy.buttonSet.get(1).text);
                } catch (Exception ignore){}
                confirmEmailInput.setVisibility(View.VISIBLE);
                confirmEmailControll.setVisibility(View.GONE);
                confirmEmailInputDone.setText(response.data.emailVerificationNav.update.buttonSet.get(0).text);
                confirmEmailInputTitle.setText(response.data.emailVerificationNav.update.title);
                // Prefills the address field only when the server gives a non-empty one, so
                // otherwise whatever the user typed is kept.
                if (!TextUtils.isEmpty(response.data.emailVerificationNav.update.currentEmail)){
                    confirmEmailInputEmail.setText(response.data.emailVerificationNav.update.currentEmail);
                }

                try {
                    // A second asset font, used only for the input title in this state, again with
                    // load failures ignored.
                    myFont = Typeface.createFromAsset(getActivity().getAssets(),  "HelveticaNeueLTPro-Md.otf");
                } catch (Exception ignore){}

                if(myFont != null){
                    try{
                        confirmEmailInputTitle.setTypeface(myFont);
                    } catch (Exception ignore){}
                }



            }

        } else {
            confirmEmailWrapper.setVisibility(View.GONE);

        }

    }

    @Override
    public void updateEmailSuccess(ResponseModel<UpdateEmailRespModel> updateEmailRespModelResponseModel) {
        // Handles the result of an email update. On success it shows a generic message, closes the
        // keyboard and switches the panel to the success state with the server's message. The
        // panel hides itself 5000 ms later.
        syncErrorAndLoadingViews (false);

        if (updateEmailRespModelResponseModel != null) {
                if (updateEmailRespModelResponseModel.success) {

                    showSnackbarMessage(FenradexApplication.getInstance().getString(R.string.success_generic));
                    ((BaseActivity)getActivity()).forceCloseSoftKeyboard();

                    confirmEmailControll.setVisibility(View.GONE);
                    confirmEmailInput.setVisibility(View.GONE);
                    confirmEmailSuccess.setVisibility(View.VISIBLE);
                    confirmEmailSuccessTitle.setText(updateEmailRespModelResponseModel.data.updateCompletedMessage);

                    confirmEmailWrapper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            confirmEmailWrapper.setVisibility(View.GONE);
                        }
                    }, 5000);
                } else {
                    showSnackbarMessage(updateEmailRespModelResponseModel.error.text);
                }

        } else {
                showSnackbarCommonError();
        }
    }
}
