package app.pelreria.ui.onboarding

/** 八字轮播卡片 */
data class HeluoBaziCarouselData(
    val pillars: List<String>,
    val wuXingPerPillar: List<String>,
    val shiShenGanPerPillar: List<String>,
    val hideGanPerPillar: List<List<String>>,
    val daYun: HeluoDaYunInfo?,
)
