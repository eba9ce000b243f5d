/*
 * Wraps one of five NewsFragment actions as a Runnable so they can be deferred, selecting the
 * action by a code fixed at construction.
 */
package com.fenritra.drugs.fragments;

public final class NewsFragmentRunnable implements Runnable {
    public final NewsFragment fragment;
    // Selects which deferred action is run
    public final int classId;

    public NewsFragmentRunnable(NewsFragment newsFragment, int classId) {
        this.classId = classId;
        this.fragment = newsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                NewsFragment.scrollToTop(this.fragment);
                return;
            case 1:
                NewsFragment.refreshDrugs(this.fragment);
                return;
            case 2:
                NewsFragment.insertPromotionToMiddle(this.fragment);
                return;
            case 3:
                NewsFragment.unsubscribeUpdates(this.fragment);
                return;
            // Codes 0 to 3 are matched explicitly; 4 and any other value refresh the database
            // info.
            default:
                NewsFragment.refreshDatabaseInfo(this.fragment);
                return;
        }
    }
}
