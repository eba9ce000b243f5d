/*
 * Downloads a JSON object of A/B flags with Retrofit and keeps it in the app's default
 * SharedPreferences, next to a user-defined set, with one preference recording which set is
 * current. downloadMobileABFlags fetches asynchronously, and only while the online set is selected
 * does its callback hand the body to setABFlagsJson, which stores it and marks it current.
 * getABFlagsJson reads the selection, maps it through ABTestJsonType and parses the stored string
 * back into a JsonObject. clearUserDefinedABFlags removes a key and switches the selection back to
 * online.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenritra.drugs.app.analytics.CrashAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class ABTestUtil {

    /**
     * Preference holding the id of the active flag set; when it is absent, both readers here fall
     * back to ONLINE.id.
     */
    public static final String CURRENT_MOBILE_AB_FLAGS = "use_user_defined_mobile_ab_flags";

    public static final String USER_DEFINED_MOBILE_AB_FLAGS = "user_defined_mobile_ab_flags";
    public static final String MOBILE_AB_FLAGS = "mobile_ab_flags";

    // The host of the flags file; setHostBaseUrl points it elsewhere, as the API host-selection interceptors do
    private static String hostBaseUrl = "https://ab-flags.example/";

    /**
     * Read only when downloadMobileABFlags builds its Retrofit instance, so a change applies from
     * the next download. The value needs a trailing slash, because "public/mobile/" is appended
     * directly and would otherwise run into the host name.
     */
    public static void setHostBaseUrl(String urlString) {
        hostBaseUrl = urlString;
    }

    /**
     * JSON Type
     */
    public enum ABTestJsonType {
        /**
         * Each constant pairs the id stored under CURRENT_MOBILE_AB_FLAGS with the preference key
         * under which its JSON string is kept.
         */
        USER_DEFINED("user_defined", USER_DEFINED_MOBILE_AB_FLAGS),
        ONLINE("online", MOBILE_AB_FLAGS);

        public String id;
        public String sharedPreferenceKey;

        ABTestJsonType(String id, String sharedPreferenceKey) {
            this.id = id;
            this.sharedPreferenceKey = sharedPreferenceKey;
        }

        /**
         * Linear scan over the constants; an unknown or null id returns null, which getABFlagsJson
         * treats as no flags.
         */
        public static ABTestJsonType getFromId(String id) {
            for (ABTestJsonType abTestJsonType : values()) {
                if (abTestJsonType.id.equals(id)) {
                    return abTestJsonType;
                }
            }
            return null;
        }

    }

    /**
     * Retrofit S3 Service
     */
    public interface S3APIService {
        /**
         * Relative path, so the request goes to hostBaseUrl + "public/mobile/MobileABFlags.json".
         */
        @GET("MobileABFlags.json")
        Call<JsonObject> getMobileABFlags();
    }

    /**
     * Query available json AB flags and update
     */
    public static void downloadMobileABFlags(final Context context) {
        // Creating Retrofit interface
        S3APIService retrofitInterface = new Retrofit.Builder()
                .baseUrl(hostBaseUrl + "public/mobile/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(S3APIService.class);

        final Call<JsonObject> call = retrofitInterface.getMobileABFlags();
        // enqueue returns at once; the response or failure arrives later through the callback, so
        // callers cannot rely on the flags being stored when this method returns.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // If something went wrong on client or server
                if (!response.isSuccessful()) {
                    CrashAnalytics.log("Unsuccessful AB flags fetch");
                } else {
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                    String id = sharedPref.getString(CURRENT_MOBILE_AB_FLAGS, ABTestJsonType.ONLINE.id);
                    // A user-defined selection makes the download be dropped, because
                    // setABFlagsJson would otherwise switch the current id back to online.
                    if (!ABTestJsonType.ONLINE.id.equals(id)) {
                        return;
                    }
                    JsonObject jsonObject = response.body();
                    ABTestJsonType onlineType = ABTestJsonType.ONLINE;
                    setABFlagsJson(context, onlineType, jsonObject);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and conversion failures are only logged, and the stored flags stay as
                // they were.
                CrashAnalytics.logException(t);
            }
        });
    }

    /**
     * Get current {@link JsonObject} by current enabled {@link SharedPreferences} key "use_user_defined_mobile_ab_flags"
     */
    public static JsonObject getABFlagsJson(final Context context) {
        // Stays null when the id is unknown, the key is missing or the stored string is empty.
        JsonObject jsonObject = null;

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String id = sharedPref.getString(CURRENT_MOBILE_AB_FLAGS, ABTestJsonType.ONLINE.id);
        ABTestJsonType abTestJsonType = ABTestJsonType.getFromId(id);
        if (abTestJsonType != null) {
            if (sharedPref.contains(abTestJsonType.sharedPreferenceKey)) {
                String json = sharedPref.getString(abTestJsonType.sharedPreferenceKey, "");
                if (!TextUtils.isEmpty(json)) {
                    jsonObject = new Gson().fromJson(json, JsonObject.class);
                }
            }
        }
        return jsonObject;
    }

    /**
     * Store {@link JsonObject} into {@link SharedPreferences}
     */
    public static void setABFlagsJson(Context context, ABTestJsonType abTestJsonType, JsonObject jsonObject) {
        Gson gson = new Gson();

        // Save the json and mark its type as the currently used one
        SharedPreferences.Editor myEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Both keys go through one editor, so the JSON and the current-type marker are applied
        // together. apply updates the in-memory preferences at once and writes to disk in the
        // background.
        myEdit.putString(abTestJsonType.sharedPreferenceKey, gson.toJson(jsonObject))
                .putString(CURRENT_MOBILE_AB_FLAGS, abTestJsonType.id)
                .apply();
    }

    /**
     * Removes whichever key is passed and selects the online set. Passing
     * USER_DEFINED_MOBILE_AB_FLAGS deletes the user JSON, so the next getABFlagsJson reads the
     * downloaded set. commit writes synchronously and returns whether it succeeded.
     */
    public static boolean clearUserDefinedABFlags(Context context, String sharedPreferenceKey) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(sharedPreferenceKey);
        editor.putString(CURRENT_MOBILE_AB_FLAGS, ABTestJsonType.ONLINE.id);
        return editor.commit();
    }
}
