/*
 * Gives SmpcDetailActivity.SmpcDetailFragment Hilt injection and a context that carries the
 * fragment's component. On attach it lazily wraps the host context, then injects once. Both
 * getContext() and the layout inflater hand out that wrapper, so views and callers resolve
 * dependencies through the fragment rather than the bare activity.
 */
package com.fenritra.drugs.activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenritra.drugs.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_SmpcDetailActivity_SmpcDetailFragment extends BaseFragment {
    /**
     * Built lazily from super.getContext() and never replaced once set.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_SmpcDetailActivity_SmpcDetailFragment() {

    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null. After detach with
        // the fix enabled it also returns null, while with the fix disabled the kept wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector) generatedComponent()).injectSmpcDetailActivity_SmpcDetailFragment((SmpcDetailActivity.SmpcDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the kept wrapper would still
        // point at the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper lets views inflated by this fragment reach its
        // component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

}
