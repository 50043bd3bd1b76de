/*
 * Shows the user's conversations in a RecyclerView that ConversationListDataManager fills, with a
 * search bar that slides in after scrolling and filters rows by partner user name. After the first
 * load succeeds, it connects the shared SocketManager and registers itself as a listener. Socket
 * callbacks are posted to the activity's UI thread, where a typing event marks one row as typing
 * for a short time and refresh and reply events reload the list, with reloads for replies
 * throttled. The flags isActive, searchBarVisible and searchTextEmpty are shared by the scroll
 * listener, the text watcher and the socket callbacks. dataManager is created only in
 * loadConversationList, so refresh, search and socket methods need initialize to have run first.
 */
package com.fenradex.controller.messages.conversationList;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenradex.MainActivity;
import com.fenradex.R;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.messages.conversationList.ConversationListDataManager;
import com.fenradex.model.messages.conversationList.ConversationListDataModel;
import com.fenradex.model.messages.socketManager.SocketAccessDataModel;
import com.fenradex.model.messages.socketManager.SocketEventDataModel;
import com.fenradex.model.messages.socketManager.SocketManager;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.KeyboardUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SocketStatusHandler;

public class ConversationListFragment extends Fragment implements SocketManager.SocketManagerInterface {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View view;
    private LinearLayout conversationListEmptyLayout;
    private EditText searchBarEditText;
    private View searchBar;
    /**
     * True while the search box is empty. The scroll listener hides the bar only in that case, so
     * a typed query stays on screen.
     */
    public boolean searchTextEmpty = true;
    private TextView noResultTV;
    /**
     * Set after the first onViewCreated, so a later view creation only refreshes instead of
     * creating a new data manager and attaching listeners again.
     */
    public boolean initialized = false;
    /**
     * Gates the UI work that socket events cause. masterViewOnPaused clears it; masterViewOnResume
     * and onViewCreated set it.
     */
    public boolean isActive = true;
    /**
     * One-shot switch: when false, the next masterViewOnPaused keeps the socket alive and sets
     * this back to true.
     */
    public boolean destroySocketManagerOnLeaving = true;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Created with the looper of the thread that constructs the fragment. It holds the delayed
     * typing-off runnables, each tagged with its row as token.
     */
    public Handler typingHandler = new Handler();
    /**
     * True while the throttle window that handleReplyEvent opened is still running.
     */
    public boolean replyDelayPending = false;
    /**
     * Records that at least one reply arrived during the open window, so one follow-up refresh is
     * owed.
     */
    public boolean replyPending = false;
    /**
     * Ensures addEventListener runs only once, although connectSocketAndSubscribe runs again after
     * each successful loadConversationList.
     */
    public boolean socketListenerAdded = false;
    public SocketManager socketManager;
    public ConversationListDataManager dataManager;
    /**
     * Length of the reply throttle window: at most one reply-driven refresh per 5000 ms.
     */
    public int replyDelayMillis = 5000;
    /**
     * How long a row stays marked as typing after its most recent typing event.
     */
    public int typingDelayMillis = 1000;
    /**
     * Drives both the slide animation and the 50 dp top padding of the list.
     */
    public boolean searchBarVisible = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        view = inflater.inflate(R.layout.messages_conversation_list_fragment, container, false);
        recyclerView = view.findViewById(R.id.messages);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        conversationListEmptyLayout = view.findViewById(R.id.conversationListEmptyLayout);
        searchBarEditText = view.findViewById(R.id.searchBarEditText);
        noResultTV = view.findViewById(R.id.noResultTV);
        searchBar = view.findViewById(R.id.searchBar);
        return view;
    }

    /**
     * Multiplies by the screen density and truncates. For example, 50 dp at density 2.75 is 137.5,
     * which becomes 137 px. Needs an attached context.
     */
    private int convertDPToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Inverse of convertDPToPx, also truncating. For example, 140 px at density 2.75 is 50.9,
     * which becomes 50 dp.
     */
    private int convertPixelToDP(int px) {
        return (int) (px / getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isActive = true;
        // The first call builds everything. Later calls, when the view is created again, only
        // reload the list without shimmer.
        if (!initialized) {
            initialize();
            initialized = true;
            return;
        }
        refreshMessageList(false, false);
    }

    /**
     * The listeners are attached before loadConversationList creates dataManager. The text watcher
     * reads dataManager only when the text changes.
     */
    public void initialize() {
        prepareRecyclerView();
        setRefreshListener();
        showMessagesPolicyIfNeeded();
        setupSearchListener();
        loadConversationList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared SocketManager instance from calling back into a destroyed fragment.
        if(socketManager != null){
            socketManager.removeEventListener(this);
        }
    }

    public void prepareRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        
        // Shows the bar once the scroll offset reaches 50 dp; at density 3, that is an offset of
        // 150 px. The bar hides again below 50 dp.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (convertScrollOffsetToDp(ConversationListFragment.this, recyclerView.computeVerticalScrollOffset()) >= 50) {
                    if (!searchBarVisible) {
                        searchBarVisible = true;
                        // A translation of 0 puts the bar at its resting place. Hiding it uses the
                        // negative bar height, which moves it fully above the list.
                        getSearchBar(ConversationListFragment.this).animate().translationY(0).setDuration(200).start();
                        // Adds top padding so the bar does not cover the first row.
                        updateTopPaddingFor(ConversationListFragment.this);
                    }
                } else {
                    // dy != 0 skips the onScrolled(0, 0) call that RecyclerView makes after a
                    // layout pass, so a relayout near the top does not hide the bar.
                    if (searchTextEmpty && searchBarVisible && dy != 0) {
                        searchBarVisible = false;
                        getSearchBarEditText(ConversationListFragment.this).clearFocus();
                        KeyboardUtils.hideKeyboard(view);
                        getSearchBar(ConversationListFragment.this).animate().translationY(-(getSearchBar(ConversationListFragment.this).getHeight())).setDuration(200).start();
                        updateTopPaddingFor(ConversationListFragment.this);
                    }
                }
            }
        });
    }

    public void setupSearchListener(){
        searchBarEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the filtered list from the full list on every change. An empty query
                // copies every row. Otherwise a row is kept when its partner user name contains
                // the query, ignoring case; for example, "ab" matches "Xaby" and "AB12".
                String newValue = s.toString();
                searchTextEmpty = newValue.isEmpty();
                dataManager.getConversationListDataModel().getConversationListFiltered().clear();
                if (searchTextEmpty) {
                    dataManager.getConversationListDataModel().getConversationListFiltered().addAll(dataManager.getConversationListDataModel().getConversationList());
                    updateTopPaddingFor(ConversationListFragment.this);
                }else {
                    ArrayList<ConversationListDataModel.ConversationRow> list = dataManager.getConversationListDataModel().getConversationList();
                    for (int i = 0; i < list.size(); i++) {
                        ConversationListDataModel.ConversationRow conversationRow = list.get(i);
                        // getPartnerUserName must not return null for any row.
                        String userNameValue = conversationRow.getPartnerUserName().toLowerCase();
                        if (userNameValue.contains(newValue.toLowerCase())) {
                            dataManager.getConversationListDataModel().getConversationListFiltered().add(conversationRow);
                        }
                    }
                    updateTopPaddingFor(ConversationListFragment.this);
                    // Jumps to the top so the first match is visible.
                    recyclerView.scrollToPosition(0);
                }
                // An empty filter result shows the no-result text. This is separate from the
                // empty-conversations layout managed by updateEmptyLayoutVisibility.
                if(dataManager.getConversationListDataModel().getConversationListFiltered().isEmpty()){
                    recyclerView.setVisibility(View.GONE);
                    getNoResultView(ConversationListFragment.this).setVisibility(View.VISIBLE);
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                    getNoResultView(ConversationListFragment.this).setVisibility(View.GONE);
                }
                // Requires an adapter to be attached. The whole list was replaced, so item-level
                // notifications would not fit.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity();
    }

    public static TextView getNoResultView(ConversationListFragment conversationListFragment) {
        return conversationListFragment.noResultTV;
    }

    /**
     * Creates the data manager, which owns the model and adapter used by the other methods. On
     * success, it hides the shimmer, connects the socket with access data from the loaded model,
     * and then sets the empty layout. On failure it acts only when offline, and the shimmer stays
     * up.
     */
    public void loadConversationList(){
        showShimmer();
        dataManager = new ConversationListDataManager(getContext(), this);
        dataManager.makeRequest(new ConversationListDataManager.CallbackListener() {

            @Override
            public void onSuccess(boolean shouldRefresh) {
                hideShimmer();
                reconnectSocket();
                updateEmptyLayoutVisibility();
            }

            @Override
            public void onFail(String message, Boolean internetConnected) {
                if(!internetConnected){
                    showNoInternetScreen(ConversationListFragment.this);
                }
            }
        }, false);
    }

    public void setRefreshListener(){
        // The query is cleared so the refreshed list is not left filtered. The empty layout is
        // hidden until updateEmptyLayoutVisibility decides again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshMessageList(true, false);
            conversationListEmptyLayout.setVisibility(View.GONE);
            clearSearch(true);
        });
    }

    /**
     * Reuses the existing dataManager and its adapter. On success it stops the swipe spinner. When
     * the data manager reports shouldRefresh, the search is cleared without scrolling.
     */
    public void refreshMessageList(Boolean showShimmer, boolean refreshPaymentInfos) {
        if(showShimmer) {
            showShimmer();
        }
        dataManager.makeRequest(new ConversationListDataManager.CallbackListener() {

            @Override
            public void onSuccess(boolean shouldRefresh) {
                swipeRefreshLayout.setRefreshing(false);
                hideShimmer();
                updateEmptyLayoutVisibility();

                if (shouldRefresh) {
                    clearSearch(false);
                }
            }

            @Override
            public void onFail(String message, Boolean internetConnected) {
                hideShimmer();
                // Checked because the request can finish after the fragment has left its context.
                if(getContext() != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                }
                if(!internetConnected){
                    showNoInternetScreen(ConversationListFragment.this);
                }
            }
        }, refreshPaymentInfos);
    }

    @Override
    public void onSocketConnected() {
        SocketStatusHandler.connected(this);
    }

    @Override
    public void onSocketReconnected() {
        SocketStatusHandler.reconnected(this);
    }

    @Override
    public void onSocketConnectionLost() {
        SocketStatusHandler.connectionLost(this);
    }

    @Override
    public void onSocketDisconnected() {
        SocketStatusHandler.disconnected(this);
    }

    @Override
    public void onRefreshEventFired(SocketEventDataModel eventDataModel) {
        // A null activity means the fragment is detached, and the event is dropped. The isActive
        // check inside the posted block drops events that arrive while the screen is paused.
        MainActivity fragmentActivity = (MainActivity) getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.runOnUiThread(() -> {
                if(isActive) {
                    refreshMessageList(false, false);
                }
            });
        }
    }

    /**
     * Reconnects with the access data the manager already has. It does nothing before the first
     * connectSocketAndSubscribe has created socketManager.
     */
    public void connectSocketIfAvailable() {
        if (socketManager != null) {
            socketManager.connect();
        }
    }

    public void updateEmptyLayoutVisibility() {
        // Checks the full list, not the filtered one. An empty search result is handled separately
        // by the no-result text.
        if (dataManager.getConversationListDataModel().getConversationList().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            conversationListEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            conversationListEmptyLayout.setVisibility(View.GONE);
        }
    }

    public void connectSocketAndSubscribe() {
        socketManager = SocketManager.getInstance();
        // The access data comes from the model that the adapter holds, so this must run after a
        // successful load.
        SocketAccessDataModel socketAccessDataModel = dataManager.getConversationListAdapter().getConversationListDataModel().getSocketAccessData();
        socketManager.connect(socketAccessDataModel);
        
        if (!socketListenerAdded) {
            socketManager.addEventListener(this);
            socketListenerAdded = true;
        }
    }

    /**
     * Alpha is used instead of visibility, so the visible and gone states that the empty and
     * search logic set are kept.
     */
    public void showShimmer() {
        recyclerView.setAlpha(0);
        shimmerLayout.setVisibility(View.VISIBLE);
    }

    public void hideShimmer() {
        recyclerView.setAlpha(1);
        shimmerLayout.setVisibility(View.GONE);
    }

    /**
     * Finds the first row with the event's conversation id and marks it as typing. Ids that match
     * no row are ignored. A new event for the same row cancels the pending hide and schedules
     * another; for example, events at 0 and 600 ms clear the indicator at 1600 ms.
     */
    public void showTypingIndicator(SocketEventDataModel eventDataModel) {
        if (getActivity() == null) return;
        ConversationListDataModel conversationListDataModel = dataManager.getConversationListAdapter().getConversationListDataModel();
        if (conversationListDataModel == null || conversationListDataModel.getConversationList() == null) return;
        int listSize = conversationListDataModel.getConversationList().size();
        for(int i = 0; i < listSize; i++){
            ConversationListDataModel.ConversationRow conversationRow = conversationListDataModel.getConversationList().get(i);
            if(conversationRow.getConversationId().equals(eventDataModel.getConversationId())){
                conversationRow.setTyping(true);
                // Passing a payload lets the adapter rebind the row partially.
                dataManager.getConversationListAdapter().notifyItemChanged(i, false);
                // The row serves as token, so a new typing event resets the pending hide.
                typingHandler.removeCallbacksAndMessages(conversationRow);
                int finalI = i;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        conversationRow.setTyping(false);
                        dataManager.getConversationListAdapter().notifyItemChanged(finalI, false);
                    }
                };
                // The postDelayed overload that takes a token exists only from API 28. Older
                // versions get the same effect from postAtTime with an absolute uptime.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typingHandler.postDelayed(runnable, conversationRow, typingDelayMillis);
                }else{
                    typingHandler.postAtTime(runnable, conversationRow,SystemClock.uptimeMillis() + typingDelayMillis);
                }
                return;
            }
        }
    }

    @Override
    public void onTypingEventFired(SocketEventDataModel eventDataModel) {
        MainActivity fragmentActivity = (MainActivity) getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.runOnUiThread(() -> {
                if(isActive) {
                    showTypingIndicator(eventDataModel);
                }
            });
        }
    }

    @Override
    public void onReplyedEventFired(SocketEventDataModel eventDataModel) {
        // Same path as the other socket events: posted to the UI thread and dropped when detached
        // or inactive.
        MainActivity fragmentActivity = (MainActivity) getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.runOnUiThread(() -> {
                if(isActive) {
                    handleReplyEvent(eventDataModel);
                }
            });
        }
    }

    // Refreshes at most once per replyDelayMillis; a reply arriving meanwhile is handled when the delay ends.
    public void handleReplyEvent(SocketEventDataModel eventDataModel) {
        AppCompatActivity fragmentActivity = (AppCompatActivity) getActivity();
        // A detached fragment neither refreshes nor opens a window.
        if (fragmentActivity == null) return;

        // Inside an open window, replies only set the flag, so any number of them collapse into
        // one follow-up.
        if(replyDelayPending){
            replyPending = true;
            return;
        }
        replyDelayPending = true;
        // Example: replies at 0, 1 s and 3 s refresh at 0. At 5 s the follow-up refreshes and
        // opens a new window until 10 s. The Handler is created on the calling thread, which is
        // the UI thread here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyDelayPending = false;
                if (replyPending){
                    replyPending = false;
                    handleReplyEvent(eventDataModel);
                }
            }
        }, replyDelayMillis);
        refreshMessageList(false, false);
    }

    public void reconnectSocket() {
        connectSocketAndSubscribe();
    }

    /**
     * Clearing isActive makes socket callbacks that are already queued skip their UI work. The
     * socket is destroyed unless destroySocketManagerOnLeaving was cleared for this one departure.
     */
    public void masterViewOnPaused() {
        isActive = false;
        if (destroySocketManagerOnLeaving) {
            if (socketManager != null) {
                socketManager.destroy();
            }
        }else{
            destroySocketManagerOnLeaving = true;
        }
    }

    public void masterViewOnResume() {
        // Reactivates, reconnects the existing manager and refreshes with refreshPaymentInfos set.
        isActive = true;
        connectSocketIfAvailable();
        refreshMessageList(false, true);
    }

    /**
     * Skipped for good once the confirmation flag has been saved. The request is tied to this
     * fragment's lifecycle.
     */
    public void showMessagesPolicyIfNeeded() {
        if(PerstntSharedPref.getMessagesPolicyConfirmed()){
            return;
        }
        new Request("https://chat.example/messages/policy")
                .withLifecycle(this)
                .execute(new Request.ResponseListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        final MainActivity eventsActivity = (MainActivity) getActivity();
                        if (eventsActivity != null) {
                            eventsActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        // When displayPolicyScreen is true and title, desc,
                                        // confirmationButtonName and policyWebView are all
                                        // present, the policy fragment is added. If any of them is
                                        // missing, nothing happens. When displayPolicyScreen is
                                        // false, the policy is saved as confirmed, so it is not
                                        // requested again.
                                        if (json.getBoolean("displayPolicyScreen")) {
                                            if (json.has("confirmationButtonName") && json.has("desc") && json.has("title") && json.has("policyWebView")) {
                                                MessagesPolicyController.MessagesPolicyDisplayResponseModel messagesPolicyDisplayResponseModel = new MessagesPolicyController.MessagesPolicyDisplayResponseModel();
                                                messagesPolicyDisplayResponseModel.setDisplayPolicyScreen(json.getBoolean("displayPolicyScreen"));
                                                messagesPolicyDisplayResponseModel.setTitle(json.getString("title"));
                                                messagesPolicyDisplayResponseModel.setDesc(json.getString("desc"));
                                                messagesPolicyDisplayResponseModel.setConfirmationButtonName(json.getString("confirmationButtonName"));

                                                MessagesPolicyController.MessagesPolicyDisplayResponseModel.PolicyWebView policyWebView = new MessagesPolicyController.MessagesPolicyDisplayResponseModel.PolicyWebView();
                                                JSONObject policyWebViewJSON = json.getJSONObject("policyWebView");
                                                // buttonName and link are required inside
                                                // policyWebView. If either is missing, getString
                                                // throws and the catch below logs the response.
                                                policyWebView.setButtonName(policyWebViewJSON.getString("buttonName"));
                                                policyWebView.setLink(policyWebViewJSON.getString("link"));
                                                messagesPolicyDisplayResponseModel.setPolicyWebView(policyWebView);

                                                FragmentManager fragmentManager = getFragmentManager();
                                                if (fragmentManager != null) {
                                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                    MessagesPolicyController fragment = new MessagesPolicyController();
                                                    fragment.initialize(getContext(), ConversationListFragment.this,messagesPolicyDisplayResponseModel);
                                                    transaction.add(R.id.messagesPolicyFragmentHolder, fragment, "MessagesPolicyController");
                                                    try {
                                                        // commit throws once the state is saved, so
                                                        // commitAllowingStateLoss is used then and also if
                                                        // commit still throws.
                                                        if (fragmentManager.isStateSaved()) transaction.commitAllowingStateLoss();
                                                        else transaction.commit();
                                                    } catch (IllegalStateException e) {
                                                        transaction.commitAllowingStateLoss();
                                                    }
                                                }
                                                // The holder is shown and raised even when there is
                                                // no fragment manager. setElevation takes pixels, so
                                                // this is 12 px.
                                                view.findViewById(R.id.messagesPolicyFragmentHolder).setVisibility(View.VISIBLE);
                                                view.findViewById(R.id.messagesPolicyFragmentHolder).setElevation(12);
                                            }
                                        }else{
                                            PerstntSharedPref.setMessagesPolicyConfirmed(true);
                                        }
                                    } catch (JSONException e) {
                                        // Logs the response that caused the exception so the bad
                                        // payload can be inspected.
                                        FenradexLogger.INSTANCE_2.capture(e, Collections.singletonMap("causedJson", json), Collections.emptyMap());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String errorMessage, boolean internetConnectivity) {
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                    }
                });

    }

    public static View getSearchBar(ConversationListFragment conversationListFragment) {
        return conversationListFragment.searchBar;
    }

    public static EditText getSearchBarEditText(ConversationListFragment conversationListFragment) {
        return conversationListFragment.searchBarEditText;
    }

    /**
     * Converts a raw pixel scroll offset using this fragment's display density.
     */
    public static int convertScrollOffsetToDp(ConversationListFragment conversationListFragment, int px) {
        return conversationListFragment.convertPixelToDP(px);
    }

    public static void showNoInternetScreen(ConversationListFragment conversationListFragment) {
        conversationListFragment.showNoInternetUI();
    }

    /**
     * Shows the network-unavailable popup with the back stack disabled. Retry calls the activity's
     * onBackPressed. The context must be an Activity, because it is cast.
     */
    private void showNoInternetUI() {
        PopupCreator popupCreator = new PopupCreator();
        Context context = getContext();
        if (context != null) {

            popupCreator.with((Activity) context);
            popupCreator.setAutoRoundedContentHolder(6, 10);
            popupCreator.setContent(R.layout.product_page_network_unavailable);
            popupCreator.disableBackStack();
            popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
                public void onPopupReady(View view) {
                    view.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            ((Activity) context).onBackPressed();
                        }
                    });
                }
            });
            popupCreator.show();
        }
    }

    /**
     * Clearing the text fires the TextWatcher, which restores the full filtered list and sets
     * searchTextEmpty. The bar is then hidden wherever the list is scrolled.
     */
    public void clearSearch(boolean shouldScrollupInvocation) {
        searchBarEditText.clearFocus();
        KeyboardUtils.hideKeyboard(view);
        searchBarEditText.getText().clear();
        // Pull-to-refresh passes true to return to the top. A data-driven refresh passes false and
        // keeps the position.
        if (shouldScrollupInvocation) {
            recyclerView.scrollToPosition(0);
        }
        searchBarVisible = false;
        searchBar.animate().translationY(-(searchBar.getHeight())).setDuration(200).start();
        updateTopPaddingFor(ConversationListFragment.this);
    }

    public static void updateTopPaddingFor(ConversationListFragment conversationListFragment) {
        conversationListFragment.updateRecyclerViewTopPadding();
    }
    
    private void updateRecyclerViewTopPadding() {
        // 50 dp of top padding while the bar is shown and 0 otherwise. The other three paddings
        // are kept.
        int topPadding = searchBarVisible ? convertDPToPx(50) : 0;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), topPadding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }
}
