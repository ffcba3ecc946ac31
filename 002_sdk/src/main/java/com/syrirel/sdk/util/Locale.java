/*
 * Saves an app language choice in the default SharedPreferences as a "language" or
 * "language-COUNTRY" string and applies it to a Context's resources. onAttach reads the saved
 * value, falling back to a given locale or the JVM default, and writes it back through setLocale.
 * getResource then reads it again and builds a localized context. Both resource paths also replace
 * the JVM default locale, which getServerLanguage reads to choose the language code sent to the
 * server.
 */
package com.syrirel.sdk.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

public class Locale {

    private static final String TAG = Locale.class.getSimpleName();

    /**
     * Stored in the app's default preferences, not in SharedPref's NBASE_GAME file, so
     * SharedPref.clear leaves the saved language in place.
     */
    private static final String SELECTED_LANGUAGE = "com.syrirel.nbasesdk.util.Locale.Language";
    /**
     * Joins language and country, for example ko and KR give "ko-KR"; getPersistedData splits on
     * the same character.
     */
    public static final String DELIMETER = "-";

    @Deprecated
    public static Context onAttach(Context context) {
        Log.d(TAG, "onAttach");

        // When nothing is saved yet, the JVM default is read and then persisted, so the first call
        // saves the current device locale as the choice.
        java.util.Locale locale = getPersistedData(context, java.util.Locale.getDefault());

        setLocale(context, locale);

        return getResource(context);
    }

    @Deprecated
    public static Context onAttach(Context context, java.util.Locale locale) {
        Log.d(TAG, "onAttach - " + locale.getLanguage() + ", " + locale.getCountry());

        // A saved value wins over the locale passed in, which serves only as the fallback when
        // nothing was saved yet.
        locale = getPersistedData(context, locale);

        setLocale(context, locale);

        return getResource(context);
    }

    @Deprecated
    public static void setLocale(Context context, java.util.Locale locale) {
        Log.d(TAG, "setLocale - " + locale.getLanguage() + ", " + locale.getCountry());

        // Country is appended only when present: en_US becomes "en-US", and a bare fr stays "fr".
        String stringLocale = locale.getLanguage();

        if (!TextUtils.isEmpty(locale.getCountry()))
            stringLocale = stringLocale + DELIMETER + locale.getCountry();

        persist(context, stringLocale);
    }

    @Deprecated
    public static Context getResource(Context context) {
        // From Android N a new context carrying the locale is returned; on earlier versions the
        // given context's resources are changed in place and that same context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return updateResources(context, getPersistedData(context, java.util.Locale.getDefault()));
        else
            return updateResourcesLegacy(context, getPersistedData(context, java.util.Locale.getDefault()));
    }

    public static String getServerLanguage(Context context) {
        // Reads the JVM default locale, which updateResources and updateResourcesLegacy overwrite,
        // so the result follows the last applied choice.
        String language = java.util.Locale.getDefault().getLanguage();

        if (TextUtils.isEmpty(language)) return "en";
        // Chinese maps to a script: no country or CN gives "zh-Hans", and any other country, for
        // example TW, gives "zh-Hant".
        if ("zh".toLowerCase(java.util.Locale.ENGLISH).equals(language.toLowerCase(java.util.Locale.ENGLISH))) {
            String country = java.util.Locale.getDefault().getCountry();
            if (TextUtils.isEmpty(country)) return "zh-Hans";
            else if ("CN".toLowerCase(java.util.Locale.ENGLISH).equals(country.toLowerCase(java.util.Locale.ENGLISH))) {
                return "zh-Hans";
            } else {
                return "zh-Hant";
            }
        }
        else if ("in".toLowerCase(java.util.Locale.ENGLISH).equals(language.toLowerCase(java.util.Locale.ENGLISH))) {
            // Java reports Indonesian with the legacy code "in", so the server is sent "id"
            // instead.
            return "id";
        }
        else
            return language;
    }

    @Deprecated
    public static java.util.Locale getPersistedData(Context context, java.util.Locale defaultLocale) {

        Log.d(TAG, "getPersistedData default locale - " + defaultLocale.getLanguage() + ", " + defaultLocale.getCountry());

        String defaultStringLocale = defaultLocale.getLanguage();

        if (!TextUtils.isEmpty(defaultLocale.getCountry()))
            defaultStringLocale = defaultStringLocale + DELIMETER + defaultLocale.getCountry();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default locale, converted to the same string format, is the fallback, so a missing
        // key returns the passed locale after a round trip.
        String stringlocale = preferences.getString(SELECTED_LANGUAGE, defaultStringLocale);

        Log.d(TAG, "getPersistedData stringlocale - " + stringlocale);

        java.util.Locale locale;

        try {
            // Two parts give language and country, and one part gives a language only; any other
            // count, for example "a-b-c", or any exception falls back to the JVM default locale.
            String[] data = stringlocale.split(DELIMETER);

            if (data != null) {
                if (data.length == 2)
                    locale = new java.util.Locale(data[0], data[1]);
                else if (data.length == 1)
                    locale = new java.util.Locale(data[0]);
                else
                    locale = java.util.Locale.getDefault();
            }
            else {
                locale = java.util.Locale.getDefault();
            }

        } catch (Exception e) {
            locale = java.util.Locale.getDefault();
        }

        Log.d(TAG, "getPersistedData result - " + locale.getLanguage() + ", " + locale.getCountry());

        return locale;
    }

    @Deprecated
    private static void persist(Context context, String language) {

        Log.d(TAG, "persist - " + language);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getPersistedData call right after this already sees the new value.
        editor.apply();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, java.util.Locale locale) {

        Log.d(TAG, "updateResources - " + locale.getLanguage() + ", " + locale.getCountry());

        // Changes the process-wide default locale, not only this context.
        java.util.Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // The locale reaches resources only through this returned context, so callers must use it
        // in place of the one they passed.
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, java.util.Locale locale) {

        Log.d(TAG, "updateResourcesLegacy - " + locale.getLanguage() + ", " + locale.getCountry());

        java.util.Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // Layout direction exists only from API 17, so older devices get the locale change alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        // updateConfiguration changes the Resources of the given context itself, which is why that
        // same context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }
}
