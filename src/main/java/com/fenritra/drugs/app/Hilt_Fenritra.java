/*
 * Gives the application class its root injection scope. The component manager builds a SingletonC
 * through DaggerFenritra_HiltComponents_SingletonC on first request, and onCreate() injects the
 * application's own fields from it before BaseApplication's onCreate runs.
 */
package com.fenritra.drugs.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_Fenritra
        extends BaseApplication
        implements GeneratedComponentManagerHolder {

    /**
     * ApplicationComponentManager runs this supplier lazily and keeps the one component it builds;
     * the context module receives this application as its context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerFenritra_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_Fenritra.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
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
        // The flag makes injection happen at most once, even if this method is called again.
        if (!injected) {
            injected = true;
            ((Fenritra_GeneratedInjector) generatedComponent()).injectFenritra((Fenritra) this);
        }
    }

    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injecting first means the fields are already set when BaseApplication.onCreate() and
        // anything it starts use them.
        hiltInternalInject();
        super.onCreate();
    }
}
