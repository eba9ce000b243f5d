/*
 * Copies a Set's core fields into a new subtype; a null codes or name string throws
 * NullPointerException.
 */
package com.fenritra.drugs.data.entity

class SetPreviousLevel(set: Set) : Set(
    set.id,
    set.set!!,
    set.name!!,
    set.chapterId,
    set.revisionNumber
)
