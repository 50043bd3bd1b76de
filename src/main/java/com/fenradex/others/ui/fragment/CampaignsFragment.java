/*
 * Shows a paged grid of campaigns under a parallax header that shows the campaign head of the
 * first reply. Pages are fetched by the feedLine counter, and each accepted reply is merged into
 * the kept response, after which the adapter is rebuilt from it. Scrolling to the end loads the
 * next page unless a load is running or an empty page has been seen. Pull-to-refresh resets paging
 * and increments requestGeneration so replies to older requests are dropped. The response and
 * paging state are saved to instance state and restored when the fragment is re-created.
 */
package com.fenradex.others.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity;
import com.fenradex.library.network.Request;
import com.fenradex.others.adapter.CampaignsAdapter;
import com.fenradex.others.model.entity.browse.CampaignModel;
import com.fenradex.others.model.network.browse.CampaignListRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.HeaderGridView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnScrollChangedListener;
import ru.noties.scrollable.ScrollableLayout;

public class CampaignsFragment extends BaseFragment implements AbsListView.OnScrollListener, View.OnClickListener, CampaignsAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private HeaderGridView headerGridView;
    private CampaignsAdapter adapter;
    /**
     * True from loadGridData until a reply is accepted. It keeps onScroll from sending a second
     * request for the same page.
     */
    private boolean flag_loading = false;
    /**
     * Set once a page comes back with no items, which stops further loading from scrolling.
     */
    private boolean flag_no_more = false;
    /**
     * Index of the next page to ask for. It goes up by one after each accepted reply and goes back
     * to 0 on refresh.
     */
    private int feedLine = 0;
    /**
     * Each request captures this value. Replies whose captured value no longer matches, because a
     * refresh happened meanwhile, are ignored.
     */
    private int requestGeneration = 0;
    private ImageView campaignHeaderIV;
    private TextView campaignHeaderTitle;
    private TextView campaignHeaderProductCount;
    private TextView campaignHeaderStatus;
    /**
     * Merged reply: the first page's header plus every item received since. It is null until the
     * first reply arrives.
     */
    private CampaignListRespModel response;
    private FrameLayout campaignHeaderFrameLayout;
    private ScrollableLayout scrollableLayout;

    /**
     * Start of actions
     */
    private void loadGridData() {
        // The flag is set before the request goes out, so scroll events during the request cannot
        // start another one.
        flag_loading = true;
        makeRequest();
    }

    private void makeRequest() {
        Request request = new Request("https://api.shop.example/V1.1/campaigns/list").withLifecycle(this);
        request.addPostData("feedLine", String.valueOf(feedLine));
        // Captured at send time so the callbacks can detect a refresh that happened while this
        // request was running.
        final int generation = requestGeneration;
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, boolean internetConnectivity) {
                if (generation != requestGeneration) return;
                requestFail(message, internetConnectivity);
            }

            @Override
            public void onSuccess(JSONObject responseJson) {
                if (generation != requestGeneration) return;
                // Json response to Model response
                Gson gson = new GsonHelper().Create();
                CampaignListRespModel response = gson.fromJson(responseJson.toString(), CampaignListRespModel.class);
                onRequestSuccess(response);
                // Incremented only after the reply is handled. After a refresh, for example, the
                // first accepted reply moves feedLine from 0 to 1, so the next scroll asks for
                // page 1.
                feedLine++;
            }
        });
    }
    /**
     * End of actions
     */

    public static CampaignsFragment newInstance() {
        Bundle args = new Bundle();
        CampaignsFragment fragment = new CampaignsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaigns, container, false);
        bindViews(view);

        getRetryButton().setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);

        headerGridView = (HeaderGridView) view.findViewById(R.id.productsRV);
        // The adapter starts empty and is filled by updateUIData.
        adapter = new CampaignsAdapter(getActivity(), new ArrayList<CampaignModel>(), CampaignsFragment.this);
        headerGridView.setAdapter(adapter);

        campaignHeaderFrameLayout = view.findViewById(R.id.campaignHeaderFrameLayout);
        campaignHeaderFrameLayout.setOnClickListener(this);

        campaignHeaderIV = view.findViewById(R.id.campaignHeaderNetworkImageView);
        campaignHeaderTitle = view.findViewById(R.id.campaignHeaderTitle);
        campaignHeaderProductCount = view.findViewById(R.id.campaignHeaderProductCount);
        campaignHeaderStatus = view.findViewById(R.id.campaignHeaderStatus);

        scrollableLayout = view.findViewById(R.id.scrollableLayout);

        final TabLayout tabLayout = view.findViewById(R.id.tabs);
        scrollableLayout.setDraggableView(tabLayout);

        // The tabs stay in place until the header is scrolled fully away, then move by the
        // overshoot so they stay pinned. The header moves at half speed. Example: with maxY 300
        // and y 350, the tabs move by 50 and the header by 175. y / 2 is integer division, so y 5
        // gives 2.
        scrollableLayout.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {
                float tabsTranslationY;

                if (y < maxY) {
                    tabsTranslationY = .0F;
                } else {
                    tabsTranslationY = y - maxY;
                }

                tabLayout.setTranslationY(tabsTranslationY);
                campaignHeaderFrameLayout.setTranslationY(y / 2);
            }
        });


        // Lets the scrollable layout ask the grid whether it can still scroll itself, so it knows
        // when to hand scrolling over.
        scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                return headerGridView.canScrollVertically(direction);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores only when a response was saved, otherwise fetches the first page. A saved
        // flag_loading of true is restored and its request is issued again.
        if (savedInstanceState != null && savedInstanceState.getSerializable("response") != null) {
            feedLine = savedInstanceState.getInt("feedLine");
            flag_loading = savedInstanceState.getBoolean("flag_loading");
            flag_no_more = savedInstanceState.getBoolean("flag_no_more");

            response = (CampaignListRespModel) savedInstanceState.getSerializable("response");
            updateUIData();
            if (flag_loading) loadGridData();
        } else {
            loadGridData();
        }
    }

    /**
     * Needs a non-null response. The header is filled only when campHead is present. The adapter's
     * contents are replaced wholesale with the accumulated item list. The scroll listener is
     * attached only once items exist, so no page load can be triggered before the first reply.
     */
    private void updateUIData() {
        if (response.campHead != null) {
            Glide.with(FenradexApplication.getInstance()).load(response.campHead.cover).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().into(campaignHeaderIV);
            campaignHeaderTitle.setText(response.campHead.title);
            campaignHeaderProductCount.setText(response.campHead.productCount);
            campaignHeaderStatus.setText(response.campHead.productStatus);
        }
        if (response.items != null) {
            adapter.clear();
            adapter.addAll(response.items);

            headerGridView.setOnScrollListener(CampaignsFragment.this);
        }
    }

    @Override
    public void campaignItemClicked(CampaignModel campaignModel, int index) {
        Intent intent = new Intent(getContext(), ExploreRemakeProductActivity.class);
        intent.putExtra("preSelectedFilters", campaignModel.preSelectedCatalogData.convert());
        intent.putExtra("title", campaignModel.title);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Clears the error and hides the error views, then sends a request directly with the
        // current feedLine and generation. The loading flag is not set again here.
        if (v == getRetryButton()) {
            setLastError(null);
            syncErrorAndLoadingViews(false);

            makeRequest();
        } else if (v == campaignHeaderFrameLayout) {
            // The header opens the first campaign in the list, and only when at least one item has
            // been loaded.
            if (response != null && response.items != null && !response.items.isEmpty()) {
                Intent intent = new Intent(getContext(), ExploreRemakeProductActivity.class);
                intent.putExtra("preSelectedFilters", response.items.get(0).preSelectedCatalogData.convert());
                intent.putExtra("title", response.items.get(0).title);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Incrementing the generation first makes any reply still in flight be ignored. Paging
        // then restarts from page 0 with an empty adapter and no kept response.
        requestGeneration++;
        flag_no_more = false;
        adapter.clear();
        feedLine = 0;
        response = null;
        loadGridData();
    }

    /**
     * The first reply is kept whole, header included. Later replies only add their items, and
     * their header is ignored. An empty or missing page sets flag_no_more. Example: pages of 10,
     * 10 and 0 items leave 20 items in the grid and stop further loading.
     */
    public void onRequestSuccess(CampaignListRespModel response) {
        flag_loading = false;
        swipeRefreshLayout.setRefreshing(false);
        syncErrorAndLoadingViews(false);

        if (response.items == null || response.items.isEmpty())
            flag_no_more = true;

        if (this.response == null) {
            this.response = response;
        } else {
            List<CampaignModel> newItems = response.items;
            if (newItems != null)
                this.response.items.addAll(newItems);
        }

        updateUIData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last visible row reaches the end. Example: first visible 12 plus 8 visible
        // gives 20, which is at least a total of 20.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            if (!flag_loading && !flag_no_more) {
                loadGridData();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The response is saved as Serializable. If it is null, as right after a refresh before
        // any reply, the restore in onViewCreated fetches the first page instead.
        super.onSaveInstanceState(outState);

        outState.putInt("feedLine", feedLine);
        outState.putBoolean("flag_loading", flag_loading);
        outState.putBoolean("flag_no_more", flag_no_more);
        outState.putSerializable("response", response);
    }
}
