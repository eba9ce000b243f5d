/*
 * Moves a drug UUID, title, drug name and origin tag between Android components as a Parcelable,
 * and uses the title as the screen title. The fields are written and read back in one fixed order.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class TsListData(
    val drugUuid: String,
    val title: String,
    val drugName: String,
    val from: String,
) : Parcelable {
    /**
     * Reads four strings in writeToParcel's order. drugName travels through the parcel, but
     * getActivityTitle does not use it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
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
        parcel.writeString(drugName)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this object named CREATOR, which hands each Parcel to the
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<TsListData> {
        override fun createFromParcel(parcel: Parcel): TsListData {
            return TsListData(parcel)
        }

        override fun newArray(size: Int): Array<TsListData?> {
            return arrayOfNulls(size)
        }
    }
}
