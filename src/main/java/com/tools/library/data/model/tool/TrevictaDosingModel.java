/*
 * Maps the last-dose answer to one start-dose text key, with four answers mapping to four keys;
 * for example, "dose75" selects "dose263". Any other answer leaves the result item as it was,
 * since no default text is set.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingModel extends AbstractToolModel {

    public TrevictaDosingModel(String id, Sections list) {
        super(id, list);
    }



    @Override
    public void calculate() {
        // Only the result's text is changed; no numbers are computed here.
        ResultItemModel startDose = getResult("startDose");
        SegmentedQuestion lastDose = getSegmented("lastDose");

        if (lastDose.getAnswerId().equals("dose50")){
            startDose.setResultTextFromHashMap("dose175");
        } else if (lastDose.getAnswerId().equals("dose75")) {
            startDose.setResultTextFromHashMap("dose263");
        } else if (lastDose.getAnswerId().equals("dose100")) {
            startDose.setResultTextFromHashMap("dose350");
        } else if (lastDose.getAnswerId().equals("dose150")) {
            startDose.setResultTextFromHashMap("dose525");
        }

    }
}
