/*
 * Builds a bottom-sheet form that reads as one Chinese sentence. Tappable capsules open dropdown
 * menus for whose profile to apply, the time window and day-or-hour granularity, and the form also
 * offers either an intent menu (quick mode) or a free-text narrative of up to 16 characters. An
 * optional prefill JSON object seeds the form state each time prefill or quickIntent changes. The
 * confirm button packs the current state into a JsonObject handed to onSubmit.
 * mergeAuspiciousDaySheetSubmit layers such a result over an earlier object, and the private
 * stringRes extension maps each window preset to the label used by both the capsule and its menu.
 */
package app.pelreria.ui.oracle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Shared background for every SheetCapsule, so all capsules in the sheet get the same fill.
 */
private val SheetCapsuleFill = Color(0xFFF2F2F7)

@Composable
fun AuspiciousDayFlowSheetContent(
    prefill: JsonObject?,
    quickIntent: Boolean,
    onSubmit: (JsonObject) -> Unit,
) {
    // These states use plain remember, so they return to these defaults whenever the composable
    // re-enters composition; the prefill effect below then runs again and re-seeds them.
    var windowPreset by remember { mutableStateOf(AuspiciousWindowPreset.WITHIN_1_WEEK) }
    // Kept as a raw string and submitted unchanged. Only "hour" switches the capsule label, so any
    // other value, including one from prefill, displays as 日子 but is still sent as is.
    var granularity by remember { mutableStateOf("day") }
    var applyProfile by remember { mutableStateOf(true) }
    var narrative by remember { mutableStateOf("") }
    var selectedIntent by remember { mutableStateOf<SelectableIntent?>(null) }
    // Set only by applyPrefill. When true, the granularity capsule is replaced by fixed text, yet
    // the granularity value is still submitted.
    var useAnchorDate by remember { mutableStateOf(false) }
    // Each dropdown has its own open flag. The flag is set by its capsule's onClick and cleared by
    // picking an item or dismissing the menu.
    var intentMenuOpen by remember { mutableStateOf(false) }
    var windowMenuOpen by remember { mutableStateOf(false) }
    var granularityMenuOpen by remember { mutableStateOf(false) }
    var profileMenuOpen by remember { mutableStateOf(false) }
    // Remembered so the FontFamily is built once rather than on every recomposition.
    val font = remember { FontFamily(Font(R.font.cooper_zhengkai)) }
    val textSize = 16.sp

    // Overwrites only the fields the prefill supplies or that resolve to a known value; anything
    // absent keeps its current state. For example, a prefill holding only {"granularity":"hour"}
    // changes granularity, the profile choice and useAnchorDate, and leaves windowPreset,
    // narrative and selectedIntent as they were.
    fun applyPrefill(p: JsonObject?) {
        // A null prefill clears only the anchor-date mode; every other field keeps its current
        // value.
        if (p == null) {
            useAnchorDate = false
            return
        }
        applyProfile = AuspiciousDayPrefillResolution.INSTANCE.applyProfileFromPrefill(p)
        p["granularity"]?.jsonPrimitive?.contentOrNull?.let { granularity = it }
        AuspiciousWindowPreset.fromPrefill(p)?.let { windowPreset = it }
        // A blank or whitespace-only anchor_date such as "  " counts as absent and leaves the
        // granularity capsule visible.
        useAnchorDate = p["anchor_date"]?.jsonPrimitive?.contentOrNull?.trim()?.isNotEmpty() == true
        val nar = AuspiciousDayPrefillResolution.INSTANCE.narrativeString(p).trim()
        // The narrative is seeded only in free-text mode. It is cut to the same 16-character limit
        // the text field enforces, so a 20-character prefill keeps its first 16 characters.
        if (nar.isNotEmpty() && !quickIntent) {
            narrative = nar.take(16)
        }
        val intentId = p["intent_id"]?.jsonPrimitive?.contentOrNull?.trim()
        // The id must match an entry's raw value exactly after trimming. An unknown id leaves any
        // earlier selection in place.
        if (!intentId.isNullOrEmpty()) {
            SelectableIntent.entries.find { it.raw == intentId }?.let { selectedIntent = it }
        }
    }

    // Keyed on both inputs, so a new prefill object or a mode switch re-applies the prefill over
    // whatever the user has picked.
    LaunchedEffect(prefill, quickIntent) {
        applyPrefill(prefill)
    }

    // Captured here because the Button's onClick is not composable and cannot call stringResource,
    // so the intent label is read through context.getString instead.
    val context = LocalContext.current
    // Quick path needs a picked intent; otherwise a non-blank narrative.
    val canSubmit = if (quickIntent) selectedIntent != null else narrative.trim().isNotEmpty()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed Text pieces and the capsules in these two rows make up one sentence,
                // so their order inside each Row is the reading order.
                Text("请帮", color = Color(0xFF1A1A1A), fontSize = textSize, fontFamily = font)
                Box {
                    // The label follows applyProfile: 我 when true, 其他人 otherwise.
                    SheetCapsule(
                        text = if (applyProfile) "我" else "其他人",
                        fontFamily = font,
                        onClick = { profileMenuOpen = true },
                    )
                    DropdownMenu(
                        expanded = profileMenuOpen,
                        onDismissRequest = { profileMenuOpen = false },
                    ) {
                        DropdownMenuItem(
                            text = { Text("我", fontSize = textSize, fontFamily = font) },
                            onClick = {
                                applyProfile = true
                                profileMenuOpen = false
                            },
                        )
                        DropdownMenuItem(
                            text = { Text("其他人", fontSize = textSize, fontFamily = font) },
                            onClick = {
                                applyProfile = false
                                profileMenuOpen = false
                            },
                        )
                    }
                }
                Text("在", color = Color(0xFF1A1A1A), fontSize = textSize, fontFamily = font)
                Box {
                    SheetCapsule(
                        text = stringResource(windowPreset.stringRes()),
                        fontFamily = font,
                        onClick = { windowMenuOpen = true },
                    )
                    DropdownMenu(
                        expanded = windowMenuOpen,
                        onDismissRequest = { windowMenuOpen = false },
                    ) {
                        // Lists every preset in enum declaration order, each labelled through the
                        // same stringRes mapping as the capsule.
                        AuspiciousWindowPreset.entries.forEach { preset ->
                            DropdownMenuItem(
                                text = { Text(stringResource(preset.stringRes()), fontSize = textSize, fontFamily = font) },
                                onClick = {
                                    windowPreset = preset
                                    windowMenuOpen = false
                                },
                            )
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("选择适合", color = Color(0xFF1A1A1A), fontSize = textSize, fontFamily = font)
                // Quick mode swaps the free-text field for a fixed intent menu; canSubmit and the
                // submit payload switch on the same flag.
                if (quickIntent) {
                    Box {
                        SheetCapsule(
                            text = selectedIntent?.let { stringResource(it.stringRes) }
                                ?: stringResource(R.string.auspicious_intent_menu_placeholder),
                            fontFamily = font,
                            onClick = { intentMenuOpen = true },
                        )
                        DropdownMenu(
                            expanded = intentMenuOpen,
                            onDismissRequest = { intentMenuOpen = false },
                        ) {
                            SelectableIntent.entries.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(stringResource(option.stringRes), fontSize = textSize, fontFamily = font) },
                                    onClick = {
                                        selectedIntent = option
                                        intentMenuOpen = false
                                    },
                                )
                            }
                        }
                    }
                } else {
                    TextField(
                        value = narrative,
                        onValueChange = {
                            if (it.length <= 16) {
                                narrative = it
                            }
                        },
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(color = Color(0xFF1A1A1A), fontSize = textSize, fontFamily = font),
                        placeholder = {
                            Text("如：搬家", color = Color(0xFF8E8E93), fontSize = textSize, fontFamily = font)
                        },
                        keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                        ),
                    )
                }
                Text("的", color = Color(0xFF1A1A1A), fontSize = textSize, fontFamily = font)
                // With an anchor date the sentence ends in fixed text and the granularity menu
                // cannot be opened.
                if (useAnchorDate) {
                    Text(
                        "时间",
                        color = Color(0xFF1A1A1A),
                        fontSize = textSize,
                        fontWeight = FontWeight.Medium,
                        fontFamily = font,
                    )
                } else {
                    Box {
                        SheetCapsule(
                            text = if (granularity == "hour") "日子和时间" else "日子",
                            fontFamily = font,
                            onClick = { granularityMenuOpen = true },
                        )
                        DropdownMenu(
                            expanded = granularityMenuOpen,
                            onDismissRequest = { granularityMenuOpen = false },
                        ) {
                            DropdownMenuItem(
                                text = { Text("日子", fontSize = textSize, fontFamily = font) },
                                onClick = {
                                    granularity = "day"
                                    granularityMenuOpen = false
                                },
                            )
                            DropdownMenuItem(
                                text = { Text("日子和时间", fontSize = textSize, fontFamily = font) },
                                onClick = {
                                    granularity = "hour"
                                    granularityMenuOpen = false
                                },
                            )
                        }
                    }
                }
                Text("。", color = Color(0xFF1A1A1A), fontSize = textSize, fontFamily = font)
            }
        }
        Button(
            onClick = {
                onSubmit(
                    buildJsonObject {
                        put("granularity", granularity)
                        // Wrapped in JsonPrimitive so apply_profile is written as a JSON boolean
                        // rather than a string.
                        put("apply_profile", JsonPrimitive(applyProfile))
                        put("window_preset", windowPreset.raw)
                        if (quickIntent) {
                            // In quick mode the button is enabled only when selectedIntent is
                            // non-null (see canSubmit), so any click that reaches this branch has
                            // an intent.
                            val intent = selectedIntent!!
                            put("intent_id", intent.raw)
                            // The narrative sent in quick mode is the intent's label as resolved
                            // by the current context, so its text depends on the device's locale.
                            put("user_narrative", context.getString(intent.stringRes))
                        } else {
                            // Free-text submissions always carry the intent id "other" together
                            // with the trimmed narrative.
                            put("intent_id", "other")
                            put("user_narrative", narrative.trim())
                        }
                    },
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = canSubmit,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFC7C7CC),
                disabledContentColor = Color.White,
            ),
        ) {
            Text(stringResource(R.string.auspicious_sheet_confirm), fontSize = 17.sp, fontFamily = font)
        }
    }
}

/**
 * Pill-shaped label with a down-arrow icon that opens a menu; the caller owns the menu and its
 * open flag and passes only the click handler.
 */
@Composable
private fun SheetCapsule(
    text: String,
    fontFamily: FontFamily,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(SheetCapsuleFill)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text,
            color = Color(0xFF1A1A1A),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Icon(
            Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color(0xFF8E8E93),
        )
    }
}

/**
 * Produces a new JsonObject without changing either input. A null base yields a copy of overrides
 * alone.
 */
fun mergeAuspiciousDaySheetSubmit(base: JsonObject?, overrides: JsonObject): JsonObject =
    JsonObject(buildMap {
        base?.forEach { (k, v) -> put(k, v) }
        // Overrides are written after base, so on a duplicate key the override wins. For example,
        // base {"granularity":"day","x":1} with overrides {"granularity":"hour"} gives
        // {"granularity":"hour","x":1}, and the overwritten key keeps its position from base.
        overrides.forEach { (k, v) -> put(k, v) }
    })

/**
 * A when expression with no else branch, so adding a preset to the enum fails to compile until it
 * gets a label here.
 */
private fun AuspiciousWindowPreset.stringRes(): Int = when (this) {
    AuspiciousWindowPreset.WITHIN_3_DAYS -> R.string.auspicious_window_3d
    AuspiciousWindowPreset.WITHIN_1_WEEK -> R.string.auspicious_window_1w
    AuspiciousWindowPreset.WITHIN_HALF_MONTH -> R.string.auspicious_window_half_m
    AuspiciousWindowPreset.WITHIN_1_MONTH -> R.string.auspicious_window_1m
}

/** One window preset's label in the sheet's menu (packed font size and the sheet's font), as AuspiciousWindowLambda restarts it. */
fun renderPresetLabel(preset: AuspiciousWindowPreset, textSize: Long, font: FontFamily, composer: androidx.compose.runtime.Composer, changed: Int): Any {
    // Resolves the preset's label through the same stringRes mapping used by the sheet's window
    // capsule and menu, inside the composer passed in by the caller.
    unnamed.ComposableCalls.run(composer) { unnamed.dl4.b(stringResource(preset.stringRes()), fontSize = textSize, fontFamily = font) }
    // Returns Unit regardless of what the block above produces.
    return Unit
}
