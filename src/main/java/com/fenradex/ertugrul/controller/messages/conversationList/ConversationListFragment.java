/*
 * Shows the user's message conversations in a list and keeps it current. On the first resume it
 * wires up the list, swipe refresh, search bar and new-message button, asks the server whether a
 * messages policy must be shown, and loads conversations through ConversationListDataManager. Only
 * after that first load succeeds is the shared SocketManager connected. Socket events then trigger
 * list refreshes or a timed typing indicator, gated by isActive and refreshBlocked.
 * masterViewOnPaused and masterViewOnResume toggle isActive and destroy or reconnect the socket,
 * and destroySocketManagerOnLeaving lets a single pause keep the socket alive.
 */
package com.fenradex.ertugrul.controller.messages.conversationList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.messages.newMessage.NewMessageUserList;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.library.popupCreator.PopupCreator;
import com.fenradex.ertugrul.library.trackingManagers.TrackingScreenManager;
import com.fenradex.ertugrul.model.messages.conversationList.ConversationListDataManager;
import com.fenradex.ertugrul.model.messages.conversationList.ConversationListDataModel;
import com.fenradex.ertugrul.model.messages.newMessage.NewMessageCreationDataModel;
import com.fenradex.ertugrul.model.messages.socketManager.SocketAccessDataModel;
import com.fenradex.ertugrul.model.messages.socketManager.SocketEventDataModel;
import com.fenradex.ertugrul.model.messages.socketManager.SocketManager;
import com.fenradex.MainActivity;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationListFragment extends Fragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LottieAnimationView loadingAnimation;
    /**
     * Created anew by each loadConversations call and reused by refreshMessageList, the search
     * filter, the typing indicator and initSocketManager, so those need a load to have started
     * first.
     */
    public ConversationListDataManager dataManager;
    /**
     * Set to true by onResume right after initialize runs, so later resumes only refresh the list.
     */
    public boolean initialized = false;
    /**
     * Null until the first successful load calls initSocketManager; connectSocket and
     * masterViewOnPaused check for null before using it.
     */
    public SocketManager socketManager;
    /**
     * Root view inflated in onCreateView; every setup method looks up its widgets through it.
     */
    public View view;
    public boolean isActive = true;  // to prevent sending request process while leaving fragment after it started to send request.
    /**
     * will block data fetch if anytime a new socket event received.  only for  new message reply event.
     */
    public boolean refreshBlocked = false;

    /**
     * Milliseconds that refreshAfterReply keeps refreshBlocked set, so at most one reply-triggered
     * refresh starts per 5000 ms window.
     */
    public int refreshDelay = 5000;
    /**
     * Milliseconds a row's typing flag stays on after the latest typing event.
     */
    public int typingDelay = 3000;
    /**
     * when the view leaves its lifecycle then socket will destroyed. also if anytime view goes background then the socket manager will destroyed.
     * if this property is false then socketManager will not destroyed once (the property is then set back to true). goal of that is if the view passes the log in or another app screen then its lifecycle will be paused.
     * so when on resume is fired for that cases socket manager will destroyed because the user may still will be so close the messages page at the end of the that process.
     * and these background processes can causes unnecessary background socket running until the log in process done or another process done.
     * but actually these processes must need to be completed before user come back the messages view while is at the messages screen. so that we can restoring the socket manager from there.
     */
    public boolean destroySocketManagerOnLeaving = true;

    /**
     * Divides by screen density and truncates: at density 2.0, 101 px becomes 50 dp.
     */
    private int convertPixelToDP(int scrollOffSetPX) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (scrollOffSetPX / scale);
    }

    /**
     * Multiplies by density and truncates: 50 dp at density 2.75 gives 137 px.
     */
    private int convertDPToPx(int DP){
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (DP * scale);
    }

    /**
     * Builds a popup from the network-unavailable layout whose retry button triggers the
     * activity's back handling. Returns early without showing anything when the fragment has no
     * context.
     */
    private void showNoInternetUI() {
        PopupCreator popupCreator = new PopupCreator();
        final Context context = getContext();
        if (context == null) return;
        popupCreator.with((Activity) context);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupView) {
                View retryBtn = popupView.findViewById(R.id.product_page_internet_connection_retry_button);
                retryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity) context).onBackPressed();
                    }
                });

            }
        });
        popupCreator.show();
    }


    public void setupSocket(){
        initSocketManager();
    }

    /**
     * Reconnects without passing new access data; does nothing before the first successful load
     * has created the socket manager.
     */
    public void connectSocket(){

        if(socketManager != null){
            socketManager.connect();
        }
    }

    /**
     * Shared by every typing event, so a new event can cancel the pending clear posted by the
     * previous one.
     */
    public Handler typingHandler = new Handler();

    /**
     * Skips the network call once the policy is confirmed locally. Otherwise fetches the chat
     * policy and, when the server asks for it, builds a MessagesPolicyController and stacks it
     * over the list. When the server says no screen is needed, the confirmed flag is stored so
     * later calls return at once.
     */
    public void checkMessagesPolicy() {

        if(PerstntSharedPref.getMessagesPolicyConfirmed())  return;

        final Endpoints endpoints = new Endpoints();
        com.fenradex.ertugrul.library.network.Request request = new Request(getContext(), endpoints.CHAT_POLICY);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String error, Boolean connectionAvailable) {
                // A failure only shows the error as a toast; the list itself keeps working.
                if(getContext() != null){
                    Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(final JSONObject response) {


                // Views and fragment transactions are touched below, so the work is posted to the
                // UI thread; a detached fragment has no activity and the response is dropped.
                MainActivity activity = (MainActivity) getActivity();
                if(activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // getBoolean throws JSONException if the key is absent, which lands in
                            // the catch and leaves the flag unconfirmed.
                            if(response.getBoolean("displayPolicyScreen")){


                                // All four keys must be present or nothing is shown. The nested
                                // buttonName and link are read without such a check, so if either
                                // is absent the code also ends in the catch.
                                if(response.has("confirmationButtonName") && response.has("desc") && response.has("title")
                                && response.has("policyWebView")){

                                    MessagesPolicyController.MessagesPolicyDisplayResponseModel responseModel = new MessagesPolicyController.MessagesPolicyDisplayResponseModel();
                                    responseModel.setDisplayPolicyScreen(response.getBoolean("displayPolicyScreen"));
                                    responseModel.setTitle(response.getString("title"));
                                    responseModel.setDesc(response.getString("desc"));
                                    responseModel.setConfirmationButtonName(response.getString("confirmationButtonName"));

                                    MessagesPolicyController.MessagesPolicyDisplayResponseModel.PolicyWebView policyWebView = new MessagesPolicyController.MessagesPolicyDisplayResponseModel.PolicyWebView();
                                    JSONObject jsonPolicyWebView = response.getJSONObject("policyWebView");

                                    policyWebView.setButtonName(jsonPolicyWebView.getString("buttonName"));
                                    policyWebView.setLink(jsonPolicyWebView.getString("link"));

                                    responseModel.setPolicyWebView(policyWebView);


                                    // The controller is added through the manager that holds this
                                    // fragment, into the holder view inside this fragment's
                                    // layout.
                                    FragmentManager parentFragmentManager = ConversationListFragment.this.getFragmentManager();
                                    if(parentFragmentManager != null){
                                        FragmentTransaction parentFragmentTransaction  = parentFragmentManager.beginTransaction();
                                        MessagesPolicyController messagesPolicyController =  new MessagesPolicyController();
                                        messagesPolicyController.initialize(getContext(), ConversationListFragment.this, responseModel);
                                        parentFragmentTransaction.add(R.id.messagesPolicyFragmentHolder, messagesPolicyController, "MessagesPolicyController");

                                        try{
                                            // After the state is saved, a plain commit throws
                                            // IllegalStateException, so the state-loss variant is
                                            // used then. It is also used as a fallback if commit
                                            // throws anyway.
                                            if(parentFragmentManager.isStateSaved()) parentFragmentTransaction.commitAllowingStateLoss();
                                            else parentFragmentTransaction.commit();
                                        }
                                        catch (IllegalStateException ex){
                                            parentFragmentTransaction.commitAllowingStateLoss();
                                        }
                                    }

                                    // show page
                                    ConversationListFragment.this.view.findViewById(R.id.messagesPolicyFragmentHolder).setVisibility(View.VISIBLE);

                                    // setElevation exists only from API 21; the value is in pixels
                                    // and lifts the holder above the list.
                                    if (Build.VERSION.SDK_INT >= 21) {
                                        ConversationListFragment.this.view.findViewById(R.id.messagesPolicyFragmentHolder).setElevation(12);
                                    }
                                }

                            }
                            else{
                               // The server said no screen is needed, so the confirmation is
                               // remembered and later checks skip the request.
                               PerstntSharedPref.setMessagesPolicyConfirmed(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                    }
                });


            }






        });
    }

    /**
     * Decides on the full list, not the filtered one, so a search with no matches still shows the
     * recycler view. The empty-state image loads through the application-wide Glide instance,
     * cropped to fill its view.
     */
    public void updateEmptyState(){

        LinearLayout emptyStateLayout = view.findViewById(R.id.conversationListEmptyLayout);

        if(dataManager.getConversationListDataModel().getConversationList().size() == 0){
            ImageView emptyStateImageView  = view.findViewById(R.id.conversationListEmptyImage);
            recyclerView.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
            GlideApp.with(FenradexApplication.getInstance())
                    .load(R.drawable.messages_empty_conversation_list)
                    .apply(new RequestOptions().transforms(new CenterCrop()))
                    .into(emptyStateImageView);
        }
        else{
            recyclerView.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens NewMessageUserList with a TEXT creation type, passed as a parcelable inside a bundle
     * under newMessageCreationDataBundle.
     */
    public void setupNewMessageButton(){
        FloatingActionButton newMessageButton =  view.findViewById(R.id.newMessageFab);
        newMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                if( context != null ){
                    Intent newMessage = new Intent(context, NewMessageUserList.class);
                    NewMessageCreationDataModel newMessageCreationData = new NewMessageCreationDataModel();
                    newMessageCreationData.setMessageCreationType(NewMessageCreationDataModel.MessageCreationTypes.TEXT.name());
                    Bundle dataBundle = new Bundle();
                    dataBundle.putParcelable("newMessageCreationData", newMessageCreationData);
                    newMessage.putExtra("newMessageCreationDataBundle", dataBundle);
                    context.startActivity(newMessage);
                }

            }
        });
    }

    /**
     * Tracks whether the search bar is shown, so the scroll listener starts an animation only when
     * that state changes rather than on every scroll event.
     */
    public boolean isSearchBarVisible = true;

    public void setupRecyclerView(){

        // Declares that item changes do not alter the RecyclerView's own size, so it can skip
        // relaying out its parent.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final RelativeLayout searchBarLayout = view.findViewById(R.id.conversationListSearchBarLayout);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // The scroll offset is in px; converting it to dp makes the 50 threshold
                // independent of density. Example at density 2.0: an offset of 90 px is 45 dp, so
                // the bar shows; 120 px is 60 dp, so the bar slides up by 100 px over 200 ms.
                if(convertPixelToDP(recyclerView.computeVerticalScrollOffset()) <= 50){
                   if(!isSearchBarVisible){
                       isSearchBarVisible = true;
                       searchBarLayout.animate().translationY(0).setDuration(200).start();
                   }
                }
                else{
                    if(isSearchBarVisible) {
                        isSearchBarVisible = false;
                        searchBarLayout.animate().translationY(-convertDPToPx(50)).setDuration(200).start();
                    }

                }

            }
        });



    }

    /**
     * Runs once, from the first onResume. loadConversations goes last: it creates dataManager,
     * which the search, refresh and socket callbacks read when they later fire.
     */
    public void initialize(){

        setupRecyclerView();
        setupSwipeRefresh();
        setupNewMessageButton();
        checkMessagesPolicy();
        setupSearchBar();
        loadConversations();
    }


    public void setupSearchBar(){

        RelativeLayout searchBarMainLayout = view.findViewById(R.id.conversationListSearchBarLayout);
        EditText editTextSearchBar = view.findViewById(R.id.searchBarEditText);

        editTextSearchBar.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Rebuilds the filtered list from scratch on every edit, and clearing it first keeps
            // rows from piling up as duplicates. A non-empty query keeps rows whose partner name
            // contains it, ignoring case, so "ab" matches "XABY". An empty query restores every
            // row.
            @Override
            public void afterTextChanged(Editable editable) {

                // todo this can be done on another thread. unnecessary data creation. done for now but can be costly if the data become too large.
                String value = editable.toString();

                dataManager.getConversationListDataModel().getConversationListFiltered().clear();

                if(!TextUtils.isEmpty(value)){

                    ArrayList<ConversationListDataModel.ConversationRow> mainList = dataManager.getConversationListDataModel().getConversationList();

                    for(int i = 0; i < mainList.size(); i++){
                        ConversationListDataModel.ConversationRow conversationRow = mainList.get(i);
                        if(conversationRow.getPartnerUserName().toLowerCase().contains(value.toLowerCase())){
                            dataManager.getConversationListDataModel().getConversationListFiltered().add(conversationRow);
                        }
                    }

                }
                else{
                    dataManager.getConversationListDataModel().getConversationListFiltered().addAll(dataManager.getConversationListDataModel().getConversationList());
                }

                // A full redraw is used because the filtered list can change at any position, not
                // just one.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Lets one reply event refresh the list, then ignores further reply events until refreshDelay
     * has passed. Example: replies at 0 ms, 1000 ms and 6000 ms give refreshes at 0 and 6000; the
     * one at 1000 is dropped, not deferred.
     */
    public void refreshAfterReply(SocketEventDataModel socketEventDataModel){

        Activity activity = (AppCompatActivity) getActivity();
       if(activity==null)  return;

       if(refreshBlocked)    return;


       refreshBlocked=true;
       activity.runOnUiThread(new Runnable() {
           @Override
           public void run() {

               // The Handler is created inside the UI-thread runnable, so it binds to the main
               // looper.
               new Handler().postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       refreshBlocked=false;
                   }
               }, refreshDelay);


               refreshMessageList(false);
           }
       });

    }

    /**
     * Shows a looping loader, replaces dataManager with a new one and fetches the list. On success
     * it hides the loader, connects the socket with access data from the loaded model and updates
     * the empty state. A failure with no connection shows the offline popup; other failures do
     * nothing here.
     */
    public void loadConversations(){

        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setAnimation("product_page_loader_anim.json");
        loadingAnimation.loop(true);
        loadingAnimation.playAnimation();

        dataManager = new ConversationListDataManager(getContext(), this);
        dataManager.makeRequest(new ConversationListDataManager.CallbackListener() {
            @Override
            public void onSuccess() {
                // data configuring process. data arrived and it already configured.
                loadingAnimation.pauseAnimation();
                loadingAnimation.setVisibility(View.GONE);
                setupSocket();
                updateEmptyState();
            }

            @Override
            public void onFail(String error, Boolean connectionAvailable) {
                if(!connectionAvailable)  showNoInternetUI();
            }
        });
    }


    /**
     * Pull to refresh dims the list while the request runs; the spinner is stopped in the success
     * path of refreshMessageList.
     */
    public void setupSwipeRefresh() {

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMessageList(true);
            }
        });

    }

    // todo bu bölümü düzelt gereksiz ve büyük baştan sona
    public void masterViewOnPaused(){
        // Cleared first, so socket callbacks that arrive during teardown no longer refresh the
        // list.
        isActive = false;

        // When the flag is false, destruction is skipped for exactly one pause; the flag then
        // resets so the next pause destroys the socket again.
        if(destroySocketManagerOnLeaving){
            if (socketManager != null) {
                socketManager.destroy();
            }
        }
        else{
            destroySocketManagerOnLeaving = true;
        }
    }
    /**
     * Reconnects the existing socket and refreshes the list; this needs dataManager to exist, so a
     * load must have started.
     */
    public void masterViewOnResume(){
        isActive = true;
        connectSocket();
        refreshMessageList(false);
    }

    /**
     * Requires a completed load, since the socket access data comes from the adapter's data model.
     * Uses the shared SocketManager instance and registers this fragment as the conversation-list
     * listener; each event is ignored while isActive is false.
     */
    public void initSocketManager(){

        this.socketManager = SocketManager.getInstance();

        ConversationListDataModel conversationListDataModel = dataManager.getConversationListAdapter().getConversationListDataModel();
        SocketAccessDataModel socketAccessDataModel = conversationListDataModel.getSocketAccessData();
        this.socketManager.connect(socketAccessDataModel);


        this.socketManager.setEventListenerForConversationList(new SocketManager.SocketManagerInterface() {
            @Override
            public void onRefreshEventFired(SocketEventDataModel socketEventDataModel) {
                // refresh anytime its ui is active. this is defensive to prevent view refresh stack.
                if(isActive)   refreshMessageList(false);
            }

            @Override
            public void onReplyedEventFired(SocketEventDataModel socketEventDataModel) {

                if(isActive)   refreshAfterReply(socketEventDataModel);

            }

            @Override
            public void onTypingEventFired(SocketEventDataModel socketEventDataModel) {

                if(isActive)  showTypingIndicator(socketEventDataModel);
            }

        });
    }



    /**
     * Finds the first row whose conversation id matches the event, marks it as typing, and clears
     * the mark typingDelay ms later. Events for conversations not in the list are ignored.
     */
    public void showTypingIndicator(  SocketEventDataModel socketEventDataModel){

        Activity activity = (AppCompatActivity) getActivity();
        if(activity==null)  return;

        ConversationListDataModel dataModel = dataManager.getConversationListAdapter().getConversationListDataModel();
        if(dataModel == null || dataModel.getConversationList()==null) return;

        int size = dataModel.getConversationList().size();

        for(int i=0; i < size; i++){

            // equals is called on the row's id, so every row must carry a non-null conversation
            // id.
            if(dataModel.getConversationList().get(i).getConversationId().equals(socketEventDataModel.getConversationId())){


                int position  = i;
                ConversationListDataModel.ConversationRow conversationRow = dataModel.getConversationList().get(position);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        conversationRow.setTyping(true);
                        dataManager.getConversationListAdapter().notifyItemChanged(position, false);

                        // Removing every pending callback restarts the countdown: typing events at
                        // 0 and 2000 ms clear the flag at 5000 ms, not at 3000.
                        typingHandler.removeCallbacksAndMessages(null);
                        typingHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                conversationRow.setTyping(false);
                                dataManager.getConversationListAdapter().notifyItemChanged(position, false);
                            }
                        }, typingDelay);
                    }
                });


                break;
            }

        }

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Widgets are cached here, and all setup work waits for onResume, which comes after
        // onCreateView, so it finds them already bound.
        View view = inflater.inflate(R.layout.messages_conversation_list_fragment, container, false);
        this.view = view;
        recyclerView = view.findViewById(R.id.messages);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        loadingAnimation = this.view.findViewById(R.id.messagesPageLoaderAnimation);



        return view;
    }

    /**
     * Marks the fragment active. The first resume runs initialize and later ones only refresh the
     * list. The screen view is also reported to the tracking manager on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        if(!initialized){
            initialize();
            initialized=true;

        }
        else{
            refreshMessageList(false);
        }
        FragmentActivity activity = getActivity();

        if (activity != null) {
            TrackingScreenManager manager = TrackingScreenManager.INSTANCE;
            manager.messagesScreen(activity);
        }
    }

    /**
     * Reuses the current dataManager. With showLoadingEffect, the list fades to half opacity
     * during the request and back to full on success. Unlike the first load, any failure shows a
     * toast, plus the offline popup when there is no connection.
     */
    public void refreshMessageList(final Boolean showLoadingEffect){

        if(showLoadingEffect)   recyclerView.animate().alpha(0.5f).setDuration(200).start();

        dataManager.makeRequest(new ConversationListDataManager.CallbackListener() {
            @Override
            public void onSuccess() {

                swipeRefreshLayout.setRefreshing(false);
                loadingAnimation.setVisibility(View.GONE);
                if(showLoadingEffect)   recyclerView.animate().alpha(1.0f).setDuration(200).start();
                updateEmptyState();
            }

            @Override
            public void onFail(String error, Boolean connectionAvailable) {

                if(getContext() != null){

                    Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
                }

                if(!connectionAvailable)  showNoInternetUI();

            }
        });
    }


}
