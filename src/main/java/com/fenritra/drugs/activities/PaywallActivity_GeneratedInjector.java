/*
 * Lets Hilt's component inject dependencies into a PaywallActivity instance's fields.
 */
package com.fenritra.drugs.activities;

public interface PaywallActivity_GeneratedInjector {
    void injectPaywallActivity(PaywallActivity paywallActivity);
}
