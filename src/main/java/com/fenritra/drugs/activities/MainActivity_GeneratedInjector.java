/*
 * Lets Hilt's component inject dependencies into a MainActivity instance's fields.
 */
package com.fenritra.drugs.activities;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
