/*
 * Lets Hilt's component inject dependencies into a LoginActivity instance's fields.
 */
package com.fenritra.drugs.activities;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
