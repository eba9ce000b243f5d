/*
 * Binds a tool link view model to the tool_link_question views and to two nested bindings, one for
 * the title and one for the explanation. setItem or a change reported by the model sets dirty bit
 * 0x1, and invalidateAll or a full change of either nested binding sets 0x2. executeBindings then
 * sets the score text and visibilities, the arrow, the corners and a root click listener, and
 * hands the title and model to the nested bindings. Invalidation, pending checks and lifecycle
 * owners are forwarded to both nested bindings. The dirty bits are guarded by synchronizing on the
 * instance.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ToolLinkQuestionBindingImpl extends ToolLinkQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five entries match the mapBindings array size; the root container at index 0 holds
        // both includes, so the title binding lands at index 1 and the explanation binding at
        // index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"question_title_view", "question_explanation_view"},
            new int[] {1, 4},
            new int[] {com.tools.library.R.layout.question_title_view, com.tools.library.R.layout.question_explanation_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mItemOnLinkClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ToolLinkQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 0 root container, 1 title binding, 2 score text, 3 arrow and 4
        // explanation binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolLinkQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 the item, slot 1 the title binding, slot 2 the
        // explanation binding.
        super(bindingComponent, root, 3
            , (QuestionExplanationViewBinding) bindings[4]
            , (QuestionTitleViewBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Both nested bindings are linked to this one so that their pending work runs from this
        // binding's pass.
        setContainedBinding(this.includeQuestionExplanation);
        setContainedBinding(this.includeQuestionTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linkedScore.setTag(null);
        this.toolLinkArrow.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so every view and both nested bindings are set again.
                mDirtyFlags = 0x2L;
        }
        // Each nested binding keeps its own dirty state, so each must be invalidated as well.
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
        // Work waiting in either nested binding still counts as pending here.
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
        // Ids other than BR.item are not handled and report false.
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.ToolLinkQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.viewModel.question.ToolLinkQuestionViewModel Item) {
        // Moves the slot 0 registration to the new view model so that only its change
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules one executeBindings pass instead of updating views at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so lifecycle-aware values inside them are
        // observed consistently.
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
        includeQuestionExplanation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property change of the item marks it dirty and asks for a rebind.
                return onChangeItem((com.tools.library.viewModel.question.ToolLinkQuestionViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionTitle((QuestionTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeQuestionExplanation((QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.viewModel.question.ToolLinkQuestionViewModel Item, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeQuestionTitle(QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        // Only a change of all properties (BR._all) of the title binding forces a full refresh;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionExplanation(QuestionExplanationViewBinding IncludeQuestionExplanation, int fieldId) {
        // Same rule as for the title binding: only BR._all from the explanation binding triggers a
        // full refresh.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes arriving mid-pass raise new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.ToolLinkQuestionViewModel item = mItem;
        java.lang.String itemTitle = null;
        com.tools.library.data.model.question.ToolLinkQuestion itemModel = null;
        com.tools.library.viewModel.AnswerChangedListener itemAnswerChangedListener = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
        java.lang.String itemLinkedScore = null;
        // Visibility defaults to 0, which is View.VISIBLE, so with a null item the score and arrow
        // are shown rather than hidden.
        int itemNumberScoreVisibility = 0;
        int itemLeftArrowVisibility = 0;
        android.view.View.OnClickListener itemOnLinkClick = null;

        // Either bit passes the 0x3 mask, for example 0x1 after setItem or 0x2 right after
        // construction.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item no listener is created or updated, so itemOnLinkClick stays
                // null; the answer-changed listener read here is not used below.
                if (item != null) {
                    // read item.getTitle
                    itemTitle = item.getTitle();
                    // read item.getModel
                    itemModel = item.getModel();
                    // read item.getAnswerChangedListener
                    itemAnswerChangedListener = item.getAnswerChangedListener();
                    // read item.getRoundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                    // read item.getLinkedScore
                    itemLinkedScore = item.getLinkedScore();
                    // read item.getNumberScoreVisibility
                    itemNumberScoreVisibility = item.getNumberScoreVisibility();
                    // read item.getLeftArrowVisibility
                    itemLeftArrowVisibility = item.getLeftArrowVisibility();
                    // read (((mItemOnLinkClickAndroidViewViewOnClickListener == null) ? (mItemOnLinkClickAndroidViewViewOnClickListener = new OnClickListenerImpl) : mItemOnLinkClickAndroidViewViewOnClickListener).setValue(item))
                    itemOnLinkClick = (((mItemOnLinkClickAndroidViewViewOnClickListener == null) ? (mItemOnLinkClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnLinkClickAndroidViewViewOnClickListener).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.tools.library.view.BindingAdapters.setText(this.linkedScore, itemLinkedScore);
            // The score visibility is applied after the text, so a hidden score still holds the
            // latest text.
            this.linkedScore.setVisibility(itemNumberScoreVisibility);
            this.toolLinkArrow.setVisibility(itemLeftArrowVisibility);
            // A null listener, which happens when there is no item, removes the root's click
            // handling.
            this.mboundView0.setOnClickListener(itemOnLinkClick);
            // A null corner position skips the adapter, so the root keeps its earlier corners.
            if (itemRoundedCornerPosition != null) com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
            this.includeQuestionTitle.setTitle(itemTitle);
            // The nested bindings get the title and model even when these are null, which clears
            // what they showed before.
            this.includeQuestionExplanation.setItem(itemModel);
        }
        // Both nested bindings run their pending work right away, so they show the values set
        // above in this same pass.
        executeBindingsOn(includeQuestionTitle);
        executeBindingsOn(includeQuestionExplanation);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the click is forwarded to; it is replaced on each pass that has an item.
         */
        private com.tools.library.viewModel.question.ToolLinkQuestionViewModel value;
        /**
         * One instance is created lazily and then reused, so each pass with an item only swaps the
         * target view model. Returning null for a null value lets the result go straight to
         * setOnClickListener to clear the click.
         */
        public OnClickListenerImpl setValue(com.tools.library.viewModel.question.ToolLinkQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onLinkClick.
            this.value.onLinkClick(arg0);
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
