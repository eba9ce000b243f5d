/*
 * Carries an active ingredient, an optional key and the screen it was opened from through a
 * Parcel; the active ingredient doubles as the activity title.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class ParallelsListData(
    val activeIngredient: String,
    val key: String?,
    val openedFrom: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString(),
    )

    fun getActivityTitle(): String {
        return activeIngredient
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(activeIngredient)
        parcel.writeString(key)
        parcel.writeString(openedFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParallelsListData> {
        override fun createFromParcel(parcel: Parcel): ParallelsListData {
            return ParallelsListData(parcel)
        }

        override fun newArray(size: Int): Array<ParallelsListData?> {
            return arrayOfNulls(size)
        }
    }
}
