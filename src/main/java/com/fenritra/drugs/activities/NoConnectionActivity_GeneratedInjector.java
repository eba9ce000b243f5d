/*
 * Lets Hilt's component inject dependencies into a NoConnectionActivity's fields.
 */
package com.fenritra.drugs.activities;

public interface NoConnectionActivity_GeneratedInjector {
    void injectNoConnectionActivity(NoConnectionActivity noConnectionActivity);
}
