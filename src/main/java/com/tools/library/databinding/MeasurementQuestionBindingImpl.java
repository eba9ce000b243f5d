/*
 * Binds a MeasurementQuestionViewModel to a form of up to three measurement rows, each with a left
 * and a right EditText, plus a title include, an explanation label, per-row titles and two images.
 * Setters and observed property changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads from the view model and its
 * MeasurementQuestion model just the values whose bits are set, and pushes them into the views.
 * Typing flows the other way: six inverse listeners copy each field's text into the matching value
 * setter on mItem. How many row titles are shown follows the model's numOfMeasurements, while
 * hints, input type, max length, row visibility and focus handling come from the view model.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tools.library.R;
import com.tools.library.BR;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.view.BindingAdapters;
import com.tools.library.viewModel.question.MeasurementQuestionViewModel;

import java.util.List;

/**
 * Dirty-flag bits used throughout: 0x1 is a replaced item and 0x2 a change in the title include.
 * 0x4 to 0x1000 are one bit per item property, as assigned in onChangeItem, and 0x2000 is a full
 * invalidation. 0x4000 to 0x20000 are set only on the local copy inside executeBindings, to record
 * the measurement-count branches.
 */
public class MeasurementQuestionBindingImpl extends MeasurementQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, indices 0 to 16, are filled by mapBindings. Slot 0, the root, holds an
        // include of question_title_view, and that include's binding lands in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view"},
            new int[] {15},
            new int[] {R.layout.question_title_view});
        sViewsWithIds = new SparseIntArray();
        // tableLayout has no bound expression, so it is found by its id and placed in slot 16.
        sViewsWithIds.put(R.id.tableLayout, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Third measurement row; its visibility follows item.thirdMeasurementVisibility.
     */
    @NonNull
    private final TableRow mboundView11;
    /**
     * This and the next image show the first two measurements, filled from
     * model.measurementImages[0] and [1].
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Second measurement row; its visibility follows item.secondMeasurementVisibility.
     */
    @NonNull
    private final TableRow mboundView7;
    // listeners
    private OnFocusChangeListenerImpl mItemOnFocusChangeAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextD1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of item.valueFirstRight
            String textString = TextViewBindingAdapter.getTextString(editTextD1);
            // mItem is read once, so the null check and the setter use the same reference. While
            // no item is bound, the typed text is dropped.
            MeasurementQuestionViewModel item = mItem;
            if (item != null) {
                item.setValueFirstRight(textString);
            }
        }
    };
    /**
     * Same pattern as the first listener, writing the second row's right-hand field into
     * valueSecondRight.
     */
    private InverseBindingListener editTextD2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of item.valueSecondRight
            String textString = TextViewBindingAdapter.getTextString(editTextD2);
            MeasurementQuestionViewModel item = mItem;
            if (item != null) {
                item.setValueSecondRight(textString);
            }
        }
    };
    /**
     * Third row's right-hand field into valueThirdRight.
     */
    private InverseBindingListener editTextD3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of item.valueThirdRight
            String textString = TextViewBindingAdapter.getTextString(editTextD3);
            MeasurementQuestionViewModel item = mItem;
            if (item != null) {
                item.setValueThirdRight(textString);
            }
        }
    };
    /**
     * First row's left-hand field into valueFirstLeft; the L fields are the left side and the D
     * fields the right.
     */
    private InverseBindingListener editTextL1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of item.valueFirstLeft
            String textString = TextViewBindingAdapter.getTextString(editTextL1);
            MeasurementQuestionViewModel item = mItem;
            if (item != null) {
                item.setValueFirstLeft(textString);
            }
        }
    };
    /**
     * Second row's left-hand field into valueSecondLeft.
     */
    private InverseBindingListener editTextL2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of item.valueSecondLeft
            String textString = TextViewBindingAdapter.getTextString(editTextL2);
            MeasurementQuestionViewModel item = mItem;
            if (item != null) {
                item.setValueSecondLeft(textString);
            }
        }
    };
    /**
     * Third row's left-hand field into valueThirdLeft.
     */
    private InverseBindingListener editTextL3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of item.valueThirdLeft
            String textString = TextViewBindingAdapter.getTextString(editTextL3);
            MeasurementQuestionViewModel item = mItem;
            if (item != null) {
                item.setValueThirdLeft(textString);
            }
        }
    };

    /**
     * mapBindings walks root and fills the 17-slot array, covering the tagged views, the include
     * and the id-only table, which the private constructor then unpacks.
     */
    public MeasurementQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MeasurementQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: 0 for the item view model and 1 for the
        // included title binding, matching the cases in onFieldChange. Array positions pair up by
        // row: 5 and 6, 9 and 10, and 13 and 14 hold the right and left fields of rows one to
        // three.
        super(bindingComponent, root, 2
            , (EditText) bindings[5]
            , (EditText) bindings[9]
            , (EditText) bindings[13]
            , (EditText) bindings[6]
            , (EditText) bindings[10]
            , (EditText) bindings[14]
            , (QuestionTitleViewBinding) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TableLayout) bindings[16]
            );
        // Each mapped view has its tag cleared; the six edit texts get numeric tags again during
        // the first full executeBindings.
        this.editTextD1.setTag(null);
        this.editTextD2.setTag(null);
        this.editTextD3.setTag(null);
        this.editTextL1.setTag(null);
        this.editTextL2.setTag(null);
        this.editTextL3.setTag(null);
        // Registers the include as a child binding, so its pending state and rebinds are handled
        // through this one.
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TableRow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.measurementTitle1.setTag(null);
        this.measurementTitle2.setTag(null);
        this.measurementTitle3.setTag(null);
        this.measurementTitle4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2000 appears in every read and write mask in
                // executeBindings, so it alone forces a full pass, including the one-time watcher
                // setup.
                mDirtyFlags = 0x2000L;
        }
        // The included title binding keeps its own flags, so it is invalidated separately.
        includeQuestionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, since executeBindings ends by running it.
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is handled here. Any other id returns false, so the caller can tell that
        // the variable was not consumed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MeasurementQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MeasurementQuestionViewModel Item) {
        // Moves the change observer from the old view model to this one under local field 0, so
        // later notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item mask, so a new item causes every item value to be
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title binding uses the same lifecycle.
        this.includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 for the view model registered in setItem and 1 for the included title
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MeasurementQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionTitle((QuestionTitleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id reported by the view model into its dirty bit. Returning true asks
     * for a rebind; false means the property is not used by this layout. For example, a
     * valueSecondLeft change sets 0x400, and only masks containing 0x400 act on it: the read under
     * 0x2401 and the write into editTextL2.
     */
    private boolean onChangeItem(MeasurementQuestionViewModel Item, int fieldId) {
        // BR._all means any or all properties changed, so it is treated like a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roundedCornerPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.explanationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hint) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.valueFirstRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.valueFirstLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.valueSecondRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.valueSecondLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.valueThirdRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.valueThirdLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported by the include sets 0x2. That bit is left out of the 0x3ffd read mask,
     * so nothing in this binding is re-read for it.
     */
    private boolean onChangeIncludeQuestionTitle(QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being updated set fresh bits in mDirtyFlags and are handled on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at null, 0 or false, and those defaults are what reach the
        // views when item or model is null.
        MeasurementQuestionViewModel item = mItem;
        List<String> roomModelMeasurementTitles = null;
        List<String> roomModelMeasurementImages = null;
        int itemSecondMeasurementVisibility = 0;
        int itemThirdMeasurementVisibility = 0;
        String roomModelMeasurementImages0 = null;
        String roomModelMeasurementImages1 = null;
        String roomModelMeasurementTitles0 = null;
        String roomModelMeasurementTitles1 = null;
        String roomModelMeasurementTitles2 = null;
        String itemValueThirdRight = null;
        View.OnFocusChangeListener itemOnFocusChangeAndroidViewViewOnFocusChangeListener = null;
        MeasurementQuestion roomModel = null;
        String itemValueSecondRight = null;
        boolean roomModelNumOfMeasurements2int = false;
        boolean roomModelNumOfMeasurements3int = false;
        int itemFirstImeOption = 0;
        int roomModelNumOfMeasurements = 0;
        String itemValueFirstRight = null;
        ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        String itemHint = null;
        String itemValueSecondLeft = null;
        String itemExplanationText = null;
        String itemValueFirstLeft = null;
        int itemThirdImeOption = 0;
        int itemSecondImeOption = 0;
        String itemTitle = null;
        String itemValueThirdLeft = null;
        int itemInputType = 0;
        int itemMaxLength = 0;

        // 0x3ffd covers bits 0x1 through 0x2000 except 0x2, so a title-include change alone skips
        // every read.
        if ((dirtyFlags & 0x3ffdL) != 0) {
            // Each mask is 0x2000 (full pass) plus 0x1 (new item) plus one property bit; here that
            // bit is 0x40, for hint.
            if ((dirtyFlags & 0x2041L) != 0) {
                    if (item != null) {
                        // read item.hint
                        itemHint = item.getHint();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                    if (item != null) {
                        // read item.roundedCornerPosition
                        itemRoundedCornerPosition = item.getRoundedCornerPosition();
                    }
            }
            // These values have no bit of their own in onChangeItem, so they are refreshed only
            // when the item is replaced or everything is invalidated. The focus listener object is
            // created once and reused, and setValue points it at the current item.
            if ((dirtyFlags & 0x2001L) != 0) {
                    if (item != null) {
                        // read item.secondImeOption
                        itemSecondImeOption = item.getSecondImeOption();
                        // read item.thirdImeOption
                        itemThirdImeOption = item.getThirdImeOption();
                        // read item.secondMeasurementVisibility
                        itemSecondMeasurementVisibility = item.getSecondMeasurementVisibility();
                        // read item.thirdMeasurementVisibility
                        itemThirdMeasurementVisibility = item.getThirdMeasurementVisibility();
                        // read item.firstImeOption
                        itemFirstImeOption = item.getFirstImeOption();
                        // read item.inputType
                        itemInputType = item.getInputType();
                        // read item.maxLength
                        itemMaxLength = item.getMaxLength();
                        // read item::onFocusChange
                        itemOnFocusChangeAndroidViewViewOnFocusChangeListener = (((mItemOnFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mItemOnFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mItemOnFocusChangeAndroidViewViewOnFocusChangeListener).setValue(item));
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                    if (item != null) {
                        // read item.valueSecondLeft
                        itemValueSecondLeft = item.getValueSecondLeft();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                    if (item != null) {
                        // read item.explanationText
                        itemExplanationText = item.getExplanationText();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                    if (item != null) {
                        // read item.valueSecondRight
                        itemValueSecondRight = item.getValueSecondRight();
                    }
            }
            // Bit 0x20 is model. With no model the count stays 0, both comparisons below are
            // false, and the title and image lists stay null.
            if ((dirtyFlags & 0x2021L) != 0) {
                    if (item != null) {
                        // read item.model
                        roomModel = item.getModel();
                    }

                    if (roomModel != null) {
                        // read model.numOfMeasurements
                        roomModelNumOfMeasurements = roomModel.getNumOfMeasurements();
                        // read model.measurementTitles
                        roomModelMeasurementTitles = roomModel.getMeasurementTitles();
                        // read model.measurementImages
                        roomModelMeasurementImages = roomModel.getMeasurementImages();
                    }

                    // read model.numOfMeasurements >= 2
                    roomModelNumOfMeasurements2int = (roomModelNumOfMeasurements) >= (2);
                    // read model.numOfMeasurements >= 3
                    roomModelNumOfMeasurements3int = (roomModelNumOfMeasurements) >= (3);
                // Records the outcome of the count checks as extra local bits: 0x8000 or 0x4000
                // for at least two or fewer, and 0x20000 or 0x10000 for at least three or fewer.
                // They decide below which titles are fetched. For example, numOfMeasurements 2
                // sets 0x8000 and 0x10000, so titles[1] is read and titles[2] is not.
                if((dirtyFlags & 0x2021L) != 0) {
                    if(roomModelNumOfMeasurements2int) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2021L) != 0) {
                    if(roomModelNumOfMeasurements3int) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // The first title and both images are read whatever the count is. getFromList
                // returns null rather than throwing when the index lies beyond the list.
                if (roomModelMeasurementTitles != null) {
                    // read measurementTitles[0]
                    roomModelMeasurementTitles0 = getFromList(roomModelMeasurementTitles, 0);
                }
                if (roomModelMeasurementImages != null) {
                    // read measurementImages[1]
                    roomModelMeasurementImages1 = getFromList(roomModelMeasurementImages, 1);
                    // read measurementImages[0]
                    roomModelMeasurementImages0 = getFromList(roomModelMeasurementImages, 0);
                }
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                    if (item != null) {
                        // read item.valueFirstRight
                        itemValueFirstRight = item.getValueFirstRight();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (item != null) {
                        // read item.valueThirdRight
                        itemValueThirdRight = item.getValueThirdRight();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (item != null) {
                        // read item.valueThirdLeft
                        itemValueThirdLeft = item.getValueThirdLeft();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                    if (item != null) {
                        // read item.valueFirstLeft
                        itemValueFirstLeft = item.getValueFirstLeft();
                    }
            }
        }
            // 0x8000 can only come from this pass, because invalidateAll, setItem and the change
            // handlers never store it in mDirtyFlags. It is set above only when the model was
            // re-read with at least two measurements.
            if ((dirtyFlags & 0x8000L) != 0) {
                    if (roomModelMeasurementTitles != null) {
                        // read measurementTitles[1]
                        roomModelMeasurementTitles1 = getFromList(roomModelMeasurementTitles, 1);
                    }

            }
            // Likewise, 0x20000 is present only when the model was re-read with at least three
            // measurements.
            if ((dirtyFlags & 0x20000L) != 0) {
                    if (roomModelMeasurementTitles != null) {
                        // read measurementTitles[2]
                        roomModelMeasurementTitles2 = getFromList(roomModelMeasurementTitles, 2);
                    }

            }
            // the second and third titles are only shown when that many measurements exist
            if((dirtyFlags & 0x2021L) != 0) {
                    // measurementTitle3 gets null when fewer than two measurements exist, and
                    // measurementTitle4 gets null when fewer than three exist.
                    if(!roomModelNumOfMeasurements2int) {
                            roomModelMeasurementTitles1 = null;
                    }
                    if(!roomModelNumOfMeasurements3int) {
                            roomModelMeasurementTitles2 = null;
                    }
            }
            else {
                    // When the model is not dirty, these titles are not written to any view.
                    roomModelMeasurementTitles2 = null;
                    roomModelMeasurementTitles1 = null;
            }
        // The same hint goes to all six fields.
        if ((dirtyFlags & 0x2041L) != 0) {
            BindingAdapters.setHint(this.editTextD1, itemHint);
            BindingAdapters.setHint(this.editTextD2, itemHint);
            BindingAdapters.setHint(this.editTextD3, itemHint);
            BindingAdapters.setHint(this.editTextL1, itemHint);
            BindingAdapters.setHint(this.editTextL2, itemHint);
            BindingAdapters.setHint(this.editTextL3, itemHint);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // Input type and IME options are applied only when the build SDK level is at least 3.
            // Only the left-hand fields get IME options, one per row, while all six get the same
            // input type.
            if (getBuildSdkInt() >= 3) {
                this.editTextD1.setInputType(itemInputType);
                this.editTextD2.setInputType(itemInputType);
                this.editTextD3.setInputType(itemInputType);
                this.editTextL1.setImeOptions(itemFirstImeOption);
                this.editTextL1.setInputType(itemInputType);
                this.editTextL2.setImeOptions(itemSecondImeOption);
                this.editTextL2.setInputType(itemInputType);
                this.editTextL3.setImeOptions(itemThirdImeOption);
                this.editTextL3.setInputType(itemInputType);
            }
                // Max length and the one shared focus listener apply to all six fields. With a
                // null item, the listener passed here is null.
                TextViewBindingAdapter.setMaxLength(this.editTextD1, itemMaxLength);
            this.editTextD1.setOnFocusChangeListener(itemOnFocusChangeAndroidViewViewOnFocusChangeListener);
                TextViewBindingAdapter.setMaxLength(this.editTextD2, itemMaxLength);
            this.editTextD2.setOnFocusChangeListener(itemOnFocusChangeAndroidViewViewOnFocusChangeListener);
                TextViewBindingAdapter.setMaxLength(this.editTextD3, itemMaxLength);
            this.editTextD3.setOnFocusChangeListener(itemOnFocusChangeAndroidViewViewOnFocusChangeListener);
                TextViewBindingAdapter.setMaxLength(this.editTextL1, itemMaxLength);
            this.editTextL1.setOnFocusChangeListener(itemOnFocusChangeAndroidViewViewOnFocusChangeListener);
                TextViewBindingAdapter.setMaxLength(this.editTextL2, itemMaxLength);
            this.editTextL2.setOnFocusChangeListener(itemOnFocusChangeAndroidViewViewOnFocusChangeListener);
                TextViewBindingAdapter.setMaxLength(this.editTextL3, itemMaxLength);
            this.editTextL3.setOnFocusChangeListener(itemOnFocusChangeAndroidViewViewOnFocusChangeListener);
            // Only the second and third rows have a visibility binding; the first row is always
            // governed by the layout.
            this.mboundView11.setVisibility(itemThirdMeasurementVisibility);
            this.mboundView7.setVisibility(itemSecondMeasurementVisibility);
        }
        // Model-to-view half of the two-way binding for the first row's right field; the same
        // value is then passed to BindingAdapters.selectionAtEnd. When the user types, the watcher
        // attached below calls setValueFirstRight. If the view model then reports valueFirstRight,
        // bit 0x80 brings this block back.
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.editTextD1, itemValueFirstRight);
            BindingAdapters.selectionAtEnd(this.editTextD1, itemValueFirstRight);
        }
        // Only a full invalidation attaches the text watchers, so each field gets its inverse
        // listener once per invalidateAll rather than on every value change. The tags number the
        // fields row by row: in row n the right field gets 2(n-1) and the left field gets
        // 2(n-1)+1, so D1 is 0, L1 is 1 and L3 is 5.
        if ((dirtyFlags & 0x2000L) != 0) {
            {
                this.editTextD1.setTag(0);
                TextViewBindingAdapter.setTextWatcher(this.editTextD1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextD1androidTextAttrChanged);
            }
            {
                this.editTextD2.setTag(2);
                TextViewBindingAdapter.setTextWatcher(this.editTextD2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextD2androidTextAttrChanged);
            }
            {
                this.editTextD3.setTag(4);
                TextViewBindingAdapter.setTextWatcher(this.editTextD3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextD3androidTextAttrChanged);
            }
            {
                this.editTextL1.setTag(1);
                TextViewBindingAdapter.setTextWatcher(this.editTextL1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextL1androidTextAttrChanged);
            }
            {
                this.editTextL2.setTag(3);
                TextViewBindingAdapter.setTextWatcher(this.editTextL2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextL2androidTextAttrChanged);
            }
            {
                this.editTextL3.setTag(5);
                TextViewBindingAdapter.setTextWatcher(this.editTextL3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextL3androidTextAttrChanged);
            }
        }
        // Second row's right field, driven by bit 0x200.
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.editTextD2, itemValueSecondRight);
            BindingAdapters.selectionAtEnd(this.editTextD2, itemValueSecondRight);
        }
        // Third row's right field, driven by bit 0x800.
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.editTextD3, itemValueThirdRight);
            BindingAdapters.selectionAtEnd(this.editTextD3, itemValueThirdRight);
        }
        // First row's left field, driven by bit 0x100.
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.editTextL1, itemValueFirstLeft);
            BindingAdapters.selectionAtEnd(this.editTextL1, itemValueFirstLeft);
        }
        // Second row's left field, driven by bit 0x400.
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.editTextL2, itemValueSecondLeft);
            BindingAdapters.selectionAtEnd(this.editTextL2, itemValueSecondLeft);
        }
        // Third row's left field, driven by bit 0x1000.
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.editTextL3, itemValueThirdLeft);
            BindingAdapters.selectionAtEnd(this.editTextL3, itemValueThirdLeft);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
                // The title is handed to the include's own variable and reaches its views when
                // executeBindingsOn runs at the end.
                this.includeQuestionTitle.setTitle(itemTitle);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // Corners are applied to the root ConstraintLayout.
            BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
        }
        // Images and row titles are written together whenever the model changes. measurementTitle2
        // to measurementTitle4 show titles[0] to titles[2], shifted by one because
        // measurementTitle1 carries the explanation text.
        if ((dirtyFlags & 0x2021L) != 0) {
            BindingAdapters.setDrawableFromResId(this.mboundView2, roomModelMeasurementImages0, null);
            BindingAdapters.setDrawableFromResId(this.mboundView3, roomModelMeasurementImages1, null);
            BindingAdapters.setText(this.measurementTitle2, roomModelMeasurementTitles0);
            BindingAdapters.setText(this.measurementTitle3, roomModelMeasurementTitles1);
            BindingAdapters.setText(this.measurementTitle4, roomModelMeasurementTitles2);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // The explanation text is driven by bit 0x10.
            BindingAdapters.setText(this.measurementTitle1, itemExplanationText);
        }
        // Runs the include's pending bindings after this binding has set its title.
        executeBindingsOn(includeQuestionTitle);
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener{
        private MeasurementQuestionViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches a null listener instead of
         * one that would forward to null.
         */
        public OnFocusChangeListenerImpl setValue(MeasurementQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(View arg0, boolean arg1) {
            // Forwards focus changes from any of the six fields to the bound view model, passing
            // the view and whether it gained focus.
            this.value.onFocusChange(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
