/*
 * Handles an incoming link by showing the splash layout, posting the link to the deep-link
 * endpoint and opening the screen named in the response. Control runs from onCreate to
 * resolveDeepLink, then parseDeepLink turns the response into a DeepLinkDataModel, and one push
 * method or openCampaign opens the target. The deepLinkUrl field is shared: resolveDeepLink posts
 * it and pushToWebView forwards it. Most paths finish this activity after starting the next one,
 * and request failures fall back to SplashActivity.
 */
package com.fenradex.ertugrul.controller.deepLink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.ertugrul.controller.newProduct.NewProduct;
import com.fenradex.ertugrul.controller.productPage.ProductPage;
import com.fenradex.ertugrul.controller.profilePage.ProfilePage;
import com.fenradex.ertugrul.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.library.popupCreator.PopupCreator;
import com.fenradex.ertugrul.model.catalogPage.CatalogPagePreSelectedCatalogDataModel;
import com.fenradex.ertugrul.model.catalogPage.CatalogPagePreSelectedCatalogDataParser;
import com.fenradex.ui.FragmentContainerActivity;
import com.fenradex.ui.fragment.CampaignsFragment;
import com.fenradex.others.ui.welcome.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLink extends AppCompatActivity {

    /**
     * Raw data URI of the launching intent, set in onCreate before any request; resolveDeepLink
     * and pushToWebView both read this field, so they depend on onCreate having set it.
     */
    public String deepLinkUrl;

    /**
     * Static entry point that shows the no-internet popup on the given instance; resolveDeepLink's
     * failure handler calls it.
     */
    public static void openNoInternetPopup(DeepLink activity){
        activity.showNoInternetUI();
    }

    /**
     * Builds a popup from the network-unavailable layout with back-stack handling disabled; its
     * retry button runs this activity's back handling instead of repeating the request.
     */
    private void showNoInternetUI(){
        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(DeepLink.this);
        popupCreator.setAutoRoundedContentHolder(6,10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupRoot) {
                View ll = popupRoot.findViewById(R.id.product_page_internet_connection_retry_button);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        });
        popupCreator.show();
    }

    /**
     * Holds the parsed result; each id stays 0 unless its landing screen reads it, so a CAMPAIGNS
     * response leaves profileId, pid and campId all 0. As an inner class, each instance is tied to
     * a DeepLink.
     */
    public class DeepLinkDataModel{
        public deepLinkLandingScreens landingScreen;
        public int profileId;
        public int pid;
        public int campId;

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
     * The constant names double as the server's landingScreen strings, matched with case-sensitive
     * equals, so "product" would not match PRODUCT.
     */
    public enum deepLinkLandingScreens {
        HOME, CAMPAIGNS, CAMPAIGN, PRODUCT, PROFILE, NEW_PRODUCT, WEBVIEW;
    }

    /**
     * Starts from HOME and changes it only when landingScreen exactly equals a constant name, so a
     * missing key or unknown value lands on HOME. PROFILE and PRODUCT also read profileId (PRODUCT
     * adds pid) and CAMPAIGN reads campId; if getInt throws because one is missing or not
     * convertible, the catch skips setLandingScreen and the model returns with a null landing
     * screen, which matches no branch in resolveDeepLink.
     */
    public DeepLinkDataModel parseDeepLink(JSONObject requestResponse){
        DeepLinkDataModel deepLinkDataModel = new DeepLinkDataModel();
        deepLinkLandingScreens landingScreen = deepLinkLandingScreens.HOME;

        try {
            if(requestResponse.has("landingScreen")){
                String landingScreenStr = requestResponse.getString("landingScreen");
                if(landingScreenStr.equals(deepLinkLandingScreens.HOME.name())){landingScreen = deepLinkLandingScreens.HOME;}
                if(landingScreenStr.equals(deepLinkLandingScreens.PROFILE.name())){
                    landingScreen = deepLinkLandingScreens.PROFILE;
                    int profileId = requestResponse.getInt("profileId");
                    deepLinkDataModel.setProfileId(profileId);
                }
                if(landingScreenStr.equals(deepLinkLandingScreens.CAMPAIGNS.name())){landingScreen = deepLinkLandingScreens.CAMPAIGNS;}
                if(landingScreenStr.equals(deepLinkLandingScreens.CAMPAIGN.name())){
                    landingScreen = deepLinkLandingScreens.CAMPAIGN;
                    int campId = requestResponse.getInt("campId");
                    deepLinkDataModel.setCampId(campId);
                }
                if(landingScreenStr.equals(deepLinkLandingScreens.NEW_PRODUCT.name())){landingScreen = deepLinkLandingScreens.NEW_PRODUCT;}
                if(landingScreenStr.equals(deepLinkLandingScreens.PRODUCT.name())){
                    landingScreen = deepLinkLandingScreens.PRODUCT;
                    int profileId = requestResponse.getInt("profileId");
                    deepLinkDataModel.setProfileId(profileId);
                    int pid = requestResponse.getInt("pid");
                    deepLinkDataModel.setPid(pid);
                }

                if(landingScreenStr.equals(deepLinkLandingScreens.WEBVIEW.name())){landingScreen = deepLinkLandingScreens.WEBVIEW;}
            }
            deepLinkDataModel.setLandingScreen(landingScreen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deepLinkDataModel;
    }

    /**
     * Posts the deepLinkUrl field, not the parameter; from onCreate both hold the same value. On
     * success at most one branch below runs.
     */
    public void resolveDeepLink(String deepLinkUrl){
        Endpoints endpoints = new Endpoints();
        Request request = new Request(DeepLink.this, endpoints.DEEPLINK);
        request.addPostData("url", this.deepLinkUrl);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject requestResponse) {

                DeepLinkDataModel deepLinkDataModel = parseDeepLink(requestResponse);
                deepLinkLandingScreens ls = deepLinkDataModel.getLandingScreen();

                if(ls == deepLinkLandingScreens.HOME){
                    pushToMainScreen();
                }
                if(ls == deepLinkLandingScreens.PROFILE){
                    pushToProfileScreen(deepLinkDataModel.getProfileId());
                }
                if(ls == deepLinkLandingScreens.CAMPAIGNS){
                    pushToCampaignsScreen();
                }
                if(ls == deepLinkLandingScreens.CAMPAIGN){
                    openCampaign(deepLinkDataModel.getCampId());
                }
                // The parsed profileId is passed as the owner and pid as the product.
                if(ls == deepLinkLandingScreens.PRODUCT){
                    pushToProductScreen(
                            deepLinkDataModel.getProfileId(),
                            deepLinkDataModel.getPid()
                    );
                }
                if(ls == deepLinkLandingScreens.NEW_PRODUCT){
                    pushToNewProductScreen();
                }
                if(ls == deepLinkLandingScreens.WEBVIEW){
                    pushToWebView();
                }

            }

            @Override
            public void onFail(String error, Boolean internetAvailiable) {
                // The error is always toasted, the popup is added only when the network is down,
                // and the main screen then starts either way, which also finishes this activity.
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
                if(!internetAvailiable){
                    openNoInternetPopup(DeepLink.this);
                }
                pushToMainScreen();
            }
        });
    }

    /**
     * Unlike the push methods, this never calls finish, so DeepLink stays beneath CatalogPage. If
     * the request fails, a toast is shown and the main screen starts.
     */
    public void openCampaign(int campaignId){
        Endpoints endpoints = new Endpoints();
        // The id is sent as a string post field; the response must carry preSelectedCatalogData,
        // title and cover.
        Request request = new Request(DeepLink.this, endpoints.CAMP_DETAILS);
        request.addPostData("campaignId", String.valueOf(campaignId));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject requestResponse) {
                try {
                    // A missing key throws JSONException, which is only printed, so no screen
                    // starts and DeepLink stays on its splash layout.
                    CatalogPagePreSelectedCatalogDataModel preSelectedData = new CatalogPagePreSelectedCatalogDataParser().initialize(requestResponse.getJSONObject("preSelectedCatalogData"));
                    Intent catalogPageIntent = new Intent(DeepLink.this, CatalogPage.class);
                    // The preselected catalog data, campMode flag, title and cover all travel to
                    // CatalogPage as extras.
                    catalogPageIntent.putExtra("preSelectedData", preSelectedData);
                    catalogPageIntent.putExtra("campMode", true);
                    catalogPageIntent.putExtra("campTitle", requestResponse.getString("title"));
                    catalogPageIntent.putExtra("campCover", requestResponse.getString("cover"));
                    startActivity(catalogPageIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String error, Boolean internetAvailiable) {
                Toast.makeText(DeepLink.this, error, Toast.LENGTH_SHORT).show();
                pushToMainScreen();
            }
        });
    }

    public void pushToCampaignsScreen(){
        Intent intentCampaigns = new Intent(DeepLink.this, FragmentContainerActivity.class);
        // FragmentContainerActivity receives the fragment to host by class name, plus the
        // campaigns title.
        intentCampaigns.putExtra("fragmentContainerFragmentClassName", CampaignsFragment.class.getName());
        intentCampaigns.putExtra("title", getString(R.string.nav_campaigns));
        // finish only schedules destruction, so starting the intent right after still works.
        finish();
        startActivity(intentCampaigns);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash layout stays on screen while the link request runs.
        setContentView(R.layout.activity_splash);
        Intent intent = getIntent();
        if(intent != null){
            deepLinkUrl = intent.getDataString();
            // With no data URI nothing is requested and the activity remains on the splash layout.
            if(deepLinkUrl != null){
                resolveDeepLink(deepLinkUrl);
            }
        }
    }

    /**
     * Restarts the normal launch flow through SplashActivity and finishes this activity; both
     * request failure handlers end here.
     */
    public void pushToMainScreen() {
        Intent initInd = new Intent(this, SplashActivity.class);
        finish();
        startActivity(initInd);
    }

    public void pushToNewProductScreen() {
        Intent intent = new Intent(DeepLink.this, NewProduct.class);
        finish();
        startActivity(intent);
    }

    public void pushToProductScreen(int profileId, int productId) {
        Intent intent = new Intent(DeepLink.this, ProductPage.class);
        intent.putExtra("productId", productId);
        // The owner's profile id goes under productUId and the product id under productId.
        intent.putExtra("productUId", profileId);
        finish();
        startActivity(intent);
    }

    public void pushToProfileScreen(int profileId) {
        // A profileId of 0, the default when none was parsed, opens nothing and leaves DeepLink
        // open on its splash layout.
        if(profileId != 0){
            Intent intent = new Intent(DeepLink.this, ProfilePage.class);
            intent.putExtra("profileId", profileId);
            finish();
            startActivity(intent);
        }
    }

    public void pushToWebView(){
        Intent intent = new Intent(DeepLink.this, WebViewActivity2.class);
        // WebViewActivity2 receives the same URL that launched DeepLink as its url extra.
        intent.putExtra("url", deepLinkUrl);
        startActivity(intent);
        finish();
    }
}
