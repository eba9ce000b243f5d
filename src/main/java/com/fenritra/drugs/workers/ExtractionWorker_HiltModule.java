package com.fenritra.drugs.workers;

import assisted.WorkerAssistedFactory;

public interface ExtractionWorker_HiltModule {
  WorkerAssistedFactory bind(
    ExtractionWorker_AssistedFactory factory);
}
