/*
 * Exposes ExtractionCleanUpWorker_AssistedFactory as a plain WorkerAssistedFactory through bind.
 */
package com.fenritra.drugs.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ExtractionCleanUpWorker_HiltModule {
  WorkerAssistedFactory bind(
    ExtractionCleanUpWorker_AssistedFactory factory);
}
