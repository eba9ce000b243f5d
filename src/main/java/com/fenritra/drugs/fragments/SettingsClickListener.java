/*
 * Lets one View.OnClickListener class serve many rows: each instance keeps a fragment and an
 * integer code, and onClick passes the fragment and the clicked view to the one static handler
 * that the code selects. Codes 0 through 13 reach SettingsFragment handlers, and every other value
 * reaches NewsFragment.onItemClick.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

// Routes a click to the settings or news handler chosen by actionId.
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Picks the handler. It is fixed at construction, so an instance always calls the same
     * handler.
     */
    public final int actionId;
    /**
     * Typed as BaseFragment but cast in onClick. For codes 0 through 13 it must be a
     * SettingsFragment, and for any other code a NewsFragment, or a ClassCastException is thrown
     * when the click arrives rather than at construction.
     */
    public final BaseFragment fragment;

    /**
     * The fragment comes first and the code second.
     */
    public SettingsClickListener(BaseFragment baseFragment, int i) {
        this.actionId = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SettingsFragment.onHelpCenterClick((SettingsFragment) this.fragment, view);
                return;
            case 1:
                SettingsFragment.onProfileClick((SettingsFragment) this.fragment, view);
                return;
            case 2:
                SettingsFragment.onManageSubscriptionClick((SettingsFragment) this.fragment, view);
                return;
            case 3:
                SettingsFragment.onReferralClick((SettingsFragment) this.fragment, view);
                return;
            case 4:
                SettingsFragment.onAdminSettingsClick((SettingsFragment) this.fragment, view);
                return;
            case 5:
                SettingsFragment.onFaqClick((SettingsFragment) this.fragment, view);
                return;
            case 6:
                SettingsFragment.onContactClick((SettingsFragment) this.fragment, view);
                return;
            case 7:
                SettingsFragment.onManufacturerClick((SettingsFragment) this.fragment, view);
                return;
            case 8:
                SettingsFragment.onSourcesClick((SettingsFragment) this.fragment, view);
                return;
            case 9:
                SettingsFragment.onDataCollectionClick((SettingsFragment) this.fragment, view);
                return;
            case 10:
                SettingsFragment.onTermsClick((SettingsFragment) this.fragment, view);
                return;
            case 11:
                SettingsFragment.onPrivacyClick((SettingsFragment) this.fragment, view);
                return;
            case 12:
                SettingsFragment.onLicensesClick((SettingsFragment) this.fragment, view);
                return;
            case 13:
                SettingsFragment.onLoginClick((SettingsFragment) this.fragment, view);
                return;
            // Catches every unlisted code, including negatives and values above 13, so a mistyped
            // code silently becomes a news item click; for example, 14 reaches onItemClick.
            default:
                NewsFragment.onItemClick((NewsFragment) this.fragment, view);
                return;
        }
    }
}
