/*
 * Browses the ATC hierarchy one level at a time. An ATC code's length identifies its level. A
 * child query is built by padding a code with underscores, and a parent code is found by cutting
 * the code to the previous level's length. Results are posted to atcs from an IO coroutine. A null
 * lookup from the data source raises a reinitialise-database event. atcStack holds the ancestors,
 * which prefillAtcBackStack fills.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import android.util.SparseIntArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.liveData.Event
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.entity.Atc
import com.fenritra.drugs.data.entity.AtcBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Stack

class AtcViewModel(
    application: Application,
    private val atcLocalDataSource: AtcLocalDataSource
) : BaseAndroidViewModel(application) {
    private val _atcs = MutableLiveData<List<Atc>>()
    val atcs: LiveData<List<Atc>> = _atcs

    private val _reInitialiseDatabase = MutableLiveData<Event<Boolean>>()
    val reInitialiseDatabase: LiveData<Event<Boolean>> = _reInitialiseDatabase

    var currentAtc: AtcBase? = null
    var query: String? = null
    var atcStack: Stack<AtcBase> = Stack()

    private fun generateQuery(atcCode: String): String {
        // Maps the parent code length to the number of underscores appended, as in "" to "_", "A"
        // to "A__", "A01A" to "A01A_" and "A01AB" to "A01AB__". SparseIntArray returns 0 for
        // missing keys, so length 2 or 7 gets no padding.
        val atcCodeLengthVsWildcards = SparseIntArray(5)
        atcCodeLengthVsWildcards.apply {
            // length vs wildcards
            put(0, 1)
            put(1, 2)
            put(3, 1)
            put(4, 1)
            put(5, 2)
        }

        val builder = StringBuilder(atcCode)
        for (x in 0 until atcCodeLengthVsWildcards[atcCode.length]) {
            builder.append("_")
        }

        return builder.toString()
    }

    private suspend fun getAtcs(base: AtcBase? = null): List<Atc> {
        // A terminal code has no children, so the query is skipped and an empty list is returned.
        if (base != null && base.isTerminal) {
            return ArrayList()
        }

        return withContext(Dispatchers.IO) {
            val validatedQuery = generateQuery(base?.code ?: "")
            var atcs = atcLocalDataSource.getAtcsFromCode(validatedQuery)
            // A null result is treated as a broken database. The UI receives a one-shot event, and
            // this still returns an empty list.
            if (atcs == null) {
                _reInitialiseDatabase.postValue(Event(true))
                atcs = ArrayList()
            }

            return@withContext atcs
        }
    }

    /**
     * ATC_LEVELS maps code length to the parent's prefix length, for example "A01AB01" to "A01AB"
     * and "A" to "". Unlisted lengths map to 0 and give "".
     */
    private fun getHigherAtcCode(base: AtcBase) = base.code.substring(0, ATC_LEVELS[base.code.length])

    fun loadAtcLevel(base: AtcBase? = null) {
        // A null currentAtc means the root level, so the ancestor stack is emptied. This method
        // does not itself set currentAtc.
        if (currentAtc == null) {
            atcStack.clear()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // If both base and currentAtc are null, the root query "_" is used.
            _atcs.postValue(getAtcs(base ?: currentAtc))
        }
    }

    /**
     * Only prefillAtcBackStack fills the stack inside this class.
     */
    fun canNavigateUp() = !atcStack.isEmpty()

    fun getHigherAtc(): AtcBase? = currentAtc?.let { atcLocalDataSource.getAtcFromCode(getHigherAtcCode(it)) }

    fun loadBaseAtcLevel() {
        currentAtc = null
        loadAtcLevel()
    }

    fun navigateOneLevelUp() {
        navigateOneLevelUp(currentAtc)
    }

    fun navigateOneLevelUp(base: AtcBase?) {
        // If the parent lookup returns null, loadAtcLevel() falls back to currentAtc.
        if (base != null) {
            loadAtcLevel(atcLocalDataSource.getAtcFromCode(getHigherAtcCode(base)))
        } else {
            loadAtcLevel()
        }
    }

    fun prefillAtcBackStack(atc: AtcBase) {
        atcStack.clear()
        // Inserting each ancestor at index 0 leaves the top-level code at the bottom and the
        // immediate parent on top. The walk ends at the first null lookup.
        var higherLevelAtc = atcLocalDataSource.getAtcFromCode(getHigherAtcCode(atc))

        while (higherLevelAtc != null) {
            atcStack.add(0, higherLevelAtc)
            higherLevelAtc = atcLocalDataSource.getAtcFromCode(getHigherAtcCode(higherLevelAtc))
        }
    }

    companion object {
        /**
         * The getter builds a new array on each access.
         */
        val ATC_LEVELS: SparseIntArray
            get() {
                val atcCodeLengthVsLevel = SparseIntArray(5)

                atcCodeLengthVsLevel.apply {
                    put(1, 0)
                    put(3, 1)
                    put(4, 3)
                    put(5, 4)
                    put(7, 5)
                }

                return atcCodeLengthVsLevel
            }

        fun getAtcColumnName(atcCode: String): String {
            // Valid code lengths are 1, 3, 4, 5 and 7. Any other length throws.
            return when (atcCode.length) {
                1 -> "atc1_id"
                3 -> "atc2_id"
                4 -> "atc3_id"
                5 -> "atc4_id"
                7 -> "atc5_id"
                else -> {
                    throw IllegalArgumentException("Incorrect ATC code length. ATC code: $atcCode")
                }
            }
        }
    }
}
