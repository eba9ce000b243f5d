/*
 * Gson model of a profession with local and international titles, an hcp flag and nested
 * professions, so professions form a tree.
 */
package com.fenritra.drugs.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Profession {

    @SerializedName("local_title")
    private String localTitle;

    @SerializedName("international_title")
    private String internationalTitle;

    @SerializedName("hcp")
    private boolean hcp;

    @SerializedName("professions")
    private List<Profession> professions;

    public String getLocalTitle() {
        return localTitle;
    }

    public String getInternationalTitle() {
        return internationalTitle;
    }

    public boolean isHCP() {
        return hcp;
    }

    public List<Profession> getProfessions() {
        // A missing list gives a fresh empty ArrayList, so callers need no null check; adding to
        // that list stores nothing.
        return professions == null ? new ArrayList<>() : professions;
    }
}
