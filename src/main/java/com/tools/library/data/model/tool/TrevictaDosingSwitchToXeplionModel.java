/*
 * Maps the last-dose answer to one start-dose text key, the reverse of the mapping in
 * TrevictaDosingModel; for example, "dose263" selects "dose75". Unlisted answers leave the
 * previous text in place.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingSwitchToXeplionModel extends AbstractToolModel {

    public TrevictaDosingSwitchToXeplionModel(String id, Sections list) {
        super(id, list);
    }

    @Override
    public void calculate() {
        ResultItemModel startDose = getResult("startDose");
        SegmentedQuestion lastDose = getSegmented("lastDose");

        // Four answers map to four keys, and matching is exact, case-sensitive string equality.
        if (lastDose.getAnswerId().equals("dose175")) {
            startDose.setResultTextFromHashMap("dose50");
        } else if (lastDose.getAnswerId().equals("dose263")) {
            startDose.setResultTextFromHashMap("dose75");
        } else if (lastDose.getAnswerId().equals("dose350")) {
            startDose.setResultTextFromHashMap("dose100");
        } else if (lastDose.getAnswerId().equals("dose525")) {
            startDose.setResultTextFromHashMap("dose150");
        }
    }
}
