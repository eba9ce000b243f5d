/*
 * Lets Hilt's component inject dependencies into a LoginPaywallActivity's fields.
 */
package com.fenritra.drugs.activities;

public interface LoginPaywallActivity_GeneratedInjector {
    void injectLoginPaywallActivity(LoginPaywallActivity loginPaywallActivity);
}
