package com.fenritra.drugs;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (META-INF/services): before each test's app is created, installs the default
 * uncaught-exception handler that a phone's runtime has beneath Crashlytics' own. Without one, Crashlytics
 * ends the test JVM (System.exit) on an uncaught exception of a library's background thread; this reports it.
 */
public class PhoneRuntime implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // It only prints: the failing thread ends, but the JVM and the remaining tests go on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught in " + thread.getName());
            e.printStackTrace();
        });
    }
}
