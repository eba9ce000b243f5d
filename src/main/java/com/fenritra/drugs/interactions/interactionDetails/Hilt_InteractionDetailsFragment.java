/*
 * Supplies the interaction details fragment with Hilt injection and a ContextWrapper bound to its
 * component. Both onAttach overloads run the same steps in order: superclass attach, lazy wrapper
 * creation, one-time injection. getContext exposes the wrapper only while the base context exists.
 * onGetLayoutInflater clones the inflater onto a wrapper of itself, so inflation also sees the
 * component.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenritra.drugs.fragments.BaseFragment;


public abstract class Hilt_InteractionDetailsFragment extends BaseFragment {
  /**
   * Built once on first attach and kept for the fragment's life. It is never cleared on detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() must already be non-null here, which is why each onAttach calls super
      // first.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Guards against double injection when both onAttach overloads fire for one attach.
    if (!injected) {
      injected = true;
      InteractionDetailsFragment_GeneratedInjector injector = (InteractionDetailsFragment_GeneratedInjector)generatedComponent();
      injector.injectInteractionDetailsFragment((InteractionDetailsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
