/*
 * Holds a single mutable Throwable in a data class, whose equals and hashCode compare that
 * throwable.
 */
package com.tools.library.data.helperObjects

data class LogToolException(var throwable: Throwable)
