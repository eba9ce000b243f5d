/*
 * Selects a stored text for one result item from the creatinine-clearance answer, a linked risk
 * score and an operation-type dropdown. Terminal clearance overrides everything. Otherwise the
 * branch depends on whether the linked score has a value. With a score, low scores select
 * prophylaxis texts before the operation type is looked at. Without one, operation type and severe
 * clearance pick a "NoCaprini" variant of the same texts.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;

public class NewClexaneVTESurgicalPatientsModel  extends AbstractToolModel {

    public static String CRCL = "crCl";
    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_TERMINAL = "terminal";

    public static String DOSING_INFORMATION = "dosingInformation";

    public NewClexaneVTESurgicalPatientsModel(String id, Sections list) {
        super(id, list);
    }

    private boolean hasKidneyFailure() {
        SegmentedQuestion crCl = getSegmented(CRCL);
        return crCl.getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    private boolean hasTerminalKidneyFailure() {
        SegmentedQuestion crCl = getSegmented(CRCL);
        return crCl.getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    @Override
    public void calculate() {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        if (hasTerminalKidneyFailure()) {
            resultModel.setResultTextFromHashMap("terminalKidneyFailure");
        }  else if (getQuestion("capriniToolLink").getValue() != null) {
            double capriniScore = getQuestion("capriniToolLink").getValue();
            // Exactly zero selects no prophylaxis, and any other score below 3, such as 2.5,
            // selects mechanical prophylaxis. Only scores of 3 or more reach the operation-type
            // branches.
            if (capriniScore == 0) { //score = 0
                resultModel.setResultTextFromHashMap("noProphylaxis");

            } else if (capriniScore < 3) { //score below 3
                resultModel.setResultTextFromHashMap("mechanicalProphylaxis");

            } else if (getDropdown("operationType").getAnswerId().equals("moderateRisk")) {
                resultModel.setResultTextFromHashMap("moderate");

            } else if (getDropdown("operationType").getAnswerId().equals("orthopedic")) {
                if (hasKidneyFailure()) {
                    resultModel.setResultTextFromHashMap("orthopedicRenal");
                } else {
                    resultModel.setResultTextFromHashMap("orthopedic");
                }

            } else {
                if (hasKidneyFailure()) {
                    resultModel.setResultTextFromHashMap("oncologicRenal");
                } else {
                    resultModel.setResultTextFromHashMap("oncologic");
                }
            }
        } else {
            // Mirrors the scored branches without the score thresholds, so every case without a
            // score gets one of the operation-type texts.
            if (getDropdown("operationType").getAnswerId().equals("moderateRisk")) {
                resultModel.setResultTextFromHashMap("moderateNoCaprini");
            } else if (getDropdown("operationType").getAnswerId().equals("orthopedic")) {
                if (hasKidneyFailure()) {
                    resultModel.setResultTextFromHashMap("orthopedicRenalNoCaprini");
                } else {
                    resultModel.setResultTextFromHashMap("orthopedicNoCaprini");
                }
            } else {
                if (hasKidneyFailure()) {
                    resultModel.setResultTextFromHashMap("oncologicRenalNoCaprini");
                } else {
                    resultModel.setResultTextFromHashMap("oncologicNoCaprini");
                }
            }
        }
    }
}
