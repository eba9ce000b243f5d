/*
 * Generic tool model that only refreshes visibility and sums the shown answers with the inherited
 * logic.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;

public class DefaultToolModel extends AbstractToolModel {

    public DefaultToolModel(String toolId, Sections sections) {
        super(toolId, sections);
    }

    @Override
    public void calculate() {
        sumShownAnswers();
    }
}
