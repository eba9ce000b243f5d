/*
 * Keeps sections keyed by id in insertion order, where adding an existing id replaces that
 * section. flattenSections walks them in that order to give one map of every item in the whole
 * form.
 */
package com.tools.library.data.model.item

import java.io.Serializable

class Sections() : Serializable {

  val sections = LinkedHashMap<String, Section>()

  val flattenSections: LinkedHashMap<String, IItemModel>
    get() = flattenSections()

  constructor(sections: LinkedHashMap<String, Section>) : this() {
    this.sections.putAll(sections)
  }

  fun add(sections: Sections) {
    this.sections.putAll(sections.sections)
  }

  fun exists(id: String): Boolean {
    return sections.containsKey(id)
  }

  /**
   * Keys come from each item's id, so an id seen again in a later section replaces the earlier
   * item but keeps its first position. The property above rebuilds this map on every read.
   */
  fun flattenSections(): LinkedHashMap<String, IItemModel> {
    val flattenSectionObjects = LinkedHashMap<String, IItemModel>()
    sections.values.forEach { section ->
      section.sectionObjectsMap.values.forEach{ itemModel ->
        flattenSectionObjects[itemModel.id] = itemModel
      }

    }
    return flattenSectionObjects
  }

  /**
   * Throws NullPointerException when no section has this id, so call exists first.
   */
  operator fun get(id: String) = sections[id]!!

  fun put(id: String, section: Section) {
    sections.put(id, section)
  }

  fun remove(id: String) {
    sections.remove(id)
  }

}
