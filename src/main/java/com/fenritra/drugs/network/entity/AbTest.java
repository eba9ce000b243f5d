/*
 * Holds an A/B test variant name, filled from JSON by Gson.
 */
package com.fenritra.drugs.network.entity;

import com.google.gson.annotations.Expose;

public class AbTest {

    @Expose private String variant;

    public String getVariant() {
        return variant;
    }
}
