/*
 * Contract for recording a drug id as recently opened, and for reading the recent Drug rows back
 * through a DatabaseHelper.
 */
package com.fenritra.drugs.data.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.data.DatabaseHelper;

import java.util.List;

public interface IRecentsModel {
    void addRecent(@NonNull Context context, String drugId);

    List<Drug> getRecents(@NonNull Context context, DatabaseHelper helper);
}
