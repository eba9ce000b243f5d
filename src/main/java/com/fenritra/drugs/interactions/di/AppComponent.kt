/*
 * Declares AppComponent, an empty interface with no members.
 */
package com.fenritra.drugs.interactions.di

interface AppComponent
