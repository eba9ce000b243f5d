/*
 * Lets Hilt's component inject dependencies into an OnboardingActivity's fields.
 */
package com.fenritra.drugs.activities;

public interface OnboardingActivity_GeneratedInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
