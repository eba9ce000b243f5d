/*
 * Compose building blocks for a chapter bottom sheet. ChapterShortcut draws one bordered,
 * clickable tile with an icon, a description and an optional badge. The five named wrappers fix
 * its ChapterShortcutType and default to unselected and disabled. BottomSheetTitle lays out a
 * title, an optional subtitle and an optional close button. ChapterBottomSheetContent stacks a
 * title slot, a row of shortcut tiles and a content slot, in that order, inside 16 dp padding.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenritra.drugs.R

/**
 * Draws one shortcut tile; a click reports the tile's own type to onClick, so one handler can
 * serve several tiles.
 */
@Composable
fun ChapterShortcut(
    type: ChapterShortcutType,
    isSelected: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    badge: (@Composable () -> Unit)? = null,
    onClick: (ChapterShortcutType) -> Unit = ShortcutsChapterShortcutClosure,
) {
    // clickable is chained after the caller's modifier, and with isEnabled false the tile still
    // renders but ignores clicks; a primary-colour border marks the selected tile, while others
    // use outlineVariant.
    Surface(
        modifier = modifier.clickable(enabled = isEnabled) { onClick(type) },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            1.dp,
            if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
        ),
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // contentDescription is null, so accessibility services read only the description text
            // below the icon.
            Icon(
                painter = painterResource(id = type.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            // The text size comes from FenritraTheme.typography, which falls back to the
            // composition local default of 12 sp when no FenritraTheme wraps the tile.
            Text(text = stringResource(id = type.description), style = FenritraTheme.typography.baseSm)
            // The badge, when given, sits below the description inside the same column.
            badge?.invoke()
        }
    }
}

/**
 * Starts disabled, so the tile does not react to clicks unless the caller passes isEnabled = true.
 */
@Composable
fun ChapterShortcutHepatic(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    onClick: (ChapterShortcutType) -> Unit = ShortcutsChapterShortcutHepaticClosure,
) = ChapterShortcut(ChapterShortcutType.HEPATIC, isSelected, isEnabled, modifier, badge, onClick)

/**
 * Each wrapper passes its arguments positionally in ChapterShortcut's order: type, isSelected,
 * isEnabled, modifier, badge, onClick.
 */
@Composable
fun ChapterShortcutRenal(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    onClick: (ChapterShortcutType) -> Unit = ShortcutsChapterShortcutRenalClosure,
) = ChapterShortcut(ChapterShortcutType.RENAL, isSelected, isEnabled, modifier, badge, onClick)

@Composable
fun ChapterShortcutPediatric(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    onClick: (ChapterShortcutType) -> Unit = ShortcutsChapterShortcutPediatricClosure,
) = ChapterShortcut(ChapterShortcutType.PEDIATRIC, isSelected, isEnabled, modifier, badge, onClick)

@Composable
fun ChapterShortcutElderly(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    onClick: (ChapterShortcutType) -> Unit = ShortcutsChapterShortcutElderlyClosure,
) = ChapterShortcut(ChapterShortcutType.ELDERLY, isSelected, isEnabled, modifier, badge, onClick)

@Composable
fun ChapterShortcutAdministration(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    onClick: (ChapterShortcutType) -> Unit = ShortcutsChapterShortcutAdministrationClosure,
) = ChapterShortcut(ChapterShortcutType.ADMINISTRATION, isSelected, isEnabled, modifier, badge, onClick)

/**
 * Title and subtitle share the width left beside the close button, because their column takes
 * weight 1.
 */
@Composable
fun BottomSheetTitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    onClose: (() -> Unit)? = null,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            // No subtitle means no second Text at all, not an empty line.
            subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        }
        // The close button appears only when onClose is given, and its icon has no content
        // description.
        onClose?.let {
            IconButton(onClick = it) {
                Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
            }
        }
    }
}

/**
 * Slots are composed from top to bottom: the title, the shortcut row with 8 dp vertical padding,
 * then the content.
 */
@Composable
fun ChapterBottomSheetContent(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
    shortcuts: @Composable RowScope.() -> Unit,
) {
    Column(modifier = modifier.padding(16.dp)) {
        title()
        // The shortcuts lambda becomes the Row's content, so tiles can use RowScope modifiers such
        // as weight.
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), content = shortcuts)
        content()
    }
}
