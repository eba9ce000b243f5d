/*
 * Binds an IUnitChangeable item, a drawable and two colours onto a container that holds a unit
 * label and an icon. Each setter ORs its own dirty bit and requests a rebind. The item is also
 * registered as observed field 0, so its property-change callbacks reach onFieldChange and set bit
 * 0x1 (all properties) or 0x10 (current unit only). executeBindings copies and clears the bits
 * under the lock, recomputes only the values whose bits are set, and applies them. One
 * OnClickListenerImpl, created lazily and reused, forwards container clicks to whichever item is
 * current.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.library.BR;

public class QuestionUnitSwitcherViewBindingImpl extends QuestionUnitSwitcherViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // listeners
    private OnClickListenerImpl mItemOnUnitChangeListenerAndroidViewViewOnClickListener;

    public QuestionUnitSwitcherViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0 (the root), the label at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuestionUnitSwitcherViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the item, registered in setItem and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );

        this.imageView2.setTag(null);
        this.showUnits.setTag(null);
        this.toggleUnits.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. Every mask tested in executeBindings contains it, so
                // a full invalidate refreshes every view, and it is the only bit that applies the
                // tint mode.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter; an unknown id returns false and leaves all state unchanged.
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.interfaces.IUnitChangeable) variable);
        }
        else if (BR.background == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.unitTextColor == variableId) {
            // The value must be a non-null Integer, because the cast unboxes it.
            setUnitTextColor((int) variable);
        }
        else if (BR.unitBackgroundColor == variableId) {
            setUnitBackgroundColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.interfaces.IUnitChangeable Item) {
        // Registering before storing moves the property listener from the old item to the new one,
        // so changes in a replaced item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            // Bit 0x2 drives only the container background block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setUnitTextColor(int UnitTextColor) {
        this.mUnitTextColor = UnitTextColor;
        synchronized(this) {
            // Bit 0x4 drives the label text colour and the icon tint together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unitTextColor);
        super.requestRebind();
    }
    @Override
    public void setUnitBackgroundColor(int UnitBackgroundColor) {
        this.mUnitBackgroundColor = UnitBackgroundColor;
        synchronized(this) {
            // Bit 0x8 drives only the container tint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.unitBackgroundColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tools.library.viewModel.question.interfaces.IUnitChangeable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tools.library.viewModel.question.interfaces.IUnitChangeable Item, int fieldId) {
        // BR._all is treated like a new item (0x1), which recomputes everything. BR.currentUnit
        // sets only 0x10, which refreshes just the label. Any other property returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters and property callbacks that fire
            // during this pass queue the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.interfaces.IUnitChangeable item = mItem;
        android.graphics.drawable.Drawable background = mBackground;
        java.lang.String itemCurrentUnitTitle = null;
        boolean itemIsUnitSwitchable = false;
        int unitTextColor = mUnitTextColor;
        int itemIsUnitSwitchableViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener itemOnUnitChangeListenerAndroidViewViewOnClickListener = null;
        int unitBackgroundColor = mUnitBackgroundColor;
        boolean itemIsUnitVisible = false;
        int itemIsUnitVisibleViewGONEViewVISIBLE = 0;
        com.tools.library.data.model.item.Unit itemCurrentUnit = null;

        // 0x31 is item, current unit, or full invalidate; only these require reading the item.
        if ((dirtyFlags & 0x31L) != 0) {


                // With a null item, the unit and its title stay null and the label receives null.
                if (item != null) {
                    // read item.currentUnit
                    itemCurrentUnit = item.getCurrentUnit();
                }


            // 0x21 excludes the unit-only bit, so a change of current unit skips re-reading
            // switchability, visibility and the listener.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null item, the listener stays null and both flags stay false, so the
                // click handler is cleared and both the container and the icon become GONE.
                if (item != null) {
                    // read item.isUnitSwitchable
                    itemIsUnitSwitchable = item.isUnitSwitchable();


                    // read (item::OnUnitChangeListener)
                    itemOnUnitChangeListenerAndroidViewViewOnClickListener = (((mItemOnUnitChangeListenerAndroidViewViewOnClickListener == null) ? (mItemOnUnitChangeListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnUnitChangeListenerAndroidViewViewOnClickListener).setValue(item));
                }
            }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemIsUnitSwitchable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemIsUnitSwitchable) {

                        // 0 is View.VISIBLE and 8 is View.GONE; for example, a non-switchable item
                        // yields 8, which removes the icon from the layout.
                        itemIsUnitSwitchableViewGONEViewVISIBLE = 0;
                    }
                    else {

                            itemIsUnitSwitchableViewGONEViewVISIBLE = 8;
                    }
                }


                // The title is read whenever 0x31 matched, so a unit-only change still gets a
                // fresh title; a null unit gives a null title.
                if (itemCurrentUnit != null) {
                    // read item.currentUnit.title
                    itemCurrentUnitTitle = itemCurrentUnit.getTitle();
                }


            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.isUnitVisible
                    itemIsUnitVisible = item.isUnitVisible();
                }
            }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemIsUnitVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // Same mapping for the container: a visible item gives 0 and an invisible one
                    // gives 8, which hides the whole switcher.
                    if (itemIsUnitVisible) {

                        itemIsUnitVisibleViewGONEViewVISIBLE = 0;
                    }
                    else {

                            itemIsUnitVisibleViewGONEViewVISIBLE = 8;
                    }
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The drawable is applied even when null, which clears the container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toggleUnits, background);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older devices the container
            // tint colour is not applied.
            if (getBuildSdkInt() >= 21) {

                    // The single colour int becomes a ColorStateList with that colour for every
                    // state.
                    this.toggleUnits.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(unitBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            if (getBuildSdkInt() >= 21) {

                    // One colour tints the icon and colours the label, keeping the two matched;
                    // the label colour is applied on every API level.
                    this.imageView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(unitTextColor));
            }
            this.showUnits.setTextColor(unitTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // No variable feeds the tint mode, so it is set only on a full invalidate, such as the
            // one scheduled by the constructor.
            com.tools.library.view.BindingAdapters.backgroundTintMode(this.toggleUnits, android.graphics.PorterDuff.Mode.SRC_OVER);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The listener, container visibility and icon visibility are refreshed together and
            // only when the item changed or a full invalidate is pending.
            this.toggleUnits.setOnClickListener(itemOnUnitChangeListenerAndroidViewViewOnClickListener);
            this.toggleUnits.setVisibility(itemIsUnitVisibleViewGONEViewVISIBLE);
            this.imageView2.setVisibility(itemIsUnitSwitchableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.tools.library.view.BindingAdapters.setText(this.showUnits, itemCurrentUnitTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tools.library.viewModel.question.interfaces.IUnitChangeable value;
        /**
         * Returns null for a null item, so the container gets no click listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(com.tools.library.viewModel.question.interfaces.IUnitChangeable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the item stored by the latest non-null setValue.
            this.value.OnUnitChangeListener(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): background
        flag 2 (0x4L): unitTextColor
        flag 3 (0x8L): unitBackgroundColor
        flag 4 (0x10L): item.currentUnit
        flag 5 (0x20L): null
        flag 6 (0x40L): item.isUnitSwitchable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.isUnitSwitchable ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.isUnitVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.isUnitVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
