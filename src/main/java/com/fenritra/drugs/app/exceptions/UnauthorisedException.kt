/*
 * An Exception subclass that carries only a message, with no cause.
 */
package com.fenritra.drugs.app.exceptions

class UnauthorisedException(message: String) : Exception(message)
