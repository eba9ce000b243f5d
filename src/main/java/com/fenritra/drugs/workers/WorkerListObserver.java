/*
 * Sends each observed value, cast to a List, to one of five worker companion handlers. It also
 * passes a stored one-argument callback. The handler is picked by a kind fixed at construction.
 * Unlike InputStreamListObserver, the list comes before the callback in every call.
 */
package com.fenritra.drugs.workers;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkerListObserver implements Observer {

    // Selects which companion handler receives the observed work infos.
    public final int kind;

    /**
     * Handed unchanged to the chosen handler as its second argument.
     */
    public final Function1 callback;

    /**
     * Both fields are final, so an instance keeps dispatching to the same handler for its whole
     * life.
     */
    public WorkerListObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 goes to download, 1 to clean-up notify, 2 to clean-up handle and 3 to extraction.
        // Every other value, such as 4 or -1, falls to the input-stream clean-up handler.
        switch ( kind ) {
            case 0:
                // A non-List value throws ClassCastException here, while null is passed on as it
                // is.
                DownloadWorker.Companion.handleDownloadWorkInfos( (List) obj, callback );
                return;
            case 1:
                ExtractionCleanUpWorker.Companion.notifyCleanUpWorkInfos( (List) obj, callback );
                return;
            case 2:
                ExtractionCleanUpWorker.Companion.handleCleanUpWorkInfos( (List) obj, callback );
                return;
            case 3:
                ExtractionWorker.Companion.handleExtractionWorkInfos( (List) obj, callback );
                return;
            default:
                InputStreamExtractorCleanUpWorker.Companion.handleInputStreamCleanUpWorkInfos( (List) obj, callback );
                return;
        }
    }
}
