/*
 * Chooses which installed app should host Custom Tabs for a URL, and finds apps that claim a URL
 * specifically rather than as an ordinary web link. Both work through PackageManager queries on
 * ACTION_VIEW intents. getPackageNameToUse gathers the activities able to view the URL and keeps
 * those whose package also answers a Custom Tabs service intent. It then picks one by a fixed
 * preference order. The first non-null pick is cached in a static field and returned on every
 * later call, whatever URL is passed.
 */
package com.tools.library.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomTabsHelper {

    private static final String ACTION_CUSTOM_TABS_CONNECTION_LEGACY =
            "android.support.customtabs.action.CustomTabsService";
    private static final String ACTION_CUSTOM_TABS_CONNECTION =
            "androidx.browser.customtabs.CustomTabsService";
    private static final String LOCAL_PACKAGE = "com.google.android.apps.chrome";
    private static final String STABLE_PACKAGE = "com.android.chrome";
    private static final String BETA_PACKAGE = "com.chrome.beta";
    private static final String DEV_PACKAGE = "com.chrome.dev";
    private static final String TAG = "CustomTabsHelper";
    /**
     * Cached pick of getPackageNameToUse; it stays null while no supporting package has been
     * found, so the lookup repeats until one is.
     */
    private static String sPackageNameToUse;

    private CustomTabsHelper() {
    }

    /**
     * Collects the package of each resolved activity into a set, so a package exposing several
     * matching activities counts once.
     */
    public static Set<String> extractPackagenames(List<ResolveInfo> acts) {
        Set<String> packages = new HashSet<>();
        for (ResolveInfo act : acts) {
            packages.add(act.activityInfo.packageName);
        }
        return packages;
    }

    /*
     * get native apps packages based on given url
     */
    public static Set<String> getNativeAppPackage(Context mContext, Uri uri) {
        // Handlers of a generic https link are mostly browsers, and subtracting them from the
        // handlers of uri leaves packages registered for this particular link. For example, if a
        // browser and a dedicated app both open uri, only the dedicated app remains.
        PackageManager pm = mContext.getPackageManager();
        Intent nativeApp = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://tools.example"));
        List<ResolveInfo> resolveInfos1 = pm.queryIntentActivities(nativeApp, 0);
        Set<String> mediateleyPackages = extractPackagenames(resolveInfos1);
        Intent nativeApp2 = new Intent(Intent.ACTION_VIEW,
                uri);
        List<ResolveInfo> resolveInfos2 = pm.queryIntentActivities(nativeApp2, 0);
        Set<String> packageNames = extractPackagenames(resolveInfos2);
        packageNames.removeAll(mediateleyPackages);
        return packageNames;
    }

    /*
     * Function to get the package name that will handle the Intent.
     */
    public static String getPackageNameToUse(Context context) {
        // Probes with a plain web address, so any app that can view ordinary https links can
        // qualify.
        return getPackageNameToUse(context, Uri.parse("https://www.google.com"));
    }

    public static String getPackageNameToUse(Context context, Uri uri) {
        // Once a package is cached, it is returned without looking at uri at all.
        if (sPackageNameToUse != null) return sPackageNameToUse;

        PackageManager pm = context.getPackageManager();
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, uri);
        // The default handler only matters later, as a tiebreak when several packages support
        // Custom Tabs.
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        // MATCH_ALL lists every activity able to view the URL, not only those in the default
        // category.
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            // A package qualifies if it exposes a service for either the current or the legacy
            // Custom Tabs action, and each action is checked separately.
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
            serviceIntent = new Intent();
            serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION_LEGACY);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // An empty list gives null, and a single candidate wins outright. Next comes the default
        // handler, if it supports Custom Tabs and no app claims the URL by a specific host and
        // path. After that the fixed order is stable, beta, dev, local, and the field stays null
        // if none match.
        if (packagesSupportingCustomTabs.isEmpty()) {
            sPackageNameToUse = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            sPackageNameToUse = defaultViewHandlerPackageName;
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            sPackageNameToUse = STABLE_PACKAGE;
        } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
            sPackageNameToUse = BETA_PACKAGE;
        } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
            sPackageNameToUse = DEV_PACKAGE;
        } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
            sPackageNameToUse = LOCAL_PACKAGE;
        }
        return sPackageNameToUse;
    }

    /**
     * Returns true when some activity resolved through a filter naming at least one data authority
     * and at least one data path, that is, an app claiming specific links. Filters lacking either,
     * and results without activity info, are skipped. A RuntimeException from the package manager
     * is swallowed and reported as false.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(
                    intent,
                    PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue;
                }
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                return true;

            }
        } catch (RuntimeException e) {
        }
        return false;
    }
}
