/*
 * Adds no logic of its own; behaviour is inherited from AbstractToolModel.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;

public class SESCDModel extends AbstractToolModel {

    public SESCDModel(String id, Sections list) {
        super(id, list);
    }
}
