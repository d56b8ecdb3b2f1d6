/*
 * Renders a chat card that invites the user to create a profile for a newly found related person.
 * It has an editable name row, a free-text relation box, a submit button and a skip link.
 * ChatAddPersonCardView seeds its two text states from title and subtitle, fades and slides in
 * shortly after first composition, and hands the trimmed values to onSubmit. The caller drives the
 * button through isSaved and error: isSaved shows a spinner and blocks taps, and a non-empty error
 * turns the button red and shows the error text. AddPersonFormRow draws the name row. The two
 * functions after the card show a MutableState's value as a title line and compose the card from
 * callback objects.
 */
package app.pelreria.ui.oracle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Shared text colours: BODY_TEXT for labels and inputs, TITLE_TEXT for headings and the relation
 * box. The faded variants used below come from copy(alpha).
 */
private val BODY_TEXT = Color(0xFF323333)
private val TITLE_TEXT = Color(0xFF1A1A1A)

/**
 * One stateless label-and-input line: the label at a fixed width on the left, a right-aligned
 * input in the remaining space, then a faint chevron. The caller owns the text: value comes in,
 * and every edit goes out through onValueChange.
 */
@Composable
private fun AddPersonFormRow(
    label: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 72 dp width keeps the inputs of stacked rows starting at the same x, whatever
        // the label length.
        Text(
            text = label,
            fontSize = 15.sp,
            color = BODY_TEXT,
            modifier = Modifier.width(72.dp)
        )
        // weight(1f) gives the field all the width left after the label, the spacer and the
        // chevron.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(
                color = BODY_TEXT,
                fontSize = 15.sp,
                textAlign = TextAlign.End,
                lineHeight = 21.sp
            ),
            cursorBrush = SolidColor(BODY_TEXT),
            decorationBox = { innerTextField ->
                // Placeholder sits right-aligned, under the input
                Box(contentAlignment = Alignment.CenterEnd) {
                    // The placeholder is drawn only while value is empty, and before
                    // innerTextField so the input layers over it. Typing one character hides it.
                    if (value.isEmpty()) {
                        Text(text = placeholder, fontSize = 15.sp, color = BODY_TEXT.copy(alpha = 0.4f))
                    }
                    innerTextField()
                }
            }
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The chevron is only drawn text; the row itself has no click handler.
        Text(text = "›", fontSize = 18.sp, color = BODY_TEXT.copy(alpha = 0.3f))
    }
}

/**
 * title and subtitle seed the remarkName and alias edit states. onSubmit receives both values
 * trimmed. onCancel is what the button calls while an error is shown, and onSkip backs the bottom
 * link.
 */
@Composable
fun ChatAddPersonCardView(
    title: String,
    subtitle: String,
    onSubmit: (remarkName: String, relationLabel: String) -> Unit,
    onCancel: () -> Unit,
    isSaved: Boolean = false,
    error: String? = null,
    onSkip: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // isAppeared starts false so AnimatedVisibility has a hidden-to-visible change to animate. The
    // effect runs once per entry into composition and flips the flag after 50 ms, which starts the
    // 350 ms fade and slide.
    var isAppeared by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { delay(50); isAppeared = true }

    // Keyed on title: a new title from the caller resets the field to that title and drops what
    // the user typed, while the same title keeps edits across recompositions. alias does the same
    // with subtitle.
    var remarkName by remember(title) { mutableStateOf(title) }
    var alias by remember(subtitle) { mutableStateOf(subtitle) }

    // The slideInVertically lambda returns a constant 12, so the card starts 12 px lower whatever
    // its height.
    AnimatedVisibility(
        visible = isAppeared,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(350)) +
            slideInVertically(animationSpec = tween(350)) { 12 }
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(Color(0xFFE1E5E5))
                .border(1.dp, Color(0xFFDCE0E0), RoundedCornerShape(14.dp))
                .padding(16.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Header
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "发现新关系人",
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = TITLE_TEXT,
                            modifier = Modifier.weight(1f)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        OracleChatTagPill("档案")
                    }
                    Text(
                        text = "为这位关系人建立档案，可让命盘分析更有针对性",
                        fontSize = 13.sp,
                        lineHeight = 19.sp,
                        color = TITLE_TEXT.copy(alpha = 0.6f)
                    )
                }

                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFFEBEFF0))
                ) {
                    // Each edit writes straight into remarkName, which recomposes the card and
                    // re-evaluates canSubmit below.
                    AddPersonFormRow("备注名", remarkName, "称呼或名字") { remarkName = it }
                    Divider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = Color(0xFFDCE0E0)
                    )

                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = "与你的关系",
                            fontSize = 15.sp,
                            color = BODY_TEXT
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color(0xFFE1E5E5))
                                .border(1.dp, Color(0xFFEBEFF0), RoundedCornerShape(8.dp))
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            // Relation input with a fixed 60 dp height; its placeholder shows only
                            // while alias is empty.
                            BasicTextField(
                                value = alias,
                                onValueChange = { alias = it },
                                modifier = Modifier.fillMaxWidth().height(60.dp),
                                textStyle = TextStyle(color = TITLE_TEXT, fontSize = 14.sp, lineHeight = 20.sp),
                                cursorBrush = SolidColor(TITLE_TEXT),
                                decorationBox = { innerTextField ->
                                    if (alias.isEmpty()) {
                                        Text(
                                            text = "Ta 在你生活中的角色或当前状态……",
                                            fontSize = 14.sp,
                                            lineHeight = 20.sp,
                                            color = TITLE_TEXT.copy(alpha = 0.3f)
                                        )
                                    }
                                    innerTextField()
                                }
                            )
                        }
                    }
                }

                // error counts as absent when it is null or empty, so an empty string never turns
                // the button red.
                val noError = error.isNullOrEmpty()
                val hasError = !noError
                // Only the name gates submission: "  " trims to empty and disables the button. An
                // empty relation text is allowed and is submitted as an empty string.
                val canSubmit = remarkName.trim().isNotEmpty()

                // Background priority: an error wins (red), then the enabled state (dark), and
                // otherwise a faint fill. For example, canSubmit true, isSaved true and no error
                // give the faint fill with the spinner on top.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Submit button; turns into a retry button when an error is shown
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if (hasError) Color(0xFFC62828)
                                else if (canSubmit && !isSaved) TITLE_TEXT
                                else TITLE_TEXT.copy(alpha = 0.08f)
                            )
                            .clickable(enabled = canSubmit && !isSaved) {
                                // The click branch runs only while canSubmit is true and isSaved
                                // is false. With an error shown it calls onCancel instead of
                                // onSubmit.
                                if (hasError) {
                                    onCancel()
                                } else {
                                    // Values are trimmed at hand-off, so " x " arrives as "x",
                                    // while the on-screen states keep the untrimmed text.
                                    onSubmit(remarkName.trim(), alias.trim())
                                }
                            }
                            .padding(vertical = 13.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The spinner shows only while saving with no error set; an error
                            // hides it even if isSaved stays true.
                            if (isSaved && noError) {
                                CircularProgressIndicator(
                                    modifier = Modifier.width(16.dp).height(16.dp),
                                    color = Color.White,
                                    strokeWidth = 2.dp
                                )
                            }
                            // The label is white whenever an error or canSubmit holds and faint
                            // dark otherwise. maxLines 1 with an ellipsis keeps a long error
                            // message to one line.
                            Text(
                                text = if (hasError) error ?: "创建失败，点击重试" else "创建并关联",
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = if (hasError) Color.White
                                else if (canSubmit) Color.White
                                else TITLE_TEXT.copy(alpha = 0.35f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }

                    // The skip link stays clickable regardless of canSubmit, isSaved and error.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onSkip)
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "跳过",
                            fontSize = 14.sp,
                            color = Color(0xFF87898A)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The add-person card's animated slot as the decompiled lambdas hand it on (MultiLambdaDispatcher case 3):
 * the captured remark name as the card's title line.
 */
@Composable
fun addPersonCardContent(remarkName: androidx.compose.runtime.MutableState<*>, scope: androidx.compose.animation.AnimatedVisibilityScope): Any {
    // Shows the state's current value as one ellipsized line. A null value prints as an empty
    // string, and a non-string value goes through toString(). The scope parameter is not read.
    Text(
        text = remarkName.value?.toString().orEmpty(),
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        color = TITLE_TEXT,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
    // Returns Unit typed as Any, so the caller always gets a value back.
    return Unit
}

/**
 * The card's restart, as ChatScreenLambda calls it and returns its result: the card again with the same
 * arguments; a null [onSkip] or [modifier] leaves that one at its default.
 */
fun invokeChatAddPersonCardView(
    title: String,
    subtitle: String,
    onSubmit: unnamed.Function2Callback,
    onCancel: unnamed.Function0Callback,
    isSaved: Boolean,
    error: String?,
    onSkip: unnamed.Function0Callback?,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") flags: Int,
): Any {
    // The lambda adapts each callback object to a plain Kotlin function; a null modifier becomes
    // the empty Modifier. A @Composable () -> Unit is a Function2 of Composer and Int, so the cast
    // lets it be invoked directly on the given composer with 0 as the Int argument.
    @Suppress("UNCHECKED_CAST")
    val content: @Composable () -> Unit = {
        ChatAddPersonCardView(title, subtitle, { name, label -> onSubmit.invoke(name, label) }, { onCancel.invoke() }, isSaved, error,
            { onSkip?.invoke() }, modifier ?: Modifier)
    }
    (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0)
    // Unit here matches the Any return type the caller expects.
    return Unit
}
