/*
 * Holds a final reference to one ManufacturerActivity, set once at construction and never
 * replaced.
 */
package com.fenritra.drugs.activities;

public final class ManufacturerActivityHolder {
    public final ManufacturerActivity activity;

    public ManufacturerActivityHolder(ManufacturerActivity activity) {
        this.activity = activity;
    }
}
