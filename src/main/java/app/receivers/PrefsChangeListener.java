/*
 * Handles shared-preference changes in one of two modes chosen by the constructor. Mode 0
 * refreshes the wrapped IdentityState under its lock on any key change and clears the stale flag;
 * mode 1 reacts only to the IABTCF_TCString key by scheduling the analytics consent update 500 ms
 * later.
 */
package app.receivers;

import analytics.AnalyticsService;
import analytics.ConsentUpdater;

import android.content.SharedPreferences;

import util.Checks;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;
    public Object target;

    public PrefsChangeListener(IdentityState identityState) {
        this.type = 0;
        this.target = identityState;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.type) {
            case 0:
                synchronized (IdentityState.LOCK) {
                    ((IdentityState) this.target).refresh();
                    IdentityState.stale = false;
                }
                return;
            default:
                AnalyticsService service = (AnalyticsService) this.target;
                service.getClass();
                if ("IABTCF_TCString".equals(str)) {
                    service.getLogger().verbose.log("IABTCF_TCString change picked up in listener.");
                    ConsentUpdater consentUpdater = service.consentUpdater;
                    Checks.checkNotNull(consentUpdater);
                    consentUpdater.schedule(500);
                }
                return;
        }
    }

    /**
     * Mode 1 starts with target null; it must be assigned an AnalyticsService before any change
     * callback arrives.
     */
    public PrefsChangeListener() {
        this.type = 1;
    }
}
