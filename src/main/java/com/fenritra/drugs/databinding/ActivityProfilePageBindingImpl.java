/*
 * Connects a profile screen layout to a ProfilePageViewModel. It looks up the views once, watches
 * the view model for property changes, and copies text, visibility, a switch state and click
 * handlers onto those views. Each change sets a bit in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, recomputes only the values whose masks match, and
 * then writes them to views. Five small listener classes hold the current view model and forward
 * clicks to it, and the email consent switch reports back through
 * _internalCallbackOnCheckedChanged.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProfilePageBindingImpl extends ActivityProfilePageBinding  implements com.fenritra.drugs.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Slot table for the whole layout: 45 entries, indexes 0 to 44, shared by the include list
     * below and the id map, and matching the 45 passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The root layout (index 0) includes one layout, and its binding lands in slot 22, which
        // the constructor casts to ToolbarActionbarMainBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {22},
            new int[] {2131558842});
        // Views with no bound expression are located by resource id and placed in slots 23 through
        // 44, so the constructor can pull them from the same bindings array as the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362345, 23);
        sViewsWithIds.put(2131362140, 24);
        sViewsWithIds.put(2131362145, 25);
        sViewsWithIds.put(2131362241, 26);
        sViewsWithIds.put(2131362344, 27);
        sViewsWithIds.put(2131362526, 28);
        sViewsWithIds.put(2131362281, 29);
        sViewsWithIds.put(2131362446, 30);
        sViewsWithIds.put(2131362840, 31);
        sViewsWithIds.put(2131362776, 32);
        sViewsWithIds.put(2131362932, 33);
        sViewsWithIds.put(2131362135, 34);
        sViewsWithIds.put(2131362326, 35);
        sViewsWithIds.put(2131362730, 36);
        sViewsWithIds.put(2131362015, 37);
        sViewsWithIds.put(2131362261, 38);
        sViewsWithIds.put(2131362142, 39);
        sViewsWithIds.put(2131362025, 40);
        sViewsWithIds.put(2131361841, 41);
        sViewsWithIds.put(2131362561, 42);
        sViewsWithIds.put(2131362538, 43);
        sViewsWithIds.put(2131362066, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These root-level containers get only visibility or click handlers. They are held here rather
     * than in the parent class, and each one is read from the slot matching its name suffix.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView19;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView21;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // listeners
    private OnClickListenerImpl mViewModelOnDeleteAccountAndroidViewViewOnClickListener;
    /**
     * Listener instances are created lazily in executeBindings and then reused on every later
     * rebind; setValue only swaps the view model they forward to.
     */
    private OnClickListenerImpl1 mViewModelOnPasswordChangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnDownloadDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnEditProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelLogOutAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 45-slot array, using the include
     * table and id map above. The private constructor then reads views out of it by index.
     */
    public ActivityProfilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching the two ids, 0 for the toolbar
        // and 1 for the view model, that onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            );
        // Each bound view's tag is cleared once it has been captured from the bindings array, so
        // the tags used during mapping don't stay on the views.
        this.educationNumber.setTag(null);
        this.emailConsent.setTag(null);
        this.licenseNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.spec.setTag(null);
        this.specTitle.setTag(null);
        this.subspec.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Registers the included toolbar binding as a child, so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.toolbarActivityProfile);
        this.workplace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenritra.drugs.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs last, after every view field is assigned, so the first pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x800 is part of every mask in
                // executeBindings, so this single bit forces every block to run, including the
                // one-time switch listener setup.
                mDirtyFlags = 0x800L;
        }
        // The included toolbar is invalidated too, because its bindings are flushed from this
        // object's executeBindings.
        toolbarActivityProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since the toolbar is
        // executed from this binding.
        if (toolbarActivityProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 111 is accepted. Any other id leaves everything untouched and returns false, so
        // a caller can tell the variable doesn't belong to this layout.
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
        // Observes the new view model under local id 1, so its property notifications arrive as
        // onFieldChange(1, ...). Replacing the model moves the observation to the new object.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view model mask, so a new view model rereads all of its
            // properties and rewires every click handler.
            mDirtyFlags |= 0x2L;
        }
        // Fires under the same id that setVariable accepts, so anything observing this binding's
        // variable sees the swap.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observations follow the same lifecycle as this
        // screen.
        toolbarActivityProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included toolbar and 1 is the view model. Any other id returns false,
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityProfile((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenritra.drugs.viewModel.ProfilePageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityProfile(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityProfile, int fieldId) {
        // Only a whole-object change (field 0) marks the toolbar. No mask in executeBindings tests
        // 0x1, so the rebind it requests refreshes the toolbar only through executeBindingsOn at
        // the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Each observed view model property sets its own dirty bit
    private boolean onChangeViewModel(com.fenritra.drugs.viewModel.ProfilePageViewModel ViewModel, int fieldId) {
        // Field 0 means the whole view model changed. It maps to 0x2, the same bit setViewModel
        // sets, so every view model value is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // email
            synchronized(this) {
                    // Bits 0x4 through 0x400 each map one property to exactly one mask. For
                    // example, 0x4 feeds only the 0x806 mask, which rewrites the subtitle from
                    // getEmail.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // specialty
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // specialty title
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // subspecialty
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // workplace
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // education number
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // license number
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Field ids not listed here return false, so the change causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null. Text goes to
        // null, and each isEmpty(null) check is true, which gives GONE.
        java.lang.String viewModelSpecialty = null;
        java.lang.String viewModelSubspecialty = null;
        int viewModelSpecialtyVisibility = 0;
        boolean viewModelSpecialtyEmpty = false;
        java.lang.String viewModelLicenseNumber = null;
        int viewModelSpecialtyTitle = 0;
        boolean viewModelHasEmailConsent = false;
        java.lang.String viewModelEmail = null;
        int viewModelGetSubspecialtyIntValueGoneVISIBLE = 0;
        boolean viewModelSubspecialtyEmpty = false;
        int viewModelName = 0;
        boolean viewModelNameEmpty = false;
        com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;
        int viewModelLicenseNumberIntValueGoneVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelName_1 = null;
        int viewModelEducationNumberIntValueGoneVISIBLE = 0;
        java.lang.String viewModelWorkplace = null;
        int viewModelWorkplaceIntValueGoneVISIBLE = 0;
        boolean viewModelWorkplaceEmpty = false;
        OnClickListenerImpl4 viewModelLogOutAndroidViewViewOnClickListener = null;
        java.lang.String viewModelEducationNumber = null;
        OnClickListenerImpl3 viewModelOnEditProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnPasswordChangeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnDownloadDataAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnDeleteAccountAndroidViewViewOnClickListener = null;

        // 0xffe covers bits 0x2 through 0x800. A pass with only the toolbar bit 0x1 set skips
        // every view model read and goes straight to the toolbar.
        if ((dirtyFlags & 0xffeL) != 0) {


            // 0x822 combines invalidate, new view model and the specialty bit. For example, a
            // specialty change sets 0x20; 0x20 & 0x822 is nonzero, so the specialty is reread, and
            // an empty or null value hides mboundView7 with GONE.
            if ((dirtyFlags & 0x822L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.specialty
                        viewModelSpecialty = viewModel.getSpecialty();
                    }


                        // is viewModel.specialty.isEmpty()
                        viewModelSpecialtyEmpty = android.text.TextUtils.isEmpty(viewModelSpecialty);
                    if((dirtyFlags & 0x822L) != 0) {
                        if(viewModelSpecialtyEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewModel.specialty.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelSpecialtyVisibility = ((viewModelSpecialtyEmpty) ? (View.GONE) : (View.VISIBLE));
            }

                // Read only when the view model or the specialty title changes. The int is applied
                // as a text resource to specTitle further down.
                if ((dirtyFlags & 0x842L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel.specialtyTitle)
                        viewModelSpecialtyTitle = viewModel.getSpecialtyTitle();
                    }
                }
                // Each handler block calls setValue on the cached instance, which returns that
                // same instance, so the view's listener object stays the same across view model
                // swaps.
                if ((dirtyFlags & 0x802L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel::onDeleteAccount)
                        viewModelOnDeleteAccountAndroidViewViewOnClickListener = (((mViewModelOnDeleteAccountAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeleteAccountAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
                if ((dirtyFlags & 0x802L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel::onPasswordChange)
                        viewModelOnPasswordChangeAndroidViewViewOnClickListener = (((mViewModelOnPasswordChangeAndroidViewViewOnClickListener == null) ? (mViewModelOnPasswordChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPasswordChangeAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
                if ((dirtyFlags & 0x802L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel::onDownloadData)
                        viewModelOnDownloadDataAndroidViewViewOnClickListener = (((mViewModelOnDownloadDataAndroidViewViewOnClickListener == null) ? (mViewModelOnDownloadDataAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnDownloadDataAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
                if ((dirtyFlags & 0x802L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel::onEditProfile)
                        viewModelOnEditProfileAndroidViewViewOnClickListener = (((mViewModelOnEditProfileAndroidViewViewOnClickListener == null) ? (mViewModelOnEditProfileAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnEditProfileAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
            // Visibility for the education row is decided by the view model from the value just
            // read, unlike specialty or name, which are tested with isEmpty here.
            if ((dirtyFlags & 0xa02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.educationNumber
                        viewModelEducationNumber = viewModel.getEducationNumber();
                    }


                    if (viewModel != null) {
                        // read viewModel.getEducationNumberVisibility(viewModel.educationNumber)
                        viewModelEducationNumberIntValueGoneVISIBLE = viewModel.getEducationNumberVisibility(viewModelEducationNumber);
                    }
            }
            // The email consent state has no property bit of its own. It is reread only on
            // invalidate or a view model swap (0x802), never on a single-field notification.
            if ((dirtyFlags & 0x802L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel::logOut)
                        viewModelLogOutAndroidViewViewOnClickListener = (((mViewModelLogOutAndroidViewViewOnClickListener == null) ? (mViewModelLogOutAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelLogOutAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel.hasEmailConsent()
                        viewModelHasEmailConsent = viewModel.hasEmailConsent();
                    }
            }
            // The license row follows the same pattern as education. The view model decides the
            // visibility from the license number it has just returned.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.licenseNumber
                        viewModelLicenseNumber = viewModel.getLicenseNumber();
                    }
                    if (viewModel != null) {
                        // read viewModel.getLicenseNumberVisibility(viewModel.licenseNumber)
                        viewModelLicenseNumberIntValueGoneVISIBLE = viewModel.getLicenseNumberVisibility(viewModelLicenseNumber);
                    }
            }
            // 0x902 pairs the workplace bit 0x100 with invalidate and a view model swap. An empty
            // or null workplace hides mboundView12 below.
            if ((dirtyFlags & 0x902L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.workplace
                        viewModelWorkplace = viewModel.getWorkplace();
                    }


                        // is viewModel.workplace.isEmpty()
                        viewModelWorkplaceEmpty = android.text.TextUtils.isEmpty(viewModelWorkplace);
                    if((dirtyFlags & 0x902L) != 0) {
                        if(viewModelWorkplaceEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.workplace.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelWorkplaceIntValueGoneVISIBLE = ((viewModelWorkplaceEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The email has no visibility rule. Its value is written straight into the subtitle
            // view.
            if ((dirtyFlags & 0x806L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // An empty or null subspecialty gives GONE, which is applied to mboundView10 together
            // with the text.
            if ((dirtyFlags & 0x882L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subspecialty
                        viewModelSubspecialty = viewModel.getSubspecialty();
                    }


                        // is viewModel.subspecialty.isEmpty()
                        viewModelSubspecialtyEmpty = android.text.TextUtils.isEmpty(viewModelSubspecialty);
                    if((dirtyFlags & 0x882L) != 0) {
                        if(viewModelSubspecialtyEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.subspecialty.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelGetSubspecialtyIntValueGoneVISIBLE = ((viewModelSubspecialtyEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The title is read only for its own bit 0x10, or on a swap or invalidate, and is
            // shown as is.
            if ((dirtyFlags & 0x812L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // Worked example: field 54 sets 0x8. Since 0x8 & 0x80a is nonzero, getName is called;
            // if it returns "", TextUtils.isEmpty is true, so mboundView4 is set to GONE and the
            // name text to "".
            if ((dirtyFlags & 0x80aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName_1 = viewModel.getName();
                    }


                        // is viewModel.name.isEmpty()
                        viewModelNameEmpty = android.text.TextUtils.isEmpty(viewModelName_1);
                    if((dirtyFlags & 0x80aL) != 0) {
                        if(viewModelNameEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.name.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelName = ((viewModelNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x802L) != 0) {

            // These run only on a swap or invalidate. When the view model is null, the handler
            // locals stay null, so every clickable container loses its listener and the switch is
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailConsent, viewModelHasEmailConsent);
            this.mboundView19.setOnClickListener(viewModelOnEditProfileAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelLogOutAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(viewModelOnDownloadDataAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(viewModelOnDeleteAccountAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnPasswordChangeAndroidViewViewOnClickListener);
        }
        // The checked-change listener is attached only when 0x800 is set, normally once after
        // invalidateAll. It needs no rewiring on a view model swap because the callback reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailConsent, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Text and row visibility are written together, under the same mask that produced both
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumber, viewModelLicenseNumber);
            this.mboundView16.setVisibility(viewModelLicenseNumberIntValueGoneVISIBLE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationNumber, viewModelEducationNumber);
            this.mboundView14.setVisibility(viewModelEducationNumberIntValueGoneVISIBLE);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            this.mboundView10.setVisibility(viewModelGetSubspecialtyIntValueGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subspec, viewModelSubspecialty);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            this.mboundView12.setVisibility(viewModelWorkplaceIntValueGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workplace, viewModelWorkplace);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            this.mboundView4.setVisibility(viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName_1);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            this.mboundView7.setVisibility(viewModelSpecialtyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spec, viewModelSpecialty);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // Unlike the other texts, this uses setText(int), so the view model's value is treated
            // as a string resource id.
            this.specTitle.setText(viewModelSpecialtyTitle);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            // The subtitle view shows the email address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelEmail);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Runs after this binding's own views are updated, on every pass, whatever the dirty bits
        // were.
        executeBindingsOn(toolbarActivityProfile);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            // localize variables for thread safety
        com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel = mViewModel;


        // The view model is read once into a local, so a concurrent setViewModel can't null it
        // between the check and the call. With no view model, the toggle is ignored; sourceId is
        // not consulted.
        if (viewModel != null) {
            viewModel.onEmailConsentChange(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click to onDeleteAccount on the view model it holds. Its instance is installed on
     * mboundView21.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;

        public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            // Returns null for a null view model, so passing the result to setOnClickListener
            // clears the view's listener instead of installing one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached when value is non-null, because executeBindings calls setValue only
            // with a non-null view model.
            this.value.onDeleteAccount(arg0);
        }
    }
    /**
     * Forwards a click to onPasswordChange; its instance is installed on mboundView3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;

        public OnClickListenerImpl1 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPasswordChange(arg0);
        }
    }
    /**
     * Forwards a click to onDownloadData; its instance is installed on mboundView20.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;

        public OnClickListenerImpl2 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadData(arg0);
        }
    }
    /**
     * Forwards a click to onEditProfile; its instance is installed on mboundView19.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;

        public OnClickListenerImpl3 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditProfile(arg0);
        }
    }
    /**
     * Forwards a click to logOut; its instance is installed on mboundView2.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.fenritra.drugs.viewModel.ProfilePageViewModel value;

        public OnClickListenerImpl4 setValue(com.fenritra.drugs.viewModel.ProfilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.logOut(arg0);
        }
    }
}
