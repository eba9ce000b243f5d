/*
 * Gives typed access to the views of one screen layout, either by inflating that layout or by
 * attaching to a view that already exists. Each factory overload without a component argument
 * forwards to one that passes DataBindingUtil.getDefaultComponent(). The chain ends in
 * ViewDataBinding.inflateInternal or bind, with the same layout constant every time. The class is
 * abstract: ActivityPaywallBindingImpl finds the views and passes them to the constructor, which
 * stores each one in a final field, so the argument order is the contract between the two classes.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityPaywallBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefit0;

  @NonNull
  public final TextView benefit1;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView freeTrialWithDate;

  @NonNull
  public final LinearLayout interactionsBenefitLL;

  @NonNull
  public final NestedScrollView mainScrollingParent;

  @NonNull
  public final TextView fenritraTrialTitle;

  @NonNull
  public final TextView fenritraUpgradeTitle;

  @NonNull
  public final RecyclerView paywallBenefitsRecycleView;

  @NonNull
  public final LinearLayout paywallSubscribeLL;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView restorePurchase;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final ConstraintLayout reviews;

  @NonNull
  public final LinearLayout scrollViewChild;

  @NonNull
  public final TextView seeMorePlans;

  @NonNull
  public final TextView subscriptionInfo;

  @NonNull
  public final RecyclerView subscriptionSelectionRecyclerView;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView trustedByDoctors;

  /**
   * Arguments are assigned strictly by position, and thirteen of them are TextViews, so swapping
   * two of the same type still compiles but wires a field to the wrong view. _localFieldCount goes
   * straight to ViewDataBinding; the Impl passes 0.
   */
  public ActivityPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefit0, TextView benefit1, ImageButton closeButton,
      MaterialButton continueButton, TextView freeTrialWithDate, LinearLayout interactionsBenefitLL,
      NestedScrollView mainScrollingParent, TextView fenritraTrialTitle,
      TextView fenritraUpgradeTitle, RecyclerView paywallBenefitsRecycleView,
      LinearLayout paywallSubscribeLL, TextView priceTitle, TextView privacyPolicy,
      TextView restorePurchase, TextView reviewTextView, ConstraintLayout reviews,
      LinearLayout scrollViewChild, TextView seeMorePlans, TextView subscriptionInfo,
      RecyclerView subscriptionSelectionRecyclerView, TextView termsAndConditions, View topShadow,
      TextView trustedByDoctors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefit0 = benefit0;
    this.benefit1 = benefit1;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.freeTrialWithDate = freeTrialWithDate;
    this.interactionsBenefitLL = interactionsBenefitLL;
    this.mainScrollingParent = mainScrollingParent;
    this.fenritraTrialTitle = fenritraTrialTitle;
    this.fenritraUpgradeTitle = fenritraUpgradeTitle;
    this.paywallBenefitsRecycleView = paywallBenefitsRecycleView;
    this.paywallSubscribeLL = paywallSubscribeLL;
    this.priceTitle = priceTitle;
    this.privacyPolicy = privacyPolicy;
    this.restorePurchase = restorePurchase;
    this.reviewTextView = reviewTextView;
    this.reviews = reviews;
    this.scrollViewChild = scrollViewChild;
    this.seeMorePlans = seeMorePlans;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionSelectionRecyclerView = subscriptionSelectionRecyclerView;
    this.termsAndConditions = termsAndConditions;
    this.topShadow = topShadow;
    this.trustedByDoctors = trustedByDoctors;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: fills in the default component and delegates to the two-argument overload,
    // which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged. The layout constant here must match
    // the one in the other overloads and in bind, or the factories would build bindings for
    // different layouts.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, 2131558467, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // the caller must add it to a hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityPaywallBinding>inflateInternal(inflater, 2131558467, null, false, component);
  }

  public static ActivityPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of inflating one. The cast assumes the
    // library returns a binding of this type for this layout constant; otherwise it throws
    // ClassCastException.
    return (ActivityPaywallBinding)bind(component, view, 2131558467);
  }
}
