/*
 * Chooses and fills a dosing template for one result item from weight, an age choice, a
 * creatinine-clearance choice, a PCI yes/no and a last-dose yes/no. calculate first shows the
 * last-dose question only when PCI is answered yes. If a weight exists, it then picks one path in
 * priority order: terminal clearance gives fixed text, PCI goes to pciDosing, severe clearance
 * goes to kidneyFailureDosing, and everything else goes to regularDosing. The helper methods
 * re-read their question on each call rather than caching answers.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexaneTreatmentSTEMIModel extends AbstractToolModel {

    public static String WEIGHT = "weight";
    public static String AGE = "age";
    public static String CRCL = "crCl";

    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_TERMINAL = "terminal";
    public static String DOSING_INFORMATION = "dosingInformation";

    public static String PCI_TREATMENT = "pciTreatment";

    public NewClexaneTreatmentSTEMIModel(String id, Sections list) {
        super(id, list);
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    /**
     * Unboxes the weight, so it may only run when the weight is non-null; its callers are reached
     * only through calculate's null check. The limit is strict: 100 is not obese, 100.5 is.
     */
    private boolean isObese() {
        return getNumber(WEIGHT).getValue() > 100;
    }

    /**
     * The last-dose question id is written inline here and in calculate, so both places must
     * change together.
     */
    private boolean hasLastDose() {
        return getBoolean("lastDose").isPositive();
    }

    /**
     * Senior means the age question's "secondAnswer" option is selected; any other answer counts
     * as not senior.
     */
    private boolean isSenior() {
        SegmentedQuestion age = getSegmented(AGE);
        return age.getAnswerId().equals("secondAnswer");
    }

    private boolean hasKidneyFailure() {
        SegmentedQuestion crCl = getSegmented(CRCL);
        return crCl.getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        SegmentedQuestion crCl = getSegmented(CRCL);
        return crCl.getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    private boolean hasPCITreatment() {
        return getBoolean(PCI_TREATMENT).isPositive();
    }

    /**
     * The template key combines senior and obese, but the dose values depend only on age. Seniors
     * get weight × 0.75 and × 75, others get weight and weight × 100. Example: weight 120 for a
     * senior gives the key "regularObeseSenior" with 90 and 9000.
     */
    private String regularDosing(double weight) {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        String resultString;
        String resultText;
        String dose1, dose1Per;

        if (isSenior()) {
            if (isObese()) {
                resultString = resultModel.getResultFromHashMap("regularObeseSenior");
            } else {
                resultString = resultModel.getResultFromHashMap("regularSenior");
            }

            dose1 = StringUtil.formatDecimal(weight * 0.75);
            dose1Per = StringUtil.formatDecimal(weight * 75);

        } else {
            if (isObese()) {
                resultString = resultModel.getResultFromHashMap("regularObese");
            } else {
                resultString = resultModel.getResultFromHashMap("regular");
            }

            dose1 = StringUtil.formatDecimal(weight);
            dose1Per = StringUtil.formatDecimal(weight * 100);
        }

        resultText = String.format(Locale.getDefault(), resultString, dose1, dose1Per);

        return resultText;
    }

    /**
     * Picks one of four templates by senior and obese, yet always fills them with weight and
     * weight × 100. Age and obesity therefore change only the text, not the numbers.
     */
    private String kidneyFailureDosing(double weight) {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        String resultString;
        String resultText;
        String dose1, dose1Per;

        if (isSenior()) {
            if (isObese()) {
                resultString = resultModel.getResultFromHashMap("kidneyFailureObeseSenior");
            } else {
                resultString = resultModel.getResultFromHashMap("kidneyFailureSenior");
            }
        } else {
            if (isObese()) {
                resultString = resultModel.getResultFromHashMap("kidneyFailureObese");
            } else {
                resultString = resultModel.getResultFromHashMap("kidneyFailure");
            }
        }

        dose1 = StringUtil.formatDecimal(weight);
        dose1Per = StringUtil.formatDecimal(weight * 100);

        resultText = String.format(Locale.getDefault(), resultString, dose1, dose1Per);

        return resultText;
    }

    /**
     * Fills four values, a bolus and an infusion for each of two steps. When last dose is yes, the
     * values are weight × 0.3, × 30, × 1 and × 100, and the template depends on obesity and severe
     * clearance while age is ignored. When last dose is no, seniors without severe clearance get ×
     * 0.75 and × 75 twice, and the other branches get × 1 and × 100 twice. Example: weight 80,
     * last dose yes, not obese, normal clearance gives 24, 2400, 80, 8000.
     */
    private String pciDosing(double weight) {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        String resultString = null;
        String resultText;
        String bolusDose1 = null, infusionDose1 = null, bolusDose2 = null, infusionDose2 = null;

        if (hasLastDose()) { //lastDose answered yes
            bolusDose1 = StringUtil.formatDecimal(weight * 0.3);
            infusionDose1 = StringUtil.formatDecimal(weight * 30);
            bolusDose2 = StringUtil.formatDecimal(weight * 1);
            infusionDose2 = StringUtil.formatDecimal(weight * 100);
            if (!isObese() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                resultString = resultModel.getResultFromHashMap("pciLastDoseRegular");
            } else if (isObese() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                resultString = resultModel.getResultFromHashMap("pciLastDoseObese");
            } else if (hasKidneyFailure()){
                resultString = resultModel.getResultFromHashMap("pciLastDoseKidneyFailure");
            }
        } else { //lastDose answered no
            if (!isObese() && !isSenior() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                bolusDose1 = StringUtil.formatDecimal(weight * 1);
                infusionDose1 = StringUtil.formatDecimal(weight * 100);
                bolusDose2 = StringUtil.formatDecimal(weight * 1);
                infusionDose2 = StringUtil.formatDecimal(weight * 100);
                resultString = resultModel.getResultFromHashMap("pciRegular");
            } else if (isObese() && !isSenior() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                bolusDose1 = StringUtil.formatDecimal(weight * 1);
                infusionDose1 = StringUtil.formatDecimal(weight * 100);
                bolusDose2 = StringUtil.formatDecimal(weight * 1);
                infusionDose2 = StringUtil.formatDecimal(weight * 100);
                resultString = resultModel.getResultFromHashMap("pciObese");
            } else if (!isObese() && isSenior() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                bolusDose1 = StringUtil.formatDecimal(weight * 0.75);
                infusionDose1 = StringUtil.formatDecimal(weight * 75);
                bolusDose2 = StringUtil.formatDecimal(weight * 0.75);
                infusionDose2 = StringUtil.formatDecimal(weight * 75);
                resultString = resultModel.getResultFromHashMap("pciSenior");
            } else if (isObese() && isSenior() && !hasTerminalKidneyFailure() && !hasKidneyFailure()) {
                bolusDose1 = StringUtil.formatDecimal(weight * 0.75);
                infusionDose1 = StringUtil.formatDecimal(weight * 75);
                bolusDose2 = StringUtil.formatDecimal(weight * 0.75);
                infusionDose2 = StringUtil.formatDecimal(weight * 75);
                resultString = resultModel.getResultFromHashMap("pciObeseSenior");
            } else if (hasKidneyFailure()) {
                bolusDose1 = StringUtil.formatDecimal(weight * 1);
                infusionDose1 = StringUtil.formatDecimal(weight * 100);
                bolusDose2 = StringUtil.formatDecimal(weight * 1);
                infusionDose2 = StringUtil.formatDecimal(weight * 100);
                resultString = resultModel.getResultFromHashMap("pciKidneyFailure");
            }
        }
        resultText = String.format(Locale.getDefault(), resultString, bolusDose1, infusionDose1, bolusDose2, infusionDose2);

        return resultText;
    }

    @Override
    public void calculate() {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);

        // Visibility is updated before the weight check, so the last-dose question toggles even
        // while no weight is entered.
        if (hasPCITreatment()) {
            getBoolean("lastDose").setIsHidden(false);
        } else {
            getBoolean("lastDose").setIsHidden(true);
        }

        if (getWeight() != null) {
            // Terminal clearance wins over PCI, so pciDosing never sees a terminal answer from
            // this call.
            if (hasTerminalKidneyFailure()) {
                resultModel.setResultTextFromHashMap("terminalKidneyFailure");
            } else if (hasPCITreatment()) {
                resultModel.setResult(pciDosing(getWeight()));
            } else if (hasKidneyFailure()) {
                resultModel.setResult(kidneyFailureDosing(getWeight()));
            } else {
                resultModel.setResult(regularDosing(getWeight()));
            }
        } else {
            resultModel.setDefaultResultText();
        }
    }

    @Override
    public int getResult() {
        return 0;
    }
}
