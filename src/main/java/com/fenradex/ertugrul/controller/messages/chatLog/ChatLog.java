/*
 * Shows one conversation. onCreate reads the intent extras, sets up the toolbar and the list, then
 * asks ChatLogDataManager to load the conversation. Only when that load succeeds does setupViews
 * wire the socket, the product or bundle bar, the input, typing events, images, suggestions and
 * offer buttons. SocketManager delivers refresh, reply and typing events; each is acted on only
 * while isResumed is true and only when its conversation id matches the loaded one. Offers, bundle
 * completion and offer accept or decline all end by restarting the activity, which reloads
 * everything from the server.
 */
package com.fenradex.ertugrul.controller.messages.chatLog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.VerifyUser.VerifyUserActivity;
import com.fenradex.ertugrul.controller.bundle.BundlePurchasedProductsActivity;
import com.fenradex.ertugrul.controller.bundle.BundleShippingActivity;
import com.fenradex.ertugrul.controller.notifications.NotificationsPermissionActivity;
import com.fenradex.ertugrul.controller.productPage.ProductMakeOfferFragment;
import com.fenradex.ertugrul.controller.webViews.WebViewActivity2;
import com.fenradex.library.imagePicker.customphotoview.PhotoView;
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.library.popupCreator.PopupCreator;
import com.fenradex.ertugrul.library.trackingManagers.TrackingScreenManager;
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogAdapter;
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogComplainTypes;
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogDataManager;
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogDataModel;
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogImageUploadHelper;
import com.fenradex.ertugrul.model.messages.chatLog.SuggestionsAdapter;
import com.fenradex.model.messages.messagesHelpers.MessagesActionSheetHelper;
import com.fenradex.model.messages.messagesHelpers.MessagesRedirectionHelper;
import com.fenradex.ertugrul.model.messages.socketManager.SocketAccessDataModel;
import com.fenradex.ertugrul.model.messages.socketManager.SocketEventDataModel;
import com.fenradex.ertugrul.model.messages.socketManager.SocketManager;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most setup methods read chatLogDataManager.chatLogDataModel, so they may only run after
 * makeRequest's load has succeeded. The exceptions are getExtras, setupToolbar,
 * setupConversationList, setupInfoButton and makeRequest itself, which onCreate calls first.
 */
public class ChatLog extends AppCompatActivity {

    /**
     * The list uses a reversed LinearLayoutManager, so position 0 sits at the bottom. Every
     * scrollToPosition(0) in this class therefore jumps to the bottom end of the conversation.
     */
    public RecyclerView conversations;
    /**
     * Parsed from the required "conversationId" extra and handed to the data manager before its
     * first request.
     */
    public int conversationId;
    /**
     * Created in makeRequest before the request is sent. onResume, which runs after onCreate, can
     * therefore call checkForNewReplies on it even while the load is still pending.
     */
    public ChatLogDataManager chatLogDataManager;
    public LottieAnimationView loadingAnimation;
    /**
     * Stays null until setupImageUpload runs after a successful load, which is why
     * onActivityResult checks it before forwarding.
     */
    public ChatLogImageUploadHelper imageUploadHelper;
    /**
     * The process-wide instance from SocketManager.getInstance(). It is destroyed on pause and
     * reconnected on resume, unless a back press from the conversation list skipped one pause.
     */
    public SocketManager socketManager;
    /**
     * Milliseconds that must pass after one outgoing typing event before afterTextChanged may send
     * another.
     */
    public int typingResetDelay = 2000;
    /**
     * Milliseconds after the last incoming typing event before the "partner writing" indicator is
     * hidden. Each new event restarts this wait.
     */
    public int typingHideDelay = 1000;
    /**
     * Throttle flag for outgoing typing events. It is cleared when an event is sent and set again
     * typingResetDelay later by a separate handler.
     */
    public boolean canSendTypingEvent = true;
    /**
     * Zero means the partner is not known yet. The submit button ignores taps while it is zero.
     * The value comes from the extras and is overwritten by the loaded model when that model has
     * one.
     */
    public int partnerUid;
    public String partnerUserName;
    /**
     * True only when the "referrerActivity" extra equals "conversationList".
     */
    public boolean fromConversationList = false;
    /**
     * When a back press happens while fromConversationList is true, this is set to false so that
     * the next onPause keeps the shared socket alive. onPause then sets it back to true, so the
     * exemption lasts for a single pause.
     */
    public boolean shouldDestroySocketOnPause = true;
    /**
     * Socket callbacks check this flag, and events that arrive while paused are dropped rather
     * than queued. onResume makes up for missed replies by calling checkForNewReplies.
     */
    public boolean isResumed = false;
    /**
     * Created with the activity on the main thread, so its runnables run on the main looper. Only
     * the typing-indicator hide is posted here, so removeCallbacksAndMessages(null) on it cancels
     * only that pending hide.
     */
    public Handler handler = new Handler();
    /**
     * Set when the product-bar button starts an action and cleared by buyProduct or by the non-buy
     * branches. While it is set, further taps on that button do nothing more.
     */
    public Boolean isBuyInProgress = false;
    /**
     * Request code for the bundle product screens. A RESULT_OK with "reloadChatLog" returned under
     * this code restarts the chat.
     */
    public int bundleRequestCode = 1;

    /**
     * Request code for VerifyUserActivity. A successful result under this code resends the message
     * that was waiting for SMS verification.
     */
    public int verifyUserRequestCode = 2;

    /**
     * Multiplies the value by the screen density, so it turns a dp count into
     * pixels. At density 2.75, 10 becomes 27, because the cast truncates 27.5. Every size in this
     * class goes through it.
     */
    private int convertDpToPixel(int pixel){
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return  (int)((pixel) * displayMetrics.density);
    }

    /**
     * Shows ProductMakeOfferFragment inside makeOfferContainer, primed with the product bar's puid
     * and pid and the model's partner uid. The fragment's callback restarts the chat. When the
     * response carries both "openPaymentScreen" and "transactionKey", it also asks the fragment to
     * start a purchase with that key.
     */
    private void initOfferView(){
         FragmentManager fragmentManager = getSupportFragmentManager();
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

         ProductMakeOfferFragment productMakeOfferFragment = new ProductMakeOfferFragment();
         productMakeOfferFragment.initialize(this,chatLogDataManager.chatLogDataModel.getProductInfoBar().getPuid(),chatLogDataManager.chatLogDataModel.getProductInfoBar().getPid(),chatLogDataManager.chatLogDataModel.getPartnerUid());

         productMakeOfferFragment.setCallbackListener(response -> {

                 // The restart is requested for every callback response, before the payment keys
                 // are looked at.
                 restartActivity();

                 if (response.has("openPaymentScreen") && response.has("transactionKey")){
                     // If reading the key throws, transactionKey stays null and buyProduct is
                     // still called with null.
                     String transactionKey = null;

                     try {
                         transactionKey = response.getString("transactionKey");
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }

                     productMakeOfferFragment.buyProduct(chatLogDataManager.chatLogDataModel.getProductInfoBar().getPid(),
                                                         chatLogDataManager.chatLogDataModel.getProductInfoBar().getPuid(),
                                                         chatLogDataManager.chatLogDataModel.getPartnerUid(),
                                                         transactionKey);

                 }

         });

        // Uses replace with a fixed tag, so opening the offer view again swaps out any fragment
        // already in the container instead of stacking a second one.
        fragmentTransaction.replace(R.id.makeOfferContainer,productMakeOfferFragment,"productMakeOfferFragment");

        findViewById(R.id.makeOfferContainer).setVisibility(View.VISIBLE);

        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, where a plain commit would throw an IllegalStateException.
        fragmentTransaction.commitAllowingStateLoss();


    }

    /**
     * Sends the text through the data manager. When the server needs SMS verification first, the
     * text travels in the "message" extra to VerifyUserActivity. onActivityResult sends it again
     * once verification reports success. Nothing extra happens here on direct success.
     */
    private void newMessage(String message){
        chatLogDataManager.newMessage(message, new ChatLogDataManager.NewMessageCallback() {
            @Override
            public void onSuccess() {


            }

            @Override
            public void onSmsVerificationNeeded() {

                Intent intent = new Intent(ChatLog.this,VerifyUserActivity.class);

                intent.putExtra("message",message);

                startActivityForResult(intent,verifyUserRequestCode);

            }
        });
    }

    private void openWebView(String url){
        Intent intent = new Intent(this, WebViewActivity2.class);
        intent.putExtra("url",url);

        startActivity(intent);
    }

    /**
     * Shows the network-unavailable popup. Its retry button runs this activity's onBackPressed, so
     * it closes the photo viewer if that is open and otherwise leaves the screen.
     */
    private void showNoInternetUI(){
        // Holds the activity so the nested anonymous listener can call it.
        final ChatLog chatLog = this;
        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6,10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View view) {
                View refreshButton = view.findViewById(R.id.product_page_internet_connection_retry_button);

                refreshButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chatLog.onBackPressed();
                    }
                });
            }
        });

        popupCreator.show();
    }

    /**
     * Relaunches this screen with the same intent, so all extras are reused unchanged. The zero
     * transitions before finish and before start, together with FLAG_ACTIVITY_NO_ANIMATION, keep
     * the swap from animating. Finishing runs this instance's onPause, which tears the socket down
     * unless the exemption flag is set.
     */
    public void restartActivity(){
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Socket refresh events can belong to any conversation. The event id is turned into a String
     * so it can be compared with the model's String id; for example, event id 42 becomes "42" and
     * must equal the model's "42" before a restart happens.
     */
    public void refreshConversation(SocketEventDataModel event){
        String eventConversationId = String.valueOf(event.getConversationId());

        if (!this.chatLogDataManager.chatLogDataModel.getConversationId().equals(eventConversationId)){
            return;
        }

        restartActivity();
    }

    /**
     * The matching and view work is posted to the main thread, whichever thread delivered the
     * socket callback.
     */
    public void onReplyReceived(final SocketEventDataModel event){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                String eventConversationId = String.valueOf(event.getConversationId());

                if (!chatLogDataManager.chatLogDataModel.getConversationId().equals(eventConversationId)){
                    return;
                }

                // Pulls the new messages from the server instead of using event content. The
                // typing indicator is then hidden because a reply has arrived.
                chatLogDataManager.checkForNewReplies();

                hideTypingIndicator();

            }
        });
    }

    /**
     * Keeps the list and the suggestion strip above the message input as the input grows or
     * shrinks. Both bottom margins are recomputed on every layout change of the input, so margins
     * set directly elsewhere last only until the next layout change.
     */
    public void setupMessageInputLayout(){
        final AppCompatEditText inputField = findViewById(R.id.chatLogMessageInput);
        final RecyclerView suggestions = findViewById(R.id.suggestions);

        int padding = convertDpToPixel(10);
        int suggestionHeight = convertDpToPixel(40);

        // Decided once, when setup runs. If the suggestions later change visibility, the margins
        // still follow the value captured here.
        Boolean suggestionsExist = false;

        if (chatLogDataManager.chatLogDataModel.getReplySuggestions() != null && chatLogDataManager.chatLogDataModel.getReplySuggestions().isShouldSuggestionsShow()){
            suggestionsExist = true;
        }

        final Boolean finalSuggestionsExist = suggestionsExist;

        inputField.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                // At density 2, padding is 20 px and a suggestion row is 80 px. An input 100 px
                // tall then gives the list a 200 px bottom margin and the suggestions a 120 px
                // one. Without suggestions the list gets 120 px.
                int height = inputField.getHeight();

                ViewGroup.MarginLayoutParams suggestionsParams = ((ViewGroup.MarginLayoutParams) suggestions.getLayoutParams());
                ViewGroup.MarginLayoutParams conversationsParams = (ViewGroup.MarginLayoutParams) conversations.getLayoutParams();

                if (finalSuggestionsExist){

                    conversationsParams.bottomMargin = suggestionHeight + padding + height;

                    suggestionsParams.bottomMargin = padding + height;

                    conversations.setLayoutParams(conversationsParams);
                    suggestions.setLayoutParams(suggestionsParams);

                }else{

                    conversationsParams.bottomMargin = padding + height;

                    conversations.setLayoutParams(conversationsParams);

                }

            }
        });
    }

    public void setupBackToBottom(){
        findViewById(R.id.chatlogBackToBottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the layout is reversed, position 0 is the bottom of the conversation.
                conversations.scrollToPosition(0);
            }
        });
    }

    /**
     * Fills the bundle bar with product thumbnails. The first three products get plain cards. A
     * fourth card, if there is one, is dimmed and labelled with the count of products from that
     * card onward, and the loop stops there. With 7 products, cards 0 to 2 are plain and card 3
     * shows "+4". With no products nothing is added and no click listener is set.
     */
    public void addBundleProductImages(LinearLayout linearLayout){
        ChatLogDataModel.BundleData bundleData = chatLogDataManager.chatLogDataModel.getBundleData();

        int productLength = bundleData.products.size();

        for (int i = 0 ; i < productLength ; i++){

            // Each thumbnail is 34 dp wide, with a 4 dp right gap and 4 dp corners, all scaled by
            // convertDpToPixel.
            int imageWidth = convertDpToPixel(34);

            // Products are read in list order, so the first three in the model are the ones shown
            // plainly.
            ChatLogDataModel.BundleData.Product product = bundleData.products.get(i);

            // CardView supplies the rounded corners. The RelativeLayout inside lets the overlay
            // and the label sit on top of the image.
            CardView cardView = new CardView(this);
            RelativeLayout.LayoutParams cardViewLayoutParams = new RelativeLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.MATCH_PARENT);

            cardViewLayoutParams.setMargins(0,0,convertDpToPixel(4),0);

            cardView.setLayoutParams(cardViewLayoutParams);
            cardView.setCardElevation(0);
            cardView.setRadius(convertDpToPixel(4));

            //RELATIVE LAYOUT INSIDE CARD VIEW
            RelativeLayout relativeLayout = new RelativeLayout(this);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));

            ImageView imageView = new ImageView(this);

            imageView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            GlideApp.with(FenradexApplication.getInstance()).load(product.image).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().centerCrop()).into(imageView);

            relativeLayout.addView(imageView);

            boolean readyToBreak = false;

            // Number of plain thumbnails before the overflow card.
            int cardCount = 3;

            // Only the card at index cardCount is ever reached here, because the loop breaks right
            // after it.
            if (i >= cardCount){

                View overView = new View(this);

                overView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

                overView.setBackgroundColor(Color.BLACK);
                // A half-transparent black layer darkens the image so the white count text stays
                // readable.
                overView.setAlpha(0.5f);

                relativeLayout.addView(overView);

                TextView more = new TextViewProximaNovaRegular(this);

                RelativeLayout.LayoutParams moreParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                moreParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

                more.setLayoutParams(moreParams);

                // The count includes this card's own product, so productLength - i with i = 3
                // counts products 4 and later.
                more.setText("+" + (productLength - i) + "\nürün");

                more.setTextSize(10f);
                more.setTextColor(Color.WHITE);

                // setTextAlignment exists only from API 17, so setGravity below handles centring
                // on older versions as well.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    more.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }

                more.setGravity(Gravity.CENTER);

                relativeLayout.addView(more);

                readyToBreak = true;
            }

            cardView.addView(relativeLayout);

            linearLayout.addView(cardView);

            // Set on the whole strip, not on each card. Each pass replaces the previous listener
            // with an identical one.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(ChatLog.this,BundlePurchasedProductsActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("products",bundleData.products);
                    bundle.putParcelable("bundleActionButton",bundleData.button);
                    bundle.putString("bundleId",bundleData.bundleId);
                    bundle.putString("title",bundleData.title);
                    // Passes the action button's web view url under the key "cargoTrackingUrl".
                    bundle.putString("cargoTrackingUrl",bundleData.button.webViewUrl);

                    intent.putExtra("bundle",bundle);

                    // Opened for a result, so the purchased-products screen can ask for a reload
                    // through "reloadChatLog".
                    startActivityForResult(intent,bundleRequestCode);
                }
            });

            if (readyToBreak){
                break;
            }

        }
    }

    public void requestNotificationPermission(){
        Intent intent = new Intent(ChatLog.this, NotificationsPermissionActivity.class);
        startActivity(intent);
    }

    /**
     * Connects the shared socket with access data from the loaded model and routes its three event
     * kinds here. Each callback acts only while isResumed is true. Registering again replaces this
     * screen's listener on the singleton.
     */
    public void connectSocket(){
        this.socketManager = SocketManager.getInstance();

        SocketAccessDataModel socketAccessData = this.chatLogDataManager.chatLogDataModel.getSocketAccessData();

        this.socketManager.connect(socketAccessData);

        this.socketManager.setEventListenerForChatLog(new SocketManager.SocketManagerInterface() {
            @Override
            public void onRefreshEventFired(SocketEventDataModel event) {

                if (isResumed){
                    refreshConversation(event);
                }

            }

            @Override
            public void onReplyedEventFired(SocketEventDataModel event) {

                if (isResumed){
                    onReplyReceived(event);
                }

            }

            @Override
            public void onTypingEventFired(SocketEventDataModel event) {

                if (isResumed){
                    onTypingEvent(event);
                }

            }
        });
    }

    /**
     * Sets up the toolbar chrome before any data has loaded. At this point chatLogDataManager is
     * still null, so changeToolBarUserName can show only the name from the extras and keeps the
     * verified badge hidden.
     */
    public void setupToolbar(){

        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, and both
        // exist only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.chatlogBackToBottom).setElevation(4);
            // Lifts the photo viewer above the other views. setupPhotoView later sets this same
            // elevation to 50.
            findViewById(R.id.photoViewArea).setElevation(100);
        }


        changeToolBarUserName();

        findViewById(R.id.chatLogBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same flag handling as onBackPressed, but finishes directly without
                // first closing an open photo viewer.
                if (fromConversationList){
                    shouldDestroySocketOnPause = false;
                }
                finish();
            }
        });

    }

    /**
     * Sends the partner a typing event as the user edits the input, at most one per
     * typingResetDelay. With the default 2000 ms, edits at 0, 500 and 2100 ms send events at 0 and
     * 2100 only. Without a partner channel name, no event is sent.
     */
    public void setupTypingListener(){

        AppCompatEditText inputField = findViewById(R.id.chatLogMessageInput);
        // Both values are captured once at setup, so later model changes do not reach this
        // listener.
        final String conversationIdString = chatLogDataManager.chatLogDataModel.getConversationId();
        final String partnerChannelName = chatLogDataManager.chatLogDataModel.getSocketPartnerChannelName();

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (partnerChannelName == null || canSendTypingEvent == false){
                    return;
                }

                canSendTypingEvent = false;

                // A separate Handler is used on purpose. The shared handler field is cleared with
                // removeCallbacksAndMessages(null) on every incoming typing event, which would
                // otherwise cancel this reset and leave typing events blocked.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canSendTypingEvent = true;
                    }
                }, typingResetDelay);

                SocketEventDataModel eventData = new SocketEventDataModel();

                // The stored user id is converted with Integer.valueOf, so it must be numeric.
                eventData.setEventSenderUid(Integer.valueOf(PerstntSharedPref.getUserId()));
                eventData.setConversationId(conversationIdString);

                socketManager.sendTypingEventToPartner(partnerChannelName,eventData);

            }
        });
    }

    /**
     * Shows the "partner writing" indicator and pushes back its hide. Every event cancels the
     * pending hide and schedules a new one typingHideDelay later, so with 1000 ms, events at 0 and
     * 800 ms hide the indicator at 1800 ms.
     */
    public void onTypingEvent(SocketEventDataModel event){

        String eventConversationId = String.valueOf(event.getConversationId());

        if (!chatLogDataManager.chatLogDataModel.getConversationId().equals(eventConversationId)){
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Moves the name up 8 dp to make room for the indicator. hideTypingIndicator moves
                // it back to 0.
                findViewById(R.id.partnerUserNameWrapper).animate().translationY(convertDpToPixel(-8)).setDuration(200).start();

                findViewById(R.id.partnerWriting).setVisibility(View.VISIBLE);

                findViewById(R.id.partnerWriting).animate().alpha(1).setDuration(300).start();

            }
        });

        // Drops the previous hide so that a stream of events keeps the indicator showing.
        handler.removeCallbacksAndMessages(null);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                hideTypingIndicator();

            }
        };

        handler.postDelayed(runnable, typingHideDelay);

    }

    /**
     * The picker is started from the upload button through the helper. It needs this activity's
     * onActivityResult and onRequestPermissionsResult forwarded to it. The picked image's bytes
     * come back through the callback and are sent with newImage.
     */
    public void setupImageUpload(){
        imageUploadHelper = new ChatLogImageUploadHelper(this);

        // The helper is given the same data manager this screen uses.
        imageUploadHelper.chatLogDataManager = chatLogDataManager;

        imageUploadHelper.setCallback(new ChatLogImageUploadHelper.CallbackListener() {
            @Override
            public void onSuccess(byte[] imageAsByte) {
                chatLogDataManager.newImage(imageAsByte);
            }
        });

        findViewById(R.id.uploadImageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageUploadHelper.initialize();
            }
        });
    }

    /**
     * Refreshes the toolbar name and verified badge. It is called once before the load, with only
     * the extras, and again after the load with model values.
     */
    public void changeToolBarUserName(){
        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView partnerUserNameTextView = toolbar.findViewById(R.id.partnerUserName);
        ImageView verifiedAccount = toolbar.findViewById(R.id.verifiedAccount);

        if (partnerUserName != null){
            partnerUserNameTextView.setText(partnerUserName);
        }

        // Each link is checked before the Boolean is unboxed, so a missing manager, model or flag
        // simply hides the badge.
        if (chatLogDataManager != null && chatLogDataManager.chatLogDataModel != null && chatLogDataManager.chatLogDataModel.getIsVerifiedAccount() != null && chatLogDataManager.chatLogDataModel.getIsVerifiedAccount()){
            verifiedAccount.setVisibility(View.VISIBLE);
        }else{
            verifiedAccount.setVisibility(View.GONE);
        }

        partnerUserNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // partnerUid is read when the name is tapped, not when the listener is set, so a
                // value updated by the load is used.
                MessagesRedirectionHelper.pushToProfileScreen(ChatLog.this,String.valueOf(partnerUid));
            }
        });
    }

    public void setupInputActions(){
        // INPUT FIELD SETUP
        AppCompatEditText inputField = findViewById(R.id.chatLogMessageInput);

        // Returning false from onCreateActionMode stops the text-selection action mode from
        // starting, so no copy or paste toolbar appears for the input.
        inputField.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {

                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        findViewById(R.id.chatLogSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Zero means no partner uid came from the extras or the model, so the tap is
                // ignored.
                if (partnerUid == 0){
                    return;
                }

                AppCompatEditText editText = findViewById(R.id.chatLogMessageInput);
                // The text is trimmed, so an input of only spaces counts as empty and sends
                // nothing.
                String message = editText.getText().toString().trim();

                if (message.equals("")){
                    return;
                }

                // The data manager is given the current partner uid on every send, because it may
                // have changed after the load.
                chatLogDataManager.setPartnerUid(partnerUid);

                newMessage(message);

                // The field is cleared right after dispatch, whatever the outcome. If SMS
                // verification is needed, the text is kept in the intent extra instead.
                editText.setText("");

                conversations.scrollToPosition(0);
            }
        });

    }

    /**
     * Runs once, after a successful load. connectSocket comes first so socketManager exists before
     * typing events can be sent. hideInputIfNotReplayable comes after setupReplySuggestions so
     * that, in read-only conversations, it can hide the suggestion strip that step has just shown.
     */
    public void setupViews(){

        connectSocket();

        setupScrollListener();

        setupProductInfoBar();

        setupBundleBar();

        setupBackToBottom();

        setupInputActions();

        setupMessageInputLayout();

        setupTypingListener();

        setupImageUpload();

        setupPhotoView();

        setupInfoCellClick();

        setupReplySuggestions();

        hideInputIfNotReplayable();

        setupOfferButton();

    }

    /**
     * The "conversationId" extra must be present and numeric, or the conversion throws. For the
     * other extras, a missing value or the literal text "null" leaves the field at its default.
     */
    public void getExtras(){
        Bundle bundle = getIntent().getExtras();

        this.conversationId = Integer.valueOf(bundle.getString("conversationId"));

        String partnerUid = bundle.getString("partnerUid");

        if (partnerUid != null && !partnerUid.equals("null")){
            this.partnerUid = Integer.valueOf(partnerUid);
        }

        String partnerUserName = bundle.getString("partnerUserName");

        if (partnerUserName != null && !partnerUserName.equals("null")){
            this.partnerUserName = partnerUserName;
        }

        String referrerActivity = bundle.getString("referrerActivity");

        if (referrerActivity != null){
            if (referrerActivity.equals("conversationList")){
                this.fromConversationList = true;
            }
        }
    }

    /**
     * Posts the purchase to the BUY endpoint and, on success, opens the returned
     * "transactionFormLink" in the web view. The callers in this class pass the model's getMe()
     * value as partnerUid, and it is sent as "buid".
     */
    public void buyProduct(String pid, String puid , String partnerUid, String transactionKey){

        Endpoints endpoints = new Endpoints();

        Request request = new Request(ChatLog.this, endpoints.BUY);

        request.addPostData("pid",pid);
        request.addPostData("puid",puid);
        request.addPostData("buid",partnerUid);
        request.addPostData("platform","android");
        request.addPostData("transactionKey",transactionKey);

        request.execute(new Request.ResponseListener() {

            @Override
            public void onSuccess(JSONObject response) {

                try {

                    // The blocker and flag are cleared before the link is read, so a response
                    // without the link still unblocks the screen and only the parse toast is
                    // shown.
                    findViewById(R.id.bgBlocker).setVisibility(View.GONE);
                    isBuyInProgress = false;
                    openWebView(response.getString("transactionFormLink"));


                } catch (JSONException e) {
                    Toast.makeText(ChatLog.this, "Satın alma bilgileri ayrıştırılırken bir hata oluştu.", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFail(String message, Boolean readyToRetry) {

                findViewById(R.id.bgBlocker).setVisibility(View.GONE);
                isBuyInProgress = false;

                Toast.makeText(ChatLog.this, message, Toast.LENGTH_LONG).show();

                // When the request layer says a retry is not possible, the network popup follows
                // the toast.
                if (!readyToRetry){
                    showNoInternetUI();
                }
            }
        });
    }

    /**
     * Fades the indicator to 0.2 and then removes it. The next onTypingEvent fades it back from
     * 0.2 to 1. The ViewPropertyAnimator starts by itself on the next frame even though start() is
     * not called. Below API 16, withEndAction is missing, so the view is hidden at once.
     */
    public void hideTypingIndicator(){
        ViewPropertyAnimator animator = findViewById(R.id.partnerWriting).animate().alpha(0.2f).setDuration(200);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            animator.withEndAction(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.partnerWriting).setVisibility(View.GONE);
                }
            });
        }else{
            findViewById(R.id.partnerWriting).setVisibility(View.GONE);
        }

        findViewById(R.id.partnerUserNameWrapper).animate().translationY(0).setDuration(200).start();
    }

    /**
     * Opens the full-screen viewer when an image bubble is tapped. URL images and byte-array
     * images load through different sources. A bubble of any other type shows the viewer without
     * loading anything new. The close button and onBackPressed both hide it again.
     */
    public void setupPhotoView(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.photoViewArea).setElevation(50);
        }

        chatLogDataManager.chatLogAdapter.setImageClickListener(new ChatLogAdapter.ItemClickListener() {
            @Override
            public void onClick(ChatLogDataModel.Bubble bubble) {

                findViewById(R.id.photoViewArea).setVisibility(View.VISIBLE);

                PhotoView imageView = findViewById(R.id.photoView);

                if (bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE){
                    GlideApp.with(FenradexApplication.getInstance()).load(bubble.getImageUrl()).into(imageView);
                }

                if (bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE){
                    GlideApp.with(FenradexApplication.getInstance()).load(bubble.getImageBytes()).into(imageView);
                }

            }
        });

        findViewById(R.id.photoViewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.photoViewArea).setVisibility(View.GONE);
            }
        });

    }

    public void setupInfoCellClick(){
        chatLogDataManager.chatLogAdapter.setInfoCellClickListener(bubble -> {
            String url = bubble.getInfoLink();

            openWebView(url);
        });
    }

    /**
     * A read-only conversation loses the photo button, the input, the send button and the
     * suggestions. The list's bottom margin drops to 0 so it reaches the bottom of the screen.
     */
    public void hideInputIfNotReplayable(){
        if (chatLogDataManager.chatLogDataModel.getReplayable() == false){
            findViewById(R.id.uploadImageButton).setVisibility(View.GONE);
            findViewById(R.id.chatLogMessageInput).setVisibility(View.GONE);
            findViewById(R.id.chatLogSubmit).setVisibility(View.GONE);
            findViewById(R.id.suggestions).setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) conversations.getLayoutParams());

            layoutParams.bottomMargin = 0;

            conversations.setLayoutParams(layoutParams);

        }
    }

    /**
     * Shows the loader and loads the conversation. The loader keeps playing on failure. On success
     * it slides up 20 px and fades before being removed. Partner uid and name from the model then
     * replace the extras, and setupViews wires the rest of the screen.
     */
    public void makeRequest(){

        // GET LOADING ANIMATION VIEW OBJECT FROM XML
        loadingAnimation = findViewById(R.id.chatLogLoader);
        loadingAnimation.setVisibility(View.VISIBLE);

        // SET ANIMATION FILE
        loadingAnimation.setAnimation("product_page_loader_anim.json");

        // PLAY ANIMATION
        loadingAnimation.playAnimation();

        // INIT THE CHAT LOG DATA MANAGER
        chatLogDataManager = new ChatLogDataManager(this);
        chatLogDataManager.setConversationId(conversationId);

        // MAKE REQUEST TO THE API
        chatLogDataManager.makeRequest(new ChatLogDataManager.CallbackListener() {

            @Override
            public void onfail(String message, Boolean readyToRetry) {
                Toast.makeText(ChatLog.this, message, Toast.LENGTH_LONG).show();

                if (!readyToRetry){
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess() {
                // PAUSE ANIMATION AND SET VISIBILITAY GONE
                loadingAnimation.pauseAnimation();

                ViewPropertyAnimator animator = loadingAnimation.animate().translationY(-20).alpha(0.2f).setDuration(200);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    animator.withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            loadingAnimation.setVisibility(View.GONE);
                        }
                    });
                }else{
                    loadingAnimation.setVisibility(View.GONE);
                }

                animator.start();


                if (chatLogDataManager.chatLogDataModel.getPartnerUid() != null){
                    // The model's partner uid must be numeric for parseInt.
                    partnerUid = Integer.parseInt(chatLogDataManager.chatLogDataModel.getPartnerUid());
                }

                if (chatLogDataManager.chatLogDataModel.getPartnerUsername() != null){
                    partnerUserName = chatLogDataManager.chatLogDataModel.getPartnerUsername();
                }

                // The toolbar is refreshed again because the model now supplies the name and the
                // verified flag.
                changeToolBarUserName();

                setupViews();
            }
        });

    }

    /**
     * Checks the bundle reload first. Every other result, including verification results and
     * bundle results that are not OK, goes to the image helper. The verification check below runs
     * separately, so a verification result reaches both the helper and the resend.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == bundleRequestCode && resultCode == RESULT_OK){
            // The extra is read with a default of false, so a result without it does not restart
            // the screen.
            if (data != null && data.getBooleanExtra("reloadChatLog",false)){
                restartActivity();
            }
        }else{
            if (imageUploadHelper != null) {
                imageUploadHelper.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (requestCode == verifyUserRequestCode && resultCode == RESULT_OK){

            // Resends only when the verification screen reports success and returns the text it
            // was given.
            if (data != null && data.getBooleanExtra("verifyUserIsSuccess",false) && data.hasExtra("message")){

                String message = data.getStringExtra("message");

                newMessage(message);

            }

        }

    }

    /**
     * Back first closes an open photo viewer; only a second press leaves the screen. The socket
     * flag is cleared even when the press only closes the viewer, and it stays cleared until the
     * next onPause resets it.
     */
    @Override
    public void onBackPressed() {

        if (fromConversationList){
            shouldDestroySocketOnPause = false;
        }

        View photoViewArea = findViewById(R.id.photoViewArea);

        if (photoViewArea.getVisibility() == View.VISIBLE){
            findViewById(R.id.photoViewArea).setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }


    }

    /**
     * getExtras runs before setupToolbar so the partner name is ready for the toolbar.
     * setupConversationList runs before makeRequest because the post-load setups change the list's
     * layout params.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.messages_chatlog);

        getExtras();

        setupToolbar();

        setupConversationList();

        setupInfoButton();

        makeRequest();

    }

    /**
     * isResumed goes false first, so socket events arriving from now on are ignored. The shared
     * socket is then destroyed, unless the one-time exemption is set, in which case the exemption
     * is used up.
     */
    @Override
    public void onPause() {
        super.onPause();

        isResumed = false;

        if (shouldDestroySocketOnPause){
            if (socketManager != null){
                socketManager.destroy();
            }
        }else{
            shouldDestroySocketOnPause = true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper gets the permission result so an image pick that was waiting on a permission
        // can continue.
        imageUploadHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs after every return to the screen. It re-checks notification permission, reconnects a
     * socket that a pause destroyed, and pulls replies whose socket events were dropped while
     * paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        checkNotificationPermission();

        isResumed = true;

        if (socketManager != null){
            socketManager.connect();
        }

        chatLogDataManager.checkForNewReplies();

        TrackingScreenManager.INSTANCE.chatLogScreen(ChatLog.this);
    }

    /**
     * Handles the buttons on offer bubbles. OFFER opens the offer form. BUY purchases with the
     * product bar's transaction key. ACCEPT and DECLINE pick an endpoint and post the offer id,
     * partner uid and conversation id. A successful answer restarts the chat; a failure only shows
     * a toast.
     */
    public void setupOfferButton() {
        chatLogDataManager.chatLogAdapter.setOfferButtonClickListener((bubble, offerButton) -> {

            String url = null;

            switch (offerButton.getType()){
                case OFFER:
                    initOfferView();
                    break;
                case BUY:

                    buyProduct(chatLogDataManager.chatLogDataModel.getProductInfoBar().getPid(),
                               chatLogDataManager.chatLogDataModel.getProductInfoBar().getPuid(),
                               chatLogDataManager.chatLogDataModel.getMe(),
                               chatLogDataManager.chatLogDataModel.getProductInfoBar().getActionButton().getTransactionKey());

                    break;
                case ACCEPT:
                    url = new Endpoints().CHAT_OFFER_ACCEPT;
                    break;
                case DECLINE:
                    url = new Endpoints().CHAT_OFFER_DECLINE;
                    break;
            }

            // Only ACCEPT and DECLINE set url, so OFFER and BUY never reach this request.
            if (url != null){

                Request request = new Request(ChatLog.this,url);

                request.addPostData("offerId",bubble.getOfferDetails().getOfferId());
                request.addPostData("partnerUid",chatLogDataManager.chatLogDataModel.getPartnerUid());
                request.addPostData("conversationId",chatLogDataManager.chatLogDataModel.getConversationId());

                request.execute(new Request.ResponseListener() {
                    @Override
                    public void onSuccess(JSONObject response) {

                        restartActivity();
                    }

                    @Override
                    public void onFail(String message, Boolean readyToRetry) {
                        Toast.makeText(ChatLog.this,message,Toast.LENGTH_LONG).show();
                    }
                });

            }

        });
    }

    /**
     * Each tap builds a new bottom sheet with actions. The product link appears only in product
     * conversations. Profile, complain, block and delete always appear. Complaint, block and
     * delete each send their own request.
     */
    public void setupInfoButton(){

        MessagesActionSheetHelper actionSheetHelper = new MessagesActionSheetHelper(this);

        View infoButton = findViewById(R.id.info_button);

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ChatLog.this);
                LinearLayout createActionView = actionSheetHelper.createActionView();

                if (chatLogDataManager.chatLogDataModel.getMessageType() == ChatLogDataModel.MessageTypes.PRODUCT){

                    bottomSheetDialog.hide();

                    actionSheetHelper.createAction(createActionView, R.string.messages_action_go_product, R.drawable.messages_action_go_to_product, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            MessagesRedirectionHelper.pushToProductScreen(ChatLog.this,chatLogDataManager.chatLogDataModel.getProductInfoBar().getPuid(),chatLogDataManager.chatLogDataModel.getProductInfoBar().getPid());

                        }
                    });

                }

                actionSheetHelper.createAction(createActionView, R.string.messages_action_go_profile, R.drawable.messages_action_go_to_profile, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bottomSheetDialog.hide();

                        MessagesRedirectionHelper.pushToProfileScreen(ChatLog.this,chatLogDataManager.chatLogDataModel.getPartnerUid());

                    }
                });

                actionSheetHelper.createAction(createActionView, R.string.messages_action_complain, R.drawable.messages_action_complain, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bottomSheetDialog.hide();

                        // The labels and complainTypes are parallel arrays of six, so the chosen
                        // index picks the matching reason. Any reordering must change both
                        // together.
                        String[] items = new String[]{"Rahatsız edici","Bu bir spam","Ele geçirilmiş gözüküyor","Sahte görünüyor","Uygunsuz içerik","Hoşlanmadım"};

                        ChatLogComplainTypes[] complainTypes = new ChatLogComplainTypes[]{ChatLogComplainTypes.ANNOYING,ChatLogComplainTypes.SPAM,ChatLogComplainTypes.SEEMS_HACKED,ChatLogComplainTypes.FAKE,ChatLogComplainTypes.IMPROPER,ChatLogComplainTypes.DONT_LIKE};

                        int checkedItem = 0;

                        AlertDialog.Builder builder = new AlertDialog.Builder(ChatLog.this);
                        builder.setTitle("Şikayet etme sebebiniz nedir?");
                        // Tapping a choice sends the report at once; there is no confirm step. The
                        // first item starts preselected but is sent only if tapped.
                        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int index) {

                                Request request = new Request(ChatLog.this, Request.ENDPOINTS.CHAT_REPORT_CONVERSATION);

                                // profileId comes from the activity's partnerUid field, while
                                // partnerUid is sent separately from the model.
                                request.addPostData("profileId",String.valueOf(partnerUid));

                                ChatLogComplainTypes reason = complainTypes[index];

                                request.addPostData("conversationId",chatLogDataManager.chatLogDataModel.getConversationId());
                                request.addPostData("me",chatLogDataManager.chatLogDataModel.getMe());
                                request.addPostData("partnerUid",chatLogDataManager.chatLogDataModel.getPartnerUid());
                                request.addPostData("reason",reason.toString());


                                request.execute(new Request.ResponseListener() {
                                    @Override
                                    public void onSuccess(JSONObject response) {

                                        dialogInterface.dismiss();

                                        Toast.makeText(ChatLog.this," Talebiniz tarafımıza ulaştı. Bilgilendirmeniz için teşekkürler.", Toast.LENGTH_LONG).show();

                                    }

                                    @Override
                                    public void onFail(String message, Boolean readyToRetry) {

                                        dialogInterface.dismiss();

                                        Toast.makeText(ChatLog.this,message,Toast.LENGTH_LONG).show();

                                    }
                                });

                            }
                        });
                        builder.setNegativeButton("Vazgeç",null);
                        builder.show();

                    }
                });

                actionSheetHelper.createAction(createActionView, R.string.messages_action_block_user, R.drawable.messages_action_block_user, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bottomSheetDialog.hide();

                        // The blocker is shown before the confirmation is asked. Both the cancel
                        // path and the request's outcome hide it again.
                        findViewById(R.id.bgBlocker).setVisibility(View.VISIBLE);

                        final DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Request request = new Request(ChatLog.this, Request.ENDPOINTS.BLOCK_USER);

                                request.addPostData("profileId",String.valueOf(partnerUid));

                                request.execute(new Request.ResponseListener() {
                                    @Override
                                    public void onSuccess(JSONObject response) {

                                        findViewById(R.id.bgBlocker).setVisibility(View.GONE);

                                        Toast.makeText(ChatLog.this,"Bu kişiyi engellediniz",Toast.LENGTH_LONG).show();

                                        // On success the screen closes.
                                        finish();

                                    }

                                    @Override
                                    public void onFail(String message, Boolean readyToRetry) {

                                        findViewById(R.id.bgBlocker).setVisibility(View.GONE);

                                        Toast.makeText(ChatLog.this,message,Toast.LENGTH_LONG).show();
                                    }
                                });

                            }
                        };

                        final DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                findViewById(R.id.bgBlocker).setVisibility(View.GONE);
                            }
                        };

                        actionSheetHelper.askConfirmation(confirmListener,cancelListener);

                    }
                });

                actionSheetHelper.createAction(createActionView, R.string.messages_action_delete_conversation, R.drawable.messages_action_delete_conversation, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        bottomSheetDialog.hide();

                        final DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Delete shows no blocker. A failed delete leaves the screen as it
                                // is, and success closes it.
                                Request request = new Request(ChatLog.this, new Endpoints().CHAT_DELETE_CONVERSATION);

                                request.addPostData("conversationId",String.valueOf(chatLogDataManager.chatLogDataModel.getConversationId()));

                                request.execute(new Request.ResponseListener() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        finish();
                                    }

                                    @Override
                                    public void onFail(String message, Boolean readyToRetry) {

                                    }
                                });

                            }
                        };

                        actionSheetHelper.askConfirmation(confirmListener,null);

                    }
                });

                bottomSheetDialog.setContentView(createActionView);

                bottomSheetDialog.show();

            }
        });
    }

    /**
     * Styles and wires the bundle bar's action button by its type. Without a button, nothing is
     * changed. SHIPPING_DETAILS and COMPLETE_ORDER get white text on their own background.
     * PURCHASED_PRODUCTS opens for a result so the chat can reload. WEBVIEW opens its url when
     * there is one. Other types keep their title and subtitle and get no click handler.
     */
    public void setupBundleBarButton(final ChatLogDataModel.BundleData bundleData){
        RelativeLayout bundleBarActionButton = findViewById(R.id.bundleBarActionButton);
        TextView bundleBarActionButtonTitle = findViewById(R.id.bundleBarActionButtonTitle);
        TextView bundleBarActionButtonSubTitle = findViewById(R.id.bundleBarActionButtonSubTitle);

        Boolean isShippingButton = false;

        if (bundleData.button == null){
            return;
        }

        bundleBarActionButtonTitle.setText(bundleData.button.title);

        // The subtitle is shown only when it is non-empty; otherwise it keeps the visibility the
        // layout gave it.
        if (bundleData.button.subTitle != null && bundleData.button.subTitle.length() > 0){
            bundleBarActionButtonSubTitle.setVisibility(View.VISIBLE);
            bundleBarActionButtonSubTitle.setText(bundleData.button.subTitle);
        }

        if (bundleData.button.type == ChatLogDataModel.BundleBarActionButtonTypes.SHIPPING_DETAILS){
            isShippingButton = true;

            // setBackground exists only from API 16. Older versions use the deprecated
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                bundleBarActionButton.setBackground(ContextCompat.getDrawable(this, R.drawable.gradient_background));
            }else{
                bundleBarActionButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradient_background));
            }

            bundleBarActionButtonTitle.setTextColor(Color.WHITE);
            bundleBarActionButtonSubTitle.setTextColor(Color.WHITE);

            bundleBarActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(ChatLog.this,BundleShippingActivity.class);

                    Bundle bundle = new Bundle();

                    bundle.putString("cargoReferenceCode",bundleData.cargoReferenceCode);
                    bundle.putString("cargoBarcodeWebViewUrl",bundleData.cargoBarcodeWebViewUrl);
                    bundle.putString("pttCargoFAQWebViewUrl",bundleData.pttCargoFAQWebViewUrl);

                    bundle.putParcelableArrayList("products",bundleData.products);

                    intent.putExtra("bundle",bundle);

                    // Started without a result, so returning from the shipping screen does not
                    // reload the chat.
                    startActivity(intent);

                }
            });

        }

        if (bundleData.button.type == ChatLogDataModel.BundleBarActionButtonTypes.PURCHASED_PRODUCTS){

            bundleBarActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(ChatLog.this,BundlePurchasedProductsActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("products",bundleData.products);
                    bundle.putParcelable("bundleActionButton",bundleData.button);
                    bundle.putString("bundleId",bundleData.bundleId);
                    bundle.putString("title",bundleData.title);

                    bundle.putString("cargoTrackingUrl",bundleData.button.webViewUrl);
                    bundle.putString("cargoReferenceCode",bundleData.cargoReferenceCode);
                    bundle.putString("cargoBarcodeWebViewUrl",bundleData.cargoBarcodeWebViewUrl);
                    bundle.putString("pttCargoFAQWebViewUrl",bundleData.pttCargoFAQWebViewUrl);


                    bundle.putParcelableArrayList("products",bundleData.products);

                    intent.putExtra("bundle",bundle);

                    startActivityForResult(intent,bundleRequestCode);

                }
            });

        }

        if (bundleData.button.type == ChatLogDataModel.BundleBarActionButtonTypes.WEBVIEW){

            bundleBarActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String url = bundleData.button.webViewUrl;

                    if (url != null) {
                        openWebView(url);
                    }

                }
            });

        }

        if (bundleData.button.type == ChatLogDataModel.BundleBarActionButtonTypes.COMPLETE_ORDER){

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                bundleBarActionButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bundle_bar_action_button_background_green));
            }else{
                bundleBarActionButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bundle_bar_action_button_background_green));
            }

            bundleBarActionButtonTitle.setTextColor(Color.WHITE);
            bundleBarActionButtonSubTitle.setTextColor(Color.WHITE);

            bundleBarActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ChatLog.this);

                    bottomSheetDialog.setContentView(R.layout.messages_chatlog_bundle_action_sheet);

                    View completeTransactionButton = bottomSheetDialog.findViewById(R.id.completeTransaction);

                    if (completeTransactionButton != null) {
                        ((View) completeTransactionButton).setClickable(true);

                        completeTransactionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The button is looked up again from the sheet. Disabling it and
                                // dimming it to half alpha during the request stops a second tap
                                // from posting a second completion.
                                View transactionButton = bottomSheetDialog.findViewById(R.id.completeTransaction);

                                View progressBar = bottomSheetDialog.findViewById(R.id.completeTransactionProgressBar);

                                progressBar.setVisibility(View.VISIBLE);

                                ((View) transactionButton).setClickable(false);
                                ((View) transactionButton).setAlpha(0.5f);

                                Request request = new Request(ChatLog.this, new Endpoints().BUNDLE_ORDER_COMPLETE);

                                request.addPostData("bundleId",bundleData.bundleId);

                                request.execute(new Request.ResponseListener() {
                                    @Override
                                    public void onSuccess(JSONObject response) {

                                        progressBar.setVisibility(View.GONE);

                                        ((View) transactionButton).setClickable(true);
                                        ((View) transactionButton).setAlpha(1f);

                                        transactionButton.setVisibility(View.VISIBLE);

                                        bottomSheetDialog.hide();

                                        // After the order completes, the whole chat restarts to
                                        // show the new state.
                                        restartActivity();

                                    }

                                    @Override
                                    public void onFail(String message, Boolean readyToRetry) {
                                        progressBar.setVisibility(View.GONE);

                                        ((View) transactionButton).setClickable(true);
                                        ((View) transactionButton).setAlpha(1f);

                                        Toast.makeText(ChatLog.this,message,Toast.LENGTH_LONG).show();

                                        if (!readyToRetry){
                                            showNoInternetUI();
                                        }
                                    }
                                });

                            }
                        });
                    }


                    bottomSheetDialog.findViewById(R.id.shippingTracking).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWebView(bundleData.button.webViewUrl);
                            bottomSheetDialog.hide();
                        }
                    });

                    bottomSheetDialog.show();

                }
            });

        }

        // From API 23, every type except SHIPPING_DETAILS has its foreground drawable removed.
        if (!isShippingButton){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                bundleBarActionButton.setForeground(null);
            }
        }

    }

    /**
     * Shows the bundle bar only for BUNDLE conversations that have bundle data. The list's top
     * margin becomes 146 dp so it starts below the bar; at density 3 that is 438 px. The bar's
     * title, price and thumbnails are filled, and then its action button is set up.
     */
    public void setupBundleBar(){

        ChatLogDataModel.BundleData bundleData = chatLogDataManager.chatLogDataModel.getBundleData();

        if (chatLogDataManager.chatLogDataModel.getMessageType() == ChatLogDataModel.MessageTypes.BUNDLE && bundleData != null){
            findViewById(R.id.toolbarSeparator).setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) conversations.getLayoutParams());

            layoutParams.topMargin = convertDpToPixel(146);

            conversations.setLayoutParams(layoutParams);

            findViewById(R.id.chatlog_bundle_bar).setVisibility(View.VISIBLE);

            TextView bundleBarTitle = findViewById(R.id.bundleBarTitle);
            TextView bundleBarPrice = findViewById(R.id.bundleBarPrice);
            LinearLayout bundleBarProductImages = findViewById(R.id.bundleBarProductImages);

            if (bundleData.title != null){
                bundleBarTitle.setText(bundleData.title);
            }

            if (bundleData.paidPrice != null){
                // The paid price is shown as is, followed by " tl".
                bundleBarPrice.setText(bundleData.paidPrice + " tl");
            }

            addBundleProductImages(bundleBarProductImages);

            setupBundleBarButton(bundleData);
        }

    }

    /**
     * Reverse layout puts item 0 at the bottom. setHasFixedSize tells the RecyclerView that
     * adapter changes do not change its own size, so it can skip a relayout for them.
     */
    public void setupConversationList(){
        conversations = findViewById(R.id.conversations);
        conversations.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setReverseLayout(true);
        conversations.setLayoutManager(linearLayoutManager);
    }

    /**
     * Runs on every resume. When notifications are off, it shows a banner that opens the app's
     * notification settings. It also opens the permission screen at most once per day. The stored
     * timestamp -1 means the screen has never been shown.
     */
    public void checkNotificationPermission(){

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(ChatLog.this);

        if (managerCompat.areNotificationsEnabled()) {
            findViewById(R.id.notificationPermissionAreaView).setVisibility(View.GONE);
        } else {

            findViewById(R.id.notificationPermissionAreaView).setVisibility(View.VISIBLE);

            findViewById(R.id.notificationPermissionAreaView).setOnClickListener((view)->{
                Intent intent = new Intent();

                // The intent carries the older "app_package" and "app_uid" extras and the standard
                // EXTRA_APP_PACKAGE key, so different Android versions all open this app's page.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);

                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());

                startActivity(intent);

            });

            Long notificationPermissionPopupTs = PerstntSharedPref.getNotificationPermissionPopupTs();

            long timeMillis = System.currentTimeMillis();

            if (notificationPermissionPopupTs == -1){

                requestNotificationPermission();

                PerstntSharedPref.setNotificationPermissionPopupTs(timeMillis);

            }else{

                long difference = timeMillis - notificationPermissionPopupTs;

                // 1000 × 60 × 60 × 24 is 86,400,000 ms, which fits in an int. If the screen was
                // shown at T, a resume at T+23h shows nothing, and one at T+25h shows it again and
                // stores the new time.
                long oneDayInMillis = 1000 * 60 * 60 * 24;

                if (difference > oneDayInMillis) {

                    requestNotificationPermission();

                    PerstntSharedPref.setNotificationPermissionPopupTs(timeMillis);

                }

            }


        }

    }

    /**
     * Shows the product bar only for PRODUCT conversations. The list's top margin becomes 140 dp
     * to clear it. The bar's action button and offer button are configured only when the model
     * provides them.
     */
    public void setupProductInfoBar(){

        if (chatLogDataManager.chatLogDataModel.getMessageType() == ChatLogDataModel.MessageTypes.PRODUCT) {
            findViewById(R.id.toolbarSeparator).setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) conversations.getLayoutParams());

            layoutParams.topMargin = convertDpToPixel(140);

            conversations.setLayoutParams(layoutParams);

            final ChatLogDataModel.ProductInfoBar productInfoBar = chatLogDataManager.chatLogDataModel.getProductInfoBar();

            findViewById(R.id.chatlog_product_info).setVisibility(View.VISIBLE);

            TextView productInfoAmount = findViewById(R.id.product_info_amount);
            productInfoAmount.setText(productInfoBar.getAmount());

            TextView productInfoShippingOption = findViewById(R.id.product_info_shipping_option);
            productInfoShippingOption.setText(productInfoBar.getShippingOption());

            ImageView imageView = findViewById(R.id.product_info_image);

            // CenterCrop is applied before RoundedCorners, so the corners round the cropped image.
            // The radius is 3 dp.
            GlideApp.with(FenradexApplication.getInstance()).load(productInfoBar.getImage()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(3)))).into(imageView);

            final ChatLogDataModel.ProductInfoBar.ActionButton actionButton = productInfoBar.getActionButton();

            if (actionButton != null) {
                TextView actionButtonText = findViewById(R.id.product_info_button_text);

                actionButtonText.setText(actionButton.getButtonName());

                // BUY gets the filled background, white text and a bold typeface from assets.
                // Other types keep the layout's look.
                if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.BUY) {
                    View background = findViewById(R.id.product_info_button_background);

                    background.setBackgroundDrawable(getResources().getDrawable(R.drawable.messages_chatlog_product_info_background_fill));

                    TextView button = findViewById(R.id.product_info_button_text);

                    button.setTextColor(Color.WHITE);

                    Typeface myTypeface = Typeface.createFromAsset(getAssets(), "ProximaNovaBold.ttf");

                    if (myTypeface != null){
                        ((TextView)findViewById(R.id.product_info_button_text)).setTypeface(myTypeface);
                    }

                }

                View background = findViewById(R.id.product_info_button_background);

                background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The blocker appears before the guard. On a repeated tap while an action
                        // runs, it stays up and nothing else happens.
                        findViewById(R.id.bgBlocker).setVisibility(View.VISIBLE);

                        if (isBuyInProgress){
                            return;
                        }else{
                            isBuyInProgress = true;
                        }

                        // For BUY, buyProduct clears the blocker and the flag when its request
                        // ends. EDIT_PRODUCT, PASSIVATED and SOLD clear them at once.
                        if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.BUY) {
                            buyProduct(productInfoBar.getPid(), productInfoBar.getPuid(), chatLogDataManager.chatLogDataModel.getMe(),actionButton.getTransactionKey());
                        }

                        if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.EDIT_PRODUCT) {
                            MessagesRedirectionHelper.pushToEditProductScreen(ChatLog.this,productInfoBar.getPuid(),productInfoBar.getPid());
                            findViewById(R.id.bgBlocker).setVisibility(View.GONE);
                            isBuyInProgress = false;
                        }

                        if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.PASSIVATED) {
                            findViewById(R.id.bgBlocker).setVisibility(View.GONE);
                            isBuyInProgress = false;
                        }

                        if (actionButton.getType() == ChatLogDataModel.ProductInfoBarActionButtonTypes.SOLD) {
                            findViewById(R.id.bgBlocker).setVisibility(View.GONE);
                            isBuyInProgress = false;
                        }

                    }
                });

                findViewById(R.id.product_info_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        MessagesRedirectionHelper.pushToProductScreen(ChatLog.this,chatLogDataManager.chatLogDataModel.getProductInfoBar().getPuid(),chatLogDataManager.chatLogDataModel.getProductInfoBar().getPid());

                    }
                });

            }

            ChatLogDataModel.ProductInfoBar.MakeOfferButton makeOfferButton = productInfoBar.getMakeOfferButton();

            if (makeOfferButton != null){

                RelativeLayout makeOfferButtonLayout = findViewById(R.id.makeOfferButton);
                TextView makeOfferButtonText = findViewById(R.id.makeOfferButtonText);

                // A highlighted offer button uses the filled background with white text; otherwise
                // it uses the outlined background with grey text.
                if (makeOfferButton.getHighlighted()){
                    makeOfferButtonLayout.setBackgroundResource(R.drawable.messages_chatlog_product_info_background_fill);
                    makeOfferButtonText.setTextColor(Color.WHITE);
                }else{
                    makeOfferButtonLayout.setBackgroundResource(R.drawable.messages_chatlog_product_info_background);
                    makeOfferButtonText.setTextColor(Color.parseColor("#525252"));
                }

                makeOfferButtonLayout.setVisibility(View.VISIBLE);

                TextView makeOfferButtonTextView = findViewById(R.id.makeOfferButtonText);

                makeOfferButtonTextView.setText(makeOfferButton.getTitle());

                makeOfferButtonLayout.setOnClickListener((view)->{

                    initOfferView();

                });

            }

        }

    }

    /**
     * Shows the reply-suggestion strip when the model asks for it. The strip slides in from 40 px
     * right over 300 ms. A tapped suggestion is sent like a typed message, and the list jumps to
     * the bottom.
     */
    public void setupReplySuggestions(){

        ChatLogDataModel.ReplySuggestions replySuggestions = chatLogDataManager.chatLogDataModel.getReplySuggestions();

        if (replySuggestions == null){
            return;
        }

        if (replySuggestions.isShouldSuggestionsShow() == false){
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) conversations.getLayoutParams());

        // This margin holds only until the next layout change of the input, when
        // setupMessageInputLayout recomputes it.
        layoutParams.bottomMargin = convertDpToPixel(90);

        conversations.setLayoutParams(layoutParams);

        RecyclerView recyclerView = findViewById(R.id.suggestions);
        recyclerView.setTranslationX(40);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.animate().setDuration(300).translationX(0).start();

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        SuggestionsAdapter adapter = new SuggestionsAdapter(replySuggestions);
        adapter.setItemClickListener(new SuggestionsAdapter.ItemClickListener() {
            @Override
            public void onClick(String suggestion) {

                chatLogDataManager.setPartnerUid(partnerUid);

                newMessage(suggestion);

                conversations.scrollToPosition(0);
            }
        });

        recyclerView.setAdapter(adapter);

    }

    /**
     * Shows the back-to-bottom button once the lowest visible item is past position 4, and hides
     * it again below that. backToBottomVisible tracks the current state so each animation runs
     * once per change and not on every scroll callback.
     */
    public void setupScrollListener(){
        conversations.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public boolean backToBottomVisible = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // With the reversed layout, the first visible position is the item nearest the
                // bottom. When item 5 is the lowest one showing, the button appears; scrolling
                // back to item 4 hides it.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                int threshold = 4;

                if (firstVisibleItemPosition > threshold) {
                    if (backToBottomVisible == false) {
                        final View backToBottom = findViewById(R.id.chatlogBackToBottom);

                        backToBottom.setVisibility(View.VISIBLE);

                        backToBottom.animate().scaleX(1).scaleY(1).setDuration(100).setInterpolator(new BounceInterpolator()).start();

                        backToBottomVisible = true;
                    }
                } else {
                    if (backToBottomVisible) {
                        final View backToBottom = findViewById(R.id.chatlogBackToBottom);

                        // The button shrinks to half size before being removed. The next show
                        // scales it back from 0.5 to 1.
                        ViewPropertyAnimator animator = backToBottom.animate().scaleX(0.5f).scaleY(0.5f).setDuration(100).setInterpolator(new BounceInterpolator());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            animator.withEndAction(new Runnable() {
                                public void run() {
                                    backToBottom.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            backToBottom.setVisibility(View.GONE);
                        }

                        animator.start();

                        backToBottomVisible = false;
                    }
                }

            }
        });
    }




}
