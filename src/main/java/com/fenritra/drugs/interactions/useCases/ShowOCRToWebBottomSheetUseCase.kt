/*
 * Decides whether to show the OCR-to-web bottom sheet: it needs an interactions result, a remote
 * flag defaulting to off, and a SharedPreferences counter below MAX_SHOW_COUNT. invoke only reads
 * the counter; incrementCount and resetCount change it.
 */
package com.fenritra.drugs.interactions.useCases

import android.content.SharedPreferences
import com.fenritra.drugs.app.analytics.ConfigCatWrapper

class ShowOCRToWebBottomSheetUseCase(
    private val preferences: SharedPreferences,
    private val configCatWrapper: ConfigCatWrapper,
) {
    companion object {
        const val MAX_SHOW_COUNT = 3
        const val OCR_TO_WEB_COUNTER = "ocr_to_web_counter"
    }

    init {
        // Seeds 0 only when absent, so an existing count survives a new instance.
        if (!preferences.contains(OCR_TO_WEB_COUNTER)) {
            resetCount()
        }
    }

    fun getCount() = preferences.getInt(OCR_TO_WEB_COUNTER, 0)
    fun incrementCount() {
        val currentCount = getCount()
        // From 2 it becomes 3; at 3 nothing is written, so invoke stops showing.
        if (currentCount < MAX_SHOW_COUNT) {
            preferences.edit().putInt(OCR_TO_WEB_COUNTER, currentCount + 1).commit()
        }
    }

    fun resetCount() {
        preferences.edit().putInt(OCR_TO_WEB_COUNTER, 0).commit()
    }

    operator fun invoke(isInteractionsResult: Boolean, show: () -> Unit) {
        if (isInteractionsResult &&
            configCatWrapper.getBooleanValue(
                ConfigCatWrapper.FeatureFlags.IS_INTERACTIONS_OCR_ENABLED.id,
                false,
            ) &&
            getCount() < MAX_SHOW_COUNT
        ) show()
    }
}
