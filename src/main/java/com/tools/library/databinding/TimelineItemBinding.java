/*
 * Gives typed access to the line drawing view, the text container and the title and result views
 * of the timeline_item layout, and keeps the timeline model last bound to them. Every static
 * inflate and bind overload ends in the data binding library, which builds the concrete subclass
 * for timeline_item. The shorter overloads pass DataBindingUtil's default component. setItem is
 * abstract so the subclass can store the model, read its styles and texts, and schedule the
 * refresh that draws the line and sets both texts.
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

public abstract class TimelineItemBinding extends ViewDataBinding {

    /**
     * Custom view that the subclass passes point, line, dotted and colour styles to when the
     * colour list is present.
     */
    @NonNull
    public final com.tools.library.utils.DrawLine timelineLine;
    @NonNull
    public final android.widget.TextView timelineResult;
    /**
     * Container located by its view id rather than a binding tag; the subclass binds no model
     * values into it.
     */
    @NonNull
    public final android.widget.LinearLayout timelineTexts;
    @NonNull
    public final android.widget.TextView timelineTitle;

    /**
     * Model last passed to setItem; it is null until one is bound.
     */
    @Bindable
    protected com.tools.library.data.model.item.TimelineItemModel mItem;

    /**
     * Views come in already located by the subclass, which passes them in an order different from
     * its binding array indices.
     */
    protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tools.library.utils.DrawLine timelineLine
        , android.widget.TextView timelineResult
        , android.widget.LinearLayout timelineTexts
        , android.widget.TextView timelineTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timelineLine = timelineLine;
        this.timelineResult = timelineResult;
        this.timelineTexts = timelineTexts;
        this.timelineTitle = timelineTitle;
    }

    public abstract void setItem(@Nullable com.tools.library.data.model.item.TimelineItemModel item);

    @Nullable
    public com.tools.library.data.model.item.TimelineItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<TimelineItemBinding>inflateInternal(inflater, R.layout.timeline_item, root, attachToRoot, component);
    }

    @NonNull
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view uses default layout parameters and stays unattached.
        return ViewDataBinding.<TimelineItemBinding>inflateInternal(inflater, R.layout.timeline_item, null, false, component);
    }

    public static TimelineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class the library builds around the existing view.
        return (TimelineItemBinding)bind(component, view, R.layout.timeline_item);
    }
}
