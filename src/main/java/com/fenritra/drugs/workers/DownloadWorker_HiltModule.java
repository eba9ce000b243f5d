/*
 * Exposes DownloadWorker_AssistedFactory as a plain WorkerAssistedFactory through bind.
 */
package com.fenritra.drugs.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface DownloadWorker_HiltModule {
  WorkerAssistedFactory bind(
    DownloadWorker_AssistedFactory factory);
}
