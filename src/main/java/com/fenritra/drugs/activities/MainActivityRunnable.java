/*
 * Wraps one of five MainActivity tasks (refresh, check, update, sync, restore) as a Runnable
 * holding only the activity and an id, so each can be handed to anything that runs a Runnable.
 */
package com.fenritra.drugs.activities;

public final class MainActivityRunnable implements Runnable {
    // selects which task run() calls
    public final int caseId;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 3 map one to one; 4 and every other value, including negatives, run runRestore.
        switch (this.caseId) {
            case 0:
                MainActivity.runRefresh(this.activity);
                return;
            case 1:
                MainActivity.runCheck(this.activity);
                return;
            case 2:
                MainActivity.runUpdate(this.activity);
                return;
            case 3:
                MainActivity.runSync(this.activity);
                return;
            default:
                MainActivity.runRestore(this.activity);
                return;
        }
    }
}
