package com.fenritra.drugs;

import androidx.credentials.playservices.GoogleAccountCredentialProvider;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Robolectric plugin (META-INF/services): before each test's app is created, a phone without the system's
 * credential service and without a Google account. Robolectric registers a binder for that service ("credential")
 * that never answers, and androidx.credentials hands every request on Android 14 and later to the system service
 * when there is one, so a sign-in would wait for good. Without it, androidx.credentials takes the provider that the
 * manifest names, as it does on older Android with Play services': the Google sign-in stand-in (stubs/android),
 * which holds no account until a test sets one.
 */
public class NoCredentialService implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Reported absent, so androidx.credentials uses the manifest's provider instead of the
        // binder that never answers.
        ShadowServiceManager.setServiceAvailability("credential", false);
        // Each test starts without an account. A test that needs one sets it after this.
        GoogleAccountCredentialProvider.setAccountForTest(null);
    }
}
