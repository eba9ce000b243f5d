/*
 * Favourite entry identified by an id and a type (TYPE_DRUG or TYPE_TOOL). It tracks added and
 * removed times in epoch seconds and an open counter. isAdded is derived only from the two
 * timestamps, and toogleAdded switches between flagAsAdded and flagAsRemoved. equals and hashCode
 * use only id and type, so timestamps and counts do not affect set or map membership.
 */
package com.fenritra.drugs.data.model;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FavoriteDrug {
    public static final String FAVORITES = "favorites";
    public static final int TYPE_DRUG = 0;
    public static final int TYPE_TOOL = 1;
    private Long dateTimeAdded;
    private Long dateTimeRemoved;
    private int openCount;
    private final String id;
    private int type;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FavoriteType {
    }

    public FavoriteDrug(@NonNull String id, int type) {
        this.id = id;
        this.type = type;
    }

    private String getTypeString(int type) {
        return "drug";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FavoriteDrug)) {
            return false;
        }
        FavoriteDrug favoriteDrug = (FavoriteDrug) obj;
        return favoriteDrug.id.equals(this.id) && favoriteDrug.type == this.type;
    }

    public void flagAsAdded() {
        // Stores seconds, not milliseconds. Clearing dateTimeRemoved is what makes isAdded true
        // again after a removal.
        this.dateTimeAdded = Long.valueOf(System.currentTimeMillis() / 1000);
        this.dateTimeRemoved = null;
    }

    public void flagAsRemoved() {
        // dateTimeAdded is kept, so a removed entry still records when it was added, while isAdded
        // becomes false.
        this.dateTimeRemoved = Long.valueOf(System.currentTimeMillis() / 1000);
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    public int getOpenCount() {
        return this.openCount;
    }

    public Long getTimeAdded() {
        return this.dateTimeAdded;
    }

    public Long getTimeRemoved() {
        return this.dateTimeRemoved;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Adds the type to the id hash, so the same id as type 0 and type 1 hashes one apart,
        // consistent with equals.
        return this.id.hashCode() + this.type;
    }

    public void increaseOpenCount() {
        this.openCount++;
    }

    public boolean isAdded() {
        // True only when added is set and removed is null. Examples: added=100, removed=null gives
        // true; added=100, removed=200 gives false; never added gives false.
        return (this.dateTimeAdded == null || this.dateTimeRemoved != null) ? false : true;
    }

    @Override
    public String toString() {
        return "FavoriteDrug with id: " + this.id + " of type: " + getTypeString(this.type);
    }

    public void toogleAdded() {
        if (isAdded()) {
            flagAsRemoved();
        } else {
            flagAsAdded();
        }
    }
}
