/*
 * Shows the explore page: a vertical list filled from a POST request that sends the screen height
 * in dp, with pull-to-refresh and a search bar that brings in a child ExploreSearchFragment.
 * onViewCreated calls initialize, which wires the search area, builds the adapter, fires the first
 * request, hooks up swipe refresh and starts a five-minute timer that marks the data stale.
 * onResume reloads only after that timer has fired, then restarts it. Focusing the search field
 * animates the bar, hides the activity's tab bar and shows the search holder; blurring undoes each
 * of these steps.
 */
package com.fenradex.controller.explorePage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.explorePage.ExploreAdapter;
import com.fenradex.model.explorePage.ExploreDataModel;
import com.fenradex.model.explorePage.ExploreDataParser;
import com.fenradex.util.extension.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

public class ExploreFragment extends Fragment {
    /**
     * The adapter holds this same object by reference, so a rootCatId stored here is visible to it
     * too. onResume treats zero as meaning no category is preselected.
     */
    public class PreSelectedRootCatData{
        public int rootCatId = 0;
    }

    public View rootView;
    public RecyclerView recyclerView;
    public ExploreAdapter adapter;
    public ExploreDataModel exploreDataModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The time before loaded data counts as stale: 300000 ms = 300 s = 5 minutes.
     */
    public int refreshIntervalMs = 300000;
    public PreSelectedRootCatData preSelectedRootCatData = new PreSelectedRootCatData();
    public RelativeLayout searchArea;
    public EditText searchEditText;

    /**
     * Set only after initialize has run. onResume skips all its work until then, because the
     * views, adapter and search field are not yet set.
     */
    private boolean isInitialized = false;
    /**
     * The timer started by scheduleRefresh sets this to true, and onResume reads it. False means
     * the data is younger than refreshIntervalMs.
     */
    private boolean refreshExploreOnResume = false;
    /**
     * Makes focusSearchBar add the child search fragment only on the first focus. Later focuses
     * reuse that fragment.
     */
    private boolean exploreSearchFragmentInitialized = false;

    private ExploreSearchFragment exploreSearchFragment = null;

    private void blurSearchBar(){
        CardView searchWrapper = (CardView) rootView.findViewById(R.id.searchWrapper);
        RelativeLayout searchBackButton = (RelativeLayout) rootView.findViewById(R.id.searchBackButton);
        FrameLayout searchFragmentHolder = (FrameLayout) rootView.findViewById(R.id.exploreSearchFragmentHolder);
        int maxLeftMargin = convertDpToPixel(30);
        int baseLeftMargin = convertDpToPixel(16);
        // Clearing the text runs the TextWatcher. It hides the clear button and, once the child's
        // tabs exist, sends an empty query to the child.
        searchEditText.setText("");

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchWrapper.getLayoutParams();
                // abs(t - 1) falls from 1 to 0, so the left margin shrinks from max + base back to
                // base. At density 2 that is 60 + 32 = 92 px down to 32 px.
                layoutParams.leftMargin = (int) (maxLeftMargin * Math.abs(interpolatedTime-1)) + baseLeftMargin;
                searchWrapper.setLayoutParams(layoutParams);
            }
        };
        animation.setDuration(200);
        animation.setInterpolator(new FastOutSlowInInterpolator());
        searchWrapper.startAnimation(animation);

        // The holder is hidden, not removed, so the child search fragment and its state stay in
        // place for the next focus.
        searchFragmentHolder.setVisibility(View.GONE);
        searchBackButton.setVisibility(View.GONE);

        hideKeyboardClearFocus(searchWrapper);

        Activity activity = getActivity();
        // getActivity is null once the fragment is detached. The tab bar is looked up in the
        // activity's layout, not in this fragment's view.
        if(activity != null){
            activity.findViewById(R.id.tabBar).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast truncates toward zero. At density 2.625, 16 dp gives 42 px (exactly 42.0), and 30
     * dp gives 78 px (78.75 truncated).
     */
    private int convertDpToPixel(int dpValue){
        return (int)(dpValue * getContext().getResources().getDisplayMetrics().density);
    }

    private void focusSearchBar(){
        // The child fragment is created on the first focus only. It receives this fragment and an
        // interface that returns the search field and this fragment's root view.
        if(!exploreSearchFragmentInitialized){
            FragmentManager fragmentManager = getChildFragmentManager();
            if(fragmentManager != null){
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                exploreSearchFragment = new ExploreSearchFragment();
                exploreSearchFragment.exploreFragment = this;
                exploreSearchFragment.parentViewInterface = new ExploreSearchFragment.SearchFragmentParentViewInterface() {
                    @Override
                    public EditText getSearchEditText() {
                        return searchEditText;
                    }
                    @Override
                    public View getView() {
                        return rootView;
                    }
                };
                fragmentTransaction.replace(R.id.exploreSearchFragmentHolder, exploreSearchFragment, "exploreSearchFragment");
                // commitAllowingStateLoss lets the replace go through even after the state has
                // been saved. In that case the change is not restored if the state is later
                // rebuilt.
                fragmentTransaction.commitAllowingStateLoss();
            }
            exploreSearchFragmentInitialized = true;
        }

        CardView searchWrapper = (CardView) rootView.findViewById(R.id.searchWrapper);
        RelativeLayout searchBackButton = (RelativeLayout) rootView.findViewById(R.id.searchBackButton);
        FrameLayout searchFragmentHolder = (FrameLayout) rootView.findViewById(R.id.exploreSearchFragmentHolder);

        int baseLeftMargin = convertDpToPixel(16);
        int maxLeftMargin = convertDpToPixel(30);

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) searchWrapper.getLayoutParams();
                // This mirrors blurSearchBar: as t goes from 0 to 1, the margin grows from base to
                // base + max, for example from 32 px to 92 px at density 2.
                layoutParams.leftMargin = (int) (maxLeftMargin * interpolatedTime) + baseLeftMargin;
                searchWrapper.setLayoutParams(layoutParams);
            }
        };
        animation.setDuration(200);
        animation.setInterpolator(new FastOutSlowInInterpolator());
        searchWrapper.startAnimation(animation);

        searchBackButton.setVisibility(View.VISIBLE);
        searchFragmentHolder.setVisibility(View.VISIBLE);

        Activity activity = getActivity();
        if(activity != null){
            activity.findViewById(R.id.tabBar).setVisibility(View.GONE);
        }
    }

    /**
     * Returns null until the search bar has been focused once, because the child is created only
     * in focusSearchBar.
     */
    public static ExploreSearchFragment getExploreSearchFragment(ExploreFragment caller){
        return caller.exploreSearchFragment;
    }

    private void hideKeyboardClearFocus(View view){
        view.clearFocus();
        KeyboardUtils.hideKeyboard(view);
    }

    /**
     * A static bridge used by the request's failure callback to open the no-internet popup on the
     * given fragment.
     */
    public static void showNoInternetFromFragment(ExploreFragment caller){
        caller.showNoInternetUI();
    }

    /**
     * The arguments are an empty bundle; this class never reads anything back from them.
     */
    public static ExploreFragment newInstance() {
        Bundle bundle=new Bundle();

        ExploreFragment fragment = new ExploreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void prepareSearchArea(){
        searchEditText = (EditText) rootView.findViewById(R.id.searchEditText);
        RelativeLayout searchBackButton = (RelativeLayout) rootView.findViewById(R.id.searchBackButton);
        RelativeLayout clearSearchButton = (RelativeLayout) rootView.findViewById(R.id.clearSearchText);

        // Only gaining focus opens search. Losing focus does nothing, so search is closed only
        // through blurSearchBar, from the back button or the back key.
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    focusSearchBar();
                }
            }
        });

        searchBackButton.setOnClickListener(view -> {
                // Reset the search fragment to its first tab
                if(exploreSearchFragment != null){
                    TabLayout searchTab = exploreSearchFragment.searchTab;
                    // getTabAt returns null for an index past the tab count, which is why the
                    // lookup is checked first.
                    if(searchTab != null && searchTab.getTabAt(0) != null){
                        exploreSearchFragment.searchTab.getTabAt(0).select();
                    }
                }

                blurSearchBar();
                clearSearchButton.setVisibility(View.GONE);
        });

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Both the down and the up event carry the back key code. Returning false leaves
                // the event to normal back handling as well.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    blurSearchBar();
                }

                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text. Every edit, including
                // the setText calls made by this class, forwards the query as searchEvent(query,
                // false) once the child's tabs exist.
                clearSearchButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                String query = s.toString();

                if(getExploreSearchFragment(ExploreFragment.this) != null){
                    if(getExploreSearchFragment(ExploreFragment.this).searchTab != null){
                        getExploreSearchFragment(ExploreFragment.this).searchEvent(query, false);
                    }
                }
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A hardware Enter key sends a down and an up event, and only the down event is
                // accepted, so the action runs once. A null event, as sent for a soft keyboard
                // action, passes this check.
                if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // The IME search action submits the whole field text to the child's searchProduct.
                // The child is created when the field first gains focus.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getExploreSearchFragment(ExploreFragment.this).searchProduct(textView.getText().toString());
                    return true;
                }

                return false;
            }
        });

        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getExploreSearchFragment(ExploreFragment.this) != null){
                    // On the first tab the field is emptied. On any other tab it is reset to a
                    // lone "@": clearing a query on tab 1 sends "" and then "@" through the
                    // TextWatcher, and the clear button stays visible.
                    int tabPosition = getExploreSearchFragment(ExploreFragment.this).searchTab.getSelectedTabPosition();
                    if(tabPosition == 0){
                        searchEditText.setText("");
                    }
                    else{
                        searchEditText.setText("");
                        searchEditText.append("@");
                    }
                }
            }
        });
    }

    /**
     * Does nothing when detached. Otherwise it opens a popup built from the network-unavailable
     * layout, whose retry button calls the activity's onBackPressed.
     */
    private void showNoInternetUI(){
        PopupCreator popupCreator = new PopupCreator();
        Context context = this.getContext();
        if(context == null){
            return;
        }
        // For a fragment hosted in an activity, getContext returns that activity, which is what
        // makes this cast hold.
        Activity activity = (Activity) context;
        popupCreator.with(activity);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View rootView) {
                rootView.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.onBackPressed();
                    }
                });
            }
        });
        popupCreator.show();
    }

    /**
     * The request callbacks use adapter and recyclerView, which the calls before makeRequest set
     * up. They also use swipeRefreshLayout, which setupSwipeRefresh assigns right after the
     * request is started.
     */
    public void initialize(){
        prepareSearchArea();
        setupRecyclerView();
        makeRequest();
        setupSwipeRefresh();
        scheduleRefresh();
    }

    /**
     * Clears the stale flag and posts a one-shot timer that sets it again after refreshIntervalMs.
     * Nothing reloads when the timer fires; the reload waits for the next onResume.
     */
    public void scheduleRefresh(){
        refreshExploreOnResume = false;
        Handler handler = new Handler();

        handler.postDelayed(() -> refreshExploreOnResume = true, refreshIntervalMs);
    }

    /**
     * Converts the default display's height from pixels to dp, truncating. For example, 2340 px at
     * density 2.625 gives 891 (891.43 truncated).
     */
    public int getScreenHeightDp(){
        Context context = this.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int px;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        px = size.y;
        return (int) (px / density);
    }

    public void setupRecyclerView(){
        // Declares that adapter changes never change the RecyclerView's own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ExploreAdapter();
        // The adapter receives a reference to the same holder object, so later changes to
        // rootCatId reach it without another assignment.
        adapter.preSelectedRootCatData = preSelectedRootCatData;
        recyclerView.setAdapter(adapter);
    }

    public void refreshExplore(){
        // Shows the spinner and dims the list to half opacity. Both request callbacks restore full
        // opacity and hide the spinner.
        rootView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        recyclerView.animate().alpha(0.5f).setDuration(200).start();
        makeRequest();
    }

    public void makeRequest(){
        Context context = this.getContext();
        Request exploreRequest = new Request("https://api.shop.example/V1.1/explore/V4").withLifecycle(this);
        exploreRequest.addPostData("screenHeight", String.valueOf(getScreenHeightDp()));

        exploreRequest.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                // The no-internet popup appears only when internetConnectivity is false, but the
                // toast shows in both cases. The context was read before the call and can be null
                // by now.
                if(!internetConnectivity){
                    ExploreFragment.showNoInternetFromFragment(ExploreFragment.this);
                }
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                rootView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                recyclerView.animate().alpha(1f).setDuration(200).start();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(JSONObject response) {
                ExploreDataParser exploreDataParser = new ExploreDataParser();
                // The parsed model replaces the previous one entirely, and the adapter is told
                // that every row changed.
                exploreDataModel = exploreDataParser.initialize(response);
                adapter.setExploreDataModel(exploreDataModel);
                adapter.notifyDataSetChanged();
                rootView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                recyclerView.animate().alpha(1f).setDuration(200).start();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void setupSwipeRefresh(){
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // A pull calls refreshExplore, which also shows the progress bar. Both request callbacks
        // turn the swipe spinner off with setRefreshing(false).
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshExplore();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the list and the search area are looked up here. The remaining views are found in
        // initialize, which runs from onViewCreated.
        rootView = inflater.inflate(R.layout.explore_fragment, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.exploreRecyclerView);
        searchArea = (RelativeLayout) rootView.findViewById(R.id.searchArea);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the timer has only just started, so nothing reloads. A resume more
        // than five minutes after the last load reloads the data and restarts the timer.
        if(isInitialized){
            Activity activity = this.getActivity();
            if(refreshExploreOnResume){
                refreshExplore();
                scheduleRefresh();
            }
            // If the search field still has focus, the keyboard is reopened after a 300 ms delay.
            // The activity check drops the call if the fragment was detached in the meantime.
            if(searchEditText.hasFocus()){
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    Activity attachedActivity = getActivity();
                    if(attachedActivity != null){
                        // The handler already runs on the main looper, so runOnUiThread executes
                        // this block at once.
                        attachedActivity.runOnUiThread(() -> {
                            searchEditText.requestFocus();
                            KeyboardUtils.showKeyboard(searchEditText);
                        });
                    }
                }, 300);
            }
            // When a root category is preselected, every row is rebound with the shared holder and
            // the list is scrolled back to the first item.
            if(preSelectedRootCatData.rootCatId != 0){
                adapter.notifyDataSetChanged();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                linearLayoutManager.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so a recreated view gets fresh listeners, a new
        // adapter, a new request and another timer.
        initialize();

        isInitialized = true;
    }
}
