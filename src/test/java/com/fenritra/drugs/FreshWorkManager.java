package com.fenritra.drugs;

import androidx.work.impl.WorkManagerImpl;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (META-INF/services): before each test's app is created, forgets the WorkManager
 * that the previous test's app initialised, as a new process would; the app's start
 * (BaseApplication.onCreate) initialises WorkManager itself.
 */
public class FreshWorkManager implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Cleared so the next app's initialisation doesn't find the previous test's instance and
        // fail.
        WorkManagerImpl.setDelegate(null);
    }
}
