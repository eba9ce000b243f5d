/*
 * Exposes InputStreamExtractorWorker_AssistedFactory as a plain WorkerAssistedFactory through
 * bind.
 */
package com.fenritra.drugs.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface InputStreamExtractorWorker_HiltModule {
  WorkerAssistedFactory bind(
    InputStreamExtractorWorker_AssistedFactory factory);
}
