/*
 * Shows a paged notification feed for one filter in a RecyclerView with pull-to-refresh.
 * loadListData sends a NotificationFeedRequest for the page numbered by feedLine and then advances
 * the counter. notificationFeedRequestSuccess merges each page into the single stored response and
 * refills the adapter from it. The stored response and the paging counters are saved in
 * onSaveInstanceState and replayed in onViewCreated, so a recreated fragment shows the same list
 * without a request. Row taps open a product, profile, announcement, landing screen or orders web
 * view, depending on the notification.
 */
package com.fenradex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.adapter.NotificationAdapter;
import com.fenradex.ertugrul.controller.productPage.ProductPage;
import com.fenradex.ertugrul.controller.profilePage.ProfilePage;
import com.fenradex.ertugrul.controller.webViews.WebViewActivity2;
import com.fenradex.model.entity.enums.AnnouncementContentType;
import com.fenradex.model.entity.enums.NotificationFilterType;
import com.fenradex.model.entity.notification.NotificationModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.NotificationRespModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.service.NotificationFeedRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.MainActivity;

public class NotificationsFragment extends BaseFragment implements View.OnClickListener, NotificationFeedRequest.Listener, SwipeRefreshLayout.OnRefreshListener,NotificationAdapter.Listener {
    /**
     * feedLine is the index of the next page to request and starts at 0.
     */
    public int preLast,feedLine;
    /**
     * Set true when a page request is sent and false when its response arrives.
     */
    public boolean flag_loading = false;
    /**
     * Set when a later page comes back null or empty, and cleared on refresh.
     */
    public boolean flag_no_more = false;
    public View notificationHeaderView;
    public NotificationFilterType filter;
    /**
     * The last request sent is kept here so the retry button can send it again unchanged.
     */
    public Request request;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public NotificationAdapter adapter;
    public ImageView noDataIV;

    /**
     * Holds every page loaded so far. The first response is stored as is, and later pages are
     * appended to its content list.
     */
    public ResponseModel<NotificationRespModel> response;

    @Override
    public void onClick(View v) {
        // Retry only acts once a request exists. It clears the error first so the error and
        // loading views go back to their normal state before resending.
        if (v == getRetryButton()) {
            if (request != null) {
                setLastError(null);
                syncErrorAndLoadingViews(false);
                sendRequest(request);
            }
        }
    }

    private void loadListData() {
        flag_loading = true;
        if(filter != null) {
            // The current feedLine is used for this request and then incremented. For example, the
            // first call asks for page 0 and leaves feedLine at 1.
            final FeedLineReqModel feedLineReqModel = new FeedLineReqModel(feedLine, null, null, null, filter);
            feedLine++;
            request = new NotificationFeedRequest(feedLineReqModel,this);
            sendRequest(request);
        }

    }

    public static NotificationsFragment newInstance(NotificationFilterType filter) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", filter);
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void notificationFeedRequestSuccess(ResponseModel<NotificationRespModel> response) {

        flag_loading = false;
        swipeRefreshLayout.setRefreshing(false);
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                // The orders web view URL from every successful page is copied to the application,
                // where NotificationWrapperFragment and the orders row handling read it.
                FenradexApplication.getInstance().ordersWebviewUrl = response.data.ordersWebviewUrl;
                if (this.response == null) {
                    this.response = response;
                } else {
                    if (response.data.content != null) {
                        // An empty page marks the end of the feed. It only counts for pages after
                        // the first, because the first response is stored without this check.
                        if(response.data.content.size() == 0)
                            flag_no_more = true;
                        this.response.data.content.addAll(response.data.content);
                    }
                    else
                        flag_no_more = true;

                }
                if (this.response.data.content != null) {
                    // The adapter is cleared and refilled with the whole merged list each time,
                    // not only the new page, so rows are never shown twice.
                    adapter.clear();
                    adapter.append(this.response.data.content);
                }
                if(this.response.data.content == null || response.data.content == null || response.data.content.size() == 0){
                    swipeRefreshLayout.setVisibility(View.GONE);
                    noDataIV.setVisibility(View.VISIBLE);
                }
            } else
                showSnackbarMessage(response.error.text);
        } else {
            showSnackbarCommonError();
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // from the pager container.
        View rootView = inflater.inflate(R.layout.fragment_notifications, null);
        notificationHeaderView = inflater.inflate(R.layout.notification_header,null);
        bindViews(rootView);
        getRetryButton().setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);


        recyclerView = (RecyclerView)rootView.findViewById(R.id.listView);
        // The layout manager is built with the application context rather than the activity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FenradexApplication.getInstance(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NotificationAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen rows bound so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        noDataIV = (ImageView)rootView.findViewById(R.id.nodataIV);

        return rootView;
    }

    @Override
    public void onRefresh() {
        // Refresh resets every paging field so the next response is treated as the first page.
        // Page 0 is requested again and replaces the list.
        flag_no_more = false;
        adapter.clear();
        feedLine = 0;
        response = null;
        loadListData();
    }

    @Override
    public void onNotificationRowClicked(NotificationModel model, int position) {
        // Position 0 is taken as the announcement row whenever the response holds an announcement.
        // Only image announcements navigate, and other types do nothing.
        if(response.data.notificationAnnouncement != null && position == 0){
            if(response.data.notificationAnnouncement.type == AnnouncementContentType.image)
                ((BaseActivity)getActivity()).navigateAnnouncement(response.data.notificationAnnouncement);
        }
        else if(model != null) {
            // A notification with a landing screen goes to MainActivity's handling and skips the
            // type switch. The cast assumes the host is a MainActivity.
            if(model.landing_screen != null)
                ((MainActivity)getActivity()).navigateNotification(model);
            else {
                if(model.type != null) {
                    switch (model.type) {
                        case product:
                            final Intent i = new Intent(getActivity(), ProductPage.class);
                            i.putExtra("productId", Integer.valueOf(model.pid));
                            i.putExtra("productUId", Integer.valueOf(model.puid));
                            startActivity(i);
                            break;
                        case profile:
                        case review:
                            final Intent i2 = new Intent(getActivity(), ProfilePage.class);
                            i2.putExtra("profileId", Integer.valueOf(model.profileId));
                            startActivity(i2);
                            break;
                        // An orders notification does nothing until a feed response has supplied
                        // an orders web view URL.
                        case orders:
                            if(!TextUtils.isEmpty(FenradexApplication.getInstance().ordersWebviewUrl)){
                                Intent i3 = new Intent(getActivity(), WebViewActivity2.class);
                                i3.putExtra("url", FenradexApplication.getInstance().ordersWebviewUrl);
                                startActivity(i3);
                            }

                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("preLast",preLast);
        outState.putInt("feedLine",feedLine);
        outState.putBoolean("flag_loading",flag_loading);
        outState.putBoolean("flag_no_more",flag_no_more);
        outState.putSerializable("filter",filter);
        // The whole merged response is saved, so the list can be rebuilt after recreation without
        // a network call.
        outState.putSerializable("response", response);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoring runs here rather than in onCreate because notificationFeedRequestSuccess needs
        // the adapter and refresh layout made in onCreateView. State is only restored when a
        // response was saved, and otherwise the feed starts from page 0.
        if(savedInstanceState != null && savedInstanceState.getSerializable("response") != null){
            preLast = savedInstanceState.getInt("preLast");
            feedLine = savedInstanceState.getInt("feedLine");
            flag_loading = savedInstanceState.getBoolean("flag_loading");
            flag_no_more = savedInstanceState.getBoolean("flag_no_more");
            // Left out of the field so the restored content is shown once, not appended to itself
            ResponseModel<NotificationRespModel> savedResponse = (ResponseModel<NotificationRespModel>) savedInstanceState.getSerializable("response");
            filter = (NotificationFilterType)savedInstanceState.getSerializable("filter");
            // The field response is still null at this point, so the success handler stores the
            // saved response as the first page and fills the adapter from it.
            notificationFeedRequestSuccess(savedResponse);
        }
        else{
            // On a fresh start the filter comes from the arguments set in newInstance.
            // loadListData sends nothing while the filter is null.
            filter = (NotificationFilterType)getArguments().getSerializable("filter");
            loadListData();
        }

    }
}
