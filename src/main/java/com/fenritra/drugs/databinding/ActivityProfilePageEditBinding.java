/*
 * Holds typed references to the views of the activity_profile_page_edit layout, plus the
 * ProfilePageEditViewModel bound to it. Instances come from the static inflate and bind methods,
 * which pass the layout resource id to ViewDataBinding. The concrete subclass they return fills
 * every view field once, through the constructor. Callers then supply a view model through
 * setViewModel and read it back with getViewModel. getViewModel returns null until a view model
 * has been stored.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.ProfilePageEditViewModel;

/**
 * The class is abstract, so code holds it by this type while the instance actually returned by
 * inflate or bind is a concrete subclass.
 */
public abstract class ActivityProfilePageEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout editProfile;
    @NonNull
    public final TextInputLayout educationNumberTil;
    @NonNull
    public final TextInputEditText efnNumber;
    @NonNull
    public final ImageView efnNumberIcon;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailTil;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView institutionIcon;
    @NonNull
    public final TextInputEditText institutionName;
    @NonNull
    public final TextInputLayout institutionNameTil;
    @NonNull
    public final TextInputEditText licenseNumber;
    @NonNull
    public final ImageView licenseNumberIcon;
    @NonNull
    public final TextInputLayout licenseNumberTil;
    @NonNull
    public final TextView medSpecTitle;
    @NonNull
    public final TextView medSubspecTitle;
    @NonNull
    public final TextInputEditText nameSurname;
    @NonNull
    public final TextInputLayout nameSurnameTil;
    @NonNull
    public final ProgressBar progressBarEmail;
    @NonNull
    public final ProgressBar progressBarInstitution;
    @NonNull
    public final Button saveProfile;
    @NonNull
    public final TextView specCta;
    @NonNull
    public final TextView spinnerSpecs;
    @NonNull
    public final TextView spinnerSubSpec;
    public final TextView spinnerTitle;
    public final TextView spinnerTitle2;
    @NonNull
    public final TextView titleTitle;
    /**
     * This is the binding of an included toolbar layout rather than a single view. Its own views
     * are reached through that binding's fields.
     */
    @NonNull
    public final ToolbarActionbarMainBinding toolbarActivityProfileEdit;
    @NonNull
    public final ImageView userIcon;

    @Bindable
    protected ProfilePageEditViewModel mViewModel;

    /**
     * The constructor only stores references and looks up no views itself. Every argument must
     * already come from the inflated layout, in this parameter order.
     */
    public ActivityProfilePageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout editProfile, TextInputLayout educationNumberTil, TextInputEditText efnNumber,
            ImageView efnNumberIcon, TextInputEditText email, TextInputLayout emailTil, ImageView icon,
            ImageView institutionIcon, TextInputEditText institutionName, TextInputLayout institutionNameTil,
            TextInputEditText licenseNumber, ImageView licenseNumberIcon, TextInputLayout licenseNumberTil,
            TextView medSpecTitle, TextView medSubspecTitle, TextInputEditText nameSurname,
            TextInputLayout nameSurnameTil, ProgressBar progressBarEmail, ProgressBar progressBarInstitution,
            Button saveProfile, TextView specCta, TextView spinnerSpecs, TextView spinnerSubSpec,
            TextView spinnerTitle, TextView spinnerTitle2, TextView titleTitle,
            ToolbarActionbarMainBinding toolbarActivityProfileEdit, ImageView userIcon) {
        // The super call must come first in a Java constructor. It hands the component, root view
        // and local field count to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfile = editProfile;
        this.educationNumberTil = educationNumberTil;
        this.efnNumber = efnNumber;
        this.efnNumberIcon = efnNumberIcon;
        this.email = email;
        this.emailTil = emailTil;
        this.icon = icon;
        this.institutionIcon = institutionIcon;
        this.institutionName = institutionName;
        this.institutionNameTil = institutionNameTil;
        this.licenseNumber = licenseNumber;
        this.licenseNumberIcon = licenseNumberIcon;
        this.licenseNumberTil = licenseNumberTil;
        this.medSpecTitle = medSpecTitle;
        this.medSubspecTitle = medSubspecTitle;
        this.nameSurname = nameSurname;
        this.nameSurnameTil = nameSurnameTil;
        this.progressBarEmail = progressBarEmail;
        this.progressBarInstitution = progressBarInstitution;
        this.saveProfile = saveProfile;
        this.specCta = specCta;
        this.spinnerSpecs = spinnerSpecs;
        this.spinnerSubSpec = spinnerSubSpec;
        this.spinnerTitle = spinnerTitle;
        this.spinnerTitle2 = spinnerTitle2;
        this.titleTitle = titleTitle;
        this.toolbarActivityProfileEdit = toolbarActivityProfileEdit;
        this.userIcon = userIcon;
    }

    /**
     * Delegates with the default binding component. If attachToRoot is true, the inflated view is
     * added to root. If false, root only supplies layout parameters.
     */
    public static ActivityProfilePageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here or in the two-argument variant. Both pass
     * R.layout.activity_profile_page_edit so ViewDataBinding builds the matching binding.
     * component may be null.
     */
    @Deprecated
    public static ActivityProfilePageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfilePageEditBinding>inflateInternal(inflater, R.layout.activity_profile_page_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the new root view is neither attached nor
     * given a container's layout parameters.
     */
    public static ActivityProfilePageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfilePageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfilePageEditBinding>inflateInternal(inflater, R.layout.activity_profile_page_edit, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one. It uses the default
     * component.
     */
    public static ActivityProfilePageEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfilePageEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build, and the result is cast to
        // this type.
        return (ActivityProfilePageEditBinding)bind(component, view, R.layout.activity_profile_page_edit);
    }

    public abstract void setViewModel(@Nullable ProfilePageEditViewModel viewModel);

    /**
     * Returns the field directly, so the result is null before any view model has been set.
     */
    @Nullable
    public ProfilePageEditViewModel getViewModel() {
        return mViewModel;
    }
}
