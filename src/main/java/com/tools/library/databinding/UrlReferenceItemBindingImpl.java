/*
 * Implements the url_reference_item binding: it maps the inflated views, watches the item and the
 * included explanation binding, and copies item values into the views when bindings run. setItem
 * and the change callbacks only raise bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, reads icon, text and rounded-corner
 * position from the item, applies them through BindingAdapters and passes the same item to the
 * included binding. Bit 0x1 tracks the item and bit 0x2 is used for full invalidation, and either
 * bit triggers the same complete pass.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class UrlReferenceItemBindingImpl extends UrlReferenceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map covers the four binding slots; slot 0 (the root) includes
        // question_explanation_view, and that binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"question_explanation_view"},
            new int[] {3},
            new int[] {com.tools.library.R.layout.question_explanation_view});
        // Null because every view used here is found through binding tags, not by plain id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UrlReferenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: root, icon, text and the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UrlReferenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 watches the item, slot 1 the included binding.
        super(bindingComponent, root, 2
            , (QuestionExplanationViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include in slot 1 so that its changes reach onFieldChange case 1.
        setContainedBinding(this.includeQuestionExplanation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags that mapBindings relied on, so they do not leak into view tags
        // used by app code.
        this.mboundView0.setTag(null);
        this.urlIcon.setTag(null);
        this.urlText.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it instead of
        // remapping.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which is enough because executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so the first pass also rebinds the explanation view.
        includeQuestionExplanation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding is dirty or if its include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            setItem((com.tools.library.data.model.item.UrlReferenceItemModel) variable);
        }
        else {
            // Returning false for an unknown id lets generic callers see that nothing was
            // assigned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.data.model.item.UrlReferenceItemModel Item) {
        // Moves the slot 0 listener from the previous item to this one, so later changes arrive at
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Rebinding is deferred; the views change on the next frame or executePendingBindings, not
        // in this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so lifecycle-aware values in the explanation layout are observed with
        // the same lifecycle.
        includeQuestionExplanation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.data.model.item.UrlReferenceItemModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionExplanation((QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.data.model.item.UrlReferenceItemModel Item, int fieldId) {
        synchronized(this) {
                // Any property change of the item, whatever fieldId, marks the whole item dirty.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeQuestionExplanation(QuestionExplanationViewBinding IncludeQuestionExplanation, int fieldId) {
        // Only a whole-binding change of the include counts; changes to a single field are handled
        // inside the include.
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
        // Taking and zeroing the bits under the lock means a change during this pass sets fresh
        // bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.UrlReferenceItemModel item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemText = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three values stay null, so the views are bound from nulls.
                if (item != null) {
                    // read item.getIcon
                    itemIcon = item.getIcon();
                    // read item.getText
                    itemText = item.getText();
                    // read item.getRoundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.tools.library.view.BindingAdapters.setDrawableFromResId(this.urlIcon, itemIcon, null);
            // Null text and null corner position are skipped, so these views keep whatever the
            // previous item set; for example, an item whose text is null leaves the old link text
            // visible. The icon adapter is always called, even with a null icon.
            if (itemText != null) com.tools.library.view.BindingAdapters.setHtmlTextWithLinks(this.urlText, itemText);
            if (itemRoundedCornerPosition != null) com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
            // Passes the same item to the explanation sub-binding, so both layouts show one model.
            this.includeQuestionExplanation.setItem(item);
        }
        // Runs the include's pending bindings right away, so the explanation updates in the same
        // pass as this row.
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
