package com.fenritra.drugs.workers;

import assisted.WorkerAssistedFactory;

public interface ExtractionCleanUpWorker_HiltModule {
  WorkerAssistedFactory bind(
    ExtractionCleanUpWorker_AssistedFactory factory);
}
