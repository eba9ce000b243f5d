/*
 * Turns a weight and a creatinine-clearance choice into dosing text for one result item. calculate
 * requires a weight first. The terminal answer then selects a fixed template, the severe answer
 * the "kidneyFailure" template, and any other answer the "regular" template. The last two are
 * filled with weight and weight × 100. Without a weight the item falls back to its default text.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexaneTreatmentAnginaModel extends AbstractToolModel {

    public static String WEIGHT = "weight";

    public static String CRCL = "crCl";
    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_TERMINAL = "terminal";

    public static String DOSING_INFORMATION = "dosingInformation";


    public NewClexaneTreatmentAnginaModel(String id, Sections list) {
        super(id, list);
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    private boolean hasKidneyFailure() {
        SegmentedQuestion crCl = getSegmented(CRCL);
        return crCl.getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        SegmentedQuestion crCl = getSegmented(CRCL);
        return crCl.getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    /**
     * Both template methods pass the same two values, so they differ only in the template key. For
     * example, weight 70 formats as 70 and 7000.
     */
    private String regularDosing(double weight) {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        String resultString = resultModel.getResultFromHashMap("regular");
        String resultText = String.format(Locale.getDefault(), resultString, StringUtil.formatDecimal(weight), StringUtil.formatDecimal(weight * 100));
        return resultText;
    }

    private String kidneyFailureDosing(double weight) {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        String resultString = resultModel.getResultFromHashMap("kidneyFailure");
        String resultText = String.format(Locale.getDefault(), resultString, StringUtil.formatDecimal(weight), StringUtil.formatDecimal(weight * 100));
        return resultText;
    }

    @Override
    public void calculate() {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        if (getWeight() != null) {
            // Terminal is tested before severe, and its text takes no weight values, although a
            // weight must still be present to reach it.
            if (hasTerminalKidneyFailure()) {
                resultModel.setResultTextFromHashMap("terminalKidneyFailure");
            } else if (hasKidneyFailure()) {
                resultModel.setResult(kidneyFailureDosing(getWeight()));
            } else {
                resultModel.setResult(regularDosing(getWeight()));
            }
        } else {
            resultModel.setDefaultResultText();
        }
    }
}
