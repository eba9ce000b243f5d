/*
 * Declares an empty final class with no fields, methods or behavior of its own.
 */
package com.fenritra.drugs.app;

public final class Fenritra_ComponentTreeDeps {
}
