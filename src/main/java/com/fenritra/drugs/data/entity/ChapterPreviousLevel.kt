/*
 * Copies a Chapter, and throws if its set or name is null.
 */
package com.fenritra.drugs.data.entity

class ChapterPreviousLevel(chapter: Chapter) : Chapter(
  chapter.id,
  chapter.set!!,
  chapter.name!!,
  chapter.revisionNumber
)
