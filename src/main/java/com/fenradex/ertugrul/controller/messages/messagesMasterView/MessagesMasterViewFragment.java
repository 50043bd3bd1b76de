package com.fenradex.ertugrul.controller.messages.messagesMasterView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.messages.conversationList.ConversationListFragment;
import com.fenradex.MainActivity;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.ui.fragment.NotificationWrapperFragment;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.tabs.TabLayout;

/**
 * Hosts two tabs: position 0 is the conversation list and position 1 is notifications. Each child
 * fragment is added once into its own holder. Later tab switches only swap which holder is
 * visible.
 */
public class MessagesMasterViewFragment extends Fragment
{
    public View rootView;
    public String tabTitle;
    public ConversationListFragment conversationListFragment;
    /**
     * These flags keep each child from being added twice. onDestroy resets them so a new view adds
     * the children again.
     */
    public boolean conversationListAdded=false;
    public boolean notificationsAdded=false;
    public CustomTabLayout tabLayout;


    public void showConversationList()
    {
        MainActivity activity= (MainActivity) getActivity();

        if (activity==null)
            return;

        if (!conversationListAdded)
        {
            // When there is no fragment manager, the method returns before setting the flag, so
            // the next call tries the add again.
            FragmentManager fm=getFragmentManager();

            if (fm==null)
                return;

            FragmentTransaction ft=fm.beginTransaction();

            conversationListFragment=new ConversationListFragment();
            ft.replace(R.id.conversationListFragmentHolder,conversationListFragment,"conversationListFragment");
            ft.commit();
            conversationListAdded=true;
        }


        // The holders are found through the activity, so they must be in the activity's view
        // hierarchy.
        activity.findViewById(R.id.notificationsFragmentHolder).setVisibility(View.GONE);
        activity.findViewById(R.id.conversationListFragmentHolder).setVisibility(View.VISIBLE);



    }

    public  void showNotifications()
    {
        MainActivity activity= (MainActivity) getActivity();

        if (activity==null)
            return;

        if (!notificationsAdded)
        {
            FragmentManager fm=getFragmentManager();

            if (fm==null)
                return;


            FragmentTransaction ft=fm.beginTransaction();
            ft.replace(R.id.notificationsFragmentHolder,NotificationWrapperFragment.newInstance(),"notificationsFragment");
            ft.commit();
            notificationsAdded=true;
        }

        activity.findViewById(R.id.conversationListFragmentHolder).setVisibility(View.GONE);
        activity.findViewById(R.id.notificationsFragmentHolder).setVisibility(View.VISIBLE);

        // Opening notifications sets the stored unread count to zero and removes the count from
        // the tab title.
        PerstntSharedPref.setNotificationCount(0);

        // tabTitle is set only when onCreateView found a count above zero. If it is null, the tab
        // never showed a count and has nothing to restore.
        if (tabTitle!=null)
            tabLayout.getTabAt(1).setText(tabTitle);


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView=inflater.inflate(R.layout.messages_master_view_fragment,container,false);

        tabLayout=rootView.findViewById(R.id.masterViewTab);

        int count= PerstntSharedPref.getNotificationCount();

        if (count>0)
        {
            // Keeps the plain title so it can be restored later. For example, title "T" with count
            // 3 shows "T 3".
            tabTitle= tabLayout.getTabAt(1).getText().toString();
            String text=tabTitle + " " + String.valueOf(count);
            tabLayout.getTabAt(1).setText(text);
        }

        return  rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        conversationListAdded=false;
        notificationsAdded=false;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Pause and resume are forwarded to the list, but only after it has been created.
        if (conversationListFragment!=null) {
            conversationListFragment.masterViewOnPaused();
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        if (conversationListFragment!=null) {
            conversationListFragment.masterViewOnResume();
        }


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                if (tab.getPosition()==0)
                    showConversationList();

                if (tab.getPosition()==1)
                    showNotifications();



            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });


        // Shows the tab that is already selected, because the listener fires only on later
        // selection changes.
        if (tabLayout.getSelectedTabPosition()==0)
            showConversationList();
        else
            showNotifications();


    }
}
