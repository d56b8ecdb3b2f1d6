package app.pelreria.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.RizhuInfoDto
import app.pelreria.data.remote.dto.YuanTangDto

// Kotlin callers' heluo personal cards: the Java HeluoPersonalInfoCardsKt composables, a left-out modifier passed
// as their default.

@Composable
fun HeluoYuanTangCardPersonal(yuanTang: YuanTangDto, typography: OnboardingTypography, modifier: Modifier? = null) =
    HeluoPersonalInfoCardsKt.HeluoYuanTangCardPersonal(yuanTang, typography, modifier, currentComposer, 0, if (modifier == null) 4 else 0)

@Composable
fun HeluoRizhuCardPersonal(rizhu: RizhuInfoDto, typography: OnboardingTypography, modifier: Modifier? = null) =
    HeluoPersonalInfoCardsKt.HeluoRizhuCardPersonal(rizhu, typography, modifier, currentComposer, 0, if (modifier == null) 4 else 0)

@Composable
fun HeluoDestinyGuaCardPersonal(destinyGua: DestinyGuaDto, typography: OnboardingTypography, modifier: Modifier? = null) =
    HeluoPersonalInfoCardsKt.HeluoDestinyGuaCardPersonal(destinyGua, typography, modifier, currentComposer, 0, if (modifier == null) 4 else 0)

@Composable
fun HeluoBaziDaYunCardPersonal(data: HeluoBaziCarouselData, typography: OnboardingTypography, showDetail: Boolean, hideDetail: Boolean, modifier: Modifier? = null) =
    HeluoPersonalInfoCardsKt.HeluoBaziDaYunCardPersonal(data, typography, showDetail, hideDetail, modifier, currentComposer, 0, if (modifier == null) 16 else 0)
