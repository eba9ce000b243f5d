/*
 * Lets a user edit A/B-test flags on screen and saves any changes as user-defined flags. onCreate
 * builds a sectioned list from the view model's tool and CME sections and uses the shared diff
 * callback to decide which rows to rebind. onPause compares each control's current value with the
 * value the view model holds. It writes only the differing values into the flags JSON, under the
 * matching feature's "android" object, and stores the JSON once if anything changed. onCreate must
 * assign the view model before onPause reads it.
 */
package com.fenritra.drugs.activities

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.JsonObject
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityAbeditBinding
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.viewModels.ABEditViewModel
import com.fenritra.drugs.views.nextViews.ABNumberNextView
import com.fenritra.drugs.views.nextViews.ABToggleButtonNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import androidx.lifecycle.ViewModelProvider

class ABEditActivity : BaseActivity() {

    private var binding: ActivityAbeditBinding? = null
    private lateinit var viewModel: ABEditViewModel
    private var adapter: SectionAdapter? = null

    /**
     * Turns the text of a number row into an Int for comparison: null or empty gives 0 and "12"
     * gives 12, while any other non-digit text makes parseInt throw NumberFormatException.
     */
    private fun toIntOrZero(str: String?) = if (!TextUtils.isEmpty(str)) Integer.parseInt(str!!) else 0
    /**
     * Gives the text to store in the flags: null or empty becomes "0" and anything else is kept as
     * is, so numbers are saved as JSON strings, e.g. "7" rather than 7.
     */
    private fun toStringOrZero(str: String?) = if (!TextUtils.isEmpty(str)) str!! else "0"

    companion object {

        /**
         * Shared diff callback for the list. Rows match by type plus title, or by the headline or
         * footer's own compare method. Any type pair not listed below, including TextNextView
         * rows, is never treated as the same.
         */
        val adminListDiffCallback = object : DiffUtil.ItemCallback<Any>() {

            // The corner check runs before the per-type rules, so two rows with equal titles and
            // values still rebind when both have visible but differing corner styles; if either
            // style is NO_BACKGROUND, corners are ignored.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Items with different visible corner styles must be redrawn
                if ((oldItem is RoundedCornerItem && newItem is RoundedCornerItem) &&
                        oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                        newItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners) {
                    return false
                }

                return when {
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                    // Spacers carry no data, so any two spacers count as equal.
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    // A number row counts as changed when either its title or its entered text
                    // differs.
                    oldItem is ABNumberNextView && newItem is ABNumberNextView ->
                        oldItem.title == newItem.title && oldItem.number == newItem.number
                    oldItem is ABToggleButtonNextView && newItem is ABToggleButtonNextView ->
                        oldItem.title == newItem.title && oldItem.checked == newItem.checked

                    else -> false
                }
            }

            // Number and toggle rows are identified by title alone, so two such rows with the same
            // title would be taken as one item.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    oldItem is ABNumberNextView && newItem is ABNumberNextView -> oldItem.title == newItem.title
                    oldItem is ABToggleButtonNextView && newItem is ABToggleButtonNextView -> oldItem.title == newItem.title
                    else -> false
                }
            }
        }
    }

    /**
     * Writes into abFlags.newsfeedCMESuggest.android, and if either object is absent the safe
     * calls stop so nothing is written. The Boolean or String overload is picked by the value's
     * static type.
     */
    private fun updateCmeAbValue(abFlags: JsonObject, key: String, value: Boolean?) {
        abFlags
                .get("newsfeedCMESuggest")?.run { this.asJsonObject }
                ?.get("android")?.run { this.asJsonObject }
                ?.addProperty(key, value)
    }

    /**
     * Passes the text through toStringOrZero, so a cleared field is stored as "0".
     */
    private fun updateCmeAbValue(abFlags: JsonObject, key: String, value: String?) {
        abFlags
                .get("newsfeedCMESuggest")?.run { this.asJsonObject }
                ?.get("android")?.run { this.asJsonObject }
                ?.addProperty(key, toStringOrZero(value))
    }

    /**
     * Walks the same path as the CME writers but under newsfeedDrugSuggest, which receives
     * isEnabled, favoriteItems and recentItems from onPause.
     */
    private fun updateDrugsAbValue(abFlags: JsonObject, key: String, value: Boolean?) {
        abFlags
                .get("newsfeedDrugSuggest")?.run { this.asJsonObject }
                ?.get("android")?.run { this.asJsonObject }
                ?.addProperty(key, value)
    }

    private fun updateDrugsAbValue(abFlags: JsonObject, key: String, value: String?) {
        abFlags
                .get("newsfeedDrugSuggest")?.run { this.asJsonObject }
                ?.get("android")?.run { this.asJsonObject }
                ?.addProperty(key, toStringOrZero(value))
    }

    /**
     * newsfeedToolSuggest has only a Boolean writer, and onPause uses it just for the isEnabled
     * key.
     */
    private fun updateToolsAbValue(abFlags: JsonObject, key: String, value: Boolean?) {
        abFlags
                .get("newsfeedToolSuggest")?.run { this.asJsonObject }
                ?.get("android")?.run { this.asJsonObject }
                ?.addProperty(key, value)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before the toolbar lookup, since findViewById needs the inflated
        // views.
        val binding = DataBindingUtil.setContentView<ActivityAbeditBinding>(this, R.layout.activity_abedit)
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        this@ABEditActivity.title = "AB Edit"
        this.binding = binding
        // ViewModelProvider returns the same view model across configuration changes, so the rows
        // and the values onPause reads survive rotation.
        this.viewModel = ViewModelProvider(this).get(ABEditViewModel::class.java)
        val items = ArrayList<Section2>()
        val list = binding.recyclerViewViewABItems
        // Tools come first and CME second; the adapter shows sections in list order.
        items.add(viewModel.getToolSection())
        items.add(viewModel.getCmeSection())
        // Each row class must be mapped to its layout here, and the callback above decides reuse
        // when the adapter diffs.
        this.adapter = SectionAdapter(items, adminListDiffCallback)
                .map(TextNextView::class.java, TextNextView.getLayout())
                .map(ABNumberNextView::class.java, ABNumberNextView.layout)
                .map(ABToggleButtonNextView::class.java, ABToggleButtonNextView.layout)
                .map(HeadlineNextView::class.java, HeadlineNextView.layout)
                .map(FooterNextView::class.java, FooterNextView.layout)
                .map(SpaceNextView::class.java, SpaceNextView.layout)
                .into(list)
    }

    override fun onPause() {
        super.onPause()

        // If the flags are null, every write below is skipped, but the change flag is still set.
        val abFlags = ABTestUtil.getABFlagsJson(this)

        // Any changed control sets this, so the store below runs at most once per pause.
        var update = false

        // Compares the start value with the toggle's current state; e.g. a start value of true
        // with the toggle unchecked writes isEnabled false.
        if (!viewModel.areToolsEnabled.equals(viewModel.showTools.checked)) {
            abFlags?.also { updateToolsAbValue(it, "isEnabled", viewModel.showTools.checked) }
            update = true
        }

        if (!viewModel.areDrugsEnabled.equals(viewModel.showDrugs.checked)) {
            abFlags?.also { updateDrugsAbValue(it, "isEnabled", viewModel.showDrugs.checked) }
            update = true
        }
        if (!viewModel.areCMEsEnabled.equals(viewModel.showCMEs.checked)) {
            abFlags?.also { updateCmeAbValue(it, "isEnabled", viewModel.showCMEs.checked) }
            update = true
        }
        // Number rows compare as Ints. A start value of 5 with empty text gives 0, which differs,
        // so "0" is stored; text "5" equals 5 and writes nothing.
        if (viewModel.numberOfFavoriteDrugs != toIntOrZero(viewModel.numberOfFavoriteDrugsView.number)) {
            // favoriteItems and recentItems go to the drug section, while suggestedItems and
            // inProgressItems go to the CME section.
            abFlags?.also { updateDrugsAbValue(it, "favoriteItems", viewModel.numberOfFavoriteDrugsView.number) }
            update = true
        }
        if (viewModel.numberOfSuggestedItems != toIntOrZero(viewModel.numberOfSuggestedItemsView.number)) {
            abFlags?.also { updateCmeAbValue(it, "suggestedItems", viewModel.numberOfSuggestedItemsView.number) }
            update = true
        }
        if (viewModel.numberOfRecentItems != toIntOrZero(viewModel.numberOfRecentItemsView.number)) {
            abFlags?.also { updateDrugsAbValue(it, "recentItems", viewModel.numberOfRecentItemsView.number) }
            update = true
        }
        if (viewModel.numberOfIOnProgressItems != toIntOrZero(viewModel.numberOfIOnProgressItemsView.number)) {
            abFlags?.also { updateCmeAbValue(it, "inProgressItems", viewModel.numberOfIOnProgressItemsView.number) }
            update = true
        }

        // Stores the flags as USER_DEFINED only when at least one value changed.
        if (update) {
            ABTestUtil.setABFlagsJson(this, ABTestUtil.ABTestJsonType.USER_DEFINED, abFlags)
        }
    }

    /**
     * Up finishes the activity, after which onPause runs and saves the edits.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
