package com.fenritra.drugs.utils

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A utility class that manages time related stuff
 */

class TimeUtil {


    companion object {

        /**
         * Convert the Epoch time in milliseconds to an ISO Instant string
         **/
        fun convertEpochToIsoInstant(epochMilli: Long): String {
            val instant = Instant.ofEpochMilli(epochMilli)

            // ISO_INSTANT always prints UTC with a trailing Z, so the zone has no effect on the
            // output: 0 gives "1970-01-01T00:00:00Z".
            return DateTimeFormatter.ISO_INSTANT
                .withZone(ZoneId.systemDefault())
                .format(instant)
        }
    }
}
