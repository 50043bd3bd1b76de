/*
 * Resolves an incoming app link to a destination screen. onCreate reads the link from the
 * launching intent, and handleDeepLink stores any attribution id and posts the link to the
 * backend. parseDataModel turns the JSON reply into a DeepLinkDataModel whose landing screen
 * selects one of the push or open methods. Each navigation method starts its target and then
 * finishes this activity, so the activity only lives while the splash layout is shown. The url
 * field is set in onCreate and read again by the request and by the web view route, and a failed
 * request falls back to the main splash flow.
 */
package com.fenradex.controller.deepLink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.splashscreen.SplashScreen;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.catalogPage.CatalogPagePreSelectedCatalogDataParser;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.others.ui.FragmentContainerActivity;
import com.fenradex.others.ui.fragment.CampaignsFragment;
import com.fenradex.others.ui.welcome.SplashActivity;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLink extends BaseActivity {
    /**
     * Raw link string from the launching intent, set once in onCreate; handleDeepLink's request
     * and pushToWebView read it, so both depend on onCreate having run first.
     */
    public String url;


    /**
     * Static entry point for the request failure callback, which passes DeepLink.this because
     * inside the anonymous listener this refers to the listener.
     */
    public static void showNoInternetScreen(final DeepLink activity ) {
        activity.showNoInternetUI();
    }


    private void showNoInternetUI() {
        // Builds a popup from the network-unavailable layout; its retry button calls onBackPressed
        // on this activity rather than repeating the request.
        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6,10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        // Captured as a Context so the inner listener can reach the activity; it is cast back to
        // Activity to call onBackPressed.
        final Context activity = this;
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View view) {
                View reloadButton = view.findViewById(R.id.product_page_internet_connection_retry_button);
                reloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity)activity).onBackPressed();
                    }
                });
            }
        });
        popupCreator.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate so the splash theme is replaced
        // before the window is built.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent appLinkIntent = getIntent();
        if(appLinkIntent != null){
            url = appLinkIntent.getDataString();
            // A launch without a data string leaves url null, so no request is made and the
            // activity stays on the splash layout.
            if(url != null) {
                handleDeepLink(url);
            }
        }
    }


    /**
     * Fallback route used for HOME and for every failed deep link request; finishing removes this
     * activity so Back does not return to it.
     */
    public void pushToMainScreen(){
        Intent push = new Intent(this, SplashActivity.class);
        startActivity(push);
        finish();
    }


    public void pushToNewProductScreen(){
        // The remote config flag LISTING_REMAKE_ENABLED decides which of the two listing screens
        // opens.
        if(FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)){
            startActivity(new Intent(getApplicationContext(), NewProductRemakeActivity.class));
        }else{
            startActivity(new Intent(getApplicationContext(), NewProduct.class));
        }
        finish();
    }


    /**
     * The argument order is profile id first, then product id; the profile id is sent under the
     * productUId key.
     */
    public void pushToProductScreen(int profileId , int productId) {
        Intent push = new Intent(this, ProductPage.class);
        push.putExtra("productId", productId);
        push.putExtra("productUId", profileId);
        startActivity(push);
        finish();
    }


    public void pushToProfileScreen(int profileId) {
        // A profile id of 0, which is the int default when the reply had none, starts nothing and
        // does not finish, leaving the user on the splash layout.
        if(profileId != 0){
            Intent push = new Intent(this, ProfileRemakeActivity.class);
            push.putExtra("profileId",profileId);
            startActivity(push);
            finish();
        }
    }


    /**
     * Opens the original incoming link, not a URL taken from the backend reply.
     */
    public void pushToWebView(){
        Intent push = new Intent(this, WebViewActivity2.class);
        push.putExtra("url", url);
        startActivity(push);
        finish();
    }


    /**
     * The backend's landingScreen strings are compared with these constant names exactly, so
     * renaming a constant changes which replies it accepts.
     */
    public enum deepLinkLandingScreens{
        HOME,
        CAMPAIGNS,
        CAMPAIGN,
        PRODUCT,
        PROFILE,
        NEW_PRODUCT,
        WEBVIEW,
    }


    /**
     * Non-static inner holder for one parsed reply; ids that the chosen screen does not use keep
     * their default of 0.
     */
    public class DeepLinkDataModel{
        public deepLinkLandingScreens landingScreen;
        public int campId;
        public int profileId;
        public int pid;

        public int getCampId() {
            return campId;
        }

        public deepLinkLandingScreens getLandingScreen() {
            return landingScreen;
        }

        public int getPid() {
            return pid;
        }

        public int getProfileId() {
            return profileId;
        }

        public void setCampId(int campId) {
            this.campId = campId;
        }

        public void setLandingScreen(deepLinkLandingScreens landingScreen) {
            this.landingScreen = landingScreen;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setProfileId(int profileId) {
            this.profileId = profileId;
        }
    }


    /**
     * Starts from HOME, so a reply with no landingScreen or an unrecognised value routes to the
     * main screen. Example: {"landingScreen":"PRODUCT","profileId":12,"pid":345} gives profileId
     * 12, pid 345 and screen PRODUCT.
     */
    public DeepLinkDataModel parseDataModel(JSONObject jsonObject){
        DeepLinkDataModel dataModel = new DeepLinkDataModel();
        deepLinkLandingScreens landingScreens = deepLinkLandingScreens.HOME;

        try {
            if(jsonObject.has("landingScreen")){
                String landingScreen = jsonObject.getString("landingScreen");
                // landingScreens still holds HOME at this point, so this compares the string with
                // HOME's name and keeps the default.
                if  (landingScreen.equals(landingScreens.name())) {
                    landingScreens = deepLinkLandingScreens.HOME;
                }
                if  (landingScreen.equals(deepLinkLandingScreens.PROFILE.name())) {
                    // The id is read before the screen is assigned, so a missing profileId makes
                    // getInt throw and setLandingScreen is skipped.
                    dataModel.setProfileId(jsonObject.getInt("profileId"));
                    landingScreens = deepLinkLandingScreens.PROFILE;
                }
                if  (landingScreen.equals(deepLinkLandingScreens.CAMPAIGNS.name())) {
                    landingScreens = deepLinkLandingScreens.CAMPAIGNS;
                }
                if  (landingScreen.equals(deepLinkLandingScreens.CAMPAIGN.name())) {
                    dataModel.setCampId(jsonObject.getInt("campId"));
                    landingScreens = deepLinkLandingScreens.CAMPAIGN;
                }
                if  (landingScreen.equals(deepLinkLandingScreens.NEW_PRODUCT.name())) {
                    landingScreens = deepLinkLandingScreens.NEW_PRODUCT;
                }
                if  (landingScreen.equals(deepLinkLandingScreens.PRODUCT.name())) {
                    dataModel.setProfileId(jsonObject.getInt("profileId"));
                    dataModel.setPid(jsonObject.getInt("pid"));
                    landingScreens = deepLinkLandingScreens.PRODUCT;
                }
                if  (landingScreen.equals(deepLinkLandingScreens.WEBVIEW.name())) {
                    landingScreens = deepLinkLandingScreens.WEBVIEW;
                }
            }
            dataModel.setLandingScreen(landingScreens);

        } catch (JSONException e) {
            // After a JSONException the landing screen is never set and stays null, so none of the
            // checks in handleDeepLink match and no navigation happens; the offending JSON is
            // attached to the logged report.
            FenradexLogger.INSTANCE.capture(e, Collections.singletonMap("causedJson", jsonObject), Collections.emptyMap());
        }
        return dataModel;
    }


    public void handleDeepLink(String urlString) {
        // The substring test avoids parsing links that carry no attribution; the query value is
        // persisted before the backend call is made.
        if(urlString.contains("attributionId")){
            Uri uri = Uri.parse(urlString);
            String attributionId = uri.getQueryParameter("attributionId");
            PerstntSharedPref.setUtmAttributionId(attributionId);
            PerstntSharedPref.hasToken();
        }


        // The request is bound to this activity's lifecycle, and the destination comes from the
        // backend's reply to the posted link.
        Request request = new Request("https://api.marketplace.example/V1.1/deeplink").withLifecycle(this).fullyLifecycleAware();
        // Posts the url field rather than the urlString argument; the two are the same when called
        // from onCreate.
        request.addPostData("url", this.url);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                DeepLinkDataModel deepLinkDataModel = parseDataModel(jsonObject);

                deepLinkLandingScreens landingScreens = deepLinkDataModel.getLandingScreen();

                // These are separate ifs rather than else-ifs; at most one matches because the
                // model holds a single screen, and a null screen matches none.
                if(landingScreens == deepLinkLandingScreens.HOME){
                    pushToMainScreen();
                }

                if(landingScreens == deepLinkLandingScreens.PROFILE){
                    pushToProfileScreen(deepLinkDataModel.getProfileId());
                }

                if(landingScreens == deepLinkLandingScreens.CAMPAIGNS){
                    openCampaigns();
                }

                if(landingScreens == deepLinkLandingScreens.CAMPAIGN){
                    openCampaign(deepLinkDataModel.getCampId());
                }

                if(landingScreens == deepLinkLandingScreens.PRODUCT) {
                    pushToProductScreen(deepLinkDataModel.getProfileId(), deepLinkDataModel.getPid());
                }

                if(landingScreens == deepLinkLandingScreens.NEW_PRODUCT){
                    pushToNewProductScreen();
                }

                if(landingScreens == deepLinkLandingScreens.WEBVIEW){
                    pushToWebView();
                }
            }

            @Override
            public void onFail(String message, boolean internetConnectivity) {
                // The message is always shown, the offline popup is added when connectivity was
                // lost, and the main splash flow is then started in either case, finishing this
                // activity.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                if (!internetConnectivity) {
                    showNoInternetScreen(DeepLink.this);
                }
                pushToMainScreen();
            }
        });
    }


    /**
     * Fetches campaign details and opens the explore screen with filters built from
     * preSelectedCatalogData and the campaign title. If either key is missing, the exception is
     * logged and this activity stays open without navigating; a network failure falls back to the
     * main screen.
     */
    public void openCampaign(int campaignId) {
        Request request = new Request("https://api.marketplace.example/V1.1/campaigns/get-campaign-details").withLifecycle(this).fullyLifecycleAware();
        request.addPostData("campaignId", String.valueOf(campaignId));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    ExploreRemakeSearchSelectedFilters filters=new CatalogPagePreSelectedCatalogDataParser().initialize(jsonObject.getJSONObject("preSelectedCatalogData"));
                    Intent startExplore=new Intent(DeepLink.this, ExploreRemakeProductActivity.class);
                    startExplore.putExtra("preSelectedFilters",filters);
                    startExplore.putExtra("title",jsonObject.getString("title"));
                    startActivity(startExplore);
                    finish();
                } catch (JSONException e) {
                    FenradexLogger.INSTANCE.capture(e, Collections.singletonMap("causedJson", jsonObject), Collections.emptyMap());
                }
            }

            @Override
            public void onFail(String s, boolean internetConnectivity) {
                Toast.makeText(DeepLink.this,s,Toast.LENGTH_SHORT).show();
                pushToMainScreen();
            }
        });
    }


    public void openCampaigns() {
        // Hosts CampaignsFragment inside the generic container by passing its class name as a
        // string extra, with the campaigns string resource as the screen title.
        Intent intent = new Intent(this, FragmentContainerActivity.class);
        intent.putExtra("fragmentContainerFragmentClassName", CampaignsFragment.class.getName());
        intent.putExtra("title", getString(R.string.nav_campaigns));
        startActivity(intent);
        finish();
    }
}
