/*
 * Builds a Balloon tooltip around an inflated TooltipLayoutBinding, configured by the constructor
 * arguments. The id names the record the balloon library uses to count how often the tooltip has
 * appeared, capped by showCount. closeOnAnchorClicked chooses between two dismissal setups. The
 * title, the content and the close button are shown only when they are supplied or enabled.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.databinding.TooltipLayoutBinding
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.createBalloon

class TooltipFactory(
    private val id: String,
    private val showCount: Int = 1,
    private val closeOnAnchorClicked: Boolean = true,
    private val title: UiText? = null,
    private val content: UiText? = null,
    private val showClose: Boolean = true,
) : Balloon.Factory() {

    override fun create(context: Context, lifecycleOwner: LifecycleOwner?): Balloon {
        // The binding is inflated without a parent, and its views keep their layout visibility
        // until they are switched to visible below.
        val binding: TooltipLayoutBinding = TooltipLayoutBinding.inflate(LayoutInflater.from(context))

        // Create a new balloon each time createBalloon is called
        val balloon: Balloon = createBalloon(context) {
            // The library keeps show counts under this name, so tooltips created with the same id
            // share one count.
            setPreferenceName(id)
            setShowCounts(showCount)
            setLayout(binding)
            setCornerRadius(12f)
            setPadding(6)
            setBackgroundColorResource(R.color.white)
            setHeight(BalloonSizeSpec.WRAP)
            setWidth(BalloonSizeSpec.WRAP)
            setElevation(0)
            setArrowSize(12)
            setMarginBottom(0)
            setOverlayColorResource(R.color.white)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setLifecycleOwner(lifecycleOwner)
            // These flags are set opposite to each other. When closeOnAnchorClicked is false, any
            // outside touch dismisses the balloon. When it is true, overlay clicks dismiss it and
            // the listener below handles outside touches.
            setDismissWhenTouchOutside(!closeOnAnchorClicked)
            setDismissWhenOverlayClicked(closeOnAnchorClicked)
        }

        if (closeOnAnchorClicked) {
            // Outside touches are dismissed explicitly here, because touch-outside dismissal was
            // turned off for this case.
            balloon.setOnBalloonOutsideTouchListener { _, _ -> balloon.dismiss() }
        }

        // A null title or null content leaves that view at its layout visibility.
        title?.let {
            binding.title.text = it.asString(context)
            binding.title.visibility = View.VISIBLE
        }

        content?.let {
            binding.content.text = it.asString(context)
            binding.content.visibility = View.VISIBLE
        }

        if (showClose) {
            binding.close.visibility = View.VISIBLE
            // The close button dismisses the same balloon instance that holds it.
            binding.close.setOnClickListener { balloon.dismiss() }
        }


        return balloon
    }
}
