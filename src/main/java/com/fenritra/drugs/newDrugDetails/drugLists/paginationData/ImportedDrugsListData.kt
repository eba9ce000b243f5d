/*
 * Carries a drug UUID, a title and the screen it was opened from through a Parcel, reading the
 * three strings back in the order writeToParcel writes them.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class ImportedDrugsListData(
    val drugUuid: String,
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
        parcel.writeString(drugUuid)
        parcel.writeString(title)
        parcel.writeString(openedFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImportedDrugsListData> {
        override fun createFromParcel(parcel: Parcel): ImportedDrugsListData {
            return ImportedDrugsListData(parcel)
        }

        override fun newArray(size: Int): Array<ImportedDrugsListData?> {
            return arrayOfNulls(size)
        }
    }
}
