/*
 * Declares the single hook through which an SSOActivity receives its injected members.
 */
package com.fenritra.drugs.activities;

public interface SSOActivity_GeneratedInjector {
  void injectSSOActivity(SSOActivity ssoActivity);
}
