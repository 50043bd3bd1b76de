package com.fenradex.others;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

import com.fenradex.MainActivity;
import com.fenradex.R;
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity;
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity;
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity;
import com.fenradex.controller.messages.chatLog.ChatLog;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.controller.order.orderList.OrderListActivity;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.others.model.entity.enums.PushNotificationLandingType;
import com.fenradex.others.model.entity.enums.PushNotificationPushType;
import com.fenradex.others.model.entity.notification.PushNotificationModel;
import com.fenradex.others.ui.FragmentContainerActivity;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.exceptions.MissingLandingScreenException;
import com.fenradex.util.extension.CommonUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import unnamed.NotificationChannelFactory;

/**
 * Receives Firebase data messages and turns each into a system notification whose tap opens a
 * two-screen stack, and posts every new device token to the backend device endpoint.
 */
public class FenradexFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FenradexFirebaseMsgService";


    /**
     * Parses the JSON payload into a PushNotificationModel, picks a target screen from
     * landing_screen, and posts a notification only when a target Intent was built; parsing or
     * number errors propagate to onMessageReceived, which logs them.
     */
    private void sendNotification(String messageBody) {
        PushNotificationModel model = new GsonHelper().Create().fromJson(messageBody, PushNotificationModel.class);
        // The badge count is stored before the landing check, so it is updated even when no
        // notification is shown.
        PerstntSharedPref.setNotificationCount(model.aps.badge);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Only the exact name "ka-ching.caf" swaps in the bundled raw sound; a null or any other
        // value keeps the system default notification sound.
        if(model.aps.sound != null) {
            if (model.aps.sound.equals("ka-ching.caf")) {
                defaultSoundUri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.ka_ching);
            }
        }
        // The channel ID here must match the one created further down on Android O and later, or
        // the notification is posted to a channel that does not exist.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "FENRADEX-CHANNEL-ID")
                        .setSmallIcon(R.drawable.fenradex_notification_ic)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(model.aps.alert))
                        .setContentText(model.aps.alert)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(NotificationCompat.PRIORITY_MAX);


        // Stays null unless a case wants a custom bottom screen; it is then filled with a plain
        // MainActivity before the stack is built.
        Intent mainPush = null;

        // A payload without a landing screen is logged with its raw body and dropped before
        // anything is shown.
        if(model.landing_screen == null){
            FenradexLogger.INSTANCE.capture(
                    new MissingLandingScreenException("model.landing_screen is null!!! -> messageBody: " + messageBody),
                    Collections.singletonMap("messageBody", messageBody),
                    Collections.emptyMap()
            );
            return;
        }

        // Any case that leaves this null, such as the default branch or a help conversation
        // already on screen, ends with no notification posted.
        Intent push = null;
        switch (model.landing_screen){
            case none:
            case home:
                push = new Intent(this, MainActivity.class);
                 break;
            case profile:
                push = new Intent(this, ProfileRemakeActivity.class);
                push.putExtra("profileId",model.profile_id);
                 break;
            case notifications:
                 push = new Intent(this, MainActivity.class);
                 push.putExtra("isNotificationsTabActive", true);
                 break;
            case product:
                push = new Intent(this, ProductPage.class);
                push.putExtra("productId",model.pid);
                push.putExtra("productUId",model.puid);
                break;
            case campaign:
                push = new Intent(this, FragmentContainerActivity.class);
                push.putExtra("title",model.aps.alert);
                // Concatenating with an empty string sends the campaign id as a String extra,
                // whatever its field type.
                push.putExtra("campId",""+model.camp_id);
                break;
            // Both cases start from the category id; sub_category also parses sub_cat_id into the
            // list, e.g. cat_id "12" and sub_cat_id "34" give a CAT filter on 12 with
            // subcategories [34], while category alone gives selectedCat(12). A non-numeric id
            // throws NumberFormatException.
            case sub_category:
            case category:
                ArrayList<Integer> p=new ArrayList<>();
                if(model.landing_screen == PushNotificationLandingType.sub_category){
                    p.add(Integer.parseInt(model.sub_cat_id));
                }
                ExploreRemakeSearchSelectedFilters filters= p.isEmpty() ? ExploreRemakeSearchSelectedFilters.selectedCat(Integer.parseInt(model.cat_id)) :
                        new ExploreRemakeSearchSelectedFilters(ExploreRemakeSearchSelectedFilters.SearchCategoryType.CAT, Integer.parseInt(model.cat_id), null, null, p,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                push = new Intent(this, ExploreRemakeProductActivity.class);
                push.putExtra("preSelectedFilters",filters);
                break;
            case add_item:
                // The remote config flag chooses which listing screen opens.
                if(FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)){
                    push =new Intent(this, NewProductRemakeActivity.class);
                }else{
                    push =new Intent(this, NewProduct.class);
                }
                 break;
            case web:
                push = new Intent(this, WebViewActivity2.class);
                push.putExtra("url",model.url);
                 break;
            case celebrity_list:
                push=new Intent(this, CelebrityFenradexActivity.class);
                break;
            case orders:
            case order_details:
                push = new Intent(this, OrderListActivity.class);
                break;
            case chat_log:
                // Defaults to true so that, if the running activity cannot be found and
                // getRunningActivity throws, the notification is still shown.
                boolean shouldOpenChatLog = true;
                try {
                    Activity currentActivity = getRunningActivity();
                    boolean isAnotherConversation = true;
                    // The foreground chat counts as another conversation unless its data chain is
                    // fully present and its conversation id equals the pushed one; only an exact
                    // match suppresses the notification.
                    if(currentActivity instanceof ChatLog){
                        ChatLog currentlyOpenChatLog = (ChatLog) currentActivity;
                        isAnotherConversation = (currentlyOpenChatLog.chatLogDataManager == null ||
                                currentlyOpenChatLog.chatLogDataManager.chatLogDataModel == null ||
                                currentlyOpenChatLog.chatLogDataManager.chatLogDataModel.getConversationId() == null ||
                                !currentlyOpenChatLog.chatLogDataManager.chatLogDataModel.getConversationId().equals(model.conversation_id));
                    }

                    // When the main screen is in front and the push is a new message, its message
                    // counter is refreshed on the UI thread, and the notification is still built
                    // because isAnotherConversation stays true.
                    if(currentActivity instanceof MainActivity && model.push_type == PushNotificationPushType.new_message){
                        MainActivity currentlyOpenMainActivity = (MainActivity) currentActivity;
                        currentlyOpenMainActivity.runOnUiThread(() -> currentlyOpenMainActivity.getMessageCount());
                    }

                    shouldOpenChatLog = isAnotherConversation;
                } catch (Exception e){
                    // ignore
                }
                // When suppressed, both push and mainPush stay null, so nothing is posted for a
                // message in the chat already open.
                if (shouldOpenChatLog) {
                    mainPush = new Intent(this, MainActivity.class);
                    mainPush.putExtra("isMessagesTabActive", true);
                    push = new Intent(this, ChatLog.class);
                    push.putExtra("conversationId", model.conversation_id);
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                }
                break;
            // If the same help conversation is already in front, it is told about the new message,
            // and the break leaves the switch with push still null, so no notification is posted.
            case help_conversation:
                try {
                    Activity currentActivity = getRunningActivity();
                    if (currentActivity instanceof HelpCenterChatLogActivity) {
                        HelpCenterChatLogActivity currentHelpConversationScreen = (HelpCenterChatLogActivity) currentActivity;
                        String currentHelpConversationId = currentHelpConversationScreen.getConversationId();
                        if (currentHelpConversationId != null && currentHelpConversationId.equals(model.conversation_id)) {
                            currentHelpConversationScreen.onNewMessageFromPush();
                            break;
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
                // Reached when another screen is in front, when the ids differ, or when the
                // foreground lookup throws.
                push = new Intent(this, HelpCenterChatLogActivity.class);
                HelpCenterChatLogActivity.ConversationInfo conversationInfo = new HelpCenterChatLogActivity.ConversationInfo(model.conversation_id, model.new_message_title, model.avatar);
                // start an existing conversation
                push.putExtra("conversationType", HelpCenterChatLogActivity.ConversationType.EXISTING);
                push.putExtra("conversationInfo", conversationInfo);
                break;
            // Landing types without a case are logged; push stays null, so no notification is
            // posted.
            default:
                 FenradexLogger.INSTANCE.capture(
                         new MissingLandingScreenException("model.landing_screen (" + model.landing_screen + ") is not handled -> messageBody: " + messageBody),
                         Collections.singletonMap("messageBody", messageBody),
                         Collections.emptyMap()
                 );
        }


        if(push != null){

            // The target screen is always stacked over MainActivity, so pressing back from it
            // returns to the main screen.
            if(mainPush == null){
                // Push notifications has to have a main and the second push
                mainPush = new Intent(this, MainActivity.class);
            }
            // The flag goes on the first Intent of the stack, because the service starts
            // activities from outside any existing activity task.
            mainPush.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // set random request code for prevent collision among stacks
            int requestCode = new Random().nextInt(88888888) + 11111111;
            // The array is launched as a stack with push on top of mainPush; from Android S on, a
            // mutability flag is required, so FLAG_MUTABLE is passed there and FLAG_ONE_SHOT on
            // older versions.
            PendingIntent pendingIntent = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ?
                    PendingIntent.getActivities(this, requestCode, new Intent[]{mainPush, push}, PendingIntent.FLAG_MUTABLE):
                    PendingIntent.getActivities(this, requestCode, new Intent[]{mainPush, push}, PendingIntent.FLAG_ONE_SHOT);

            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O; creating a channel whose ID already exists does
            // not add a duplicate, so this runs on every notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = NotificationChannelFactory.create(
                        "FENRADEX-CHANNEL-ID",
                        "MARKETPLACE",
                        NotificationManager.IMPORTANCE_HIGH
                );
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            if (notificationManager != null) {
                // push_id is the notification id, so a later push with the same id replaces the
                // earlier notification instead of adding a new one.
                notificationManager.notify(model.push_id, notificationBuilder.build());
            }
        }
    }

    /**
     * Sends the token with device details to the device-add endpoint; the request is built and
     * executed without waiting for its result.
     */
    private void sendRegistrationToServer(String token) {
        String version = null;

        // If the package lookup fails, version stays null and is sent that way.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        Request request = new Request("https://api.marketplace.example/V1.1/device/add");

        request.addPostData("deviceToken", token);
        request.addPostData("platform", "android");
        request.addPostData("deviceName", CommonUtils.getDeviceName());
        request.addPostData("model", Build.MODEL);
        request.addPostData("appVersion", version);
        request.addPostData("systemVersion", Build.VERSION.CODENAME);
        request.addPostData("isFcm", "true");

        // Both callbacks have empty bodies, so nothing happens after the request, whether it
        // succeeds or fails.
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
            }

            @Override
            public void onFail(String message, boolean internetConnectivity) {
            }
        });
    }


    /**
     * Uses reflection on the framework's ActivityThread to read its private activity map and
     * return the first record whose paused field is false, taken as the activity in front. Any
     * reflection failure is rethrown as a RuntimeException, and one is also thrown when every
     * record is paused, so callers must catch.
     */
    public Activity getRunningActivity() {
        try
        {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            ArrayMap activities = (ArrayMap) activitiesField.get(activityThread);
            // The map's values are activity records, not activities, so each record's own paused
            // and activity fields are read by reflection.
            for(Object activityRecord : activities.values())
            {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord))
                {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        throw new RuntimeException("Didn't find the running activity");
    }


    /**
     * Only messages that carry a data map are handled; messages with an empty data map are ignored
     * here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            try {
                // The JSON payload is expected under the "data" key; any failure while building
                // the notification is logged with the whole data map and not rethrown.
                sendNotification(data.get("data"));
            } catch (Exception e) {
                FenradexLogger.INSTANCE.capture(
                        new RuntimeException("Push notification error", e),
                        Collections.singletonMap("data", data),
                        Collections.emptyMap()
                );
            }
        }
    }


    /**
     * Called whenever Firebase issues a new token, so the backend receives each fresh token.
     */
    @Override
    public void onNewToken(String s) {
        sendRegistrationToServer(s);
    }
}
