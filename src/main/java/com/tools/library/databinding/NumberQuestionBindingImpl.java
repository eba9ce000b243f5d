/*
 * Binds a NumberQuestionViewModel two ways to a numeric EditText. executeBindings writes value,
 * hint, input type, editor action, colours, error text and corners into the views and three
 * included layouts, while a text watcher sends each edit back through item.setValue. A new item,
 * any property change on it, or a whole change in an included binding sets a bit in mDirtyFlags
 * and schedules a rebind; executeBindings takes and clears the bits under the lock before reading
 * the getters. Focus changes on the entry reach the item through one OnFocusChangeListenerImpl
 * reused across rebinds.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class NumberQuestionBindingImpl extends NumberQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; setIncludes on root slot 0 puts the title in slot 1, the unit switcher in 4
        // and the explanation in 5, leaving 2 for the EditText and 3 for the error TextView, as
        // the constructor's casts expect.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "question_unit_switcher_view", "question_explanation_view"},
            new int[] {1, 4, 5},
            new int[] {com.tools.library.R.layout.question_title_view, com.tools.library.R.layout.question_unit_switcher_view, com.tools.library.R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnFocusChangeListenerImpl mItemOnFocusChangeAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener numberEntryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change through the watcher installed in executeBindings, reading the
        // entry's current string and handing it to the item.
        @Override
        public void onChange() {
            // Inverse of item.value
            //         is item.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEntry);
            // mItem is read at call time, so after setItem edits go to the new item; with no item
            // the edit is dropped.
            com.tools.library.viewModel.question.NumberQuestionViewModel item = mItem;
            if (item != null) {
                item.setValue(callbackArg_0);
            }
        }
    };

    public NumberQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NumberQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields: 0 the item, 1 the title, 2 the unit switcher and 3 the
        // explanation, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (QuestionExplanationViewBinding) bindings[5]
            , (QuestionTitleViewBinding) bindings[1]
            , (QuestionUnitSwitcherViewBinding) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers all three included bindings as children, so a rebind each requests goes
        // through this binding.
        setContainedBinding(this.includeQuestionExplanation);
        setContainedBinding(this.includeQuestionTitle);
        setContainedBinding(this.includeUnitSwitcher);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberEntry.setTag(null);
        this.numberErrorText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops every other bit and still passes the 0x3 test, forcing a
                // full rebind; the three children are invalidated as well.
                mDirtyFlags = 0x2L;
        }
        includeQuestionTitle.invalidateAll();
        includeUnitSwitcher.invalidateAll();
        includeQuestionExplanation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or any of the three children has dirty state.
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        if (includeUnitSwitcher.hasPendingBindings()) {
            return true;
        }
        if (includeQuestionExplanation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.NumberQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.question.NumberQuestionViewModel Item) {
        // Moves the observer for local field 0 to the new item; a null item only unregisters the
        // old one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three children get the same lifecycle owner as this binding.
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
        includeUnitSwitcher.setLifecycleOwner(lifecycleOwner);
        includeQuestionExplanation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.NumberQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionTitle((QuestionTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeUnitSwitcher((QuestionUnitSwitcherViewBinding) object, fieldId);
            case 3 :
                return onChangeIncludeQuestionExplanation((QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Ignores fieldId, so every property change of the item, including one caused by the text
     * watcher's setValue, rereads every getter.
     */
    private boolean onChangeItem(com.tools.library.viewModel.question.NumberQuestionViewModel Item, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeQuestionTitle(QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        // Only BR._all, the child changing as a whole, sets bit 0x2; other field ids return false
        // and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnitSwitcher(QuestionUnitSwitcherViewBinding IncludeUnitSwitcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionExplanation(QuestionExplanationViewBinding IncludeQuestionExplanation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during binding set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.NumberQuestionViewModel item = mItem;
        java.lang.String itemTitle = null;
        com.tools.library.data.model.question.NumberQuestion itemModel = null;
        java.lang.String itemValue = null;
        java.lang.String itemHint = null;
        boolean itemIsDecimal = false;
        boolean itemIsSigned = false;
        com.tools.library.viewModel.question.interfaces.IEditorAction.EditorAction itemEditorAction = null;
        java.lang.String itemNumberErrorText = null;
        int itemNumberTextColor = 0;
        int itemNumberBackgroundColor = 0;
        int itemUnitTextColor = 0;
        int itemUnitBackgroundColor = 0;
        android.view.View.OnFocusChangeListener itemOnFocusChange = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the getters run; a
        // child change gives 0x2 with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the strings stay null, both flags false, the four colours 0,
                // which is transparent in ARGB, and the listener and corner position null.
                if (item != null) {
                    // read item.getTitle
                    itemTitle = item.getTitle();
                    // read item.getModel
                    itemModel = item.getModel();
                    // read item.getValue
                    itemValue = item.getValue();
                    // read item.getHint
                    itemHint = item.getHint();
                    // read item.isDecimal
                    itemIsDecimal = item.isDecimal();
                    // read item.isSigned
                    itemIsSigned = item.isSigned();
                    // read item.getEditorAction
                    itemEditorAction = item.getEditorAction();
                    // read item.getNumberErrorText
                    itemNumberErrorText = item.getNumberErrorText();
                    // read item.getNumberTextColor
                    itemNumberTextColor = item.getNumberTextColor();
                    // read item.getNumberBackgroundColor
                    itemNumberBackgroundColor = item.getNumberBackgroundColor();
                    // read item.getUnitTextColor
                    itemUnitTextColor = item.getUnitTextColor();
                    // read item.getUnitBackgroundColor
                    itemUnitBackgroundColor = item.getUnitBackgroundColor();
                    // read (((mItemOnFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mItemOnFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl) : mItemOnFocusChangeAndroidViewViewOnFocusChangeListener).setValue(item))
                    itemOnFocusChange = (((mItemOnFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mItemOnFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mItemOnFocusChangeAndroidViewViewOnFocusChangeListener).setValue(item));
                    // read item.getRoundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEntry, itemValue);
            // Hint and text come from the same model snapshot, read in one pass.
            com.tools.library.view.BindingAdapters.setHint(this.numberEntry, itemHint);
            // Both flags are passed in one call, so one call sets the entry's number input type;
            // with no item both are false.
            com.tools.library.viewModel.question.NumberQuestionViewModelKt.setNumberInputType(this.numberEntry, itemIsDecimal, itemIsSigned);
            com.tools.library.viewModel.question.NumberQuestionViewModelKt.setEditorAction(this.numberEntry, itemEditorAction);
            // Receives the same value that setText above has just written.
            com.tools.library.view.BindingAdapters.selectionAtEnd(this.numberEntry, itemValue);
            this.numberEntry.setTextColor(itemNumberTextColor);
            // Background tint takes a ColorStateList, so the single colour int is wrapped into
            // one.
            this.numberEntry.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemNumberBackgroundColor));
            // A null listener removes focus handling from the entry.
            this.numberEntry.setOnFocusChangeListener(itemOnFocusChange);
            // Each pass replaces the watcher installed before with one whose only callback is the
            // inverse listener; the three null arguments add no before, on or after text
            // callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberEntryandroidTextAttrChanged);
            com.tools.library.view.BindingAdapters.setText(this.numberErrorText, itemNumberErrorText);
            // Null or "" hides the line with GONE, so it takes no space; any other text shows it.
            this.numberErrorText.setVisibility(android.text.TextUtils.isEmpty(itemNumberErrorText) ? android.view.View.GONE : android.view.View.VISIBLE);
            // Skipped when null, so corners from an earlier item remain.
            if (itemRoundedCornerPosition != null) com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
            this.includeQuestionTitle.setTitle(itemTitle);
            // The unit switcher receives the whole view model plus its two colours, which mark it
            // dirty for its own pass below.
            this.includeUnitSwitcher.setItem(item);
            this.includeUnitSwitcher.setUnitTextColor(itemUnitTextColor);
            this.includeUnitSwitcher.setUnitBackgroundColor(itemUnitBackgroundColor);
            this.includeQuestionExplanation.setItem(itemModel);
        }
        // Runs outside the dirty test, so children with pending changes of their own are bound
        // even when this binding had no bits set.
        executeBindingsOn(includeQuestionTitle);
        executeBindingsOn(includeUnitSwitcher);
        executeBindingsOn(includeQuestionExplanation);
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Item that receives focus changes; only this field changes when the listener is reused.
         */
        private com.tools.library.viewModel.question.NumberQuestionViewModel value;
        public OnFocusChangeListenerImpl setValue(com.tools.library.viewModel.question.NumberQuestionViewModel value) {
            this.value = value;
            // Returns null for a null item, so the caller installs no listener rather than one
            // whose onFocusChange would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards the view and its new focus state unchanged to the item.
            this.value.onFocusChange(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
