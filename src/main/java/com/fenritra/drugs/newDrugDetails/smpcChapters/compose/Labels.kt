/*
 * Two small Compose badges. One is a rounded pill with a white stopwatch icon and white caption on
 * the theme's primary container colour. The other is a Pro image badge. Both size to their content
 * and take an optional caller modifier, applied before their own.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenritra.drugs.R

@Composable
fun LimitedTimeLabel(modifier: Modifier = Modifier, title: String) {
    // The caller modifier comes first, so any padding it adds sits outside the wrapped background
    // with 6 dp rounded corners.
    @Suppress("MagicNumber")
    Row(
        modifier
            .wrapContentSize()
            .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(6.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is 11 dp square with 6 dp side padding, tinted white so the drawable's own
        // colours are replaced.
        @Suppress("MagicNumber")
        Icon(
            painter = painterResource(id = R.drawable.ic_stopwatch_dark),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp, top = 2.dp, bottom = 3.dp, end = 6.dp)
                .size(11.dp),
            tint = Color.White,
        )
        // Start padding is zero because the icon's 6 dp end padding already spaces them, and the 6
        // dp end padding mirrors the icon's start inset.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 0.dp, top = 2.dp, bottom = 2.dp, end = 6.dp),
            color = Color.White,
            // Font size fixed in dp so it does not scale with the user's font settings
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            style = FenritraTheme.typography.baseSm,
        )
    }
}

/**
 * Renders the label with a sample title inside FenritraTheme for the IDE preview.
 */
@Preview
@Composable
private fun LimitedTimeLabelPreview() {
    FenritraTheme(false, false) {
        LimitedTimeLabel(title = "2023.09.XX")
    }
}

@Composable
fun ProOnlyLabel(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.wrapContentSize(),
    ) {
        // A null contentDescription makes accessibility services treat the badge as decorative.
        Image(
            painter = painterResource(id = R.drawable.pro_badge),
            contentDescription = null,
        )
    }
}
