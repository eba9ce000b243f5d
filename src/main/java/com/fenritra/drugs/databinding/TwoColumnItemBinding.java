/*
 * Declares the data-binding contract for the two_column_item layout: two title and value text
 * pairs for a price column and a copayment column, a guideline, the root ConstraintLayout exposed
 * as a public field, and a bindable TwoColumnNextView item. The static factories inflate or bind
 * through DataBindingUtil's default component, and the library's mapper supplies the concrete
 * subclass for this layout id. Subclasses implement setItem, and getItem returns the last stored
 * mItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView;

public abstract class TwoColumnItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Exposed only as a reference, because the concrete class binds no value to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView packageCopaymentText;

  @NonNull
  public final TextView packageCopaymentTitle;

  @NonNull
  public final TextView packagePriceText;

  @NonNull
  public final TextView packagePriceTitle;

  /**
   * This public field holds the layout's root ConstraintLayout, which the concrete class fills
   * from slot 0 and styles with the item's rounded corners.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected TwoColumnNextView mItem;

  /**
   * The subclass passes the views in this exact parameter order from its bindings array, with
   * _localFieldCount set to 0.
   */
  public TwoColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView packageCopaymentText, TextView packageCopaymentTitle,
      TextView packagePriceText, TextView packagePriceTitle, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.packageCopaymentText = packageCopaymentText;
    this.packageCopaymentTitle = packageCopaymentTitle;
    this.packagePriceText = packagePriceText;
    this.packagePriceTitle = packagePriceTitle;
    this.rootView = rootView;
  }

  public abstract void setItem(@Nullable TwoColumnNextView item);

  @Nullable
  public TwoColumnNextView getItem() {
    return mItem;
  }

  @NonNull
  public static TwoColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_column_item and casts the binding the mapper returns
    // for it.
    return androidx.databinding.ViewDataBinding.<TwoColumnItemBinding>inflateInternal(inflater, R.layout.two_column_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<TwoColumnItemBinding>inflateInternal(inflater, R.layout.two_column_item, null, false, component);
  }

  public static TwoColumnItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a two_column_item layout, or the cast fails.
    return (TwoColumnItemBinding)bind(component, view, R.layout.two_column_item);
  }
}
