/*
 * Exposes ExtractionWorker_AssistedFactory as a plain WorkerAssistedFactory through bind.
 */
package com.fenritra.drugs.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ExtractionWorker_HiltModule {
  WorkerAssistedFactory bind(
    ExtractionWorker_AssistedFactory factory);
}
