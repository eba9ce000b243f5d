/*
 * Declares the single method through which the dependency container injects fields into a
 * SubscriptionsActivity.
 */
package com.fenritra.drugs.activities;

public interface SubscriptionsActivity_GeneratedInjector {
  void injectSubscriptionsActivity(SubscriptionsActivity subscriptionsActivity);
}
