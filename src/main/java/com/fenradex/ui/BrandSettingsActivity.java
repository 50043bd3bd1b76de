/*
 * Lets the user choose which brands to follow, splitting the server's brand list into an "all" tab
 * and a "followed" tab that can be narrowed by a text filter. selectedBrands, a list of brand ids
 * as strings, is the shared state: it is seeded from the server list, edited by follow and
 * unfollow callbacks from the fragments, and read by initialisePaging. Every change, including
 * each filter edit, rebuilds both tab fragments and the pager, passing saved list scroll states so
 * positions survive the rebuild. Leaving through back or the toolbar home button sends the
 * selection in a BrandFollowRequest, and the screen closes only once that request succeeds.
 */
package com.fenradex.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.astuetz.PagerSlidingTabStrip;
import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.inits.BrandFollowReqModel;
import com.fenradex.model.network.inits.BrandListReqModel;
import com.fenradex.model.network.inits.BrandListRespModel;
import com.fenradex.service.BrandFollowRequest;
import com.fenradex.service.BrandListRequest;
import com.fenradex.ui.fragment.BrandListFragment;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BrandSettingsActivity extends BaseActivity implements View.OnClickListener, BrandListRequest.Listener, BrandListFragment.Listener, BrandFollowRequest.Listener {

    /**
     * brandsListFiltered is either a filtered copy or the very same list object as
     * brandsListOriginal when the filter is empty.
     */
    public ArrayList<BrandModel> brandsListOriginal, brandsListFiltered;
    public EditText filteringEditText;
    /**
     * Scroll states of the two tab lists, handed to the new fragments so each list keeps its
     * position after a rebuild.
     */
    public Parcelable allListState = null, followedListState = null;
    public int selectedTab = 0;
    /**
     * Followed brand ids as strings; brand ids are compared as item.id + "" so they match these
     * strings.
     */
    public ArrayList<String> selectedBrands = new ArrayList<>();
    public Request request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_settings);

        initErrorViews();
        getRetryButton().setOnClickListener(this);

        setupToolbarBack();
        setToolbarTitle2(getString(R.string.profile_settings_brand));

        filteringEditText = (EditText) findViewById(R.id.filteringEditText);

        filteringEditText.addTextChangedListener(filteringTextWatcher);

        // The list result arrives in brandListRequestSuccess, which builds the tabs.
        request = new BrandListRequest(new BrandListReqModel(false), this);
        sendRequest(request);
    }

    private void initialisePaging() {
        // Every filtered brand goes into notSelectedList, the "all" tab, despite its name;
        // followed ones are also added to selectedItemsList. E.g. filtered [1, 2] with
        // selectedBrands ["2"] gives all = [1 false, 2 true] and followed = [2 true].
        final ArrayList<BrandModel> selectedItemsList = new ArrayList<BrandModel>();
        final ArrayList<BrandModel> notSelectedList = new ArrayList<BrandModel>();

        for (BrandModel item : brandsListFiltered) {

            BrandModel newItem;

            if (selectedBrands.contains(item.id + "")) {
                newItem = new BrandModel(item.id, item.name, true);
                selectedItemsList.add(newItem);
            } else {
                newItem = new BrandModel(item.id, item.name, false);
            }

            notSelectedList.add(newItem);
        }

        // Fragment order must match TITLES in HomePagerAdapter: index 0 is all, index 1 is
        // followed.
        List<Fragment> fragments = new Vector<Fragment>();
        fragments.add(BrandListFragment.newInstance(notSelectedList, 0, allListState));
        fragments.add(BrandListFragment.newInstance(selectedItemsList, 1, followedListState));

        HomePagerAdapter pagerAdapter = new HomePagerAdapter(super.getSupportFragmentManager(), fragments);

        final ViewPager viewPager = (ViewPager) super.findViewById(R.id.viewPager);
        // A limit of 1 keeps the one neighbouring page alive, so with two tabs both fragments stay
        // created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);

        final PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabs.setViewPager(viewPager);

        // Restores the tab the user last acted in, set by the follow callbacks, after the new
        // adapter is attached.
        viewPager.setCurrentItem(selectedTab);

        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void followClicked(String brandPuid, int tabPosition, Parcelable listviewState) {
        // Remembers which tab the click came from and its scroll state so the rebuild can return
        // to the same place.
        selectedTab = tabPosition;

        if (selectedTab == 0) {
            allListState = listviewState;
        } else {
            followedListState = listviewState;
        }

        // The contains check keeps an id from being added twice.
        if (!selectedBrands.contains(brandPuid)) {
            selectedBrands.add(brandPuid);
        }

        initialisePaging();
    }

    @Override
    public void unfollowClicked(String brandPuid, int tabPosition, Parcelable listviewState) {
        selectedTab = tabPosition;

        if (selectedTab == 0) {
            allListState = listviewState;
        } else {
            followedListState = listviewState;
        }

        // remove(Object) drops the matching string; an id that is not present is left alone.
        if (selectedBrands.contains(brandPuid)) {
            selectedBrands.remove(brandPuid);
        }

        initialisePaging();
    }

    @Override
    public void brandListRequestSuccess(final ResponseModel<BrandListRespModel> responseModel) {

        syncErrorAndLoadingViews(false);

        if (responseModel != null) {

            if (responseModel.success) {
                brandsListOriginal = responseModel.data.brandList;
                // Both fields point to the same list until the filter creates a separate one.
                brandsListFiltered = responseModel.data.brandList;

                // Seeds the selection from the brands the server marks as followed.
                for (BrandModel brandItem : brandsListFiltered) {
                    if (brandItem.isFollowing) {
                        selectedBrands.add(brandItem.id + "");
                    }
                }

                initialisePaging();

            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not call super: it sends the selection, and the screen closes in
        // brandFollowRequestSuccess. If the request fails, the error is shown, the screen stays,
        // and retry resends it.
        BrandFollowReqModel requestModel = new BrandFollowReqModel(selectedBrands);
        request = new BrandFollowRequest(requestModel, this);
        sendRequest(request);
    }

    @Override
    public void brandFollowRequestSuccess(ResponseModel<AuthRespModel> responseModel) {
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {

            if (responseModel.success) {

                // Clears the stored flag that favorite brands need updating, then confirms with a
                // toast and closes.
                PerstntSharedPref.setFavoriteBrandUpdateRequired(false);

                Toast.makeText(this, getString(R.string.favorite_brands_updated), Toast.LENGTH_LONG).show();

                finish();

            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    @Override
    public void onClick(View view) {

        if (view == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        }

    }

    public TextWatcher filteringTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            // Edits made before the list has loaded are ignored, since there is nothing to filter
            // yet.
            if (brandsListOriginal == null) {
                return;
            }

            brandsListFiltered = new ArrayList<>();

            if (!TextUtils.isEmpty(s.toString())) {
                for (BrandModel brandModel : brandsListOriginal) {
                    // Case-insensitive substring match on the name, e.g. "lp" matches "Alpha".
                    if (brandModel.name.toLowerCase().contains(s.toString().toLowerCase())) {
                        brandsListFiltered.add(brandModel);
                    }
                }
            } else {
                // An empty filter restores the full list; the pager is rebuilt on every keystroke
                // either way.
                brandsListFiltered = brandsListOriginal;
            }

            initialisePaging();

        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

    };

    /**
     * Inner, non-static class, so TITLES can call the activity's getString when the adapter is
     * created.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        public final String[] TITLES = { getString(R.string.profile_settings_brand_all),
                getString(R.string.profile_settings_brand_follow) };
        public List<Fragment> fragments;

        public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getCount comes from the fragment list, so TITLES must have at least as many entries
            // as there are fragments.
            return TITLES[position];
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                // The toolbar home button behaves like back: it sends the selection and waits for
                // success before closing.
                BrandFollowReqModel requestModel = new BrandFollowReqModel(selectedBrands);
                request = new BrandFollowRequest(requestModel, this);
                sendRequest(request);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

}
