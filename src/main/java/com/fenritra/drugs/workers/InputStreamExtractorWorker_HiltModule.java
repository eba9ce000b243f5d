package com.fenritra.drugs.workers;

import assisted.WorkerAssistedFactory;

public interface InputStreamExtractorWorker_HiltModule {
  WorkerAssistedFactory bind(
    InputStreamExtractorWorker_AssistedFactory factory);
}
