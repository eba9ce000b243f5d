package com.fenritra.drugs.activities;

/**
 * Lets Hilt's component inject dependencies into a ProfilePageEditActivity's fields.
 */
public interface ProfilePageEditActivity_GeneratedInjector {
    void injectProfilePageEditActivity(ProfilePageEditActivity profilePageEditActivity);
}
