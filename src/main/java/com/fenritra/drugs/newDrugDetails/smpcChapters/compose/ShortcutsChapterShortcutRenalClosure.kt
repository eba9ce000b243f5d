/*
 * Singleton function object taking a ChapterShortcutType; invoking it does nothing.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

internal object ShortcutsChapterShortcutRenalClosure : (ChapterShortcutType) -> Unit {
    override fun invoke(type: ChapterShortcutType) {}
}
