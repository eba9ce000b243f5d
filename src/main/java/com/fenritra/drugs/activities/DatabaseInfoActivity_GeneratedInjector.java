/*
 * Declares the hook a DI component implements to inject DatabaseInfoActivity.
 */
package com.fenritra.drugs.activities;

public interface DatabaseInfoActivity_GeneratedInjector {
  void injectDatabaseInfoActivity(DatabaseInfoActivity databaseInfoActivity);
}
