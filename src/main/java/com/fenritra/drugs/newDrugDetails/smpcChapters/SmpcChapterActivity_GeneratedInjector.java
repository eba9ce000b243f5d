/*
 * Declares the call Hilt_SmpcChapterActivity.inject uses to inject a SmpcChapterActivity's
 * members.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

public interface SmpcChapterActivity_GeneratedInjector {
  void injectSmpcChapterActivity(SmpcChapterActivity smpcChapterActivity);
}
