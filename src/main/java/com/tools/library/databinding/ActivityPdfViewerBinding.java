/*
 * Wraps the activity_pdf_viewer layout, a LinearLayout root holding a RecyclerView and a Toolbar,
 * so callers reach both views through typed fields instead of ID lookups. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, then hands the root to bind.
 * bind looks up each required child and builds the instance, or throws naming the first ID it
 * could not find.
 */
package com.tools.library.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final Toolbar toolbarActionbar;

  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pdfRecyclerView, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.pdfRecyclerView = pdfRecyclerView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path with id still holding the
    // missing ID; e.g. if the toolbar is absent, id is R.id.toolbar_actionbar when the message is
    // built.
    missingId: {
      id = R.id.pdf_recycler_view;
      RecyclerView pdfRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      Toolbar toolbarActionbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, pdfRecyclerView, toolbarActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
