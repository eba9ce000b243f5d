/*
 * Routes a click to one of two handlers chosen by the stored action code, so one class serves both
 * the SmPC retry button and restriction rows. Receiver and argument are stored untyped and cast
 * only when the click arrives.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import app.adapter.BindingViewHolder;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The receiver and argument must match the action. For 0 they must be a
     * SmpcInfoOnClickListener and a BindingViewHolder; for any other value, a
     * RestrictionViewHolder and a Restriction. Otherwise onClick throws ClassCastException.
     */
    public final Object receiver;
    public final Object argument;

    public AdapterClickListener(Object receiver, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // action selects the callback: 0 = SmPC no-internet retry, otherwise restriction item click
        switch (this.action) {
            case 0:
                ((SmpcInfoAdapter.SmpcInfoOnClickListener) this.receiver).onNoInternetRetryClick((BindingViewHolder) this.argument);
                break;
            default:
                // Unlike case 0, this path also passes the clicked view along with the stored
                // pair.
                RestrictionsAdapter.RestrictionViewHolder.handleClick((RestrictionsAdapter.RestrictionViewHolder) this.receiver, (RestrictionsInfoImpl.Restriction) this.argument, view);
                break;
        }
    }
}
