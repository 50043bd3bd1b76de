/*
 * Hosts a two-tab screen where tab 0 shows a conversation list and tab 1 shows a notification
 * list, each committed into its own holder view the first time it is shown. onViewCreated binds
 * the toolbar views, wires the new-message button and the tab listener, then selects the starting
 * tab from the "isNotificationsTabActive" argument. Selecting a tab swaps which holder is visible
 * and updates the toolbar title and button. The conversationListAdded and notificationsAdded flags
 * stop each child transaction from repeating until onDestroy clears them. onResume re-applies the
 * current tab and forwards pause and resume to the conversation list, and a result on the parent
 * fragment manager switches back to tab 0.
 */
package com.fenradex.controller.messages.messagesMasterView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenradex.MainActivity;
import com.fenradex.R;
import com.fenradex.controller.messages.conversationList.ConversationListFragment;
import com.fenradex.controller.messages.newMessage.SearchUserListToNewMessage;
import com.fenradex.controller.notifications.remake.NotificationListRemakeFragment;
import com.fenradex.controller.notifications.remake.NotificationPermissionBottomSheet;
import com.fenradex.util.extension.DialogFragmentUtils;
import com.fenradex.util.extension.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;

public class MessagesMasterViewFragment extends Fragment {
    public TabLayout tabLayout;
    public FrameLayout newMessageButton;
    public TextView titleText;
    /**
     * Created only on the first showConversationList call and null until then, which is why
     * onPause and onResume check it before forwarding.
     */
    public ConversationListFragment conversationListFragment;
    /**
     * Set as soon as the conversation transaction is committed, so later tab switches only toggle
     * visibility instead of replacing the holder with a fresh child each time.
     */
    public boolean conversationListAdded = false;
    public boolean notificationsAdded = false;
    /**
     * Created together with this fragment, while the conversation list is created only when first
     * shown; showNotifications reuses this one instance.
     */
    public NotificationListRemakeFragment notificationsFragment = new NotificationListRemakeFragment();
    public View rootView;
    /**
     * Set in onCreateView; onResume returns early until then because tabLayout is still null.
     */
    private boolean isInitialized = false;

    /**
     * Must run after onCreateView has set rootView; setupNewMessageButton and the tab listener
     * dereference the two fields it fills.
     */
    public void bindToolbarViews(){
        newMessageButton = rootView.findViewById(R.id.toolbarNewMessageBtn);
        titleText = rootView.findViewById(R.id.toolbarTitle);
    }

    /**
     * Missing arguments or a missing key give tab 0; only isNotificationsTabActive=true gives tab
     * 1.
     */
    private void initializeTabSelection() {
        int selectedTab = 0;

        if (getArguments() != null) {
            boolean isNotificationsTabActive = getArguments().getBoolean("isNotificationsTabActive", false);

            if (isNotificationsTabActive) {
                selectedTab = 1;
            }
        }

        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);

        // Calling select() on the tab that is already selected would fire onTabReselected and
        // scroll a list to the top, so it is skipped. In that case no onTabSelected runs, and
        // onResume shows the matching holder instead.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /**
     * Needs the host to be MainActivity for the cast. With no activity nothing happens; with no
     * fragment manager it returns before changing any visibility. The holders are found through
     * the activity, so both ids must be in its current view hierarchy.
     */
    public void showConversationList() {
        MainActivity activity = (MainActivity) getActivity();

        if (activity != null) {
            if (!conversationListAdded) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                conversationListFragment = new ConversationListFragment();
                fragmentTransaction.replace(R.id.conversationListFragmentHolder,conversationListFragment, "conversationListFragment");
                // commit() is asynchronous, so the child attaches later; the flag is set right
                // away so that a second call before then does not start another transaction.
                fragmentTransaction.commit();

                conversationListAdded = true;
            }

            activity.findViewById(R.id.notificationsFragmentHolder).setVisibility(View.GONE);
            activity.findViewById(R.id.conversationListFragmentHolder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of showConversationList for the notifications holder, using the notificationsFragment
     * instance created with this fragment.
     */
    public void showNotifications() {
        MainActivity activity = (MainActivity) getActivity();

        if (activity != null) {
            if (!notificationsAdded) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.notificationsFragmentHolder,notificationsFragment, "notificationsFragment");
                fragmentTransaction.commit();

                notificationsAdded = true;
            }

            activity.findViewById(R.id.conversationListFragmentHolder).setVisibility(View.GONE);
            activity.findViewById(R.id.notificationsFragmentHolder).setVisibility(View.VISIBLE);
        }
    }

    /**
     * A click that arrives after the fragment has lost its context is ignored instead of starting
     * SearchUserListToNewMessage.
     */
    public void setupNewMessageButton(){
        newMessageButton.setOnClickListener(view -> {
            Context context = getContext();
            if (context != null){
                Intent newMessageIntent = new Intent(context, SearchUserListToNewMessage.class);
                context.startActivity(newMessageIntent);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.messages_master_view_fragment,container,false);

        tabLayout = rootView.findViewById(R.id.masterViewTab);

        isInitialized = true;

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared so that a later show call on this instance commits its child again rather than
        // assuming it is still attached.
        conversationListAdded = false;
        notificationsAdded = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (conversationListFragment != null){
            conversationListFragment.masterViewOnPaused();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Views are only available once onCreateView has run
        if (!isInitialized) return;

        if (conversationListFragment != null){
            conversationListFragment.masterViewOnResume();
        }

        // Re-applies the selected tab on every resume, which also covers the startup case where
        // tab 0 was already selected and no onTabSelected call ran.
        if (tabLayout.getSelectedTabPosition() == 0) {
            showConversationList();
        }else {
            showNotifications();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. Views are bound before the button and tab listener use them. The
        // listener is attached before the initial tab is selected, so that selection applies the
        // matching title, button and holder state.
        bindToolbarViews();
        setupNewMessageButton();
        setupTabListener();
        initializeTabSelection();
        listenFragmentEvents();
    }

    /**
     * Tab 0 shows the conversations, sets its title and shows the new-message button. Tab 1 may
     * first open the permission bottom sheet, then shows the notifications, sets its title, hides
     * the button and hides the keyboard. Any other position does nothing.
     */
    private void setupTabListener(){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0){
                    showConversationList();
                    titleText.setText("Mesajlarım");
                    newMessageButton.setVisibility(View.VISIBLE);
                }

                if (tab.getPosition() == 1){

                    // The notifications are switched in whether or not the sheet appears; the
                    // sheet just opens on top of them.
                    if (NotificationPermissionBottomSheet.shouldShow(requireContext())) {
                        DialogFragmentUtils.showDialog(MessagesMasterViewFragment.this, NotificationPermissionBottomSheet::new);
                    }

                    showNotifications();
                    titleText.setText("Bildirimlerim");
                    newMessageButton.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboard(rootView);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again scrolls that tab's list to the top.
                scrollToTopFromTab(MessagesMasterViewFragment.this, tab.getPosition());
            }
        });
    }

    /**
     * This fragment is the lifecycle owner, so results are delivered only while it is at least
     * started, and the listener is removed when it is destroyed. If tab 0 is already selected,
     * select() fires onTabReselected and scrolls the conversations up instead of re-running the
     * tab-0 branch.
     */
    private void listenFragmentEvents(){
        getParentFragmentManager().setFragmentResultListener("navigateToMessagesFromNotifications", this, (requestKey, result) -> {
            TabLayout.Tab tab = tabLayout.getTabAt(0);

            if (tab != null){
                tab.select();
            }

        });
    }

    /**
     * Lets the anonymous tab listener reach the private scrollToTop through an explicit instance.
     */
    public static void scrollToTopFromTab(MessagesMasterViewFragment instance, int position) {
        instance.scrollToTop(position);
    }

    /**
     * Position 0 scrolls the conversation RecyclerView directly when it exists. Any other
     * position, or position 0 before that RecyclerView exists, posts an empty
     * scrollToTopNotifications result on the parent fragment manager for whichever listener is
     * registered there.
     */
    private void scrollToTop(int position) {

        if (position == 0 && conversationListFragment.recyclerView != null) {
            conversationListFragment.recyclerView.scrollToPosition(0);
            return;
        }

        getParentFragmentManager().setFragmentResult("scrollToTopNotifications", new Bundle());

    }
}
