/*
 * Routes one View click to one of two static handlers, picked by the index given at construction,
 * and hands each handler the stored context and the clicked view.
 */
package com.fenritra.drugs.app;

import android.content.Context;
import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int actionIndex;
    public final Context context;

    public ViewClickDispatcher(Context context, int actionIndex) {
        this.actionIndex = actionIndex;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the CountryConfiguration handler. Any other value, such as 1 or -5, falls
        // to the default and runs the TopBarIconManager one.
        switch (this.actionIndex) {
            case 0:
                CountryConfiguration.configureTool$lambda$6(this.context, view);
                return;
            default:
                TopBarIconManager.setupBackNavigation$lambda$4(this.context, view);
                return;
        }
    }
}
