/*
 * Routes clicks on news-screen navigation controls to one of five NewsAdapter helpers for the CME
 * tab, drug search, two subscribe calls to action and the tools tab. Each helper gets only the
 * NewsOnClickListener and the view.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class NewsTabClickListener implements android.view.View.OnClickListener {
    // Selects which news navigation handler is called.
    public final int kind;
    public final NewsAdapter.NewsOnClickListener listener;

    public NewsTabClickListener(NewsAdapter.NewsOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 map to the CME tab, drug search, subscribe and countdown subscribe in that
        // order, and every other value opens the tools tab.
        switch (this.kind) {
            case 0: {
                NewsAdapter$openCmeTab$1.onOpenCmeTab$lambda$2(this.listener, view);
                return;
            }
            case 1: {
                NewsAdapter$openDrugSearch$1.onOpenDrugSearch$lambda$2(this.listener, view);
                return;
            }
            case 2: {
                NewsAdapter$openSubscribeCTA$1.onOpenSubscribeCTA$lambda$1(this.listener, view);
                return;
            }
            case 3: {
                NewsAdapter$openSubscribeCountdownCTA$1.onOpenSubscribeCountdownCTA$lambda$0(this.listener, view);
                return;
            }
            default: {
                NewsAdapter$openToolsTab$1.onOpenToolsTab$lambda$2(this.listener, view);
                return;
            }
        }
    }
}
