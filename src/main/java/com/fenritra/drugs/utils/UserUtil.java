/*
 * Static helpers that keep the signed-in user's state in the default SharedPreferences and act on
 * it. The user record is stored as Gson JSON under KEY_USER; most getters parse it again on each
 * call, and setters read the whole record, change it and write it back. The clear methods stage
 * key removals that logout and country switching combine and then commit. Other helpers build the
 * register, trial-end and storage dialogs, fill URL placeholders from user fields, add the access
 * token to the app's own URLs and track free-use counters for unregistered users.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenritra.drugs.R;
import com.fenritra.drugs.activities.LoginActivity;
import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject;
import com.fenritra.drugs.data.model.Favorite;
import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.data.model.impl.Entitlement;
import com.fenritra.drugs.interactions.DialogButtonListener;
import com.fenritra.drugs.network.entity.IntTitle;
import com.fenritra.drugs.network.entity.OnlineUser;
import com.fenritra.drugs.network.entity.Subscription;
import com.fenritra.drugs.network.entity.User;
import com.fenritra.drugs.network.entity.UserType;

import androidx.appcompat.app.AlertDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class UserUtil {

    public static final String KEY_USER = "user";
    public static final String KEY_USER_UUID = "user_uuid";
    /**
     * Starting count for each free-use counter, returned when nothing has been stored yet.
     */
    private static final int UNREGISTERED_TOOL_USAGES = 10;
    private static final int UNREGISTERED_SMPC_USAGES = 10;
    private static final int UNREGISTERED_ICD10_USAGES = 10;

    /**
     * Preference keys for the three free-use counters. Only the SMPC key is public.
     */
    private static final String REMAINING_TOOL_USAGES = "remaining_tool_usages";
    public static final String REMAINING_SMPC_USAGES = "smpc_views_remaining";
    private static final String REMAINING_ICD10_USAGES = "remaining_icd10_usages";

    private UserUtil() {
        // Static-only class; an instance can't even be made by reflection without this throwing.
        throw new AssertionError();
    }

    /**
     * Only stages the removals; the caller has to commit or apply the editor. The activity
     * start/stop times are cleared here and in most other clear helpers.
     */
    public static void clearAdData(SharedPreferences.Editor prefsEditor) {
        prefsEditor
            .remove("ads_etag")
            .remove("ads")
            .remove("activity_onstart_time")
            .remove("activity_onstop_time");
    }

    public static void clearAllToolData(Context context) {
        // Uses its own editor and commits it at once, apart from any editor a caller holds.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .remove("tools_etag")
            .remove("new_tool_history")
            .remove("tools_last_updated")
            .remove("activity_onstart_time")
            .remove("activity_onstop_time")
            .remove("tools_for_spec_list")
            .commit();
        // The per-specialty tool JSON lives in a separate preferences file, so it is deleted as a
        // whole.
        context.deleteSharedPreferences("tool_json_specs_preferences");
    }

    /**
     * Stages removals only; the caller commits.
     */
    public static void clearCmeData(SharedPreferences.Editor prefsEditor) {
        prefsEditor
            .remove("cme_etag")
            .remove("cme_json")
            .remove("new_cme_history")
            .remove("activity_onstart_time")
            .remove("activity_onstop_time");
    }

    /**
     * Removes the etags of all four feeds so the next fetch of each refills its content.
     */
    public static void clearEtags(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove("tools_etag")
                .remove("news_etag")
                .remove("ads_etag")
                .remove("cme_etag")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time")
                .commit();
    }

    /**
     * Commits the editor itself, so any removals the caller staged earlier on the same editor are
     * written as well.
     */
    public static void clearEtags(SharedPreferences.Editor prefsEditor) {
        prefsEditor
            .remove("tools_etag")
            .remove("news_etag")
            .remove("ads_etag")
            .remove("cme_etag")
            .remove("activity_onstart_time")
            .remove("activity_onstop_time")
            .commit();
    }

    /**
     * Removes only the ICD-10 favorites key; no other favorites are touched. Staged only.
     */
    public static void clearFavoritesData(SharedPreferences.Editor prefsEditor) {
        prefsEditor
                .remove(Favorite.ICD10.getPreferenceKey());
    }

    public static void clearNewsfeedData(SharedPreferences.Editor prefsEditor) {
        prefsEditor
            .remove("news_etag")
            .remove("activity_onstart_time")
            .remove("activity_onstop_time");
    }

    /**
     * Unlike clearAllToolData this removes the tool JSON but keeps the new-tool history and the
     * last-updated time.
     */
    public static void clearToolData(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .remove("tools_etag")
            .remove("tool_json")
            .remove("activity_onstart_time")
            .remove("activity_onstop_time")
            .remove("tools_for_spec_list")
            .commit();
        context.deleteSharedPreferences("tool_json_specs_preferences");
    }
    /**
     * Removes the access token and stored user, so getUser then returns a fresh User. Staged only.
     */
    public static void clearUserData(SharedPreferences.Editor prefsEditor, Context context) {
        prefsEditor
            .remove(context.getString(R.string.key_access_token))
            .remove(KEY_USER)
            .remove("activity_onstart_time")
            .remove("activity_onstop_time");
    }

    public static String createUserUUID(Context context) {
        return createUserUUIDWithSeed(context,null);
    }

    /**
     * Returns the stored UUID whenever one exists, so the seed only counts on the first call. A
     * valid seed is parsed and written again in UUID's standard form; an empty, null or
     * unparseable seed gives a random UUID. Later calls return the same value because it is
     * committed.
     */
    public static String createUserUUIDWithSeed(Context context, String seed) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences.contains(KEY_USER_UUID)) {
            return preferences.getString(KEY_USER_UUID, "");
        }

        String uuid;

        if(TextUtils.isEmpty(seed)){
            uuid = UUID.randomUUID().toString();
        } else {
            try{
                uuid = UUID.fromString(seed).toString();
            }catch (IllegalArgumentException e){
                uuid = UUID.randomUUID().toString();
            }
        }

        // commit writes at once, so a second call right after this one already finds the key.
        preferences
            .edit()
            .putString(KEY_USER_UUID, uuid)
            .commit();

        return uuid;
    }

    /**
     * Register prompt. Its positive and neutral buttons use DialogClickListener modes 0 and 1,
     * which open registration and login.
     */
    public static AlertDialog getRegisterDialog(@NonNull Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 0);

        builder.setTitle(R.string.register_dialog_title);

        builder.setMessage(R.string.register_dialog_text);

        builder.setPositiveButton(R.string.register_dialog_button, new DialogClickListener(context, 0));

        // This listener comes from the fragments package, not the DialogClickListener in this
        // package.
        builder.setNegativeButton(R.string.dismiss_dialog_button, new com.fenritra.drugs.fragments.DialogClickListener(5));

        builder.setNeutralButton(R.string.log_in, new DialogClickListener(context, 1));
        // Back press or an outside tap can close this dialog. The trial-end dialog doesn't call
        // this.
        builder.setCancelable(true);

        return builder.create();
    }

    /**
     * Same text as the register dialog, but its buttons use modes 2 and 3, which go to the
     * trial-end register and login handlers.
     */
    public static AlertDialog getTrialEndDialog(@NonNull Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 0);

        builder.setTitle(R.string.register_dialog_title);

        builder.setMessage(R.string.register_dialog_text);

        builder.setPositiveButton(R.string.register_dialog_button, new DialogClickListener(context, 2));

        builder.setNeutralButton(R.string.log_in, new DialogClickListener(context, 3));

        builder.setNegativeButton(R.string.dismiss_dialog_button, new com.fenritra.drugs.fragments.DialogClickListener(6));

        return builder.create();
    }

    /**
     * Tells the user the database doesn't fit, with the size shown in SI units, e.g. a byte count
     * formatted by StringUtil.humanReadableByteCountSI.
     */
    public static AlertDialog getDatabaseNoStorageError(@NonNull Activity activity, long dbSize) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);

        String message = activity.getString(R.string.database_storage_message,
            StringUtil.INSTANCE.humanReadableByteCountSI(dbSize));

        builder.setMessage(message);

        builder.setPositiveButton(R.string.ok, new com.fenritra.drugs.fragments.DialogClickListener(4));

        // The manage-storage button is set directly on the dialog parameters
        DialogButtonListener manageStorageListener = new DialogButtonListener(2, activity);
        builder.setNegativeButton(R.string.manage_storage, manageStorageListener);

        return builder.create();
    }

    /**
     * Returns the string unchanged if none of the five placeholders is present, which avoids
     * loading the user. Otherwise each placeholder becomes a user field. Only {{intlspec}} is
     * URL-encoded as UTF-8; the other values go in as they are.
     */
    public static String fillPlaceholdersWithUserInfo(@NonNull Context context,
        @NonNull String urlString) {
        if (!urlString.contains("{{intltitle}}") && !urlString.contains("{{title}}") && !urlString.contains("{{intlspec}}") && !urlString.contains("{{specialization}}") && !urlString.contains("{{titlespec}}")) {
            return urlString;
        }

        OnlineUser user = getUser(context);
        String intTitle = user.getInternationalTitle();
        // The international title is mapped through IntTitle to a local string resource.
        String locTitle = context.getString(IntTitle.fromIntTitle(intTitle).local);
        String specialization = user.getSpecialization();
        // International specializations are joined with comma and space before encoding, e.g. two
        // entries become "A, B" and then "A%2C+B".
        String intlTitle = TextUtils.join(", ", user.getInternationalSpecializations());
        try {
            intlTitle = URLEncoder.encode(intlTitle, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the exception is logged and the unencoded joined text is used.
            CrashAnalytics.logException(e);
        }
        String subSpecialization = user.getSubspecialization();
        String spec;

        // Builds {{titlespec}} from whatever is present. Example: title "Doctor", specialization
        // "Cardiology" and subspecialization "Pediatric" give "Doctor (Cardiology, Pediatric)";
        // with no subspecialization it is "Doctor (Cardiology)".
        if (!TextUtils.isEmpty(subSpecialization)) {
            spec = locTitle + " (" + specialization + ", " + subSpecialization + ")";
        } else if (!TextUtils.isEmpty(specialization)) {
            spec = locTitle + " (" + specialization + ")";
        } else if (!TextUtils.isEmpty(locTitle)) {
            spec = locTitle;
        } else {
            spec = "";
        }

        // replaceAll reads each replacement as a regex replacement string, so a "$" or "\" in a
        // user value has special meaning there.
        String input = urlString;
        input = input.replaceAll("\\{\\{intltitle\\}\\}", intTitle);
        input = input.replaceAll("\\{\\{title\\}\\}", TextUtils.isEmpty(locTitle) ? "" : locTitle);
        input = input.replaceAll("\\{\\{specialization\\}\\}",
            TextUtils.isEmpty(specialization) ? "" : specialization);
        input = input.replaceAll("\\{\\{titlespec\\}\\}", spec);
        input = input.replaceAll("\\{\\{intlspec\\}\\}",
            TextUtils.isEmpty(intlTitle) ? "" : intlTitle);

        return input;
    }

    /**
     * Opens the system storage-management screen through its intent action string. The dialog and
     * button index aren't used.
     */
    public static void onManageStorageClick(Activity context, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.os.storage.action.MANAGE_STORAGE");
        context.startActivity(intent);
    }

    /**
     * The context must be able to start activities; the dialog itself isn't dismissed here.
     */
    public static void onRegisterClick(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, RegistrationActivity.class));
    }

    public static void onDismissClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public static void onRegisterDialogLoginClick(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void onTrialEndLoginClick(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void onTrialEndRegisterClick(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, RegistrationActivity.class));
    }

    /**
     * Adds the stored token only for the app's own hosts; any other URI comes back unchanged. Old
     * access_token and from_app parameters are removed first, so a URI that already has them ends
     * up with one copy of each, the new token and from_app=1.
     */
    public static Uri appendAccessTokenToUrl(Context context, Uri uri) {
        String accessToken = getAccessToken(context);
        if (isAppHost(uri.getHost())) {
            UrlUtil.Companion companion = UrlUtil.Companion;
            uri = companion.removeUriParameter(uri, "access_token");
            uri = companion.removeUriParameter(uri, "from_app");
            Uri.Builder uriBuilder = uri.buildUpon();
            uriBuilder.appendQueryParameter("access_token", accessToken);
            uriBuilder.appendQueryParameter("from_app", "1");
            uri = uriBuilder.build();
        }

        return uri;
    }

    /**
     * True for the app's domain exactly or any subdomain of it. The leading dot in the suffix
     * check means a host that only ends with the same letters, without a dot before them, isn't
     * matched. Lowercasing with Locale.ROOT keeps the check the same whatever the device locale.
     */
    private static boolean isAppHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String normalized = host.toLowerCase(Locale.ROOT);
        return normalized.equals("drugref.example") || normalized.endsWith(".drugref.example");
    }

    public static void onRegisterDialogNoOpClick(DialogInterface dialog, int which) {
    }

    public static void onTrialEndDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Returns an empty string, not null, when no token is stored.
     */
    public static String getAccessToken(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        return preferences.getString(context.getString(R.string.key_access_token), "");
    }

    /**
     * Each counter starts at 10 until a value is stored. The setters below use apply, so they
     * write in the background.
     */
    public static int getRemainingIcd10Usages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_ICD10_USAGES, UNREGISTERED_ICD10_USAGES);
    }

    public static int getRemainingSmpcUsages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_SMPC_USAGES, UNREGISTERED_SMPC_USAGES);
    }

    public static int getRemainingToolUsages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_TOOL_USAGES, UNREGISTERED_TOOL_USAGES);
    }

    /**
     * Parses the stored JSON on every call, so each caller gets its own object. Changes only last
     * if passed to setUser. With no stored user a new User is returned.
     */
    @NonNull
    public static User getUser(@NonNull Context context) {
        Gson gson = new Gson();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        String userJson = preferences.getString(KEY_USER, "");

        if("".equals(userJson)){
            return new User();
        }

        User user = gson.fromJson(userJson, User.class);

        return user;
    }

    /**
     * Returns null when there is no specialization, even if a subspecialization is set. Example:
     * "Cardiology" and "Pediatric" give "Cardiology, Pediatric".
     */
    public static String getUserDisplaySpecialty(@NonNull Context context) {
        OnlineUser user = getUser(context);
        String spacer = ", ";
        if (!TextUtils.isEmpty(user.getSpecialization())) {
            if (!TextUtils.isEmpty(user.getSubspecialization())) {
                return user.getSpecialization() + spacer + user.getSubspecialization();
            } else {
                return user.getSpecialization();
            }
        }
        return null;
    }

    public static Set<String> getUserEntitlements(Context context) {
        return getUser(context).getEntitlements();
    }

    /**
     * A null or empty set gives the quoted FREE entitlement id. Otherwise the ids are sorted in
     * natural string order first, so the same set always gives the same string.
     */
    public static String getUserEntitlementsConcatinated(User user) {

        Set<String> entitlements = user.getEntitlements();
        if (entitlements == null || entitlements.isEmpty()) {
            return StringUtil.INSTANCE.addQuotes(Entitlement.FREE.getEntitlementId());
        }

        List<String> entitlementStrings = entitlements
            .stream()
            .sorted()
            .collect(Collectors.toList());

        return StringUtil.INSTANCE.listToStringNoBrackets(entitlementStrings);
    }

    /**
     * Returns null, not an empty string, when the array has no entries; e.g. {"A","B"} gives "A,
     * B".
     */
    public static String getUserInternationalSpecialisationConcatinated(User user) {
        String spacer = ", ";
        String[] specialization = user.getInternationalSpecializations();
        if (specialization.length != 0) {
            return TextUtils.join(spacer, specialization);
         }
         return null;
    }

    public static Subscription getUserSubscription(Context context) {
        return getUser(context).getSubscription();
    }

    /**
     * Returns "UNREGISTERED" for a missing title and also for the literal text "null", which a
     * string value of null can serialize to.
     */
    public static String getUserTitle(User user) {
        String intTitle = user.getInternationalTitle();

        if (TextUtils.isEmpty(intTitle) || intTitle.equals("null")) {
            return "UNREGISTERED";
        }

        return intTitle;

    }

    /**
     * An empty international title means not registered. Otherwise the title is registered as a
     * health-care professional if AdModel's HEALTH_CARE_PROS holds its IntTitle, and as general if
     * not.
     */
    public static UserType getUserType(@NonNull Context context) {
        OnlineUser user = getUser(context);
        IntTitle userTitle = IntTitle.fromIntTitle(user.getInternationalTitle());
        if (TextUtils.isEmpty(user.getInternationalTitle())) {
            return UserType.NOT_REGISTERED;
        } else {
            if (AdModel.INSTANCE.getHEALTH_CARE_PROS()
                .contains(userTitle)) {
                return UserType.REGISTERED_HCP;
            }
            return UserType.REGISTERED_GENERAL;
        }
    }

    /**
     * Matches the email's domain suffix only, against three fixed domains.
     */
    private static boolean hasAdminEmail(String email) {
        if (email.endsWith("@drugref.example")) {
            return true;
        }
        if (email.endsWith("@drugref-global.example")) {
            return true;
        }

        if (email.endsWith("@dd.dd")) {
            return true;
        }

        return false;
    }

    public static boolean isAdmin(Context context) {
        String email = getUser(context).getEmail();
        return hasAdminEmail(email);
    }

    /**
     * Defaults to true when the user has never set the preference.
     */
    public static boolean isDataCollectionEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("data_collection", true);
    }

    /**
     * True only for the MD title when the country is Germany.
     */
    public static boolean isEducationNumberRequired(User user, Context context) {
        return user.getInternationalTitle().equals(IntTitle.MD.international) && CountryManager.Companion.getCountry(context) == Country.DE;
    }

    /**
     * Exact match against a fixed list of addresses.
     */
    private static boolean isGooglePlayTestingEmail(String email) {
        List<String> testingEmails = Arrays.asList("play-tester@mail.example", "review@apple.com");

        return testingEmails.contains(email);
    }

    public static boolean isGooglePlayTestingUser(Context context) {
        String email = getUser(context).getEmail();
        return isGooglePlayTestingEmail(email);
    }

    /**
     * False for Germany, Spain, France and Poland. Any other country, or none, needs an
     * institution.
     */
    public static boolean isInstitutionRequired(Context context) {
        Country country = CountryManager.Companion.getCountry(context);

        if (country == null) {
            return true;
        }

        switch (country) {
            case DE:
            case ES:
            case FR:
            case PL:
                return false;
            default:
                return true;
        }
    }

    /**
     * True only for MDs in Spain, Poland, France or Hungary.
     */
    public static boolean isLicenseNumberRequired(User user, Context context) {
        Country country = CountryManager.Companion.getCountry(context);

        return user.getInternationalTitle().equals(IntTitle.MD.international)
            && (country == Country.ES
            || country == Country.PL
            || country == Country.FR
            || country == Country.HU);
    }

    /**
     * isRegistered is checked first, so a user with an empty title gives false.
     */
    public static boolean isMD(Context context) {
        OnlineUser user = getUser(context);
        return isRegistered(context) && user.getInternationalTitle()
            .equals(IntTitle.MD.international);
    }

    public static boolean isRegistered(Context context) {
        return getUserType(context) != UserType.NOT_REGISTERED;
    }

    /**
     * Tool data is cleared and committed through its own editor. The other removals share one
     * editor and are committed together. The user type is read again only after the commit, so
     * subscribers are told the type of the logged-out state.
     */
    public static void logOutUser(@NonNull Context context) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        clearUserData(prefsEditor, context);
        clearToolData(context);
        clearCmeData(prefsEditor);
        clearNewsfeedData(prefsEditor);
        clearAdData(prefsEditor);

        prefsEditor.commit();

        UserType userType = UserUtil.getUserType(context);
        UserTypeSubject.getInstance(context).userTypeUpdated(userType);
    }

    /**
     * Same steps as logOutUser(Context), and also removes the ICD-10 favorites when clearFavorites
     * is true.
     */
    public static void logOutUser(@NonNull Context context, boolean clearFavorites) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        clearUserData(prefsEditor, context);
        clearToolData(context);
        clearCmeData(prefsEditor);
        clearNewsfeedData(prefsEditor);
        clearAdData(prefsEditor);
        if (clearFavorites) {
            clearFavoritesData(prefsEditor);
        }

        prefsEditor.commit();

        UserType userType = UserUtil.getUserType(context);
        UserTypeSubject.getInstance(context).userTypeUpdated(userType);
    }

    /**
     * Stored under the string-resource key that getAccessToken and clearUserData also use,
     * committed at once.
     */
    public static void setAccessToken(Context context, String accessToken) {

        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        prefsEditor
            .putString(context.getString(R.string.key_access_token), accessToken)
            .commit();

    }

    public static void setRemainingIcd10Usages(@NonNull Context context, int remainingUses) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt(REMAINING_ICD10_USAGES, remainingUses)
            .apply();
    }

    public static void setRemainingSmpcUsages(@NonNull Context context, int remainingUses) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt(REMAINING_SMPC_USAGES, remainingUses)
            .apply();
    }

    public static void setRemainingToolUsages(@NonNull Context context, int remainingUses) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt(REMAINING_TOOL_USAGES, remainingUses)
            .apply();
    }

    /**
     * A null user is ignored and leaves the stored user as it was. Otherwise the whole object is
     * written as JSON.
     */
    public static void setUser(@NonNull Context context, User user) {
        if (user != null) {
            Gson gson = new Gson();
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(KEY_USER, gson.toJson(user)).commit();
        }
    }

    /**
     * Read-modify-write of the whole stored user. Two such updates at the same time can overwrite
     * each other.
     */
    public static void setUserEntitlements(Context context, Set<String> entitlements) {
        User user = getUser(context);
        user.setEntitlements(entitlements);
        setUser(context, user);
    }

    public static void setUserSubscription(Context context, Subscription subscription) {
        User user = getUser(context);
        user.setSubscription(subscription);
        setUser(context, user);
    }

    /**
     * Clears ads, news and all etags in one commit, then the tool data, and only then has
     * DatabaseManager switch the country database, so content for the new country is fetched
     * again.
     */
    public static void switchCountry(Context context) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        clearAdData(prefsEditor);
        clearNewsfeedData(prefsEditor);
        clearEtags(prefsEditor);

        prefsEditor.commit();

        clearAllToolData(context);
        DatabaseManager.INSTANCE.switchCountry(context);
    }

    /**
     * Merges the server copy into the stored user through User.updateLocalUser, saves it and
     * returns the merged object.
     */
    public static User updateLocalUser(@NonNull Context context, @NonNull User onlineUser) {
        User user = getUser(context);
        user.updateLocalUser(onlineUser);
        setUser(context, user);
        return user;
    }
}
