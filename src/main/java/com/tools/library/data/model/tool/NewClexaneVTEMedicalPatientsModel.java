/*
 * Sets one result item to a stored text chosen only by the creatinine-clearance answer: terminal,
 * severe, or the "normal" text for anything else. No numbers are computed; each branch just
 * selects a key from the item's map.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;

public class NewClexaneVTEMedicalPatientsModel  extends AbstractToolModel {

    public static String CRCL = "crCl";
    public static String CRCL_ANSWER_NORMAL = "normal";
    public static String CRCL_ANSWER_SEVERE = "severe";
    public static String CRCL_ANSWER_TERMINAL = "terminal";

    public static String DOSING_INFORMATION = "dosingInformation";

    public NewClexaneVTEMedicalPatientsModel(String id, Sections list) {
        super(id, list);
    }

    /**
     * These checks are public here, so code outside the model can query the clearance state.
     */
    public boolean hasKidneyFailure() {
        SegmentedQuestion crCl = getSegmented(CRCL);
        return crCl.getAnswerId().equals(CRCL_ANSWER_SEVERE);
    }

    public boolean hasTerminalKidneyFailure() {
        SegmentedQuestion crCl = getSegmented(CRCL);
        return crCl.getAnswerId().equals(CRCL_ANSWER_TERMINAL);
    }

    @Override
    public void calculate() {
        ResultItemModel resultModel = getResult(DOSING_INFORMATION);
        // Any answer id other than terminal or severe gets the "normal" text.
        if (hasTerminalKidneyFailure()) {
            resultModel.setResultTextFromHashMap("terminalKidneyFailure");
        } else if (hasKidneyFailure()) {
            resultModel.setResultTextFromHashMap("kidneyFailure");
        } else {
            resultModel.setResultTextFromHashMap("normal");
        }
    }

    @Override
    public int getResult() {
        return 0;
    }
}
