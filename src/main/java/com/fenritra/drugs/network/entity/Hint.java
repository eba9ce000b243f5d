/*
 * Adds a hint's text and color to the A/B variant, read by Gson from the JSON keys element_text
 * and element_color.
 */
package com.fenritra.drugs.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hint extends AbTest {
    @SerializedName("element_text") @Expose private String text;
    @SerializedName("element_color") @Expose private String color;

    public String getColor() {
        return color;
    }

    public String getText() {
        return text;
    }
}
