/*
 * Renders a modal bottom sheet with two tabs, one listing relationship profiles and one listing
 * question records, where each row can be opened or ticked. The caller supplies all data, loading
 * flags, the error text and the selected-id sets. The sheet keeps only the current tab and reports
 * every tap through callbacks carrying the item's id, so the caller must update the selected sets
 * before any pill changes. Each tab shows a spinner, an error or empty state, or a height-capped
 * list, and both tabs build their rows from the shared row and pill composables. A second, generic
 * options sheet labels any list by each item's string form, offers report and confirm buttons, and
 * is reached through associateSheet with an explicit composer.
 */
package app.pelreria.ui.oracle

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.data.remote.dto.QuestionRecordDto
import app.pelreria.data.remote.dto.RelationshipProfileItemDto

/**
 * SheetBg is the container color of both ModalBottomSheets in this file. The others color the tab
 * track, the rows, the pills and the report subtitles below.
 */
private val SheetBg = Color.White
private val TabBarBg = Color(0xFFF6F6F6)
/**
 * RowCardBg backs every profile and report row, and a disabled row draws it at 70% alpha.
 */
private val RowCardBg = Color(0xFFF6F6F6)
private val PrimaryDark = Color(0xFF1A1A1A)
/**
 * SelectedChipBg is the fill of a selected SelectTogglePill, not of the tab chips, which turn
 * white when selected.
 */
private val SelectedChipBg = Color(0xFF323333)
/**
 * ReportDateMuted colors a report row's subtitle and drops to 55% alpha when the row is disabled.
 */
private val ReportDateMuted = Color(0xFFAFB2B3)

/**
 * The caller owns both lists, both loading flags, the single errorText and the two selected-id
 * sets. The sheet never changes selectedProfileIds or selectedReportIds itself, so the caller must
 * apply each toggle it receives. errorText is passed only to the profile tab, so the report tab
 * has no error or retry state. initialTab picks the tab shown when the sheet appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OracleChatAssociateSheet(
    visible: Boolean,
    profilesLoading: Boolean,
    reportsLoading: Boolean,
    errorText: String?,
    profiles: List<RelationshipProfileItemDto>,
    reports: List<QuestionRecordDto>,
    selectedProfileIds: Set<String>,
    selectedReportIds: Set<String>,
    onProfileToggle: (String) -> Unit,
    onReportToggle: (String) -> Unit,
    onDismiss: () -> Unit,
    onNoContact: () -> Unit,
    onNoReport: () -> Unit,
    onAddContact: () -> Unit,
    onProfileOpen: (String) -> Unit,
    onReportOpen: (String) -> Unit,
    onRetry: () -> Unit,
    initialTab: AssociateSheetInitialTab = AssociateSheetInitialTab.Profile,
) {
    // The function returns before any remember call. Hiding the sheet therefore drops the tab
    // state and the effect, and showing it again recreates both, so every appearance starts fresh.
    if (!visible) return

    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The first composition renders the Profile tab, and the effect below switches to Report
    // afterwards when initialTab asks for it.
    var tab by remember { mutableStateOf(AssociateSheetTab.Profile) }
    val fontFamily = appFonts().body
    // Re-apply the requested tab each time the sheet is shown
    LaunchedEffect(visible) {
        // Because of the early return, visible is true whenever this runs, so the effect fires
        // once per showing. Its only key is visible, so changing initialTab while the sheet stays
        // open does not move the tab.
        if (visible) {
            // Only Report maps to the Report tab. Any other initialTab value, including the
            // default Profile, opens the Profile tab.
            tab = when (initialTab) {
                AssociateSheetInitialTab.Report -> AssociateSheetTab.Report
                else -> AssociateSheetTab.Profile
            }
        }
    }

    // Swipe-down, scrim tap and back all route to onDismiss. Since visible comes from the caller,
    // the caller must set it false for the sheet to leave composition.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = SheetBg,
    ) {
        // Navigation-bar insets are applied before the horizontal and bottom padding, so the
        // footer buttons sit 16dp above the system bar.
        Column(
            Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp),
        ) {
            Spacer(Modifier.height(12.dp))
            // The selector writes the local tab state directly, and switching tabs never notifies
            // the caller.
            AssociateTabSelector(
                tab = tab,
                onSelect = { tab = it },
                fontFamily = fontFamily,
            )
            Spacer(Modifier.height(8.dp))
            // Only the active tab is composed, so the other tab's list and its scroll position are
            // dropped on each switch.
            when (tab) {
                AssociateSheetTab.Profile ->
                    AssociateProfileTabContent(
                        showLoading = profilesLoading,
                        errorText = errorText,
                        profiles = profiles,
                        selectedIds = selectedProfileIds,
                        onToggle = onProfileToggle,
                        onNoContact = onNoContact,
                        onAddContact = onAddContact,
                        onOpen = onProfileOpen,
                        onRetry = onRetry,
                        fontFamily = fontFamily,
                    )
                AssociateSheetTab.Report ->
                    AssociateReportTabContent(
                        showLoading = reportsLoading,
                        reports = reports,
                        selectedIds = selectedReportIds,
                        onToggle = onReportToggle,
                        onNoReport = onNoReport,
                        onOpen = onReportOpen,
                        fontFamily = fontFamily,
                    )
            }
        }
    }
}

/**
 * Two chips share the row with weight 1f each, so each takes half the width inside the 4dp-padded
 * grey track, and the selected one is drawn white on top of it.
 */
@Composable
private fun AssociateTabSelector(
    tab: AssociateSheetTab,
    onSelect: (AssociateSheetTab) -> Unit,
    fontFamily: FontFamily,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(TabBarBg)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        AssociateTabChip(
            text = stringResource(R.string.relationship_profile_title),
            selected = tab == AssociateSheetTab.Profile,
            onClick = { onSelect(AssociateSheetTab.Profile) },
            modifier = Modifier.weight(1f),
            fontFamily = fontFamily,
        )
        AssociateTabChip(
            text = stringResource(R.string.chat_associate_tab_report),
            selected = tab == AssociateSheetTab.Report,
            onClick = { onSelect(AssociateSheetTab.Report) },
            modifier = Modifier.weight(1f),
            fontFamily = fontFamily,
        )
    }
}

/**
 * A chip stays clickable when already selected. Tapping it plays haptics and calls onClick again,
 * which re-sets the same tab.
 */
@Composable
private fun AssociateTabChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily,
) {
    // Unselected chips are transparent so the track color shows through. Only the selected chip
    // gets a white fill and the dark text color.
    val bg = if (selected) Color.White else Color.Transparent
    val fg = if (selected) PrimaryDark else Color(0xFF6B7280)
    val haptic = LocalHapticFeedback.current
    Box(
        modifier
            .clip(RoundedCornerShape(10.dp))
            .background(bg)
            .clickable {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                onClick()
            }
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = fg, fontSize = 17.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily)
    }
}

/**
 * Picks one of three states from showLoading, errorText and whether profiles is empty. The footer
 * with the add-contact and no-contact buttons exists only in the third, list-or-empty state.
 */
@Composable
private fun AssociateProfileTabContent(
    showLoading: Boolean,
    errorText: String?,
    profiles: List<RelationshipProfileItemDto>,
    selectedIds: Set<String>,
    onToggle: (String) -> Unit,
    onNoContact: () -> Unit,
    onAddContact: () -> Unit,
    onOpen: (String) -> Unit,
    onRetry: () -> Unit,
    fontFamily: FontFamily,
) {
    when {
        // The spinner shows only while nothing is loaded yet. With showLoading true but profiles
        // already present, the list stays visible during the refresh, and a non-null errorText
        // also suppresses the spinner.
        showLoading && profiles.isEmpty() && errorText == null -> {
            Box(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 200.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Spacer(Modifier.height(16.dp))
                    Text(
                        stringResource(R.string.chat_associate_loading_profiles),
                        color = PrimaryDark.copy(alpha = 0.6f),
                        fontSize = 16.sp,
                        fontFamily = fontFamily,
                    )
                }
            }
        }
        // The error view needs an error, no profiles and no load in flight. If profiles are
        // present, the error is not shown at all. With showLoading true, errorText set and no
        // profiles, neither this nor the first branch matches, so the empty state and footer
        // appear.
        errorText != null && profiles.isEmpty() && !showLoading -> {
            Column(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 200.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.history_load_error_title),
                    color = PrimaryDark.copy(alpha = 0.75f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fontFamily,
                )
                Spacer(Modifier.height(8.dp))
                Text(errorText, color = PrimaryDark.copy(alpha = 0.5f), fontSize = 14.sp, fontFamily = fontFamily)
                Spacer(Modifier.height(16.dp))
                // Retry only calls onRetry, and the view that follows depends on the flags the
                // caller sets next. For example, profilesLoading true with errorText cleared
                // brings back the spinner.
                Button(
                    onClick = onRetry,
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Black, contentColor = Color.White),
                ) {
                    Text(stringResource(R.string.history_retry_button), fontSize = 16.sp, fontFamily = fontFamily)
                }
            }
        }
        else -> {
            // Height is capped at 360dp, so longer lists scroll inside the sheet while the footer
            // below stays in place.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 360.dp),
            ) {
                // The empty state sits in the same branch as the footer, so add-contact and
                // no-contact stay reachable when there are no profiles.
                if (profiles.isEmpty()) {
                    item {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .heightIn(min = 200.dp)
                                .padding(horizontal = 8.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(
                                Icons.Outlined.Person,
                                contentDescription = null,
                                modifier = Modifier.padding(bottom = 12.dp),
                                tint = Color.Gray.copy(alpha = 0.55f),
                            )
                            Text(
                                stringResource(R.string.chat_associate_no_profiles_title),
                                color = PrimaryDark.copy(alpha = 0.65f),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = fontFamily,
                            )
                            Spacer(Modifier.height(8.dp))
                            Text(
                                stringResource(R.string.chat_associate_no_profiles_subtitle),
                                color = PrimaryDark.copy(alpha = 0.5f),
                                fontSize = 14.sp,
                                fontFamily = fontFamily,
                            )
                        }
                    }
                } else {
                    // Rows are keyed by profile id, so each row's state follows its profile across
                    // reorders. Ids must be unique, because LazyColumn rejects duplicate keys.
                    // Rows are never disabled here, and a row counts as selected when its id is in
                    // selectedIds.
                    items(profiles, key = { it.id }) { p ->
                        ProfileAssociateRow(
                            name = p.nickname,
                            selected = p.id in selectedIds,
                            disabled = false,
                            onToggle = { onToggle(p.id) },
                            onOpen = { onOpen(p.id) },
                            fontFamily = fontFamily,
                        )
                    }
                }
            }
            // The footer is emitted after the LazyColumn into the sheet's outer Column, so it lies
            // directly below the list or the empty message.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 12.dp, end = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One haptic handle serves both footer buttons, and each plays feedback before its
                // callback.
                val haptic = LocalHapticFeedback.current
                TextButton(
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onAddContact()
                    },
                ) {
                    Text(
                        stringResource(R.string.chat_associate_add_contact),
                        color = PrimaryDark,
                        fontSize = 16.sp,
                        fontFamily = fontFamily,
                    )
                }
                TextButton(
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onNoContact()
                    },
                ) {
                    Text(
                        stringResource(R.string.chat_associate_no_contact),
                        color = Color(0xFF374151),
                        fontSize = 15.sp,
                        fontFamily = fontFamily,
                    )
                }
            }
        }
    }
}

/**
 * There is no error input here. When reports is empty and loading is off, the no-records message
 * shows, so a failed load that leaves reports empty looks the same as having none.
 */
@Composable
private fun AssociateReportTabContent(
    showLoading: Boolean,
    reports: List<QuestionRecordDto>,
    selectedIds: Set<String>,
    onToggle: (String) -> Unit,
    onNoReport: () -> Unit,
    onOpen: (String) -> Unit,
    fontFamily: FontFamily,
) {
    // The outer Column lets the no-report button be centered with align(CenterHorizontally) below
    // whichever state is showing.
    Column(Modifier.fillMaxWidth()) {
        when {
            // With reports already present, showLoading keeps the list visible but hides the
            // no-report button below it.
            showLoading && reports.isEmpty() -> {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 200.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator()
                        Spacer(Modifier.height(16.dp))
                        Text(
                            stringResource(R.string.chat_associate_loading_reports),
                            color = PrimaryDark.copy(alpha = 0.6f),
                            fontSize = 16.sp,
                            fontFamily = fontFamily,
                        )
                    }
                }
            }
            // This branch is reached only when not loading, so the no-records message always has
            // the no-report button under it.
            reports.isEmpty() -> {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 200.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        Icons.Outlined.Description,
                        contentDescription = null,
                        modifier = Modifier.padding(bottom = 12.dp),
                        tint = Color.Gray.copy(alpha = 0.55f),
                    )
                    Text(
                        stringResource(R.string.history_no_records_title),
                        color = PrimaryDark.copy(alpha = 0.65f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fontFamily,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        stringResource(R.string.history_no_records_subtitle),
                        color = PrimaryDark.copy(alpha = 0.5f),
                        fontSize = 14.sp,
                        fontFamily = fontFamily,
                    )
                }
            }
            else -> {
                LazyColumn(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(max = 360.dp),
                ) {
                    // reading_id is the key and also the id passed for selection, open and toggle.
                    // The subtitle is passed empty, so ReportAssociateRow draws no second line.
                    items(reports, key = { it.reading_id }) { r ->
                        ReportAssociateRow(
                            title = displayTitle(r),
                            subtitle = "",
                            selected = r.reading_id in selectedIds,
                            disabled = false,
                            onOpen = { onOpen(r.reading_id) },
                            onToggle = { onToggle(r.reading_id) },
                            fontFamily = fontFamily,
                        )
                    }
                }
            }
        }
        // The no-report button is hidden whenever showLoading is true, even when a list is on
        // screen.
        if (!showLoading) {
            val haptic = LocalHapticFeedback.current
            TextButton(
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onNoReport()
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp),
            ) {
                Text(
                    stringResource(R.string.chat_associate_no_report),
                    color = Color(0xFF374151),
                    fontSize = 15.sp,
                    fontFamily = fontFamily,
                )
            }
        }
    }
}

/**
 * The row has two tap targets: the avatar-and-name area calls onOpen, and the pill on the right
 * calls onToggle. disabled changes only the colors and the pill, so a disabled row can still be
 * opened.
 */
@Composable
internal fun ProfileAssociateRow(
    name: String,
    selected: Boolean,
    disabled: Boolean,
    onToggle: () -> Unit,
    onOpen: () -> Unit,
    fontFamily: FontFamily,
) {
    val haptic = LocalHapticFeedback.current
    // A disabled row is faded and its pill can't be toggled
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (disabled) RowCardBg.copy(alpha = 0.7f) else RowCardBg)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the open area all the width the pill leaves, so a long name ellipsizes
        // on one line instead of pushing the pill off.
        Row(
            Modifier
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onOpen()
                },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFE6EBEB)),
                contentAlignment = Alignment.Center,
            ) {
                // The avatar shows the first character, so "Mia" gives "M", and an empty name
                // leaves the circle blank.
                Text(name.take(1), color = PrimaryDark.copy(alpha = 0.7f), fontSize = 14.sp, fontFamily = fontFamily)
            }
            Text(
                name,
                color = if (disabled) PrimaryDark.copy(alpha = 0.45f) else PrimaryDark, fontSize = 17.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // enabled is the inverse of disabled. A disabled pill ignores taps and uses the disabled
        // colors.
        SelectTogglePill(selected = selected, enabled = !disabled, onClick = onToggle, fontFamily = fontFamily)
    }
}

/**
 * Uses the same two-target layout as ProfileAssociateRow but without an avatar. The text column
 * calls onOpen and the pill calls onToggle, and a disabled row can still be opened. The title
 * wraps to at most two lines.
 */
@Composable
internal fun ReportAssociateRow(
    title: String,
    subtitle: String,
    selected: Boolean,
    disabled: Boolean,
    onOpen: () -> Unit,
    onToggle: () -> Unit,
    fontFamily: FontFamily,
) {
    val haptic = LocalHapticFeedback.current
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (disabled) RowCardBg.copy(alpha = 0.7f) else RowCardBg)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the text column is clickable, and it is not clipped, so its ripple is rectangular,
        // unlike the profile row's 8dp rounded open area.
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onOpen()
                },
        ) {
            Text(
                title,
                color = if (disabled) PrimaryDark.copy(alpha = 0.45f) else PrimaryDark, fontSize = 17.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // An empty subtitle drops both the spacer and the text, leaving the title alone and
            // vertically centered against the pill.
            if (subtitle.isNotEmpty()) {
                Spacer(Modifier.height(6.dp))
                Text(
                    subtitle,
                    color = if (disabled) ReportDateMuted.copy(alpha = 0.55f) else ReportDateMuted, fontSize = 13.sp,
                    fontFamily = fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        SelectTogglePill(selected = selected, enabled = !disabled, onClick = onToggle, fontFamily = fontFamily)
    }
}

/**
 * selected drives the label and the fill, while enabled switches between those colors and the
 * disabled ones. A disabled pill therefore has the same colors whether selected or not, and only
 * its label differs.
 */
@Composable
private fun SelectTogglePill(
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    fontFamily: FontFamily,
) {
    val haptic = LocalHapticFeedback.current
    // Button uses disabledContainerColor and disabledContentColor whenever enabled is false, and
    // otherwise uses the selected or unselected pair.
    val colors = ButtonDefaults.buttonColors(
        containerColor = if (selected) SelectedChipBg else Color.White,
        contentColor = if (selected) Color.White else Color(0xFF374151),
        disabledContainerColor = Color(0xFFE5E7EB),
        disabledContentColor = Color(0xFF9CA3AF),
    )
    // Only an enabled, unselected pill is outlined
    val border = if (!selected && enabled) BorderStroke(1.dp, Color(0xFFD1D5DB)) else null
    // Zero default and pressed elevation keep the pill flat. A tap plays haptics before onClick,
    // and a disabled Button does not invoke the lambda at all.
    Button(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onClick()
        },
        enabled = enabled,
        shape = RoundedCornerShape(20.dp),
        colors = colors,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        border = border,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The label flips between the selected and select strings. It reflects a tap only after
        // the caller applies the toggle to its set and the row recomposes.
        Text(
            if (selected) stringResource(R.string.chat_associate_selected) else stringResource(R.string.chat_associate_select),
            fontSize = 14.sp,
            fontFamily = fontFamily,
        )
    }
}

/**
 * Prefers final_question over question, trimming both. For example, final_question "  Will it
 * rain? " gives "Will it rain?", while a null or blank final_question falls back to
 * question.trim(), which may itself be empty.
 */
internal fun displayTitle(dto: QuestionRecordDto): String {
    // Null becomes an empty string, so null and whitespace-only values take the same fallback.
    val t = dto.final_question?.trim() ?: ""
    return if (t.isNotEmpty()) t else dto.question.trim()
}

/**
 * A titled sheet of options to tick, as ReportSheetLambda's restart case calls it, with the composer
 * handed in: a tap toggles an option, the confirm button hands the ticked set to onClose and then
 * calls onSubmit, the report button calls onReport. changed and changedFlags are the restart
 * block's flags; the sheet does not read them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun associateSheet(
    visible: Boolean,
    title: String?,
    options: List<*>,
    selectedItems: Set<*>,
    onItemToggle: (Any?) -> Any?,
    onDismiss: () -> Any?,
    onReport: () -> Any?,
    onClose: (Any?) -> Any?,
    onSubmit: () -> Any?,
    sheetState: androidx.compose.material3.SheetState,
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    changedFlags: Int,
): Any? {
    // Hands the composer to unnamed.ComposableCalls.run together with a block that renders
    // AssociateOptionsSheet. The block forwards the other ten arguments in their declared order.
    unnamed.ComposableCalls.run(composer) {
        AssociateOptionsSheet(visible, title, options, selectedItems, onItemToggle, onDismiss, onReport, onClose, onSubmit, sheetState)
    }
    // Unit is returned whatever the block rendered.
    return Unit
}

/**
 * Each option is labeled with toString() and counts as ticked when selectedItems contains it.
 * Nothing is stored here, so a row tap only calls onItemToggle, and the caller must pass a new
 * selectedItems before the marker changes. The results of all callbacks are discarded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AssociateOptionsSheet(
    visible: Boolean,
    title: String?,
    options: List<*>,
    selectedItems: Set<*>,
    onItemToggle: (Any?) -> Any?,
    onDismiss: () -> Any?,
    onReport: () -> Any?,
    onClose: (Any?) -> Any?,
    onSubmit: () -> Any?,
    sheetState: androidx.compose.material3.SheetState,
) {
    // Hiding removes the sheet from composition. sheetState is passed in rather than created here,
    // so its lifetime is up to the caller.
    if (!visible) return
    ModalBottomSheet({ onDismiss() }, sheetState = sheetState, containerColor = SheetBg) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // A null title renders as an empty text line, which still takes up height above the
            // 12dp spacer.
            Text(title ?: "", color = PrimaryDark, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(12.dp))
            // The list is capped at 420dp, taller than the 360dp lists of the associate tabs.
            LazyColumn(Modifier.heightIn(max = 420.dp)) {
                // Items carry no key, so rows are tracked by position. The whole row, including
                // its 10dp vertical padding, is the tap target.
                items(options) { option ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onItemToggle(option) }.padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(option.toString(), Modifier.weight(1f), color = PrimaryDark, fontSize = 15.sp)
                        // The selected marker is shown only for ticked options, and unticked rows
                        // show just the label.
                        if (option in selectedItems) Text(stringResource(R.string.chat_associate_selected), fontSize = 13.sp)
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The report button reuses the report tab's label string and only calls onReport.
                TextButton({ onReport() }) { Text(stringResource(R.string.chat_associate_tab_report)) }
                // Confirm passes the selectedItems this composition received, then calls onSubmit,
                // in that order. It does not hide the sheet itself.
                Button({ onClose(selectedItems); onSubmit() }) { Text(stringResource(R.string.auspicious_sheet_confirm)) }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/** The tab bar's onSelect: shows [tab]. Returns Unit as a value, since Java callbacks return it. */
internal fun selectAssociateSheetTab(tabState: androidx.compose.runtime.MutableState<in AssociateSheetTab>, tab: AssociateSheetTab): Any {
    // tabState is in-projected, so a state typed to any supertype of AssociateSheetTab can be
    // passed. The write is a snapshot-state change, so any composable reading tabState recomposes.
    tabState.value = tab
    return Unit
}
