package com.fenritra.drugs.app;

import C9.g_2;
import C9.h_2;

import F9.c_2;

public abstract class Hilt_Fenritra
        extends BaseApplication
        implements c_2 {

    private final g_2 componentManager = new g_2(
            new h_2() {
                @Override
                public Object get() {
                    return DaggerFenritra_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new D9.a_2(Hilt_Fenritra.this))
                            .build();
                }
            });

    @Override
    public final g_2 componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injected in Application#onCreate()
     */
    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((Fenritra_GeneratedInjector) generatedComponent()).injectFenritra((Fenritra) this);
        }
    }

    private boolean injected = false;

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }
}
