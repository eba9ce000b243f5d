package com.fenritra.drugs.app;

import G9.d_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;

public final class CmeContentManager_Factory implements d_2 {
    private final Ia.a_2 applicationProvider;
    private final Ia.a_2 preferencesProvider;
    private final Ia.a_2 analyticsUtilProvider;

    public CmeContentManager_Factory(Ia.a_2 provider, Ia.a_2 provider2, Ia.a_2 provider3) {
        this.applicationProvider = provider;
        this.preferencesProvider = provider2;
        this.analyticsUtilProvider = provider3;
    }

    public static CmeContentManager_Factory create(Ia.a_2 provider, Ia.a_2 provider2, Ia.a_2 provider3) {
        return new CmeContentManager_Factory(provider, provider2, provider3);
    }

    public static CmeContentManager newInstance(Application application, SharedPreferences sharedPreferences, AnalyticsUtil analyticsUtil) {
        return new CmeContentManager(application, sharedPreferences, analyticsUtil);
    }

    @Override
    public CmeContentManager get() {
        return newInstance((Application) this.applicationProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get());
    }
}
