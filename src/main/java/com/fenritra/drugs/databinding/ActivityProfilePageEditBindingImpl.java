/*
 * Binds the profile edit screen's views to a ProfilePageEditViewModel and keeps them in step in
 * both directions. The view model is observed as local field 1, and each property id it reports
 * that this class recognises sets one bit in mDirtyFlags. executeBindings later takes a snapshot
 * of those bits, calls only the getters whose bits are set, and pushes the values into text
 * fields, section and progress-bar visibility, and click listeners. Four text fields write user
 * edits back through view-model setters. The included toolbar binding is invalidated, checked,
 * given the lifecycle owner and executed together with this one.
 */
package com.fenritra.drugs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenritra.drugs.viewModel.ProfilePageEditViewModel;
import com.fenritra.drugs.views.adapters.BindingAdapters;

/**
 * Concrete binding for the profile edit layout; the view fields it fills come from the parent
 * binding class, and the view model is held in the inherited mViewModel.
 */
public class ActivityProfilePageEditBindingImpl extends ActivityProfilePageEditBinding  {

    /**
     * Describes the one included layout, so that mapBindings can create a child binding for it and
     * place it in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag; slots 20 to 33 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 34 slots, so every slot index used below and in the constructor must be
        // under 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include sits under the root (slot 0), and its binding lands in slot 19, which the
        // constructor casts to ToolbarActionbarMainBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {19},
            new int[] {2131558842});
        sViewsWithIds = new SparseIntArray();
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
    private final LinearLayout mboundView10;
    @NonNull
    private final ConstraintLayout mboundView12;
    @NonNull
    private final ConstraintLayout mboundView15;
    @NonNull
    private final ConstraintLayout mboundView17;
    @NonNull
    private final ConstraintLayout mboundView4;
    /**
     * Image whose visibility depends only on whether the view model's name is empty; no view-model
     * getter supplies its visibility directly.
     */
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    // variables
    private OnClickListenerImpl mViewModelOnTitleClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first bind and then reused, with only their
     * target view model swapped through setValue on each rebind.
     */
    private OnClickListenerImpl1 mViewModelOnSpecializationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener efnNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the user edits efnNumber and copies the field's current text into the view
        // model, so the two-way binding closes the loop from view to model.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDoctorEducationNumber()
            //         is viewModel.setDoctorEducationNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(efnNumber);
            // Reads mViewModel into a local once, so a concurrent setViewModel cannot make the
            // null check and the setter call see different objects; with no view model the edit is
            // simply dropped.
            ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDoctorEducationNumber(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the listener above, for institutionName: user text goes to setWorkplace, and
     * it is ignored while no view model is set.
     */
    private InverseBindingListener institutionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getWorkplace()
            //         is viewModel.setWorkplace((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(institutionName);
            ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setWorkplace(callbackArg_0);
            }
        }
    };
    /**
     * User text from licenseNumber goes to setDoctorLicenseNumber; the field's maximum length is
     * bound separately in executeBindings.
     */
    private InverseBindingListener licenseNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDoctorLicenseNumber()
            //         is viewModel.setDoctorLicenseNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(licenseNumber);
            ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDoctorLicenseNumber(callbackArg_0);
            }
        }
    };
    /**
     * User text from nameSurname goes to setName.
     */
    private InverseBindingListener nameSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameSurname);
            ProfilePageEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * Bits 0x1 to 0x8000 each mark one source (0x1 toolbar, 0x2 whole view model, the rest single
     * view-model properties), and 0x10000 means full rebind. Higher bits appear only in the local
     * copy inside executeBindings. Starts with every bit set, but the constructor's invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfilePageEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 34-slot array using binding tags, the
        // include table and the id map above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the toolbar binding and 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (TextInputLayout) bindings[29]
            , (TextInputEditText) bindings[16]
            , (ImageView) bindings[28]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (ImageView) bindings[20]
            , (ImageView) bindings[26]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[27]
            , (TextInputEditText) bindings[18]
            , (ImageView) bindings[30]
            , (TextInputLayout) bindings[31]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[22]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[14]
            , (Button) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) null
            , (TextView) bindings[23]
            , (ToolbarActionbarMainBinding) bindings[19]
            , (ImageView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views.
        this.editProfile.setTag(null);
        this.efnNumber.setTag(null);
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.institutionName.setTag(null);
        this.licenseNumber.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameSurname.setTag(null);
        this.progressBarEmail.setTag(null);
        this.progressBarInstitution.setTag(null);
        this.spinnerSpecs.setTag(null);
        this.spinnerSubSpec.setTag(null);
        this.spinnerTitle.setTag(null);
        // Registers the toolbar as a child binding so it gets its own rebind cycle under this one.
        setContainedBinding(this.toolbarActivityProfileEdit);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; before that bind runs, the views
        // show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the 0x10000 bit alone drives every block in
                // executeBindings, because every mask tested there includes it.
                mDirtyFlags = 0x10000L;
        }
        // The child is invalidated too, so a full refresh also redraws the toolbar.
        toolbarActivityProfileEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the toolbar-only bit 0x1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child guards its own flags.
        if (toolbarActivityProfileEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 111 is the variable id for viewModel; any other id is ignored and reported as not set by
        // returning false.
        if (111 == variableId) {
            setViewModel((ProfilePageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProfilePageEditViewModel ViewModel) {
        // Moves the observer from the old view model to the new one (slot 1), so property changes
        // from the old object stop marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every view-model mask in executeBindings, so a new view model
            // refreshes every bound property at once.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own viewModel variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActivityProfileEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed object changed (0 toolbar, 1 view model); returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityProfileEdit((ToolbarActionbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ProfilePageEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityProfileEdit(ToolbarActionbarMainBinding ToolbarActivityProfileEdit, int fieldId) {
        // Field id 0 means the whole toolbar binding changed; any other id from it is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProfilePageEditViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed and marks the whole view model; each other
        // recognised id sets its own bit. For example, title (99) sets 0x10, and in
        // executeBindings only the 0x10012 mask matches 0x10, so only getTitle is read and only
        // spinnerTitle's text is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // emailProgressBarVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // nameVisibility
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
        else if (fieldId == 83) {
            // specVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // specialization
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // subspecVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // subSpecialization
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // workplaceVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // institutionProgressBarVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // doctorEducationNumberVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // doctorEducationNumber
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // doctorLicenseNumberVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // doctorLicenseNumberLength
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // doctorLicenseNumber
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Ids not listed return false and leave the flags untouched. Email, workplace, name and
        // allowEmailEditing have no own bit, so they refresh only when the whole view model is
        // marked (0x2) or on a full rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit and triggers the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ProfilePageEditViewModel viewModel = mViewModel;
        // These defaults are what gets applied when a matching bit is set but the view model is
        // null: null text, visibility 0 (View.VISIBLE), false and length 0.
        String viewModelSubSpecialization = null;
        int viewModelDoctorEducationNumberVisibility = 0;
        String viewModelSpecialization = null;
        int viewModelInstitutionProgressBarVisibility = 0;
        int viewModelDoctorLicenseNumberVisibility = 0;
        View.OnClickListener viewModelOnTitleClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnSpecializationClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnSubSpecializationClickAndroidViewViewOnClickListener = null;
        String viewModelWorkplace = null;
        String viewModelEmail = null;
        boolean viewModelAllowEmailEditing = false;
        String viewModelName = null;
        int emailTextColor = 0;
        int mboundView6Visibility = 0;
        String viewModelTitle = null;
        int viewModelNameVisibility = 0;
        int viewModelSpecVisibility = 0;
        String viewModelDoctorEducationNumber = null;
        int viewModelSubspecVisibility = 0;
        int viewModelDoctorLicenseNumberLength = 0;
        int viewModelWorkplaceVisibility = 0;
        int viewModelEmailProgressBarVisibility = 0;
        String viewModelDoctorLicenseNumber = null;

        // 0x1fffe is every bit except the toolbar bit, so a toolbar-only change (0x1) skips all
        // view-model reads and only runs the child binding at the end.
        if ((dirtyFlags & 0x1fffeL) != 0) {
            // Each mask is the property's own bit plus 0x2 (view model replaced) plus 0x10000
            // (full rebind). Here 0x100 is subSpecialization, so a 0x100 change alone reads only
            // this getter.
            if ((dirtyFlags & 0x10102L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubSpecialization()
                    viewModelSubSpecialization = viewModel.getSubSpecialization();
                }
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDoctorEducationNumberVisibility()
                    viewModelDoctorEducationNumberVisibility = viewModel.getDoctorEducationNumberVisibility();
                }
            }
            if ((dirtyFlags & 0x10042L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSpecialization()
                    viewModelSpecialization = viewModel.getSpecialization();
                }
            }
            if ((dirtyFlags & 0x10402L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getInstitutionProgressBarVisibility()
                    viewModelInstitutionProgressBarVisibility = viewModel.getInstitutionProgressBarVisibility();
                }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDoctorLicenseNumberVisibility()
                    viewModelDoctorLicenseNumberVisibility = viewModel.getDoctorLicenseNumberVisibility();
                }
            }
            // This block has no per-property bit, so it runs only for 0x2 or 0x10000. It reads the
            // click handlers, workplace, email, the email-edit flag and name together.
            if ((dirtyFlags & 0x10002L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onTitleClick
                    viewModelOnTitleClickAndroidViewViewOnClickListener = (((mViewModelOnTitleClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTitleClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSpecializationClick
                    viewModelOnSpecializationClickAndroidViewViewOnClickListener = (((mViewModelOnSpecializationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSpecializationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSpecializationClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getWorkplace()
                    viewModelWorkplace = viewModel.getWorkplace();
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.getAllowEmailEditing()
                    viewModelAllowEmailEditing = viewModel.getAllowEmailEditing();
                    // read viewModel::onSubSpecializationClick
                    viewModelOnSubSpecializationClickAndroidViewViewOnClickListener = (((mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSubSpecializationClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                // Records in the local flags which branch of the email-edit condition was taken;
                // the mDirtyFlags field is not affected.
                if((dirtyFlags & 0x10002L) != 0) {
                    if(viewModelAllowEmailEditing) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // text color depends on whether the email may be edited
                emailTextColor = getColorFromResource(email, viewModelAllowEmailEditing ? 2131100537 : 2131100538);
                // TextUtils.isEmpty treats null and "" alike, so a missing name shows mboundView6
                // and any non-empty name hides it with INVISIBLE, which keeps its space in the
                // layout.
                boolean viewModelNameIsEmpty = TextUtils.isEmpty(viewModelName);
                // Records in the local flags which branch of the name-empty condition was taken,
                // in the same way as for the email-edit flag.
                if((dirtyFlags & 0x10002L) != 0) {
                    if(viewModelNameIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.getName()) ? View.VISIBLE : View.INVISIBLE
                mboundView6Visibility = viewModelNameIsEmpty ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x10012L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x1000aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNameVisibility()
                    viewModelNameVisibility = viewModel.getNameVisibility();
                }
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSpecVisibility()
                    viewModelSpecVisibility = viewModel.getSpecVisibility();
                }
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDoctorEducationNumber()
                    viewModelDoctorEducationNumber = viewModel.getDoctorEducationNumber();
                }
            }
            if ((dirtyFlags & 0x10082L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubspecVisibility()
                    viewModelSubspecVisibility = viewModel.getSubspecVisibility();
                }
            }
            // Read only when the length bit 0x4000 is set; the same mask later drives
            // setMaxLength, so the limit and the text (0x8000) can change on their own.
            if ((dirtyFlags & 0x14002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDoctorLicenseNumberLength()
                    viewModelDoctorLicenseNumberLength = viewModel.getDoctorLicenseNumberLength();
                }
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getWorkplaceVisibility()
                    viewModelWorkplaceVisibility = viewModel.getWorkplaceVisibility();
                }
            }
            if ((dirtyFlags & 0x10006L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmailProgressBarVisibility()
                    viewModelEmailProgressBarVisibility = viewModel.getEmailProgressBarVisibility();
                }
            }
            // License number text has its own bit, 0x8000, separate from its length, so updating
            // the text does not reapply the length filter.
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDoctorLicenseNumber()
                    viewModelDoctorLicenseNumber = viewModel.getDoctorLicenseNumber();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11002L) != 0) {
            // The adapter's setText compares the new text with what the field already holds, so
            // the text the user just typed is not set again.
            TextViewBindingAdapter.setText(this.efnNumber, viewModelDoctorEducationNumber);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Watchers are attached only on a full rebind (0x10000), which happens once from the
            // constructor and on any later invalidateAll; swapping the view model reuses them,
            // because each listener reads mViewModel when it fires.
            TextViewBindingAdapter.setTextWatcher(this.efnNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, efnNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.institutionName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, institutionNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.licenseNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, licenseNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameSurname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameSurnameandroidTextAttrChanged);
        }
        // Everything read in the 0x10002 block is applied together here; with a null view model
        // the click listeners are null, so the three spinners lose their click handlers.
        if ((dirtyFlags & 0x10002L) != 0) {
            this.email.setTextColor(emailTextColor);
            TextViewBindingAdapter.setText(this.email, viewModelEmail);
            // Enabled and focusable both follow the same flag, so a locked email field can neither
            // be edited nor take focus; it is also drawn with the second colour resource.
            this.emailTil.setEnabled(viewModelAllowEmailEditing);
            this.emailTil.setFocusable(viewModelAllowEmailEditing);
            // This adapter gets the whole view model rather than one property, so it runs under
            // the same 0x10002 mask as the other email updates.
            BindingAdapters.setEmail(this.emailTil, viewModel);
            TextViewBindingAdapter.setText(this.institutionName, viewModelWorkplace);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.nameSurname, viewModelName);
            this.spinnerSpecs.setOnClickListener(viewModelOnSpecializationClickAndroidViewViewOnClickListener);
            this.spinnerSubSpec.setOnClickListener(viewModelOnSubSpecializationClickAndroidViewViewOnClickListener);
            this.spinnerTitle.setOnClickListener(viewModelOnTitleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            // The length comes from the view model; it limits input in the license field.
            TextViewBindingAdapter.setMaxLength(this.licenseNumber, viewModelDoctorLicenseNumberLength);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.licenseNumber, viewModelDoctorLicenseNumber);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            // The surrounding layouts take their visibility ints from the view model unchanged, so
            // the getters must return View visibility constants.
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
            // The two progress bars follow their own visibility bits, 0x4 and 0x400, so loading
            // states change without rebinding the fields next to them.
            this.progressBarEmail.setVisibility(viewModelEmailProgressBarVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            this.progressBarInstitution.setVisibility(viewModelInstitutionProgressBarVisibility);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            // Specialization, sub-specialization and title are shown as plain text on views that
            // open pickers through the click handlers set above.
            TextViewBindingAdapter.setText(this.spinnerSpecs, viewModelSpecialization);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            TextViewBindingAdapter.setText(this.spinnerSubSpec, viewModelSubSpecialization);
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            TextViewBindingAdapter.setText(this.spinnerTitle, viewModelTitle);
        }
        // Runs the toolbar's pending bindings last, whether or not any of this binding's own bits
        // were set.
        executeBindingsOn(toolbarActivityProfileEdit);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Target view model; it is swapped in on each rebind and the listener object is kept.
         */
        private ProfilePageEditViewModel value;
        /**
         * Returns null for a null view model, so the caller's setOnClickListener removes the
         * handler instead of attaching one that would call a method on null.
         */
        public OnClickListenerImpl setValue(ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the view model's title handler; value is non-null
            // whenever this listener is attached, because setValue returns null otherwise.
            value.onTitleClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onSpecializationClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ProfilePageEditViewModel value;
        public OnClickListenerImpl1 setValue(ProfilePageEditViewModel value) {
            this.value = value;
            // As before, null yields null so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onSpecializationClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onSubSpecializationClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ProfilePageEditViewModel value;
        public OnClickListenerImpl2 setValue(ProfilePageEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed as is, so the view model can tell which view raised the
            // event.
            value.onSubSpecializationClick(arg0); 
        }
    }
}
