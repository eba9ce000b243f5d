/*
 * Sealed hierarchy of UI actions, so a `when` over them is exhaustive; a category action may carry
 * a null id.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.views.nextViews.ExpandNextView

sealed class UiAction {
    data class Search(val query: String) : UiAction()
    data class Category(val categoryId: String? = null) : UiAction()
    data class Expand(val expandView: ExpandNextView) : UiAction()
    class UpdateFavorites : UiAction()
}
