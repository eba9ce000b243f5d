/*
 * Passes a search query, country, optional title and origin tag between Android components as a
 * Parcelable, and builds a screen title from them. The Parcel constructor must read fields in the
 * same order writeToParcel writes them.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class SearchListData(
    val searchQuery: String,
    val country: String,
    val title: String?,
    val from: String,
) : Parcelable {
    /**
     * A null string read for a non-optional field becomes the text "null" through toString. The
     * title field keeps its null instead.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString(),
    )

    fun getActivityTitle(): String {
        // isEmpty is true for both null and "". So the query "aspirin" with no title gives
        // 'aspirin'. Here title is non-null because isEmpty returned false.
        if (TextUtils.isEmpty(title)) {
            return "'$searchQuery'"
        } else {
            return title!!
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(searchQuery)
        parcel.writeString(country)
        parcel.writeString(title)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchListData> {
        override fun createFromParcel(parcel: Parcel): SearchListData {
            return SearchListData(parcel)
        }

        override fun newArray(size: Int): Array<SearchListData?> {
            return arrayOfNulls(size)
        }
    }
}
