/*
 * Carries an ATC code, an optional title and the screen it was opened from through a Parcel; the
 * parcel constructor reads the three strings in the order writeToParcel writes them, so both must
 * change together.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class ATCListData(
    val atcCode: String,
    val title: String?,
    val openedFrom: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString(),
    )

    fun getActivityTitle(): String {
        // Without a title, the code itself becomes the activity title.
        return title ?: atcCode
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(atcCode)
        parcel.writeString(title)
        parcel.writeString(openedFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ATCListData> {
        override fun createFromParcel(parcel: Parcel): ATCListData {
            return ATCListData(parcel)
        }

        override fun newArray(size: Int): Array<ATCListData?> {
            return arrayOfNulls(size)
        }
    }
}
