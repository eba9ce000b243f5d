package com.fenritra.drugs.workers;

import assisted.WorkerAssistedFactory;

public interface DownloadWorker_HiltModule {
  WorkerAssistedFactory bind(
    DownloadWorker_AssistedFactory factory);
}
