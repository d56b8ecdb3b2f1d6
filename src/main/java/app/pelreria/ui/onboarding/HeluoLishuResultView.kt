/*
 * Shows the Heluo Lishu reading result in two stages: a streaming stage that reveals the verse
 * character by character over a blurred backdrop, then a carousel of paged cards with a primary
 * button below. HeluoLishuResultView holds the current stage in Compose state and builds the card
 * list through buildCarouselCards once per set of inputs. Unless skipStreaming is set, the
 * streaming stage's onFinished callback moves the stage from Streaming to Cards.
 * splitHeluoSentences breaks the verse into vertical columns, and HeluoCarouselCardContent and
 * carouselTopLabel map each card type to its body and heading. isLoggingIn drives both the dimming
 * overlay and the button's loading state.
 */
package app.pelreria.ui.onboarding

import android.content.Context
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.pelreria.R
import app.pelreria.data.remote.dto.DestinyGuaDataDto
import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.HeluoLishuDataDto
import app.pelreria.ui.onboarding.OnboardingLocaleKt.heluoShowRizhuCard
import app.pelreria.ui.onboarding.OnboardingLocaleKt.heluoShowYuanTangAndDestinyGuaCard
import app.pelreria.ui.onboarding.OnboardingLocaleKt.onboardingAssetUri
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import unnamed.gg3
import unnamed.xg1

/**
 * Plays the verse reveal: one vertical column per sentence on a translucent card, filled in as
 * displayedCount grows, then a life-poem column, then a call to onFinished. All the timing lives
 * in the first LaunchedEffect; the layout only reads displayedCount and lifePoemVisible.
 */
@Composable
private fun HeluoStageOneStreaming(
    panci: String,
    yaoFrontimageUrl: String?,
    typography: OnboardingTypography,
    onFinished: () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Both values are keyed on panci, so a new verse starts again from zero characters with the
    // life-poem column hidden, and the LaunchedEffect keyed on the same value restarts the timing.
    var displayedCount by remember(panci) { mutableIntStateOf(0) }
    var lifePoemVisible by remember(panci) { mutableStateOf(false) }
    // Split of the full verse, computed once per panci; its size fixes how many columns are laid
    // out from the first frame, so the row does not gain columns as sentences appear.
    val sentences = remember(panci) { splitHeluoSentences(panci) }

    // True only when the first configured locale's language code starts with "ja"; with no locale
    // it is false. It picks the 18sp size and the xg1 argument passed to each sentence column.
    val isJapanese =
        remember(configuration) {
            configuration.locales.get(0)?.language?.lowercase()?.startsWith("ja") ?: false
        }
    val fontSize = if (isJapanese) 18.sp else 24.sp
    val lifePoemTitle = "\uff5c" + stringResource(R.string.heluo_life_poem_title)
    val context = LocalContext.current
    // Shared by the Row's horizontalScroll and the second LaunchedEffect, which scrolls it to the
    // end once the life poem shows.
    val hScroll = rememberScrollState()

    // Reveals the verse one character at a time, then shows the life-poem column
    // and moves on to the cards.
    LaunchedEffect(panci) {
        // Timing is a 500 ms lead-in, 200 ms per character, 300 ms, then 1500 ms before
        // onFinished; a 20-character verse reaches the cards after 500 + 4000 + 300 + 1500 = 6300
        // ms. Punctuation counts as characters here.
        delay(500)
        // An empty panci makes this range empty, so nothing is revealed and the effect goes
        // straight to the life poem and then onFinished.
        for (i in 1..panci.length) {
            delay(200)
            displayedCount = i
            // One tick per revealed character, punctuation included.
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
        delay(300)
        lifePoemVisible = true
        delay(1500)
        onFinished()
    }

    // Brings the life-poem column into view once it appears.
    LaunchedEffect(lifePoemVisible) {
        if (!lifePoemVisible) return@LaunchedEffect
        // The short wait lets the newly added life-poem column be measured, so maxValue already
        // includes its width; scrolling at once could stop short of it.
        delay(100)
        hScroll.animateScrollTo(hScroll.maxValue)
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val screenWidth = maxWidth
        val screenHeight = maxHeight
        Box(modifier = Modifier.fillMaxSize()) {
            // A null or blank URL falls back to the bundled placeholder, so the backdrop always
            // has an image.
            if (!yaoFrontimageUrl.isNullOrBlank()) {
                AsyncImage(
                    model =
                        ImageRequest
                            .Builder(context)
                            .data(yaoFrontimageUrl)
                            .crossfade(300)
                            .build(),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .then(if (Build.VERSION.SDK_INT >= 31) Modifier.blur(25.dp) else Modifier),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.yao_placeholder_front),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .then(if (Build.VERSION.SDK_INT >= 31) Modifier.blur(25.dp) else Modifier),
                    contentScale = ContentScale.Crop,
                )
            }
            // Blur needs API 31; older devices get a plain dim layer instead.
            if (Build.VERSION.SDK_INT < 31) {
                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.25f)))
            }
        }

        // The card is 85% of the width and 70% of the height: on a 400 x 800 dp area that is 340 x
        // 560 dp, and the text row starts 8% of the card height, 44.8 dp, below its top.
        val cardWidth = screenWidth * 0.85f
        val cardHeight = screenHeight * 0.7f
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(
                modifier =
                    Modifier
                        .width(cardWidth)
                        .height(cardHeight)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White.copy(alpha = 0.8f))
                        .border(1.dp, Color(0xFFAF303C), RoundedCornerShape(12.dp)),
            ) {
                // Re-split on every recomposition from the revealed prefix. Its sentences line up
                // index by index with the full split, and the last one may be partial: with 4
                // characters of "a, b." shown the result is "a," and "b".
                val displayedSentences = splitHeluoSentences(panci.take(displayedCount))
                // Column width is 1.2 times the font size converted through density: 24sp at font
                // scale 1 gives 28.8 dp and 18sp gives 21.6 dp; a larger font scale widens every
                // column.
                val columnWidth = with(density) { (fontSize.toPx() * 1.2f).toDp() }
                AsyncImage(
                    model =
                        ImageRequest
                            .Builder(context)
                            .data(onboardingAssetUri("cross.svg"))
                            .build(),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 15.dp, end = 15.dp)
                            .width(200.dp)
                            .heightIn(max = 120.dp),
                    contentScale = ContentScale.Fit,
                )
                Box(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier =
                            Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = cardHeight * 0.08f)
                                .fillMaxWidth()
                                .horizontalScroll(hScroll)
                                .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Every sentence gets its column from the start; a column whose sentence
                        // has not been reached yet receives an empty string.
                        sentences.forEachIndexed { index, _ ->
                            HeluoVerticalTextColumn(
                                if (index < displayedSentences.size) displayedSentences[index] else "",
                                fontSize,
                                Color(0xFF525C5C),
                                index,
                                typography.bodyFont,
                                if (isJapanese) xg1.h else xg1.e,
                                Modifier.width(columnWidth),
                            )
                            // A 12 dp gap follows each column, the last one included, so the
                            // life-poem column sits 24 dp after it.
                            Spacer(modifier = Modifier.width(12.dp))
                        }
                        // Added after the sentence columns inside the scrolling row, which is why
                        // the second LaunchedEffect scrolls to the end.
                        if (lifePoemVisible) {
                            Column(
                                modifier = Modifier.padding(start = 12.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Its index, sentences.size + 3, lies past every sentence column's
                                // index, which run from 0 to sentences.size - 1.
                                HeluoVerticalTextColumn(
                                    lifePoemTitle,
                                    16.sp,
                                    Color(0xFF525C5C).copy(alpha = 0.6f),
                                    sentences.size + 3,
                                    typography.bodyFont,
                                    xg1.e,
                                    Modifier.width(columnWidth),
                                )
                                AsyncImage(
                                    model =
                                        ImageRequest
                                            .Builder(context)
                                            .data(onboardingAssetUri("red_icon.svg"))
                                            .build(),
                                    contentDescription = null,
                                    modifier = Modifier.padding(top = 8.dp).size(28.dp),
                                    contentScale = ContentScale.Fit,
                                )
                            }
                        }
                    }
                    // Drawn after the text row in the same Box, so the half-transparent mountain
                    // sits on top of the columns at the card's bottom.
                    Image(
                        painter = painterResource(R.drawable.heluo_mountain),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .align(Alignment.BottomCenter)
                                .width(cardWidth)
                                .alpha(0.5f),
                        contentScale = ContentScale.None,
                    )
                }
            }
        }
    }
}

/**
 * Carousel stage: a background image, a scrolling column holding the card pager and its page dots,
 * and the primary button kept below it because the scrolling column takes the remaining height
 * through weight(1f).
 */
@Composable
private fun HeluoStageTwoCarousel(
    cards: List<HeluoCarouselCard>,
    typography: OnboardingTypography,
    isDismissing: Boolean,
    isLoggingIn: Boolean,
    onPrimaryAction: () -> Unit,
) {
    val context = LocalContext.current

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val screenWidth = maxWidth
        val screenHeight = maxHeight
        Image(
            painter = painterResource(R.drawable.heluo_result_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Column(modifier = gg3.E(Modifier.fillMaxSize())) {
            val scrollState = rememberScrollState()
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .verticalScroll(scrollState),
            ) {
                // The top offset scales with the height: at 800 dp it is 88 + 20 = 108 dp.
                Spacer(modifier = Modifier.height(screenHeight * 0.11f + 20.dp))
                if (cards.isEmpty()) {
                    // With no cards only this 120 dp spacer is shown, with no pager and no page
                    // dots.
                    Spacer(modifier = Modifier.height(120.dp))
                } else {
                    // Card width is the screen width less 60 dp, capped at 360 dp; the side
                    // padding centres the current page and leaves its neighbours showing at the
                    // edges. At 400 dp wide the card is 340 dp with 30 dp each side; at 480 dp it
                    // is 360 dp with 60 dp each side.
                    val cardWidth = minOf(screenWidth - 60.dp, 360.dp)
                    val sidePadding = maxOf(screenWidth - cardWidth, 0.dp) / 2f
                    val pagerState = rememberPagerState { cards.size }
                    // Pager height is 60% of the height, kept between 360 dp and 74% of the
                    // height, never above 640 dp. The outer maxOf keeps the upper bound at least
                    // 360 dp, because coerceIn throws when its minimum exceeds its maximum. At 800
                    // dp: 480 dp within 360..592; at 500 dp: 300 is raised to 360 within 360..360.
                    val pagerHeight = (screenHeight * 0.6f).coerceIn(360.dp, maxOf(360.dp, minOf(640.dp, screenHeight * 0.74f)))
                    HorizontalPager(
                        state = pagerState,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(pagerHeight),
                        contentPadding = PaddingValues(horizontal = sidePadding),
                        pageSpacing = 12.dp,
                    ) { page ->
                        key(page) {
                            // Each page keeps its own vertical scroll position, remembered under
                            // key(page).
                            val pageScroll = rememberScrollState()
                            // The first page gets a shorter title box, a smaller line gap and
                            // title_line.svg instead of line.svg. This goes by position, so
                            // whichever card comes first in the list gets it.
                            val titleHeight = if (page == 0) 36.dp else 40.dp
                            val lineBoxHeight = if (page == 0) 19.dp else 22.dp
                            val lineGap = if (page == 0) 18.dp else 25.dp
                            Column(modifier = Modifier.width(cardWidth).fillMaxHeight()) {
                                Box(modifier = Modifier.fillMaxWidth().height(titleHeight)) {
                                    HeluoSplitTitle(
                                        carouselTopLabel(cards[page]),
                                        typography,
                                        Modifier.fillMaxWidth(),
                                    )
                                }
                                Box(
                                    modifier = Modifier.fillMaxWidth().height(lineBoxHeight),
                                    contentAlignment = Alignment.CenterStart,
                                ) {
                                    if (page == 0) {
                                        AsyncImage(
                                            model =
                                                ImageRequest
                                                    .Builder(context)
                                                    .data(onboardingAssetUri("title_line.svg"))
                                                    .build(),
                                            contentDescription = null,
                                            modifier =
                                                Modifier
                                                    .width(cardWidth + 50.dp)
                                                    .height(18.dp)
                                                    .align(Alignment.CenterStart),
                                            contentScale = ContentScale.None,
                                        )
                                    } else {
                                        AsyncImage(
                                            model =
                                                ImageRequest
                                                    .Builder(context)
                                                    .data(onboardingAssetUri("line.svg"))
                                                    .build(),
                                            contentDescription = null,
                                            modifier =
                                                Modifier
                                                    .width(cardWidth + 50.dp)
                                                    .height(18.dp)
                                                    .align(Alignment.CenterStart),
                                            contentScale = ContentScale.None,
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(lineGap))
                                Column(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .weight(1f)
                                            .verticalScroll(pageScroll),
                                ) {
                                    // Only the body scrolls; the title and the line above it stay
                                    // fixed at the top of the page.
                                    HeluoCarouselCardContent(cards[page], typography)
                                    Spacer(modifier = Modifier.height(20.dp))
                                }
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // One dot per card; the dot at pagerState.currentPage is drawn at 0.6
                        // alpha and the others at 0.2.
                        for (index in cards.indices) {
                            Box(
                                modifier =
                                    Modifier
                                        .padding(4.dp)
                                        .size(6.dp)
                                        .background(
                                            if (index == pagerState.currentPage) {
                                                Color.Black.copy(alpha = 0.6f)
                                            } else {
                                                Color.Black.copy(alpha = 0.2f)
                                            },
                                            CircleShape,
                                        ),
                            )
                        }
                    }
                }
            }

            // Padding of 15% of the width on each side leaves the button 70% wide, 280 dp on a 400
            // dp screen.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = screenWidth * 0.15f)
                        .padding(bottom = 40.dp),
            ) {
                HeluoPrimaryButton(
                    isLoading = isLoggingIn,
                    label =
                        if (isDismissing) {
                            stringResource(R.string.heluo_dismiss_button_text)
                        } else {
                            stringResource(R.string.heluo_login_button_text)
                        },
                    typography = typography,
                    height = 56.dp,
                    onClick = onPrimaryAction,
                )
            }
        }
    }
}

/**
 * Picks the body composable for each card type. The language falls back to "en" when there is no
 * locale, so both English and a missing locale pass includeGua = false and isEnglish = true to the
 * Bazi card.
 */
@Composable
private fun HeluoCarouselCardContent(
    card: HeluoCarouselCard,
    typography: OnboardingTypography,
) {
    val language = LocalConfiguration.current.locales.get(0)?.language?.lowercase() ?: "en"
    val isEnglish = language == "en"
    val includeGua = !isEnglish
    when (card) {
        is HeluoCarouselCard.YuanTangCard ->
            HeluoYuanTangCardPersonal(card.data, typography)

        is HeluoCarouselCard.RizhuCard ->
            HeluoRizhuCardPersonal(card.data, typography)

        is HeluoCarouselCard.DestinyCard ->
            HeluoDestinyGuaCardPersonal(card.gua, typography)

        is HeluoCarouselCard.BaziCard ->
            HeluoBaziDaYunCardPersonal(card.data, typography, includeGua, isEnglish)

        is HeluoCarouselCard.ZiWeiCard ->
            HeluoZiWeiCardBlock(card.astrolabe, typography)
    }
}

/**
 * Result screen. The stage starts at Cards when skipStreaming is set and at Streaming otherwise,
 * and it switches to Cards when the streaming stage finishes. The login overlay is drawn above
 * whichever stage is showing.
 */
@Composable
internal fun HeluoLishuResultView(
    data: HeluoLishuDataDto,
    destinyGuaData: DestinyGuaDataDto?,
    baziCarousel: HeluoBaziCarouselData?,
    ziWeiAstrolabe: ZiWeiAstrolabe?,
    typography: OnboardingTypography,
    onPrimaryAction: () -> Unit,
    modifier: Modifier = Modifier,
    skipStreaming: Boolean = false,
    isDismissing: Boolean = false,
    isLoggingIn: Boolean = false,
) {
    val context = LocalContext.current
    // With skipStreaming the carousel is shown right away; otherwise the
    // streaming stage plays first.
    var stage by remember(skipStreaming) {
        mutableStateOf(if (skipStreaming) HeluoDisplayStage.Cards else HeluoDisplayStage.Streaming)
    }

    // Rebuilt only when the context or one of the four inputs changes, so the list built before
    // the switch is the one the carousel receives.
    val cards =
        remember(context, data, destinyGuaData, baziCarousel, ziWeiAstrolabe) {
            buildCarouselCards(
                context,
                data,
                destinyGuaData?.destiny_gua,
                baziCarousel,
                ziWeiAstrolabe,
            )
        }

    Box(modifier = modifier.fillMaxSize().background(Color.White)) {
        // Login progress overlay.
        if (isLoggingIn) {
            // zIndex(1f) keeps the overlay above the AnimatedContent, which is declared after it
            // and would otherwise draw on top.
            Box(
                modifier = Modifier.zIndex(1f).fillMaxSize().background(Color.Black.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier =
                        Modifier
                            .padding(30.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .background(Color.Black.copy(alpha = 0.7f))
                            .padding(30.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(36.dp),
                        color = Color.White,
                        strokeWidth = 3.dp,
                    )
                    Text(
                        text = stringResource(R.string.login_in_progress),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = typography.bodyFont,
                    )
                }
            }
        }

        // On entering the cards, the carousel fades in and scales up from nothing over 800 ms
        // while the verse fades out in 400 ms; any other change is a 400 ms cross-fade.
        AnimatedContent(
            targetState = stage,
            transitionSpec = {
                if (targetState == HeluoDisplayStage.Cards) {
                    (fadeIn(tween(800)) + scaleIn(tween(800), initialScale = 0f)) togetherWith
                        fadeOut(tween(400))
                } else {
                    fadeIn(tween(400)) togetherWith fadeOut(tween(400))
                }
            },
            label = "heluo_stage",
        ) { s ->
            when (s) {
                HeluoDisplayStage.Streaming ->
                    HeluoStageOneStreaming(
                        panci = data.yuanTang.panci.orEmpty(),
                        yaoFrontimageUrl = data.yuanTang.yaoFrontimageUrl,
                        typography = typography,
                        onFinished = { stage = HeluoDisplayStage.Cards },
                    )

                HeluoDisplayStage.Cards ->
                    HeluoStageTwoCarousel(
                        cards = cards,
                        typography = typography,
                        isDismissing = isDismissing,
                        isLoggingIn = isLoggingIn,
                        onPrimaryAction = onPrimaryAction,
                    )
            }
        }
    }
}

/**
 * Pill-shaped button: 28 dp corners on the 56 dp height the carousel passes give fully round ends.
 * While loading it is grey, has no click handler and shows a spinner instead of the image and
 * label.
 */
@Composable
private fun HeluoPrimaryButton(
    isLoading: Boolean,
    label: String,
    typography: OnboardingTypography,
    height: Dp,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    val interactionSource = remember { MutableInteractionSource() }
    val baseModifier =
        Modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(28.dp))
    val stateModifier =
        if (isLoading) {
            Modifier.background(Color.Gray)
        } else {
            // indication = null removes the ripple, so the haptic is the only press feedback; it
            // fires before onClick.
            Modifier.clickable(interactionSource = interactionSource, indication = null) {
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                onClick()
            }
        }

    // clip comes first in baseModifier, so the grey background and the button image are both cut
    // to the rounded shape.
    Box(modifier = baseModifier.then(stateModifier)) {
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    color = Color.White,
                    strokeWidth = 3.dp,
                )
            }
        } else {
            AsyncImage(
                model =
                    ImageRequest
                        .Builder(context)
                        .data(onboardingAssetUri("juben_btn.svg"))
                        .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
            Text(
                text = label,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = typography.titleFont,
                textAlign = TextAlign.Center,
            )
        }
    }
}

// Splits the title at the first "·": the first part at 85% alpha, the rest at 50%.
// Falls back to a single line when the title has no separator.
@Composable
private fun HeluoSplitTitle(
    title: String,
    typography: OnboardingTypography,
    modifier: Modifier = Modifier,
) {
    // limit = 2 splits only at the first "·": "A·B·C" gives "A" and "B·C", shown as "A" and "·B·C"
    // because the separator is put back on the second part.
    val parts = title.split("·", limit = 2)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (parts.size == 2) {
            Text(parts[0], color = Color.Black.copy(alpha = 0.85f), fontSize = 20.sp, fontFamily = typography.titleFont)
            Text("·" + parts[1], color = Color.Black.copy(alpha = 0.5f), fontSize = 20.sp, fontFamily = typography.titleFont)
        } else {
            Text(title, color = Color.Black.copy(alpha = 0.85f), fontSize = 20.sp, fontFamily = typography.titleFont)
        }
    }
}

/**
 * Adds cards in a fixed order: YuanTang, Rizhu, destiny gua, Bazi. The YuanTang and destiny cards
 * share one locale flag, read twice; the Rizhu card needs its flag and non-null data, the destiny
 * card its flag and a non-null gua, and the Bazi card only non-null data.
 */
private fun buildCarouselCards(
    context: Context,
    data: HeluoLishuDataDto,
    destinyGua: DestinyGuaDto?,
    baziCarousel: HeluoBaziCarouselData?,
    ziWeiAstrolabe: ZiWeiAstrolabe?,
): List<HeluoCarouselCard> =
    buildList {
        if (heluoShowYuanTangAndDestinyGuaCard(context)) {
            add(HeluoCarouselCard.YuanTangCard(data.yuanTang))
        }
        if (heluoShowRizhuCard(context)) {
            val rizhu = data.rizhu
            if (rizhu != null) {
                add(HeluoCarouselCard.RizhuCard(rizhu))
            }
        }
        if (heluoShowYuanTangAndDestinyGuaCard(context) && destinyGua != null) {
            add(HeluoCarouselCard.DestinyCard(destinyGua))
        }
        if (baziCarousel != null) {
            add(HeluoCarouselCard.BaziCard(baziCarousel))
        }
    }

/**
 * Composable only because stringResource reads resources within composition; each card type maps
 * to exactly one string.
 */
@Composable
private fun carouselTopLabel(card: HeluoCarouselCard): String =
    when (card) {
        is HeluoCarouselCard.YuanTangCard -> stringResource(R.string.heluo_label_core_script)
        is HeluoCarouselCard.RizhuCard -> stringResource(R.string.heluo_label_true_self)
        is HeluoCarouselCard.DestinyCard -> stringResource(R.string.onboarding_result_destiny_gua_label)
        is HeluoCarouselCard.BaziCard -> stringResource(R.string.bazi_card_title)
        is HeluoCarouselCard.ZiWeiCard -> stringResource(R.string.ziwei_card_title)
    }

// Splits the text after each Chinese or Latin punctuation mark; blank pieces are dropped.
private fun splitHeluoSentences(text: String): List<String> {
    val delimiters = charArrayOf('\uff0c', '\u3002', '\u3001', '\uff1b', '\uff01', '\uff1f', ',', '.')
    val result = ArrayList<String>()
    var current = StringBuilder()
    for (ch in text) {
        // append returns the same builder, so the assignment keeps the same object.
        current = current.append(ch)
        // The delimiter is appended before this check, so it stays at the end of its own sentence:
        // "a, b. c" yields "a,", "b." and "c", "3.5" yields "3." and "5", and ".." yields "."
        // twice.
        if (ch in delimiters) {
            // trim drops the space after the previous delimiter, so no sentence starts with
            // whitespace; a piece of only whitespace is not added.
            val sentence = current.toString().trim()
            if (sentence.isNotEmpty()) {
                result.add(sentence)
            }
            current = StringBuilder()
        }
    }
    // Text after the last delimiter becomes the final sentence; empty or all-blank input gives an
    // empty list.
    val tail = current.toString().trim()
    if (tail.isNotEmpty()) {
        result.add(tail)
    }
    return result
}

/** The result buttons' press (HapticClickHandler kind 6): a context-click haptic, the only press feedback, then the click. */
@JvmName("hapticClick\$lambda\$1")
fun hapticClick(view: android.view.View, onClick: unnamed.Function0Callback): Any {
    // Same order as HeluoPrimaryButton's click: the haptic first, then the callback; the result is
    // always Unit.
    view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    onClick.invoke()
    return Unit
}

/** The carousel stage's restart, as ResultContentLambda calls it and returns its result: the stage again with the same arguments. */
fun cardsStage(cards: List<*>, typography: OnboardingTypography, isDismissing: Boolean, isLoggingIn: Boolean, onPrimaryAction: unnamed.pi1, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any {
    // The carousel's button callback forwards to onPrimaryAction.invoke().
    @Suppress("UNCHECKED_CAST")
    val content: @Composable () -> Unit = { HeluoStageTwoCarousel(cards as List<HeluoCarouselCard>, typography, isDismissing, isLoggingIn) { onPrimaryAction.invoke() } }
    (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0)
    return Unit
}

/** BindingLambda's restart of the split title (its changed and default flags are the composable's own). */
fun titleSplit(title: String, typography: OnboardingTypography, modifier: Modifier, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") restartChanged: Int): Any {
    // Passes the composer and a lambda drawing HeluoSplitTitle to unnamed.ComposableCalls.run,
    // then returns Unit; the three Int flags are not passed on.
    unnamed.ComposableCalls.run(composer) { HeluoSplitTitle(title, typography, modifier) }
    return Unit
}
