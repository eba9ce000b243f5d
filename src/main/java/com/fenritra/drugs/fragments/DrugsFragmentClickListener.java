/*
 * Forwards a view click to one of two DrugsFragment static handlers, together with the object the
 * listener was built around: either the tab binding or a search view. Each constructor fixes the
 * code to match the type it stores, so the cast in onClick always matches.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

import com.fenritra.drugs.databinding.FragmentTabDrugsBinding;
import com.fenritra.drugs.views.customView.MainSearchView;

public final class DrugsFragmentClickListener implements View.OnClickListener {
    public final DrugsFragment fragment;
    public final Object target;
    // 0 when the target is the tab binding, 1 when it is the search view
    public final int classId;

    public DrugsFragmentClickListener(FragmentTabDrugsBinding binding, DrugsFragment drugsFragment) {
        this.classId = 0;
        this.target = binding;
        this.fragment = drugsFragment;
    }

    public DrugsFragmentClickListener(MainSearchView searchView, DrugsFragment drugsFragment) {
        this.classId = 1;
        this.fragment = drugsFragment;
        this.target = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                DrugsFragment.onBindingClick((FragmentTabDrugsBinding) this.target, this.fragment, view);
                return;
            // The binding handler takes the binding first, while the search handler takes the
            // fragment first.
            default:
                DrugsFragment.onSearchViewClick(this.fragment, (MainSearchView) this.target, view);
                return;
        }
    }
}
