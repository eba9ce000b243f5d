/*
 * Gives typed access to the views of a profile page layout, together with a ProfilePageViewModel
 * that a subclass binds to them. The views arrive through the constructor in a fixed order and are
 * stored once in final fields. The view model sits in a @Bindable field that subclasses write
 * through setViewModel and getViewModel reads. Static factories handle inflating and binding: they
 * add the default component when none is given and end in ViewDataBinding.inflateInternal or bind,
 * using one shared layout constant.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.fenritra.drugs.viewModel.ProfilePageViewModel;

public abstract class ActivityProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountActionsCard;

  @NonNull
  public final LinearLayout communicationsCard;

  public final TextView contactEmailTitle;

  public final TextView deleteAccountTitle;

  @NonNull
  public final TextView educationNumber;

  @NonNull
  public final TextView educationNumberTitle;

  @NonNull
  public final LinearLayoutCompat email;

  @NonNull
  public final MaterialSwitch emailConsent;

  @NonNull
  public final LinearLayoutCompat emailText;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final TextView licenseNumber;

  @NonNull
  public final TextView licenseNumberTitle;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final LinearLayout loginCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  public final TextView password;

  public final TextView personalDataTitle;

  public final TextView profileEditTitle;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView specCta;

  @NonNull
  public final TextView specTitle;

  @NonNull
  public final TextView subspec;

  @NonNull
  public final TextView subspecTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTitle;

  /**
   * Holds the binding object of another layout rather than a view, so its views are reached
   * through this field's own members.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityProfile;

  @NonNull
  public final TextView workplace;

  @NonNull
  public final TextView workplaceTitle;

  @Bindable
  protected ProfilePageViewModel mViewModel;

  /**
   * Thirty-three objects are taken by position, most of them TextViews. Reordering arguments of
   * the same type still compiles but binds fields to the wrong views, so the subclass must pass
   * them in exactly this order.
   */
  public ActivityProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountActionsCard, LinearLayout communicationsCard,
      TextView contactEmailTitle, TextView deleteAccountTitle, TextView educationNumber,
      TextView educationNumberTitle, LinearLayoutCompat email, MaterialSwitch emailConsent,
      LinearLayoutCompat emailText, TextView emailTitle, ImageView icon, ImageView imageView3,
      LinearLayout infoCard, TextView licenseNumber, TextView licenseNumberTitle, TextView logOut,
      LinearLayout loginCard, TextView name, TextView nameTitle, TextView password,
      TextView personalDataTitle, TextView profileEditTitle, TextView spec, TextView specCta,
      TextView specTitle, TextView subspec, TextView subspecTitle, TextView subtitle, TextView title,
      TextView titleTitle, ToolbarActionbarMainBinding toolbarActivityProfile, TextView workplace,
      TextView workplaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActionsCard = accountActionsCard;
    this.communicationsCard = communicationsCard;
    this.contactEmailTitle = contactEmailTitle;
    this.deleteAccountTitle = deleteAccountTitle;
    this.educationNumber = educationNumber;
    this.educationNumberTitle = educationNumberTitle;
    this.email = email;
    this.emailConsent = emailConsent;
    this.emailText = emailText;
    this.emailTitle = emailTitle;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.infoCard = infoCard;
    this.licenseNumber = licenseNumber;
    this.licenseNumberTitle = licenseNumberTitle;
    this.logOut = logOut;
    this.loginCard = loginCard;
    this.name = name;
    this.nameTitle = nameTitle;
    this.password = password;
    this.personalDataTitle = personalDataTitle;
    this.profileEditTitle = profileEditTitle;
    this.spec = spec;
    this.specCta = specCta;
    this.specTitle = specTitle;
    this.subspec = subspec;
    this.subspecTitle = subspecTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.titleTitle = titleTitle;
    this.toolbarActivityProfile = toolbarActivityProfile;
    this.workplace = workplace;
    this.workplaceTitle = workplaceTitle;
  }

  /**
   * The subclass decides how the model is stored and how the views refresh. getViewModel only
   * returns mViewModel, so an override that does not assign that field leaves the getter returning
   * the old value.
   */
  public abstract void setViewModel(@Nullable ProfilePageViewModel viewModel);

  @Nullable
  public ProfilePageViewModel getViewModel() {
    // Returns whatever was stored last, possibly null, with no rebind and no check.
    return mViewModel;
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut that leads to an inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the same pattern as the paywall binding but uses this layout's own constant; root
    // and attachToRoot pass through unchanged.
    return ViewDataBinding.<ActivityProfilePageBinding>inflateInternal(inflater, 2131558469, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityProfilePageBinding>inflateInternal(inflater, 2131558469, null, false, component);
  }

  public static ActivityProfilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast fails with ClassCastException if
    // the library returns a binding of another type.
    return (ActivityProfilePageBinding)bind(component, view, 2131558469);
  }
}
