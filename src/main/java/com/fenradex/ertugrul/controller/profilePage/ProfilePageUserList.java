/*
 * Shows one profile's followers or follows, loaded from the server one page at a time, with a
 * debounced server-side search. onCreate reads the extras, sets up the toolbar and requests page
 * 0. Each successful response is parsed; the first page builds the RecyclerView and adapter, and
 * later pages are appended. feedLine counts the pages loaded and is sent as the next page index. A
 * scroll listener asks for the next page near the end of the list, and the loading flag keeps
 * requests from overlapping. Search sets searchMode to stop paging, and activeRequestId drops
 * stale results. cancelLoader ties the delayed loader display to its removal.
 */
package com.fenradex.ertugrul.controller.profilePage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.ertugrul.model.profilePage.ProfilePageUserListAdapter;
import com.fenradex.ertugrul.model.profilePage.ProfilePageUserListModel;
import com.fenradex.ertugrul.model.profilePage.ProfilePageUserListParser;
import com.fenradex.others.util.PerstntSharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePageUserList extends AppCompatActivity implements ProfilePageUserListAdapter.Listener
{
    /*          Member Fields           */
    public Context ctx;
    public ProfilePageUserListAdapter adapter;
    /**
     * Holds only the most recently parsed page, not the accumulated list.
     */
    public ProfilePageUserListModel userList;
    public ProfilePageUserListModel searchedUserList;
    public int profileID;
    /**
     * True while the search text is non-empty. It blocks paging in requestList and gates the
     * handling of search results.
     */
    public boolean searchMode=false;
    /**
     * Number of pages loaded successfully, sent as the page index. Zero means the list has not
     * been built yet.
     */
    public int feedLine = 0;
    /**
     * Set while a page request is in flight, so repeated scroll callbacks do not send duplicates.
     */
    public boolean loading = false;
    public int visitorUID;
    public LIST_TYPES listType;
    /**
     * Used only to debounce search input, so clearing all of its callbacks removes just the
     * pending search.
     */
    public Handler handler = new Handler();
    public RecyclerView recyclerView;
    /**
     * Id of the newest search request. A response whose request id differs is discarded.
     */
    public long activeRequestId;
    public View profilePageProductLoader;
    /**
     * Set by removeProductLoader so that a loader display still waiting on its delay is skipped.
     */
    public boolean cancelLoader;

    /*          Functions               */

    private int convertDpToPixel(int pixel)
    {
        // The argument is a dp value. It is scaled by screen density and truncated; for example,
        // 60 at density 2.75 gives 165 px.
        return (int) (pixel*getResources().getDisplayMetrics().density);
    }

    /**
     * Called before feedLine is incremented, so the first successful page builds the list and
     * every later page is appended.
     */
    private void displayList()
    {
        if(feedLine > 0 )
        {
            adapter.append(userList);
        }
        else
        {
            recyclerView = findViewById(R.id.profilePageUserListRV);
            adapter = new ProfilePageUserListAdapter(this, userList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(8);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // Scrolls to the top 111 ms after the adapter is attached.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(0);
                }
            },111);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int totalItemCount = layoutManager.getItemCount();
                    // Loads more once the last visible row is within 8 of the end. For example,
                    // with 20 items and row 12 visible, 20 <= 20 triggers a request. Because this
                    // runs on every scroll, the loading flag is what keeps requests from
                    // repeating.
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (!loading &&
                            (totalItemCount <= (lastVisibleItem + 8))) {

                        requestList();
                    }
                }
            });
        }
    }

    private void getExtras()
    {
        Bundle bundle = getIntent().getExtras();
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer.
        visitorUID = Integer.parseInt( PerstntSharedPref.getUserId());
        // getInt returns 0 when the extra is missing.
        profileID = bundle.getInt("profileId");

        // Any listType other than "follows" gives FOLLOWERS. The extra must be present, since
        // equals is called on it.
        listType = LIST_TYPES.FOLLOWERS;
        // list type
        if( bundle.getString("listType").equals("follows"))
        {
            listType = LIST_TYPES.FOLLOWS;
        }
    }

    /**
     * Sets cancelLoader at once, so a show still pending is skipped. After 400 ms it attaches a
     * 300 ms slide down by 60 dp and hides the holder.
     */
    private void removeProductLoader()
    {
        cancelLoader = true;
        LottieAnimationView loader = findViewById(R.id.profilePageUserListProductLoader);
        AnimationSet animSet = new AnimationSet(true);
        // Ease-in curve, slow at the start, the reverse of the curve used to show the loader.
        Interpolator interpolator = PathInterpolatorCompat.create(0.550f, 0.055f, 0.675f, 0.190f);
        TranslateAnimation translateAnimation = new TranslateAnimation( 0,0,0,convertDpToPixel(60));
        translateAnimation.setInterpolator(interpolator);
        translateAnimation.setDuration(300);
        animSet.addAnimation(translateAnimation);

        animSet.setInterpolator(interpolator);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This field is assigned in showProductLoader, which requestList always calls
                // before sending the request that leads here.
                profilePageProductLoader.setAnimation(animSet);
                loader.cancelAnimation();
                profilePageProductLoader.setVisibility(View.GONE);
            }
        },400);
    }

    /**
     * Does nothing in search mode, so the scroll listener cannot page the full list while search
     * results are shown.
     */
    private void requestList()
    {
        if( searchMode)
        {
            return;
        }

        long start = System.currentTimeMillis();
        String url = "";
        // The endpoint depends on which list this screen shows.
        switch (listType)
        {
            case FOLLOWS: url = Request.ENDPOINTS.FOLLOW_LIST; break;
            case FOLLOWERS: url = Request.ENDPOINTS.FOLLOWER_LIST; break;
        }
        final Request request = new Request(this, url);
        request.addPostData("profileId", ""+profileID);
        request.addPostData("feedLine", ""+feedLine);

        // Set before the request is sent, so scroll callbacks arriving meanwhile do not start
        // another one.
        loading = true;

        // The first page shows the loader at once. Later pages wait 750 ms, so a page that arrives
        // faster never shows it.
        if( feedLine == 0)
        {
            showProductLoader(0);
        }
        else
        {
            showProductLoader(750);
        }

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, Boolean hasInternet) {

                // Clearing loading lets the next scroll try the same page again.
                loading = false;
                removeProductLoader();
                Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();

                if(!hasInternet) {
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {

                ProfilePageUserListParser userListParser = new ProfilePageUserListParser();
                try
                {
                    // If parsing throws, displayList and the increment are skipped, so feedLine
                    // stays put and the same page is requested next time.
                    userList = userListParser.initialize(response);

                    displayList();

                    feedLine += 1;
                }
                catch (JSONException e)
                {
                  e.printStackTrace();
                }

                // Cleared whether or not parsing succeeded.
                loading = false;

                // remove product loader
                removeProductLoader();
            }
        });

    }

    /**
     * Popup with a retry button. Retry sends a request only when no page has loaded and none is in
     * flight; otherwise it just closes, and scrolling resumes paging.
     */
    private void showNoInternetUI()
    {
        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();

        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View parent) {
                parent.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                popupCreator.close();
                                if( feedLine == 0 && !loading)
                                {
                                    requestList();
                                }

                            }
                        }
                );
            }
        });
        popupCreator.show();
    }

    /**
     * Resets cancelLoader and looks up the views now, then shows the loader after the delay unless
     * cancelled meanwhile. Example: on page 2 a response at 300 ms calls removeProductLoader
     * before the 750 ms delay ends, so the loader never appears.
     */
    private void showProductLoader(int delay)
    {
        cancelLoader = false;
        // product loader
        profilePageProductLoader = findViewById(R.id.profilePageUserListProductLoaderHolder);
        // product loader
        LottieAnimationView loader = findViewById(R.id.profilePageUserListProductLoader);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if( cancelLoader)
                {
                    return;
                }
                // show product loader
                // loader
                loader.setAnimation("product_page_loader_anim.json");
                // content
                profilePageProductLoader.setVisibility(View.VISIBLE);
                // prevent user touches
                profilePageProductLoader.setOnClickListener(null);
                // loader
                loader.loop(true);
                loader.playAnimation();
                AnimationSet animSet = new AnimationSet(true);
                Interpolator interpolator = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1f);

                // Slides the holder up from 60 dp below over 300 ms, on an ease-out curve.
                TranslateAnimation translateAnimation = new TranslateAnimation( 0,0,convertDpToPixel(60),0);
                translateAnimation.setInterpolator(interpolator);
                translateAnimation.setDuration(300);
                animSet.addAnimation(translateAnimation);

                animSet.setInterpolator( interpolator);
                profilePageProductLoader.setAnimation(animSet);
            }
        },delay);
    }

    /**
     * Reads listType, so it must run after getExtras.
     */
    private void themeChanges()
    {
        // status bar
        // set status bar color
        if ( android.os.Build.VERSION.SDK_INT >= 21 )
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }

        findViewById(R.id.profilePageUserListClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // toolbar title
        TextView toolbarTitle = findViewById(R.id.profilePageUserListToolbarTitle);
        // The toolbar title depends on the list type.
        switch (listType)
        {
            case FOLLOWS:
                toolbarTitle.setText("Takip");
                break;

            case FOLLOWERS:
                toolbarTitle.setText("Takipçi");
                break;
        }

    }

    /*          Listeners               */

    // search field listener
    @Override
    public void afterSearchTextChanged(Editable s)
    {
        // clear handler
        handler.removeCallbacksAndMessages(null);
        // Debounce: each keystroke cancels the pending runnable and posts a new one 333 ms later.
        // If "a" and then "ab" are typed within 333 ms, only "ab" is searched.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // An empty field leaves search mode and puts the adapter back to its full list.
                if(TextUtils.isEmpty(s.toString()))
                {
                    searchMode = false;
                    adapter.exitSearchMode();
                    recyclerView.animate().alpha(1).setDuration(200);
                }
                else
                {
                    searchMode = true;
                    // The list is dimmed to half opacity until a search result or failure restores
                    // it.
                    recyclerView.animate().alpha(0.5f).setDuration(120);

                    String endpoint = null;

                    Endpoints endpoints = new Endpoints();

                    switch (listType)
                    {
                        case FOLLOWS:
                            endpoint = endpoints.FOLLOW_SEARCH;
                            break;

                        case FOLLOWERS:
                            endpoint = endpoints.FOLLOWER_SEARCH;
                            break;

                    }

                    Request request = new Request(FenradexApplication.getInstance(), endpoint);
                    // id for list request
                    activeRequestId = request.getRequestID();
                    request.addPostData("profileId", ""+profileID);
                    request.addPostData("searchKey", s.toString());
                    request.execute(new Request.ResponseListener() {
                        @Override
                        public void onFail(String errorMessage, Boolean hasInternet) {

                            // ignore responses of outdated searches
                            if( activeRequestId != request.getRequestID())
                            {
                                return;
                            }

                            // Restores the dimmed list before reporting the error.
                            recyclerView.animate().alpha(1).setDuration(200);

                            Toast.makeText( FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();

                            if(!hasInternet) {
                                showNoInternetUI();
                            }

                        }

                        @Override
                        public void onSuccess(JSONObject response) {

                            // ignore responses of outdated searches
                            if( !searchMode || activeRequestId != request.getRequestID())
                            {
                                return;
                            }

                            ProfilePageUserListParser userListParser = new ProfilePageUserListParser();
                            try
                            {
                                // Results go into a separate model, so userList and feedLine
                                // paging are untouched.
                                searchedUserList = userListParser.initialize(response);
                                adapter.startSearchMode( searchedUserList);
                            }
                            catch (JSONException e)
                            {

                                e.printStackTrace();
                            }
                            recyclerView.animate().alpha(1).setDuration(200);
                        }
                    });

                }
            }
        };
        handler.postDelayed(runnable,333);
    }
    /* end listeners */

    /*          Overrides               */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_page_user_list);

        getExtras();
        // getExtras runs first because themeChanges reads listType.
        themeChanges();

        requestList();
    }

    @Override
    public void onUserAvatarClicked(ProfilePageUserListModel.User user)
    {
        Intent intent = new Intent(this, ProfilePage.class);
        // Opens a new ProfilePage for the tapped user. parseInt throws if the uid is not numeric.
        intent.putExtra("profileId", Integer.parseInt(user.getUid()));
        startActivity(intent);
    }

    @Override
    public void onFollowButtonClicked(ProfilePageUserListModel.User user)
    {
        // Sends a follow request for the tapped user. A success changes nothing on screen; a
        // failure shows a toast, plus the no-internet popup when offline.
        Endpoints endpoints = new Endpoints();
        // URL
        Request request = new Request(ProfilePageUserList.this, endpoints.FOLLOW);
        request.addPostData("profileId", user.getUid() );

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, Boolean hasInternet) {

                Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();

                if(!hasInternet) {
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {

            }
        });
    }
    /* end overrides */

    /* enums */

    public enum LIST_TYPES
    {
        FOLLOWS,
        FOLLOWERS
    };
}
