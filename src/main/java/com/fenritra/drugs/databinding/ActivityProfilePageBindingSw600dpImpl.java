/*
 * Binds a profile screen's views to a ProfilePageViewModel and to an included toolbar binding,
 * using a 64-bit dirty mask to refresh only the views whose data changed. Property change
 * notifications reach onFieldChange, which sets one bit per property. executeBindings later takes
 * and clears the mask, reads only the view-model getters that bits select, and then writes text,
 * visibility and click listeners to the matching views. Each mask test includes 0x2 (view model
 * replaced or all properties changed) and 0x800 (invalidateAll), so either of these refreshes
 * every view. The email-consent switch sends user toggles back to the view model through a
 * numbered callback.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the email-consent switch's checked changes through the callback listener interface,
 * which calls _internalCallbackOnCheckedChanged.
 */
public class ActivityProfilePageBindingSw600dpImpl extends ActivityProfilePageBinding implements com.fenritra.drugs.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes the one included layout so mapBindings can create its child binding and place it
     * in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 23 to 39 of the bindings array, so views without a binding tag are
     * found by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with source id 1 and attached to the email-consent switch on
     * the first full bind.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * This listener and the four below are created lazily on the first bind that has a view model,
     * then re-pointed at each new model by setValue instead of being rebuilt.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnDeleteAccountAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnPasswordChangeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnDownloadDataAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnEditProfileAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelLogOutAndroidViewViewOnClickListener;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat subspecialtyContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat workplaceContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat educationNumberContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat licenseNumberContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat editProfileContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat logOutContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat downloadDataContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat deleteAccountContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat passwordChangeContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat nameContainer;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat specialtyContainer;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x800, the
     * bit that every refresh test in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    static {
        // 40 is the total slot count; slot 0 is the root view, and the toolbar include is given
        // slot 22 under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0 , new java.lang.String[] {"toolbar_actionbar_main"}, new int[] {22}, new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_password_change, 23);
        sViewsWithIds.put(com.fenritra.drugs.R.id.forward_arrow_icon, 24);
        sViewsWithIds.put(com.fenritra.drugs.R.id.divider, 25);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_delete_account, 26);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_log_out, 27);
        sViewsWithIds.put(com.fenritra.drugs.R.id.forward_arrow_icon_download_data, 28);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_download_data, 29);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_hide_name, 30);
        sViewsWithIds.put(com.fenritra.drugs.R.id.switch_name, 31);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_edit_profile, 32);
        sViewsWithIds.put(com.fenritra.drugs.R.id.forward_arrow_icon_edit_profile, 33);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_change_password, 34);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_account, 35);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_email_consent, 36);
        sViewsWithIds.put(com.fenritra.drugs.R.id.forward_arrow_icon_change_password, 37);
        sViewsWithIds.put(com.fenritra.drugs.R.id.title_app, 38);
        sViewsWithIds.put(com.fenritra.drugs.R.id.Badges_Section, 39);
    }

    public ActivityProfilePageBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object array of 40 slots, indexed
        // by tag number or by the sViewsWithIds mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is the toolbar binding and slot 1
        // is the view model, matching the cases in onFieldChange. Null arguments leave those
        // base-class view fields null in this binding.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , null
            , null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            );
        // Clearing each view's tag removes the markers that mapBindings used to find it; these
        // calls and the ones below must run only after the super call has assigned the fields.
        this.educationNumber.setTag(null);
        this.emailConsent.setTag(null);
        this.licenseNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subspecialtyContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.subspecialtyContainer.setTag(null);
        this.workplaceContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.workplaceContainer.setTag(null);
        this.educationNumberContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.educationNumberContainer.setTag(null);
        this.licenseNumberContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.licenseNumberContainer.setTag(null);
        this.editProfileContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.editProfileContainer.setTag(null);
        this.logOutContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.logOutContainer.setTag(null);
        this.downloadDataContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.downloadDataContainer.setTag(null);
        this.deleteAccountContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[21];
        this.deleteAccountContainer.setTag(null);
        this.passwordChangeContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.passwordChangeContainer.setTag(null);
        this.nameContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.nameContainer.setTag(null);
        this.specialtyContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.specialtyContainer.setTag(null);
        this.name.setTag(null);
        this.spec.setTag(null);
        this.specTitle.setTag(null);
        this.subspec.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links the toolbar binding as a child, so that rebinds and lifecycle handling reach it
        // through this binding.
        setContainedBinding(this.toolbarActivityProfile);
        this.workplace.setTag(null);
        // Tags the root view with this binding so it can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenritra.drugs.generated.callback.OnCheckedChangeListener(this, 1);
        // Called last, after mCallback2 is assigned, so the first bind can attach the callback and
        // fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so 0x800 is the only bit left; because every mask
                // includes it, every view is refreshed and the switch callback is attached.
                mDirtyFlags = 2048L;
        }
        // The child binding is invalidated separately because its flags are kept apart from this
        // mask.
        toolbarActivityProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bind exists when this mask has any bit set or when the toolbar child has
            // bindings pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActivityProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the variable id for the view model; any other id returns false, telling the
        // caller that this binding has no such variable.
        if (111 == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.ProfilePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.ProfilePageViewModel ViewModel) {
        // Registers a property listener on the new model under local field id 1 and drops the
        // registration on the previous model, so later changes arrive at onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask, so replacing the model, including with null, makes the
            // next bind re-read every view-model property.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own property 111 changed.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData-style observation in the included toolbar uses the same owner.
        toolbarActivityProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return marks the binding dirty, and the base class then schedules a rebind; false
        // ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityProfile((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenritra.drugs.viewModel.ProfilePageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityProfile(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityProfile, int fieldId) {
        // Only field id 0, meaning all of the toolbar's properties changed, sets bit 0x1; that bit
        // is outside 0xffe, so executeBindings reads no view-model getters for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenritra.drugs.viewModel.ProfilePageViewModel ViewModel, int fieldId) {
        // Field id 0 means every property of the model changed, so it sets 0x2 just as replacing
        // the model does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means changes that arrive during this
            // pass set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so that every getter call in this pass uses the same model even
        // if setViewModel runs concurrently.
        com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;
        // These defaults are what views receive when the model is null: null text, false for the
        // switch, and 0 for the visibilities read straight from the model, which is View.VISIBLE.
        java.lang.String viewModelSpecialty = null;
        int specialtyVisibility = 0;
        int viewModelSpecialtyTitle = 0;
        android.view.View.OnClickListener viewModelOnDeleteAccountAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPasswordChangeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDownloadDataAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnEditProfileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLogOutAndroidViewViewOnClickListener = null;
        boolean viewModelHasEmailConsent = false;
        java.lang.String viewModelEducationNumber = null;
        int viewModelEducationNumberVisibility = 0;
        java.lang.String viewModelWorkplace = null;
        int workplaceVisibility = 0;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelSubspecialty = null;
        int subspecialtyVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelLicenseNumber = null;
        int viewModelLicenseNumberVisibility = 0;
        java.lang.String viewModelName = null;
        int nameVisibility = 0;

        // 0xffe covers every bit except the toolbar's 0x1, so a toolbar-only change skips all of
        // the getter reads below.
        if ((dirtyFlags & 0xffeL) != 0) {
            // 0x822 is the invalidate bit, the model bit and the specialty bit 0x20; the same
            // pattern holds for each mask that follows.
            if ((dirtyFlags & 0x822L) != 0) {
                if (viewModel != null) {
                    // read viewModel.specialty
                    viewModelSpecialty = viewModel.getSpecialty();
                }
                // read TextUtils.isEmpty(viewModel.specialty)
                boolean specialtyEmpty = android.text.TextUtils.isEmpty(viewModelSpecialty);
                if((dirtyFlags & 0x822L) != 0) {
                    if(specialtyEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.specialty) ? View.GONE : View.VISIBLE
                specialtyVisibility = ((specialtyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // specialtyTitle is an int that is passed to setText(int) later, so it is used as a
            // string resource id and not as literal text.
            if ((dirtyFlags & 0x842L) != 0 && viewModel != null) {
                // read viewModel.specialtyTitle
                viewModelSpecialtyTitle = viewModel.getSpecialtyTitle();
            }
            // Listeners and the consent state are refreshed only when the model is replaced or on
            // a full invalidate; no single property bit is in 0x802, so a property change never
            // updates the switch state.
            if ((dirtyFlags & 0x802L) != 0 && viewModel != null) {
                if (mViewModelOnDeleteAccountAndroidViewViewOnClickListener == null) {
                    mViewModelOnDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null model; here the model is non-null, so each
                // local gets the cached listener object itself.
                viewModelOnDeleteAccountAndroidViewViewOnClickListener = mViewModelOnDeleteAccountAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnPasswordChangeAndroidViewViewOnClickListener == null) {
                    mViewModelOnPasswordChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnPasswordChangeAndroidViewViewOnClickListener = mViewModelOnPasswordChangeAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnDownloadDataAndroidViewViewOnClickListener == null) {
                    mViewModelOnDownloadDataAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOnDownloadDataAndroidViewViewOnClickListener = mViewModelOnDownloadDataAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnEditProfileAndroidViewViewOnClickListener == null) {
                    mViewModelOnEditProfileAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewModelOnEditProfileAndroidViewViewOnClickListener = mViewModelOnEditProfileAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelLogOutAndroidViewViewOnClickListener == null) {
                    mViewModelLogOutAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewModelLogOutAndroidViewViewOnClickListener = mViewModelLogOutAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.hasEmailConsent
                viewModelHasEmailConsent = viewModel.hasEmailConsent();
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.educationNumber
                    viewModelEducationNumber = viewModel.getEducationNumber();
                    // read viewModel.educationNumberVisibility
                    viewModelEducationNumberVisibility = viewModel.getEducationNumberVisibility(viewModelEducationNumber);
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workplace
                    viewModelWorkplace = viewModel.getWorkplace();
                }
                // read TextUtils.isEmpty(viewModel.workplace)
                boolean workplaceEmpty = android.text.TextUtils.isEmpty(viewModelWorkplace);
                if((dirtyFlags & 0x902L) != 0) {
                    if(workplaceEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.workplace) ? View.GONE : View.VISIBLE
                workplaceVisibility = ((workplaceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x806 adds property bit 0x4; the value read here is shown in the subtitle view.
            if ((dirtyFlags & 0x806L) != 0 && viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            if ((dirtyFlags & 0x882L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subspecialty
                    viewModelSubspecialty = viewModel.getSubspecialty();
                }
                // read TextUtils.isEmpty(viewModel.subspecialty)
                boolean subspecialtyEmpty = android.text.TextUtils.isEmpty(viewModelSubspecialty);
                if((dirtyFlags & 0x882L) != 0) {
                    if(subspecialtyEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.subspecialty) ? View.GONE : View.VISIBLE
                subspecialtyVisibility = ((subspecialtyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x812L) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.licenseNumber
                    viewModelLicenseNumber = viewModel.getLicenseNumber();
                    // read viewModel.licenseNumberVisibility
                    viewModelLicenseNumberVisibility = viewModel.getLicenseNumberVisibility(viewModelLicenseNumber);
                }
            }
            if ((dirtyFlags & 0x80aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // read TextUtils.isEmpty(viewModel.name)
                boolean nameEmpty = android.text.TextUtils.isEmpty(viewModelName);
                if((dirtyFlags & 0x80aL) != 0) {
                    if(nameEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.name) ? View.GONE : View.VISIBLE
                nameVisibility = ((nameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // Views are written only after all reads, each under the same mask used for its read,
            // so a view is never updated from a value that was not read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationNumber, viewModelEducationNumber);
            this.educationNumberContainer.setVisibility(viewModelEducationNumberVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailConsent, viewModelHasEmailConsent);
            // With no model, these locals are still null, so each row's click listener is removed
            // instead of being left pointing at an old model.
            this.editProfileContainer.setOnClickListener(viewModelOnEditProfileAndroidViewViewOnClickListener);
            this.logOutContainer.setOnClickListener(viewModelLogOutAndroidViewViewOnClickListener);
            this.downloadDataContainer.setOnClickListener(viewModelOnDownloadDataAndroidViewViewOnClickListener);
            this.deleteAccountContainer.setOnClickListener(viewModelOnDeleteAccountAndroidViewViewOnClickListener);
            this.passwordChangeContainer.setOnClickListener(viewModelOnPasswordChangeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Bit 0x800 alone is set only by invalidateAll, so the checked-change callback is
            // attached on full binds. No inverse listener is given, so the switch state flows back
            // only through mCallback2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailConsent, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumber, viewModelLicenseNumber);
            this.licenseNumberContainer.setVisibility(viewModelLicenseNumberVisibility);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            this.subspecialtyContainer.setVisibility(subspecialtyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subspec, viewModelSubspecialty);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.workplaceContainer.setVisibility(workplaceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workplace, viewModelWorkplace);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            this.nameContainer.setVisibility(nameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            this.specialtyContainer.setVisibility(specialtyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spec, viewModelSpecialty);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // setText(int) looks up a string resource, so a model reporting a title id of 0
            // reaches this call with that value when specialtyTitle is dirty.
            this.specTitle.setText(viewModelSpecialtyTitle);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelEmail);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbarActivityProfile);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;



        // Works on the local copy, so the null check and the call below see the same model even if
        // mViewModel changes in between; with no model, the toggle is dropped. sourceId is not
        // checked because only one callback, id 1, is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the switch and its new checked state to the view model.
            viewModel.onEmailConsentChange(callbackArg_0, callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set on each bind that has a non-null model; onClick calls through this field without
         * checking it.
         */
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            // Returns itself only for a non-null model, so a view receives this listener only
            // while the listener holds a model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's delete-account handler.
            this.value.onDeleteAccount(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, so the password
         * row gets no listener when there is no model.
         */
        public OnClickListenerImpl1 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's password-change handler.
            this.value.onPasswordChange(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        public OnClickListenerImpl2 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            // Returns this only for a non-null model, so the download-data row is cleared when the
            // model is null.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's download-data handler.
            this.value.onDownloadData(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        public OnClickListenerImpl3 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            // Returns null for a null model, which leaves the edit-profile row without a click
            // listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's edit-profile handler.
            this.value.onEditProfile(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;
        public OnClickListenerImpl4 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            // Returns this only for a non-null model, so the log-out row is attached only while a
            // model is bound.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's logOut method.
            this.value.logOut(arg0);
        }
    }
}
