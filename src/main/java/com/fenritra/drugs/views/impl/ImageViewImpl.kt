/*
 * Wraps a drawable resource in a tappable ImageView. createView stores the view that getView later
 * returns, and each tap calls onClick.
 */
package com.fenritra.drugs.views.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.adapter.CornerStyle
import com.fenritra.drugs.views.IView

/** An image (a source's logo) that opens something when tapped. */
class ImageViewImpl(
    @DrawableRes private val imageRes: Int,
    private val onClick: () -> Unit,
) : IView {
    /**
     * Stays null until createView has run.
     */
    private var view: View? = null

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val imageView = ImageView(inflater.context)
        imageView.setImageResource(imageRes)
        // Lets the view's height follow the image's aspect ratio instead of leaving empty bands.
        imageView.adjustViewBounds = true
        imageView.setOnClickListener { onClick() }
        view = imageView
        return imageView
    }

    override fun getView(): View? = view

    /**
     * Corner styles are ignored; the image has no card background.
     */
    override fun setRoundedCorners(corners: CornerStyle) {
    }
}
