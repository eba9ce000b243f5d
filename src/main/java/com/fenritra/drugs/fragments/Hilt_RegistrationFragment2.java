/*
 * Connects a plain AndroidX Fragment to Hilt for RegistrationFragment2. One
 * FragmentComponentManager is created lazily under a lock, and its component is exposed through
 * generatedComponent(). When attached, the fragment wraps its host context and injects its fields
 * a single time. getContext(), inflation and the default ViewModel factory are afterwards served
 * through Hilt, so everything created for the fragment uses the same component.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_RegistrationFragment2 extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Declared volatile so the lock-free first read in componentManager() sees a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_RegistrationFragment2() {
    }

    /**
     * Hands the layout id to Fragment, which inflates that layout by default.
     */
    public Hilt_RegistrationFragment2(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads whether the getContext() fix is disabled for this context
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking ensures a single manager per instance. The lock is taken only
        // while the field is still null.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only through componentManager(), at most once. A subclass may override it to provide
     * another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            // While detached this returns null, unless the fix-disabled flag was read as true. In
            // that case the earlier wrapper is returned.
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the stock factory through DefaultViewModelFactories. ViewModels requested from
        // this fragment are then built by the returned factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marked injected before the call, so a second onAttach does not repeat injection. The
            // cast assumes this is a RegistrationFragment2.
            this.injected = true;
            ((RegistrationFragment2_GeneratedInjector) this.generatedComponent()).injectRegistrationFragment2((RegistrationFragment2) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        // Passes when no wrapper exists yet or when it resolves to the same activity. Otherwise it
        // fails with the retained-fragment message.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a component-wrapped clone lets child views reach this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
