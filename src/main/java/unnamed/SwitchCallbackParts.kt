package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The types SwitchCallback's cases cast their captured values to. Most are the library's own lambdas
// (draw, lazy grid, saveable state, font resolution) that the shrinker merged into the app's class;
// each type holds what its case reads, under the case's names.

/** Case 0 and 18: a set of observers a pending task or job is removed from. */
class ObserverSet : java.util.HashSet<Any?>()
interface PendingTask
interface PendingJob

/** Case 1: an Int state (androidx MutableIntState). */
interface IntStateHolder : MutableIntState

/** Case 2: a handle to dispose once. */
fun interface ActiveHandle { fun dispose() }
class PendingController(@JvmField var activeHandle: ActiveHandle?)
class ResumeSlot(@JvmField var waiter: TaskJob?)

/** A coroutine Job as the callers hold it (a Job itself, for callers that keep a Job): completed with a value when it is a CompletableDeferred. */
class TaskJob(@JvmField val job: Job) : Job by job {
    @Suppress("UNCHECKED_CAST")
    fun complete(value: Any?): Boolean = (job as? CompletableDeferred<Any?>)?.complete(value) ?: false
}

/** kotlinx launch for Java callers (SwitchCallback, ImageSaveAction); bit 1 of [mask] is a default context, bit 2 a default start (the one call without it is the font loader, which starts undispatched). */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): TaskJob {
        @Suppress("UNCHECKED_CAST") val body = block as suspend CoroutineScope.() -> Unit
        val start = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
        return TaskJob(scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, start, body))
    }
}

/** A suspend block the launch helpers run: invoke starts [run] on the given continuation. */
abstract class SwitchLaunchBlock : Function2<Any?, Continuation<Any?>, Any?> {
    abstract suspend fun run(): Any?
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}

/** Case 3: a text editor value (compared with equals). */
interface EditorValue

/** Case 4: on a focus event, the focused field is brought into view. */
interface FocusEvent { fun isFocused(): Boolean }
interface ScrollTarget { suspend fun bringIntoView() }
class SwitchSuspendBlock(private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val caseId: Int) : SwitchLaunchBlock() {
    override suspend fun run(): Any? {
        if (caseId == 11 && (first as FocusEvent).isFocused()) (second as ScrollTarget).bringIntoView()
        return Unit
    }
}

/** Cases 5, 6, 8 and 21: content drawing with a path or rect painted over it. */
interface ContentDrawer : ContentDrawScope
class ShapePath(@JvmField val path: Path) {
    /** The path as the platform path it wraps. */
    val internalPath: android.graphics.Path get() = path.asAndroidPath()
    fun reset() = path.reset()
    /** The fill type as its raw value (0 non-zero, 1 even-odd). */
    fun setFillType(type: Int) { path.fillType = if (type == 1) PathFillType.EvenOdd else PathFillType.NonZero }
    /** Moves the path by a packed offset (x in the high 32 bits, y in the low). */
    fun translate(offset: Long) = path.translate(Offset(offset))
}
class FillBrush(@JvmField val brush: Brush)
class OutlineNode(@JvmField val path: ShapePath)
class HighlightNode(@JvmField val pressed: State<Any?>, @JvmField val focused: State<Any?>)
fun interface ColorProducer { fun read(): Any? }
class TintedNode(@JvmField val colorSource: ColorProducer)

/** DrawScope.drawPath and drawRect with their defaults (the masks leave every argument after the brush at its default). */
object DrawHelpers {
    @JvmStatic fun drawPath(drawer: ContentDrawer, path: ShapePath, brush: Any, @Suppress("UNUSED_PARAMETER") alpha: Float, @Suppress("UNUSED_PARAMETER") style: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        drawer.drawPath(path.path, brushOf(brush))
    @JvmStatic fun drawRect(drawer: ContentDrawer, brush: Any, @Suppress("UNUSED_PARAMETER") topLeft: Long, @Suppress("UNUSED_PARAMETER") size: Long, @Suppress("UNUSED_PARAMETER") alpha: Float, @Suppress("UNUSED_PARAMETER") style: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        drawer.drawRect(brushOf(brush))
    private fun brushOf(brush: Any): Brush = if (brush is SolidFill) SolidColor(Color(brush.color.toULong())) else (brush as FillBrush).brush
}

/** Case 7: a registration its holder's registry drops. */
fun interface Registration { fun unregister() }
class HandleHolder(@JvmField var target: Any?)

/** Case 9: takes a text (a picked suggested question). */
fun interface TextConsumer { fun accept(text: String) }

/** Case 10: a semantics receiver and its content description. */
interface SemanticsReceiver : SemanticsPropertyReceiver
object Semantics {
    @JvmStatic fun setDescription(receiver: SemanticsReceiver, description: String) { receiver.contentDescription = description }
}

/** Case 11: a date range picker's state restored from its saved list. */
interface SelectableDays
class DateRangeState(@JvmField val startDate: Long?, @JvmField val endDate: Long?, @JvmField val yearRange: IntSpan, @JvmField val displayMode: Int,
    @JvmField val selectableDays: SelectableDays, @JvmField val locale: Locale)

/** Case 13: layout coordinates; positions are packed offsets. */
interface LayoutCoords { fun localToRoot(offset: Long): Long }

/** Case 14: a density, an alpha state and the graphics layer they set. */
interface DensityHolder : Density
interface ReadableValue : State<Any?>
interface LayerProperties : GraphicsLayerScope {
    fun setElevation(elevation: Float) { shadowElevation = elevation }
}

/** Case 16: a drag stopped with a velocity, sent to the draggable's channel. */
class VelocityValue(@JvmField val packed: Long)
class ScrollNode(@JvmField val orientation: Axis) {
    /** The node's scrolling logic, which the step scroll (CoroutineBody 18) scrolls through. */
    lateinit var scrollController: ScrollController
}
class DraggableState(@JvmField val channel: MutableChannel) {
    /** The velocity along the axis, as the event the channel carries. */
    fun toDelta(velocity: Float): Any = velocity
}
class DraggableHandle(@JvmField val state: DraggableState)
object PackedVectors {
    /** A packed pair of floats (x high, y low) times [factor]. */
    @JvmStatic fun scale(factor: Float, packed: Long): Long {
        val x = java.lang.Float.intBitsToFloat((packed ushr 32).toInt()) * factor
        val y = java.lang.Float.intBitsToFloat(packed.toInt()) * factor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** Case 20: a posted runnable removed from its dispatcher's handler. */
interface PostedTask : Runnable
class HandlerDispatcher(@JvmField val handler: Handler)

/** Case 22: entries attached to a registry while composed. */
class EntryRegistry(@JvmField val entries: MutableList<Any?>, @JvmField val attached: MutableState<Any?>)

/** The disposables cases 22 and 25 return: kind 6 detaches the entry, kind 7 gives the key back to the scope's inactive keys. */
class SwitchDisposable(private val first: Any?, private val kind: Int, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (first as EntryRegistry).entries.remove(second)
            7 -> (first as SaveableStateScope).activeKeys.add(second)
        }
    }
}

/** Cases 23 and 24: a lazy grid's lines and the constraints of their items. */
interface SpanLayout {
    fun lineConfiguration(line: Int): LineConfig
    fun spanOf(index: Int): Int
}
class LineConfig(@JvmField val firstIndex: Int, @JvmField val spans: List<*>)
class ItemSpan(@JvmField val packed: Long)
class ConstraintsValue(@JvmField val value: Long)
abstract class LineProvider(@JvmField val spanLayout: SpanLayout) {
    abstract fun constraintsFor(slot: Int, span: Int): Long
}
abstract class ItemProvider(@JvmField val slots: Any?) {
    abstract fun measureItem(index: Int, slot: Int, span: Int, slots: Any?, constraints: Long): Any?
}

/** Case 26: the parent registry and wrapped holder of a lazy layout's SaveableStateScope. */
interface ParentRegistry : SaveableStateRegistry
interface RegistryOwner : SaveableStateHolder

/** Case 27: inline content placed at its placeholders. */
class IntPoint(@JvmField val packed: Long)
object InlineContentLayout {
    /** Each placeable with the position of its placeholder; an android Layout keeps no placeholders, so there is no pairing. */
    @JvmStatic fun pairPlaceables(@Suppress("UNUSED_PARAMETER") placeables: List<*>, @Suppress("UNUSED_PARAMETER") layout: android.text.Layout?): ArrayList<Any?>? = null
}

/** Case 28: a Long state (androidx MutableLongState). */
interface LongStateHolder : MutableLongState

/** Default case: a class descriptor's element list (kotlinx ClassSerialDescriptorBuilder.element with its defaults). */
class DescriptorBuilder(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic fun element(builder: DescriptorBuilder, name: String, descriptor: SerialDescriptor) = builder.builder.element(name, descriptor)
    }
}

// Case 19: a font family resolved to a typeface (compose's font family resolver).

interface FontFamilyRef
class FontListFamily(@JvmField val fonts: List<*>) : FontFamilyRef
object DefaultFamily : FontFamilyRef
class GenericFamily(@JvmField val name: String) : FontFamilyRef
class VariationSettings(@JvmField val settings: String)
class ResFont(@JvmField val resId: Int, @JvmField val weight: FontWeightValue, @JvmField val variationSettings: VariationSettings)
class TypefaceQuery(@JvmField val family: FontFamilyRef?, @JvmField val weight: FontWeightValue, @JvmField val style: Int, @JvmField val synthesis: Int)
fun interface TypefaceFallback { fun invoke(query: TypefaceQuery): Any? }
class ReadyTypeface(@JvmField val value: Any?, @JvmField val cacheable: Boolean)
class CacheLock
data class CacheKey(@JvmField val font: Any?)
class CachedResult(@JvmField val result: Any?)
class LruStore(maxSize: Int) {
    private val cache = android.util.LruCache<Any, Any>(maxSize)
    fun get(key: Any): Any? = cache.get(key)
    fun put(key: Any, value: Any): Any? = cache.put(key, value)
}
class MapStore {
    private val map = HashMap<Any?, Any?>()
    fun get(key: Any?): Any? = map[key]
    fun set(key: Any?, value: Any?) { map[key] = value }
}
class TypefaceCache(@JvmField val lock: CacheLock, @JvmField val resultCache: LruStore, @JvmField val permanentCache: MapStore)
class FontListAdapter(@JvmField val cache: TypefaceCache, @JvmField val scope: CoroutineScope)
class PlatformAdapter(@JvmField val typefaces: SystemTypefaces)

/** The fonts still to load, tried in order; the first one that loads is cached and handed to [onAsyncCompletion]. */
class FontListLoader(private val pending: List<*>, @JvmField val initial: Any?, private val query: TypefaceQuery, private val cache: TypefaceCache,
    private val onAsyncCompletion: Function1<Any?, Any?>, private val loader: FontLoader) {
    fun load() {
        var completed = false
        try {
            for (font in pending) {
                val typeface = runCatching { FontResources.load(loader.context, (font as ResFont).resId) }.getOrNull() ?: continue
                synchronized(cache.lock) { cache.resultCache.put(CacheKey(font), CachedResult(typeface)) }
                completed = true
                onAsyncCompletion.invoke(ReadyTypeface(typeface, true))
                return
            }
            completed = true
            onAsyncCompletion.invoke(ReadyTypeface(initial, true))
        } finally {
            if (!completed) onAsyncCompletion.invoke(ReadyTypeface(initial, false))
        }
    }
}
class PendingTypeface(@JvmField val loader: FontListLoader)
class LoaderTask(private val listLoader: FontListLoader, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : SwitchLaunchBlock() {
    override suspend fun run(): Any? { listLoader.load(); return Unit }
}

/** The platform's typefaces for a generic family name or the default family. */
class SystemTypefaces {
    fun createDefault(weight: FontWeightValue, style: Int): Typeface = create(null, weight, style)
    fun createNamed(family: GenericFamily, weight: FontWeightValue, style: Int): Typeface = create(family.name, weight, style)
    private fun create(name: String?, weight: FontWeightValue, style: Int): Typeface =
        if (Build.VERSION.SDK_INT >= 28) Typeface.create(Typeface.create(name, Typeface.NORMAL), weight.value, style == 1)
        else Typeface.create(name, (if (weight.value >= 600) Typeface.BOLD else 0) or (if (style == 1) Typeface.ITALIC else 0))
}

/** Font variation settings set on a loaded typeface through a Paint (API 26). */
object Variations {
    @JvmStatic fun apply(typeface: Typeface, settings: VariationSettings, @Suppress("UNUSED_PARAMETER") context: Context): Typeface {
        if (settings.settings.isEmpty() || Build.VERSION.SDK_INT < 26) return typeface
        val paint = Paint()
        paint.typeface = typeface
        paint.fontVariationSettings = settings.settings
        return paint.typeface ?: typeface
    }
}

/** Fake bold and italic for a typeface whose font lacks the requested weight or style (synthesis bit 1 weight, bit 2 style). */
object Synthesis {
    @JvmStatic fun synthesize(synthesis: Int, typeface: Any?, font: Any?, weight: FontWeightValue, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        val bold = synthesis and 1 != 0 && weight.value >= 600 && ((font as? ResFont)?.weight?.value ?: 400) < 600
        val italic = synthesis and 2 != 0 && style == 1 && !typeface.isItalic
        if (!bold && !italic) return typeface
        return Typeface.create(typeface, (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
    }
}
