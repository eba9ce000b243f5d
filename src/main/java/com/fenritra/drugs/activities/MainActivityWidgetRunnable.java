/*
 * Defers handling of a resolved widget action in MainActivity: the id picks whether run() handles,
 * opens or dispatches the WidgetAction captured at construction.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.widget.WidgetDeepLinkResolver;

public final class MainActivityWidgetRunnable implements Runnable {
    // selects which widget handler run() calls
    public final int caseId;
    public final MainActivity activity;
    /**
     * The action object from WidgetDeepLinkResolver, passed as is to the chosen handler.
     */
    public final WidgetDeepLinkResolver.WidgetAction action;

    @Override // java.lang.Runnable
    public final void run() {
        // Any id other than 0 or 1 reaches dispatchWidgetAction.
        switch (this.caseId) {
            case 0:
                MainActivity.handleWidgetAction(this.activity, this.action);
                break;
            case 1:
                MainActivity.openWidgetAction(this.activity, this.action);
                break;
            default:
                MainActivity.dispatchWidgetAction(this.activity, this.action);
                break;
        }
    }

    public MainActivityWidgetRunnable(MainActivity mainActivity, WidgetDeepLinkResolver.WidgetAction widgetAction, int i) {
        this.caseId = i;
        this.activity = mainActivity;
        this.action = widgetAction;
    }
}
