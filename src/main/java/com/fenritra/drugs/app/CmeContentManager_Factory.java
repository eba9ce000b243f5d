/*
 * Builds CmeContentManager objects for dependency injection. get() takes an Application,
 * SharedPreferences and AnalyticsUtil from the three providers given to create() and passes them
 * to newInstance(), which calls the constructor directly.
 */
package com.fenritra.drugs.app;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;

public final class CmeContentManager_Factory implements Factory {
    private final Provider applicationProvider;
    private final Provider preferencesProvider;
    private final Provider analyticsUtilProvider;

    public CmeContentManager_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.applicationProvider = provider;
        this.preferencesProvider = provider2;
        this.analyticsUtilProvider = provider3;
    }

    public static CmeContentManager_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new CmeContentManager_Factory(provider, provider2, provider3);
    }

    public static CmeContentManager newInstance(Application application, SharedPreferences sharedPreferences, AnalyticsUtil analyticsUtil) {
        return new CmeContentManager(application, sharedPreferences, analyticsUtil);
    }

    @Override
    public CmeContentManager get() {
        // Every provider is called on each get(), so nothing is cached here and each call returns
        // a new CmeContentManager. The casts assume each raw Provider yields the matching type; if
        // one does not, a ClassCastException is thrown.
        return newInstance((Application) this.applicationProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get());
    }
}
