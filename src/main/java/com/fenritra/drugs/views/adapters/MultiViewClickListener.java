/*
 * Dispatches clicks to one of six static handlers chosen by kind, covering collapsible and text
 * toggles, country and questionnaire selection, expandable items and gallery questions. Three
 * stored objects are passed along with the clicked view. The general constructor takes all three
 * objects and kind from the caller, while the second fixes kind at 1 for the TextView case.
 */
package com.fenritra.drugs.views.adapters;

import app.adapter.BindingViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenritra.drugs.newDrugDetails.views.CollapsibleView;
import com.tools.library.data.model.item.IExpandable;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.view.ExpandableTextView;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel;

public final class MultiViewClickListener implements android.view.View.OnClickListener {
    // Selects which click handler the stored objects are passed to.
    public final int kind;
    /**
     * Cast per kind to CollapsibleView (0), TextView (1), CountrySelectAdapter (2),
     * QuestionnaireSelectAdapter (3), IExpandable (4) or BooleanGalleryQuestionModel (any other
     * value).
     */
    public final Object target;
    /**
     * Holds a ToggleButton for kinds 0, 4 and the default branch, a Context for 1, and the
     * selection listener for 2 and 3.
     */
    public final Object extra;
    /**
     * Holds an ExpandableTextView for kinds 0, 1 and 4, a BindingViewHolder for 2 and 3, and an
     * AnswerChangedListener for the default branch.
     */
    public final Object payload;

    /**
     * The argument order differs from the field order: payload comes second and extra comes last.
     */
    public MultiViewClickListener(Object target, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Same as calling the general constructor with (textView, expandableTextView, 1, context), so
     * a click goes to onTextToggleClick.
     */
    public MultiViewClickListener(TextView textView, Context context, ExpandableTextView expandableTextView) {
        this.kind = 1;
        this.target = textView;
        this.extra = context;
        this.payload = expandableTextView;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BindingAdapters.onCollapsibleToggleClick((CollapsibleView) this.target, (ExpandableTextView) this.payload, (ToggleButton) this.extra, view);
                return;
            }
            case 1: {
                BindingAdapters.onTextToggleClick((TextView) this.target, (Context) this.extra, (ExpandableTextView) this.payload, view);
                return;
            }
            case 2: {
                CountrySelectAdapter$selectCountry$1.selectCountry$lambda$1$lambda$0(((CountrySelectAdapter) this.target), (BindingViewHolder) this.payload, (CountrySelectAdapter.OnCountrySelectedListener) this.extra, view);
                return;
            }
            case 3: {
                QuestionnaireSelectAdapter$selectQuestionnaire$1.selectQuestionnaire$lambda$1$lambda$0(((QuestionnaireSelectAdapter) this.target), (BindingViewHolder) this.payload, (QuestionnaireSelectAdapter.OnQuestionnaireSelectedListener) this.extra, view);
                return;
            }
            case 4: {
                com.tools.library.view.BindingAdapters.onExpandableToggleClick((IExpandable) this.target, (ExpandableTextView) this.payload, (ToggleButton) this.extra, view);
                return;
            }
            default: {
                BooleanGalleryQuestionViewModel.onGalleryToggleClick((BooleanGalleryQuestionModel) this.target, (AnswerChangedListener) this.payload, (ToggleButton) this.extra, view);
                return;
            }
        }
    }
}
