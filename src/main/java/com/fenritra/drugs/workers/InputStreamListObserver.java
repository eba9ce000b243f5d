/*
 * Passes each observed value, cast to a List, to one of two InputStreamExtractorWorker companion
 * handlers. It also passes a stored two-argument callback. The kind set at construction picks the
 * handler.
 */
package com.fenritra.drugs.workers;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class InputStreamListObserver implements Observer {

    // Selects which companion handler receives the observed work infos.
    public final int kind;

    /**
     * Handed unchanged to the chosen handler as its first argument.
     */
    public final Function2 callback;

    public InputStreamListObserver(int kind, Function2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only kind 0 reaches notifyInputStreamWorkInfos. Any other value, such as 1 or -1, goes
        // to handleInputStreamWorkInfos.
        switch ( kind ) {
            case 0:
                // The cast is unchecked. A non-List value throws ClassCastException, while null
                // passes through to the handler.
                InputStreamExtractorWorker.Companion.notifyInputStreamWorkInfos( callback, (List) obj );
                return;
            default:
                InputStreamExtractorWorker.Companion.handleInputStreamWorkInfos( callback, (List) obj );
                return;
        }
    }
}
