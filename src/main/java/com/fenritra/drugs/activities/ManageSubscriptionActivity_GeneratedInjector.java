/*
 * Lets Hilt's component inject dependencies into a ManageSubscriptionActivity's fields.
 */
package com.fenritra.drugs.activities;

public interface ManageSubscriptionActivity_GeneratedInjector {
    void injectManageSubscriptionActivity(ManageSubscriptionActivity manageSubscriptionActivity);
}
