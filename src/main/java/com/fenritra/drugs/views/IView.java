/*
 * Contract for an item that creates its view from an inflater and parent, returns that view later,
 * and accepts a corner style for rounding.
 */
package com.fenritra.drugs.views;

import app.adapter.CornerStyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public interface IView {
    View getView();
    View createView(@NonNull LayoutInflater inflater, ViewGroup parent);


    void setRoundedCorners(@NotNull CornerStyle corners);

}
