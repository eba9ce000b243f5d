/*
 * Carries a drug UUID, a supplement indication and an origin tag through a Parcel between Android
 * components, and shows the indication as the screen title.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class SupplementIndicationListData(
    val drugUuid: String,
    val supplementIndication: String,
    val from: String,
) : Parcelable {
    /**
     * The read order must mirror writeToParcel: drugUuid, supplementIndication, then from. A null
     * string read here turns into "null" rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    fun getActivityTitle(): String {
        return supplementIndication
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(drugUuid)
        parcel.writeString(supplementIndication)
        parcel.writeString(from)
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupplementIndicationListData> {
        override fun createFromParcel(parcel: Parcel): SupplementIndicationListData {
            return SupplementIndicationListData(parcel)
        }

        override fun newArray(size: Int): Array<SupplementIndicationListData?> {
            return arrayOfNulls(size)
        }
    }
}
