/*
 * Hosts three notification lists (all, comments and orders) in a ViewPager with a tab strip above
 * it. onCreateView builds one NotificationsFragment per filter and hands them to an inner
 * FragmentStatePagerAdapter. The adapter's page order must match its TITLES array. When the orders
 * tab is picked and the application holds an orders web view URL, a web view activity opens
 * instead of the list. onResume moves the pager off the orders page when the fragment comes back.
 */
package com.fenradex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.controller.webViews.WebViewActivity2;
import com.fenradex.model.entity.enums.NotificationFilterType;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationWrapperFragment extends BaseFragment {

    /**
     * Kept as a field because the tab listener and onResume both use it after onCreateView has set
     * it.
     */
    public ViewPager pager;

    public NotificationWrapperFragment() {
    }

    public static NotificationWrapperFragment newInstance() {
        Bundle bundle = new Bundle();
        NotificationWrapperFragment fragment = new NotificationWrapperFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wrapper_notification, container, false);
        List<Fragment> fragments = new ArrayList<>();
        // List position decides the tab, so these three adds must stay in the same order as
        // TITLES: all at 0, comments at 1, orders at 2.
        fragments.add(NotificationsFragment.newInstance(NotificationFilterType.all));
        fragments.add(NotificationsFragment.newInstance(NotificationFilterType.comments));
        fragments.add(NotificationsFragment.newInstance(NotificationFilterType.orders));
        // The child fragment manager ties the page fragments to this fragment's lifecycle instead
        // of the activity's.
        NotificationPagerAdapter adapterViewPager = new NotificationPagerAdapter(getChildFragmentManager(), fragments);
        pager = (ViewPager)rootView.findViewById(R.id.pager);
        // Keeps one page on each side of the current one alive. From the first tab, the comments
        // page stays loaded and the orders page is not created yet.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapterViewPager);
        TabLayout tabLayout = (TabLayout)rootView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The URL is read at tap time. It is stored by NotificationsFragment when a feed
                // response succeeds, so it is empty until some list has loaded.
                if(tab.getPosition() == 2 && !TextUtils.isEmpty(FenradexApplication.getInstance().ordersWebviewUrl)){
                    Intent i = new Intent(getActivity(), WebViewActivity2.class);
                    i.putExtra("url", FenradexApplication.getInstance().ordersWebviewUrl);
                    startActivity(i);
                }
                else
                    pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the orders page is current when the fragment resumes, for example after returning
        // from the web view, the pager jumps back to page 0 without animation.
        if(pager.getCurrentItem() == 2){
            pager.setCurrentItem(0,false);
        }
    }

    public class NotificationPagerAdapter extends FragmentStatePagerAdapter {

            public List<Fragment> fragments;
            /**
             * getString needs the fragment attached to a context. This holds because the adapter
             * is only built inside onCreateView.
             */
            public final String[] TITLES = {getString(R.string.notification_tab_title_all),getString(R.string.notification_tab_title_comments),getString(R.string.notification_tab_title_orders)};

            public NotificationPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
                super(fragmentManager);
                this.fragments = fragments;
            }

            // Returns total number of pages
            @Override
            public int getCount() {
                return fragments.size();
            }

            // Returns the fragment to display for that page
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // Returns the page title for the top indicator
            @Override
            public CharSequence getPageTitle(int position) {
                // The position must be under 3. With more fragments than titles, this would throw
                // ArrayIndexOutOfBoundsException.
                return TITLES[position];
            }

        }
}
