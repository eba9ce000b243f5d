/*
 * Sends clicks on a previous-level control to the chapter or set helper of IcdAdapter, passing
 * only the IcdOnClickListener and the view, with no row holder.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class IcdPreviousLevelClickListener implements android.view.View.OnClickListener {
    // Selects which previous-level handler is called.
    public final int kind;
    public final IcdAdapter.IcdOnClickListener listener;

    public IcdPreviousLevelClickListener(IcdAdapter.IcdOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Kind 0 selects the chapter helper, and any other value selects the set helper.
        switch (this.kind) {
            case 0: {
                IcdAdapter$onChapterPreviousLevelClick$1.onChapterPreviousLevelClick$lambda$2(this.listener, view);
                return;
            }
            default: {
                IcdAdapter$onSetPreviousLevelClick$1.onSetPreviousLevelClick$lambda$1(this.listener, view);
                return;
            }
        }
    }
}
