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
                NewsFragment$createDataObservers$1.run(this.fragment);
                return;
            case 1:
                NewsFragment$createDataObservers$2.run(this.fragment);
                return;
            case 2:
                NewsFragment.insertPromotionToMiddle$lambda$1(this.fragment);
                return;
            case 3:
                NewsFragment.onDestroyView$lambda$18(this.fragment);
                return;
            default:
                NewsFragment$createDataObservers$isUpdateAvailableSubscription$1.run(this.fragment);
                return;
        }
    }
}
