/*
 * Turns a click on a basic drug info row into one of three calls on BasicDrugInfoOnClickListener.
 * The call is picked by an int action fixed at construction, and each call receives the stored
 * BindingViewHolder.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import app.adapter.BindingViewHolder;

import android.view.View;

public final class BasicDrugInfoClickListener implements View.OnClickListener {

    public final int action;
    public final BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener;
    public final BindingViewHolder holder;

    /**
     * Parameters arrive as listener, holder, then action, which differs from the field order, so
     * callers must pass the action last.
     */
    public BasicDrugInfoClickListener(BasicDrugInfoAdapter.BasicDrugInfoOnClickListener basicDrugInfoOnClickListener, BindingViewHolder bindingViewHolder, int action) {
        this.action = action;
        this.listener = basicDrugInfoOnClickListener;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action selects the callback: 0 = CMR ad, 1 = no-internet retry, otherwise locked restrictions of use
        switch (this.action) {
            case 0:
                this.listener.onCmrAdClick(this.holder);
                break;
            case 1:
                this.listener.onNoInternetRetryClick(this.holder);
                break;
            // Any action other than 0 or 1, including negative values, falls through to the locked
            // restrictions callback.
            default:
                this.listener.onRestrictionsOfUseLockedStateClick(this.holder);
                break;
        }
    }
}
