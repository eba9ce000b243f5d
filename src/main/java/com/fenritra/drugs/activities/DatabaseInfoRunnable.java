/*
 * Runnable that opens the downloading screen for a DatabaseInfoActivity, picking one of two
 * network-callback helpers by the id given at construction.
 */
package com.fenritra.drugs.activities;

public final class DatabaseInfoRunnable implements Runnable {
    // selects which screen run() opens
    public final int caseId;
    public final DatabaseInfoActivity activity;

    public DatabaseInfoRunnable(DatabaseInfoActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the no-internet helper; any other id uses the wait-for-wifi one.
        switch (this.caseId) {
            case 0:
                NoInternetNetworkCallback.openDownloadingScreen(this.activity);
                break;
            default:
                WaitForWifiNetworkCallback.openDownloadingScreen(this.activity);
                break;
        }
    }
}
