/*
 * Supplies the colour scheme and a small custom typography to composables. FenritraTheme picks a
 * dynamic colour scheme on API 31 and above when dynamicColor is set, and otherwise the static
 * dark or light scheme. It also provides the baseSm style through a static composition local,
 * which FenritraTheme.typography reads.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

@Immutable
data class FenritraTypography(
    val baseSm: TextStyle,
)

/**
 * This default applies when no FenritraTheme is above the caller, so reads outside the theme still
 * get 12 sp.
 */
private val LocalFenritraTypography = staticCompositionLocalOf {
    FenritraTypography(baseSm = TextStyle(fontSize = 12.sp))
}

object FenritraTheme {
    val typography: FenritraTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalFenritraTypography.current
}

@Composable
fun FenritraTheme(
    darkTheme: Boolean,
    dynamicColor: Boolean,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // For example, dynamicColor true on API 30 falls through to the darkTheme check, giving
        // darkColorScheme() or lightColorScheme().
        dynamicColor && Build.VERSION.SDK_INT >= 31 ->
            if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }

    MaterialTheme(colorScheme = colorScheme) {
        CompositionLocalProvider(LocalFenritraTypography provides FenritraTypography(baseSm = TextStyle(fontSize = 12.sp))) {
            content()
        }
    }
}
