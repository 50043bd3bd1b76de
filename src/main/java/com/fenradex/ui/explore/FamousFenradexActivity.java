/*
 * Shows a two-column grid of profiles loaded page by page, lets the user follow or unfollow each
 * one and opens a profile when its photo is tapped. loadListData sends the page index in feedLine
 * and then increments it. userFeedRequestSuccess keeps the first page as response and appends
 * later pages to its user list, setting flag_no_more when a later page is empty or has no list. A
 * scroll listener requests the next page near the end, guarded by flag_loading, flag_no_more and
 * preLast, and pull-to-refresh resets the paging. The paging state and the accumulated response
 * are saved with the instance state and replayed when the activity is recreated.
 */
package com.fenradex.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.fenradex.R;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.library.trackingManagers.TrackingScreenManager;
import com.fenradex.model.entity.profile.ProfileSummaryModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.model.network.profile.ProfileReqModel;
import com.fenradex.model.network.profile.UserFeedRespModel;
import com.fenradex.service.FollowRequest;
import com.fenradex.service.UserFeedRequest;
import com.fenradex.ui.BaseActivity;

import java.util.ArrayList;

public class FamousFenradexActivity extends BaseActivity implements View.OnClickListener, UserFeedRequest.Listener, FollowRequest.Listener, SwipeRefreshLayout.OnRefreshListener, FamousFenradexAdapter.AdapterOnClickListener {

    /**
     * Taken from the intent or from saved state and sent with every page request.
     */
    public String profileId;

    /**
     * Index of the next page to request; it starts at 0 and becomes 1 as soon as the first request
     * is built.
     */
    public int feedLine;
    /**
     * The last request sent, either a page or a follow request; the retry button resends it, and
     * onRefresh cancels it only when it is a page request.
     */
    public Request request;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Accumulated list of all pages; it is null before the first page and again after a refresh,
     * so the next page replaces the list instead of being appended.
     */
    public ResponseModel<UserFeedRespModel> response;
    public FamousFenradexAdapter adapter;
    public RecyclerView listView;
    /**
     * Last visible position that started a load, so that repeated scroll events at the same
     * position do not start more loads.
     */
    public int preLast;

    /**
     * True while a page request is in flight; only userFeedRequestSuccess sets it back to false.
     */
    public boolean flag_loading = false;
    /**
     * Set when a later page comes back empty or without a list; only onRefresh clears it.
     */
    public boolean flag_no_more = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_fenradex);
        initErrorViews();
        initBasketViews();
        setupToolbarBackGrey();
        setToolbarTitle2("Ünlü Dolaplar");

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);

        listView = (RecyclerView) findViewById(R.id.listView);
        GridLayoutManager layoutManager = new GridLayoutManager(FamousFenradexActivity.this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        adapter = new FamousFenradexAdapter(new ArrayList<ProfileSummaryModel>());
        listView.setAdapter(adapter);
        listView.addItemDecoration(new GridSpacingItemDecoration(2, 14, false));
        adapter.setAdapterOnClickListener(this);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = layoutManager.getItemCount();

                int currentLastItem = layoutManager.findLastVisibleItemPosition();

                // Load the next page when the end of the list comes close
                if (lastItem <= currentLastItem + 4) {

                    if (preLast != currentLastItem) {

                        if (!flag_loading && !flag_no_more) {
                            preLast = currentLastItem;
                            loadListData();

                        }
                    }
                }
            }
        });

        // State is restored only when a response was saved; otherwise a fresh first page is
        // loaded.
        if (savedInstanceState != null && savedInstanceState.getSerializable("response") != null) {

            preLast = savedInstanceState.getInt("preLast");
            feedLine = savedInstanceState.getInt("feedLine");
            flag_loading = savedInstanceState.getBoolean("flag_loading");
            flag_no_more = savedInstanceState.getBoolean("flag_no_more");
            ResponseModel<UserFeedRespModel> savedResponse = (ResponseModel<UserFeedRespModel>) savedInstanceState.getSerializable("response");
            profileId = savedInstanceState.getString("profileId");

            // this.response is still null here, so the saved response becomes the list as is; this
            // call also sets flag_loading back to false.
            userFeedRequestSuccess(savedResponse);

        } else {
            profileId = getIntent().getStringExtra("profileId");
            loadListData();

        }

    }

    @Override
    public void onClick(View v) {

        // Retry resends the same request object only if one exists, after clearing the last error.
        if (v == getRetryButton()) {
            if (request != null) {
                setLastError(null);
                syncErrorAndLoadingViews(false);
                sendRequest(request);
            }
        }
    }

    @Override
    public void onRefresh() {
        flag_no_more = false;
        feedLine = 0;
        response = null;
        // A page still loading from before the refresh must not land in the new list.
        if (request instanceof UserFeedRequest) request.cancel();
        loadListData();
    }

    private void loadListData() {
        flag_loading = true;
        FeedLineReqModel userFeedReqModel = new FeedLineReqModel(feedLine, profileId, null, "@" + null, null);
        request = new UserFeedRequest("https://api.marketplace.example/V2/profile/celebrity/list", userFeedReqModel, this);
        // The index is incremented before the response arrives, so the next scroll-triggered load
        // asks for the following page even if this one fails; the retry button resends this same
        // request instead.
        feedLine++;
        sendRequest(request);

    }


    @Override
    public void onResume() {
        super.onResume();
        TrackingScreenManager.INSTANCE.famousFenradexScreen(this);

    }

    @Override
    public void userFeedRequestSuccess(ResponseModel<UserFeedRespModel> response) {
        flag_loading = false;
        swipeRefreshLayout.setRefreshing(false);
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {

                // This is the first page, or the first page after a refresh.
                if (this.response == null) {
                    this.response = response;
                } else {
                    if (response.data.userList != null) {
                        // An empty page marks the end of the list; appending it changes nothing.
                        if (response.data.userList.size() == 0) {
                            flag_no_more = true;
                        }
                        this.response.data.userList.addAll(response.data.userList);
                    } else
                        flag_no_more = true;


                }

                // The adapter gets the same list object, so later appends and follow toggles reach
                // it once it is notified.
                if (this.response.data.userList != null) {
                    adapter.setmItems(this.response.data.userList);
                    adapter.notifyDataSetChanged();
                }

            } else {
                showError2(response.error.text);
            }
        } else
            showGeneralError();
    }

    @Override
    public void followButtonClicked(ProfileSummaryModel listItem, int position) {

        this.request = new FollowRequest(new ProfileReqModel(listItem.uid + ""), this);
        sendRequest(request);

        // Toggle the follow state locally without waiting for the response
        ProfileSummaryModel newObject = new ProfileSummaryModel(listItem.uid, listItem.userName, listItem.avatar, listItem.location, !listItem.currentUserFollowing, listItem.followersCount, listItem.uploadedItemCount, listItem.button);
        // The new object replaces the old one at the same index, so the grid order is kept and
        // only the follow flag changes.
        response.data.userList.remove(position);
        response.data.userList.add(position, newObject);

        adapter.setmItems(response.data.userList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void profilePhotoClicked(int position) {
        Intent intent = new Intent(FamousFenradexActivity.this, ProfileRemakeActivity.class);
        // uid is put as an int extra under "profileId", unlike the String profileId this screen
        // reads.
        final int uid = response.data.userList.get(position).uid;
        intent.putExtra("profileId", uid);
        startActivity(intent);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("preLast", preLast);
        outState.putInt("feedLine", feedLine);
        outState.putBoolean("flag_loading", flag_loading);
        outState.putBoolean("flag_no_more", flag_no_more);
        outState.putString("profileId", profileId);
        // The whole accumulated response is saved, so its size grows with every loaded page.
        outState.putSerializable("response", response);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void followRequestSuccess(ResponseModel<EmptyModel> response) {
        // On success nothing more is done, because the follow state was already toggled locally
        // when the button was tapped.
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (!response.success) {
                showError2(response.error.text);
            }
        } else
            showGeneralError();
    }
}
