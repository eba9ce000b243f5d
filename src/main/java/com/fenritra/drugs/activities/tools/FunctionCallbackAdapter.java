package com.fenritra.drugs.activities.tools;

import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl;
import com.revenuecat.purchases.interfaces.Callback;
import com.tools.library.fragments.tools.ToolActivityFragment;

import rx.functions.Action1;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter implements Action1, Callback {
    // selects which handler call() forwards to
    public final int caseId;
    public final Function1 callback;

    public FunctionCallbackAdapter(int i, Function1 function) {
        this.caseId = i;
        this.callback = function;
    }

    @Override // Action1
    public void call(Object obj) {
        switch (this.caseId) {
            case 0:
                AtcActivityFragment.onAtcResult(obj, this.callback);
                return;
            case 2:
                ToolActivityFragment.onToolLoaded(obj, this.callback);
                return;
            case 3:
                ToolActivityFragment.onToolUpdated(obj, this.callback);
                return;
            case 4:
                ToolActivityFragment.onInputChanged(obj, this.callback);
                return;
            case 5:
                ToolActivityFragment.onResultChanged(obj, this.callback);
                return;
            case 6:
                ToolActivityFragment.onFavoriteChanged(obj, this.callback);
                return;
            case 7:
                ToolActivityFragment.onNoteChanged(obj, this.callback);
                return;
            case 8:
                ToolActivityFragment.onUnitsChanged(obj, this.callback);
                return;
            default:
                ToolActivityFragment.onToolEvent(obj, this.callback);
                return;
        }
    }

    @Override // com.revenuecat.purchases.interfaces.Callback
    public void onReceived(Object obj) {
        PurchasingRepositoryImpl.deliverResult(this.callback, (Boolean) obj);
    }
}
