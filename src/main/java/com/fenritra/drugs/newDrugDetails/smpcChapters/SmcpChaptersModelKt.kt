/*
 * Turns a parsed chapters model into view objects from the top down: the chapter model, then its
 * chapter links, then each shortcut-link set, category and segment. A null at any level stays null
 * in the result.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

fun SmcpChaptersModel.toSmcpChaptersView() =
    SmcpChaptersView(
        disclaimer,
        name,
        content,
        smpcChapterLinks?.toSmpcChapterLinksView(),
    )

/**
 * Converts each of the eleven chapter links on its own, so one absent link does not affect the
 * others.
 */
fun SmpcChapterLinks.toSmpcChapterLinksView() = SmpcChapterLinksView(
    contraindications?.toSmpcChapterLinksView(),
    dosing?.toSmpcChapterLinksView(),
    driving?.toSmpcChapterLinksView(),
    interactions?.toSmpcChapterLinksView(),
    overdose?.toSmpcChapterLinksView(),
    pharmacodynamic?.toSmpcChapterLinksView(),
    pharmacokinetic?.toSmpcChapterLinksView(),
    pregnancy?.toSmpcChapterLinksView(),
    undesirable?.toSmpcChapterLinksView(),
    warnings?.toSmpcChapterLinksView(),
    indications?.toSmpcChapterLinksView(),
)

/**
 * The nullable receiver lets callers pass a link that may be missing; a null input returns null.
 */
fun ShortcutLinksData?.toSmpcChapterLinksView(): ShortcutLinksDataView? {
    if (this == null) return null
    return ShortcutLinksDataView(
        liver?.toCategoryView(),
        kidney?.toCategoryView(),
        elderly?.toCategoryView(),
        paediatricPatients?.toCategoryView(),
        methodOfAdministration?.toCategoryView(),
    )
}

/**
 * The category name comes from its first segment, so a null or empty segment list gives a null
 * name. For example, segments [A, B] give the name A.segmentDisplayName.
 */
fun Category.toCategoryView() = CategoryView(
    categoryName = segments?.firstOrNull()?.segmentDisplayName,
    segments = segments?.map { it.toSegmentsView() },
)

fun Segment.toSegmentsView() = SegmentsView(
    segmentDisplayName = segmentDisplayName,
    anchor = anchor,
)
