/*
 * Process-wide store for user session, device, consent, push and store item values, each kept
 * under a fixed key through a SecureSharedPreferences wrapper around the private NBASE_GAME
 * preferences. The first getInstance call creates the single object. Socket.setup reads the user
 * API token from here for its connection query. Strings that were never set read as "" and flags
 * read as false.
 */
package com.syrirel.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private static final String SHARED_NAME = "NBASE_GAME";

    private static SharedPref instance;

    private SharedPreferences prefs;
    /**
     * Every getter and setter goes through this wrapper; only clear uses prefs directly.
     */
    private SecureSharedPreferences secureSharedPreferences;

    private SharedPref(Context context) {
        prefs = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        secureSharedPreferences = SecureSharedPreferences.Companion.wrap(prefs);
    }

    /**
     * Synchronized so that concurrent first calls still create one object. The first call's
     * context decides the preferences, later contexts are ignored, and a null first context throws
     * from the constructor.
     */
    public static synchronized SharedPref getInstance(Context context) {
        if (instance == null)
            instance = new SharedPref(context);

        return instance;
    }

    /**
     * Socket.setup places this value in its connection query, so it should be set before the chat
     * socket is configured.
     */
    public void setUserApiToken(String value) {
        secureSharedPreferences.put("USER_API_TOKEN", value);
    }

    public String getUserApiToken() {
        return secureSharedPreferences.get("USER_API_TOKEN", "");
    }

    public void setUserMemberId(String value) {
        secureSharedPreferences.put("USER_MEMBER_ID", value);
    }

    public String getUserMemberId() {
        return secureSharedPreferences.get("USER_MEMBER_ID", "");
    }

    public void setStoreId(String value) {
        secureSharedPreferences.put("STORE_ID", value);
    }

    public String getStoreId() {
        return secureSharedPreferences.get("STORE_ID", "");
    }

    public void setLastLogin(String value) {
        secureSharedPreferences.put("LAST_LOGIN", value);
    }

    public String getLastLogin() {
        return secureSharedPreferences.get("LAST_LOGIN", "");
    }

    public void setFcmToken(String value) {
        secureSharedPreferences.put("FCM_TOKEN", value);
    }

    public String getFcmToken() {
        return secureSharedPreferences.get("FCM_TOKEN", "");
    }

    public void setAdId(String value) {
        secureSharedPreferences.put("USER_ADID", value);
    }

    public String getAdId() {
        return secureSharedPreferences.get("USER_ADID", "");
    }

    public void setNetwork(String value) {
        secureSharedPreferences.put("USER_NETWORK", value);
    }

    public String getNetwork() {
        return secureSharedPreferences.get("USER_NETWORK", "");
    }

    public void setDeviceModel(String value) {
        secureSharedPreferences.put("USER_DEVICE_MODEL", value);
    }

    public String getDeviceModel() {
        return secureSharedPreferences.get("USER_DEVICE_MODEL", "");
    }

    /**
     * Flags are stored as Boolean; an unset one reads as false, so push and agreement settings
     * count as off until written.
     */
    public void setPush(Boolean value) {
        secureSharedPreferences.put("USER_PUSH", value);
    }

    public Boolean getPush() {
        return secureSharedPreferences.get("USER_PUSH", false);
    }

    public void setPushNight(Boolean value) {
        secureSharedPreferences.put("USER_PUSH_NIGHT", value);
    }

    public Boolean getPushNight() {
        return secureSharedPreferences.get("USER_PUSH_NIGHT", false);
    }

    public void setPushAd(Boolean value) {
        secureSharedPreferences.put("USER_PUSH_AD", value);
    }

    public Boolean getPushAd() {
        return secureSharedPreferences.get("USER_PUSH_AD", false);
    }

    public void setAgreeTerm(Boolean value) {
        secureSharedPreferences.put("USER_AGREE_TERM", value);
    }

    public Boolean getAgreeTerm() {
        return secureSharedPreferences.get("USER_AGREE_TERM", false);
    }

    public void setAgreeTermPrivacy(Boolean value) {
        secureSharedPreferences.put("USER_AGREE_TERM_PRIVACY", value);
    }

    public Boolean getAgreeTermPrivacy() {
        return secureSharedPreferences.get("USER_AGREE_TERM_PRIVACY", false);
    }

    /**
     * The GDPR agreement is a string rather than a flag, so its unset value is "" rather than
     * false.
     */
    public void setAgreeGdpr(String value) {
        secureSharedPreferences.put("USER_AGREE_GDPR", value);
    }

    public String getAgreeGdpr() {
        return secureSharedPreferences.get("USER_AGREE_GDPR", "");
    }

    /**
     * Item data for each store lives under its own key, so updating the Google items leaves the
     * ONE and Galaxy entries untouched.
     */
    public void setGoogleItems(String value) {
        secureSharedPreferences.put("MARKET_IAP_ITEMS_GOOGLE", value);
    }

    public String getGoogleItems() {
        return secureSharedPreferences.get("MARKET_IAP_ITEMS_GOOGLE", "");
    }

    public void setOneItems(String value) {
        secureSharedPreferences.put("MARKET_IAP_ITEMS_ONE", value);
    }

    public String getOneItems() {
        return secureSharedPreferences.get("MARKET_IAP_ITEMS_ONE", "");
    }

    public void setGalaxyItems(String value) {
        secureSharedPreferences.put("MARKET_IAP_ITEMS_GALAXY", value);
    }

    public String getGalaxyItems() {
        return secureSharedPreferences.get("MARKET_IAP_ITEMS_GALAXY", "");
    }

    /**
     * Removes every key from the underlying NBASE_GAME preferences, with the disk write done later
     * by apply. The singleton stays alive, and Locale's saved language, kept in the default
     * preferences, is not affected.
     */
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }
}
