/*
 * Drives a tool's data-bound result bar. A score is matched to one of the ordered results, that
 * result's title, subtitle, action, color and display format are copied into bindable properties,
 * and the formatted score is then published to the layout. setScore and setScoreJS pick the result
 * before they format the score, so the score text uses that result's displayFormat and animation
 * delay. Each setter calls notifyPropertyChanged for its own field and for the derived visibility
 * or color properties that read it. The nested binding adapters apply the truncation flag and the
 * score text size to TextViews.
 */
package com.tools.library.data.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import com.tools.library.BR
import com.tools.library.activities.ScoreInfoActivity
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.item.Sections
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.Formatters

import java.io.Serializable

/**
 * results is read in list order: index 0 is the fallback for a missing or too-low score and
 * supplies the initial title and id. context reads the animator scale, resolves activityLevel
 * colors and starts ScoreInfoActivity.
 */
class ResultBarModel(val context: Context, val toolID: String, var results: List<Result>, val defaultResult: String?, val showResultBar: Boolean) : BaseObservable(), Serializable {
    /**
     * Bound through the statusTextLines adapter below, and copied from each result in setResult.
     */
    var shouldTruncate = false
        @Bindable
        get
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldTruncate)
        }

    /**
     * Uses the same mapping as setScore(Double), but a null score selects the first result and
     * shows its displayFormat text instead of a number. An empty results list leaves everything
     * untouched.
     */
    fun setScoreJS(score: Double?) {
        if (results.isEmpty()) {
            return
        }
        if (score != null) {
            // Walks backwards from the last result, so the highest index whose pointsFrom is at or
            // below the score wins. With pointsFrom 0, 5 and 10, a score of 7 selects index 1 and
            // a score of 10 selects index 2.
            for (i in results.indices.reversed()) {
                if (score >= results[i].pointsFrom) {
                    setResult(results[i])
                    break
                }
            }

            // No threshold matched, for example a score of -1 when the first pointsFrom is 0, so
            // the first result is used.
            if (score < results[0].pointsFrom) {
                setResult(results[0])
            }

            // Runs after setResult, so the chosen result's displayFormat and animation delay apply
            // to this text.
            setScore(formatScore(score))
        } else {
            // results[0] exists because the empty case returned above.
            val result = results[0]
            setResult(result)

            // Display format
            setScore(if (!TextUtils.isEmpty(result.displayFormat)) result.displayFormat else null)
        }
    }

    /**
     * Numeric variant of setScoreJS. The result is chosen first so that its displayFormat and
     * shouldShowPoints are in place when the score text is built.
     */
    fun setScore(score: Double) {
        if (results.isEmpty()) {
            return
        }

        for (i in results.indices.reversed()) {
            if (score >= results[i].pointsFrom) {
                setResult(results[i])
                break
            }
        }

        if (score < results[0].pointsFrom) {
            setResult(results[0])
        }

        /**
         * We always format the score here.
         */
        setScore(formatScore(score))
    }

    /**
     * Holds the already formatted text. Only setScore(String) writes it, and its change notice may
     * be delayed.
     */
    @get:Bindable
    var score: String? = null
        private set

    /**
     * Fraction-digit bounds that formatScore passes to Formatters.formatDecimal; the init block
     * sets the maximum to 2.
     */
    var maxFractionDigits = 2

    var minFractionDigits = 0

    /**
     * Delay in milliseconds before a score change is announced; it is recomputed whenever
     * shouldShowPoints is set.
     */
    private var animationDuration: Long = 0

    @get:Bindable
    var displayFormat: String? = null
        set(displayFormat) {
            // Notifies BR.score because the score text depends on this format. Assigning the same
            // value sends nothing.
            if (field != displayFormat) {
                field = displayFormat
                notifyPropertyChanged(BR.score)
            }
        }

    /**
     * The text is stored at once, but bindings learn of it only after animationDuration, so with
     * 300 ms they keep showing the old score for that long. A null argument clears the score
     * without formatting.
     */
    fun setScore(newScore: String?) {
        score = if (newScore == null) null else formatWithDisplayFormat(newScore)

        if (animationDuration == 0L) {
            notifyPropertyChanged(BR.score)
        } else {
            // Posts to the main looper, so the notice reaches the bindings on the UI thread.
            // Earlier pending notices are not cancelled.
            Handler(Looper.getMainLooper()).postDelayed({ notifyPropertyChanged(BR.score) }, animationDuration)
        }
    }

    @get:Bindable
    var title: String = ""
        set(title) {
            field = title
            notifyPropertyChanged(BR.title)
        }


    @get:Bindable
    var subtitle: String? = null
        set(subtitle) {
            field = subtitle
            // subtitleVisible is derived from this field, so it is announced again here.
            notifyPropertyChanged(BR.subtitle)
            notifyPropertyChanged(BR.subtitleVisible)
        }

    @get:Bindable
    var actionTitle: String? = null
        set(actionTitle) {
            field = actionTitle
            // The visibility and click-listener bindings depend on the action title, so all three
            // are refreshed.
            notifyPropertyChanged(BR.actionTitle)
            notifyPropertyChanged(BR.actionTitleVisible)
            notifyPropertyChanged(BR.actionTitleClickListener)
        }

    /**
     * Set in init. The listener reads scoreResultItems at click time, so later changes to it need
     * no new listener.
     */
    @get:Bindable
    var actionTitleClickListener: View.OnClickListener? = null

    /**
     * Not bindable itself; its setter announces the click-listener binding again instead.
     */
    var scoreResultItems: Sections? = null
        set(scoreResultItems) {
            field = scoreResultItems
            notifyPropertyChanged(BR.actionTitleClickListener)
        }

    var id: String = ""

    /**
     * The string handed to ColorUtil to produce activityLevelColor; both are announced again on
     * change.
     */
    @get:Bindable
    var activityLevel: String? = null
        set(activityLevel) {
            field = activityLevel
            notifyPropertyChanged(BR.activityLevelColor)
            notifyPropertyChanged(BR.activityLevel)
        }

    @get:Bindable
    val actionTitleVisible: Int
        get() = if (TextUtils.isEmpty(actionTitle)) View.GONE else View.VISIBLE

    @get:Bindable
    val subtitleVisible: Int
        get() = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE

    /**
     * Fixed by the constructor flag, and nothing here notifies it.
     */
    @get:Bindable
    val toolbarVisibility: Int
        get() = if (showResultBar) View.VISIBLE else View.GONE

    @get:Bindable
    var shouldShowPoints: Boolean = false
        set(shouldShowPoints) {
            // Showing points turns the delay off. Hidden points delay score notices by the system
            // animator scale times 300 ms: a scale of 0.5 gives 150 ms and a scale of 0 gives 0.
            // The scale defaults to 1 when the setting is absent.
            animationDuration =
                    if (shouldShowPoints)
                        0
                    else
                        (Settings.Global.getFloat(context.contentResolver,
                                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) * 300).toLong()
            field = shouldShowPoints
            notifyPropertyChanged(BR.shouldShowPoints)
            notifyPropertyChanged(BR.scoreVisible)
        }

    @get:Bindable
    var scoreSize: Float = 30f
        set(scoreSize) {
            field = scoreSize
            notifyPropertyChanged(BR.scoreSize)
        }

    @get:Bindable
    val scoreVisible: Int
        get() = if (shouldShowPoints) View.VISIBLE else View.GONE

    @get:Bindable
    val activityLevelColor: Int
        get() = ColorUtil.getColorFromString(context, activityLevel)

    /**
     * Looks up the result by the current id, so it is null when id matches no result.
     */
    val currentResult: Result?
        get() = getResultFromID(id)

    init {
        // A non-empty defaultResult must match a result id, otherwise setResultFromID throws.
        if (!TextUtils.isEmpty(defaultResult)) {
            setResultFromID(defaultResult!!)
        }

        // title and id are then set from the first result, replacing the values copied from
        // defaultResult.
        title = if (this.results.isNotEmpty()) this.results[0].title else ""
        // Points are shown initially, but the default result's animation duration is kept
        val duration = animationDuration
        shouldShowPoints = true
        animationDuration = duration
        scoreSize = 30f
        actionTitleClickListener = View.OnClickListener {
            val intent = ScoreInfoActivity.createIntent(context, toolID, scoreResultItems)
            context.startActivity(intent)
        }
        id = if (this.results.isNotEmpty()) this.results[0].id else ""
        maxFractionDigits = 2
    }

    /**
     * Delegates to Formatters with the current digit bounds, which default to 0 and 2.
     */
    fun formatScore(score: Double): String {
        return Formatters.formatDecimal(score, minFractionDigits, maxFractionDigits)
    }

    /**
     * With no displayFormat the points text comes back unchanged. Otherwise it is the single
     * argument of the format, so "%s pts" with "7.5" gives "7.5 pts", using the default locale.
     */
    fun formatWithDisplayFormat(points: String): String {
        return if (TextUtils.isEmpty(displayFormat)) {
            val locale = java.util.Locale.getDefault()
            String.format(locale, "%s", points)
        } else {
            val locale = java.util.Locale.getDefault()
            String.format(locale, displayFormat!!, points)
        }
    }

    fun getResultFromID(id: String): Result? {
        // Returns the first match when IDs repeat, and null when none matches.
        return results.firstOrNull { it.id == id }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside results.
     */
    fun setResult(resultIndex: Int) {
        setResult(results[resultIndex])
    }

    /**
     * Each assignment goes through its setter and fires its notifications, and it updates
     * animationDuration and displayFormat before any following setScore builds the text.
     */
    fun setResult(result: Result) {
        id = result.id

        title = result.title
        subtitle = result.subtitle
        shouldShowPoints = result.shouldShowPoints
        shouldTruncate = result.shouldTruncate
        actionTitle = result.actionTitle
        activityLevel = result.activityLevel
        displayFormat = result.displayFormat
        scoreResultItems = result.scoreResultItems
    }

    /**
     * The !! throws NullPointerException when no result has that id.
     */
    fun setResultFromID(resultId: String) {
        val result = getResultFromID(resultId)
        setResult(result!!)
    }

    object BindingAdapters {
        @JvmStatic
        @BindingAdapter("statusTextLines")
        fun setStatusTextLines(textView: TextView, shouldTruncate: Boolean) {
            // Truncation gives one line ending in an ellipsis; otherwise there is no line limit
            // and no ellipsis.
            if (shouldTruncate) {
                textView.right
                textView.setMaxLines(1)
                textView.ellipsize = TextUtils.TruncateAt.END
            } else {
                textView.setMaxLines(Int.MAX_VALUE)
                textView.ellipsize = null
            }
        }

        @JvmStatic
        @BindingAdapter("scoreSize")
        fun setScoreSize(textView: TextView, scoreSize: Float) {
            // The one-argument setTextSize treats the value as scaled pixels, so the default 30f
            // means 30 sp.
            textView.setTextSize(scoreSize)
        }
    }
}
