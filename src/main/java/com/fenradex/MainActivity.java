/*
 * Hosts the app's home screen: a bottom TabLayout of four custom tabs over four fragment holders,
 * where each holder's fragment is created and committed on its first showing and afterwards only
 * resumed and faded back in. onCreate finds the views, measures the screen, then sizes the
 * new-product button and builds the tabs from that width; setupTabs picks the start tab from
 * intent extras and routes every selection through selectTab, which hides all holders before
 * showing one. Each resume registers the push token at most once an hour through the view model,
 * refreshes the unread badge and reports the screen view. Besides that, the activity routes
 * notification rows to their screens, opens one of two listing screens by a config flag, offers
 * the rating screen a day after first launch, and needs two back presses within two seconds to
 * leave.
 */
package com.fenradex;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity;
import com.fenradex.controller.exploreRemake.explore.ExploreRemakeFragment;
import com.fenradex.controller.inAppMessage.presentation.listingAdvices.InAppMessageListingAdvicesBottomSheet;
import com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerFragment;
import com.fenradex.controller.messages.messagesMasterView.MessagesMasterViewFragment;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.controller.onboarding.rating.OnboardingRateActivity;
import com.fenradex.controller.order.orderList.OrderListActivity;
import com.fenradex.controller.preProfile.PreProfileFragment;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.trackingManagers.TrackingScreenManager;
import com.fenradex.model.messages.messagesHelpers.MessageCountManager;
import com.fenradex.others.model.entity.notification.NotificationModel;
import com.fenradex.others.ui.FragmentContainerActivity;
import com.fenradex.others.ui.product.ProductsFragment;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

/**
 * Activity behind the four home tabs; it is also the click listener for the floating and the
 * centred new-product controls, which onClick tells apart by identity.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener {

    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9074;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Epoch millis of the last token request; it starts at 0 for each instance, so the first
     * resume always registers.
     */
    public long lastDeviceRegistrationTime = 0;
    /**
     * One hour: 60 * 60 * 1000 = 3,600,000 ms between token requests.
     */
    public long registerIntervalMillis = 60 * 60 * 1000;
    public TextView notificationTextViewMain;

    /**
     * Display width in pixels, set by initScreenWidth; tab, spacer and button widths are fractions
     * of it, so it must be set before initNewProductButton and setupTabs run.
     */
    public int screenWidth;
    public ImageButton fabNewProduct;

    public MainFeedContainerFragment productsFragment;
    public ExploreRemakeFragment exploreFragment;
    public PreProfileFragment settingsFragment;
    public MessagesMasterViewFragment messagesFragment;
    public MainActivityViewModel mainActivityViewModel;


    /**
     * Each flag records that its holder's fragment has been committed; after that, showing the tab
     * resumes the existing fragment instead of replacing it.
     */
    public boolean productsFragmentAdded = false;
    public boolean exploreFragmentAdded = false;
    public boolean messagesFragmentAdded = false;
    public boolean settingsFragmentAdded = false;
    public MessageCountManager messageCountManager;
    public LinearLayout newProductButton;

    /**
     * True for two seconds after a first back press; a second press in that window leaves the
     * activity.
     */
    public Boolean backPressedOnce = false;


    /**
     * Gives the centred button one fifth of the screen width and a 48dp height, the same width as
     * the outer tabs, so it covers the gap the two middle tabs leave between them.
     */
    private void initNewProductButton() {
        // 48dp in pixels for the current density, e.g. 144px at density 3.0.
        int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth / 5, heightInPixels);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        newProductButton.setLayoutParams(params);
    }

    /**
     * Stores the default display's width in pixels in screenWidth.
     */
    private void initScreenWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }


    /**
     * Offers the rating screen once, the first time this runs more than a day after the first
     * recorded launch.
     */
    public void showRateActivityIfNeeded() {
        boolean isRateActivityShowed = PerstntSharedPref.getRateActivityShowed();

        if (!isRateActivityShowed) {
            long nowTime = System.currentTimeMillis();
            long appInstallTime = PerstntSharedPref.getAppInstallTime();

            // -1 is read as no install time stored yet: that call only records now and never shows
            // the screen, so the earliest showing is on a later creation.
            if (appInstallTime == -1)
                PerstntSharedPref.setAppInstallTime(nowTime);
            else {
                // The threshold below is 86,400,000 ms, which fits in int; e.g. install at T and
                // now at T + 25 hours gives 90,000,000 and passes.
                long differenceOfMillis = nowTime - appInstallTime;
                //kurulumdan bu yana bir günden fazla geçmişse rate ekranını göster
                boolean showRate = differenceOfMillis > 24 * 60 * 60 * 1000;
                if (showRate) {
                    Intent intent = new Intent(this, OnboardingRateActivity.class);
                    startActivity(intent);
                    // Set right after starting the screen, so it is offered once whatever the user
                    // does there.
                    PerstntSharedPref.setRateActivityShowed(true);
                }
            }


        }
    }

    /**
     * Maps positions to a given fragment list and builds per-position tab views with the same
     * icons and spacer widths that setupTabs uses.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        public int tabIcons[];
        public List<Fragment> fragments;

        /**
         * Lets getTabView mark only the first position-0 view it builds as selected.
         */
        public boolean firstRun = true;

        public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            // getTabView indexes this array by position, so positions must stay within 0 to 3.
            tabIcons = new int[]{R.drawable.tab1_icon_selector, R.drawable.tab2_icon_selector, R.drawable.tab4_icon_selector_messages, R.drawable.tab5_icon_selector};
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        /**
         * Only positions 1 and 2 get a spacer, one tenth of the screen width, on the side facing
         * the centre; the others get zero-width spacers.
         */
        public View getTabView(int position) {
            // Tab view built from res/layout/custom_tab.xml
            View v = LayoutInflater.from(MainActivity.this).inflate(R.layout.custom_tab, null);
            ImageView imgView = (ImageView) v.findViewById(R.id.imgView);
            imgView.setImageResource(tabIcons[position]);

            if (firstRun && position == 0) {
                firstRun = false;
                v.setSelected(true);
            }


            ImageView viewLeft = (ImageView) v.findViewById(R.id.viewLeft);
            ImageView viewRight = (ImageView) v.findViewById(R.id.viewRight);
            int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, MainActivity.this.getResources().getDisplayMetrics());
            switch (position) {
                case 0:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    break;
                case 1:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(getScreenWidth(MainActivity.this) / 10, heightInPixels));
                    break;
                case 2:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(getScreenWidth(MainActivity.this) / 10, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    break;
                case 3:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    break;
            }


            return v;
        }
    }

    /**
     * Avoids a doubled brand when the model already starts with the manufacturer, e.g. "acme" and
     * "X1" give "Acme X1", while "acme" and "acme X1" give "Acme X1" from the model alone; the
     * prefix check is case-sensitive.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases only the first character; null or empty gives an empty string, and a string
     * already starting upper-case comes back unchanged.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The view model supplies the search placeholders and the wishlist count to the tabs, and
        // refreshes the count on every resume once it observes this lifecycle.
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        getLifecycle().addObserver(mainActivityViewModel);
        initViews();
        getRetryButton().setOnClickListener(this);
        notificationTextViewMain = findViewById(R.id.notificationTextViewMain);
        fabNewProduct = findViewById(R.id.fabNewProduct);
        fabNewProduct.setOnClickListener(this);
        newProductButton = findViewById(R.id.newProductButton);
        newProductButton.setOnClickListener(this);
        // The width must be known before the next two calls, which size the button and the tabs
        // from it.
        initScreenWidth();
        initNewProductButton();
        setupTabs();
        // A listing-advices sheet shown over this screen asks for the messages tab.
        getSupportFragmentManager().setFragmentResultListener(InAppMessageListingAdvicesBottomSheet.FragmentResultKeys.ShowMessagesTab.name(), this,
                (requestKey, result) -> {
                    // Index 2 is the messages tab; selecting it runs the tab listener, which shows
                    // the messages holder and clears the badge, but if it is already selected only
                    // the reselect callback runs, which does nothing for that index.
                    TabLayout.Tab messagesTab = ((TabLayout) findViewById(R.id.tabs)).getTabAt(2);
                    if (messagesTab != null) {
                        messagesTab.select();
                    }
                });
        // Assigned after setupTabs; the listener that calls getMessageCount is attached only after
        // the initial selection, so it cannot run before this line.
        messageCountManager = MessageCountManager.getInstance();

        // Runs on every creation; the stored flag keeps the rating screen to one showing.
        showRateActivityIfNeeded();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fetches the instance ID token asynchronously and hands it to sendDeviceToken, at most once
     * per interval for this instance.
     */
    public void registerDeviceToken() {
        Long currentTime = System.currentTimeMillis();
        // e.g. with last = 0 the first call always passes; with last = T the next request waits
        // until after T + 3,600,000.
        boolean shouldRegister = currentTime > lastDeviceRegistrationTime + registerIntervalMillis;
        if (shouldRegister) {
            // Turns on automatic token generation before asking for the ID.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            // A failed fetch is dropped; no other attempt is made until the
                            // interval has passed.
                            if (!task.isSuccessful()) {
                                return;
                            }

                            // Get new Instance ID token
                            String token = task.getResult().getToken();

                            sendDeviceToken(token);
                        }
                    });

            // Recorded when the request starts, not when it completes, so a failed fetch also
            // blocks retries until the interval passes.
            lastDeviceRegistrationTime = currentTime;
        }
    }

    public void sendDeviceToken(String token) {
        // The repository posts the token with the device name, model and versions, and retries.
        mainActivityViewModel.registerDeviceToken(token);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Token registration, badge refresh and the screen report all run on every return to this
        // screen, including the first one after onCreate.
        registerDeviceToken();
        getMessageCount();


        TrackingScreenManager.INSTANCE.mainScreen(this);
    }

    /**
     * Calls onPause directly on each created fragment and hides all four holders; the fragments
     * stay attached, so the next show only resumes them and fades their holder in.
     */
    public void hideAllFragments() {
        if (productsFragment != null) {
            productsFragment.onPause();
        }
        if (exploreFragment != null) {
            exploreFragment.onPause();
        }
        if (messagesFragment != null) {
            messagesFragment.onPause();
        }
        if (settingsFragment != null) {
            settingsFragment.onPause();
        }

        findViewById(R.id.productsFragmentHolder).setVisibility(View.GONE);
        findViewById(R.id.exploreFragmentHolder).setVisibility(View.GONE);
        findViewById(R.id.messagesFragmentHolder).setVisibility(View.GONE);
        findViewById(R.id.settingsFragmentHolder).setVisibility(View.GONE);
    }

    /**
     * The first showing commits a new feed fragment into its holder and sets the flag; later
     * showings call its onResume directly and never commit the transaction.
     */
    public void showProductsFragment(FragmentTransaction transaction) {
        if (!productsFragmentAdded) {
            productsFragment = new MainFeedContainerFragment();
            transaction.replace(R.id.productsFragmentHolder, productsFragment, "ProductsFragment").commit();
            productsFragmentAdded = true;
        } else {
            if (productsFragment != null) {
                productsFragment.onResume();
            }
        }
        fadeIn(findViewById(R.id.productsFragmentHolder));
    }

    public void showExploreFragment(FragmentTransaction transaction) {
        if (!exploreFragmentAdded) {
            exploreFragment = new ExploreRemakeFragment();
            transaction.replace(R.id.exploreFragmentHolder, exploreFragment, "exploreFragment").commit();
            exploreFragmentAdded = true;
        } else {
            if (exploreFragment != null) {
                exploreFragment.onResume();
            }
        }
        fadeIn(findViewById(R.id.exploreFragmentHolder));
    }

    /**
     * Same create-once pattern as the feed; the notifications flag is passed only when the
     * fragment is first created.
     */
    public void showMessagesFragment(FragmentTransaction transaction) {
        if (!messagesFragmentAdded) {
            messagesFragment = new MessagesMasterViewFragment();
            // The messages tab opens on its notifications page when the intent asks for it.
            Bundle arguments = new Bundle();
            arguments.putBoolean("isNotificationsTabActive", getIntent() != null && getIntent().getBooleanExtra("isNotificationsTabActive", false));
            messagesFragment.setArguments(arguments);
            transaction.replace(R.id.messagesFragmentHolder, messagesFragment, "messagesFragmentHolder").commit();
            messagesFragmentAdded = true;
        } else {
            if (messagesFragment != null) {
                messagesFragment.onResume();
            }
        }
        fadeIn(findViewById(R.id.messagesFragmentHolder));
    }

    public void showSettingsFragment(FragmentTransaction transaction) {
        if (!settingsFragmentAdded) {
            settingsFragment = new PreProfileFragment();
            transaction.replace(R.id.settingsFragmentHolder, settingsFragment, "settingsFragmentHolder").commit();
            settingsFragmentAdded = true;
        } else {
            if (settingsFragment != null) {
                settingsFragment.onResume();
            }
        }
        fadeIn(findViewById(R.id.settingsFragmentHolder));
    }


    /**
     * Starts the holder fully transparent and animates alpha to 1 over 100 ms; hideAllFragments
     * sets GONE without animation.
     */
    public void fadeIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .setDuration(100)
                .alpha(1f)
                .start();
    }

    /**
     * Position 0 and any value outside 1 to 3, including -1 from getSelectedTabPosition when
     * nothing is selected, fall through to the feed.
     */
    public void selectTab(int position) {
        hideAllFragments();
        // One transaction per call; each show method commits it only when it has to add its
        // fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 1:
                showExploreFragment(transaction);
                break;
            case 2:
                showMessagesFragment(transaction);
                break;
            case 3:
                showSettingsFragment(transaction);
                break;
            default:
                showProductsFragment(transaction);
                break;
        }

    }


    /**
     * Builds the four tabs, selects the start tab, shows its fragment, and only then attaches the
     * selection listener.
     */
    public void setupTabs() {
        int startTab = 0;
        Intent intent = getIntent();
        if (intent != null) {
            boolean isMessagesTabActive = intent.getBooleanExtra("isMessagesTabActive", false);
            boolean isNotificationsTabActive = intent.getBooleanExtra("isNotificationsTabActive", false);
            // Either extra opens the messages tab at index 2; otherwise the feed at index 0 is
            // shown.
            if (isMessagesTabActive || isNotificationsTabActive) {
                startTab = 2;
            }
        }

        // Lets the loop mark only the start tab's view as selected.
        boolean firstRun = true;

        int[] tabIcons = new int[]{R.drawable.tab1_icon_selector, R.drawable.tab2_icon_selector, R.drawable.tab4_icon_selector_messages, R.drawable.tab5_icon_selector};
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            ImageView imgView = (ImageView) v.findViewById(R.id.imgView);
            imgView.setImageResource(tabIcons[i]);

            if (firstRun && i == startTab) {
                firstRun = false;
                newTab.select();
                v.setSelected(true);
            }


            ImageView viewLeft = (ImageView) v.findViewById(R.id.viewLeft);
            ImageView viewRight = (ImageView) v.findViewById(R.id.viewRight);
            int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

            // Tab 1 gets a tenth-width spacer on its right and tab 2 on its left, the rest zero,
            // which pushes the two middle icons outward and keeps the centre free.
            switch (i) {
                case 0:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    break;
                case 1:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 10, heightInPixels));
                    break;
                case 2:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 10, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    break;
                case 3:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    break;
            }
            newTab.setCustomView(v);
            tabLayout.addTab(newTab);

            // Outer tabs get 1/5 and middle tabs 3/10 of the width, which sums to the full screen;
            // e.g. 1080px gives 216, 324, 324, 216, and the 108px spacers of tabs 1 and 2 form the
            // centred 216px gap under the new-product button.
            if (i == 0 || i == 3) {
                // Child 0 of the TabLayout is its tab strip and child i the tab view just added;
                // the width is changed on its existing params object.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                View vgTab = vg.getChildAt(i);
                ViewGroup.LayoutParams params = vgTab.getLayoutParams();
                params.width = screenWidth / 5;
            } else if (i == 1 || i == 2) {
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                View vgTab = vg.getChildAt(i);
                ViewGroup.LayoutParams params = vgTab.getLayoutParams();
                params.width = screenWidth / 5 + screenWidth / 10;
            }
        }

        // The first addTab selects tab 0 on its own, so the start tab is selected again here once
        // all four exist; the listener is not attached yet, so no callback runs.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(startTab);
        if (selectedTab != null) {
            selectedTab.select();
        }
        // Shows the holder of whichever tab ended up selected.
        selectTab(tabLayout.getSelectedTabPosition());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                selectTab(tab.getPosition());
                // The badge is refreshed on every tab change; on the messages tab the lines below
                // then zero the stored counts and hide it.
                getMessageCount();

                if (tab.getPosition() == 2) {
                    PerstntSharedPref.setNotificationCount(0);
                    MessageCountManager.getInstance().clear();
                    notificationTextViewMain.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting home scrolls the feed back to the top.
                if (tab.getPosition() == 0) {
                    getSupportFragmentManager().setFragmentResult(MainFeedContainerFragment.FragmentResultKeys.ScrollToTop.name(), new Bundle());
                }
            }
        });
    }

    /**
     * Static accessors used by the badge callback and by getTabView to reach this instance's
     * fields.
     */
    public static TextView getNotificationTextView(MainActivity activity) {
        return activity.notificationTextViewMain;
    }

    /**
     * Asks the shared count manager for the unread count; onReady shows the number when it is
     * above 0 and hides the badge otherwise, and onResponse is ignored.
     */
    public void getMessageCount() {
        messageCountManager.prepareUnreadedMessageCount(this, new MessageCountManager.MessageCountManagerListener() {
            @Override
            public void onReady(int messageCount) {
                if (messageCount > 0) {
                    getNotificationTextView(MainActivity.this).setText(String.valueOf(messageCount));
                    getNotificationTextView(MainActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getNotificationTextView(MainActivity.this).setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(int messageCount) {
            }
        });
    }

    public static int getScreenWidth(MainActivity activity) {
        return activity.screenWidth;
    }

    @Override
    public void onClick(View v) {
        // Both new-product controls open the listing flow; the config flag chooses the remade
        // screen or the older one.
        if (v == fabNewProduct || v == newProductButton) {
            Intent i;
            if (FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                i = new Intent(this, NewProductRemakeActivity.class);
            } else {
                i = new Intent(this, NewProduct.class);
            }
            startActivity(i);

            // Only the centred button is disabled for 1000 ms after a tap, so a quick second tap
            // on it cannot open the screen twice.
            if (v == newProductButton) {
                v.setEnabled(false);
                Handler delayThenEnable = new Handler();
                delayThenEnable.postDelayed(() ->
                        v.setEnabled(true), 1000);
            }
        }
    }


    /**
     * Opens the screen a notification row points to. landing_screen must be non-null, since a
     * switch on a null enum throws. Values not listed open nothing.
     */
    public void navigateNotification(NotificationModel notification){
        Intent i=null;
        switch (notification.landing_screen) {
            // Opens a fresh home screen on the messages tab at its notifications page, through the
            // extra read in setupTabs and showMessagesFragment.
            case notifications:
                i = new Intent(this, MainActivity.class);
                i.putExtra("isNotificationsTabActive", true);
                break;
            case none:
            case home:
                i = new Intent(this, MainActivity.class);
                break;
            // Category and sub-category rows both pass cat_id as the preselected category.
            case category:
                i = new Intent(this, CatalogPage.class);
                i.putExtra("preSelectedCat", notification.cat_id);
                break;
            case sub_category:
                i = new Intent(this, CatalogPage.class);
                i.putExtra("preSelectedCat", notification.cat_id);
                break;
            case product:
                i = new Intent(this, ProductPage.class);
                i.putExtra("productId", notification.pid);
                i.putExtra("productUId", notification.puid);
                break;
            // Both order cases open the order list without passing an order id.
            case orders:
            case order_details:
                i = new Intent(this, OrderListActivity.class);
                break;
            case web:
                i = new Intent(this, WebViewActivity2.class);
                i.putExtra("url", notification.url);
                break;
            case add_item:
                i = new Intent(this, NewProduct.class);
                break;
            case profile:
                i = new Intent(this, ProfileRemakeActivity.class);
                i.putExtra("profileId",notification.profileId);
                break;
            // Campaign rows open the generic container, which is told by class name to host
            // ProductsFragment, with an empty title and the campaign id.
            case campaign:
                i = new Intent(this, FragmentContainerActivity.class);
                i.putExtra("fragmentContainerFragmentClassName", ProductsFragment.class.getName());
                i.putExtra("title", "");
                i.putExtra("campId",notification.camp_id);
                break;
            case celebrity_list:
                i = new Intent(this, CelebrityFenradexActivity.class);
                break;
        }

        // Values without a case leave i null, so nothing is started.
        if(i!=null){
            startActivity(i);
        }
    }

    /**
     * The first press only arms the flag for 2000 ms; a second press inside that window performs
     * the normal back action.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }

    }


}
