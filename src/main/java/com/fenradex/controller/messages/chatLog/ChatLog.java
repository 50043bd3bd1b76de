/*
 * Runs one chat conversation screen. It reads the conversation and partner details from the
 * launching intent, then loads the conversation through ChatLogDataManager while a shimmer
 * placeholder hides the list. Only after a successful load does initializeScreen wire up the
 * socket, the product info bar, the input, typing, image upload and reply suggestions. Outgoing
 * text and images go through ChatLogDataManager. Socket typing, reply and refresh events for this
 * conversation id are handled only while the activity is resumed. The socket comes from the shared
 * SocketManager.getInstance(): onPause destroys it unless the user is going back to the
 * conversation list, and onResume reconnects it; accepting or declining an offer reloads the
 * screen by restarting its own intent.
 */
package com.fenradex.controller.messages.chatLog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenradex.BaseActivity;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.notifications.remake.NotificationPermissionBottomSheet;
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity;
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity;
import com.fenradex.controller.productPage.ProductMakeOfferFragment;
import com.fenradex.controller.verifyUser.VerifyUserActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.controller.wishlist.WishlistActivity;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.library.imagePicker.customphotoview.PhotoView;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.menuBottomSheet.FenradexMenuBottomSheet;
import com.fenradex.library.menuBottomSheet.FenradexMenuItem;
import com.fenradex.library.menuBottomSheet.FenradexMenuItems;
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogImageUploadHelper;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.messages.chatLog.ChatLogAdapter;
import com.fenradex.model.messages.chatLog.ChatLogComplainTypes;
import com.fenradex.model.messages.chatLog.ChatLogDataManager;
import com.fenradex.model.messages.chatLog.ChatLogDataModel;
import com.fenradex.model.messages.chatLog.ChatLogProductsAdapter;
import com.fenradex.model.messages.chatLog.SuggestionsAdapter;
import com.fenradex.model.messages.messagesHelpers.MessagesRedirectionHelper;
import com.fenradex.model.messages.socketManager.SocketAccessDataModel;
import com.fenradex.model.messages.socketManager.SocketEventDataModel;
import com.fenradex.model.messages.socketManager.SocketManager;
import com.fenradex.model.orders.orderList.OrderDirection;
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel;
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.DialogFragmentUtils;
import com.fenradex.util.extension.KeyboardUtils;
import com.fenradex.util.extension.StatusBarUtils;
import com.google.gson.Gson;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SocketStatusHandler;

/**
 * Acts as the socket event listener, the adapter's event listener and the data manager's
 * new-message callback at once, so all three sources call back into this activity's methods below.
 */
public class ChatLog extends BaseActivity implements SocketManager.SocketManagerInterface, ChatLogAdapter.EventListener, ChatLogDataManager.NewMessageCallback {
    /**
     * Stays null until connectSocket runs after a successful load, which is why onResume, onPause
     * and onDestroy each check it for null first.
     */
    public SocketManager socketManager;

    public RecyclerView conversationsRV;
    public ChatLogDataManager chatLogDataManager;
    public ChatLogImageUploadHelper imageUploadHelper;
    /**
     * Parsed from the intent extras and handed to the data manager before the first request;
     * socket events are matched against the loaded model's string id, not this int.
     */
    public int conversationId;
    /**
     * Stays 0 until an extra or the loaded model supplies it; the submit button ignores taps while
     * it is 0, and block and report send whatever value it holds.
     */
    public int partnerUid;
    public String partnerUserName;
    /**
     * Optional text from the extras, copied into the input once the conversation has loaded.
     */
    public String placeholderMessage;

    /**
     * Minimum gap in milliseconds between outgoing typing events; with 500, continuous typing
     * sends at most about two events per second.
     */
    public int typingEventDelay = 500;
    /**
     * How long in milliseconds the partner's typing indicator stays up after the last typing event
     * received; each new event restarts this timer.
     */
    public int typingIndicatorDelay = 1000;
    /**
     * Gate for the typing throttle: closed when an event is sent and reopened typingEventDelay
     * later.
     */
    public boolean canSendTypingEvent = true;
    public boolean fromConversationList = false;
    /**
     * One-shot flag: back navigation clears it when the screen was opened from the conversation
     * list, and onPause skips destroying the socket once and then sets it back to true.
     */
    public boolean shouldDestroySocketOnPause = true;
    /**
     * True only between onResume and onPause; the socket event callbacks drop events while it is
     * false.
     */
    public boolean isResumed = false;
    /**
     * Keeps connectSocket from registering this activity on the shared SocketManager more than
     * once per instance.
     */
    public boolean isSocketListenerAdded = false;
    /**
     * Created along with the activity, so it posts to the activity's thread; handleTypingEvent
     * clears its pending callbacks so only the latest hide callback remains.
     */
    public Handler typingHandler = new Handler();
    public FrameLayout messageInputContainer;
    public ShimmerFrameLayout shimmer;
    public Boolean pendingLegacyRedirect = false;
    /**
     * Request code for VerifyUserActivity; onActivityResult resends the pending message or image
     * only for results that carry this code.
     */
    public int verificationRequestCode = 2;


    /**
     * Called on every resume, so the banner disappears once the user has turned notifications on
     * in system settings and comes back.
     */
    public void prepareNotificationPermissionArea() {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            findViewById(R.id.notificationPermissionAreaView).setVisibility(View.GONE);
        } else {
            findViewById(R.id.notificationPermissionAreaView).setVisibility(View.VISIBLE);
            findViewById(R.id.notificationPermissionAreaView).setOnClickListener(view -> {
                // The plain app_package and app_uid extras are what older Android releases read
                // for this settings screen, and EXTRA_APP_PACKAGE is what newer ones read, so all
                // three are set.
                Intent i = new Intent();
                i.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                i.putExtra("app_package", this.getPackageName());
                i.putExtra("app_uid", this.getApplicationInfo().uid);
                i.putExtra(Settings.EXTRA_APP_PACKAGE, this.getPackageName());
                this.startActivity(i);
            });
        }
    }

    /**
     * Multiplies by the screen density and truncates, so on a density of 2.75 a value of 6 dp
     * gives 16.5 and then 16 px.
     */
    private int convertDpToPixel(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Clears the area first so a second render does not stack duplicate rows, then adds one row
     * per action in list order. ORDER_INFO actions become status rows and BUTTON actions become
     * button rows; other types and a null list add nothing.
     */
    public void renderProductInfoActions(ChatLogDataModel.ProductInfoBar pi) {
        LinearLayout actionsArea = findViewById(R.id.actionsArea);
        actionsArea.removeAllViews();

        for (int i = 0; pi.actions != null && i < pi.actions.size(); i++) {
            ChatLogDataModel.ProductInfoBar.Action action = pi.actions.get(i);
            if (action.type == ChatLogDataModel.ProductInfoBar.ActionTypes.ORDER_INFO) {
                addOrderInfoAction(action);
            }
            if (action.type == ChatLogDataModel.ProductInfoBar.ActionTypes.BUTTON) {
                addActionButton(pi, action);
            }
        }
    }

    /**
     * Appends a full-width 40 dp row whose 120 by 32 dp button sits at the end with an 18 dp end
     * margin. The click handler dispatches on action.action, and the product-based actions use the
     * bar's first product.
     */
    public void addActionButton(ChatLogDataModel.ProductInfoBar pi, ChatLogDataModel.ProductInfoBar.Action action) {
        LinearLayout actionsArea = findViewById(R.id.actionsArea);
        boolean addArrow = false;

        RelativeLayout wrapper = new RelativeLayout(this);

        wrapper.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(40)));
        actionsArea.addView(wrapper);


        LinearLayout buttonWrapper = new LinearLayout(this);
        buttonWrapper.setOnClickListener(view -> {

            // A BUY action opens the wishlist screen in add-and-go mode for the first product; it
            // does not start payment here.
            if (action.action == ChatLogDataModel.ProductInfoBar.Actions.BUY) {
                ChatLogDataModel.ProductInfoBar.Product p = pi.products.get(0);
                addToWishlist(p.pid, p.puid);
            }
            // ORDER_INFO and ORDER_DETAILS open the same order details screen with the same token
            // and related id extras.
            if (action.action == ChatLogDataModel.ProductInfoBar.Actions.ORDER_INFO) {
                Intent orderDetailsIntent = new Intent(this, OrderDetailsActivity.class);
                orderDetailsIntent.putExtra("orderToken", action.details.orderToken);
                orderDetailsIntent.putExtra("orderRelatedId", action.details.orderRelatedId);
                startActivity(orderDetailsIntent);

            }
            if (action.action == ChatLogDataModel.ProductInfoBar.Actions.ORDER_DETAILS) {
                Intent orderDetailsIntent = new Intent(this, OrderDetailsActivity.class);
                orderDetailsIntent.putExtra("orderToken", action.details.orderToken);
                orderDetailsIntent.putExtra("orderRelatedId", action.details.orderRelatedId);
                startActivity(orderDetailsIntent);
            }
            if (action.action == ChatLogDataModel.ProductInfoBar.Actions.EDIT_PRODUCT) {
                ChatLogDataModel.ProductInfoBar.Product p = pi.products.get(0);

                MessagesRedirectionHelper.pushToEditProductScreen(this, p.pid, p.puid);
            }

            if (action.action == ChatLogDataModel.ProductInfoBar.Actions.MAKE_OFFER) {
                initOfferView();
            }
        });
        buttonWrapper.setPadding(convertDpToPixel(6), 0, convertDpToPixel(6), 0);
        buttonWrapper.setOrientation(LinearLayout.HORIZONTAL);
        // Centers the label inside the fixed 120 dp width; the arrow, when added, sits right after
        // it in the same horizontal row.
        buttonWrapper.setGravity(Gravity.CENTER_HORIZONTAL);
        wrapper.addView(buttonWrapper);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(convertDpToPixel(120), convertDpToPixel(32));
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.setMarginEnd(convertDpToPixel(18));
        lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);

        buttonWrapper.setLayoutParams(lp);


        TextViewInterSemibold buttonTextView = new TextViewInterSemibold(this);
        buttonTextView.setText(action.title);
        buttonTextView.setMaxLines(1);
        buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        buttonTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        buttonTextView.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textParams.setMargins(0, 0, 0, convertDpToPixel(1));
        buttonTextView.setLayoutParams(textParams);
        buttonWrapper.addView(buttonTextView);

        // white text unless a button style below sets another color
        buttonTextView.setTextColor(Color.WHITE);

        // The style checks run in order and later matches overwrite earlier ones. A button whose
        // title equals the literal below is given the bordered look with an arrow whatever its
        // style, but a WITH_GRADIENT style then overwrites the background and text color while
        // keeping the arrow.
        if (action.buttonStyle == ChatLogDataModel.ProductInfoBar.ActionButtonStyles.WITH_BORDER) {
            buttonWrapper.setBackgroundResource(R.drawable.chatlog_action_button_with_border);
            buttonTextView.setTextColor(Color.parseColor("#222222"));
        }

        if (buttonTextView.getText().toString().equals("Siparişe git") || action.buttonStyle == ChatLogDataModel.ProductInfoBar.ActionButtonStyles.WITH_BORDER_AND_ARROW) {
            buttonWrapper.setBackgroundResource(R.drawable.chatlog_action_button_with_border);
            addArrow = true;
            buttonTextView.setTextColor(Color.parseColor("#222222"));
        }

        if (action.buttonStyle == ChatLogDataModel.ProductInfoBar.ActionButtonStyles.WITH_GRADIENT) {
            buttonWrapper.setBackgroundResource(R.drawable.chatlog_action_button_with_gradient);
            buttonTextView.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // Added after the text view, so in the horizontal wrapper the 6 by 12 dp arrow follows the
        // label with a 9 dp gap.
        if (addArrow) {
            ImageView arrow = new ImageView(this);
            buttonWrapper.addView(arrow);
            arrow.setImageResource(R.drawable.right_arrow_for_button);
            LinearLayout.LayoutParams arrowLp = new LinearLayout.LayoutParams(convertDpToPixel(6), convertDpToPixel(12));
            arrowLp.setMarginStart(convertDpToPixel(9));
            arrowLp.gravity = Gravity.CENTER_VERTICAL;
            arrow.setLayoutParams(arrowLp);
            arrow.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * Appends a 42 dp row with a 28 dp direction icon at the end and two stacked text lines at the
     * start. The text column's 60 dp end margin clears the icon's 28 dp width plus its 18 dp
     * margin, which is 46 dp.
     */
    public void addOrderInfoAction(ChatLogDataModel.ProductInfoBar.Action action) {
        LinearLayout actionsArea = findViewById(R.id.actionsArea);
        RelativeLayout wrapper = new RelativeLayout(this);

        wrapper.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(42)));
        actionsArea.addView(wrapper);

        ImageView imageView = new ImageView(this);
        wrapper.addView(imageView);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(convertDpToPixel(28), convertDpToPixel(28));
        lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.setMarginEnd(convertDpToPixel(18));
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The icon is set only for BUYING or SELLING; any other direction leaves the image view
        // empty.
        if (action.details.orderDirection == OrderDirection.BUYING)
            imageView.setImageResource(R.drawable.order_direction_buy);

        if (action.details.orderDirection == OrderDirection.SELLING)
            imageView.setImageResource(R.drawable.order_direction_sell);

        LinearLayout orderDetailsArea = new LinearLayout(this);
        orderDetailsArea.setOrientation(LinearLayout.VERTICAL);
        wrapper.addView(orderDetailsArea);

        RelativeLayout.LayoutParams orderDetailsLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderDetailsLp.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        orderDetailsLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        orderDetailsLp.setMarginEnd(convertDpToPixel(60));
        orderDetailsArea.setLayoutParams(orderDetailsLp);

        TextViewInterRegular orderTypeText = new TextViewInterRegular(this);
        // Every direction other than BUYING, null included, gets the selling label.
        if (action.details.orderDirection == OrderDirection.BUYING)
            orderTypeText.setText("Alınan Ürün");
        else
            orderTypeText.setText("Satılan Ürün");

        orderTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        orderTypeText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        orderTypeText.setLineHeight(convertDpToPixel(8));
        orderTypeText.setTextColor(Color.parseColor("#000000"));
        LinearLayout.LayoutParams orderTypeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderTypeText.setLayoutParams(orderTypeLp);
        orderDetailsArea.addView(orderTypeText);

        TextViewInterMedium orderStatusText = new TextViewInterMedium(this);
        // The status text comes from the server as-is and is shown below the direction label in
        // grey.
        orderStatusText.setText(action.details.orderStatus);
        orderStatusText.setLineHeight(convertDpToPixel(8));
        orderStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        orderStatusText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        orderStatusText.setTextColor(Color.parseColor("#7D7D7D"));
        LinearLayout.LayoutParams osLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderStatusText.setLayoutParams(osLp);
        orderDetailsArea.addView(orderStatusText);
    }


    /**
     * Runs only after the user confirms. It posts the loaded model's conversation id and hides the
     * progress bar on both outcomes; success closes the screen, failure shows the server's error
     * message.
     */
    private void deleteConversation() {
        askConfirmation((dialogInterface, i) -> {
            findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

            Request request = new Request("https://chat.market.example/messages/delete").withLifecycle(this);
            request.addPostData("conversationId", String.valueOf(chatLogDataManager.chatLogDataModel.getConversationId()));
            request.execute(new Request.ResponseListener() {
                @Override
                public void onFail(String errorMessage, boolean internetConnectivity) {
                    findViewById(R.id.progressBar).setVisibility(View.GONE);

                    Toast.makeText(ChatLog.this, errorMessage, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(JSONObject responseBody) {
                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                    finish();
                }
            });
        });
    }


    /**
     * Runs only after confirmation and posts the partnerUid field with the BLOCK action; on
     * success it shows a toast and closes the screen.
     */
    private void blockUser() {
        askConfirmation((dialogInterface, i) -> {
            findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

            Request request = new Request("https://api.market.example/V3/settings/block-user").withLifecycle(this);
            request.addPostData("profileId", String.valueOf(partnerUid));
            request.addPostData("action", "BLOCK");
            request.execute(new Request.ResponseListener() {
                @Override
                public void onFail(String errorMessage, boolean internetConnectivity) {
                    findViewById(R.id.progressBar).setVisibility(View.GONE);

                    Toast.makeText(ChatLog.this, errorMessage, Toast.LENGTH_LONG).show();

                }

                @Override
                public void onSuccess(JSONObject responseBody) {
                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                    Toast.makeText(ChatLog.this, "Bu kişiyi engellediniz", Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        });
    }

    /**
     * The menu offers this item only when a product info bar exists, since it reads the bar's
     * first product; pushToProductScreen takes puid before pid throughout this file.
     */
    private void navigateToProduct() {
        ChatLogDataModel.ProductInfoBar.Product p = chatLogDataManager.chatLogDataModel.productInfoBar.products.get(0);
        MessagesRedirectionHelper.pushToProductScreen(this, p.puid, p.pid);
    }

    private void navigateToProfile() {
        MessagesRedirectionHelper.pushToProfileScreen(this, chatLogDataManager.chatLogDataModel.getPartnerUid());
    }

    /**
     * Starts the wishlist screen with the application context and a flag to add the product and go
     * there; String.valueOf turns a null id into the text null.
     */
    private void addToWishlist(String pid, String puid) {
        Intent wishListActivityIntent = new Intent(getApplicationContext(), WishlistActivity.class);
        wishListActivityIntent.putExtra("shouldAddAndGo", true);
        wishListActivityIntent.putExtra("pid", String.valueOf(pid));
        wishListActivityIntent.putExtra("puid", String.valueOf(puid));
        startActivity(wishListActivityIntent);
    }

    /**
     * Shows a single-choice list of report reasons and sends the report as soon as one is tapped,
     * with no separate confirm step.
     */
    private void reportUser() {
        String[] items = new String[]{"Rahatsız edici", "Bu bir spam", "Ele geçirilmiş gözüküyor", "Sahte görünüyor", "Uygunsuz içerik", "Hoşlanmadım"};

        // complain types in the same order as the items above
        final ChatLogComplainTypes[] complainTypeItems = new ChatLogComplainTypes[]{ChatLogComplainTypes.ANNOYING, ChatLogComplainTypes.SPAM, ChatLogComplainTypes.SEEMS_HACKED, ChatLogComplainTypes.FAKE, ChatLogComplainTypes.IMPROPER, ChatLogComplainTypes.DONT_LIKE};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Şikayet etme sebebiniz nedir?");

        // nothing is checked by default; selecting an item sends the report
        builder.setSingleChoiceItems(items, -1, (dialog, which) -> {

            // The dialog stays open while the request runs and is dismissed from either callback.
            Request request = new Request("https://chat.market.example/messages/report-conversation").withLifecycle(this);
            request.addPostData("profileId", String.valueOf(partnerUid));
            ChatLogComplainTypes complainType = complainTypeItems[which];
            request.addPostData("conversationId", chatLogDataManager.chatLogDataModel.getConversationId());
            request.addPostData("me", chatLogDataManager.chatLogDataModel.getMe());
            request.addPostData("partnerUid", chatLogDataManager.chatLogDataModel.getPartnerUid());
            // The reason is sent as the enum's toString value, which for an enum without its own
            // toString is the constant name.
            request.addPostData("reason", complainType.toString());
            request.execute(new Request.ResponseListener() {
                @Override
                public void onFail(String errorMessage, boolean internetConnectivity) {
                    dialog.dismiss();
                    Toast.makeText(ChatLog.this, errorMessage, Toast.LENGTH_LONG).show();
                }


                @Override
                public void onSuccess(JSONObject responseBody) {
                    dialog.dismiss();
                    Toast.makeText(ChatLog.this, " Talebiniz tarafımıza ulaştı. Bilgilendirmeniz için teşekkürler.", Toast.LENGTH_LONG).show();
                }
            });
        });

        // The cancel button has no listener, so it only closes the dialog and sends nothing.
        builder.setNegativeButton("Vazgeç", null);
        builder.show();
    }

    /**
     * Receives the item picked in the menu bottom sheet through the onMessageActionClick fragment
     * result; items of any other type are ignored.
     */
    private void onMessageActionClick(FenradexMenuItem item) {
        if (item instanceof FenradexMenuItems.NavigateToProduct) {
            navigateToProduct();
        } else if (item instanceof FenradexMenuItems.NavigateToProfile) {
            navigateToProfile();
        } else if (item instanceof FenradexMenuItems.Report) {
            reportUser();
        } else if (item instanceof FenradexMenuItems.Block) {
            blockUser();

        } else if (item instanceof FenradexMenuItems.DeleteConversation) {
            deleteConversation();
        }
    }

    /**
     * The given listener runs only when the positive button is pressed; the negative button just
     * closes the dialog.
     */
    private void askConfirmation(DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("Bu işleme devam etmek istediğinizden emin misiniz?").setPositiveButton("Evet", onClickListener).setNegativeButton("Vazgeç", null).show();
    }

    /**
     * Shows the network-unavailable popup. Its retry button calls onBackPressed, which closes the
     * photo viewer if it is open and otherwise leaves the screen.
     */
    private void showNoInternetUI() {
        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View view) {
                view.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View retryButton) {
                        ChatLog.this.onBackPressed();
                    }
                });
            }
        });
        popupCreator.show();
    }


    /**
     * Must run before makeRequest, because showShimmer and makeRequest use the
     * messageInputContainer and shimmer fields assigned here.
     */
    public void setupToolbar() {
        messageInputContainer = findViewById(R.id.chatLogMessageInputView);
        shimmer = findViewById(R.id.shimmerLayout);

        Toolbar toolbar = findViewById(R.id.toolbar);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The elevations draw the back-to-bottom button above the list and the photo viewer, at
        // 100, above everything else.
        findViewById(R.id.chatlogBackToBottom).setElevation(4);
        findViewById(R.id.photoViewArea).setElevation(100);

        // At this point only the extras are known and chatLogDataManager is still null, so this
        // first call shows the name but hides the verified badge and loads no avatar.
        changeToolBarUserName();

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before finish keeps the shared socket alive through the
                // onPause that follows when the user returns to the conversation list.
                if (fromConversationList) shouldDestroySocketOnPause = false;
                finish();
                KeyboardUtils.hideKeyboard(v);
            }
        });
        TextView senderTV = findViewById(R.id.chatLogSubmit);
        int widthInPixels = convertDpToPixel(80);
        // The gradient runs horizontally across 80 dp; glyphs beyond that width take the end color
        // because of CLAMP.
        Shader textShader = new LinearGradient(0, 0, widthInPixels, 0, new int[]{Color.parseColor("#FF304E"), Color.parseColor("#BE008F")}, null, Shader.TileMode.CLAMP);
        senderTV.getPaint().setShader(textShader);
    }

    /**
     * Fills the conversation and partner fields from the intent extras; with no extras at all it
     * shows an error toast and finishes.
     */
    public void getExtras() {
        // THIS SCREEN REQUIRES THE CONVERSATION ID!
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            Toast.makeText(this, "Bir hata oluştu", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Going through toString accepts the extra whether it was stored as a number or as text,
        // so 42 and "42" both give 42.
        conversationId = Integer.valueOf(extras.get("conversationId").toString());
        String partnerUidString = extras.getString("partnerUid");

        // The literal text null is treated the same as a missing value, so the field keeps its
        // default.
        if (partnerUidString != null && !partnerUidString.equals("null"))
            partnerUid = Integer.valueOf(partnerUidString);
        String partnerUserNameString = extras.getString("partnerUserName");
        if (partnerUserNameString != null && !partnerUserNameString.equals("null"))
            partnerUserName = partnerUserNameString;

        placeholderMessage = extras.getString("placeholderMessage");
        String referrerActivity = extras.getString("referrerActivity");
        // Only the exact value conversationList marks the screen as opened from the list, which
        // changes how back navigation treats the socket.
        if (referrerActivity != null && referrerActivity.equals("conversationList"))
            fromConversationList = true;
    }

    /**
     * Creates a new data manager on each call and hides the list behind the shimmer and the input
     * while loading. Failure reveals both again and adds the no-internet popup when connectivity
     * was the cause.
     */
    public void makeRequest() {
        showShimmer();
        messageInputContainer.setVisibility(View.GONE);

        chatLogDataManager = new ChatLogDataManager(this);
        chatLogDataManager.setConversationId(conversationId);


        chatLogDataManager.makeRequest(new ChatLogDataManager.CallbackListener() {
            @Override
            public void onFail(String errorMessage, Boolean internetConnectivity) {
                hideShimmer();
                messageInputContainer.setVisibility(View.VISIBLE);

                Toast.makeText(ChatLog.this, errorMessage, Toast.LENGTH_LONG).show();

                if (!internetConnectivity) showNoInternetUI();
            }

            @Override
            public void onSuccess() {
                // The stored user id and the model's partner uid are compared as strings; a
                // conversation whose partner is the current user closes the screen.
                if (PerstntSharedPref.getUserId().equals(chatLogDataManager.chatLogDataModel.getPartnerUid())) {
                    Toast.makeText(ChatLog.this, "Bu konuşmada bir şeyler hatalı gözüküyor.", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }

                hideShimmer();
                messageInputContainer.setVisibility(View.VISIBLE);


                // A partner uid from the server overrides the one from the extras. A non-numeric
                // value is logged with the me, partner and conversation ids, and the screen
                // closes.
                if (chatLogDataManager.chatLogDataModel.getPartnerUid() != null) {
                    try {
                        partnerUid = Integer.parseInt(chatLogDataManager.chatLogDataModel.getPartnerUid());
                    } catch (NumberFormatException ex) {
                        IllegalArgumentException e = new IllegalArgumentException("partnerUid is not numeric!!! info -> me: " + chatLogDataManager.chatLogDataModel.getMe() + ", partnerUid: " + chatLogDataManager.chatLogDataModel.getPartnerUid() + ", conversationId: " + chatLogDataManager.chatLogDataModel.getConversationId(), ex);
                        FenradexLogger.INSTANCE.capture(e);
                        Toast.makeText(ChatLog.this, "Bu konuşmada bir şeyler hatalı gözüküyor.", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }

                }
                if (chatLogDataManager.chatLogDataModel.getPartnerUsername() != null)
                    partnerUserName = chatLogDataManager.chatLogDataModel.getPartnerUsername();

                // The second toolbar update runs now that the model exists, so the verified badge
                // and avatar can appear.
                changeToolBarUserName();

                // Everything that needs the loaded model is wired only here, so none of it runs
                // after a failed load.
                initializeScreen();
            }
        });
    }

    /**
     * When the conversation cannot be replied to, this hides the image button, input, send button
     * and suggestions. It also drops the list's bottom margin so the list reaches the bottom edge.
     */
    public void hideInputIfNotReplayable() {
        if (!chatLogDataManager.chatLogDataModel.getReplayable()) {

            findViewById(R.id.uploadImageButton).setVisibility(View.GONE);
            findViewById(R.id.chatLogMessageInput).setVisibility(View.GONE);
            findViewById(R.id.chatLogSubmit).setVisibility(View.GONE);
            findViewById(R.id.suggestions).setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) conversationsRV.getLayoutParams();
            layoutParams.bottomMargin = 0;
            conversationsRV.setLayoutParams(layoutParams);
        }
    }


    /**
     * OFFER opens the offer form and BUY starts payment for the bar's first product with the bar's
     * transaction key. ACCEPT and DECLINE only choose an endpoint, and the shared request below
     * posts to it.
     */
    @Override
    public void onOfferClick(ChatLogDataModel.Bubble bubble, ChatLogDataModel.Bubble.OfferDetails.OfferButton button) {
        String requestLink = null;

        switch (button.getType()) {
            case OFFER:
                initOfferView();
                break;
            case BUY:
                ChatLogDataModel.ProductInfoBar.Product p = chatLogDataManager.chatLogDataModel.productInfoBar.products.get(0);

                startPayment(p.pid, p.puid, chatLogDataManager.chatLogDataModel.getMe(), chatLogDataManager.chatLogDataModel.productInfoBar.transactionKey);
                break;
            case ACCEPT:
                requestLink = "https://chat.market.example/offer/accept-V2";
                break;
            case DECLINE:
                requestLink = "https://chat.market.example/offer/decline";
                break;
        }

        // Only ACCEPT and DECLINE set a link. The request posts the bubble's offer id with the
        // partner and conversation ids and reloads the screen on success.
        if (requestLink != null) {

            Request request = new Request(requestLink).withLifecycle(this);
            request.addPostData("offerId", bubble.getOfferDetails().getOfferId());
            request.addPostData("partnerUid", chatLogDataManager.chatLogDataModel.getPartnerUid());
            request.addPostData("conversationId", chatLogDataManager.chatLogDataModel.getConversationId());
            request.execute(new Request.ResponseListener() {
                @Override
                public void onFail(String errorMessage, boolean internetConnectivity) {
                    Toast.makeText(ChatLog.this, errorMessage, Toast.LENGTH_LONG).show();

                }

                @Override
                public void onSuccess(JSONObject responseBody) {

                    reloadActivity();
                }
            });
        }
    }

    /**
     * Places the offer form into makeOfferContainer for the bar's first product at its price, as a
     * single offer to the loaded partner, and makes the container visible.
     */
    private void initOfferView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        ChatLogDataModel.ProductInfoBar.Product p = chatLogDataManager.chatLogDataModel.productInfoBar.products.get(0);
        ProductMakeOfferFragment makeOfferFragment = ProductMakeOfferFragment.newInstance(p.puid, p.pid, p.price, ProductMakeOfferFragment.OfferTypes.SINGLE, chatLogDataManager.chatLogDataModel.getPartnerUid());
        // The callback first calls reloadActivity, which finishes this instance and starts a new
        // one. It then runs the buy step on this fragment when the response asks for it.
        makeOfferFragment.setCallbackListener((response) -> { // GET CALLBACK FROM ProductMakeOfferFragment
            reloadActivity();

            // Only the presence of both keys is checked; the value of openPaymentScreen is never
            // read.
            if (response.has("openPaymentScreen") && response.has("transactionKey")) {

                String transactionKey = null;
                try {
                    transactionKey = response.getString("transactionKey");
                } catch (JSONException e) {
                    FenradexLogger.INSTANCE.capture(e, Collections.singletonMap("causedJson", response), Collections.emptyMap());
                }

                makeOfferFragment.buyProduct(p.pid, p.puid, chatLogDataManager.chatLogDataModel.getPartnerUid(), transactionKey);

            }
        });
        // define fragment that should go into the container
        fragmentTransaction.replace(R.id.makeOfferContainer, makeOfferFragment, "productMakeOfferFragment");

        findViewById(R.id.makeOfferContainer).setVisibility(View.VISIBLE);


        // Unlike commit, commitAllowingStateLoss does not throw when the activity's state has
        // already been saved; the transaction may then be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Shows the progress bar and lets a remote config flag choose the checkout. The new checkout
     * parses pid and puid as integers, so they must be numeric, and ignores buid and
     * transactionKey. Both paths hide the progress bar in their callbacks.
     */
    public void startPayment(String pid, String puid, String buid, String transactionKey) {
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

        if (FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
            openPaymentForTransaction(Integer.parseInt(pid), Integer.parseInt(puid));
        } else {
            openLegacyWebView(pid, puid, buid, transactionKey);
        }
    }

    private void openPaymentForTransaction(int pid, int puid) {
        // Posts a transaction for the product and, on success, converts the JSON with Gson into a
        // PaymentInitiationResponseModel. That model is handed to the checkout screen as an extra,
        // and SINGLE_TOP reuses a checkout already on top of the stack.
        new Request("https://payment.market.example/api/checkout/initiate").withLifecycle(this).addPostData(new PaymentInitiationRequestModel.Transaction(pid, puid)).execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                findViewById(R.id.progressBar).setVisibility(View.GONE);

                Toast.makeText(ChatLog.this, errorMessage, Toast.LENGTH_LONG).show();
                if (!internetConnectivity) showNoInternetUI();
            }

            @Override
            public void onSuccess(JSONObject responseBody) {
                findViewById(R.id.progressBar).setVisibility(View.GONE);

                PaymentInitiationResponseModel paymentInitiationData = new Gson().fromJson(responseBody.toString(), PaymentInitiationResponseModel.class);

                Intent paymentIntent = new Intent(ChatLog.this, PaymentCheckoutActivity.class);
                paymentIntent.putExtra("paymentInitiationData", paymentInitiationData);
                paymentIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(paymentIntent);
            }
        });
    }

    /**
     * Posts the product, buyer and transaction key and opens the returned transactionFormLink in
     * the in-app web view; a response without that key shows a parse error toast.
     */
    @Deprecated
    private void openLegacyWebView(String pid, String puid, String buid, String myTransactionKey) {
        Request request = new Request("https://api.market.example/V1.1/shop/buy").withLifecycle(this);
        request.addPostData("pid", pid);
        request.addPostData("puid", puid);
        request.addPostData("buid", buid);
        request.addPostData("platform", "android");
        request.addPostData("transactionKey", myTransactionKey);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                findViewById(R.id.progressBar).setVisibility(View.GONE);

                Toast.makeText(ChatLog.this, errorMessage, Toast.LENGTH_LONG).show();

                if (!internetConnectivity) showNoInternetUI();
            }

            @Override
            public void onSuccess(JSONObject responseBody) {
                try {
                    // The progress bar is hidden before the link is read, so it is also gone when
                    // parsing fails.
                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                    pendingLegacyRedirect = false;
                    openWebView(responseBody.getString("transactionFormLink"));
                } catch (JSONException e) {
                    Toast.makeText(ChatLog.this, "Satın alma bilgileri ayrıştırılırken bir hata oluştu.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void openWebView(String link) {
        Intent webViewIntent = new Intent(this, WebViewActivity2.class);
        webViewIntent.putExtra("url", link);
        startActivity(webViewIntent);
    }

    /**
     * Restarts the screen with its own launching intent, so the same extras are read again and the
     * conversation is loaded from scratch. Turning off transitions around both finish and
     * startActivity makes the swap show no animation.
     */
    public void reloadActivity() {
        Intent reloadIntent = getIntent();

        this.overridePendingTransition(0, 0);
        reloadIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();

        this.overridePendingTransition(0, 0);
        startActivity(reloadIntent);
    }

    /**
     * Each call is allowed before the load, because every read of the model is null-checked. The
     * local TextView shadows the field, so the name text comes from this.partnerUserName.
     */
    public void changeToolBarUserName() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView partnerAvatar = toolbar.findViewById(R.id.partnerAvatar);
        TextView partnerUserName = toolbar.findViewById(R.id.partnerUserName);
        ImageView verifiedAccount = toolbar.findViewById(R.id.verifiedAccount);

        if (this.partnerUserName != null) {
            partnerUserName.setText(this.partnerUserName);
        }


        // The badge shows only for a Boolean true; a null value hides it like false does.
        if (chatLogDataManager != null && chatLogDataManager.chatLogDataModel != null && chatLogDataManager.chatLogDataModel.getIsVerifiedAccount() != null && chatLogDataManager.chatLogDataModel.getIsVerifiedAccount()) {
            verifiedAccount.setVisibility(View.VISIBLE);
        } else verifiedAccount.setVisibility(View.GONE);

        // The click lambdas read partnerUid when tapped, so they use the value from the load even
        // though they were set before it.
        partnerUserName.setOnClickListener(view -> MessagesRedirectionHelper.pushToProfileScreen(this, String.valueOf(partnerUid)));

        if (chatLogDataManager != null && chatLogDataManager.chatLogDataModel != null && chatLogDataManager.chatLogDataModel.getPartnerAvatar() != null) {
            String avatar = chatLogDataManager.chatLogDataModel.getPartnerAvatar();

            // Loads through the application context and crops to fill the view before rounding the
            // corners by 6 dp.
            Glide.with(FenradexApplication.getInstance()).load(avatar).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(6)))).into(partnerAvatar);
        }
        partnerAvatar.setOnClickListener(view -> MessagesRedirectionHelper.pushToProfileScreen(this, String.valueOf(partnerUid)));
    }

    /**
     * The four connection-state callbacks pass this activity to the matching SocketStatusHandler
     * method and do nothing else here.
     */
    @Override
    public void onSocketConnected() {
        SocketStatusHandler.onConnected(this);
    }

    @Override
    public void onSocketReconnected() {
        SocketStatusHandler.onReconnected(this);
    }

    @Override
    public void onSocketDisconnected() {
        SocketStatusHandler.onDisconnected(this);
    }

    @Override
    public void onSocketConnectionLost() {
        SocketStatusHandler.onConnectionLost(this);
    }

    /**
     * Reads the conversation id and the partner's socket channel once, when set up, and sends a
     * throttled typing event to that channel on each text change.
     */
    public void setupTypingListener() {
        AppCompatEditText message = findViewById(R.id.chatLogMessageInput);

        String conversationIdString = chatLogDataManager.chatLogDataModel.getConversationId();

        String partnerSocketChannel = chatLogDataManager.chatLogDataModel.getSocketPartnerChannelName();


        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a partner channel from the server no typing events are ever sent.
                if (partnerSocketChannel == null) return;
                // the input is tagged while it is cleared by code, so no typing event is sent then
                if (message.getTag() != null) return;
                // Throttle trace with the 500 ms delay: keystrokes at 0, 200 and 600 ms send
                // events at 0 and 600, and the one at 200 is dropped because the gate reopens only
                // at 500.
                if (!canSendTypingEvent) return;

                canSendTypingEvent = false;


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        canSendTypingEvent = true;
                    }
                }, typingEventDelay);

                SocketEventDataModel socketEventData = new SocketEventDataModel();
                // The sender uid is parsed from the stored user id string for each event.
                socketEventData.setEventSenderUid(Integer.valueOf(PerstntSharedPref.getUserId()));
                socketEventData.setConversationId(conversationIdString);

                socketManager.sendTypingEventToPartner(partnerSocketChannel, socketEventData);
            }
        });
    }

    /**
     * Listens for results posted by the bottom sheets under these keys, with this activity as the
     * lifecycle owner. The onMessageActionClick key is the same one setupMenuButton passes to the
     * menu sheet.
     */
    public void listenFragmentEvents() {
        getSupportFragmentManager().setFragmentResultListener("onFailedMessageDeleteClick", this, (requestKey, bundle) -> {
            String tmpId = bundle.getString("tempId");
            // Both failed-message actions identify the bubble by the temporary id the upload-fail
            // sheet was created with.
            chatLogDataManager.deleteFailedImage(tmpId);
        });

        getSupportFragmentManager().setFragmentResultListener("onFailedMessageRetryClick", this, (requestKey, bundle) -> {
            String tmpId = bundle.getString("tempId");
            chatLogDataManager.retryToSendMessage(tmpId);
        });

        getSupportFragmentManager().setFragmentResultListener("onMessageActionClick", this, (requestKey, bundle) -> {
            FenradexMenuItem item = bundle.getParcelable("item");
            onMessageActionClick(item);
        });
    }

    /**
     * The adapter belongs to the data manager; registering here routes image, offer, info and
     * upload-fail taps to this activity's callbacks.
     */
    public void setAdapterListener() {
        chatLogDataManager.chatLogAdapter.setEventListener(this);
    }

    /**
     * Opens the full-screen viewer with the status bar hidden. IMAGE bubbles load from their URL
     * and IMAGE_AS_BYTE bubbles from their in-memory bytes; the close button or back restores the
     * status bar.
     */
    @Override
    public void onImageClick(ChatLogDataModel.Bubble bubble) {
        findViewById(R.id.photoViewArea).setVisibility(View.VISIBLE);
        StatusBarUtils.hideStatusBar(this);

        PhotoView photoView = findViewById(R.id.photoView);
        if (bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE) {
            Glide.with(FenradexApplication.getInstance()).load(bubble.getImageUrl()).into(photoView);
        }
        if (bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE) {
            Glide.with(FenradexApplication.getInstance()).load(bubble.getImageBytes()).into(photoView);
        }
    }

    public void setupPhotoViewClose() {
        findViewById(R.id.photoViewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatusBarUtils.showStatusBar(ChatLog.this);
                findViewById(R.id.photoViewArea).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the keyboard and opens the upload-fail sheet with the bubble's temporary id and
     * whether it is an image; the sheet's retry or delete choice returns through
     * listenFragmentEvents.
     */
    @Override
    public void onMessageUploadFailClick(ChatLogDataModel.Bubble bubble) {
        KeyboardUtils.hideKeyboard((AppCompatEditText) findViewById(R.id.chatLogMessageInput));

        DialogFragmentUtils.showDialog(this, () -> ChatLogMessageUploadFailBottomSheet.newInstance(bubble.getTmpId(), bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE));
    }

    /**
     * Info bubbles open their link in the in-app web view.
     */
    @Override
    public void onInfoCellClick(ChatLogDataModel.Bubble bubble) {
        openWebView(bubble.getInfoLink());
    }

    /**
     * With a reversed layout, position 0 is drawn at the bottom. That is why the back-to-bottom
     * button scrolls to 0 and the scroll listener counts positions from the bottom.
     */
    public void setupConversationList() {
        conversationsRV = findViewById(R.id.conversationsRV);


        conversationsRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setReverseLayout(true);
        conversationsRV.setLayoutManager(linearLayoutManager);
    }

    /**
     * Builds the menu again on every tap; the product entry is offered only when a product info
     * bar exists, and the other four entries always are.
     */
    public void setupMenuButton() {
        findViewById(R.id.menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard((AppCompatEditText) findViewById(R.id.chatLogMessageInput));


                List<FenradexMenuItem> menuItems = new ArrayList<FenradexMenuItem>();
                if (chatLogDataManager.chatLogDataModel.productInfoBar != null)
                    menuItems.add(FenradexMenuItems.NavigateToProduct.INSTANCE);
                menuItems.add(FenradexMenuItems.NavigateToProfile.INSTANCE);
                menuItems.add(FenradexMenuItems.Report.INSTANCE);
                menuItems.add(FenradexMenuItems.Block.INSTANCE);
                menuItems.add(FenradexMenuItems.DeleteConversation.INSTANCE);
                DialogFragmentUtils.showDialog(ChatLog.this, () -> FenradexMenuBottomSheet.newInstance("onMessageActionClick", menuItems));
            }
        });
    }

    /**
     * Trims the input and skips empty text, and sets the partner uid on the data manager right
     * before each send. It does nothing at all while partnerUid is still 0.
     */
    public void setupSubmitButton() {
        findViewById(R.id.chatLogSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (partnerUid == 0) {
                    return;
                } // don't send any message when there is no partner.
                AppCompatEditText messageInput = findViewById(R.id.chatLogMessageInput);
                String message = messageInput.getText().toString().trim();
                if (!message.equals("")) { // Do not send empty messages

                    chatLogDataManager.setPartnerUid(partnerUid);
                    chatLogDataManager.newMessage(message);

                    // Any non-null tag makes the typing listener ignore the text change, so
                    // clearing the input sends no typing event; the tag is removed right after.
                    messageInput.setTag("---");
                    messageInput.setText("");
                    messageInput.setTag(null);
                }
            }
        });
    }

    /**
     * This runs before setupTypingListener in initializeScreen, so filling in the placeholder
     * sends no typing event.
     */
    public void prefillMessageInput() {
        AppCompatEditText message = findViewById(R.id.chatLogMessageInput);

        if (placeholderMessage != null) {
            message.setText(placeholderMessage);
            KeyboardUtils.showKeyboard(message);
        }
    }

    /**
     * Ignores events for other conversations by comparing string ids. Each matching event shows
     * the indicator and restarts the hide timer, so events at 0 and 600 ms with a 1000 ms delay
     * keep it up until 1600 ms.
     */
    public void handleTypingEvent(SocketEventDataModel socketEventDataModel) {


        String conversationId = String.valueOf(socketEventDataModel.getConversationId());

        if (!chatLogDataManager.chatLogDataModel.getConversationId().equals(conversationId)) return;


        // UI work is posted to the main thread because the event arrives through the socket
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                typingHandler.removeCallbacksAndMessages(null);
                chatLogDataManager.showTyping();

                typingHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatLogDataManager.hideTyping();
                    }
                }, typingIndicatorDelay);
            }
        });

    }

    /**
     * Events that arrive while the screen is paused are dropped, not queued.
     */
    @Override
    public void onTypingEventFired(SocketEventDataModel socketEventDataModel) {
        if (isResumed) handleTypingEvent(socketEventDataModel);
    }

    /**
     * For a reply in this conversation the event's content is not used; the data manager is asked
     * to fetch new replies on the main thread.
     */
    public void handleReplyEvent(SocketEventDataModel socketEventDataModel) {
        String conversationId = String.valueOf(socketEventDataModel.getConversationId());

        if (!chatLogDataManager.chatLogDataModel.getConversationId().equals(conversationId)) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatLogDataManager.checkForNewReplies();
            }
        });
    }

    @Override
    public void onReplyedEventFired(SocketEventDataModel socketEventDataModel) {
        if (isResumed) handleReplyEvent(socketEventDataModel);
    }

    /**
     * A refresh for this conversation restarts the whole screen through reloadActivity.
     */
    public void handleRefreshEvent(SocketEventDataModel socketEventDataModel) {
        String conversationId = String.valueOf(socketEventDataModel.getConversationId());

        if (!chatLogDataManager.chatLogDataModel.getConversationId().equals(conversationId)) return;

        reloadActivity();
    }

    @Override
    public void onRefreshEventFired(SocketEventDataModel socketEventDataModel) {
        if (isResumed) handleRefreshEvent(socketEventDataModel);
    }

    /**
     * Connects the shared socket with the access data from the loaded model. Because
     * reloadActivity creates a new instance, each instance registers itself once and onDestroy
     * removes it.
     */
    public void connectSocket() {
        socketManager = SocketManager.getInstance();

        SocketAccessDataModel socketAccessDataModel = chatLogDataManager.chatLogDataModel.getSocketAccessData();
        socketManager.connect(socketAccessDataModel);

        if (!isSocketListenerAdded) { // add this listener to the shared SocketManager only once
            socketManager.addEventListener(this);
            isSocketListenerAdded = true;
        }
    }

    /**
     * The first resume comes before the load finishes, when socketManager is still null, so only
     * later resumes reconnect. Each resume also rechecks the notification prompts and fetches
     * replies that arrived while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        showNotificationPermissionSheet();
        prepareNotificationPermissionArea();
        isResumed = true;

        if (socketManager != null) {
            socketManager.connect();
        }
        chatLogDataManager.checkForNewReplies();
    }

    /**
     * Marks the screen as paused and destroys the shared socket, except once after back navigation
     * from a list-opened screen, when it only resets the flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;

        if (shouldDestroySocketOnPause) {
            if (socketManager != null) {
                socketManager.destroy();
            }
        } else shouldDestroySocketOnPause = true; // clear previous state
    }

    /**
     * Unregisters from the shared SocketManager so it stops calling this destroyed instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (socketManager != null) socketManager.removeEventListener(this);

    }

    /**
     * An open photo viewer is closed first and the back press goes no further; otherwise the
     * default back handling finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if (fromConversationList) shouldDestroySocketOnPause = false;
        if (findViewById(R.id.photoViewArea).getVisibility() == View.VISIBLE) {
            StatusBarUtils.showStatusBar(this);
            findViewById(R.id.photoViewArea).setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    /**
     * With any ORDER_INFO action present, all products go into a horizontal list. Otherwise only
     * the first product is shown as a small image with the bar's price and currency.
     */
    public void prepareProductInfoProducts(ChatLogDataModel.ProductInfoBar pi) {
        boolean thereIsOrderDetails = false;

        if (pi.actions != null) {
            for (ChatLogDataModel.ProductInfoBar.Action action : pi.actions) {
                if (action.type == ChatLogDataModel.ProductInfoBar.ActionTypes.ORDER_INFO) {
                    thereIsOrderDetails = true;
                }
            }
        }

        if (!thereIsOrderDetails) {
            ChatLogDataModel.ProductInfoBar.Product p = pi.products.get(0);


            LinearLayout singleWrapper = findViewById(R.id.chatLogPISingleDetailArea);

            ImageView smallImage = findViewById(R.id.chatLogPSingleDetailPIV);
            TextView price = findViewById(R.id.chatLogPSingleDetailPPrice);
            TextView currency = findViewById(R.id.chatLogPSingleDetailPPriceCurrency);

            Glide.with(FenradexApplication.getInstance()).load(p.image).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(6)))).into(smallImage);

            // The tap reads the first product again when clicked and opens its product screen.
            smallImage.setOnClickListener(view -> MessagesRedirectionHelper.pushToProductScreen(this, pi.products.get(0).puid, pi.products.get(0).pid));
            price.setText(pi.price);
            currency.setText(pi.currency);
            singleWrapper.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout productsArea = findViewById(R.id.chatLogProductsArea);
            productsArea.setVisibility(View.VISIBLE);

            RecyclerView recyclerView = findViewById(R.id.chatLogProductsRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ChatLogProductsAdapter adapter = new ChatLogProductsAdapter();
            adapter.setData(pi.products);
            adapter.setImageItemClickEvent((product) -> {
                MessagesRedirectionHelper.pushToProductScreen(this, product.puid, product.pid);
                // The adapter's click callback is a Kotlin function that returns Unit, so the Java
                // lambda must return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * The helper picks the image and reports the encoded bytes, which are sent as a new image
     * message. It depends on onActivityResult and onRequestPermissionsResult forwarding to it.
     */
    public void setupImageUpload() {

        imageUploadHelper = new ChatLogImageUploadHelper(this);
        imageUploadHelper.setCallback(new ChatLogImageUploadHelper.CallbackListener() {
            @Override
            public void onSuccess(byte[] encodedImage) {
                chatLogDataManager.newImage(encodedImage);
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
     * The list is hidden with alpha, not visibility, so it keeps its layout while the shimmer is
     * shown.
     */
    public void showShimmer() {
        conversationsRV.setAlpha(0);
        shimmer.setVisibility(View.VISIBLE);
    }

    public void hideShimmer() {
        conversationsRV.setAlpha(1);
        shimmer.setVisibility(View.GONE);
    }

    /**
     * The order matters. connectSocket runs first so socketManager exists before typing events are
     * sent. The prefill runs before the typing listener. hideInputIfNotReplayable runs after
     * setupReplySuggestions so it can hide suggestions that step just made visible.
     */
    public void initializeScreen() {
        connectSocket();
        setupScrollListener();
        prepareProductInfo();
        setupBackToBottom();
        setupSubmitButton();
        prefillMessageInput();
        setupTypingListener();
        setupImageUpload();
        setAdapterListener();
        setupPhotoViewClose();
        setupReplySuggestions();
        hideInputIfNotReplayable();
        listenFragmentEvents();
    }

    /**
     * Only when the model has a product info bar: it hides the toolbar separator and pushes the
     * list down by 140 dp so it starts below the bar, then renders the actions and products.
     */
    public void prepareProductInfo() {
        if (chatLogDataManager.chatLogDataModel.productInfoBar != null) {
            findViewById(R.id.toolbarSeparator).setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) conversationsRV.getLayoutParams();
            layoutParams.topMargin = convertDpToPixel(140);
            conversationsRV.setLayoutParams(layoutParams);

            ChatLogDataModel.ProductInfoBar pi = chatLogDataManager.chatLogDataModel.productInfoBar;
            findViewById(R.id.chatlog_product_info).setVisibility(View.VISIBLE);

            renderProductInfoActions(pi);
            prepareProductInfoProducts(pi);
        }
    }

    /**
     * Shows horizontal reply suggestions only when the server asks for them. Tapping one sends its
     * text at once through the same path as the send button, but without the partnerUid check.
     */
    public void setupReplySuggestions() {
        ChatLogDataModel.ReplySuggestions replySuggestions = chatLogDataManager.chatLogDataModel.getReplySuggestions();

        if (replySuggestions != null && replySuggestions.isShouldSuggestionsShow()) {
            RecyclerView suggestions = findViewById(R.id.suggestions);
            suggestions.setVisibility(View.VISIBLE);
            suggestions.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            suggestions.setLayoutManager(layoutManager);

            SuggestionsAdapter adapter = new SuggestionsAdapter(replySuggestions);
            adapter.setItemClickListener(new SuggestionsAdapter.ItemClickListener() {
                @Override
                public void onClick(String text) {
                    chatLogDataManager.setPartnerUid(partnerUid);
                    chatLogDataManager.newMessage(text);
                }
            });
            suggestions.setAdapter(adapter);
        }
    }

    /**
     * Shows the back-to-bottom button once the lowest visible item is past position 4, with the
     * reversed layout. The local flag keeps the show and hide animations from restarting on every
     * scroll step.
     */
    public void setupScrollListener() {
        conversationsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean backToBottomVisible = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();

                if (firstVisible > 4) {
                    if (!backToBottomVisible) {
                        View backToBottom = findViewById(R.id.chatlogBackToBottom);
                        backToBottom.setVisibility(View.VISIBLE);
                        // Showing makes the button visible and bounces it to full scale over 100
                        // ms.
                        backToBottom.animate().scaleX(1).scaleY(1).setDuration(100).setInterpolator(new BounceInterpolator()).start();
                        backToBottomVisible = true;
                    }
                } else {
                    if (backToBottomVisible) {

                        View backToBottom = findViewById(R.id.chatlogBackToBottom);

                        // Hiding shrinks the button to half scale over 100 ms and only then sets
                        // it to GONE, so the next show starts from half scale.
                        ViewPropertyAnimator viewPropertyAnimator = backToBottom.animate().scaleX(.5f).scaleY(.5f).setDuration(100).setInterpolator(new BounceInterpolator());
                        viewPropertyAnimator.withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                backToBottom.setVisibility(View.GONE);
                            }
                        });
                        viewPropertyAnimator.start();
                        backToBottomVisible = false;
                    }
                }
            }
        });
    }

    public void setupBackToBottom() {
        findViewById(R.id.chatlogBackToBottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the bottom of the reversed list.
                conversationsRV.scrollToPosition(0);
            }
        });
    }


    /**
     * setupToolbar and setupConversationList must come before makeRequest, because makeRequest and
     * showShimmer use the views they store. getExtras must come first so the conversation id is
     * set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_chatlog);

        getExtras();
        setupToolbar();
        setupConversationList();
        setupMenuButton();
        makeRequest();

    }


    /**
     * Opens the notification permission sheet when its own check says so; this runs on every
     * resume.
     */
    public void showNotificationPermissionSheet() {
        if (NotificationPermissionBottomSheet.shouldShow(this))
            DialogFragmentUtils.showDialog(this, NotificationPermissionBottomSheet::new);
    }

    /**
     * Writes the bytes to a new media file through a Sentry-instrumented stream and returns a
     * content URI from FileProvider for the app's file provider authority. Any exception is
     * printed and gives null.
     */
    private Uri saveImageToFile(byte[] imageCompressed) {
        try {
            File pictureFile = FenradexApplication.getInstance().getOutputMediaFile();

            FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(pictureFile), pictureFile);

            fos.write(imageCompressed);
            fos.close();
            return FileProvider.getUriForFile(this, "com.fenradex.file_provider", pictureFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the verification screen with the message or image that was waiting to be sent. The
     * image is saved to a file first and passed as a URI, and the result comes back in
     * onActivityResult under verificationRequestCode.
     */
    @Override
    public void onSmsVerificationNeeded(String message, byte[] imageCompressed) {
        Intent i = new Intent(this, VerifyUserActivity.class);
        if (message != null) i.putExtra("message", message);

        // If saving fails, the imageUri extra is still added, with a null value.
        if (imageCompressed != null) i.putExtra("imageUri", saveImageToFile(imageCompressed));

        startActivityForResult(i, verificationRequestCode);

    }

    /**
     * Reads the whole URI content in 1024-byte chunks, so a 2500-byte image is read as 1024, 1024
     * and 452 bytes before read returns -1. An IOException is logged and gives null, and errors on
     * close are ignored.
     */
    private byte[] getBytes(Uri uri) {
        InputStream iStream = null;
        try {
            iStream = getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            while ((len = iStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        } catch (IOException e) {
            FenradexLogger.INSTANCE.capture(e);
            return null;
        } finally {
            if (iStream != null) {
                try {
                    iStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The image helper sees every result first. For a successful verification result, a returned
     * message is resent in preference to a returned image. An image is resent only when its bytes
     * could be read back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (imageUploadHelper != null) imageUploadHelper.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == verificationRequestCode && intent != null) {
            if (intent.hasExtra("message")) {
                String message = intent.getStringExtra("message");
                chatLogDataManager.newMessage(message);
            } else if (intent.hasExtra("imageUri")) {
                Uri imageUri = intent.getParcelableExtra("imageUri");
                byte[] compressedImage = getBytes(imageUri);
                if (compressedImage != null){
                    chatLogDataManager.newImage(compressedImage);
                }
            }
        }
    }

    /**
     * Permission results are forwarded so the image helper can continue picking after the user
     * answers its permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (imageUploadHelper != null)
            imageUploadHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
