/*
 * Turns parsed article and reference sections into view models; article sections take their id
 * from the caller.
 */
package com.fenritra.drugs.interactions.interactionDetails

fun ArticleSection.toArticleView(id: String): ArticleView {
    return ArticleView(id, this@toArticleView.sectionHeader, text)
}

fun ReferenceSection.toReferenceView(): ReferenceView {
    return ReferenceView(id, text, pubmedUrl)
}
