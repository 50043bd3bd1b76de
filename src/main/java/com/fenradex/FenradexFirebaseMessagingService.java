/*
 * Receives Firebase Cloud Messaging data messages and turns each into a system notification whose
 * tap opens a screen chosen by the payload. The "data" entry is parsed into a
 * PushNotificationModel, the badge count is stored, and the landing screen picks a target intent
 * that is placed above a MainActivity back stack. For chat pushes, a reflective lookup of the
 * foreground activity lets the service skip the notification when that conversation is already
 * open. When the token changes, device details are posted to the add-device endpoint and the
 * response is ignored.
 */
package com.fenradex;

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

import com.fenradex.cnf.Endpoints;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.controller.messages.chatLog.ChatLog;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.model.entity.enums.PushNotificationPushType;
import com.fenradex.model.entity.enums.UserFilterType;
import com.fenradex.model.entity.notification.PushNotificationModel;
import com.fenradex.others.ui.FragmentContainerActivity;
import com.fenradex.MainActivity;
import com.fenradex.ui.OrderDetailActivity;
import com.fenradex.ui.OrdersActivity;
import com.fenradex.ui.fragment.UserListFragment;
import com.fenradex.ui.product.ProductsFragment;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Firebase invokes the two overrides at the end. The other methods here are helpers reached from
 * them.
 */
public class FenradexFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = "FenradexFirebaseMsgService";

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     */
    private void sendNotification(String dataJson) {

        // Every later step reads this one model: aps holds the display fields (badge, sound,
        // alert), and the top-level fields choose and fill in the target screen.
        final PushNotificationModel data = new GsonHelper().Create().fromJson(dataJson, new TypeToken<PushNotificationModel>() { }.getType());


        // The badge is saved before routing, so it is stored even when no notification is posted
        // later.
        PerstntSharedPref.setNotificationCount(data.aps.badge);

        // The default notification sound is used unless aps.sound is exactly "ka-ching.caf". That
        // case-sensitive match switches to the bundled raw resource through an android.resource
        // URI. From Android 8.0 on, the channel's sound applies instead of the builder's.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if(data.aps.sound!=null && data.aps.sound.equals("ka-ching.caf"))
         notification = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kachin);


        // The channel id must match the one created further down. BigTextStyle shows the full
        // alert when expanded, and auto-cancel removes the notification once tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "FENRADEX-CHANNEL-ID")
                .setSmallIcon(R.drawable.fenradex_notification_ic)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(data.aps.alert))
                .setContentText(data.aps.alert)
                .setAutoCancel(true)
                .setSound(notification).setPriority(NotificationCompat.PRIORITY_MAX)
                ;


        // Both intents stay null unless a switch case sets them.
        Intent resultIntent = null;
        Intent backStackIntent = null;


        // The none and home cases fall through to the same MainActivity target.
        switch (data.landing_screen) {
            case none:
            case home:
                resultIntent = new Intent(this, MainActivity.class);
                break;

            case product:
                resultIntent = new Intent(this, ProductPage.class);
                resultIntent.putExtra("productId", data.pid);
                resultIntent.putExtra("productUId", data.puid);
                break;

            case chat_log:
                Boolean showChat = true;
                // getRunningActivity throws when no activity is unpaused or reflection fails. The
                // empty catch keeps showChat true, so the notification is still posted.
                try {
                    Activity runningActivity = getRunningActivity();

                    // Suppression happens only when a foreground ChatLog already shows the same
                    // conversation_id. Each null check guards the next step of the chain.
                    if(runningActivity instanceof ChatLog) {
                        if (((ChatLog)runningActivity).chatLogDataManager!=null &&
                                ((ChatLog)runningActivity).chatLogDataManager.chatLogDataModel!=null &&
                                ((ChatLog)runningActivity).chatLogDataManager.chatLogDataModel.getConversationId()!=null &&
                                        ((ChatLog)runningActivity).chatLogDataManager.chatLogDataModel.getConversationId().equals(data.conversation_id))
                            showChat = false;
                    }


                    // With MainActivity in front, a new_message push also refreshes its message
                    // count; the notification is still posted.
                    if(runningActivity instanceof MainActivity) {
                        if(data.push_type == PushNotificationPushType.new_message)
                            ((MainActivity)runningActivity).getMessageCount();
                    }
                }catch (Exception ex){
                }

                // When showChat is false, resultIntent stays null and the method returns before
                // notifying. Otherwise the back stack opens MainActivity on its messages tab, so
                // Back from ChatLog lands there.
                if(showChat) {
                    backStackIntent = new Intent(this, MainActivity.class);
                    backStackIntent.putExtra("isMessagesTabActive", true);
                    resultIntent = new Intent(this, ChatLog.class);
                    resultIntent.putExtra("conversationId", data.conversation_id);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                }

                break;

            case add_item:
                resultIntent = new Intent(this, NewProduct.class);
                break;


            case campaign:
                resultIntent = new Intent(this, FragmentContainerActivity.class);
                resultIntent.putExtra("fragmentContainerFragmentClassName", ProductsFragment.class.getName());
                resultIntent.putExtra("title", data.aps.alert);
                // Concatenating with "" turns camp_id into a String extra whatever its field type,
                // so the receiver must read a string. transaction_id below is handled the same
                // way.
                resultIntent.putExtra("campId", ""+data.camp_id);
                break;

            case category:
                resultIntent = new Intent(this, CatalogPage.class);
                resultIntent.putExtra("preSelectedCat", data.cat_id);
                break;

            case celebrity_list:
                resultIntent = new Intent(this, FragmentContainerActivity.class);
                resultIntent.putExtra("fragmentContainerFragmentClassName", UserListFragment.class.getName());
                // An enum goes through the Serializable overload of putExtra.
                resultIntent.putExtra("filter", UserFilterType.celebrity);
                resultIntent.putExtra("title", "\u00dcnl\u00fc Dolaplar\u0131");
                break;

            case notifications:
                resultIntent = new Intent(this, MainActivity.class);
                resultIntent.putExtra("isNotificationsTabActive", true);
                break;

            case order_details:
                resultIntent = new Intent(this, OrderDetailActivity.class);
                resultIntent.putExtra("transactionId", ""+data.transaction_id);
                break;

            case orders:
                resultIntent = new Intent(this, OrdersActivity.class);
                break;

            case profile:
                resultIntent = new Intent(this, ProfileRemakeActivity.class);
                resultIntent.putExtra("profileId", data.profile_id);
                break;

            case sub_category:
                List<Object> subCategory = new ArrayList<>();
                subCategory.add(data.sub_cat_id);
                resultIntent = new Intent(this, CatalogPage.class);
                resultIntent.putExtra("preSelectedCat", data.cat_id);
                // Both the category and the subcategory ids are passed, so CatalogPage gets the
                // parent along with the child.
                resultIntent.putExtra("preSelectedSubCat", data.sub_cat_id);
                break;

            case web:
                resultIntent = new Intent(this, WebViewActivity2.class);
                resultIntent.putExtra("url", data.url);
                break;
        }

        // This returns without notifying when the chat case suppressed it or no case matched.
        if(resultIntent==null)
            return;

        // Screens other than chat get a plain MainActivity back stack, so Back from any target
        // returns home.
        if(backStackIntent == null)
            backStackIntent = new Intent(this, MainActivity.class);

        // PendingIntent.getActivities is started from outside an activity, so the first intent in
        // the array must carry FLAG_ACTIVITY_NEW_TASK.
        backStackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The last intent is the screen shown; the earlier one becomes its back stack.
        // FLAG_ONE_SHOT lets the PendingIntent fire only once; Android 12 and later also require a
        // mutability flag.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivities(
                        this,
                        data.push_id,
                        new Intent[]{backStackIntent, resultIntent},
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                );
        // push_id is both the PendingIntent request code and the notification id. Pushes with
        // different ids stay separate, while a repeated id replaces the earlier notification and
        // its pending intent.
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel is recreated on every push. Creating an existing id changes nothing about
        // its importance, and IMPORTANCE_HIGH lets the notification appear as a heads-up banner.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("FENRADEX-CHANNEL-ID", "MARKETPLACE", NotificationManager.IMPORTANCE_HIGH);

            if (mNotifyMgr != null)
                mNotifyMgr.createNotificationChannel(notificationChannel);
        }

        // Builds the notification and issues it.
        if (mNotifyMgr != null)
            mNotifyMgr.notify(data.push_id, mBuilder.build());
    }


    /**
     * Sends the device token to the server.
     */
    private void sendRegistrationToServer(final String token) {

        PackageInfo packageInfo;

        // version stays null if the package lookup fails, and that null is then passed as
        // appVersion.
        String version=null;

        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        Request request = new Request(this, Endpoints.URL_ADD_DEVICE);
        request.addPostData("deviceToken", token);
        request.addPostData("platform", "android");
        request.addPostData("deviceName", getDeviceName());
        request.addPostData("model", Build.MODEL);
        request.addPostData("appVersion", version);
        // CODENAME holds the development codename, which is "REL" on release builds, not the
        // numeric Android version.
        request.addPostData("systemVersion", Build.VERSION.CODENAME);
        request.addPostData("isFcm", "true");

        // Both callbacks are empty, so success and failure are ignored and this class does not
        // retry.
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {
            }

            @Override
            public void onFail(String errorMessage, Boolean internetConnectivity) {
            }
        });
    }

    /**
     * This upper-cases only the first character: "acme" becomes "Acme" and "Acme" is returned
     * unchanged. Null or empty input gives "".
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

    /**
     * This avoids repeating the maker's name. Manufacturer "acme" with model "acme X1" gives "Acme
     * X1", and with model "X1" gives "Acme X1". startsWith is case-sensitive, so "Acme X1" under
     * "acme" gives "Acme Acme X1".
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
     * Reads ActivityThread's internal activity records by reflection and returns the first
     * activity whose paused flag is false. It never returns normally otherwise: every other
     * outcome throws a RuntimeException, which the chat case catches.
     */
    public Activity getRunningActivity(){
        // android.util.ArrayMap, which the cast below needs, exists only from API 19 (KITKAT).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class activityThreadClass = Class.forName("android.app.ActivityThread");
                Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
                Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
                activitiesField.setAccessible(true);
                ArrayMap activities = (ArrayMap) activitiesField.get(activityThread);
                // The first unpaused record in the map's iteration order wins.
                for (Object activityRecord : activities.values()) {
                    Class activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord)) {
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        return (Activity) activityField.get(activityRecord);
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }else{
            throw new RuntimeException("Not Support");
        }
        // This is reached when every record is paused, for example while the app is in the
        // background.
        throw new RuntimeException("Didn't find the running activity");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Only the "data" entry of the data map is read, and messages with an empty data map
            // post nothing.
            sendNotification(remoteMessage.getData().get("data"));
        }
    }

    @Override
    public void onNewToken(String token) {
        // Each new token is re-registered immediately, with no stored copy or retry in this class.
        sendRegistrationToServer(token);
    }
}
