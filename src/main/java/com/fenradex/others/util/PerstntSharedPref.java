/*
 * Keeps app state in one private Android SharedPreferences file: session tokens, user identity,
 * cached string payloads, timestamps, counters and flags. The file is opened lazily and held in
 * one static handle that every caller shares. Each public accessor calls initPref first, then a
 * private typed helper. Read helpers return a fixed default when a key is absent. Write helpers
 * use a fresh Editor and commit one key at a time. clear resets only the session-related keys.
 */
package com.fenradex.others.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.fenradex.FenradexApplication;
import com.fenradex.library.logger.FenradexLogger;

public class PerstntSharedPref {
   /**
    * Name of the preferences file opened in initPref. The key constants below are matched by
    * literal strings inside the accessors, so editing a constant alone does not move where data is
    * stored.
    */
   private static final String PREFS_NAME = "GARSROPS";
   private static final String ACCESS_TOKEN = "AUTH_TOKEN";
   private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
   private static final String USER_ID = "USER_ID";
   private static final String USER_NAME = "USER_NAME";
   private static final String IS_INSTALLED = "IS_INSTALLED";
   private static final String LOCAL_EXPLORE_DATA = "LOCAL_EXPLORE_DATA";
   private static final String LOCAL_EXPLORE_DATA_TIME = "LOCAL_EXPLORE_DATA_TIME";
   private static final String LOCAL_PROFILE_DATA = "LOCAL_PROFILE_DATA";
   private static final String FENRADEX_MODE = "FENRADEX_MODE";
   private static final String CHATLOG_BUBBLES_ARRAY = "CHATLOG_BUBBLES_ARRAY";
   private static final String USER_MODE_ARRAY = "USER_MODE_ARRAY";
   /**
    * The stored key is this exact string value, not the constant's name; getFacebookId and
    * setFacebookId use the same literal.
    */
   private static final String FACEBOOK_ID = "FAECBOOK_ID";
   private static final String GOOGLE_ADID = "GOOGLE_ADID";
   private static final String MESSAGES_POLICY_CONFIRMED = "MESSAGES_POLICY_CONFIRMED";
   private static final String RATE_ACTIVITY_SHOWED = "RATE_ACTIVITY_SHOWED";
   private static final String SEARCH_IMAGE_ANIMATION_COMPLETED = "SEARCH_IMAGE_ANIMATION_COMPLETED";
   private static final String USERNAME_REQUIRED = "USERNAME_REQUIRED";
   private static final String BASKET_COUNT = "BASKET_COUNT";
   private static final String NOTIFICATION_COUNT = "NOTIFICATION_COUNT";
   private static final String IN_APP_MESSAGE_LAST_FETCH_TIME = "IN_APP_MESSAGE_LAST_FETCH_TIME";
   private static final String APP_INSTALL_TIME = "APP_INSTALL_TIME";
   private static final String NOTIFICATION_PERMISSION_POPUP_TS = "NOTIFICATION_PERMISSION_POPUP_TS";
   private static final String NEW_PRODUCT_UI_DATA = "NEW_PRODUCT_UI_DATA";
   private static final String BOOST_INFORMATION_DISPLAY_COUNT = "BOOST_INFORMATION_DISPLAY_COUNT";
   private static final String UTM_ATTR_ID = "UTM_ATTR_ID";
   private static final String FAVORITE_BRAND_UPDATE_REQUIRED = "FAVORITE_BRAND_UPDATE_REQUIRED";
   /**
    * Shared, lazily created handle; null until the first public accessor runs initPref.
    */
   private static SharedPreferences _sharedPreferences = null;

   /**
    * Tokens, username and user id are written as null, which removes those keys, so afterwards
    * hasToken() is false and getUserId() returns "0". The last fetch time becomes -1, the same
    * value getLong gives when absent. Cached explore/profile data and other flags are left
    * untouched.
    */
   public static void clear() {
      setAccessToken(null);
      setRefreshToken(null);
      setUsername(null);
      setUserId(null);
      setUsernameRequired(true);
      setMessagesPolicyConfirmed(false);
      setNotificationCount(1);
      setInAppMessageLastFetchTime(-1L);
   }

   /**
    * Returns null when no token is stored.
    */
   public static String getAccessToken() {
      initPref();
      return getString("AUTH_TOKEN");
   }

   /**
    * Boxed result; -1 when the key was never written.
    */
   public static Long getAppInstallTime() {
      initPref();
      return getLong("APP_INSTALL_TIME");
   }

   /**
    * 0 when no count has been stored.
    */
   public static int getBasketCount() {
      initPref();
      return getInt("BASKET_COUNT");
   }

   /**
    * Default false, so every boolean getter reports false for a key never written.
    */
   private static boolean getBoolean(String key) {
      return _sharedPreferences.getBoolean(key, false);
   }

   public static int getBoostInformationDisplayCount() {
      initPref();
      return getInt("BOOST_INFORMATION_DISPLAY_COUNT");
   }

   public static String getChatLogBubblesArray() {
      initPref();
      return getString("CHATLOG_BUBBLES_ARRAY");
   }

   /**
    * Each call returns a new Editor; setters commit immediately, so there is no batching across
    * keys.
    */
   private static Editor getEditor() {
      return _sharedPreferences.edit();
   }

   public static String getFacebookId() {
      initPref();
      return getString("FAECBOOK_ID");
   }

   public static String getFenradexMode() {
      initPref();
      return getString("FENRADEX_MODE");
   }

   public static boolean getFavoriteBrandUpdateRequired() {
      initPref();
      return getBoolean("FAVORITE_BRAND_UPDATE_REQUIRED");
   }

   /**
    * Maps a missing id to "", so callers never receive null here.
    */
   public static String getGoogleAdid() {
      initPref();
      String adid = getString("GOOGLE_ADID");
      return adid == null ? "" : adid;
   }

   /**
    * -1 both before the first write and after clear(), which explicitly writes -1.
    */
   public static long getInAppMessageLastFetchTime() {
      initPref();
      return getLong("IN_APP_MESSAGE_LAST_FETCH_TIME");
   }

   /**
    * Default 0 for absent int keys.
    */
   private static int getInt(String key) {
      return _sharedPreferences.getInt(key, 0);
   }

   public static String getLocalExploreData() {
      initPref();
      return getString("LOCAL_EXPLORE_DATA");
   }

   public static long getLocalExploreDataTime() {
      initPref();
      return getLong("LOCAL_EXPLORE_DATA_TIME");
   }

   public static String getLocalProfileData() {
      initPref();
      return getString("LOCAL_PROFILE_DATA");
   }

   /**
    * Default -1; a stored -1 and an absent key read the same.
    */
   private static long getLong(String key) {
      return _sharedPreferences.getLong(key, -1L);
   }

   public static Boolean getMessagesPolicyConfirmed() {
      initPref();
      return getBoolean("MESSAGES_POLICY_CONFIRMED");
   }

   public static String getNewProductUiData() {
      initPref();
      return getString("NEW_PRODUCT_UI_DATA");
   }

   public static int getNotificationCount() {
      initPref();
      return getInt("NOTIFICATION_COUNT");
   }

   public static Long getNotificationPermissionPopupTs() {
      initPref();
      return getLong("NOTIFICATION_PERMISSION_POPUP_TS");
   }

   public static Boolean getRateActivityShowed() {
      initPref();
      return getBoolean("RATE_ACTIVITY_SHOWED");
   }

   public static String getRefreshToken() {
      initPref();
      return getString("REFRESH_TOKEN");
   }

   /**
    * Default null, which every String getter passes through except getGoogleAdid and getUserId.
    */
   private static String getString(String key) {
      return _sharedPreferences.getString(key, null);
   }

   /**
    * The session token under the AUTH_TOKEN key, the one getAccessToken reads.
    */
   public static String getToken() {
      initPref();
      return getString("AUTH_TOKEN");
   }

   /**
    * Falls back to the string "0" when absent, e.g. after clear() removed USER_ID.
    */
   public static String getUserId() {
      initPref();
      String id = getString("USER_ID");
      return id == null ? "0" : id;
   }

   public static String getUserModesArray() {
      initPref();
      return getString("USER_MODE_ARRAY");
   }

   public static String getUsername() {
      initPref();
      return getString("USER_NAME");
   }

   public static boolean getUsernameRequired() {
      initPref();
      return getBoolean("USERNAME_REQUIRED");
   }

   public static String getUtmAttributionId() {
      initPref();
      return getString("UTM_ATTR_ID");
   }

   /**
    * Tests presence only; a key written with a null String has been removed, so this reads false.
    */
   private static boolean has(String key) {
      return _sharedPreferences.contains(key);
   }

   /**
    * True whenever AUTH_TOKEN exists, whatever its value; getAccessToken can still be used to read
    * it.
    */
   public static boolean hasToken() {
      initPref();
      return has("AUTH_TOKEN");
   }

   /**
    * Every public accessor calls this first. The private helpers read the field directly and would
    * throw a NullPointerException if it had not been set.
    */
   private static void initPref() {
      // First caller opens the file from the application instance; later calls reuse the cached
      // handle.
      if (_sharedPreferences == null) {
         _sharedPreferences = FenradexApplication.getInstance().getSharedPreferences("GARSROPS", Context.MODE_PRIVATE);
      }

   }

   public static Boolean isInstalled() {
      initPref();
      return getBoolean("IS_INSTALLED");
   }

   public static boolean isSearchImageAnimationCompleted() {
      initPref();
      return getBoolean("SEARCH_IMAGE_ANIMATION_COMPLETED");
   }

   /**
    * Compares against the currently stored token before overwriting. Example: stored "abc", new
    * "abc" → an exception is built, caught and passed to the logger, then "abc" is written again
    * anyway. A null new token never matches, so clear() does not trigger the report.
    */
   public static void setAccessToken(String token) {
      initPref();
      String accessToken = getAccessToken();
      if (accessToken != null && accessToken.equals(token)) {
         try {
            throw new RuntimeException("New access token is the same as the old one.");
         } catch (Exception e) {
            FenradexLogger.INSTANCE.capture(e);
         }
      }

      setString("AUTH_TOKEN", token);
   }

   /**
    * The Long is unboxed when passed to setLong, so a null time throws NullPointerException.
    */
   public static void setAppInstallTime(Long time) {
      initPref();
      setLong("APP_INSTALL_TIME", time);
   }

   public static void setBasketCount(int count) {
      initPref();
      setInt("BASKET_COUNT", count);
   }

   /**
    * commit writes synchronously on the calling thread before returning.
    */
   private static void setBoolean(String key, boolean value) {
      Editor editor = getEditor();
      editor.putBoolean(key, value);
      editor.commit();
   }

   /**
    * Stores whatever count the caller passes; no increment is done here.
    */
   public static void setBoostInformationDisplayCount(int number) {
      initPref();
      setInt("BOOST_INFORMATION_DISPLAY_COUNT", number);
   }

   public static void setChatLogBubblesArray(String value) {
      initPref();
      setString("CHATLOG_BUBBLES_ARRAY", value);
   }

   public static void setFacebookId(String value) {
      initPref();
      setString("FAECBOOK_ID", value);
   }

   public static void setFenradexMode(String value) {
      initPref();
      setString("FENRADEX_MODE", value);
   }

   /**
    * Read back by getFavoriteBrandUpdateRequired, which defaults to false.
    */
   public static void setFavoriteBrandUpdateRequired(boolean value) {
      initPref();
      setBoolean("FAVORITE_BRAND_UPDATE_REQUIRED", value);
   }

   public static void setGoogleAdid(String value) {
      initPref();
      setString("GOOGLE_ADID", value);
   }

   public static void setInAppMessageLastFetchTime(long lastFetchTime) {
      initPref();
      setLong("IN_APP_MESSAGE_LAST_FETCH_TIME", lastFetchTime);
   }

   public static void setInstalled(boolean value) {
      initPref();
      setBoolean("IS_INSTALLED", value);
   }

   /**
    * Same immediate commit as the other typed setters.
    */
   private static void setInt(String key, int value) {
      Editor editor = getEditor();
      editor.putInt(key, value);
      editor.commit();
   }

   public static void setLocalExploreData(String value) {
      initPref();
      setString("LOCAL_EXPLORE_DATA", value);
   }

   /**
    * Paired with getLocalExploreData; the caller stores the payload and its time in two separate
    * commits.
    */
   public static void setLocalExploreDataTime(long milis) {
      initPref();
      setLong("LOCAL_EXPLORE_DATA_TIME", milis);
   }

   public static void setLocalProfileData(String value) {
      initPref();
      setString("LOCAL_PROFILE_DATA", value);
   }

   /**
    * Synchronous commit of a primitive long; boxed callers must unbox first.
    */
   private static void setLong(String key, long value) {
      Editor editor = getEditor();
      editor.putLong(key, value);
      editor.commit();
   }

   public static void setMessagesPolicyConfirmed(boolean value) {
      initPref();
      setBoolean("MESSAGES_POLICY_CONFIRMED", value);
   }

   public static void setNewProductUiData(String newProductUiData) {
      initPref();
      setString("NEW_PRODUCT_UI_DATA", newProductUiData);
   }

   /**
    * clear() sets this to 1, not 0, so a reset session reads 1.
    */
   public static void setNotificationCount(int notificationCount) {
      initPref();
      setInt("NOTIFICATION_COUNT", notificationCount);
   }

   /**
    * Unboxed on the way to setLong; passing null throws NullPointerException.
    */
   public static void setNotificationPermissionPopupTs(Long value) {
      initPref();
      setLong("NOTIFICATION_PERMISSION_POPUP_TS", value);
   }

   public static void setRateActivityShowed(boolean value) {
      initPref();
      setBoolean("RATE_ACTIVITY_SHOWED", value);
   }

   /**
    * A null token removes REFRESH_TOKEN, as clear() does.
    */
   public static void setRefreshToken(String token) {
      initPref();
      setString("REFRESH_TOKEN", token);
   }

   public static void setSearchImageAnimationCompleted(boolean value) {
      initPref();
      setBoolean("SEARCH_IMAGE_ANIMATION_COMPLETED", value);
   }

   /**
    * A null value removes the key entirely instead of storing an empty string.
    */
   private static void setString(String key, String value) {
      Editor editor = getEditor();
      editor.putString(key, value);
      editor.commit();
   }

   /**
    * Writes the session token under AUTH_TOKEN; null removes it, so hasToken() is false afterwards.
    */
   public static void setToken(String token) {
      initPref();
      setString("AUTH_TOKEN", token);
   }

   /**
    * getUserId substitutes "0" when this is set to null.
    */
   public static void setUserId(String value) {
      initPref();
      setString("USER_ID", value);
   }

   public static void setUserModesArray(String value) {
      initPref();
      setString("USER_MODE_ARRAY", value);
   }

   public static void setUsername(String value) {
      initPref();
      setString("USER_NAME", value);
   }

   /**
    * clear() resets this to true; the getter's default when absent is false.
    */
   public static void setUsernameRequired(boolean value) {
      initPref();
      setBoolean("USERNAME_REQUIRED", value);
   }

   /**
    * Read back unchanged by getUtmAttributionId, null when absent.
    */
   public static void setUtmAttributionId(String value) {
      initPref();
      setString("UTM_ATTR_ID", value);
   }
}
