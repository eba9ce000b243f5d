/*
 * Declares the single hook through which a QuestionnaireActivity receives its injected members.
 */
package com.fenritra.drugs.activities;

public interface QuestionnaireActivity_GeneratedInjector {
  void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity);
}
