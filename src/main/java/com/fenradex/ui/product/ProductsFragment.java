/*
 * Shows a paged grid of products from a different server feed depending on the list type: main
 * feed, recently visited, favourites, a profile's items, acquired, traded, a campaign, filtered
 * explore results or a search. onViewCreated either restores a saved list or reads the creation
 * arguments and asks for the first page. Scrolling near the end asks for the next page, and each
 * reply is appended through exploreRequestSuccess. The paging state (feedLine, flag_loading,
 * flag_no_more, response, request) is shared by loading, the reply handler, refresh and instance
 * saving. In the main feed, a two-button header switches a user mode, and a successful mode change
 * reloads the list from page zero.
 */
package com.fenradex.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.adapter.ProductAdapter;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.promotedClosets.PromotedClosetsManager;
import com.fenradex.model.entity.enums.ProductListType;
import com.fenradex.model.entity.product.CommentModel;
import com.fenradex.model.entity.product.ProductModel;
import com.fenradex.model.entity.profile.UserModeModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.announcement.AnnouncementRespModel;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.model.network.browse.LikeFollowCommentReqModel;
import com.fenradex.model.network.browse.ProductFeedRespModel;
import com.fenradex.model.network.inits.SetFenradexModeReqModel;
import com.fenradex.service.LikeFollowCommentRequest;
import com.fenradex.service.ProductFeedRequest;
import com.fenradex.service.SetFenradexModeRequest;
import com.fenradex.service.filter.ExploreRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.others.ui.fragment.BaseFragment;
import com.fenradex.ui.fragment.settings.CochMarkDialogFragment;
import com.fenradex.ui.fragment.settings.UserModeDialogFragment;
import com.fenradex.util.DpPxConverterUtil;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnScrollChangedListener;
import ru.noties.scrollable.ScrollableLayout;

/**
 * One fragment acts as the listener for its feed, explore, like and mode requests, for adapter
 * cell taps, for view clicks and for pull-to-refresh, so every callback reads and writes the same
 * fields.
 */
public class ProductsFragment extends BaseFragment implements ProductFeedRequest.Listener, ProductAdapter.Listener, View.OnClickListener, ExploreRequest.Listener, LikeFollowCommentRequest.Listener, SwipeRefreshLayout.OnRefreshListener, SetFenradexModeRequest.Listener {
    /**
     * The two dialog codes and the product page code tell the results apart in onActivityResult.
     * Only the user-mode code and the product page code are handled there.
     */
    public static final int USERMODE_FRAGMENT_REQUEST_CODE = 677;
    public static final int CHOCHMARK_FRAGMENT_REQUEST_CODE = 647;
    /**
     * Inflated in onCreateView but not attached to any parent there.
     */
    public View headerView;
    public static final int PRODUCT_DETAIL_FOR_RESULT = 823;
    public RecyclerView recyclerView;
    public RelativeLayout nonProductRL;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout popularLuxWrapperAnim;
    public TextView popularLuxLeftButtonAnim;
    public TextView popularLuxRightButtonAnim;
//brands compaign screen
    public  FrameLayout campaignHeaderFrameLayout;
    public  ImageView campaignHeaderNetworkImageView;
    public  TextView campaignHeaderTitle;
    public  TextView campaignHeaderProductCount;

    public ScrollableLayout scrollableLayout;



    /**
     * Campaign id, search text and profile id come from the creation arguments or the saved state,
     * and loadGridData puts them into the request model.
     */
    public String campId;
    public String searchText;
    /**
     * After the first successful page this holds that reply. Each later page replaces its items
     * with just that page. Before saving, onSaveInstanceState swaps in the adapter's full list, so
     * a restore rebuilds every loaded item.
     */
    public ResponseModel<ProductFeedRespModel> response;
    public ProductAdapter adapter;
    public StaggeredGridLayoutManager gridLayoutManager;
    /**
     * The last request this fragment sent and kept: a feed, explore or like request. The retry
     * button sends it again, and onRefresh cancels it if it is a feed or explore request.
     */
    public Request request;
    /**
     * Index of the next page to ask for. loadGridData sends the current value and then adds one,
     * so the first call sends 0 and leaves 1.
     */
    public int feedLine;
    /**
     * True until initAdapter runs, so the first successful reply builds the adapter before
     * anything is appended.
     */
    public boolean first_request = true;
    /**
     * Set when a page is asked for and cleared in exploreRequestSuccess, so scrolling cannot start
     * a second page while one is pending.
     */
    public boolean flag_loading = false;
    /**
     * Set once a page comes back empty or without items, which stops scroll-triggered loading
     * until onRefresh clears it.
     */
    public boolean flag_no_more = false;
    public ProductListType productListType;

    public String profileId;
    public ExploreReqModel dataExplore;
    public PromotedClosetsManager promotedClosetsManager;

    public UserModeModel userMode;


    public ProductsFragment() {
        // Required empty public constructor
    }


    /**
     * Builds the adapter over an empty list; items arrive later through adapter.append. It is
     * called on the first successful reply or when restoring saved state, and any exception is
     * only printed.
     */
    private void initAdapter()
    {

        try {
            // Cleared first so the first_request check in exploreRequestSuccess does not build a
            // second adapter.
            first_request = false;

            // Only the main feed with the navigation tab shown gets the header and the padding
            // that leaves room for it.
            if(productListType == ProductListType.main && userMode != null && userMode.showNavigationTab == true) {
                popularLuxWrapperAnim.setVisibility(View.VISIBLE);
                final float scale = getResources().getDisplayMetrics().density;
                // Converts 53 dp to pixels, rounded to nearest: at density 1.5, 53 × 1.5 + 0.5 =
                // 80 px. The bottom padding is 120 dp converted the same way by the utility.
                int pixels = (int) (53 * scale + 0.5f);
                recyclerView.setPadding(0,pixels,0, (int) DpPxConverterUtil.convertDpToPixel(120, getActivity()));
            }


            ArrayList<ProductModel> list = new ArrayList<>();
            adapter = new ProductAdapter(getActivity(), list, productListType, recyclerView, this);
            adapter.setPromotedClosetsManager(this.promotedClosetsManager);

            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(4);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


            // Keeps child views from taking focus, so focus changes inside cells do not scroll the
            // list.
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            recyclerView.setAdapter(adapter);

            // Every scroll goes through forwardRVScrolled into onRVScrolled, which handles both
            // paging and hiding or showing the header.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    forwardRVScrolled(ProductsFragment.this, recyclerView, dx, dy);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Sends the request for page feedLine of the current list type, then advances feedLine.
     * flag_loading is raised before the switch and is only cleared by the success handler. If no
     * request goes out (null list type, search without text, or an unlisted type), the flag stays
     * raised.
     */
    private void loadGridData()
    {
        flag_loading = true;

        if (productListType != null)
        {
            switch (productListType)
            {
                case main: {
                    FeedLineReqModel requestModel = new FeedLineReqModel(feedLine, null, null, null, null);
                    feedLine++;
                    request = new ProductFeedRequest("https://api.shop.example/V2/product/feed/main_V2", requestModel, this);
                    sendRequest(request);
                    // The main feed also asks the promoted closets manager for its data alongside
                    // each page. The adapter was given that manager in initAdapter.
                    promotedClosetsManager.createRequest(PromotedClosetsManager.Types.MAIN_FEED, null);
                    break;
                }
                // Recently visited items are keyed by the stored user id. Favourites, profile,
                // acquired and traded items use profileId from the arguments instead.
                case last_visiteds: {
                    FeedLineReqModel requestModel = new FeedLineReqModel(feedLine, PerstntSharedPref.getUserId(), null, null, null);
                    feedLine++;
                    request = new ProductFeedRequest("https://api.shop.example/V2/product/feed/last-visited", requestModel, this);
                    sendRequest(request);
                    break;
                }
                case favorites: {
                    FeedLineReqModel requestModel = new FeedLineReqModel(feedLine, profileId, null, null, null);
                    feedLine++;
                    request = new ProductFeedRequest("https://api.shop.example/V2/profile/favorites", requestModel, this);
                    sendRequest(request);
                    break;
                }
                case profile: {
                    FeedLineReqModel requestModel = new FeedLineReqModel(feedLine, profileId, null, null, null);
                    feedLine++;
                    request = new ProductFeedRequest("https://api.shop.example/V2/profile/shared-items", requestModel, this);
                    sendRequest(request);
                    break;
                }
                case acquired: {
                    FeedLineReqModel requestModel = new FeedLineReqModel(feedLine, profileId, null, null, null);
                    feedLine++;
                    request = new ProductFeedRequest("https://api.shop.example/V2/profile/acquired", requestModel, this);
                    sendRequest(request);
                    break;
                }
                case traded: {
                    FeedLineReqModel requestModel = new FeedLineReqModel(feedLine, profileId, null, null, null);
                    feedLine++;
                    request = new ProductFeedRequest("https://api.shop.example/V2/profile/treaded", requestModel, this);
                    sendRequest(request);
                    break;
                }
                // Campaign pages pass campId in the third slot of the request model, and search
                // pages pass the text in the fourth.
                case campaign: {
                    FeedLineReqModel requestModel = new FeedLineReqModel(feedLine, null, campId, null, null);
                    feedLine++;
                    request = new ProductFeedRequest("https://api.shop.example/V2/campaigns/self", requestModel, this);
                    sendRequest(request);
                    break;
                }
                case explore: {

                    // Rebuilds the explore model with the new page number and copies every filter
                    // from the previous model. dataExplore must already be set from the arguments
                    // or the saved state.
                    dataExplore = new ExploreReqModel(feedLine, dataExplore.catId, dataExplore.subCatId, dataExplore.brand, dataExplore.size, dataExplore.color, dataExplore.selectedConditionIsNew, dataExplore.shipping, dataExplore.minPrice, dataExplore.maxPrice);
                    feedLine++;
                    request = new ExploreRequest(dataExplore, this);
                    sendRequest(request);
                    break;
                }
                case search: {
                    if (searchText != null) {
                        FeedLineReqModel requestModel = new FeedLineReqModel(feedLine, null, null, searchText, null);
                        feedLine++;
                        request = new ProductFeedRequest("https://api.shop.example/V2/search", requestModel, this);
                        sendRequest(request);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }



    /**
     * Packs the creation values into the fragment arguments, which onViewCreated reads when there
     * is no saved list. Strings and the explore model are put even when null. The list type is
     * only put when it is non-null, so it is read back as null otherwise.
     */
    public static ProductsFragment newInstance(ProductListType productListType, ExploreReqModel dataValues, String profileId, String campId, String searchText)
    {

        Bundle args = new Bundle();

        args.putString("campId", campId);
        args.putString("searchText", searchText);
        if (productListType != null)
        {
            args.putSerializable("productListType", productListType);
        }
        args.putSerializable("dataExplore", dataValues);
        args.putString("profileId", profileId);

        ProductsFragment newFragment = new ProductsFragment();
        newFragment.setArguments(args);

        return newFragment;
    }

    /**
     * Loads the next page once the last visible position is within five of the item count and no
     * load is pending or finished. For example, with 40 items and position 35 visible, 40 <= 35 +
     * 5, so a page is requested. The header then slides out when scrolling down faster than 5 px
     * and slides back in when scrolling up faster than 5 px. Smaller moves leave it as it is.
     */
    private void onRVScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        if(recyclerView.getLayoutManager().getItemCount() <= ((GridLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 5 && !flag_loading && !flag_no_more )
        {
            loadGridData();
        }
        if (dy > 5) { //check for scroll down
            // The visibility checks keep the animation from replaying while the header is already
            // in the wanted state.
            if(popularLuxWrapperAnim.getVisibility()==View.VISIBLE && userMode != null && userMode.showNavigationTab == true)
            {
                popularLuxWrapperAnim.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
                popularLuxWrapperAnim.setVisibility(View.GONE);
            }

        } else if (dy < -5 ) { //check for scroll up
            if(popularLuxWrapperAnim.getVisibility()==View.GONE && userMode != null && userMode.showNavigationTab == true)
            {
                popularLuxWrapperAnim.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_top));
                popularLuxWrapperAnim.setVisibility(View.VISIBLE);
            }

        }
    }

    private void triggerButtonVisualizations() {
        // Stores the value of the first tab item if it is selected, otherwise the second item's
        // value. This needs at least two items in navigationTabItems. The stored mode then drives
        // the button styling below and the click checks in onClick.
        PerstntSharedPref.setFenradexMode(String.valueOf((userMode.navigationTabItems.get(0).selected == true) ? userMode.navigationTabItems.get(0).value : userMode.navigationTabItems.get(1).value));
        popularLuxLeftButtonAnim.setText(userMode.navigationTabItems.get(0).text);
        popularLuxRightButtonAnim.setText(userMode.navigationTabItems.get(1).text);

        // Mode "1" gives the right button the selected background and the left one the unselected
        // background; any other stored mode gives the reverse.
        if ("1".equals(PerstntSharedPref.getFenradexMode()))
        {
            popularLuxLeftButtonAnim.setBackgroundResource(R.drawable.populer_lux_left_un_selected);
            popularLuxRightButtonAnim.setBackgroundResource(R.drawable.populer_lux_right_selected);

            popularLuxLeftButtonAnim.setTextColor(Color.parseColor("#505050"));
            popularLuxRightButtonAnim.setTextColor(Color.parseColor("#9A9A9A"));

        }
        else
        {
            popularLuxLeftButtonAnim.setBackgroundResource(R.drawable.populer_lux_left_selected);
            popularLuxRightButtonAnim.setBackgroundResource(R.drawable.populer_lux_right_un_selected);

            popularLuxLeftButtonAnim.setTextColor(Color.parseColor("#9A9A9A"));
            popularLuxRightButtonAnim.setTextColor(Color.parseColor("#505050"));
        }

    }


    /**
     * Applies the user-mode flags from the latest reply. It can open the mode form dialog and the
     * coach-mark dialog, each targeted at this fragment so their results come back through
     * onActivityResult. It then styles the header buttons. Failures to show a dialog are
     * swallowed.
     */
    private void triggerPopularLuxButtonBackgroundInitialization()
    {
        if(userMode.showForm)
        {
            try {
                UserModeDialogFragment settingsFragment = UserModeDialogFragment.newInstance(userMode);
                settingsFragment.setTargetFragment(this, USERMODE_FRAGMENT_REQUEST_CODE);
                settingsFragment.show(getFragmentManager(), "userModeDialogFragment");
            } catch (Exception e) {}
        }

        if(userMode.showCoachmark)
        {

            try {
                CochMarkDialogFragment cochMarkDialogFragment = CochMarkDialogFragment.newInstance();
                cochMarkDialogFragment.setTargetFragment(this, CHOCHMARK_FRAGMENT_REQUEST_CODE);
                cochMarkDialogFragment.show(getFragmentManager(), "cochMarkDialogFragment");
            } catch (Exception e) {}
        }

        if(userMode.showNavigationTab)
        {
            triggerButtonVisualizations();
        }

    }

    /**
     * Static accessors used by the anonymous listeners in onCreateView and initAdapter to reach
     * this fragment's list and header.
     */
    public static RecyclerView getRecyclerView(ProductsFragment fragment) {
        return fragment.recyclerView;
    }

    public static void forwardRVScrolled(ProductsFragment fragment, RecyclerView recyclerView, int dx, int dy) {
        fragment.onRVScrolled(recyclerView, dx, dy);
    }

    public static FrameLayout getCampaignHeaderFrameLayout(ProductsFragment fragment) {
        return fragment.campaignHeaderFrameLayout;
    }

    /**
     * Ad cells open their target URL in the in-app web view activity.
     */
    @Override
    public void adCellCalled(String target) {
        Intent intent = new Intent(getActivity(), WebViewActivity2.class);
        intent.putExtra("url", target);
        startActivity(intent);
    }

    @Override
    public void announcementCellCalled(AnnouncementRespModel announcement) {
        ((BaseActivity)getActivity()).navigateAnnouncement(announcement);
    }

    /**
     * Handles replies for every list type, since productFeedRequestSuccess forwards here. It ends
     * the loading state, fills the campaign header, builds the adapter on the first reply and
     * applies the user mode. It then appends the page and shows either the list or the
     * empty-profile view. A null reply shows the common error, and a failed reply shows the
     * server's error text.
     */
    @Override
    public void exploreRequestSuccess(ResponseModel<ProductFeedRespModel> response) {
        flag_loading = false;
        swipeRefreshLayout.setRefreshing(false);
        syncErrorAndLoadingViews(false);
        if (response != null)
        {
            if (response.success) {

                // The campaign header is filled only when the reply carries one; the view itself
                // is shown or hidden in onViewCreated by list type.
                if(response.data.campHeader != null)
                {
                    GlideApp
                            .with(FenradexApplication.getInstance())
                            .load(response.data.campHeader.cover)
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(campaignHeaderNetworkImageView);
                    campaignHeaderTitle.setText(response.data.campHeader.title);
                    campaignHeaderProductCount.setText(response.data.campHeader.productCount);
                }

                try {
                    // A reply can be successful and still carry a message to show to the user.
                    if(!TextUtils.isEmpty(response.data.errorMessage)) {
                        showSnackbarMessage(response.data.errorMessage);
                    }
                }
                catch (Exception e) {}


                // Overwritten on every page, so a page without a user mode leaves it null and the
                // header toggling in onRVScrolled stops.
                userMode = response.data.userMode;

                if (first_request) initAdapter();
                if(userMode != null){
                    triggerPopularLuxButtonBackgroundInitialization();
                }

                // The first page is kept whole. Later pages replace the stored items with just
                // that page, so the append below adds only the new items: 20 items on page 0, then
                // 20 on page 1, leaves 40 in the adapter. An empty page or a missing item list
                // marks the end of the feed.
                if (this.response == null) {
                    this.response = response;
                } else if (response.data.items != null) {
                    if(response.data.items.size() == 0)
                        flag_no_more = true;

                    if (this.response.data.items != null)
                        this.response.data.items = response.data.items;
                }else{
                    flag_no_more = true;
                    this.response.data.items = new ArrayList<>();
                }

                if (this.response.data.items != null) {
                    try {
                        adapter.append(this.response.data.items);
                    } catch (Exception e) {}
                }

                // Only a profile list swaps to the "no products" view when the adapter is empty;
                // every other type shows the list even if it is empty.
                if(productListType == ProductListType.profile){
                    if(adapter == null || adapter.productList.size() == 0) {
                        nonProductRL.setVisibility(View.VISIBLE);
                        scrollableLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        nonProductRL.setVisibility(View.GONE);
                        scrollableLayout.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    nonProductRL.setVisibility(View.GONE);
                    scrollableLayout.setVisibility(View.VISIBLE);
                }
            } else {
                showSnackbarMessage(response.error.text);
            }
        }
        else
        {
            showSnackbarCommonError();
        }
    }

    /**
     * Sends the same favourites request whether the product is being liked or unliked, and updates
     * the cell immediately without waiting for the reply. Not liked with 3 likes becomes 4 with a
     * filled heart; liked with 1 like becomes 0, and the count text is then left blank.
     */
    @Override
    public void likeCellCalled(int position, ProductAdapter.ViewHolder holder) {
        ProductModel currentProduct = adapter.productList.get(position);
        Boolean favorite = adapter.productList.get(position).currentUserLiked;

        LikeFollowCommentReqModel requestData = new LikeFollowCommentReqModel(currentProduct.pid, currentProduct.puid, 0, null);
        request = new LikeFollowCommentRequest("LIKE", "https://api.shop.example/V2/product/add/favorites", requestData, this);
        sendRequest(request);

        if (!favorite) {
            currentProduct.likedCount++;
            holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart);
        } else {
            currentProduct.likedCount--;
            holder.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative);
        }
        if (currentProduct.likedCount != 0) {
            holder.pBoxFavCountTV.setText(String.valueOf(currentProduct.likedCount));
        } else {
            holder.pBoxFavCountTV.setText("");
        }

        adapter.productList.get(position).currentUserLiked = (!favorite);
    }


    /**
     * A failed like only shows a message; the count and heart already changed in likeCellCalled
     * are not put back.
     */
    @Override
    public void likeFollowCommentRequestSuccess(ResponseModel<CommentModel> response, String type) {
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
            } else {
                showSnackbarMessage(response.error.text);
            }
        }
        else
        {
            showSnackbarCommonError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning OK from the product page reloads the list from the first page.
        if(resultCode == Activity.RESULT_OK && requestCode == PRODUCT_DETAIL_FOR_RESULT)
        {
            onRefresh();
        }
        else if(resultCode == Activity.RESULT_OK && requestCode == USERMODE_FRAGMENT_REQUEST_CODE)
        {
            // Defaults to mode 1 if the dialog sent no selection. The value is stored as a string
            // and parsed back to send it, and a successful mode change then triggers onRefresh.
            int usModeSel = data.getIntExtra("selection", 1);

            PerstntSharedPref.setFenradexMode( String.valueOf(usModeSel) );

            SetFenradexModeReqModel model = new SetFenradexModeReqModel(Integer.parseInt(PerstntSharedPref.getFenradexMode()));
            sendRequest(new SetFenradexModeRequest(model , this));
        }

    }

    @Override
    public void campaignCellCalled(ProductModel product, String campIdd) {
        // Campaign cells without preselected catalog data do nothing.
        if(product.preSelectedCatalogData == null) return;

                Intent intent = new Intent(getContext(), CatalogPage.class);
                intent.putExtra("preSelectedData", product.preSelectedCatalogData.convert());
                intent.putExtra("campMode", true);
                intent.putExtra("campTitle", product.title);
                intent.putExtra("campCover", product.cover);
                startActivity(intent);
    }

    /**
     * Product and comment taps open the product page for a result, so an OK result there refreshes
     * this list. A comment tap also asks the page to focus the comments.
     */
    @Override
    public void productCellCalled(int productId, int userId, String imgName) {
        Intent intent = new Intent(getActivity(), ProductPage.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productUId", userId);
        intent.putExtra("coverImg", imgName);
        startActivityForResult(intent, PRODUCT_DETAIL_FOR_RESULT);


    }

    @Override
    public void commentCellCalled(int productId, int userId) {
        Intent intent = new Intent(getActivity(), ProductPage.class);
        intent.putExtra("focusCommentRequested", true);
        intent.putExtra("productId", productId);
        intent.putExtra("productUId", userId);
        startActivityForResult(intent, PRODUCT_DETAIL_FOR_RESULT);

    }

    @Override
    public void userCellCalled(int userId) {
        Intent intent = new Intent(getActivity(), ProfileRemakeActivity.class);
        intent.putExtra("profileId", userId);
        startActivity(intent);
    }

    /**
     * The retry button clears the last error and resends the kept request. Each header button
     * sends a mode change only when that mode is not already stored, so tapping the active button
     * sends nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == this.getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if ( v == popularLuxLeftButtonAnim) {

            if (!"1".equals(PerstntSharedPref.getFenradexMode()))
            {
                PerstntSharedPref.setFenradexMode("1");
                SetFenradexModeReqModel model = new SetFenradexModeReqModel(1);
                sendRequest(new SetFenradexModeRequest(model , this));
            }


        }else if (v == popularLuxRightButtonAnim) {
            if (!"2".equals(PerstntSharedPref.getFenradexMode()))
            {
                PerstntSharedPref.setFenradexMode("2");
                SetFenradexModeReqModel model = new SetFenradexModeReqModel(2);
                sendRequest(new SetFenradexModeRequest(model , this));
            }
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_products, container, false);

        bindViews(view);
        this.getRetryButton().setOnClickListener(this);


        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        nonProductRL = view.findViewById(R.id.nonProductRL);
        // The empty-profile view opens the screen for adding a new product.
        nonProductRL.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewProduct.class);
                startActivity(intent);
            }
        });

        recyclerView = view.findViewById(R.id.productsRV);

        popularLuxWrapperAnim = view.findViewById(R.id.populer_lux_header_wrapper_anim);
        popularLuxLeftButtonAnim = view.findViewById(R.id.populer_lux_header_button_left_anim);
        popularLuxRightButtonAnim = view.findViewById(R.id.populer_lux_header_button_right_anim);

        popularLuxLeftButtonAnim.setOnClickListener(this);
        popularLuxRightButtonAnim.setOnClickListener(this);

        headerView = inflater.inflate(R.layout.popular_lux_brands_header_fake, container, false);




//brands compaign screen
        campaignHeaderFrameLayout = view.findViewById(R.id.campaignHeaderFrameLayout);
        campaignHeaderNetworkImageView = view.findViewById(R.id.campaignHeaderNetworkImageView);
        campaignHeaderTitle = view.findViewById(R.id.campaignHeaderTitle);
        campaignHeaderProductCount = view.findViewById(R.id.campaignHeaderProductCount);


        scrollableLayout =  view.findViewById(R.id.scrollableLayout);

        // The tab bar is the handle for dragging the scrollable layout.
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        scrollableLayout.setDraggableView(tabLayout);
        // Until the layout reaches its maximum scroll the tabs stay put. Beyond it they move down
        // by the overflow: with maxY 200 and y 250 they shift 50 px. The campaign header moves at
        // half the scroll using integer division, so y 101 gives 50.
        scrollableLayout.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {

                float tabsTranslationY;
                if (y < maxY) {
                    tabsTranslationY = 0F;
                } else {
                    tabsTranslationY = y - maxY;
                }
                tabLayout.setTranslationY(tabsTranslationY);
                getCampaignHeaderFrameLayout(ProductsFragment.this).setTranslationY(y / 2);
            }
        });

        // The outer layout asks the product list whether it can still scroll, so scrolling passes
        // between the header area and the list.
        scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                return getRecyclerView(ProductsFragment.this).canScrollVertically(direction);
            }
        });



        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // A new promoted closets manager is made on each view creation, before loadGridData can
        // use it in the main feed.
        promotedClosetsManager = new PromotedClosetsManager();

        // State is restored only if a reply was saved; onSaveInstanceState writes nothing until
        // there is one. Without a saved reply, the arguments are read again and page feedLine is
        // requested, starting at 0 for a new fragment.
        if (savedInstanceState != null && savedInstanceState.getSerializable("response") != null)
        {
            campId = savedInstanceState.getString("campId");
            searchText = savedInstanceState.getString("searchText");
            profileId = savedInstanceState.getString("profileId");
            feedLine = savedInstanceState.getInt("feedLine");
            // A page that was still loading is asked for again on the next scroll.
            if (savedInstanceState.getBoolean("flag_loading") && feedLine > 0) feedLine--;
            flag_loading = false;
            // initAdapter below clears this flag again, so the restored value does not survive the
            // restore.
            first_request = savedInstanceState.getBoolean("first_request");
            flag_no_more = savedInstanceState.getBoolean("flag_no_more");
            response = (ResponseModel<ProductFeedRespModel>) savedInstanceState.getSerializable("response");
            this.userMode = (UserModeModel) savedInstanceState.getSerializable("userMode");


            productListType = (ProductListType)savedInstanceState.getSerializable("productListType");
            dataExplore = (ExploreReqModel) savedInstanceState.getSerializable("dataExplore");
            initAdapter();
            // The saved reply holds the whole list, so one append rebuilds every loaded item.
            if (response.data.items != null) {
                adapter.append(response.data.items);
            }

            if(userMode != null && userMode.showNavigationTab == true){
                triggerButtonVisualizations();
            }
        }
        else
        {
            campId = getArguments().getString("campId");
            searchText = getArguments().getString("searchText");
            profileId = getArguments().getString("profileId");
            productListType = (ProductListType)getArguments().getSerializable("productListType");
            dataExplore = (ExploreReqModel) getArguments().getSerializable("dataExplore");
            loadGridData();
        }



        //Campaign Check
        if(productListType != ProductListType.campaign)
        {
            campaignHeaderFrameLayout.setVisibility(View.GONE);
            scrollableLayout.setMaxScrollY(0);
        }
        else
        {
            campaignHeaderFrameLayout.setVisibility(View.VISIBLE);
            scrollableLayout.setMaxScrollY( (int) DpPxConverterUtil.convertDpToPixel(200, getActivity()));

        }






    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Nothing is saved before the first successful reply. The adapter's full list replaces the
     * reply's items so the restore can append everything at once. adapter must be set whenever
     * response is.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (response != null && response.data != null) {
            if (adapter.productList != null) {
                response.data.items = adapter.productList;
            }
            outState.putString("campId", campId);
            outState.putString("searchText", searchText);
            outState.putString("profileId", profileId);
            outState.putInt("feedLine", feedLine);
            outState.putBoolean("flag_loading", flag_loading);
            outState.putBoolean("first_request", first_request);
            outState.putBoolean("flag_no_more", flag_no_more);
            outState.putSerializable("productListType", productListType);
            outState.putSerializable("response", response);
            outState.putSerializable("userMode", userMode);
            outState.putSerializable("dataExplore", dataExplore);
        }
    }

    /**
     * Clears paging state and the adapter, then reloads from page zero. It runs on
     * pull-to-refresh, after an OK result from the product page and after a successful mode
     * change. Any exception here is swallowed.
     */
    @Override
    public void onRefresh() {

        try{
            flag_no_more = false;
            feedLine = 0;
            if (adapter != null) adapter.clear();
            response = null;
            // A page still loading from before the refresh must not land in the new list.
            if (request instanceof ProductFeedRequest || request instanceof ExploreRequest) request.cancel();
            loadGridData();
        }catch (Exception e){}
    }

    /**
     * Feed and explore replies share one handler.
     */
    @Override
    public void productFeedRequestSuccess(ResponseModel<ProductFeedRespModel> response) {
        exploreRequestSuccess(response);
    }

    /**
     * A successful mode change reloads the list so it matches the new mode; a failed one only
     * shows a message.
     */
    @Override
    public void setFenradexModeRequestSuccess(ResponseModel<EmptyModel> response) {
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                onRefresh();
            } else {
                showSnackbarMessage(response.error.text);
            }
        }
        else
        {
            showSnackbarCommonError();
        }
    }
}
