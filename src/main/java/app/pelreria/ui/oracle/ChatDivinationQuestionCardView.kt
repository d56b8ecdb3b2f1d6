/*
 * Draws a chat bubble of multiple-choice background questions as horizontally scrolling cards,
 * followed by one free-text card. It holds no answer state of its own: the caller passes the
 * answer and supplement maps, and each edit goes back through the callbacks under the key "q" plus
 * the question index, with option ids "o" plus the option index or "other". For example, the
 * second option of the third question is reported as key "q2", id "o1". The parent sets up the
 * list state and a coroutine scope, and the cards' callbacks use them to scroll to the next card
 * after a choice or a skip. Each card uses the same animated radio style, and the free-text field
 * keeps its input to 200 characters.
 */
package app.pelreria.ui.oracle

import app.pelreria.ui.oracle.OracleChatTypographyKt.getOracleChatBodyFontFamily
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ChatDivinationQuestionCardView(
    questions: List<DivinationInquiryQuestion>,
    answers: Map<String, String>,
    onAnswerChange: (String, String) -> Unit,
    supplements: Map<String, String>,
    onSupplementChange: (String, String) -> Unit,
    title: String,
    onSubmit: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no questions nothing is drawn at all, not even the free-text card.
    if (questions.isEmpty()) return

    val configuration = LocalConfiguration.current
    // On a 360dp-wide screen the bubble is at most 280dp wide and each card is 228dp wide. After
    // the bubble's 16dp padding on each side, that leaves 248dp, 20dp more than one card.
    val bubbleMaxWidth = configuration.screenWidthDp.dp - 80.dp
    val cardWidth = bubbleMaxWidth - 52.dp
    // Corners run top-start, top-end, bottom-end, bottom-start, so only the bottom-start corner is
    // nearly square.
    val bubbleShape = RoundedCornerShape(12.dp, 12.dp, 12.dp, 2.dp)

    // This state is created here, not inside the LazyRow, so that the option callbacks below can
    // scroll the row to a given card.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // The clip comes before the background and border so that both follow the rounded bubble
        // shape.
        Column(
            modifier = Modifier
                .widthIn(max = bubbleMaxWidth)
                .clip(bubbleShape)
                .background(Color(0xFFE1E5E5))
                .border(1.dp, Color(0xFFDCE0E0), bubbleShape)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.chat_background_questions_hint),
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    color = Color(0xFF1A1A1A),
                    fontFamily = getOracleChatBodyFontFamily(),
                    lineHeight = 22.sp,
                )
                Spacer(modifier = Modifier.width(8.dp))

                OracleChatTagPill(text = stringResource(R.string.chat_divination_question_tag))
            }

            LazyRow(
                state = listState,
                contentPadding = PaddingValues(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each question's key comes from its position, so reordering the questions moves
                // answers to different entries of the maps.
                items(questions.size) { index ->
                    val questionKey = "q$index"
                    DivinationSingleQuestionCard(
                        question = questions[index],
                        index = index,
                        answer = answers[questionKey],
                        supplement = supplements[questionKey].orEmpty(),
                        width = cardWidth,
                        onOptionSelected = { optionId ->
                            onAnswerChange(questionKey, optionId)
                            // Picking a preset option moves on to the next card after a short pause
                            if (optionId != "other") {
                                // Every tap starts its own coroutine in the remembered scope.
                                // Tapping several times starts several scrolls, all to the same
                                // next card.
                                coroutineScope.launch {
                                    // The 500ms pause is longer than the 200ms colour animation,
                                    // so the new selection is fully drawn before the row moves.
                                    delay(500)
                                    val nextIndex = index + 1
                                    // Item index questions.size is the free-text card, so choosing
                                    // an option on the last question scrolls to that card.
                                    if (nextIndex <= questions.size) {
                                        listState.animateScrollToItem(nextIndex)
                                    }
                                }
                            }
                        },
                        onSupplementChange = { text ->
                            onSupplementChange(questionKey, text)
                        },
                        onOtherSelected = {
                            coroutineScope.launch {
                                // Skipping scrolls right away, with no pause, and leaves the
                                // answer for this question unchanged.
                                val nextIndex = index + 1
                                if (nextIndex <= questions.size) {
                                    listState.animateScrollToItem(nextIndex)
                                }
                            }
                        },
                    )
                }
                // Free-text card after the last question
                item {
                    // The current text comes from title, and each edit of that text is passed to
                    // onSubmit.
                    DivinationSupplementCard(
                        text = title,
                        onTextChange = onSubmit,
                        width = cardWidth,
                    )
                }
            }
        }

        // This fixed gap keeps the bubble off the end edge of the row. It is 40dp wide, half of
        // the 80dp taken off the screen width above.
        Spacer(modifier = Modifier.width(40.dp))
    }
}

/**
 * Draws one question card: the question text with a large two-digit gradient number beside it, one
 * radio row per preset option, a last row that holds a text field for an "other" answer, and a
 * skip control in the bottom-end corner. The Box lets the skip row sit on top of the column in
 * that corner. A row counts as selected when answer matches its id: "o0", "o1" and so on, or
 * "other".
 */
@Composable
private fun DivinationSingleQuestionCard(
    question: DivinationInquiryQuestion,
    index: Int,
    answer: String?,
    supplement: String,
    width: Dp,
    onOptionSelected: (String) -> Unit,
    onSupplementChange: (String) -> Unit,
    onOtherSelected: () -> Unit,
) {
    Box(
        modifier = Modifier
            .width(width)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFEBEFF0))
            .border(1.dp, Color(0xFFE1E5E5), RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The text is limited to two lines so that it cannot push the number off the card.
                Text(
                    text = question.question,
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    color = Color(0xFF1A1A1A).copy(alpha = 0.85f),
                    fontFamily = getOracleChatBodyFontFamily(),
                    lineHeight = 22.sp,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.width(12.dp))

                // The number counts from one and is padded to two digits, so index 0 shows "01"
                // and index 11 shows "12".
                Text(
                    text = "%02d".format(index + 1),
                    color = Color.Unspecified,
                    style = TextStyle(
                        brush = Brush.linearGradient(
                            colors = listOf(Color(0xFF283D3D), Color(0xFFD1D8D8)),
                            start = Offset.Zero,
                            end = Offset(72f, 72f),
                        ),
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = getOracleChatBodyFontFamily(),
                        lineHeight = 40.sp,
                    ),
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Option ids are built from positions in question.options, matching how ids are
                // compared in selected.
                question.options.forEachIndexed { optionIndex, option ->
                    val optionId = "o$optionIndex"
                    DivinationRadioOption(
                        text = option,
                        selected = answer == optionId,
                        onClick = { onOptionSelected(optionId) },
                    )
                }

                val isOtherSelected = answer == "other"
                // Typing here only updates the supplement. Only a tap on the row itself reports
                // "other" as the answer.
                DivinationCustomInputOption(
                    text = supplement,
                    selected = isOtherSelected,
                    onTextChange = onSupplementChange,
                    onClick = { onOptionSelected("other") },
                )
            }

            // The extra space at the bottom of the column leaves room for the skip row drawn over
            // the bottom-end corner.
            Spacer(modifier = Modifier.height(4.dp))
        }

        // The padding comes after the clip and clickable, so the padded area is part of the
        // rounded tap target.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onOtherSelected)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.chat_skip),
                fontSize = 12.sp,
                color = Color.Black.copy(alpha = 0.6f),
                fontFamily = getOracleChatBodyFontFamily(),
            )
            Text(
                text = "›",
                fontSize = 14.sp,
                color = Color.Black.copy(alpha = 0.6f),
                fontFamily = getOracleChatBodyFontFamily(),
            )
        }
    }
}

@Composable
private fun DivinationRadioOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Both colours animate over 200ms whenever selected changes, so choosing a different option
    // fades one row out and the other in together.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) Color(0xFF323333) else Color.White,
        animationSpec = tween(200),
        label = "option_bg",
    )
    val textColor by animateColorAsState(
        targetValue = if (selected) Color.White else Color(0xFF1A1A1A).copy(alpha = 0.6f),
        animationSpec = tween(200),
        label = "option_text",
    )
    // The border switches between colours at once when selected changes, while the background and
    // text colours animate.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(
                1.dp,
                if (selected) Color.Black else Color(0xFFE1E5E5),
                RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(8.dp),
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            color = textColor,
            fontFamily = getOracleChatBodyFontFamily(),
            lineHeight = 20.sp,
            maxLines = 2,
        )
    }
}

/**
 * Draws a row styled like a radio option that holds a text field instead of a fixed label. Its
 * text always shows the supplement for this question, whether or not "other" is selected.
 */
@Composable
private fun DivinationCustomInputOption(
    text: String,
    selected: Boolean,
    onTextChange: (String) -> Unit,
    onClick: () -> Unit,
) {
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) Color(0xFF323333) else Color.White,
        animationSpec = tween(200),
        label = "other_bg",
    )
    // When not selected, the text is more opaque here than on the preset options (0.8 against
    // 0.6), so typed text stays readable.
    val textColor by animateColorAsState(
        targetValue = if (selected) Color.White else Color(0xFF1A1A1A).copy(alpha = 0.8f),
        animationSpec = tween(200),
        label = "other_text",
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(
                1.dp,
                if (selected) Color.Black else Color(0xFFE1E5E5),
                RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(8.dp),
    ) {
        // The cursor uses the animated text colour, so it stays visible on both the dark selected
        // background and the white one.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = textColor,
                fontSize = 14.sp,
                fontFamily = getOracleChatBodyFontFamily(),
                lineHeight = 20.sp,
            ),
            cursorBrush = SolidColor(textColor),
            decorationBox = { innerTextField ->
                if (text.isEmpty()) {
                    // The placeholder is drawn before the inner field in the same box, so it sits
                    // underneath where the cursor will appear. It only shows while the text is
                    // empty.
                    Text(
                        text = stringResource(R.string.chat_other_input_placeholder),
                        fontSize = 14.sp,
                        color = textColor.copy(alpha = 0.5f),
                        fontFamily = getOracleChatBodyFontFamily(),
                        lineHeight = 20.sp,
                    )
                }
                innerTextField()
            },
        )
    }
}

/**
 * Draws the last card in the row: a title, a hint, a fixed-height text box and a character
 * counter. The text is owned by the caller and passed in as text. Every edit is trimmed to 200
 * characters before it is handed to onTextChange.
 */
@Composable
private fun DivinationSupplementCard(
    text: String,
    onTextChange: (String) -> Unit,
    width: Dp,
) {
    Column(
        modifier = Modifier
            .width(width)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFEBEFF0))
            .border(1.dp, Color(0xFFDCE0E0), RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = stringResource(R.string.chat_supplement_title),
            fontSize = 15.sp,
            color = Color(0xFF1A1A1A).copy(alpha = 0.85f),
            fontWeight = FontWeight.Medium,
            fontFamily = getOracleChatBodyFontFamily(),
        )

        Text(
            text = stringResource(R.string.chat_supplement_placeholder),
            fontSize = 13.sp,
            color = Color.Black.copy(alpha = 0.6f),
            fontFamily = getOracleChatBodyFontFamily(),
            lineHeight = 19.sp,
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White.copy(alpha = 0.6f))
                .border(1.dp, Color.Black.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
                .padding(12.dp),
        ) {
            // The field is 80dp high, so longer text scrolls inside it and the card keeps the same
            // height.
            BasicTextField(
                value = text,
                onValueChange = { newText ->
                    // Input is capped at 200 characters
                    onTextChange(newText.take(200))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                textStyle = TextStyle(
                    color = Color(0xFF1A1A1A),
                    fontSize = 15.sp,
                    fontFamily = getOracleChatBodyFontFamily(),
                    lineHeight = 22.sp,
                ),
                cursorBrush = SolidColor(Color(0xFF1A1A1A)),
                decorationBox = { innerTextField ->
                    if (text.isEmpty()) {
                        Text(
                            text = stringResource(R.string.chat_supplement_example),
                            fontSize = 15.sp,
                            color = Color.Black.copy(alpha = 0.4f),
                            fontFamily = getOracleChatBodyFontFamily(),
                            lineHeight = 22.sp,
                        )
                    }
                    innerTextField()
                },
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The counter turns red at exactly 200, the most the trimming allows, so red means the
            // limit has been reached.
            Text(
                text = stringResource(R.string.chat_supplement_count_format, text.length),
                fontSize = 11.sp,
                color = if (text.length >= 200) Color.Red else Color.Black.copy(alpha = 0.5f),
                fontFamily = getOracleChatBodyFontFamily(),
            )
        }
    }
}
