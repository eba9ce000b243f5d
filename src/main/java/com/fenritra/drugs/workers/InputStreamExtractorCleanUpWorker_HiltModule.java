package com.fenritra.drugs.workers;

import assisted.WorkerAssistedFactory;

public interface InputStreamExtractorCleanUpWorker_HiltModule {
  WorkerAssistedFactory bind(
    InputStreamExtractorCleanUpWorker_AssistedFactory factory);
}
