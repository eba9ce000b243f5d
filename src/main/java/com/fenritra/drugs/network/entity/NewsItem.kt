package com.fenritra.drugs.network.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * News entry that is both a Gson model and a Room row of table news keyed by id; view and
 * behaviour are flattened into columns prefixed view_ and behaviour_.
 */
@Entity(tableName = "news")
data class NewsItem(
    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_sponsored")
    val isSponsored: Boolean,
    @Embedded(prefix = "view_")
    @SerializedName("view")
    val view: NewsView,
    @Embedded(prefix = "behaviour_")
    @SerializedName("behaviour")
    val behaviour: NewsBehaviour?,
)
