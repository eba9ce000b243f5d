/*
 * Derives environment-specific settings from the SUBDOMAIN_SELECTION preference and sets up TLS
 * for OkHttp. getEnvironment reads the stored name, defaulting to production, and
 * Environment.fromEnviroment maps it to a constant. The base-URL getters and the app-id getters
 * choose string resources from that. persistEnviroment writes the selection;
 * addCertificatesToOkHttpClient loads certificate resources into a KeyStore-backed SSLContext;
 * getETag reads a response header.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

import retrofit2.Response;

public class ApiUtil {

    public static final String SUBDOMAIN_SELECTION = "subdomain_selection";
    public static final String MOBILE_AB_FLAGS = "mobile_ab_flags";

    private ApiUtil() {
        throw new AssertionError();
    }

    /**
     * Certificates share one KeyStore under aliases "ca0", "ca1" and so on. After each one a new
     * SSLContext trusting every certificate loaded so far is set on the builder, so the last
     * successful iteration decides. A failing certificate is printed and skipped, and the previous
     * context is set again. An empty list leaves the builder unchanged.
     */
    public static void addCertificatesToOkHttpClient(Context context,
                                                     OkHttpClient.Builder okHttpClientBuilder,
                                                     List<Integer> certificates) {
        SSLContext sslContext = null;
        KeyStore keyStore = null;
        for (int i = 0; i < certificates.size(); i++) {
            try {
                if (keyStore == null) {
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // load(null, null) initialises an empty KeyStore, which must happen before
                    // entries can be added.
                    keyStore.load(null, null);
                }
                sslContext = createCertificate(keyStore, "ca" + i,
                        context.getResources().openRawResource(certificates.get(i)));
            } catch (CertificateException
                    | IOException
                    | KeyStoreException
                    | KeyManagementException
                    | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            if (sslContext != null) {
                okHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(),
                        systemDefaultTrustManager());
            }
        }
    }

    private static SSLContext createCertificate(KeyStore keyStore, String alias, InputStream inputStream)
            throws CertificateException,
            IOException,
            KeyStoreException,
            KeyManagementException,
            NoSuchAlgorithmException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate cAca;
        try {
            cAca = cf.generateCertificate(inputStream);
        } finally {
            // The resource stream is closed even when parsing the certificate throws.
            inputStream.close();
        }
        // Add the CA to the KeyStore of our trusted CAs
        keyStore.setCertificateEntry(alias, cAca);

        // Create a TrustManager that trusts the CAs in our KeyStore
        TrustManagerFactory tmf = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with this KeyStore makes the trust managers trust only its certificates,
        // not the platform CAs.
        tmf.init(keyStore);

        // Create an SSLContext that uses our TrustManager
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom uses
        // the default source.
        context.init(null, tmf.getTrustManagers(), null);

        return context;
    }

    public static String getAndroidOSVersion() {
        // For example "Android_14" on a device reporting release "14".
        return "Android_" + Build.VERSION.RELEASE;
    }

    /**
     * Staging and beta share the beta id, and every other stored value, including "qa" and unknown
     * names, takes the app_id resource with the version literal. Both forms take the country code
     * as an extra format argument only when a country is selected.
     */
    public static String getAppID(Context context) {
        String env = getEnvironment(context);

        if (env.equalsIgnoreCase(Environment.STAGING.environment) || env.equalsIgnoreCase(Environment.BETA.environment)) {
            if (CountryManager.Companion.isCountrySelected(context)) {
                return context.getString(R.string.app_id_beta, CountryManager.Companion.getCountryCode(context));
            } else {
                return context.getString(R.string.app_id_beta);
            }
        } else {
            if (CountryManager.Companion.isCountrySelected(context)) {
                return context.getString(R.string.app_id, "15.6.1", CountryManager.Companion.getCountryCode(context));
            } else {
                return context.getString(R.string.app_id, "15.6.1");
            }
        }
    }

    public static String getDatabaseApiSubdomain(@NonNull Context context) {
        String env = getEnvironment(context);

        // fromEnviroment never returns null and maps unknown names to PRODUCTION; the default
        // branch only matters for enum constants not listed.
        switch (Environment.fromEnviroment(env)) {

            case BETA:
                return context.getString(R.string.BASE_URL_DATABASE_API_BETA);

            case STAGING:
                return context.getString(R.string.BASE_URL_DATABASE_API_STAGING);

            case PRODUCTION:
                return context.getString(R.string.BASE_URL_DATABASE_API);

            case QA:
                return context.getString(R.string.BASE_URL_DATABASE_API_QA);

            default:
                return context.getString(R.string.BASE_URL_DATABASE_API);
        }
    }

    /**
     * ETag header received
     * Eg. "ETag": "90389b60278d6e996e249e5438a7512c"
     *
     * @return value of the ETag header
     */
    public static String getETag(@NonNull Response response) {
        Headers headers = response.headers();
        // OkHttp looks up header names case-insensitively and returns null when the header is
        // absent.
        return headers.get("ETag");
    }

    public static String getEnvironment(Context context) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // With nothing stored, every environment lookup resolves to production.
        return sharedPreferences.getString(SUBDOMAIN_SELECTION, Environment.PRODUCTION.environment);
    }

    public static String getHuaweiAppID(Context context) {
        String env = getEnvironment(context);

        if (env.equalsIgnoreCase(Environment.STAGING.environment) || env.equalsIgnoreCase(Environment.BETA.environment)) {
            if (CountryManager.Companion.isCountrySelected(context)) {
                return context.getString(R.string.app_id_huawei_beta, CountryManager.Companion.getCountryCode(context));
            } else {
                return context.getString(R.string.app_id_huawei_beta);
            }
        } else {
            if (CountryManager.Companion.isCountrySelected(context)) {
                return context.getString(R.string.app_id_huawei, "15.6.1", CountryManager.Companion.getCountryCode(context));
            } else {
                return context.getString(R.string.app_id_huawei, "15.6.1");
            }
        }
    }

    public static String getFenritraApiSubdomain(@NonNull Context context) {
        String env = getEnvironment(context);

        switch (Environment.fromEnviroment(env)) {

            case BETA:
                return context.getString(R.string.BASE_URL_FENRITRA_API_BETA);

            case STAGING:
                return context.getString(R.string.BASE_URL_FENRITRA_API_STAGING);

            case PRODUCTION:
                return context.getString(R.string.BASE_URL_FENRITRA_API);

            case QA:
                return context.getString(R.string.BASE_URL_FENRITRA_API_QA);

            default:
                return context.getString(R.string.BASE_URL_FENRITRA_API);
        }
    }

    public static String getUrlAuthority(@NonNull Context context) {
        String env = getEnvironment(context);

        switch (Environment.fromEnviroment(env)) {

            case BETA:
                return context.getString(R.string.BASE_URL_BETA);

            case STAGING:
                return context.getString(R.string.BASE_URL_STAGING);

            case PRODUCTION:
                return context.getString(R.string.BASE_URL);

            case QA:
                return context.getString(R.string.BASE_URL_QA);

            default:
                return context.getString(R.string.BASE_URL);
        }
    }

    /**
     * Compares the raw stored string, so an unknown stored name returns false here, even though
     * fromEnviroment treats it as PRODUCTION.
     */
    public static boolean isEnviromentProduction(Context context) {
        return getEnvironment(context).equalsIgnoreCase(Environment.PRODUCTION.environment);
    }

    /**
     * commit writes synchronously, so the new environment is on disk before this returns.
     */
    public static void persistEnviroment(Context context, Environment env) {
        SharedPreferences.Editor myEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        myEdit.putString(SUBDOMAIN_SELECTION, env.environment)
                .commit();
    }

    /**
     * Returns the system's default X509 trust manager.
     */
    private static X509TrustManager systemDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CAs.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509TrustManager is required; anything else raises
            // IllegalStateException.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException from the lookup is turned into an AssertionError.
            throw new AssertionError();
        }
    }

    public enum Environment {
        PRODUCTION("production"), QA("qa"), STAGING("staging"), BETA("beta");

        public String environment;

        Environment(String environment) {
            this.environment = environment;
        }

        /**
         * Matches case-insensitively, so "BETA" gives BETA; a null or unknown name gives
         * PRODUCTION.
         */
        public static Environment fromEnviroment(String env) {
            for (Environment envs : values()) {
                if (envs.environment.equalsIgnoreCase(env)) {
                    return envs;
                }
            }
            return PRODUCTION;
        }

        /**
         * Names come out in declaration order: production, qa, staging, beta.
         */
        public static String[] getAllEnviroments() {
            Environment[] allValues = Environment.values();
            String[] allEnvs = new String[allValues.length];
            for (int i = 0; i < allValues.length; i++) {
                allEnvs[i] = allValues[i].environment;
            }

            return allEnvs;
        }
    }
}
