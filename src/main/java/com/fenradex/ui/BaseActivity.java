/*
 * Gives screens a common base for toolbar setup, error and progress panes, a basket badge, routing
 * after login or signup, and opening screens from announcements and notifications. Screens send
 * network calls through sendRequest, which sets a Volley retry policy, shows or hides the progress
 * pane and adds the call to the application's request queue. A failure reaches requestFail, which
 * stores a message in lastError and redraws the panes through syncErrorAndLoadingViews.
 * initErrorViews and initBasketViews look views up by id, so they need the subclass's layout to be
 * set first; until then those fields stay null. onPause and onResume drive the application's
 * transition timer, and on resume an AnnouncementRequest is sent when the application's
 * isForground flag is false; a successful reply shows an announcement dialog.
 */
package com.fenradex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.fenradex.FenradexApplication;
import com.fenradex.MainActivity;
import com.fenradex.R;
import com.fenradex.cnf.Endpoints;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.onboarding.postSignup.PostSignup;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.model.catalogPage.CatalogPagePreSelectedCatalogDataParser;
import com.fenradex.model.entity.enums.UserFilterType;
import com.fenradex.model.entity.notification.NotificationModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.announcement.AnnouncementRespModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.service.AnnouncementRequest;
import com.fenradex.service.BasketCountRequest;
import com.fenradex.service.DeletePhotoRequest;
import com.fenradex.service.FollowRequest;
import com.fenradex.service.ProfileMyRequest;
import com.fenradex.others.ui.fragment.AnnouncementDialogFragment;
import com.fenradex.ui.fragment.UserListFragment;
import com.fenradex.ui.login.LoginActivity;
import com.fenradex.ui.login.PasswordRecoveryWebView;
import com.fenradex.ui.product.NewProductActivity;
import com.fenradex.ui.product.ProductsFragment;
import com.fenradex.ui.register.RegisterActivity;
import com.fenradex.util.ConnectionUtil;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import com.fenradex.others.ui.FavoriteBrandsActivity;
import com.fenradex.others.ui.FragmentContainerActivity;
import com.fenradex.others.ui.UsernameActivity;

/**
 * Subclasses inherit the view fields below and are the listener for AnnouncementRequest, so
 * requestFail and announcementRequestSuccess run on the current screen.
 */
public class BaseActivity extends AppCompatActivity implements AnnouncementRequest.Listener {

    /**
     * A null value means no error to show. A non-null value makes the next
     * syncErrorAndLoadingViews show the error pane with this text. In the shown code it is set
     * only through setLastError.
     */
    public String lastError=null;
    /**
     * Filled by initErrorViews and null before it runs; isProgressVisible and
     * syncErrorAndLoadingViews read them.
     */
    public View progressPane, errorPane;
    public TextView errorText;
    public Button retryButton;
    /**
     * Filled by initBasketViews; updateBasketCount checks both for null, so screens without a
     * basket badge can still call it.
     */
    public TextView basketCountView;
    public FrameLayout basketFrame;

    /**
     * Handles four outcomes. A null response shows the general error snackbar. An unsuccessful one
     * shows the server's error text. A success with null data does nothing. Otherwise it shows
     * AnnouncementDialogFragment. An exception thrown while showing the dialog is dropped without
     * a trace.
     */
    @Override
    public void announcementRequestSuccess(ResponseModel<AnnouncementRespModel> resp) {
        if(resp!=null){
            if(resp.success){
                try{
                    if(resp.data==null){
                        return;
                    }
                    else{
                        try{
                            AnnouncementDialogFragment df = AnnouncementDialogFragment.newInstance(resp.data);
                            df.show(getSupportFragmentManager(), "announcementDialogFragment");
                        }
                        catch (Exception ignored){ }
                    }

                }
                catch(Exception ee){
                    ee.printStackTrace();
                }
            } else{
                showError2(resp.error.text);
            }
        }
        else{
            showGeneralError();
        }
    }

    /**
     * Reads the JSON string saved in shared preferences and parses it with the app's Gson setup.
     * When nothing has been stored and the string is null, Gson returns null rather than an empty
     * model.
     */
    public LocalExploreDataRespModel getLocalExploreData() {
        Gson gson = new GsonHelper().Create();
        String json = PerstntSharedPref.getLocalExploreData();
        Type modelType = new TypeToken<LocalExploreDataRespModel>() {}.getType();
        return gson.fromJson(json, modelType);
    }

    /**
     * Shows the password-expired dialog or saves the credentials, never both. In the expired case
     * the token, user id and user name are not written and no screen change happens until the user
     * taps the button. Any exception in either path is printed and the current screen stays as it
     * is.
     */
    public void handleLoginResponse(ResponseModel<AuthRespModel> resp) {
        try {
            boolean isPasslwordExpired = false;
            // Only the exact string "true" counts as expired; null, "false" or "TRUE" all take the
            // normal path.
            if(resp.data.isPasswordExpired!=null && resp.data.isPasswordExpired.equals("true")){
                isPasslwordExpired=true;
            }
            if(isPasslwordExpired){
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("Uyarı");
                dialogBuilder.setMessage("Uzun süredir şifreni güncellemediğini fark ettik. Şifreni yenilemek için ExampleShop’a kaydettiğin e-posta adresine veya Cep Telefonuna bir bağlantı göndereceğiz.");
                // Handle positive button click
                dialogBuilder.setPositiveButton("Şifremi Güncelle", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens PasswordRecoveryWebView on top of the current task; the dialog
                        // sets no other button.
                        Intent openNewPasswordIntent =new Intent(BaseActivity.this, PasswordRecoveryWebView.class);
                        startActivity(openNewPasswordIntent);
                    }
                });
                // Show the dialog
                dialogBuilder.show();
            }
            else{
                // Each field is written only when present, so a null in the response keeps the
                // value already saved.
                if(resp.data.token!=null){
                    PerstntSharedPref.setToken(resp.data.token);
                }
                if(resp.data.userId!=null){
                    PerstntSharedPref.setUserId(resp.data.userId);
                }
                if(resp.data.userName!=null){
                    PerstntSharedPref.setUsername(resp.data.userName);
                }
                // Routing depends on next. login and home clear both required flags and open the
                // main screen. username sets the username flag and passes isEmailRequired on.
                // brand sets the favourite-brand flag. Any other value leaves the user on this
                // screen.
                switch(resp.data.next){
                    case login:
                    case home:
                        PerstntSharedPref.setUsernameRequired(false);
                        PerstntSharedPref.setFavoriteBrandUpdateRequired(false);
                        goToMain();
                        break;
                    case username:
                        PerstntSharedPref.setUsernameRequired(true);
                        Intent intent = new Intent(BaseActivity.this, UsernameActivity.class);
                        // CLEAR_TASK together with NEW_TASK drops the login screens from the back
                        // stack, so Back from the next screen does not return to them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isEmailRequired",resp.data.isEmailRequired);
                        startActivity(intent);
                        break;
                    case brand:
                        PerstntSharedPref.setUsernameRequired(false);
                        PerstntSharedPref.setFavoriteBrandUpdateRequired(true);
                        Intent intent2 = new Intent(BaseActivity.this, FavoriteBrandsActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }


    /**
     * Works like handleLoginResponse without the password-expiry check. The other difference is
     * that login and home open PostSignup instead of the main screen.
     */
    public void handleSignupResponse(ResponseModel<AuthRespModel> resp) {
        try {
            if(resp.data.token!=null){
                PerstntSharedPref.setToken(resp.data.token);
            }
            if(resp.data.userId!=null){
                PerstntSharedPref.setUserId(resp.data.userId);
            }
            if(resp.data.userName!=null){
                PerstntSharedPref.setUsername(resp.data.userName);
            }
            switch(resp.data.next){
                case login:
                case home:
                    PerstntSharedPref.setUsernameRequired(false);
                    PerstntSharedPref.setFavoriteBrandUpdateRequired(false);
                    Intent intent0 = new Intent(BaseActivity.this, PostSignup.class);
                    intent0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent0);
                    break;
                case username:
                    PerstntSharedPref.setUsernameRequired(true);
                    Intent intent = new Intent(BaseActivity.this, UsernameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isEmailRequired",resp.data.isEmailRequired);
                    startActivity(intent);
                    break;
                case brand:
                    PerstntSharedPref.setUsernameRequired(false);
                    PerstntSharedPref.setFavoriteBrandUpdateRequired(true);
                    Intent intent2 = new Intent(BaseActivity.this, FavoriteBrandsActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Needs toolbarTextViewApplyFilters in the current layout; otherwise setVisibility is called
     * on null.
     */
    public void hideApplyFiltersButton(){
        TextView tv = findViewById(R.id.toolbarTextViewApplyFilters);
        tv.setVisibility(View.GONE);
    }

    /**
     * A tap on the basket frame opens BasketActivity through navigateToBasket. If the layout lacks
     * these ids, the failure is printed and both fields stay null.
     */
    public void initBasketViews(){
        try{
            basketFrame = findViewById(R.id.basketFrameLayout);
            basketCountView = findViewById(R.id.basketCountTextView);
            basketFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateToBasket();
                }
            });
        }
        catch(Exception ee){
            ee.printStackTrace();
        }
    }
    /**
     * Uses the window token of the focused view. With no focused view it does nothing.
     */
    public void forceCloseSoftKeyboard(){
        try{
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        catch(Exception ee){
            ee.printStackTrace();
        }
    }

    /**
     * Ends with syncErrorAndLoadingViews(false), which hides the progress pane and shows the error
     * pane only when lastError is already set.
     */
    public void initErrorViews() {

        try {

            progressPane = findViewById(R.id.progressPane);
            errorPane = findViewById(R.id.errorPane);
            errorText = findViewById(R.id.errorText);
            retryButton = findViewById(R.id.retryButton);

            syncErrorAndLoadingViews(false);
        }
        catch(Exception ee){
            ee.printStackTrace();
        }

    }

    /**
     * Builds the name "cat_icon_" plus catId and looks it up by name. getIdentifier returns 0 when
     * no resource matches, so both that case and an exception fall back to cat_icon_0. Example:
     * catId 12 with type "drawable" resolves cat_icon_12 if it exists, else cat_icon_0. The
     * caller's resourceType and packageName decide where the lookup happens.
     */
    public int getResourceIdForCategory(int catId, String resourceType, String packageName){
        int retVal=R.drawable.cat_icon_0;
        String name = "cat_icon_"+catId;
        try{
            retVal = getResources().getIdentifier(name, resourceType, packageName);
            if(retVal==0){
                retVal=R.drawable.cat_icon_0;
            }
        }
        catch(Exception ignored){
            ignored.printStackTrace();
            retVal=R.drawable.cat_icon_0;//default item
        }
        return retVal;
    }

    public Button getRetryButton(){
        return retryButton;
    }

    /**
     * Needs a view with id toolbar. It makes that view the action bar, clears its title and sets a
     * white up-arrow icon. Only a missing resource is caught; a missing toolbar throws to the
     * caller.
     */
    public void setupToolbarBack() {
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("");
            }
            Drawable b = getResources().getDrawable(R.drawable.fenradex_back);
            getSupportActionBar().setHomeAsUpIndicator(b);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setupToolbarBack with the fenradex_back_new icon.
     */
    public void setupToolbarBackNew() {
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("");
            }
            Drawable b = getResources().getDrawable(R.drawable.fenradex_back_new);
            getSupportActionBar().setHomeAsUpIndicator(b);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Grey variant that also colours the custom toolbarTextView child, so the toolbar must contain
     * that id as well.
     */
    public void setupToolbarBackGrey() {
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.parseColor("#ff676767"));
            TextView title = toolbar.findViewById(R.id.toolbarTextView);
            title.setTextColor(getResources().getColor(R.color.ff676767));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("");
            }
            Drawable b = getResources().getDrawable(R.drawable.ic_back_new);
            getSupportActionBar().setHomeAsUpIndicator(b);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Valid only after initErrorViews has found progressPane.
     */
    public boolean isProgressVisible() {
        return progressPane.getVisibility() == View.VISIBLE;
    }

    /**
     * Takes the count from shared preferences. A positive count with both views present shows the
     * frame and writes the number, for example 3 gives "3". A count of zero or below, or a missing
     * count view, hides the frame.
     */
    public void updateBasketCount(){
        if(basketFrame!=null && basketCountView!=null && PerstntSharedPref.getBasketCount()>0) {
            basketFrame.setVisibility(View.VISIBLE);
            basketCountView.setText(""+PerstntSharedPref.getBasketCount());
        } else {
            if(basketFrame!=null){
                basketFrame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the title into the custom toolbar text view and hides the apply-filters button. Any
     * failure, such as a missing view, is ignored with no output.
     */
    public void setToolbarTitle2(String title){
        try{
            TextView tv = findViewById(R.id.toolbarTextView);
            tv.setText(title);
            hideApplyFiltersButton();
        }
        catch(Exception ee){

        }
    }

    public void showApplyFiltersButton(){
        TextView tv = findViewById(R.id.toolbarTextViewApplyFilters);
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the announcement's landing_screen to an Intent. A value that builds no Intent leaves i
     * null, and nothing opens. The campaign case opens its screen later from the network callback,
     * not through i.
     */
    public void navigateAnnouncement(AnnouncementRespModel announcement){

        Intent i=null;
        switch (announcement.landing_screen) {
            case notifications:
                i = new Intent(this, MainActivity.class);
                break;
            case home:
                i = new Intent(this, MainActivity.class);
                break;
            case category:
                i = new Intent(this, CatalogPage.class);
                i.putExtra("preSelectedCat",announcement.cat_id);
                break;
            case sub_category:
                i = new Intent(this, CatalogPage.class);
                i.putExtra("preSelectedCat",announcement.cat_id);
                break;
            case product:
                i = new Intent(this, ProductPage.class);
                i.putExtra("productId",announcement.pid);
                i.putExtra("productUId",announcement.puid);
                break;
            case orders:
                // TextUtils.isEmpty is true for both null and "", so either one falls back to the
                // native OrdersActivity.
                if(!TextUtils.isEmpty(FenradexApplication.getInstance().ordersWebviewUrl)){
                    i = new Intent(this, WebViewActivity2.class);
                    i.putExtra("url", FenradexApplication.getInstance().ordersWebviewUrl);
                }
                else{
                    i = new Intent(this, OrdersActivity.class);
                }
                break;
            case order_details:
                i = new Intent(this, OrderDetailActivity.class);
                // Adding to "" sends the transaction id as a String extra; 42, for example,
                // becomes "42".
                i.putExtra("transactionId",""+announcement.transaction_id);
                break;
            case web:
                i = new Intent(this, WebViewActivity2.class);
                i.putExtra("url", announcement.url);
                break;
            case celebrity_list:
                i = new Intent(this, FragmentContainerActivity.class);
                i.putExtra("fragmentContainerFragmentClassName", UserListFragment.class.getName());
                i.putExtra("filter", UserFilterType.celebrity);
                i.putExtra("title", "Ünlü Dolapları");
                break;
            case add_item:
                i = new Intent(this, NewProduct.class);
                break;
            case profile:
                i = new Intent(this, ProfileRemakeActivity.class);
                i.putExtra("profileId",announcement.profile_id);
                break;
            case campaign:
                // Posts the campaign id as a string to CAMP_DETAILS. i stays null here, so the
                // startActivity at the end is skipped and the product list opens only when the
                // call succeeds. On failure the error text appears in a short toast.
                Activity activity=this;
                Request request = new Request(this, Endpoints.CAMP_DETAILS);
                request.addPostData("campaignId",String.valueOf(announcement.camp_id));
                request.execute(new Request.ResponseListener() {
                            @Override
                            public void onFail(String error,Boolean internetConnectivity) {
                                Toast.makeText(activity,error,Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    JSONObject option = response;
                                    CatalogPagePreSelectedCatalogDataParser parser = new CatalogPagePreSelectedCatalogDataParser();
                                    // Expects preSelectedCatalogData, title and cover. Any missing
                                    // key throws JSONException, which is printed, and no screen
                                    // opens.
                                    // The parser now gives search filters, which the product
                                    // list opens with (as in others/ui/FragmentContainerActivity).
                                    ExploreRemakeSearchSelectedFilters preSelectedData = parser.initialize(option.getJSONObject("preSelectedCatalogData"));

                                    Intent intent = new Intent(activity, ExploreRemakeProductActivity.class);
                                    intent.putExtra("preSelectedFilters", preSelectedData);
                                    intent.putExtra("title",option.getString("title"));
                                    activity.startActivity(intent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
        }

        if(i!=null){
            startActivity(i);
        }
    }

    /**
     * Uses the same mapping as navigateAnnouncement with some differences. none also goes home.
     * orders always opens the web view with the application's URL. campaign opens ProductsFragment
     * in FragmentContainerActivity with campId and no network call. transaction_id is passed with
     * its own type. A value with no case leaves i null, and nothing opens.
     */
    public void navigateNotification(NotificationModel notification){
        Intent i=null;
        switch (notification.landing_screen) {
            case notifications:
                i = new Intent(this, MainActivity.class);
                break;
            case none:
            case home:
                i = new Intent(this, MainActivity.class);
                break;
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
            case orders:
                i = new Intent(this, WebViewActivity2.class);
                i.putExtra("url",FenradexApplication.getInstance().ordersWebviewUrl);
                break;
            case order_details:
                i = new Intent(this, OrderDetailActivity.class);
                i.putExtra("transactionId", notification.transaction_id);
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
            case campaign:
                i = new Intent(this, FragmentContainerActivity.class);
                i.putExtra("fragmentContainerFragmentClassName", ProductsFragment.class.getName());
                i.putExtra("title", "");
                i.putExtra("campId",notification.camp_id);
                break;
            case celebrity_list:
                i = new Intent(this, FragmentContainerActivity.class);
                i.putExtra("fragmentContainerFragmentClassName", UserListFragment.class.getName());
                i.putExtra("filter", UserFilterType.celebrity);
                i.putExtra("title", "Ünlü Dolapları");
                break;
        }

        if(i!=null){
            startActivity(i);
        }
    }

    public void navigateToBasket(){
        startActivity(new Intent(this, BasketActivity.class));
    }

    /**
     * Anchors the snackbar to errorPane, so the layout must contain that id for the message to
     * appear.
     */
    public void showGeneralError() {

        try {
            Snackbar.make(findViewById(R.id.errorPane), getResources().getString(R.string.general_error_message), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * On API 21 and later it colours the status bar with colorPrimaryDark.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * The timer started here is stopped in onResume of whichever included screen shows next.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Starts the app's transition timer on every screen except those listed. This list must
        // match the one in onResume.
        // Splash, onboarding, username, favourite brands and the web view no longer extend this
        // base, so only the screens below are left to exclude.
        if (FenradexApplication.getInstance() != null && !(this instanceof LoginActivity)  && !(this instanceof NewProductActivity) && !(this instanceof RegisterActivity)) {
            FenradexApplication.getInstance().startActivityTransitionTimer();
        }
    }

    /**
     * Refreshes the basket badge on every resume. For included screens it reads isForground before
     * stopping the timer, and sends an AnnouncementRequest when the flag is false.
     */
    @Override
    public void onResume() {
        super.onResume();

        updateBasketCount();

        if (FenradexApplication.getInstance() != null && !(this instanceof LoginActivity)  && !(this instanceof NewProductActivity) && !(this instanceof RegisterActivity)) {
            if (!FenradexApplication.getInstance().isForground) {
                // This activity is the listener, and sendRequest keeps the progress pane hidden
                // for this request type.
                sendRequest(new AnnouncementRequest(new EmptyModel(), this));
            }
            FenradexApplication.getInstance().stopActivityTransitionTimer();
        }
    }

    /**
     * Like showGeneralError but shows the caller's text. It catches every exception, so a layout
     * without errorPane only prints a stack trace.
     */
    public void showError2(String error) {

        try {
            Snackbar.make(findViewById(R.id.errorPane), error, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears the task so MainActivity becomes the only screen on the back stack.
     */
    public void goToMain() {
        try {

            Intent intent = new Intent(BaseActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the message by connectivity: no network gives the no-internet text, anything else the
     * general message. It then redraws the panes with progress hidden. Nothing here clears
     * lastError, so the error stays until a caller passes null to setLastError.
     */
    @Override
    public void requestFail(VolleyError error) {

        try {
            Gson gson = new GsonHelper().Create();
            String strError = gson.toJson(error);
            if (!ConnectionUtil.isNetworkAvailable(this)) {
                setLastError(getString(R.string.error_no_internet_connection));

            } else {
                setLastError(getString(R.string.general_error_message));

            }
            syncErrorAndLoadingViews(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * DefaultRetryPolicy(15000, 1, 1f) allows one retry, and Volley adds timeout times multiplier
     * before it. The first try waits 15000 ms and the retry 15000 + 15000 * 1 = 30000 ms.
     */
    public <T> void sendRequest(com.android.volley.Request<T> request) {

        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));

        // These five request types run without a progress pane; every other request shows it until
        // something calls syncErrorAndLoadingViews(false).
        if(request instanceof ProfileMyRequest || request instanceof FollowRequest
                || request instanceof AnnouncementRequest || request instanceof DeletePhotoRequest|| request instanceof BasketCountRequest) {
            syncErrorAndLoadingViews(false);
        }
        else {
            syncErrorAndLoadingViews(true);
        }

        FenradexApplication.getInstance().getRequestQueue().add(request);

    }


    /**
     * Only stores the text. Views change at the next syncErrorAndLoadingViews, and null there
     * hides the error pane.
     */
    public void setLastError(String e) {

        this.lastError = e;
    }


    /**
     * The error pane follows lastError and the progress pane follows the argument, so both can be
     * visible together. Before initErrorViews the null views throw, and the exception is only
     * printed.
     */
    public void syncErrorAndLoadingViews(boolean showProgress) {

        try {

            if (lastError != null) {
                errorPane.setVisibility(View.VISIBLE);
                errorText.setText(lastError);


            }

            else {
                if(errorPane != null){
                    errorPane.setVisibility(View.GONE);
                }
            }

            progressPane.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

}
