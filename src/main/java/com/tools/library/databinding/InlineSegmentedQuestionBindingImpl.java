/*
 * Binds an InlineSegmentedQuestionViewModel to a RadioGroup, the row's rounded corners, and
 * included title and explanation layouts. A new item, any property change on it, or a whole change
 * in either included binding sets a dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits, reads title, model, answer listener and corner position, writes them into the
 * views and the children, then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are all passed on to both children.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class InlineSegmentedQuestionBindingImpl extends InlineSegmentedQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; setIncludes on slot 0, the root LinearLayout, places the title layout in
        // slot 1 and the explanation layout in slot 3, matched by position across the three
        // arrays, leaving slot 2 for the RadioGroup.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "question_explanation_view"},
            new int[] {1, 3},
            new int[] {com.tools.library.R.layout.question_title_view, com.tools.library.R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InlineSegmentedQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InlineSegmentedQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: 0 the item, 1 the title binding and 2 the explanation
        // binding, the cases onFieldChange handles; note the explanation comes from slot 3 and the
        // title from slot 1.
        super(bindingComponent, root, 3
            , (QuestionExplanationViewBinding) bindings[3]
            , (QuestionTitleViewBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        // Registers each included binding as a child, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.includeQuestionExplanation);
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full refresh redraws the title and explanation as
        // well.
        includeQuestionTitle.invalidateAll();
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
        // Pending when this binding or either child still has dirty state.
        if (includeQuestionTitle.hasPendingBindings()) {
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
            setItem((com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel Item) {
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
        // Both children get the same owner, so lifecycle-aware observation in them follows this
        // binding's owner.
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
        includeQuestionExplanation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the registration order in the constructor's local field
                // count; unknown slots return false and request nothing.
                return onChangeItem((com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionTitle((QuestionTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeQuestionExplanation((QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any property of the item, whatever fieldId, rebinds everything.
     */
    private boolean onChangeItem(com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel Item, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeQuestionTitle(QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        // Only BR._all, the whole child changing, sets bit 0x2; any other field id returns false
        // and schedules nothing here.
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
        // Snapshot and clear under the lock, so changes arriving during binding set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel item = mItem;
        java.lang.String itemTitle = null;
        com.tools.library.data.model.question.InlineSegmentedQuestion itemModel = null;
        com.tools.library.viewModel.AnswerChangedListener itemAnswerChangedListener = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;

        // Both bits share the mask 0x3, so a new item and a child change lead to the same full
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four locals stay null: the radio group and corners are
                // skipped and the children receive null title and model.
                if (item != null) {
                    // read item.getTitle
                    itemTitle = item.getTitle();
                    // read item.getModel
                    itemModel = item.getModel();
                    // read item.getAnswerChangedListener
                    itemAnswerChangedListener = item.getAnswerChangedListener();
                    // read item.getRoundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            if (itemModel != null && itemAnswerChangedListener != null) com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel.createRadioGroup(this.radioGroup, itemModel, itemAnswerChangedListener);
            // Skipped when null, so corners from an earlier item remain.
            if (itemRoundedCornerPosition != null) com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
            // Setting a child's variable only marks it dirty; its views change when
            // executeBindingsOn runs below.
            this.includeQuestionTitle.setTitle(itemTitle);
            this.includeQuestionExplanation.setItem(itemModel);
        }
        // Runs outside the dirty test, so children with pending changes of their own are bound
        // even when this binding had no bits set.
        executeBindingsOn(includeQuestionTitle);
        executeBindingsOn(includeQuestionExplanation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
