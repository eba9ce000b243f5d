/*
 * Decides whether the ICD-10 tab is shown by matching the running app's package name against a
 * fixed list of debug and release package names.
 */
package com.fenritra.drugs.app;

import java.util.Arrays;
import java.util.List;

public class FeatureManager {

    private static final String BG_DEBUG = "com.fenritra.drugs.bg.debug";
    private static final String BG_RELEASE = "com.fenritra.drugs.bg";
    private static final String CZ_DEBUG = "com.fenritra.drugs.cze.debug";
    private static final String CZ_RELEASE = "com.fenritra.drugs.cze";
    private static final String HR_DEBUG = "si.modrajagoda.bazalijekova.debug";
    private static final String HR_RELEASE = "si.modrajagoda.bazalijekova";
    private static final String IT_DEBUG = "com.fenritra.drugs.it.debug";
    private static final String IT_RELEASE = "com.fenritra.drugs.it";
    private static final String EN_DEBUG = "com.fenritra.drugs.en.debug";
    private static final String EN_RELEASE = "com.fenritra.drugs.en";
    private static final String RS_DEBUG = "eu.fenritra.drugs.rs.debug";
    private static final String RS_RELEASE = "eu.fenritra.drugs.rs";
    private static final String SI_DEBUG = "com.janedoe.registerzdravil.debug";
    private static final String SI_RELEASE = "com.janedoe.registerzdravil";
    private static final String SK_DEBUG = "com.fenritra.drugs.sk.debug";
    private static final String SK_RELEASE = "com.fenritra.drugs.sk";
    private static final String RO_DEBUG = "com.fenritra.drugs.ro.debug";
    private static final String RO_RELEASE = "com.fenritra.drugs.ro";

    /**
     * Throwing even from inside the class keeps the type purely static, and construction through
     * reflection fails as well.
     */
    private FeatureManager() {
        throw new AssertionError();
    }

    /**
     * Matching is exact and case-sensitive across all 18 names. Each debug name is its own entry,
     * so a release name only matches the release build. A null or unlisted name returns false.
     */
    public static boolean hasIcd10Tab(String packageName){

        // A new list is built on every call. Adding a country means adding both its debug and its
        // release constant here.
        List<String> appWithIcd10Tab = Arrays.asList(
                BG_DEBUG,
                BG_RELEASE,
                CZ_DEBUG,
                CZ_RELEASE,
                HR_DEBUG,
                HR_RELEASE,
                IT_DEBUG,
                IT_RELEASE,
                EN_DEBUG,
                EN_RELEASE,
                RS_DEBUG,
                RS_RELEASE,
                SI_DEBUG,
                SI_RELEASE,
                SK_DEBUG,
                SK_RELEASE,
                RO_DEBUG,
                RO_RELEASE
        );

        return appWithIcd10Tab.contains(packageName);
    }
}
