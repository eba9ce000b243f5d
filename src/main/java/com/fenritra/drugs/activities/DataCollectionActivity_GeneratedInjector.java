/*
 * Declares the hook a DI component implements to inject DataCollectionActivity.
 */
package com.fenritra.drugs.activities;

public interface DataCollectionActivity_GeneratedInjector {
  void injectDataCollectionActivity(DataCollectionActivity dataCollectionActivity);
}
