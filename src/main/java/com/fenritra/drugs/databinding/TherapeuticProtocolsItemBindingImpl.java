/*
 * Gives one therapeutic-protocol row the title, description, start icon and corner style of a
 * TherapeuticProtocolsNextView item. setItem and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes the values into the views. Bit 0x1 marks a new item and bit 0x2 marks a full refresh, and
 * only the full refresh writes the fixed details text. The title, description and start icon are
 * each hidden with GONE when their source value is null.
 */
package com.fenritra.drugs.databinding;

import app.adapter.CornerStyle;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.views.adapters.BindingAdapters;

public class TherapeuticProtocolsItemBindingImpl extends TherapeuticProtocolsItemBinding  {

    /**
     * No layouts are included in this row, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 5, 6 and 7 of the bindings array, so that views with no
        // binding expression still get looked up and passed to the parent as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362755, 5);
        sViewsWithIds.put(2131362028, 6);
        sViewsWithIds.put(2131362151, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TherapeuticProtocolsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array: slot 0 is the root, slots 1
        // to 4 are the tagged views and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TherapeuticProtocolsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes views in its own field order, not slot order, so slot 6
        // goes first and slot 1, the start icon, comes fifth; a cast to the wrong type here fails
        // at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped into fields, their tags are cleared; only views found by tag
        // are reset here, not the ones found by id.
        this.description.setTag(null);
        this.details.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same view can find it.
        setRootTag(root);
        // Forces a first pass with bit 0x2, so the details text and every item-driven view get set
        // even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value of mDirtyFlags
                // becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work means only that some dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id this row accepts; any other id leaves state unchanged and
        // returns false, so the caller can tell the variable does not belong here.
        if (45 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass rebind the item-driven views but leaves the
            // details text as it is.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 45 that the item changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are watched and this
        // never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setItem that arrives
            // mid-pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView item = mItem;
        UiText itemTitle = null;
        java.lang.Integer itemStartIcon = null;
        UiText itemDescription = null;
        int itemStartIconVal = 0;
        int itemDescriptionVisibility = 0;
        int itemStartIconVisibility = 0;
        int itemTitleVisibility = 0;
        boolean itemStartIconUiTextNull = false;
        CornerStyle itemRoundedCorners = null;
        boolean itemTitleUiTextNull = false;
        boolean itemDescriptionUiTextNull = false;

        // Either dirty bit triggers the item reads: the first pass after construction has 0x2, and
        // a later setItem adds 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values stay null, so title, description and icon are
                // cleared and hidden; safeUnbox turns a null startIcon into 0, which is what
                // setBackgroundRes then receives.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.startIcon
                    itemStartIcon = item.getStartIcon();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read item.title == null
                itemTitleUiTextNull = (itemTitle) == (null);
                // read item.startIcon == null
                itemStartIconUiTextNull = (itemStartIcon) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.startIcon)
                itemStartIconVal = androidx.databinding.ViewDataBinding.safeUnbox(itemStartIcon);
                // read item.description == null
                itemDescriptionUiTextNull = (itemDescription) == (null);
                // These extra bits (0x20/0x10 title, 0x80/0x40 icon, 0x8/0x4 description) are set
                // only in the local copy to record which null branch was taken; they are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTitleUiTextNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStartIconUiTextNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDescriptionUiTextNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (item.title == null) ? (View.GONE) : (View.VISIBLE)
                itemTitleVisibility = ((itemTitleUiTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.startIcon == null) ? (View.GONE) : (View.VISIBLE)
                itemStartIconVisibility = ((itemStartIconUiTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.description == null) ? (View.GONE) : (View.VISIBLE)
                itemDescriptionVisibility = ((itemDescriptionUiTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setUiText(this.description, itemDescription);
                this.description.setVisibility(itemDescriptionVisibility);
                // The third argument to setRoundedCorners is always null here; only the item's
                // corner style varies.
                BindingAdapters.setRoundedCorners(this.rootLayout, itemRoundedCorners, null);
                this.startIcon.setVisibility(itemStartIconVisibility);
                // itemStartIconVal is 0 whenever startIcon is null, and the icon is already GONE
                // in that case.
                com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.startIcon, itemStartIconVal);
                BindingAdapters.setUiText(this.title, itemTitle);
                this.title.setVisibility(itemTitleVisibility);

        }
        // Only a full refresh has bit 0x2, since setItem never sets it, so this fixed string
        // resource is set on details once per invalidateAll and not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setLowerCaseText(this.details, this.details.getResources().getString(2131951857));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
