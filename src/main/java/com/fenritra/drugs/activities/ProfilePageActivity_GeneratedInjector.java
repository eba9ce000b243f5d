package com.fenritra.drugs.activities;

/**
 * Lets Hilt's component inject dependencies into a ProfilePageActivity's fields.
 */
public interface ProfilePageActivity_GeneratedInjector {
    void injectProfilePageActivity(ProfilePageActivity profilePageActivity);
}
