/*
 * Shows a paged list of user profiles (celebrities, follows, followers or search results). The
 * next page loads when the user scrolls to the bottom, and swipe-to-refresh reloads from the first
 * page. loadListData builds a UserFeedRequest for the current filter and page, and
 * userFeedRequestSuccess merges each answer into one accumulated response that feeds the adapter.
 * The paging fields preLast, feedLine, flag_loading and flag_no_more are shared by the scroll
 * callback, the loader and the result handler. They are saved with the accumulated response so a
 * recreated fragment can redraw without reloading. Follow buttons send a FollowRequest and flip
 * the row's follow state at once.
 */
package com.fenradex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.fenradex.R;
import com.fenradex.adapter.UserListAdapter;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.model.entity.enums.UserFilterType;
import com.fenradex.model.entity.profile.ProfileSummaryModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.model.network.profile.ProfileReqModel;
import com.fenradex.model.network.profile.UserFeedRespModel;
import com.fenradex.service.FollowRequest;
import com.fenradex.service.UserFeedRequest;
import com.fenradex.others.ui.fragment.BaseFragment;

import java.util.ArrayList;

public class UserListFragment extends BaseFragment implements View.OnClickListener, UserFeedRequest.Listener, AbsListView.OnScrollListener, UserListAdapter.Listener, FollowRequest.Listener, SwipeRefreshLayout.OnRefreshListener {
	public SwipeRefreshLayout swipeRefreshLayout;
	public ListView          listView;
	public UserListAdapter   adapter;
	/**
	 * Item count at which the last scroll-triggered load began; another load starts only when the
	 * list end is reached at a different count.
	 */
	public int               preLast;
	/**
	 * True while a feed page is in flight, so scrolling cannot start a second load; cleared in
	 * userFeedRequestSuccess.
	 */
	public boolean           flag_loading = false;
	/**
	 * Set once the server answers with an empty or missing page, which stops scroll loads until
	 * onRefresh clears it.
	 */
	public boolean           flag_no_more = false;
	/**
	 * Page number sent with the next feed request; loadListData increments it after each send.
	 */
	public int               feedLine;
	public UserFilterType    filter;
	public String            searchText;
	public String            profileId;
	/**
	 * Holds the last request sent, whether a feed page or a follow; retry resends it, and
	 * onRefresh cancels it only when it is a feed request.
	 */
	public Request request;
	/**
	 * The first successful page; later pages are appended to its userList, follow clicks edit that
	 * list, and it is what onSaveInstanceState stores.
	 */
	public ResponseModel<UserFeedRespModel> response;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_list, container, false);
		bindViews(view);
		getRetryButton().setOnClickListener(this);
		swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
		swipeRefreshLayout.setOnRefreshListener(this);
		listView = (ListView) view.findViewById(R.id.listView);
		adapter = new UserListAdapter(getActivity(), new ArrayList<ProfileSummaryModel>(), this);
		listView.setAdapter(adapter);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Saved state is used only if it holds a response; otherwise the fragment reads its
		// arguments and loads from the start.
		if (savedInstanceState != null && savedInstanceState.getSerializable("response") != null) {
			preLast = savedInstanceState.getInt("preLast");
			feedLine = savedInstanceState.getInt("feedLine");
			flag_loading = savedInstanceState.getBoolean("flag_loading");
			flag_no_more = savedInstanceState.getBoolean("flag_no_more");
			ResponseModel<UserFeedRespModel> savedResponse = (ResponseModel<UserFeedRespModel>) savedInstanceState.getSerializable("response");
			filter = (UserFilterType) savedInstanceState.getSerializable("filter");
			profileId = savedInstanceState.getString("profileId");
			searchText = savedInstanceState.getString("searchText");
			// Cleared so userFeedRequestSuccess adopts the saved response as the whole list
			// instead of appending it to an earlier one.
			response = null;
			userFeedRequestSuccess(savedResponse);
		} else {
			filter = (UserFilterType) getArguments().getSerializable("filter");
			profileId = getArguments().getString("profileId");
			searchText = getArguments().getString("searchText");
			loadListData();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("preLast", preLast);
		outState.putInt("feedLine", feedLine);
		outState.putBoolean("flag_loading", flag_loading);
		outState.putBoolean("flag_no_more", flag_no_more);
		outState.putString("profileId", profileId);
		outState.putString("searchText", searchText);
		outState.putSerializable("filter", filter);
		outState.putSerializable("response", response);
	}

	private void loadListData() {
		flag_loading = true;
		if (filter != null) {
			// Built before feedLine is incremented, so the request carries the current page: the
			// first call sends 0 and leaves feedLine at 1.
			FeedLineReqModel feedLineReqModel = new FeedLineReqModel(feedLine, profileId, null, "@" + searchText, null);
			switch (filter) {
				case celebrity:
					request = new UserFeedRequest("https://api.fenradex.com/V2/profile/celebrity/list", feedLineReqModel, this);
					break;
				case following:
					request = new UserFeedRequest("https://api.fenradex.com/V2/profile/follows", feedLineReqModel, this);
					break;
				case follower:
					request = new UserFeedRequest("https://api.fenradex.com/V2/profile/followers", feedLineReqModel, this);
					break;
				case search:
					// A search with empty text creates no search request.
					if (!TextUtils.isEmpty(searchText)) {
						request = new UserFeedRequest("https://api.fenradex.com/V2/search", feedLineReqModel, this);
					}
					break;
			}
			if (request != null) {
				feedLine++;
				sendRequest(request);
			}
		}
	}

	public static UserListFragment newInstance(UserFilterType filterType, String profileId, String searchText) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("filter", filterType);
		bundle.putString("profileId", profileId);
		bundle.putString("searchText", searchText);
		UserListFragment userListFragment = new UserListFragment();
		userListFragment.setArguments(bundle);
		return userListFragment;
	}

	@Override
	public void onClick(View view) {
		if (view == getRetryButton()) {
			if (request != null) {
				setLastError(null);
				syncErrorAndLoadingViews(false);
				sendRequest(request);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The sum equals totalItemCount only when the last row is on screen. Example: 20 rows,
		// first visible 12 and 8 visible gives 20, so one load starts and preLast becomes 20;
		// later scroll events at 20 do nothing until the adapter holds more rows.
		int lastItem = firstVisibleItem + visibleItemCount;
		if (lastItem == totalItemCount) {
			if (preLast != lastItem && !flag_loading && !flag_no_more) {
				preLast = lastItem;
				loadListData();
			}
		}
	}

	@Override
	public void userFeedRequestSuccess(ResponseModel<UserFeedRespModel> response) {
		flag_loading = false;
		swipeRefreshLayout.setRefreshing(false);
		syncErrorAndLoadingViews(false);
		if (response != null) {
			if (response.success) {
				// The first page becomes the accumulated response and later pages append to its
				// userList; an empty or null userList marks the end of the data.
				if (this.response == null) {
					this.response = response;
				} else if (response.data.userList != null) {
					if (response.data.userList.size() == 0) {
						flag_no_more = true;
					}
					this.response.data.userList.addAll(response.data.userList);
				} else {
					flag_no_more = true;
				}
				if (this.response.data.userList != null) {
					// The adapter is rebuilt from the whole accumulated list each time. The scroll
					// listener is attached only here, so paging begins after a first page with a
					// list has arrived.
					adapter.clear();
					adapter.addAll(this.response.data.userList);
					listView.setOnScrollListener(this);
				}
			} else {
				// A reply with success false shows the server's error text; a null reply shows a
				// generic error.
				showSnackbarMessage(response.error.text);
			}
		} else {
			showSnackbarCommonError();
		}
	}

	@Override
	public void profilePhotoClicked(int uid) {
		Intent intent = new Intent(getActivity(), ProfileRemakeActivity.class);
		intent.putExtra("profileId", uid);
		startActivity(intent);
	}

	@Override
	public void followButtonClicked(ProfileSummaryModel profileSummaryModel, int position) {
		request = new FollowRequest(new ProfileReqModel("" + profileSummaryModel.uid), this);
		sendRequest(request);
		// Copies the row with currentUserFollowing inverted and puts it at the same position, so
		// the button changes before followRequestSuccess arrives; that callback only reports
		// errors and leaves the row as it is.
		ProfileSummaryModel profileSummaryModelNew = new ProfileSummaryModel(profileSummaryModel.uid, profileSummaryModel.userName, profileSummaryModel.avatar, profileSummaryModel.location, !profileSummaryModel.currentUserFollowing, profileSummaryModel.followersCount, profileSummaryModel.uploadedItemCount, profileSummaryModel.button);
		response.data.userList.remove(position);
		response.data.userList.add(position, profileSummaryModelNew);
		adapter.clear();
		adapter.addAll(response.data.userList);
	}

	@Override
	public void followRequestSuccess(ResponseModel<EmptyModel> response) {
		syncErrorAndLoadingViews(false);
		if (response != null) {
			if (!response.success) {
				showSnackbarMessage(response.error.text);
			}
		} else {
			showSnackbarCommonError();
		}
	}

	@Override
	public void onRefresh() {
		// Resets all paging state so the next answer replaces the list instead of being appended
		// to it.
		flag_no_more = false;
		preLast = 0;
		adapter.clear();
		feedLine = 0; //feedline bir artacağı için 0 başlatıyoruz;
		response = null;
		// A page still loading from before the refresh must not land in the new list.
		if (request instanceof UserFeedRequest) request.cancel();
		loadListData();
	}
}
