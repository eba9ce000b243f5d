/*
 * Handles clicks on a tooltip view. Mode 0 passes the holder and the clicked view to
 * TooltipFactory.onCloseClicked.
 */
package com.fenritra.drugs.utils;

import android.view.View;

import tooltip.TooltipBinding;
import tooltip.TooltipHolder;

public final class TooltipClickListener implements View.OnClickListener {

    /**
     * Set once at construction. Only 0 leads to a TooltipFactory call.
     */
    public final int mode;
    /**
     * Holder of the tooltip being clicked.
     */
    public final TooltipHolder holder;

    public TooltipClickListener(TooltipHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:
                TooltipFactory.onCloseClicked(holder, view);
                break;
            default:
                TooltipBinding binding = holder.binding;
                break;
        }
    }
}
