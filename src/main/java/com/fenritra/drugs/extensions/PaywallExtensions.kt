package com.fenritra.drugs.extensions

/** The analytics id of a paywall opened from a deep link's placement. */
fun String.createDeeplinkPlacementId(): String = "Deeplink $this"
