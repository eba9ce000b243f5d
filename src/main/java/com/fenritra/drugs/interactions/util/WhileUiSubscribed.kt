package com.fenritra.drugs.interactions.util

import kotlinx.coroutines.flow.SharingStarted

private const val STOP_TIMEOUT_MILLIS = 5_000L

/** Keeps an upstream flow alive for 5 s after the UI stops collecting (configuration changes). */
@get:JvmName("getWhileUiSubscribedStarted")
val WhileUiSubscribed: SharingStarted = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS)

@get:JvmName("getWhileUiSubscribedValue")
val whileUiSubscribed: SharingStarted = WhileUiSubscribed

fun getWhileUiSubscribed(): SharingStarted = WhileUiSubscribed
