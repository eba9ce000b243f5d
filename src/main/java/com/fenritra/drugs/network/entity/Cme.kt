package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class Cme(
    @SerializedName("course")
    val course: Course,
    @SerializedName("status")
    val status: Status?,
) {
    // Two entries are the same when they refer to the same course id
    override fun equals(other: Any?): Boolean {
        // Equality looks only at the course id, so status and course name are ignored. Any other
        // type falls back to identity comparison.
        return if (other is Cme) other.course.id == course.id else super.equals(other)
    }

    override fun hashCode(): Int {
        return course.id.hashCode() + course.name.hashCode()
    }
}
