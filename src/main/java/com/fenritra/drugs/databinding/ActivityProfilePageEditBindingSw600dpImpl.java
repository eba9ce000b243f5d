/*
 * Keeps the views of a profile edit layout in step with a ProfilePageEditViewModel in both
 * directions. The constructor resolves the layout's views and an included toolbar binding into
 * fields, and invalidateAll then schedules a first full pass. View model change notifications
 * arrive through onFieldChange, which sets bits in mDirtyFlags. executeBindings later takes and
 * clears those bits, calls only the getters whose bits are set, and pushes the values into text,
 * visibility, colour, enabled state and click listeners. Text typed into four fields flows back
 * through the inverse listeners into the view model's setters, and the toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds one variable, viewModel, plus the contained toolbar binding. All view updates happen in
 * executeBindings, driven by the bit layout listed in the flag mapping at the end of the class.
 */
public class ActivityProfilePageEditBindingSw600dpImpl extends ActivityProfilePageEditBinding {

    /**
     * Describes the include at the root: slot 0 holds one included layout, and its binding lands
     * in bindings[19]. The 34 matches the size of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array slots 20 to 33. This way views that have an id but
     * no binding expression still get a slot and reach the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {19},
            new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362241, 20);
        sViewsWithIds.put(2131362904, 21);
        sViewsWithIds.put(2131362445, 22);
        sViewsWithIds.put(2131362840, 23);
        sViewsWithIds.put(2131362387, 24);
        sViewsWithIds.put(2131362388, 25);
        sViewsWithIds.put(2131362285, 26);
        sViewsWithIds.put(2131362287, 27);
        sViewsWithIds.put(2131362137, 28);
        sViewsWithIds.put(2131362134, 29);
        sViewsWithIds.put(2131362324, 30);
        sViewsWithIds.put(2131362325, 31);
        sViewsWithIds.put(2131362730, 32);
        sViewsWithIds.put(2131362650, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * These containers are held privately because only their visibility is bound. Each is read
     * from the bindings slot matching its name, so mboundView12 comes from bindings[12].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * The image whose visibility follows whether the view model's name is empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelOnTitleClickAndroidViewViewOnClickListener;
    /**
     * The three click-listener wrappers are created lazily in executeBindings and reused on every
     * later pass; only the view model they call into is swapped.
     */
    private OnClickListenerImpl1 mViewModelOnSpecializationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener efnNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the efnNumber text changes. It reads the current text and hands it to
        // setDoctorEducationNumber. If no view model is bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.doctorEducationNumber
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(efnNumber);
            // Copies mViewModel into a local so the null check and the setter call use the same
            // reference, even if setViewModel replaces the field in between.
            com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDoctorEducationNumber(textString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener institutionNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for institutionName, whose text is written to the view model's workplace
        // property.
        @Override
        public void onChange() {
            // Inverse of viewModel.workplace
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(institutionName);
            com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setWorkplace(textString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener licenseNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for licenseNumber, writing setDoctorLicenseNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.doctorLicenseNumber
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(licenseNumber);
            com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDoctorLicenseNumber(textString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for nameSurname, writing setName.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameSurname);
            com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(textString);
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills a 34-slot array. Views found through the
     * layout's tags take the low slots, the include takes slot 19, and the id-only views take
     * slots 20 to 33.
     */
    public ActivityProfilePageEditBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageEditBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Field 0 is the toolbar binding and field 1
        // is the view model, which matches the switch in onFieldChange. The slots are passed in
        // the superclass's field order, and one argument is passed as null.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[19]
            , (android.widget.ImageView) bindings[21]
            );
        // Clears the tags that mapBindings used to find these views, so no binding marker stays on
        // them.
        this.editProfile.setTag(null);
        this.efnNumber.setTag(null);
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.institutionName.setTag(null);
        this.licenseNumber.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameSurname.setTag(null);
        this.progressBarEmail.setTag(null);
        this.progressBarInstitution.setTag(null);
        this.spinnerSpecs.setTag(null);
        this.spinnerSubSpec.setTag(null);
        this.spinnerTitle2.setTag(null);
        // Marks the toolbar binding as contained in this binding so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.toolbarActivityProfileEdit);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 16 only, and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        toolbarActivityProfileEdit.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActivityProfileEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111: viewModel
        if (111 == variableId) {
            setViewModel((com.fenritra.drugs.viewModel.ProfilePageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModel.ProfilePageEditViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that its viewModel variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActivityProfileEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityProfileEdit((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenritra.drugs.viewModel.ProfilePageEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityProfileEdit(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityProfileEdit, int fieldId) {
        // Only fieldId 0 from the toolbar sets bit 0. That bit lies outside the 0x1fffe mask, so
        // it causes no view model reads and only leads to executeBindingsOn for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenritra.drugs.viewModel.ProfilePageEditViewModel ViewModel, int fieldId) {
        // Translates a view model property id into its dirty bit, following the flag mapping. For
        // example, fieldId 34 sets 0x4, and only the progressBarEmail step tests that bit
        // (0x10006), so nothing else is re-read. fieldId 0 sets the same bit as replacing the view
        // model, which forces every getter. Unlisted ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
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
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when no view model is bound: strings are null,
        // ints are 0 (View.VISIBLE), and booleans are false.
        java.lang.String viewModelSubSpecialization = null;
        int viewModelDoctorEducationNumberVisibility = 0;
        java.lang.String viewModelSpecialization2 = null;
        int viewModelEmailProgressBarVisibility = 0;
        int viewModelWorkplaceVisibility = 0;
        int viewModelDoctorLicenseNumberVisibility = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelWorkplace = null;
        java.lang.String viewModelEmail = null;
        // mViewModel is read once, so the whole pass uses one view model even if it is replaced
        // meanwhile.
        com.fenritra.drugs.viewModel.ProfilePageEditViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnTitleClickAndroidViewViewOnClickListener = null;
        int colorInverseError24Dp = 0;
        boolean viewModelAllowEmailEditing = false;
        boolean viewModelNameEmpty = false;
        int viewModelNameEmptyVisibility = 0;
        int viewModelNameVisibility = 0;
        java.lang.String viewModelTitle = null;
        int viewModelSpecVisibility = 0;
        android.view.View.OnClickListener viewModelOnSpecializationClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDoctorEducationNumber = null;
        java.lang.String viewModelDoctorLicenseNumber = null;
        android.view.View.OnClickListener viewModelOnSubSpecializationClickAndroidViewViewOnClickListener = null;
        int viewModelDoctorLicenseNumberLength = 0;
        int viewModelInstitutionProgressBarVisibility = 0;
        int viewModelSubspecVisibility = 0;

        // 0x1fffe covers bits 1 through 16. When only bit 0 is set, for example after a
        // toolbar-only change, no getter is called and the pass just executes the toolbar.
        if ((dirtyFlags & 0x1fffeL) != 0) {


            // 0x10012 is bit 16, bit 4 and bit 1, so the title is re-read after invalidateAll,
            // after a new view model, or after a title change notification.
            if ((dirtyFlags & 0x10012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // This group has no per-property bit. Email, workplace, name, allowEmailEditing and
            // the three click listeners refresh only on invalidateAll, a new view model, or a
            // fieldId 0 notification.
            if ((dirtyFlags & 0x10002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onTitleClick
                        viewModelOnTitleClickAndroidViewViewOnClickListener = (((mViewModelOnTitleClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTitleClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSpecializationClick
                        viewModelOnSpecializationClickAndroidViewViewOnClickListener = (((mViewModelOnSpecializationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSpecializationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSpecializationClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.workplace
                        viewModelWorkplace = viewModel.getWorkplace();
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                        // read viewModel.allowEmailEditing
                        viewModelAllowEmailEditing = viewModel.getAllowEmailEditing();
                        // read viewModel::onSubSpecializationClick
                        viewModelOnSubSpecializationClickAndroidViewViewOnClickListener = (((mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }


                    // Records in the local copy of the flags which branch was taken, using bit 20
                    // for true and bit 19 for false.
                    if ((dirtyFlags & 0x10002L) != 0) {
                        if(viewModelAllowEmailEditing) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                // email text colour depends on whether the email may be edited
                colorInverseError24Dp = androidx.databinding.ViewDataBinding.getColorFromResource(this.email, viewModelAllowEmailEditing ? 2131100537 : 2131100538);
                // read TextUtils.isEmpty(viewModel.name)
                viewModelNameEmpty = android.text.TextUtils.isEmpty(viewModelName);
                    // Records in the same way whether the name is empty, using bit 18 for empty
                    // and bit 17 for not empty. A null view model leaves the name null, which
                    // counts as empty.
                    if ((dirtyFlags & 0x10002L) != 0) {
                        if(viewModelNameEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                // shown only while the name is empty
                viewModelNameEmptyVisibility = viewModelNameEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // The remaining reads follow one pattern. Each getter is called only if its own bit,
            // bit 1 or bit 16 is set; for example, 0x10022 is specVisibility's bit 5 plus bits 1
            // and 16.
            if ((dirtyFlags & 0x10022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specVisibility
                        viewModelSpecVisibility = viewModel.getSpecVisibility();
                    }
            }
            if ((dirtyFlags & 0x10102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subSpecialization
                        viewModelSubSpecialization = viewModel.getSubSpecialization();
                    }
            }
            if ((dirtyFlags & 0x10042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialization
                        viewModelSpecialization2 = viewModel.getSpecialization();
                    }
            }
            if ((dirtyFlags & 0x10006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailProgressBarVisibility
                        viewModelEmailProgressBarVisibility = viewModel.getEmailProgressBarVisibility();
                    }
            }
            if ((dirtyFlags & 0x10082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subspecVisibility
                        viewModelSubspecVisibility = viewModel.getSubspecVisibility();
                    }
            }
            if ((dirtyFlags & 0x10202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workplaceVisibility
                        viewModelWorkplaceVisibility = viewModel.getWorkplaceVisibility();
                    }
            }
            if ((dirtyFlags & 0x12002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doctorLicenseNumberVisibility
                        viewModelDoctorLicenseNumberVisibility = viewModel.getDoctorLicenseNumberVisibility();
                    }
            }
            // Read separately from the license number (0x18002), so a length change alone does not
            // rewrite the license text.
            if ((dirtyFlags & 0x14002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doctorLicenseNumberLength
                        viewModelDoctorLicenseNumberLength = viewModel.getDoctorLicenseNumberLength();
                    }
            }
            if ((dirtyFlags & 0x10802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doctorEducationNumberVisibility
                        viewModelDoctorEducationNumberVisibility = viewModel.getDoctorEducationNumberVisibility();
                    }
            }
            if ((dirtyFlags & 0x11002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doctorEducationNumber
                        viewModelDoctorEducationNumber = viewModel.getDoctorEducationNumber();
                    }
            }
            if ((dirtyFlags & 0x10402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.institutionProgressBarVisibility
                        viewModelInstitutionProgressBarVisibility = viewModel.getInstitutionProgressBarVisibility();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doctorLicenseNumber
                        viewModelDoctorLicenseNumber = viewModel.getDoctorLicenseNumber();
                    }
            }
            // 0x1000a is bit 3 plus bits 1 and 16, so the name container's visibility refreshes on
            // a nameVisibility notification without re-reading the name itself.
            if ((dirtyFlags & 0x1000aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameVisibility
                        viewModelNameVisibility = viewModel.getNameVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11002L) != 0) {

            // The text adapter leaves the view alone when the new text equals the current text.
            // This keeps a value just typed from being written back through the inverse listener
            // and reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.efnNumber, viewModelDoctorEducationNumber);
        }
        // Text watchers are attached only on a full invalidation. The listeners read mViewModel
        // when they fire, so replacing the view model does not require reattaching them.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.efnNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, efnNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.institutionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, institutionNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameSurnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail);
            this.email.setTextColor(colorInverseError24Dp);
            // Enabled and focusable both follow allowEmailEditing. The text colour set just above
            // was picked from one of two colour resources by the same flag.
            this.emailTil.setEnabled(viewModelAllowEmailEditing);
            this.emailTil.setFocusable(viewModelAllowEmailEditing);
            // Passes the view model itself, which may be null, to the project's setEmail binding
            // adapter.
            com.fenritra.drugs.views.adapters.BindingAdapters.setEmail(this.emailTil, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.institutionName, viewModelWorkplace);
            // The image is VISIBLE only when the name is null or empty; otherwise it is INVISIBLE,
            // which still keeps its layout space. With no view model bound, the image therefore
            // shows.
            this.mboundView6.setVisibility(viewModelNameEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSurname, viewModelName);
            // Each listener is null when no view model is bound, because setValue returns null for
            // a null target; this removes click handling from the three fields.
            this.spinnerSpecs.setOnClickListener(viewModelOnSpecializationClickAndroidViewViewOnClickListener);
            this.spinnerSubSpec.setOnClickListener(viewModelOnSubSpecializationClickAndroidViewViewOnClickListener);
            this.spinnerTitle2.setOnClickListener(viewModelOnTitleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            // Runs before the license text is set below, so the new length filter also applies to
            // that text.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.licenseNumber, viewModelDoctorLicenseNumberLength);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumber, viewModelDoctorLicenseNumber);
        }
        if ((dirtyFlags & 0x10082L) != 0) {

            // Visibility ints go straight to the views. With no view model they are 0, which is
            // View.VISIBLE.
            this.mboundView10.setVisibility(viewModelSubspecVisibility);
        }
        if ((dirtyFlags & 0x10202L) != 0) {

            this.mboundView12.setVisibility(viewModelWorkplaceVisibility);
        }
        if ((dirtyFlags & 0x10802L) != 0) {

            this.mboundView15.setVisibility(viewModelDoctorEducationNumberVisibility);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            this.mboundView17.setVisibility(viewModelDoctorLicenseNumberVisibility);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {

            this.mboundView4.setVisibility(viewModelNameVisibility);
        }
        if ((dirtyFlags & 0x10022L) != 0) {

            this.mboundView8.setVisibility(viewModelSpecVisibility);
        }
        if ((dirtyFlags & 0x10006L) != 0) {

            // The two progress bars have their own bits (0x4 and 0x400), so a loading-state change
            // touches only its bar.
            this.progressBarEmail.setVisibility(viewModelEmailProgressBarVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0) {

            this.progressBarInstitution.setVisibility(viewModelInstitutionProgressBarVisibility);
        }
        if ((dirtyFlags & 0x10042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerSpecs, viewModelSpecialization2);
        }
        if ((dirtyFlags & 0x10102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerSubSpec, viewModelSubSpecialization);
        }
        if ((dirtyFlags & 0x10012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerTitle2, viewModelTitle);
        }
        // The toolbar binding is executed at the end of every pass, after this binding's own
        // views, including passes where only bit 0 was set.
        executeBindingsOn(toolbarActivityProfileEdit);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards clicks to, replaced on each rebind through
         * setValue.
         */
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener instead of one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to the view model's onTitleClick.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onTitleClick(view); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks to onSpecializationClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        public OnClickListenerImpl1 setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSpecializationClick(view); 
        }
    }
    /**
     * Same wrapper shape, forwarding clicks to onSubSpecializationClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenritra.drugs.viewModel.ProfilePageEditViewModel value;
        public OnClickListenerImpl2 setValue(com.fenritra.drugs.viewModel.ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubSpecializationClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActivityProfileEdit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.emailProgressBarVisibility
        flag 3 (0x8L): viewModel.nameVisibility
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.specVisibility
        flag 6 (0x40L): viewModel.specialization
        flag 7 (0x80L): viewModel.subspecVisibility
        flag 8 (0x100L): viewModel.subSpecialization
        flag 9 (0x200L): viewModel.workplaceVisibility
        flag 10 (0x400L): viewModel.institutionProgressBarVisibility
        flag 11 (0x800L): viewModel.doctorEducationNumberVisibility
        flag 12 (0x1000L): viewModel.doctorEducationNumber
        flag 13 (0x2000L): viewModel.doctorLicenseNumberVisibility
        flag 14 (0x4000L): viewModel.doctorLicenseNumberLength
        flag 15 (0x8000L): viewModel.doctorLicenseNumber
        flag 16 (0x10000L): all bindings (invalidateAll)
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.name) is false
        flag 18 (0x40000L): TextUtils.isEmpty(viewModel.name) is true
        flag 19 (0x80000L): viewModel.allowEmailEditing is false
        flag 20 (0x100000L): viewModel.allowEmailEditing is true
    flag mapping end*/
}
