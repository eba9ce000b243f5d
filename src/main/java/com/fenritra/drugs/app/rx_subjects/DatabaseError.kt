/*
 * A closed set of database failures in which the no-space case also records the bytes required.
 */
package com.fenritra.drugs.app.rx_subjects

sealed class DatabaseError {
    class NoSpaceError(
        val bytesRequired: Long,
        val throwable: Throwable,
    ) : DatabaseError()

    class GeneralError(
        val throwable: Throwable,
    ) : DatabaseError()
}
