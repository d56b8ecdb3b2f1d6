package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/** Java callers' name for kotlin.collections.sortedWith. */
object CollectionUtils {
    /** list + elements, as a new ArrayList. */
    @JvmStatic fun plus(list: List<*>, elements: Iterable<*>): java.util.ArrayList<Any?> = java.util.ArrayList<Any?>(list + elements)
    @JvmStatic fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
    @JvmStatic fun <T> take(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)
    @JvmStatic fun paddedAll(modifier: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier = modifier.padding(all.dp)
    /** Modifier.padding(horizontal, vertical); bit 0 of defaults leaves horizontal at 0. */
    @JvmStatic fun paddedSymmetric(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, defaults: Int): androidx.compose.ui.Modifier =
        modifier.padding(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = if (defaults and 2 != 0) 0.dp else vertical.dp)
    /** Modifier.padding(start, top, end, bottom); a set bit of defaults (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    @JvmStatic fun paddedDefault(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): androidx.compose.ui.Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp, if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp)
    /** listOf(*items): colour stops as ColorValue.box made them. */
    @JvmStatic fun listOfVarargs(items: Array<Any?>): List<Any?> = items.toList()
    @JvmField val spacedByFour: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp)
    /** material3 IconButton(onClick, modifier) around content; enabled and the other arguments stay at their defaults (bits 2-8 of defaults). */
    @JvmStatic fun FlipCardSimple(onClick: Function0Callback, modifier: androidx.compose.ui.Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { androidx.compose.material3.IconButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = if (defaults and 4 != 0) true else enabled) { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(currentComposer, 0) } }
}
