/*
 * Holds references to the measurement_question layout: six EditText fields, four TextView titles,
 * a TableLayout, an included title binding and the bound MeasurementQuestionViewModel. The
 * constructor only stores the views it is given, in its parameter order. The static inflate and
 * bind methods create an instance from that layout or attach one to a view already inflated from
 * it, and setItem is left to a subclass, which decides how the model reaches these views.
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

public abstract class MeasurementQuestionBinding extends ViewDataBinding {

    /**
     * The six entry fields are public final references named after their layout ids; callers read
     * or listen to them directly.
     */
    @NonNull
    public final android.widget.EditText editTextD1;
    @NonNull
    public final android.widget.EditText editTextD2;
    @NonNull
    public final android.widget.EditText editTextD3;
    @NonNull
    public final android.widget.EditText editTextL1;
    @NonNull
    public final android.widget.EditText editTextL2;
    @NonNull
    public final android.widget.EditText editTextL3;
    /**
     * Binding of the included title layout; its views are reached through this object, not as
     * fields here.
     */
    @NonNull
    public final QuestionTitleViewBinding includeQuestionTitle;
    /**
     * Four title views, set once in the constructor like every other view field.
     */
    @NonNull
    public final android.widget.TextView measurementTitle1;
    @NonNull
    public final android.widget.TextView measurementTitle2;
    @NonNull
    public final android.widget.TextView measurementTitle3;
    @NonNull
    public final android.widget.TextView measurementTitle4;
    /**
     * Table that holds the rows of this layout; stored only as a reference here.
     */
    @NonNull
    public final android.widget.TableLayout tableLayout;

    @Bindable
    protected com.tools.library.viewModel.question.MeasurementQuestionViewModel mItem;

    /**
     * _localFieldCount is how many observable sources the subclass watches; the views follow in
     * the order a subclass must pass them after casting them from its binding array.
     */
    protected MeasurementQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editTextD1
        , android.widget.EditText editTextD2
        , android.widget.EditText editTextD3
        , android.widget.EditText editTextL1
        , android.widget.EditText editTextL2
        , android.widget.EditText editTextL3
        , QuestionTitleViewBinding includeQuestionTitle
        , android.widget.TextView measurementTitle1
        , android.widget.TextView measurementTitle2
        , android.widget.TextView measurementTitle3
        , android.widget.TextView measurementTitle4
        , android.widget.TableLayout tableLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextD1 = editTextD1;
        this.editTextD2 = editTextD2;
        this.editTextD3 = editTextD3;
        this.editTextL1 = editTextL1;
        this.editTextL2 = editTextL2;
        this.editTextL3 = editTextL3;
        this.includeQuestionTitle = includeQuestionTitle;
        this.measurementTitle1 = measurementTitle1;
        this.measurementTitle2 = measurementTitle2;
        this.measurementTitle3 = measurementTitle3;
        this.measurementTitle4 = measurementTitle4;
        this.tableLayout = tableLayout;
    }

    /**
     * Each subclass decides how a new model, or null, reaches the views.
     */
    public abstract void setItem(@Nullable com.tools.library.viewModel.question.MeasurementQuestionViewModel item);

    @Nullable
    public com.tools.library.viewModel.question.MeasurementQuestionViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeasurementQuestionBinding>inflateInternal(inflater, R.layout.measurement_question, root, attachToRoot, component);
    }

    @NonNull
    public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeasurementQuestionBinding>inflateInternal(inflater, R.layout.measurement_question, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from measurement_question.
     */
    public static MeasurementQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeasurementQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeasurementQuestionBinding)bind(component, view, R.layout.measurement_question);
    }
}
