/*
 * Passes a drug UUID, a supplement health topic and an origin tag between Android components as a
 * Parcelable, and the topic also serves as the screen title. Rebuilding from a Parcel depends on
 * matching the write order.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class SupplementHealthTopicListData(
    val drugUuid: String,
    val supplementHealthTopic: String,
    val from: String,
) : Parcelable {
    /**
     * Reads three strings in the order writeToParcel writes them; changing either side alone would
     * put values into the wrong fields. A null read becomes the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    fun getActivityTitle(): String {
        return supplementHealthTopic
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(drugUuid)
        parcel.writeString(supplementHealthTopic)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupplementHealthTopicListData> {
        override fun createFromParcel(parcel: Parcel): SupplementHealthTopicListData {
            return SupplementHealthTopicListData(parcel)
        }

        override fun newArray(size: Int): Array<SupplementHealthTopicListData?> {
            return arrayOfNulls(size)
        }
    }
}
