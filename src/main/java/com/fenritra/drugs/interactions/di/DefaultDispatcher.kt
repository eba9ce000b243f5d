/*
 * Declares the DefaultDispatcher annotation, kept in class files but not visible to reflection.
 */
package com.fenritra.drugs.interactions.di

@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher()
