/*
 * Drives a stepwise view from the time-since-last-dose choice. Each of the three period answers
 * shows its own group of items and hides the other two groups. For the medium period, the
 * last-dose answer also sets which stored dose text appears in three timeline items. The helpers
 * take a hide flag so that calculate sets every group explicitly on each matched run, which resets
 * visibility when the answer changes.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingMissedDosesModel extends AbstractToolModel {

    public TrevictaDosingMissedDosesModel(String id, Sections list) {
        super(id, list);
    }

    private void hideShortPeriodDosing(boolean hide) {
        getText("shortPeriodDosing").setIsHidden(hide);
    }

    /**
     * The last-dose question belongs to this group, so it is hidden unless the medium period is
     * chosen.
     */
    private void hideMediumPeriodNextSteps(boolean hide) {
        getSegmented("lastDose").setIsHidden(hide);
        getText("mediumStartXeplion").setIsHidden(hide);
        getTimeline("mediumDay1").setIsHidden(hide);
        getTimeline("mediumDay8").setIsHidden(hide);
        getText("continueTrevicta").setIsHidden(hide);
        getTimeline("mediumMonth1").setIsHidden(hide);
    }

    /**
     * The long-period timelines get no dose text from this class; they keep whatever text they
     * hold.
     */
    private void hideLongPeriodNextSteps(boolean hide) {
        getText("longStartXeplion").setIsHidden(hide);
        getTimeline("longDay1").setIsHidden(hide);
        getTimeline("longDay8").setIsHidden(hide);
        getTimeline("longMonth1").setIsHidden(hide);
        getText("trevictaDose").setIsHidden(hide);
    }

    @Override
    public int getResult() {
        return 0;
    }

    @Override
    public void calculate() {
        SegmentedQuestion timeSinceLastDose = getSegmented("timeSinceLastDose");

        if (timeSinceLastDose.getAnswerId().equals("shortPeriod")) {
            hideShortPeriodDosing(false);
            hideMediumPeriodNextSteps(true);
            hideLongPeriodNextSteps(true);
        } else if (timeSinceLastDose.getAnswerId().equals("mediumPeriod")) {
            hideShortPeriodDosing(true);
            hideMediumPeriodNextSteps(false);
            hideLongPeriodNextSteps(true);

            // Day 1 and day 8 share one dose key, and month 1 repeats the last-dose key. For
            // example, "dose263" gives dose75, dose75, then dose263. An unmatched answer leaves
            // the three timelines unchanged.
            SegmentedQuestion lastDose = getSegmented("lastDose");
            TimelineItemModel mediumDay1 = getTimeline("mediumDay1");
            TimelineItemModel mediumDay8 = getTimeline("mediumDay8");
            TimelineItemModel mediumMonth1 = getTimeline("mediumMonth1");

            if (lastDose.getAnswerId().equals("dose175")) {
                mediumDay1.setResultTextFromHashMap("dose50");
                mediumDay8.setResultTextFromHashMap("dose50");
                mediumMonth1.setResultTextFromHashMap("dose175");
            } else if (lastDose.getAnswerId().equals("dose263")) {
                mediumDay1.setResultTextFromHashMap("dose75");
                mediumDay8.setResultTextFromHashMap("dose75");
                mediumMonth1.setResultTextFromHashMap("dose263");
            } else if (lastDose.getAnswerId().equals("dose350")) {
                mediumDay1.setResultTextFromHashMap("dose100");
                mediumDay8.setResultTextFromHashMap("dose100");
                mediumMonth1.setResultTextFromHashMap("dose350");
            } else if (lastDose.getAnswerId().equals("dose525")) {
                mediumDay1.setResultTextFromHashMap("dose100");
                mediumDay8.setResultTextFromHashMap("dose100");
                mediumMonth1.setResultTextFromHashMap("dose525");
            }
        } else if (timeSinceLastDose.getAnswerId().equals("longPeriod")) {
            hideShortPeriodDosing(true);
            hideMediumPeriodNextSteps(true);
            hideLongPeriodNextSteps(false);
        }
    }
}
