/*
 * Holds a hotfix reply: a status string and a nullable array of hotfixes, each with an id, a date
 * and an array of statements.
 */
package com.fenritra.drugs.network.entity

data class HotfixResponse(
    val status: String,
    val hotfixes: Array<Hotfix>?
) {
    /**
     * Data-class equality compares arrays by identity, so equals is written out to compare
     * hotfixes element by element; contentEquals also treats two null arrays as equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as HotfixResponse
        if (status != other.status) {
            return false
        }
        if (!hotfixes.contentEquals(other.hotfixes)) {
            return false
        }
        return true
    }

    /**
     * Matches equals: contentHashCode hashes the elements and gives 0 for null, so equal replies
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + hotfixes.contentHashCode()
        return result
    }

    /**
     * contentToString prints the elements, or null, instead of the array's identity.
     */
    override fun toString(): String {
        return "HotfixResponse(status=$status, hotfixes=${hotfixes.contentToString()})"
    }

    data class Hotfix(
        val id: String,
        val date: String,
        val statements: Array<String>
    ) {
        /**
         * Compares statements element by element in the same way.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            other as Hotfix
            if (id != other.id) {
                return false
            }
            if (date != other.date) {
                return false
            }
            if (!statements.contentEquals(other.statements)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + statements.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "Hotfix(id=$id, date=$date, statements=${statements.contentToString()})"
        }
    }
}
