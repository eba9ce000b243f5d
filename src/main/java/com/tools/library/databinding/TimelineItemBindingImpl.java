/*
 * Binds a timeline model to the timeline_item views: setItem stores the model and sets dirty bit
 * 0x1, and executeBindings reads four style values and two texts from it. It then draws the line
 * and sets the title and result. invalidateAll sets bit 0x2, which forces the same full refresh. A
 * change reported by the model arrives through onFieldChange in slot 0 and marks the item dirty
 * just as setItem does. The dirty bits live in one long guarded by synchronizing on the instance.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class TimelineItemBindingImpl extends TimelineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text container has an id but no binding tag, so this map tells mapBindings to store
        // it at index 2 by that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeline_texts, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TimelineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root container, 1 line view, 2 text container, 3 title
        // and 4 result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which is used by the item.
        super(bindingComponent, root, 1
            , (com.tools.library.utils.DrawLine) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text container is left out of the tag clearing because it was found by id, not by a
        // binding tag.
        this.timelineLine.setTag(null);
        this.timelineTitle.setTag(null);
        this.timelineResult.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so every view is set again on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item are not handled and report false.
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.TimelineItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.data.model.item.TimelineItemModel Item) {
        // Moves the slot 0 registration to the new model so that only its change notifications
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Requests one executeBindings pass instead of updating views immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.data.model.item.TimelineItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.data.model.item.TimelineItemModel Item, int fieldId) {
        synchronized(this) {
                // Every property change of the item marks the whole item dirty and asks for a
                // rebind.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so later changes set new bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.TimelineItemModel item = mItem;
        java.lang.String itemPointStyle = null;
        java.lang.String itemLineStyle = null;
        java.lang.String itemLineDottedStyle = null;
        java.util.List<java.lang.String> itemLineColorStyle = null;
        java.lang.String itemTitle = null;
        java.lang.String itemResult = null;

        // Line drawing runs only when the colour list is non-null; the other three style strings
        // may still be passed as null, while a null list skips drawing and leaves the line as it
        // was.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every local null, so only the two text adapters run, with
                // null.
                if (item != null) {
                    // read item.getPointStyle
                    itemPointStyle = item.getPointStyle();
                    // read item.getLineStyle
                    itemLineStyle = item.getLineStyle();
                    // read item.getLineDottedStyle
                    itemLineDottedStyle = item.getLineDottedStyle();
                    // read item.getLineColorStyle
                    itemLineColorStyle = item.getLineColorStyle();
                    // read item.getTitle
                    itemTitle = item.getTitle();
                    // read item.getResult
                    itemResult = item.getResult();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            if (itemLineColorStyle != null) com.tools.library.data.model.item.TimelineItemModel.drawLine(this.timelineLine, itemPointStyle, itemLineStyle, itemLineDottedStyle, itemLineColorStyle);
            // Both text adapters are called on every pass, even when the item is null.
            com.tools.library.view.BindingAdapters.setText(this.timelineTitle, itemTitle);
            com.tools.library.view.BindingAdapters.setText(this.timelineResult, itemResult);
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
