/*
 * Assisted-factory contract for the extraction clean-up worker. create takes the run-time Context
 * and WorkerParameters and returns a ListenableWorker.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ExtractionCleanUpWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  @NonNull
  ListenableWorker create(@NonNull Context context, @NonNull WorkerParameters workerParameters);
}
