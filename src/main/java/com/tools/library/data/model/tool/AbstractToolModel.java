/*
 * Holds a tool's items, looked up by identifier, and works out from the current answers which
 * items are hidden and what the tool's score is. The constructor takes both the ordered section
 * map and a flat identifier-to-item map from one Sections object, and every typed getter casts an
 * entry of that flat map. Visibility has two layers: an item carries lists of condition maps, any
 * one map in a list may match, and inside one map every entry must match. sumShownAnswers writes
 * each item's hidden flag and then adds the values of shown questions into mScore; calculate is
 * the entry point subclasses override, and the base version runs that pass.
 */
package com.tools.library.data.model.tool;

import android.text.TextUtils;
import android.util.Log;

import com.tools.library.data.model.item.ActionItemModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Section;
import com.tools.library.data.model.item.SectionHeaderModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TableItemModel;
import com.tools.library.data.model.item.TextItemModel;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.question.AbstractQuestionModel;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.data.model.question.DateQuestion;
import com.tools.library.data.model.question.DropdownQuestion;
import com.tools.library.data.model.question.GalleryQuestionModel;
import com.tools.library.data.model.question.InlineSegmentedQuestion;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.data.model.question.NumberQuestion;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.data.model.question.ToolLinkQuestion;
import com.tools.library.data.model.question.YesNoQuestion;
import com.tools.library.data.model.question.interfaces.IAnswerable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractToolModel implements Serializable {

    private String mToolID;

    /**
     * Sections by identifier, used only by getSection and getSections; lookups of single items go
     * through mQuestionItems instead.
     */
    protected LinkedHashMap<String, Section> sections;
    /**
     * Every item of every section keyed by its identifier, as built by flattenSections; all
     * getters, visibility checks and scoring read this map, so an identifier missing here gives
     * null from any getter.
     */
    protected Map<String, IItemModel> mQuestionItems;
    /**
     * Written by sumShownAnswers, which resets it to 0.0 at the start of each pass, so totals
     * never build up across passes.
     */
    protected Double mScore = 0.0;
    /**
     * Stays null until setResultID is called.
     */
    protected String mResultID = null;

    /**
     * Result id assumed for a tool link question that reports no result bar answer id, so a
     * condition can name this constant to match an unanswered link.
     */
    public static final String DEFAULT_RESULT_IDENTIFIER = "defaultResultIdentifier";
    public static final String HIDDEN_ANSWER_IDENTIFIER = "isHidden";
    /**
     * Prefix on a condition value that inverts the match in resolveHashmapVisibility.
     */
    public static final String NEGATE_ANSWER_IDENTIFIER = "!";
    /**
     * Condition value that tests whether an answerable question has an answer index at all,
     * instead of comparing a specific answer id.
     */
    public static final String EMPTY_ANSWER_IDENTIFIER = "emptyAnswerIdentifier";
    public static final String PLACEHOLDER = "placeholder";

    public AbstractToolModel(String toolID, Sections sections) {
        this.mToolID = toolID;

        // Both maps come from the same Sections object, so the section map and the flat item map
        // describe the same items.
        this.sections = sections.getSections();
        this.mQuestionItems = sections.flattenSections();
    }

    /**
     * Base scoring entry point; DefaultToolModel does the same, while ClexaneModel replaces it and
     * does not run this pass.
     */
    public void calculate() {
        sumShownAnswers();
    }

    /**
     * Like the other typed getters, this casts the flat-map entry: an unknown identifier gives
     * null, and an item of another type throws ClassCastException.
     */
    public ActionItemModel getAction(String identifier) {
        return ((ActionItemModel) getQuestionItems().get(identifier));
    }

    /**
     * Joins the value of each question item, in the flat map's iteration order, with a bar between
     * values and skips items that are not questions; a null value is appended as the text null.
     * Three questions give three values and two bars, because the trailing bar is cut off below.
     */
    public String getAnswersString() {
        StringBuilder builder = new StringBuilder();

        for (IItemModel item: mQuestionItems.values()) {
            if (item instanceof AbstractQuestionModel) {
                builder.append(((AbstractQuestionModel) item).getValue());
                builder.append("|");
            }
        }

        // An empty builder means no question item was found, and cutting the last character is
        // only valid when something was appended.
        if (builder.length() > 0) {
            String answersString = builder.substring(0, builder.length() - 1);
            return answersString;
        } else {
            Log.w("Tool with id: " + getToolId(), "Has no questions in question map!");
            return "";
        }
    }

    public YesNoQuestion getBoolean(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return (YesNoQuestion) dataModel;
    }

    public BooleanGalleryQuestionModel getBooleanGallery(String identifier) {
        IItemModel dataModel = getQuestionItems().get(identifier);
        return (BooleanGalleryQuestionModel) dataModel;
    }

    public DateQuestion getDate(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return (DateQuestion) dataModel;
    }

    public DropdownQuestion getDropdown(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return (DropdownQuestion) dataModel;
    }

    public GalleryQuestionModel getGallery(String identifier) {
        IItemModel dataModel = getQuestionItems().get(identifier);
        return (GalleryQuestionModel) dataModel;
    }

    public InlineSegmentedQuestion getInlineSegmented(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return (InlineSegmentedQuestion) dataModel;
    }

    /**
     * Returns the entry uncast, for callers that check the item type themselves.
     */
    public IItemModel getItem(String identifier) {
        return getQuestionItems().get(identifier);
    }

    public ToolLinkQuestion getLink(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return (ToolLinkQuestion) dataModel;
    }

    public MeasurementQuestion getMeasurement(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return (MeasurementQuestion) dataModel;
    }

    public NumberQuestion getNumber(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return (NumberQuestion) dataModel;
    }

    /**
     * Casts only to the common question base, so any question subtype is accepted.
     */
    public AbstractQuestionModel getQuestion(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return dataModel;
    }

    public Map<String, IItemModel> getQuestionItems() {
        return mQuestionItems;
    }

    /**
     * Returns 0 in this class and is separate from the getResult(String) overload, which returns a
     * result item.
     */
    public int getResult() {
        return 0;
    }

    public ResultItemModel getResult(String identifier) {
        return (ResultItemModel) getQuestionItems().get(identifier);
    }

    public String getResultID() {
        return mResultID;
    }

    public Double getScore() {
        return mScore;
    }

    public Section getSection(String identifier) {
        return sections.get(identifier);
    }

    public SectionHeaderModel getSectionHeader(String identifier) {
        // Headers are stored under the section identifier plus the suffix SectionHeader, so "risk"
        // looks up "riskSectionHeader".
        return (SectionHeaderModel) getQuestionItems().get(identifier + "SectionHeader");
    }

    public LinkedHashMap<String, Section> getSections() {
        return sections;
    }

    public SegmentedQuestion getSegmented(String identifier) {
        AbstractQuestionModel dataModel = (AbstractQuestionModel) getQuestionItems().get(identifier);
        return (SegmentedQuestion) dataModel;
    }

    public TableItemModel getTable(String identifier) {
        return (TableItemModel) getQuestionItems().get(identifier);
    }

    public TextItemModel getText(String identifier) {
        return (TextItemModel) getQuestionItems().get(identifier);
    }

    public TimelineItemModel getTimeline(String identifier) {
        return (TimelineItemModel) getQuestionItems().get(identifier);
    }

    public String getToolId() {
        return mToolID;
    }

    // Returns the hidden state: an item is shown as soon as any one of its visibility conditions holds
    public boolean questionShouldBeVisible(IItemModel itemModel) {
        // Returns true to hide. With section conditions, at least one section map must match, and
        // if item conditions also exist at least one of those must match too; an empty list
        // matches nothing and hides the item. Without any conditions the item's stored flag is
        // returned unchanged.
        List<HashMap<String, Object>> sectionItemVisibility = itemModel.getSectionVisibleOn();
        List<HashMap<String, Object>> itemVisibility = itemModel.getItemVisibleOn();

        if (sectionItemVisibility != null) {
            boolean sectionVisible = false;
            for (HashMap<String, Object> hashMap : sectionItemVisibility) {
                // Once one map has matched, the OR short-circuits and later maps are not
                // evaluated.
                if (sectionVisible || resolveHashmapVisibility(hashMap)) sectionVisible = true;
            }

            // Section conditions met but no item conditions falls through to the return below and
            // shows the item.
            if (sectionVisible && itemVisibility != null) {
                boolean itemVisible = false;
                for (HashMap<String, Object> hashMap : itemVisibility) {
                    if (itemVisible || resolveHashmapVisibility(hashMap)) itemVisible = true;
                }
                return !itemVisible;
            }
            return !sectionVisible;
        } else if (itemVisibility != null) {
            boolean itemVisible = false;
            for (HashMap<String, Object> hashMap : itemVisibility) {
                if (itemVisible || resolveHashmapVisibility(hashMap)) itemVisible = true;
            }
            return !itemVisible;
        }

        // For items without conditions the current flag is kept, so a flag set directly with
        // setIsHidden survives later visibility passes.
        return itemModel.isHidden();
    }

    /**
     * Every entry of the map must match for the result to stay true, so an empty map returns true.
     * Each key names an item in the flat map, and the branch taken depends on that item's type,
     * checked in the order below; a key whose item is missing or of another type leaves the result
     * unchanged. Example: {a: "x", b: true} is true only if question a's answer id is x and number
     * question b has a value.
     */
    public boolean resolveHashmapVisibility(HashMap<String, Object> dict) {
        boolean visible = true;
        for (Map.Entry<String, Object> entry : dict.entrySet()) {
            // IAnswerable is tested first, so an item that also fits one of the later types is
            // judged here, by its answer id.
            if (mQuestionItems.get(entry.getKey()) instanceof IAnswerable) {
                // For answerable items the condition value must be a String.
                String showOnlyWhenIsAnswered = (String) entry.getValue();
                IAnswerable answerable = (IAnswerable) mQuestionItems.get(entry.getKey());
                IItemModel itemModel = mQuestionItems.get(entry.getKey());

                String uuid;
                // A missing answer id compares as the empty string, so with no answer a condition
                // "x" hides the item and "!x" shows it.
                if (answerable.getAnswerId() != null)
                    uuid = answerable.getAnswerId();
                else uuid = "";

                //a ! in an answerable identifier means that the input question should not receive this uuid
                if (showOnlyWhenIsAnswered.startsWith(NEGATE_ANSWER_IDENTIFIER)) {
                    // Strips the prefix, so "!abc" matches only when the answer id differs from
                    // abc.
                    showOnlyWhenIsAnswered = showOnlyWhenIsAnswered.substring(1);
                    //check if empty answer answerable is required
                    if (showOnlyWhenIsAnswered.equals(EMPTY_ANSWER_IDENTIFIER)) {
                        // The negated empty test matches only once an answer index has been set.
                        visible &= answerable.getAnswerIndex() != null;
                    } else visible &= !uuid.equals(showOnlyWhenIsAnswered);
                } else {
                    //check if empty answer answerable is required
                    if (showOnlyWhenIsAnswered.equals(EMPTY_ANSWER_IDENTIFIER)) {
                        visible &= answerable.getAnswerIndex() == null;
                    } else visible &= uuid.equals(showOnlyWhenIsAnswered);
                }

            } else if (mQuestionItems.get(entry.getKey()) instanceof NumberQuestion) {
                NumberQuestion questionItem = (NumberQuestion) mQuestionItems.get(entry.getKey());
                // For number questions the condition value must be a Boolean: true needs a value,
                // false needs none.
                boolean showOnlyWhenHasValue = (boolean) entry.getValue();
                boolean questionItemHasValue = questionItem.getValue() != null;

                visible &= showOnlyWhenHasValue == questionItemHasValue;

            } else if (mQuestionItems.get(entry.getKey()) instanceof ToolLinkQuestion) {
                ToolLinkQuestion questionItem = (ToolLinkQuestion) mQuestionItems.get(entry.getKey());
                // Without a result bar answer id the link is compared as
                // DEFAULT_RESULT_IDENTIFIER.
                String resultID = DEFAULT_RESULT_IDENTIFIER;
                if (questionItem.getResultBarAnswerID() != null)
                    resultID = questionItem.getResultBarAnswerID();
                if (entry.getValue() instanceof String) {
                    String showOnlyWhenIsAnswered = (String) entry.getValue();
                    // An empty result id sets the whole map to false, whatever the other entries
                    // gave, and &= keeps it false.
                    if (!TextUtils.isEmpty(resultID)) {
                        //a ! in an answerable identifier means that the input question should not receive this uuid
                        if (showOnlyWhenIsAnswered.startsWith(NEGATE_ANSWER_IDENTIFIER)) {
                            showOnlyWhenIsAnswered = showOnlyWhenIsAnswered.substring(1);
                            visible &= !resultID.equals(showOnlyWhenIsAnswered);
                        } else visible &= resultID.equals(showOnlyWhenIsAnswered);
                    } else visible = false;
                } else {
                    // A Boolean condition instead tests whether linked table items are present.
                    boolean showOnlyWhenHasValue = (boolean) entry.getValue();
                    boolean questionItemHasValue = questionItem.getLinkedTableItems() != null;

                    visible &= showOnlyWhenHasValue == questionItemHasValue;
                }

            } else if (mQuestionItems.get(entry.getKey()) instanceof DateQuestion) {
                DateQuestion questionItem = (DateQuestion) mQuestionItems.get(entry.getKey());
                // Date conditions are Booleans compared with whether a local date is set.
                boolean showOnlyWhenHasValue = (boolean) entry.getValue();
                boolean questionItemHasValue = questionItem.getLocalDate() != null;
                visible &= showOnlyWhenHasValue == questionItemHasValue;
            }
        }
        return visible;
    }

    public void setResultID(String resultID) {
        this.mResultID = resultID;
    }

    public void setScore(Double score) {
        this.mScore = score;
    }

    /**
     * Adds the non-null values of the given questions without looking at their hidden flags; an
     * empty list gives 0.
     */
    public double sumList(List<AbstractQuestionModel> questionItemModels) {
        double result = 0;
        for (AbstractQuestionModel question: questionItemModels) {
            if (question.getValue() != null) {
                result += question.getValue();
            }
        }
        return result;
    }

    /**
     * Resets the score, then for each item stores its hidden flag and adds its value only if it is
     * a shown question with a value. Conditions read answers, not hidden flags, so a hidden
     * question's answer still affects other items and the outcome does not depend on iteration
     * order. Example: shown values 2 and 3 plus a hidden 5 give 5.0.
     */
    public void sumShownAnswers() {
        mScore = 0.0;

        for (IItemModel item : getQuestionItems().values()) {

            // The flag must be written before the check on the next line, which reads it back.
            item.setIsHidden(questionShouldBeVisible(item));

            if (item instanceof AbstractQuestionModel && !item.isHidden()) {
                AbstractQuestionModel question = (AbstractQuestionModel) item;
                if (question.getValue() != null) {
                    mScore += question.getValue();
                }
            }
        }
    }

    /**
     * The same visibility pass as sumShownAnswers, leaving mScore untouched.
     */
    public void updateQuestionVisibility() {
        for (IItemModel item : getQuestionItems().values()) {
            item.setIsHidden(questionShouldBeVisible(item));
        }
    }


}
