/*
 * Empty final class holding no fields, methods or state at all.
 */
package com.fenritra.drugs.di;

public final class HiltWrapper_Icd9RepositoryModule {
}
