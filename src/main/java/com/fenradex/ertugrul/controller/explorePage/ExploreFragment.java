/*
 * Shows the explore feed in a vertical RecyclerView loaded from the explore endpoint, and hosts a
 * search bar that adds an ExploreSearchFragment below it on first focus. onViewCreated runs
 * initialize, which wires the search bar, builds the list, sends the first request, hooks
 * pull-to-refresh and starts a five-minute refresh timer. refreshExplore shows a loading cover and
 * dims the list, and both request callbacks restore them. focusSearchBar and blurSearchBar animate
 * the bar's left margin, toggle the search holder and the activity's tab bar, while text, submit
 * and clear events are forwarded to exploreSearchFragment.
 */
package com.fenradex.ertugrul.controller.explorePage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.library.popupCreator.PopupCreator;
import com.fenradex.ertugrul.library.trackingManagers.TrackingScreenManager;
import com.fenradex.ertugrul.model.explorePage.ExploreAdapter;
import com.fenradex.ertugrul.model.explorePage.ExploreDataModel;
import com.fenradex.ertugrul.model.explorePage.ExploreDataParser;

import org.json.JSONObject;

public class ExploreFragment extends Fragment {

    public ExploreAdapter adapter;
    public ExploreDataModel exploreData;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Guards the one-time creation of the search fragment in focusSearchBar; once true, later
     * focuses reuse the same child, since blurSearchBar only hides its holder.
     */
    public boolean exploreSearchFragmentInitialized = false;

    /**
     * Five minutes (300000 ms) between automatic refreshes on resume.
     */
    public int refreshIntervalMs = 300000;
    /**
     * Set false when the timer starts and true once refreshIntervalMs has passed; onResume
     * refreshes only while it is true.
     */
    public boolean refreshExploreOnResume = false;

    public EditText searchEditText;
    public RelativeLayout searchArea;

    /**
     * Null until the search field first gains focus, so the text and clear handlers skip their
     * work until then.
     */
    public ExploreSearchFragment exploreSearchFragment = null;

    /**
     * Static accessor the listener classes use to reach the current search fragment, which may
     * still be null.
     */
    public static ExploreSearchFragment getExploreSearchFragment(ExploreFragment fragment) {
        return fragment.exploreSearchFragment;
    }

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Supplies an empty arguments bundle; the fragment reads no arguments.
     */
    public static ExploreFragment newInstance() {
        Bundle args = new Bundle();

        ExploreFragment fragment = new ExploreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the display height in dp, truncated: 2400 px at density 3.0 gives 800. makeRequest
     * sends it as screenHeight.
     */
    public int getScreenHeight(){
        Context context = getContext();
        float dpScale = context.getResources().getDisplayMetrics().density;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = (int) (size.y/dpScale);
        return height;
    }
    /**
     * Order matters: makeRequest's success callback uses the adapter built by setupRecyclerView,
     * and both callbacks touch swipeRefreshLayout, which setupSwipeRefresh assigns.
     */
    public void initialize(){
        prepareSearchArea();
        setupRecyclerView();
        makeRequest();
        setupSwipeRefresh();
        allowRefreshAfterDelay();
    }

    private void prepareSearchArea(){
        searchEditText = rootView.findViewById(R.id.searchEditText);
        RelativeLayout searchBackButton = rootView.findViewById(R.id.searchBackButton);
        RelativeLayout clearSearchText = rootView.findViewById(R.id.clearSearchText);

        // Gaining focus is the only path that opens search; losing focus does nothing here, as
        // closing is left to blurSearchBar.
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusSearchBar();
            }
        });

        // Resets the search fragment to its first tab before closing the search.
        searchBackButton.setOnClickListener(view ->{
            if(exploreSearchFragment != null){
                if(exploreSearchFragment.searchTab.getTabAt(0) != null ){
                    exploreSearchFragment.searchTab.getTabAt(0).select();
                }
            }
            blurSearchBar();
        });

        // The listener sees both the down and up events of the back key, so blurSearchBar can run
        // for each; returning false leaves the event unconsumed.
        searchEditText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                blurSearchBar();
            }
            return false;
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String searchString = s.toString();
                if(getExploreSearchFragment(ExploreFragment.this) != null){
                    getExploreSearchFragment(ExploreFragment.this).searchEvent(searchString, false);
                }
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; returning true marks the action
                // handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //perform search!
                    getExploreSearchFragment(ExploreFragment.this).submitProductSearch(v.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // On the first search tab the text is cleared, on the others it is reset to "@"
        clearSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getExploreSearchFragment(ExploreFragment.this) != null){
                    int search_PAGINATION_TAB = 0;
                    int currentSearchTab = getExploreSearchFragment(ExploreFragment.this).searchTab.getSelectedTabPosition();
                    if(currentSearchTab == search_PAGINATION_TAB) {
                        searchEditText.setText("");
                    }
                    else {
                        // setText("") then append("@") fires the text watcher twice, sending ""
                        // and then "@" to searchEvent.
                        searchEditText.setText("");
                        searchEditText.append("@");
                    }
                }
            }
        });
    }

    private void focusSearchBar(){
        // Creates the child only once; commitAllowingStateLoss lets the transaction run even after
        // the activity saved its state, at the cost of it not being restored.
        if(!exploreSearchFragmentInitialized){
            FragmentManager fragmentManager = getChildFragmentManager();
            if(fragmentManager != null){
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                exploreSearchFragment = new ExploreSearchFragment();
                // Set before the commit so the back-reference is in place once the child is
                // attached.
                exploreSearchFragment.exploreFragment = this;
                transaction.replace(R.id.exploreSearchFragmentHolder, exploreSearchFragment, "exploreSearchFragment");
                transaction.commitAllowingStateLoss();
            }
            exploreSearchFragmentInitialized = true;
        }

        CardView searchWrapper = rootView.findViewById(R.id.searchWrapper);
        RelativeLayout searchBackButton = rootView.findViewById(R.id.searchBackButton);
        FrameLayout exploreSearchFragmentHolder = rootView.findViewById(R.id.exploreSearchFragmentHolder);
        // The margin animates from 16 dp to 46 dp over 200 ms; at density 2.0 that is 32 px to 92
        // px.
        int margin = convertDpToPixel(16);
        int paddingHalfValue = convertDpToPixel(30);

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) searchWrapper.getLayoutParams();
                params.leftMargin = margin + (int) (paddingHalfValue * interpolatedTime);
                searchWrapper.setLayoutParams(params);
            }
        };

        a.setDuration(200);
        a.setInterpolator(new FastOutSlowInInterpolator());
        searchWrapper.startAnimation(a);

        searchBackButton.setVisibility(View.VISIBLE);
        exploreSearchFragmentHolder.setVisibility(View.VISIBLE);

        Activity a1 = getActivity();
        if(a1 != null){
            // Hides the host activity's tab bar while search is open; blurSearchBar shows it
            // again.
            a1.findViewById(R.id.tabBar).setVisibility(View.GONE);
        }
    }

    /**
     * Multiplies by display density and truncates: 16 at density 2.625 gives 42.
     */
    private int convertDpToPixel(int pixel){
        int dp = (int)(pixel * getContext().getResources().getDisplayMetrics().density);
        return dp;
    }

    private void blurSearchBar(){
        CardView searchWrapper = rootView.findViewById(R.id.searchWrapper);
        RelativeLayout searchBackButton = rootView.findViewById(R.id.searchBackButton);
        FrameLayout exploreSearchFragmentHolder = rootView.findViewById(R.id.exploreSearchFragmentHolder);
        int margin = convertDpToPixel(16);
        int marginVir2 = convertDpToPixel(30);

        // Clearing also sends an empty query to the search fragment through the text watcher.
        searchEditText.setText("");

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) searchWrapper.getLayoutParams();
                // |t - 1| runs from 1 to 0, reversing focusSearchBar's animation so the margin
                // shrinks from 46 dp back to 16 dp.
                params.leftMargin = margin +(int) (marginVir2 * Math.abs(interpolatedTime - 1));
                searchWrapper.setLayoutParams(params);
            }
        };

        a.setDuration(200);
        a.setInterpolator(new FastOutSlowInInterpolator());
        searchWrapper.startAnimation(a);

        // The search fragment is only hidden, not removed, so it and the initialized flag persist
        // for the next focus.
        exploreSearchFragmentHolder.setVisibility(View.GONE);
        searchBackButton.setVisibility(View.GONE);

        hideKeyboardClearFocus(searchWrapper);

        Activity a1 = getActivity();
        if(a1 != null){
            a1.findViewById(R.id.tabBar).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears focus inside the given view and hides the soft keyboard using that view's window
     * token; getContext must be non-null, so the fragment must be attached.
     */
    private void hideKeyboardClearFocus(View view) {
        Context c = getContext();
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void allowRefreshAfterDelay(){
        refreshExploreOnResume = false;
        // A Handler created without a looper binds to the calling thread's looper, here the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshExploreOnResume = true;
            }
        }, refreshIntervalMs);
    }

    public void setupRecyclerView(){
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExploreAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setupSwipeRefresh(){
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshExplore();
            }
        });
    }

    /**
     * Shows the loading cover and dims the list to half opacity; makeRequest's callbacks undo
     * both. Pull-to-refresh also comes here but does not restart the resume timer.
     */
    public void refreshExplore(){
        rootView.findViewById(R.id.explore_loadingCover).setVisibility(View.VISIBLE);
        recyclerView.animate().alpha(0.5f).setDuration(200).start();
        makeRequest();
    }

    public void makeRequest(){
        // The context is captured now and reused by the failure toast.
        Context context = getContext();
        Endpoints endpoints = new Endpoints();
        Request explore_request = new Request(context, endpoints.EXPLORE);
        int screenHeight = getScreenHeight();
        explore_request.addPostData("screenHeight", String.valueOf(screenHeight));
        explore_request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject requestResponse) {
                ExploreDataParser exploreDataParser = new ExploreDataParser();
                exploreData = exploreDataParser.initialize(requestResponse);
                // Replaces the model wholesale and redraws every row with notifyDataSetChanged.
                adapter.setExploreDataModel(exploreData);
                adapter.notifyDataSetChanged();
                rootView.findViewById(R.id.explore_loadingCover).setVisibility(View.GONE);
                recyclerView.animate().alpha(1.0f).setDuration(200).start();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(String error, Boolean internetAvailiable) {
                // The popup is added to the toast only when the network is down; the list is then
                // restored as on success and keeps its old data.
                if(!internetAvailiable){
                    openNoInternetPopup(ExploreFragment.this);
                }
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                rootView.findViewById(R.id.explore_loadingCover).setVisibility(View.GONE);
                recyclerView.animate().alpha(1.0f).setDuration(200).start();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates and looks up views; all wiring waits for onViewCreated, when rootView is
        // set.
        rootView = inflater.inflate(R.layout.explore_fragment, container, false);
        recyclerView = rootView.findViewById(R.id.exploreRecyclerView);
        searchArea = rootView.findViewById(R.id.searchArea);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    public static void openNoInternetPopup(ExploreFragment activity){
        activity.showNoInternetUI();
    }

    private void showNoInternetUI(){
        PopupCreator popupCreator = new PopupCreator();
        Context context = getContext();
        // The context must be an Activity or this cast fails; the retry button runs that
        // activity's back handling.
        popupCreator.with((Activity) context);
        popupCreator.setAutoRoundedContentHolder(6,10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupRoot) {
                popupRoot.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) context).onBackPressed();
                    }
                });
            }
        });
        popupCreator.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity fa = getActivity();
        if(fa != null) {
            TrackingScreenManager.INSTANCE.exploreScreen(fa);
        }
        // Once five minutes have passed since the last timed refresh, coming back reloads the feed
        // and restarts the timer.
        if(refreshExploreOnResume){
            refreshExplore();
            allowRefreshAfterDelay();
        }

        // Reopen the keyboard when returning with the search field focused
        if(searchEditText.hasFocus()){
            // Waits 300 ms after resume before reopening the keyboard on the focused field;
            // getActivity is checked again because the fragment may have detached in the meantime.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Activity a = getActivity();
                if(a != null) {
                    a.runOnUiThread(() -> {
                        searchEditText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                    });
                }
            }, 300);
        }
    }
}
