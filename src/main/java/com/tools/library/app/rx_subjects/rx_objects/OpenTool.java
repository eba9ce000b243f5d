/*
 * Carries the details needed to open a linked tool: the subtool the request came from, the target
 * tool's id, its abbreviated title and subtitle, and the question view model that triggered it.
 * Values are set once in the constructor and only read afterwards through getters.
 */
package com.tools.library.app.rx_subjects.rx_objects;

import com.tools.library.viewModel.question.ToolLinkQuestionViewModel;

import java.io.Serializable;

public class OpenTool implements Serializable {
    private String subtoolCalledFrom;
    private String linkedToolId;
    private String linkedToolSubtitle;
    private String linkedToolAbbreviatedTitle;
    private ToolLinkQuestionViewModel questionViewModel;

    /**
     * The abbreviated title parameter comes before the subtitle, the reverse of the field order,
     * so swapping the two arguments still compiles.
     */
    public OpenTool(String subtoolCalledFrom, String linkedToolId, String linkedToolAbbreviatedTitle, String
            linkedToolSubtitle, ToolLinkQuestionViewModel questionViewModel) {
        this.subtoolCalledFrom = subtoolCalledFrom;
        this.linkedToolId = linkedToolId;
        this.linkedToolAbbreviatedTitle = linkedToolAbbreviatedTitle;
        this.linkedToolSubtitle = linkedToolSubtitle;
        this.questionViewModel = questionViewModel;
    }

    public String getLinkedToolAbbreviatedTitle() {
        return linkedToolAbbreviatedTitle;
    }

    public String getLinkedToolID() {
        return linkedToolId;
    }

    public String getLinkedToolSubtitle() {
        return linkedToolSubtitle;
    }

    public ToolLinkQuestionViewModel getQuestionViewModel() {
        return questionViewModel;
    }

    public String getSubtoolCalledFrom() {
        return subtoolCalledFrom;
    }
}
