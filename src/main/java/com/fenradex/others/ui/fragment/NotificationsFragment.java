/*
 * Loads the notification feed page by page for one NotificationFilterType and shows it in a
 * RecyclerView with pull-to-refresh. loadListData requests the page at feedLine and advances the
 * index. The success handler appends each later page to the first stored response and refills the
 * adapter from the merged list. onRefresh clears the state and starts again at page 0. The merged
 * response and paging state are saved, and onViewCreated replays a saved response without a
 * network call. Row taps open an announcement, profile, product or order list.
 */
package com.fenradex.others.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.fenradex.ui.BaseActivity;
import com.fenradex.FenradexApplication;
import com.fenradex.MainActivity;
import com.fenradex.R;
import com.fenradex.controller.order.orderList.OrderListActivity;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.others.adapter.NotificationAdapter;
import com.fenradex.model.entity.enums.AnnouncementContentType;
import com.fenradex.others.model.entity.enums.NotificationFilterType;
import com.fenradex.others.model.entity.notification.NotificationModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.NotificationRespModel;
import com.fenradex.others.model.network.browse.FeedLineReqModel;
import com.fenradex.others.service.NotificationFeedRequest;

public class NotificationsFragment extends BaseFragment
        implements View.OnClickListener, NotificationFeedRequest.Listener, SwipeRefreshLayout.OnRefreshListener
        , NotificationAdapter.Listener {

    private static final String FILTER_BUNDLE_PARAM = "filter";
    private static final String RESPONSE_BUNDLE_PARAM = "response";

    /**
     * Read from the arguments on first creation and from saved state after recreation; while it is
     * null, loadListData sends nothing.
     */
    private NotificationFilterType filter;
    private View notificationHeaderView;
    private RecyclerView recyclerView;
    private NotificationAdapter adapter;
    /**
     * feedLine is the index of the next page to request.
     */
    private int feedLine, preLast;
    /**
     * The last request sent, kept so the retry button can send it again.
     */
    private Request request;
    private boolean flag_loading = false;
    private boolean flag_no_more = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The first successful response; the content lists of later pages are appended to its content
     * list.
     */
    private ResponseModel<NotificationRespModel> response;
    private ImageView noDataIV;

    private void loadListData() {
        flag_loading = true;
        if (filter != null) {
            FeedLineReqModel feedLineReqModel = new FeedLineReqModel(feedLine, null, null, null, filter, null);
            // The index advances before the reply arrives, so a first call with feedLine at 0
            // requests page 0 and leaves feedLine at 1.
            feedLine++;
            sendRequest(request = new NotificationFeedRequest(feedLineReqModel, this));
        }
    }

    public static NotificationsFragment newInstance(NotificationFilterType filter) {
        Bundle b = new Bundle();
        b.putSerializable(FILTER_BUNDLE_PARAM, filter);
        NotificationsFragment notificationsFragment = new NotificationsFragment();
        notificationsFragment.setArguments(b);
        return notificationsFragment;
    }

    @Override
    public void notificationFeedRequestSuccess(ResponseModel<NotificationRespModel> response) {
        flag_loading = false;
        // Stops the refresh spinner and hides the error and loading views for every outcome,
        // including the failure branches below.
        swipeRefreshLayout.setRefreshing(false);
        syncErrorAndLoadingViews(false);

        if (response != null) {
            if (response.success) {
                // The first page, or the saved response replayed by onViewCreated (the same
                // object), becomes the stored response; any later page is merged into it instead.
                if (this.response == null || this.response == response) {
                    this.response = response;
                } else {
                    if (response.data.content != null) {
                        // An empty page marks the end of the feed, and so does a page with null
                        // content.
                        if (response.data.content.size() == 0) flag_no_more = true;
                        this.response.data.content.addAll(response.data.content);
                    } else {
                        flag_no_more = true;
                    }
                }

                if (this.response.data.content != null) {
                    // The adapter is cleared and refilled with the whole merged list, not just the
                    // new page: with 20 stored items and a new page of 10 it receives all 30.
                    adapter.clear();
                    adapter.append(this.response.data.content);
                }

                if (this.response.data.content == null || response.data.content == null || response.data.content.size() == 0) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                    noDataIV.setVisibility(View.VISIBLE);
                }
            } else {
                // On an unsuccessful response the server's error text is shown and the list stays
                // as it was.
                showSnackbarMessage(response.error.text);
            }
        } else {
            // A null response shows the generic error message.
            showSnackbarCommonError();
        }
    }

    @Override
    public void onClick(View v) {
        // Retry works only once a request has been sent; it clears the last error and resends the
        // same request object, so the same page index is asked for again.
        if (v == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, null);
        notificationHeaderView = inflater.inflate(R.layout.notification_header, null);
        bindViews(view);
        getRetryButton().setOnClickListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.listView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FenradexApplication.getInstance(), LinearLayoutManager.VERTICAL, false);
        // Blocking descendant focus keeps focusable views inside rows from taking focus from the
        // list.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new NotificationAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen item views bound before they go to the shared recycled pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        noDataIV = (ImageView) view.findViewById(R.id.nodataIV);
        return view;
    }

    @Override
    public void onNotificationRowClicked(NotificationModel notification, int row) {

        // When the response carries an announcement, row 0 is the announcement row, and only image
        // announcements lead anywhere.
        if (response.data.notificationAnnouncement != null && row == 0) {
            if (response.data.notificationAnnouncement.type == AnnouncementContentType.image) {
                ((BaseActivity) getActivity()).navigateAnnouncement(response.data.notificationAnnouncement);
            }
        } else if (notification != null) {
            // A landing_screen on the notification takes precedence over its type and hands
            // navigation to MainActivity.
            if(notification.landing_screen != null){
                ((MainActivity) getActivity()).navigateNotification(notification);
            } else if (notification.type != null) {
                Intent intent;
                switch (notification.type) {
                    // Review and profile notifications both open the profile screen for the
                    // notification's profile and user name.
                    case review:
                    case profile:
                        intent = new Intent(getActivity(), ProfileRemakeActivity.class);
                        intent.putExtra("profileId", Integer.valueOf(notification.profileId));
                        intent.putExtra("username", notification.userName);
                        startActivity(intent);
                        break;
                    case product:
                        intent = new Intent(getActivity(), ProductPage.class);
                        intent.putExtra("productId", Integer.valueOf(notification.pid));
                        intent.putExtra("productUId", Integer.valueOf(notification.puid));
                        startActivity(intent);
                        break;
                    case orders:
                        intent = new Intent(getActivity(), OrderListActivity.class);
                        startActivity(intent);
                        break;
                    // Any other type does nothing when tapped.
                    default:
                        break;
                }
            }
        }

    }

    @Override
    public void onRefresh() {
        // Resets all the state that loadListData and the success handler rely on, so the next
        // successful page is stored as the first response.
        flag_no_more = false;
        adapter.clear();
        feedLine = 0;
        response = null;
        loadListData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("preLast", preLast);
        outState.putInt("feedLine", feedLine);
        outState.putBoolean("flag_loading", flag_loading);
        outState.putBoolean("flag_no_more", flag_no_more);
        outState.putSerializable(FILTER_BUNDLE_PARAM, filter);
        // The whole merged response is saved, so a recreated fragment shows everything loaded so
        // far without a network call.
        outState.putSerializable(RESPONSE_BUNDLE_PARAM, response);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state is used only when it holds a response. Otherwise, as on a first open or
        // after recreation before the first page arrived, the filter comes from the arguments and
        // loading starts.
        if (savedInstanceState != null && savedInstanceState.getSerializable(RESPONSE_BUNDLE_PARAM) != null) {
            preLast = savedInstanceState.getInt("preLast");
            feedLine = savedInstanceState.getInt("feedLine");
            flag_loading = savedInstanceState.getBoolean("flag_loading");
            flag_no_more = savedInstanceState.getBoolean("flag_no_more");
            response = (ResponseModel<NotificationRespModel>) savedInstanceState.getSerializable(RESPONSE_BUNDLE_PARAM);
            filter = (NotificationFilterType) savedInstanceState.getSerializable(FILTER_BUNDLE_PARAM);
            // Because this.response is the same object passed in, the success handler keeps it as
            // it is and only pushes its content to the adapter.
            notificationFeedRequestSuccess(response);
        } else {
            filter = (NotificationFilterType) getArguments().getSerializable(FILTER_BUNDLE_PARAM);
            loadListData();
        }
    }



}
