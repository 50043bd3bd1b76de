/*
 * Hosts two NotificationsFragment pages, one filtered by all and one by orders, in a ViewPager
 * linked to a TabLayout. Selecting the second tab does not show its page. Instead it starts
 * OrderListActivity and moves the pager back to the first page. The inner adapter serves the fixed
 * fragment list and takes tab titles from string resources in the same order.
 */
package com.fenradex.others.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.controller.order.orderList.OrderListActivity;
import com.fenradex.others.model.entity.enums.NotificationFilterType;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationWrapperFragment extends BaseFragment {

    private ViewPager pager;

    public static NotificationWrapperFragment newInstance() {
        Bundle b = new Bundle();
        NotificationWrapperFragment notificationsWrapperFragment = new NotificationWrapperFragment();
        notificationsWrapperFragment.setArguments(b);
        return notificationsWrapperFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wrapper_notification, container, false);

        // The order of fragments sets the tab order and has to match TITLES in the adapter; index
        // 1 is the tab the listener redirects.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NotificationsFragment.newInstance(NotificationFilterType.all));
        fragments.add(NotificationsFragment.newInstance(NotificationFilterType.orders));

        // The child FragmentManager ties the page fragments to this fragment's lifecycle rather
        // than to the Activity's.
        NotificationPagerAdapter adapter = new NotificationPagerAdapter(getChildFragmentManager(), fragments);

        pager = (ViewPager) v.findViewById(R.id.viewPager);
        // A limit of 1 keeps one page alive on each side of the current one, which with two pages
        // keeps both alive.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the adapter's count and page titles.
        tabLayout.setupWithViewPager(pager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping the orders tab at position 1 opens the order list and sets the pager
                // back to 0, so the first tab is selected when the user comes back.
                if (tab.getPosition() == 1) {
                    Intent intent = new Intent(getActivity(), OrderListActivity.class);
                    startActivity(intent);
                    pager.setCurrentItem(0);
                } else {
                    pager.setCurrentItem(tab.getPosition());
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pager.getCurrentItem() == 2) {
            pager.setCurrentItem(0, false);
        }
    }

    /**
     * TITLES is filled when the adapter is constructed by calling the enclosing fragment's
     * getString, so the fragment must already be attached at that point.
     */
    public class NotificationPagerAdapter extends FragmentStatePagerAdapter {

        private final String[] TITLES = { getString(R.string.notification_tab_title_all),  getString(R.string.notification_tab_title_orders)};
        private List<Fragment> fragments;

        public NotificationPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // TITLES has two entries, one for each fragment in the list; any other position throws
            // ArrayIndexOutOfBoundsException.
            return TITLES[position];
        }
    }

}
