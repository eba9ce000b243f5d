/*
 * Carries an ICD code, a title and the screen it was opened from through a Parcel; reading and
 * writing use the same field order, and the title alone serves as the activity title.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class IcdListData(
    val icdCode: String,
    val title: String,
    val openedFrom: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    fun getActivityTitle(): String {
        return title
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(icdCode)
        parcel.writeString(title)
        parcel.writeString(openedFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IcdListData> {
        override fun createFromParcel(parcel: Parcel): IcdListData {
            return IcdListData(parcel)
        }

        override fun newArray(size: Int): Array<IcdListData?> {
            return arrayOfNulls(size)
        }
    }
}
