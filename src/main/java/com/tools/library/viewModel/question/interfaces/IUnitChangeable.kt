package com.tools.library.viewModel.question.interfaces

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.tools.library.BR
import com.tools.library.data.model.item.Unit
import com.tools.library.data.model.question.NumberQuestion

interface IUnitChangeable : Observable {

    companion object {
        const val SAVED_UNITS_SHARED_PREFERENCES = "saved_units_shared_preferences"
    }

    /**
     * OnUnitChanged Listener.
     *
     * @param view The clicked view
     */
    fun OnUnitChangeListener(view: View)

    /**
     * @return List of Units available for conversion
     */
    val units: List<Unit>?

    val model: NumberQuestion

    val preferences: SharedPreferences

    /**
     * @return The currently selected Unit
     */
    @get:Bindable
    val currentUnit: Unit?

    fun setCurrentUnitType(currentUnitType: String) {
        // The choice is saved under the model's unitID, so each question keeps its own unit.
        // commit() writes synchronously, before the model changes.
        preferences.edit().putString(model.unitID, currentUnitType).commit()
        model.setCurrentUnitType(currentUnitType)

        notifyPropertyChanged(BR.currentUnit)

        // Hint, value and decimal depend on the current unit, so their bindings must refresh too.
        notifyPropertyChanged(BR.hint)
        notifyPropertyChanged(BR.value)
        notifyPropertyChanged(BR.decimal)
    }

    fun notifyPropertyChanged(fieldId: Int)

    /**
     * Checks if the unit is visible
     */
    fun isUnitVisible(): Boolean {
        return !TextUtils.isEmpty(model.unitID) && model.units != null && model.units!!.isNotEmpty()
    }

    /**
     * Checks if the unit can be clicked
     */
    fun isUnitSwitchable(): Boolean {
        // Switching needs a unitID and at least two units. With a single unit, the unit is shown
        // but cannot be switched.
        return !TextUtils.isEmpty(model.unitID) && model.units != null && model.units!!.size > 1
    }
}
