/*
 * Builds weight-based dosing text for one result item from three answers: weight, a bleeding-risk
 * yes/no and a vascular-access choice. calculate shows the vascular-access question only when
 * bleeding risk is positive. It then fills the result either from the formatted template or, when
 * no weight is entered, with the item's default text.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexanePreventionThrombusFormationModel extends AbstractToolModel {

    public static String WEIGHT = "weight";

    public static String BLEEDING_RISK = "bleedingRisk";
    public static String VASCULAR_ACCESS = "vascularAccess";
    public static String VASCULAR_ACCESS_SINGLE = "single";
    public static String VASCULAR_ACCESS_DOUBLE = "double";

    public static String DOSING_INFORMATION = "dosingInformation";

    public NewClexanePreventionThrombusFormationModel(String id, Sections list) {
        super(id, list);
    }

    /**
     * Fills the "regular" template with six values in order. dose1 and dose1Per are weight × 0.75
     * and × 75 for single access or × 0.5 and × 50 otherwise under bleeding risk, and weight × 1
     * and × 100 without it. dose2 and dose2Per are weight × 0.5 and × 50 in every case, followed
     * by weight and weight × 100. Example: weight 80 with bleeding risk and double access gives
     * 40, 4000, 40, 4000, 80, 8000.
     */
    private String getRegularDosing(double weight){
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        SegmentedQuestion vascularAccess = getSegmented(VASCULAR_ACCESS);
        String resultString = resultModel.getResultFromHashMap("regular");
        String dose1, dose1Per, dose2, dose2Per;

        if (hasBleedingRisk()) {
            if (vascularAccess.getAnswerId().equals(VASCULAR_ACCESS_SINGLE)) {
                dose1 = StringUtil.formatDecimal(weight * 0.75);
                dose1Per = StringUtil.formatDecimal(weight * 75);
            } else {
                dose1 = StringUtil.formatDecimal(weight * 0.5);
                dose1Per = StringUtil.formatDecimal(weight * 50);
            }
        } else {
            dose1 = StringUtil.formatDecimal(weight);
            dose1Per = StringUtil.formatDecimal(weight * 100);
        }

        dose2 = StringUtil.formatDecimal(weight * 0.5);
        dose2Per = StringUtil.formatDecimal(weight * 50);

        String resultText = String.format(Locale.getDefault(), resultString, dose1, dose1Per, dose2, dose2Per,
                StringUtil.formatDecimal(weight), StringUtil.formatDecimal(weight * 100));

        return resultText;
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    private boolean hasBleedingRisk(){
        return getBoolean(BLEEDING_RISK).isPositive();
    }

    @Override
    public void calculate() {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);

        if (hasBleedingRisk()) {
            getSegmented(VASCULAR_ACCESS).setIsHidden(false);
        } else {
            getSegmented(VASCULAR_ACCESS).setIsHidden(true);
        }

        // getWeight returns a boxed Double, so this null check must come before the unboxing in
        // getRegularDosing.
        if (getWeight() != null) {
            resultModel.setResult(getRegularDosing(getWeight()));
        } else {
            resultModel.setDefaultResultText();
        }
    }
}
