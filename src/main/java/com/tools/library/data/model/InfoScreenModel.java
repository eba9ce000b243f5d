/*
 * Holds what an info screen shows, taken from one Sections object at construction: the sections
 * map, which keeps insertion order, and a flattened map of all items keyed by string.
 */
package com.tools.library.data.model;

import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.Section;
import com.tools.library.data.model.item.Sections;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class InfoScreenModel implements Serializable {
    protected LinkedHashMap<String, Section> sections;
    private Map<String, IItemModel> mInfoScreenItems;

    public InfoScreenModel(Sections sections) {
        this.sections = sections.getSections();
        // Flattened once here in the constructor, not on each getItems call.
        mInfoScreenItems = sections.flattenSections();
    }

    public Map<String, IItemModel> getItems() {
        return mInfoScreenItems;
    }

    public LinkedHashMap<String, Section> getSections() {
        return sections;
    }
}
