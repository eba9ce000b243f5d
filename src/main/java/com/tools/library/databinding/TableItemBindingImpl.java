/*
 * Binds a table model to the table_item views: setItem stores the model and marks it dirty, and
 * executeBindings later sets the title, builds the rows and applies the rounded corners. The only
 * shared state is one long of dirty bits, guarded by synchronizing on the instance. Bit 0x1 means
 * the item changed and bit 0x2 means a full refresh. A change reported by the model reaches
 * onFieldChange in slot 0 and sets the same bit as setItem, so both paths end in the same refresh
 * of all three views.
 */
package com.tools.library.databinding;
import com.tools.library.R;
import com.tools.library.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class TableItemBindingImpl extends TableItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view through its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of three views: index 0 is the root
        // container, 1 the title and 2 the rows container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which is used by the item.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags that mapBindings used to find these views are cleared once they are no
        // longer needed.
        this.mboundView0.setTag(null);
        this.tableTitle.setTag(null);
        this.tableRows.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending item bit, but 0x2 alone already
                // passes the 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item leave the binding untouched and report false to the caller.
        if (BR.item == variableId) {
            setItem((com.tools.library.data.model.item.TableItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tools.library.data.model.item.TableItemModel Item) {
        // Moves the slot 0 registration to the new model, so change notifications from the old
        // model no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of touching views here, so several setItem calls
        // before the next frame lead to one refresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.data.model.item.TableItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any property of the item, whatever fieldId names, marks the whole item dirty; returning true
     * tells the base class a rebind is needed.
     */
    private boolean onChangeItem(com.tools.library.data.model.item.TableItemModel Item, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are set raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.data.model.item.TableItemModel item = mItem;
        java.lang.String itemTitle = null;
        com.tools.library.data.model.item.TableItemModel itemModel = null;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;

        // Right after construction dirtyFlags is 0x2; 0x2 & 0x3 is 2, which is non-zero, so the
        // block runs even though no item has been set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three locals null.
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

            com.tools.library.view.BindingAdapters.setText(this.tableTitle, itemTitle);
            // With a null item the title adapter still gets null, while the row and corner steps
            // are skipped and keep what they showed before.
            if (itemModel != null) com.tools.library.data.model.item.TableItemModelKt.createItemsPerRow(this.tableRows, itemModel);
            if (itemRoundedCornerPosition != null) com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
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
