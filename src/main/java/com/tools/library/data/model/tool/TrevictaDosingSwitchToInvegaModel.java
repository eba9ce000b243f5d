/*
 * Sets three timeline items from the last-dose answer, each picking a stored dose key for its
 * period. The keys grow with the last dose; for example, "dose350" gives dose3, dose6 and dose9
 * across weeks 12 to 18, 19 to 24 and 25 onward. Answers not listed leave the timelines unchanged.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingSwitchToInvegaModel extends AbstractToolModel {

    public TrevictaDosingSwitchToInvegaModel(String id, Sections list) {
        super(id, list);
    }

    @Override
    public void calculate() {
        SegmentedQuestion lastDose = getSegmented("lastDose");
        TimelineItemModel week12to18 = getTimeline("week12to18");
        TimelineItemModel week19to24 = getTimeline("week19to24");
        TimelineItemModel week25on = getTimeline("week25on");

        // The timelines are fetched before the branch, so each arm only assigns keys.
        if (lastDose.getAnswerId().equals("dose175")) {
            week12to18.setResultTextFromHashMap("dose3");
            week19to24.setResultTextFromHashMap("dose3");
            week25on.setResultTextFromHashMap("dose3");
        } else if (lastDose.getAnswerId().equals("dose263")) {
            week12to18.setResultTextFromHashMap("dose3");
            week19to24.setResultTextFromHashMap("dose3");
            week25on.setResultTextFromHashMap("dose6");
        } else if (lastDose.getAnswerId().equals("dose350")) {
            week12to18.setResultTextFromHashMap("dose3");
            week19to24.setResultTextFromHashMap("dose6");
            week25on.setResultTextFromHashMap("dose9");
        } else if (lastDose.getAnswerId().equals("dose525")) {
            // The largest last dose is the only one whose first period starts above dose3.
            week12to18.setResultTextFromHashMap("dose6");
            week19to24.setResultTextFromHashMap("dose9");
            week25on.setResultTextFromHashMap("dose12");
        }
    }
}
