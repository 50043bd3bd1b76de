package com.fenradex.ui;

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

import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.controller.explorePage.ExploreFragment;
import com.fenradex.controller.messages.messagesMasterView.MessagesMasterViewFragment;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.onboarding.rating.OnboardingRateActivity;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.library.trackingManagers.TrackingScreenManager;
import com.fenradex.ertugrul.model.messages.messagesHelpers.MessageCountManager;
import com.fenradex.model.entity.enums.ProductListType;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.basket.BasketCountRespModel;
import com.fenradex.service.BasketCountRequest;
import com.fenradex.ui.fragment.settings.SettingsFragment;
import com.fenradex.others.ui.product.ProductsFragment;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener, BasketCountRequest.Listener {

    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9074;
    public FirebaseAnalytics mFirebaseAnalytics;
    public long lastDeviceRegistrationTime = 0;
    public long registerIntervalMillis = 60 * 60 * 1000;
    public TextView notificationTextViewMain;

    public int screenWidth;
    public ImageButton fabNewProduct;

    public ProductsFragment productsFragment;
    public ExploreFragment exploreFragment;
    public SettingsFragment settingsFragment;
    public MessagesMasterViewFragment messagesFragment;


    public boolean productsFragmentAdded = false;
    public boolean exploreFragmentAdded = false;
    public boolean messagesFragmentAdded = false;
    public boolean settingsFragmentAdded = false;
    public MessageCountManager messageCountManager;
    public LinearLayout newProductButton;

    public Boolean backPressedOnce = false;


    private void initNewProductButton() {
        int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // The button is a fifth of the screen wide and 48 dp tall, centered horizontally.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth / 5, heightInPixels);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        newProductButton.setLayoutParams(params);
    }

    private void initScreenWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }


    public void showRateActivityIfNeeded() {
        boolean isRateActivityShowed = PerstntSharedPref.getRateActivityShowed();

        if (!isRateActivityShowed) {
            long nowTime = System.currentTimeMillis();
            long appInstallTime = PerstntSharedPref.getAppInstallTime();

            // -1 means no install time has been stored yet. The first call only records the time,
            // so the rate screen cannot appear on that same call.
            if (appInstallTime == -1)
                PerstntSharedPref.setAppInstallTime(nowTime);
            else {
                long differenceOfMillis = nowTime - appInstallTime;
                //kurulumdan bu yana bir günden fazla geçmişse rate ekranını göster
                boolean showRate = differenceOfMillis > 24 * 60 * 60 * 1000;
                if (showRate) {
                    Intent intent = new Intent(this, OnboardingRateActivity.class);
                    startActivity(intent);
                    // Setting the flag after starting the activity means the rate screen is shown
                    // at most once.
                    PerstntSharedPref.setRateActivityShowed(true);
                }
            }


        }
    }

    /**
     * Builds the same four tab views as setupTabs, reading the width through getScreenWidth.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        public int tabIcons[];
        public List<Fragment> fragments;

        public boolean firstRun = true;

        public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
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


        public View getTabView(int position) {
            // Tab view built from res/layout/custom_tab.xml
            View v = LayoutInflater.from(MainActivity.this).inflate(R.layout.custom_tab, null);
            ImageView imgView = (ImageView) v.findViewById(R.id.imgView);
            // position must be 0 to 3, since tabIcons has four entries.
            imgView.setImageResource(tabIcons[position]);

            // firstRun belongs to the adapter, so only the first position-0 view ever built starts
            // selected.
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

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case sensitive. When the model already begins with the manufacturer, the
        // manufacturer is not repeated. For example, manufacturer "abc" with model "X1" gives "Abc
        // X1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input gives "". Only the first character is ever changed.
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
        initErrorViews();
        getRetryButton().setOnClickListener(this);
        initBasketViews();
        notificationTextViewMain = findViewById(R.id.notificationTextViewMain);
        fabNewProduct = findViewById(R.id.fabNewProduct);
        fabNewProduct.setOnClickListener(this);
        newProductButton = findViewById(R.id.newProductButton);
        newProductButton.setOnClickListener(this);
        // screenWidth must be set before initNewProductButton and setupTabs, which size views from
        // it. Left at 0, they would get zero widths.
        initScreenWidth();
        initNewProductButton();
        setupTabs();
        sendRequest(new BasketCountRequest(new EmptyModel(), this));
        // This must be assigned before onResume, which calls getMessageCount.
        messageCountManager = MessageCountManager.getInstance();

        showRateActivityIfNeeded();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public void registerDeviceToken() {
        Long tempLastDeviceRegistrationTime = System.currentTimeMillis();
        // The first check after creation always passes, because lastDeviceRegistrationTime starts
        // at 0. After that, registration runs at most once per 60 * 60 * 1000 = 3,600,000 ms (one
        // hour) per activity instance.
        boolean shouldRegister = tempLastDeviceRegistrationTime > lastDeviceRegistrationTime + registerIntervalMillis;
        if (shouldRegister) {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }

                            // Get new Instance ID token
                            String token = task.getResult().getToken();

                            sendDeviceToken(token);
                        }
                    });

            // The time is recorded when the token fetch is started, not when it succeeds. A failed
            // fetch still waits a full interval before the next try.
            lastDeviceRegistrationTime = tempLastDeviceRegistrationTime;
        }
    }

    public void sendDeviceToken(String t) {
        // appVersion stays null when the package lookup fails, and it is sent as it is.
        String appVersion = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Request request = new Request(MainActivity.this, new Endpoints().URL_ADD_DEVICE);
        request.addPostData("deviceToken", t);
        request.addPostData("platform", "android");
        request.addPostData("deviceName", getDeviceName());
        request.addPostData("model", Build.MODEL);
        request.addPostData("appVersion", appVersion);
        request.addPostData("systemVersion", Build.VERSION.RELEASE);
        request.addPostData("isFcm", "true");

        // The server response is ignored in both the success and failure cases.
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onFail(String message, Boolean isVisibleChangeEnabled) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        registerDeviceToken();
        getMessageCount();


        TrackingScreenManager.INSTANCE.mainScreen(this);
    }

    /**
     * Visible fragments are paused by direct onPause calls, and all four holders are hidden. The
     * show methods resume one of them through onResume.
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

    public void showProductsFragment(FragmentTransaction transaction) {
        // Each fragment is added only on its first visit, and the transaction is committed only
        // then. On later visits the transaction is left unused, and the existing fragment is
        // resumed and faded back in.
        if (!productsFragmentAdded) {
            productsFragment = ProductsFragment.newInstance(ProductListType.main, null, null, null, null);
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
            exploreFragment = ExploreFragment.newInstance();
            transaction.replace(R.id.exploreFragmentHolder, exploreFragment, "exploreFragment").commit();
            exploreFragmentAdded = true;
        } else {
            if (exploreFragment != null) {
                exploreFragment.onResume();
            }
        }
        fadeIn(findViewById(R.id.exploreFragmentHolder));
    }

    public void showMessagesFragment(FragmentTransaction transaction) {
        if (!messagesFragmentAdded) {
            messagesFragment = new MessagesMasterViewFragment();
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
            settingsFragment = SettingsFragment.newInstance();
            transaction.replace(R.id.settingsFragmentHolder, settingsFragment, "settingsFragmentHolder").commit();
            settingsFragmentAdded = true;
        } else {
            if (settingsFragment != null) {
                settingsFragment.onResume();
            }
        }
        fadeIn(findViewById(R.id.settingsFragmentHolder));
    }


    public void fadeIn(View view) {
        // The view starts fully transparent before it becomes visible, so it fades in over 100 ms
        // without a flash.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .setDuration(100)
                .alpha(1f)
                .start();
    }

    public void selectTab(int position) {
        hideAllFragments();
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
                // Position 0 and any unexpected position both fall back to the products tab.
                showProductsFragment(transaction);
                break;
        }

        if (position == 1) {
            findViewById(R.id.mainTopLogo).setVisibility(View.GONE);
            View basketButton = findViewById(R.id.basketFrameLayout);
            // Alpha 0 plus disabling hides the basket button on the explore tab without GONE, so
            // it keeps its space in the layout.
            basketButton.setAlpha(0);
            basketButton.setClickable(false);
            basketButton.setEnabled(false);
        } else {
            findViewById(R.id.mainTopLogo).setVisibility(View.VISIBLE);
            View basketButton = findViewById(R.id.basketFrameLayout);
            basketButton.setAlpha(1);
            basketButton.setClickable(true);
            basketButton.setEnabled(true);
        }

    }


    public void setupTabs() {
        int startTab = 0;
        Intent intent = getIntent();
        if (intent != null) {
            boolean isMessagesTabActive = intent.getBooleanExtra("isMessagesTabActive", false);
            if (isMessagesTabActive) {
                startTab = 2;
            }
        }

        boolean firstRun = true;

        int[] tabIcons = new int[]{R.drawable.tab1_icon_selector, R.drawable.tab2_icon_selector, R.drawable.tab4_icon_selector_messages, R.drawable.tab5_icon_selector};
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            ImageView imgView = (ImageView) v.findViewById(R.id.imgView);
            imgView.setImageResource(tabIcons[i]);

            // firstRun makes sure only one tab view starts in the selected state. That tab is
            // startTab, which is 2 when the intent asks for the messages tab and 0 otherwise.
            if (firstRun && i == startTab) {
                firstRun = false;
                newTab.select();
                v.setSelected(true);
            }


            ImageView viewLeft = (ImageView) v.findViewById(R.id.viewLeft);
            ImageView viewRight = (ImageView) v.findViewById(R.id.viewRight);
            int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

            switch (i) {
                case 0:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    viewRight.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    break;
                case 1:
                    viewLeft.setLayoutParams(new LinearLayout.LayoutParams(0, heightInPixels));
                    // The screenWidth/10 spacer to the right of tab 1 and to the left of tab 2
                    // opens a middle gap. Together the two spacers match the screenWidth/5 width
                    // given to newProductButton. For 1080 px that is 108 + 108 = 216.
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

            // Tabs 0 and 3 get screenWidth/5 and tabs 1 and 2 get screenWidth/5 + screenWidth/10,
            // so the four add up to the full width. For 1080 px that is 216 + 324 + 324 + 216 =
            // 1080. Integer division can leave a few pixels short.
            if (i == 0 || i == 3) {
                // Child 0 of the TabLayout holds the tab views. Child i only exists once addTab
                // has run, so this block must stay after addTab.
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

        TabLayout.Tab selectedTab = tabLayout.getTabAt(startTab);
        if (selectedTab != null) {
            selectedTab.select();
        }
        // The listener is registered only after this point, so the initial selection does not fire
        // onTabSelected. This direct call is what shows the first fragment.
        selectTab(tabLayout.getSelectedTabPosition());

        // Adding the listener last keeps the setup selection from refreshing the basket and
        // message counts. Those refreshes happen only on user tab changes and in onResume.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                selectTab(tab.getPosition());
                updateBasketCount();
                getMessageCount();

                // Opening the messages tab clears the stored notification count and the shared
                // count, and hides the badge.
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

            }
        });
    }

    public static TextView getNotificationTextView(MainActivity activity) {
        return activity.notificationTextViewMain;
    }

    public void getMessageCount() {
        messageCountManager.prepareUnreadedMessageCount(this, new MessageCountManager.MessageCountManagerListener() {
            @Override
            public void onReady(int messageCount) {
                // The badge is shown only for counts above zero. Zero or negative counts hide it.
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
        if (v == fabNewProduct || v == newProductButton) {
            Intent i = new Intent(this, NewProduct.class);
            startActivity(i);

            // Only newProductButton is disabled for 1000 ms, so a quick double tap cannot open
            // NewProduct twice. fabNewProduct has no such delay.
            if (v == newProductButton) {
                v.setEnabled(false);
                Handler delayThenEnable = new Handler();
                delayThenEnable.postDelayed(() ->
                        v.setEnabled(true), 1000);
            }
        }
    }


    @Override
    public void basketCountRequestSuccess(ResponseModel<BasketCountRespModel> resp) {
        // With null data, the previously stored basket count is kept.
        if (resp.data != null) {

            PerstntSharedPref.setBasketCount(resp.data.basketCount);
            updateBasketCount();
        }

    }

    @Override
    public void onBackPressed() {
        // The first back press only arms the flag. A second press within 2000 ms leaves the
        // activity; after that the flag resets and the next press starts over.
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
