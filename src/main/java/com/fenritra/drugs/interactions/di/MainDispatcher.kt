/*
 * Marker annotation with BINARY retention, kept in compiled classes but not visible to runtime
 * reflection.
 */
package com.fenritra.drugs.interactions.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
