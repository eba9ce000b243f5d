package com.fenritra.drugs.fragments;

import C9.l;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import l6.u0_2;

public abstract class Hilt_Icd10DetailFragment extends Fragment implements F9.c_2 {
  private volatile C9.j_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Creates a Fragment that inflates the contentLayoutId.
   *
   * @see Fragment#Fragment(int)
   */
  public Hilt_Icd10DetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public Hilt_Icd10DetailFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final C9.j_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  public C9.j_2 createComponentManager() {
    return new C9.j_2(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new l(super.getContext(), this);
      disableGetContextFix = com.bumptech.glide.c_2.n(super.getContext());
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a.a_2.q(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((Icd10DetailFragment_GeneratedInjector) generatedComponent()).injectIcd10DetailFragment((Icd10DetailFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    u0_2.h(wrapper == null || C9.j_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return inflater.cloneInContext(new l(inflater, this));
  }
}
