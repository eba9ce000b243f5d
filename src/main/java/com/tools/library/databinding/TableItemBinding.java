/*
 * Gives typed access to the title and rows views of the table_item layout and keeps the table
 * model last bound to them. Every static inflate and bind overload ends in the data binding
 * library, which builds the concrete subclass for table_item. The shorter overloads only add
 * DataBindingUtil's default component. setItem is abstract so the subclass can store the model and
 * schedule the view refresh, while getItem only reads back what was stored.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

public abstract class TableItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout tableRows;
    @NonNull
    public final android.widget.TextView tableTitle;

    /**
     * Model last passed to setItem; it stays null until one is bound, and passing null clears it
     * again.
     */
    @Bindable
    protected com.tools.library.data.model.item.TableItemModel mItem;

    /**
     * The subclass has already located the views, so this constructor only keeps references to
     * them next to the base class state.
     */
    protected TableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout tableRows
        , android.widget.TextView tableTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tableRows = tableRows;
        this.tableTitle = tableTitle;
    }

    public abstract void setItem(@Nullable com.tools.library.data.model.item.TableItemModel item);

    @Nullable
    public com.tools.library.data.model.item.TableItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, and root then only supplies
        // layout parameters for it.
        return ViewDataBinding.<TableItemBinding>inflateInternal(inflater, R.layout.table_item, root, attachToRoot, component);
    }

    @NonNull
    public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the root view of the layout gets default layout parameters and
        // is left unattached.
        return ViewDataBinding.<TableItemBinding>inflateInternal(inflater, R.layout.table_item, null, false, component);
    }

    public static TableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here, not the view itself, tells the library which binding class to
        // build around the existing view.
        return (TableItemBinding)bind(component, view, R.layout.table_item);
    }
}
