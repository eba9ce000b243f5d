/*
 * Hosts a caller-supplied layout inside a Material bottom sheet dialog built from a shared frame
 * layout that has a title, a footer and a LinearLayout slot for the custom content. The init block
 * creates the dialog, attaches the frame, inflates layoutRes into the slot and opens the sheet
 * fully expanded. Title and footer setters return the instance, so they can be chained. Every
 * callback receives layoutRes as the sheet id along with the dialog, so one handler can serve
 * several sheets.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenritra.drugs.R

class BottomSheetWithCustomView(
    val context: Context,
    val layoutRes: Int,
    var anchorView: ViewGroup? = null
) {

    /**
     * No-op default for the show, hide, cancel and dismiss callbacks, so callers can pass nothing.
     */
    internal val ON_SHOW_STUB: (currentBottomSheetId: Int, dialog: BottomSheetDialog) -> Unit = { _, _ -> }

    private val inflater: LayoutInflater

    private val dialog: BottomSheetDialog

    /**
     * A null or empty title hides the view with GONE so it takes no space; if the frame has no
     * title view, the safe calls make this do nothing.
     */
    fun setTitle(title: String?): BottomSheetWithCustomView {
        val titleView = dialog.findViewById<TextView>(R.id.item_bottom_sheet_title)
        if (!TextUtils.isEmpty(title)) {
            titleView?.text = title
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
        }
        return this
    }

    fun setFooter(footer: String?): BottomSheetWithCustomView {
        val footerView = dialog.findViewById<TextView>(R.id.item_bottom_sheet_footer)
        if (!TextUtils.isEmpty(footer)) {
            footerView?.text = footer
            footerView?.visibility = View.VISIBLE
        } else {
            footerView?.visibility = View.GONE
        }
        return this
    }

    /**
     * The callback gets layoutRes rather than the clicked view's id; if layoutId is not found in
     * the dialog, no listener is set and nothing reports it.
     */
    fun setOnClickListener(
        layoutId: Int, callbackMethod:
            (currentBottomSheetId: Int, dialog: BottomSheetDialog) -> Unit
    ) {
        val view = dialog.findViewById<View>(layoutId)
        view?.setOnClickListener { callbackMethod(layoutRes, dialog) }
    }

    fun setOnCanceledCallback(onCanceledCallback: (currentBottomSheetId: Int, dialog: BottomSheetDialog) -> Unit =
                                  ON_SHOW_STUB) {
        dialog.setOnCancelListener { onCanceledCallback(layoutRes, dialog) }
    }

    fun setOnDismissCallback(onDismissCallback: (currentBottomSheetId: Int, dialog: BottomSheetDialog) -> Unit =
                                 ON_SHOW_STUB) {
        dialog.setOnDismissListener { onDismissCallback(layoutRes, dialog) }
    }

    /**
     * onShow runs before dialog.show(), so it can still change views or state before the sheet
     * appears.
     */
    fun show(onShow: (currentBottomSheetId: Int, dialog: BottomSheetDialog) -> Unit = ON_SHOW_STUB) {
        onShow(layoutRes, dialog)
        dialog.show()
    }

    /**
     * Dialog.hide() only hides the window without dismissing it, so the dismiss listener does not
     * fire and the same dialog can be shown again.
     */
    fun hide(onHide: (currentBottomSheetId: Int, dialog: BottomSheetDialog) -> Unit = ON_SHOW_STUB) {
        onHide(layoutRes, dialog)
        dialog.hide()
    }

    init {
        inflater = LayoutInflater.from(context)
        dialog = BottomSheetDialog(context, R.style.BottomSheetWithInterstitialDialogWithActionButton)
        setTitle(null)
        setFooter(null)
        dialog.dismissWithAnimation = true
        dialog.setContentView(R.layout.bottom_sheet)
        // Inflated with a null root, then added to the itemCustomView slot; if the slot is
        // missing, the content is never attached.
        val contentLayout = inflater.inflate(layoutRes, null, false)
        val content = dialog.findViewById<LinearLayout>(R.id.itemCustomView)
        content?.addView(contentLayout)
        // Starts fully expanded instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
