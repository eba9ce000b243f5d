/*
 * Exposes InputStreamExtractorCleanUpWorker_AssistedFactory as a plain WorkerAssistedFactory
 * through bind.
 */
package com.fenritra.drugs.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface InputStreamExtractorCleanUpWorker_HiltModule {
  WorkerAssistedFactory bind(
    InputStreamExtractorCleanUpWorker_AssistedFactory factory);
}
