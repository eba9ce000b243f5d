package com.tools.library.viewModel.item

import android.webkit.URLUtil
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * One image of a gallery question: a web address or the name of a bundled drawable.
 */
class GalleryQuestionImageViewModel(val image: String, val maxHeight: Int?) : BaseObservable() {

    @get:Bindable
    var isImageLoaded: Boolean = false

    val isURL: Boolean
        get() = URLUtil.isNetworkUrl(image)
}
