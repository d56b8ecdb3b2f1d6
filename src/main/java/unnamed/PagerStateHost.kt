package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

/** Java callers' name for rememberPagerState(pageCount) from the first page, as the StepperState the callers hold. */
object PagerStateHost {
    @JvmStatic fun rememberPager(pageCount: Function0<*>, composer: Composer): StepperState = ComposableCalls.get(composer) {
        val count = { pageCount.invoke() as Int }
        rememberSaveable(saver = StepperState.Saver) { StepperState(0, 0f, count) }.apply { pageCountState.value = count }
    }
}
