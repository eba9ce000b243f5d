/*
 * Chooses between a production and a testing environment and returns the key string resource for
 * the chosen one. The choice is stored as the environment's lowercase name in default shared
 * preferences under CONFIG_CAT_SUBDOMAIN_SELECTION. persistEnviroment writes it, getEnvironment
 * reads it with production as the default, and getConfigCatKey maps it back through fromEnviroment
 * to pick a resource.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public class ConfigCatApiUtil {

    public enum Environment {
        PRODUCTION("production"),
        TESTING("testing");

        public final String environment;

        Environment(String environment) {
            this.environment = environment;
        }

        /**
         * The match ignores case, so "Testing" yields TESTING; null or any unknown name falls back
         * to PRODUCTION instead of throwing.
         */
        public static Environment fromEnviroment(String environment) {
            for (Environment env : values()) {
                if (env.environment.equalsIgnoreCase(environment)) {
                    return env;
                }
            }

            return PRODUCTION;
        }

        /**
         * Names come out in declaration order, here {"production", "testing"}.
         */
        public static String[] getAllEnviroments() {
            String[] environments = new String[values().length];
            Environment[] enumEnviroments = values();
            for (int i = 0; i < enumEnviroments.length; i++) {
                environments[i] = enumEnviroments[i].environment;
            }

            return environments;
        }
    }

    public static final String CONFIG_CAT_SUBDOMAIN_SELECTION = "config_cat_environment_selection";

    /**
     * Throwing keeps this static-only holder from being instantiated, even through reflection.
     */
    private ConfigCatApiUtil() {
        throw new AssertionError();
    }

    public static String getConfigCatKey(@NonNull Context context) {
        String environment = getEnvironment(context);
        switch (Environment.fromEnviroment(environment)) {
            case TESTING:
                return context.getString(R.string.config_cat_testing_key);
            case PRODUCTION:
            default:
                return context.getString(R.string.config_cat_production_key);
        }
    }

    public static String getEnvironment(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(CONFIG_CAT_SUBDOMAIN_SELECTION, Environment.PRODUCTION.environment);
    }

    public static void persistEnviroment(Context context, Environment environment) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously, so the choice is stored before this method returns.
        sharedPreferences.edit().putString(CONFIG_CAT_SUBDOMAIN_SELECTION, environment.environment).commit();
    }

}
