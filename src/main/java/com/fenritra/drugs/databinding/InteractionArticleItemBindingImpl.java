/*
 * Binds one InteractionArticleNextView item onto a row made of a RelativeLayout root, a title
 * TextView, a subtitle TextView and a content LinearLayout. setItem stores the item, sets dirty
 * bit 0x1 and asks for a rebind. The constructor and invalidateAll set bit 0x2 instead, so a first
 * pass runs even before any item is set. executeBindings takes and clears the dirty bits, reads
 * title, corner style and text from the item, hides the subtitle when the text is empty, and
 * writes the values to the views. mDirtyFlags is shared between the setters and executeBindings
 * and is only touched while holding the lock on this.
 */
package com.fenritra.drugs.databinding;

import com.fenritra.drugs.views.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionArticleItemBindingImpl extends InteractionArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content view has no bound expression, so it is found by its id and placed in slot 3;
        // as the private constructor's casts show, slot 0 is the root and slots 1 and 2 are the
        // title and subtitle.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InteractionArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots, matching the highest index (3)
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the views no longer need their lookup tags, so each tag is reset to null.
        this.mboundView0.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first pass. With no item set, the title and text are null and the subtitle ends
        // up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces any earlier bits. A full pass still
                // follows, because every test in executeBindings checks 0x3.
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
        // Only variable id 45 is accepted and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (45 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionArticleNextView) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionArticleNextView Item) {
        // A null item is allowed. The next pass then clears both texts and hides the subtitle.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views only change when executeBindings
        // runs after the requested rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed fields exist and field
        // changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under one lock. A setItem that arrives during the pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGetTitle = null;
        app.adapter.CornerStyle itemGetRoundedCorners = null;
        com.fenritra.drugs.interactions.views.InteractionArticleNextView item = mItem;
        boolean isTextViewEmpty = false;
        java.lang.String itemGetText = null;
        int textViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both the item bit and the invalidate bit. Either bit recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.roundedCorners
                    itemGetRoundedCorners = item.getRoundedCorners();
                    // read item.text
                    itemGetText = item.getText();
                }


                // read TextUtils.isEmpty(item.text)
                isTextViewEmpty = android.text.TextUtils.isEmpty(itemGetText);
            // Bits 0x4 and 0x8 record which visibility branch was taken. They are set only on the
            // local copy, and nothing later in the method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTextViewEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.text) ? View.GONE : View.VISIBLE
                textViewGONEViewVISIBLE = ((isTextViewEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, an item with text "" gives the subtitle empty text and GONE, while text "a"
        // gives VISIBLE. The title is set in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner style is null when no item is set, and it is passed to setRoundedCorners
            // as it is.
            BindingAdapters.setRoundedCorners(this.mboundView0, itemGetRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, itemGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemGetText);
            this.subtitle.setVisibility(textViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.text) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.text) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
