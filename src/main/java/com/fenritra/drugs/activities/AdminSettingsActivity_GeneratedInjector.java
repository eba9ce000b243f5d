/*
 * Declares one method that takes an AdminSettingsActivity to inject its dependencies.
 */
package com.fenritra.drugs.activities;

public interface AdminSettingsActivity_GeneratedInjector {
  void injectAdminSettingsActivity(AdminSettingsActivity adminSettingsActivity);
}
