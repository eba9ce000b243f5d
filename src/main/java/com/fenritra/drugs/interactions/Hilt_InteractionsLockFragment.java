/*
 * Gives InteractionsLockFragment a Hilt component context and field injection on top of
 * BaseFragment. On the first attach, initializeComponentContext wraps the host context so that
 * lookups reach the fragment's component. getContext then returns that wrapper, and inject runs
 * the injector a single time. onGetLayoutInflater clones the inflater onto a second wrapper, so
 * views inflated by this fragment resolve against the same component.
 */
package com.fenritra.drugs.interactions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import com.fenritra.drugs.fragments.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_InteractionsLockFragment extends BaseFragment {
  /**
   * Created lazily on the first attach and kept after that; it stays null until then.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag keeps the injector from running more than
   * once.
   */
  private boolean injected = false;

  Hilt_InteractionsLockFragment() {
    super();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the wrapper has not been built and the flag is still false, so this returns
    // null. Once the wrapper exists and the flag says the fix is disabled, the cached wrapper is
    // still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InteractionsLockFragment_GeneratedInjector) generatedComponent()).injectInteractionsLockFragment(UnsafeCasts.<InteractionsLockFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The cached wrapper is bound to the first activity. A second attach to a different activity
    // would leave it pointing at the old one, so that case throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The cloned inflater carries a component wrapper, so views inflated through it can reach this
    // fragment's bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
