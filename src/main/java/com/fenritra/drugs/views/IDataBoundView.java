/*
 * Contract for a view paired with a view model of type E. init builds the view under a parent,
 * after which getView and getViewModel serve it.
 */
package com.fenritra.drugs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface IDataBoundView<E> {

    View getView();

    E getViewModel();
    IDataBoundView init(@NonNull LayoutInflater inflater, ViewGroup parent);
}
