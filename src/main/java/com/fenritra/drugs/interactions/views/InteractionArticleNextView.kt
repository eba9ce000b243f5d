/*
 * List item for an article in interaction details, copying id, header and trimmed text from an
 * ArticleView.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionDetails.ArticleView

class InteractionArticleNextView(val articleView: ArticleView) : RoundedCornerItem {
    val id: String = articleView.id
    val title: String = articleView.header
    /**
     * Trimmed once here, so leading or trailing whitespace neither shows in the row nor makes
     * compareContents report a change.
     */
    val text: String = articleView.text.trim()
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    fun compareContents(item: InteractionArticleNextView): Boolean {
        return title == item.title && text == item.text
    }

    fun compareItems(item: InteractionArticleNextView): Boolean {
        return id == item.id
    }

    companion object {
        val layout: Int
            get() = R.layout.interaction_article_item
    }
}
