/*
 * Contract for objects that build their own view from an inflater and container.
 */
package com.fenritra.drugs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface CustomView {
    View getView(LayoutInflater inflater, ViewGroup container);

}
