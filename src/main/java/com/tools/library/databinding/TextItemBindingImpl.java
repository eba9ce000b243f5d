/*
 * Binds a text item view model to the text_item views and to the nested explanation binding.
 * setItem or a change reported by the model sets dirty bit 0x1, and invalidateAll or a full change
 * of the nested binding sets 0x2. executeBindings then sets the title and corners and passes the
 * item's model on to the nested binding. Each parent call that refreshes, invalidates or sets a
 * lifecycle owner also forwards to the nested binding, so the two stay in step. The dirty bits are
 * guarded by synchronizing on the instance.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class TextItemBindingImpl extends TextItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three entries match the mapBindings array size; index 0, the root container, holds
        // the question_explanation_view include, whose binding lands at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"question_explanation_view"},
            new int[] {2},
            new int[] {com.tools.library.R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns index 0 root container, 1 title view and 2 the nested explanation
        // binding built from the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the item and slot 1 for the nested binding.
        super(bindingComponent, root, 2
            , (QuestionExplanationViewBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Links the nested binding to this one so that its pending work is run from this binding's
        // pass.
        setContainedBinding(this.includeQuestionExplanation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for the 0x3 test in executeBindings, so the title, corners
                // and nested model are all set again.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, because its own dirty state is separate from this
        // one.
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
        // Work waiting only in the nested binding still counts as pending here.
        if (includeQuestionExplanation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item are not handled and are reported with false.
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.item.TextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.item.TextItemViewModel Item) {
        // Moves the slot 0 registration to the new view model so that only its change
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules one executeBindings pass instead of updating views now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe lifecycle-aware values with the
        // same owner.
        includeQuestionExplanation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property change of the item marks it dirty and asks for a rebind.
                return onChangeItem((com.tools.library.viewModel.item.TextItemViewModel) object, fieldId);
            case 1 :
                // Slot 1 belongs to the nested explanation binding.
                return onChangeIncludeQuestionExplanation((QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.viewModel.item.TextItemViewModel Item, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeQuestionExplanation(QuestionExplanationViewBinding IncludeQuestionExplanation, int fieldId) {
        // Only a change of all properties (BR._all) of the nested binding forces a full refresh
        // here; any other field id is ignored and returns false.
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
        synchronized(this) {
            // Copying and clearing under the lock makes changes that arrive mid-pass raise new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.item.TextItemViewModel item = mItem;
        java.lang.String itemTitle = null;
        com.tools.library.data.model.item.TextItemModel itemModel = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;

        // Either bit passes the 0x3 mask, e.g. 0x1 after setItem or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the title, model and corner position all stay null.
                if (item != null) {
                    // read item.getTitle
                    itemTitle = item.getTitle();
                    // read item.getModel
                    itemModel = item.getModel();
                    // read item.getRoundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.tools.library.view.BindingAdapters.setText(this.textItemTitle, itemTitle);
            // A null corner position skips the corner adapter, so the root keeps its earlier
            // corners.
            if (itemRoundedCornerPosition != null) com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
            // The nested binding is given the model even when it is null, which clears what it
            // showed before.
            this.includeQuestionExplanation.setItem(itemModel);
        }
        // Runs the nested binding's pending work right away, so it shows the model set just above
        // in this same pass.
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
