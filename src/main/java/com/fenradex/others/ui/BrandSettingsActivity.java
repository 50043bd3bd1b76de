/*
 * Lets the user pick which brands to follow and saves the choice on exit. onCreate sends
 * BrandListRequest, and its success stores the full list and seeds selectedBrands. From then on
 * selectedBrands is the only source of follow state. Every follow or unfollow click and every
 * filter edit rebuilds both tabs through initialisePaging. Back or home posts selectedBrands in a
 * BrandFollowRequest, and the screen finishes only when that reply reports success.
 */
package com.fenradex.others.ui;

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
import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.AuthRespModel;
import com.fenradex.others.model.network.inits.BrandFollowReqModel;
import com.fenradex.others.model.network.inits.BrandListReqModel;
import com.fenradex.others.model.network.inits.BrandListRespModel;
import com.fenradex.others.service.BrandFollowRequest;
import com.fenradex.others.service.BrandListRequest;
import com.fenradex.others.ui.fragment.BrandListFragment;
import com.fenradex.others.util.ActionBarUtils;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.others.util.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BrandSettingsActivity extends BaseActivity implements
        View.OnClickListener, BrandListRequest.Listener, BrandListFragment.Listener, BrandFollowRequest.Listener {

    /**
     * Saved list states per tab, passed to freshly built fragments so a rebuild can return each
     * list to where it was.
     */
    private Parcelable allListState = null;
    private Parcelable followedListState = null;
    private EditText filteringEditText;
    /**
     * Full server list. It stays null until the first successful load, and the filter watcher
     * checks for that.
     */
    private ArrayList<BrandModel> brandsListOriginal;
    /**
     * Either a filtered copy or the very same object as brandsListOriginal when the filter is
     * empty.
     */
    private ArrayList<BrandModel> brandsListFiltered;
    /**
     * 0 is the All tab and 1 the Followed tab, matching the fragment order in initialisePaging.
     */
    private int selectedTab = 0;
    /**
     * Ids are stored as strings built with "" + id, so every lookup must use that form. Brand 42
     * is kept as "42".
     */
    private ArrayList<String> selectedBrands = new ArrayList<String>();
    /**
     * The last request sent. Retry resends this one, whether it was the list load or the follow
     * save.
     */
    private Request request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_settings);

        initViews();

        getRetryButton().setOnClickListener(this);

        ActionBarUtils.initializeActionBarDark(this);
        ActionBarUtils.setActionBarTitle(this, getString(R.string.profile_settings_brand));

        filteringEditText = (EditText) findViewById(R.id.filteringEditText);
        filteringEditText.addTextChangedListener(filterTextWatcher);

        // Until this reply arrives, typing in the filter does nothing and no tabs exist.
        request = new BrandListRequest(new BrandListReqModel(false), this);
        sendRequest(request);
    }

    /**
     * Page titles are looked up by the same index as the fragments, so the adapter serves at most
     * two pages.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        private final String[] TITLES = {
                getString(R.string.profile_settings_brand_all), getString(R.string.profile_settings_brand_follow)
        };

        private List<Fragment> fragments;

        public HomePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }

    private void initialisePaging() {

        ArrayList<BrandModel> followedBrandsListFiltered = new ArrayList<BrandModel>();
        ArrayList<BrandModel> allBrandsListFiltered = new ArrayList<BrandModel>();

        // Follow flags come from selectedBrands, not from each model's isFollowing, so local
        // clicks show before saving. For example, filtered [1, 2] with selected {"2"} gives All [1
        // off, 2 on] and Followed [2 on]. Copies leave the stored models untouched.
        for (BrandModel brandModel : brandsListFiltered) {
            if (selectedBrands.contains("" + brandModel.id)) {
                followedBrandsListFiltered.add(new BrandModel(brandModel.id, brandModel.name, true));
                allBrandsListFiltered.add(new BrandModel(brandModel.id, brandModel.name, true));
            }
            else
                allBrandsListFiltered.add(new BrandModel(brandModel.id, brandModel.name, false));
        }

        // New fragments are built on every rebuild; the saved Parcelables carry each list's
        // position across.
        List fragments = new Vector();
        fragments.add(BrandListFragment.newInstance(allBrandsListFiltered, 0, allListState));
        fragments.add(BrandListFragment.newInstance(followedBrandsListFiltered, 1, followedListState));
        final HomePagerAdapter mAdapter = new HomePagerAdapter(super.getSupportFragmentManager(), fragments);
        final ViewPager mPager = (ViewPager) super.findViewById(R.id.viewPager);
        // With only two pages, a limit of one keeps the other tab's fragment alive.
        mPager.setOffscreenPageLimit(1);
        mPager.setAdapter(mAdapter);

        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabs.setViewPager(mPager);
        // Reopens the tab the last follow or unfollow click came from.
        mPager.setCurrentItem(selectedTab);

        // Set on the tab strip, which relays pager events; selecting a page just moves the pager
        // there.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            if (brandsListOriginal == null)
                return;
            // Case-insensitive substring match. The text "ab" keeps a brand named "Tabby".
            brandsListFiltered = new ArrayList<BrandModel>();

            if (!TextUtils.isEmpty(s.toString())) {

                for (BrandModel brandModel : brandsListOriginal) {
                    if (brandModel.name.toLowerCase().contains(s.toString().toLowerCase()))
                        brandsListFiltered.add(brandModel);
                }

            } else {

                // An empty filter reuses the original list object rather than copying it.
                brandsListFiltered = brandsListOriginal;

            }

            // Runs on every edit, so both tabs are rebuilt per keystroke.
            initialisePaging();
        }
    };

    @Override
    public void onClick(View view) {

        // Clears the stored error first, then resends whatever request was last stored.
        if (view == getRetryButton()) {
            if (request != null) {
                setLastError(null);
                syncErrorAndLoadingViews(false);
                sendRequest(request);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Home does not navigate by itself. It saves the selection, and the activity
                // closes in brandFollowRequestSuccess.
                BrandFollowReqModel brandFollowReqModel = new BrandFollowReqModel(selectedBrands);
                request = new BrandFollowRequest(brandFollowReqModel, this);
                sendRequest(request);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back saves instead of closing. On a failed save
        // the screen stays open for another try.
        BrandFollowReqModel brandFollowReqModel = new BrandFollowReqModel(selectedBrands);
        request = new BrandFollowRequest(brandFollowReqModel, this);
        sendRequest(request);
    }

    @Override
    public void brandListRequestSuccess(ResponseModel<BrandListRespModel> response) {

        // Called before any branch, so it runs for null, failed and successful replies alike.
        syncErrorAndLoadingViews(false);

        if (response != null) {

            if (response.success) {
                BrandListRespModel data = response.data;
                brandsListOriginal = data.brandList;
                brandsListFiltered = brandsListOriginal;

                // Seeds the selection from the server's flags. A second successful load would add
                // the same ids again, since nothing checks for them here.
                for (BrandModel brand : brandsListOriginal) {
                    if (brand.isFollowing)
                        selectedBrands.add(""+brand.id);
                }

                initialisePaging();

            } else {

                // The server refused: its message is shown, no tabs are built, and the list stays
                // null.
                SnackbarUtils.showSnackbarMessage(this, response.error.text);
            }

        } else {

            SnackbarUtils.showSnackbarCommonError(this);
        }
    }

    @Override
    public void brandFollowRequestSuccess(ResponseModel<AuthRespModel> response) {

        syncErrorAndLoadingViews(false);

        if (response != null) {

            if (response.success) {
                // Clears the persisted update-required flag only after the server has accepted the
                // list, then closes the screen.
                PerstntSharedPref.setFavoriteBrandUpdateRequired(false);
                Toast.makeText(this, getString(R.string.favorite_brands_updated), Toast.LENGTH_LONG).show();
                finish();

            } else {

                // The save failed, so the activity stays open and back or home can send it again.
                SnackbarUtils.showSnackbarMessage(this, response.error.text);
            }

        } else {

            SnackbarUtils.showSnackbarCommonError(this);
        }

    }

    @Override
    public void followClicked(String brandId, int tabPosition, Parcelable listState) {

        // Records the tab and its list state so initialisePaging reopens the same tab at the same
        // place. Any tab other than 0 counts as Followed.
        selectedTab = tabPosition;
        if (selectedTab == 0)
            allListState = listState;
        else
            followedListState = listState;

        // The guard keeps ids unique, so following "42" twice leaves one entry.
        if (!selectedBrands.contains(brandId)) {
            selectedBrands.add(brandId);
        }

        initialisePaging();
    }

    @Override
    public void unfollowClicked(String brandId, int tabPosition, Parcelable listState) {
        selectedTab = tabPosition;
        if (selectedTab == 0)
            allListState = listState;
        else
            followedListState = listState;

        // remove(Object) matches by string equality. On the Followed tab the brand then disappears
        // when the pages are rebuilt.
        if (selectedBrands.contains(brandId)) {
            selectedBrands.remove(brandId);
        }

        initialisePaging();
    }

}
