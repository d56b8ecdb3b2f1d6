package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.SparseArray
import android.util.TypedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.font.FontFamily
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.ResourcesCompat
import java.util.WeakHashMap
import org.xmlpull.v1.XmlPullParser

/** The key of one resources-and-theme pair in the colour state list cache (ResourcesCompat's ColorStateListCacheKey). */
class ResourceKey(@JvmField val resources: Resources, @JvmField val theme: Resources.Theme?) {
    override fun equals(other: Any?): Boolean = other is ResourceKey && other.resources == resources && other.theme == theme
    override fun hashCode(): Int = resources.hashCode() * 31 + (theme?.hashCode() ?: 0)
}

/** One cached colour state list with the configuration and theme it was inflated under. */
class ColorStateListEntry(@JvmField val value: ColorStateList, @JvmField val configuration: Configuration, theme: Resources.Theme?) {
    @JvmField val themeHash: Int = theme?.hashCode() ?: 0
}

/** ResourcesCompat's colour state list cache and its typed-value scratch, and its font lookup. */
object ResourcesCompatCache {
    @JvmField val lock: Any = Any()
    @JvmField val cache: WeakHashMap<ResourceKey, SparseArray<ColorStateListEntry>> = WeakHashMap()
    @JvmField val tlsValue: ThreadLocal<TypedValue> = ThreadLocal()

    @JvmStatic fun getFont(context: Context, resId: Int): Typeface? = ResourcesCompat.getFont(context, resId)
}

/** Inflates a colour state list from XML (androidx.core's ColorStateListInflaterCompat). */
object ColorStateListInflater {
    @JvmStatic fun inflate(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
}

/** A toggleable node's state (androidx.compose.ui.state.ToggleableState). */
enum class ToggleState { On, Off, Indeterminate }

/** A node's role by its number (androidx.compose.ui.semantics.Role: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
class RoleInfo(@JvmField val value: Int)

/** The range of a progress value. */
class ProgressRange(@JvmField val start: Float, @JvmField val end: Float)

/** A node's progress (ProgressBarRangeInfo): the current value within its range, or INDETERMINATE. */
class ProgressValue(@JvmField val current: Float, @JvmField val range: ProgressRange, @JvmField val steps: Int) {
    companion object {
        @JvmField val INDETERMINATE = ProgressValue(0f, ProgressRange(0f, 0f), 0)
    }
}

/** A node's semantics properties by key. */
class PropertyMap {
    private val values = LinkedHashMap<Any, Any?>()

    operator fun get(key: Any): Any? = values[key]
    operator fun set(key: Any, value: Any?) { values[key] = value }
    fun contains(key: Any): Boolean = values.containsKey(key)
    fun putAll(other: PropertyMap) { values.putAll(other.values) }
}

/** A node's semantics configuration: its properties and whether it merges its children's. */
class NodeConfig(@JvmField val properties: PropertyMap, @JvmField val mergeDescendants: Boolean)

/** The semantics property keys the callers read (androidx.compose.ui.semantics.SemanticsProperties). */
object SemanticsKeys {
    @JvmField val TOGGLE_STATE: Any = SemanticsProperties.ToggleableState
    @JvmField val ROLE: Any = SemanticsProperties.Role
    @JvmField val SELECTED: Any = SemanticsProperties.Selected
    @JvmField val STATE_DESCRIPTION: Any = SemanticsProperties.StateDescription
    @JvmField val PROGRESS: Any = SemanticsProperties.ProgressBarRangeInfo
    @JvmField val EDITABLE_TEXT: Any = SemanticsProperties.EditableText
    @JvmField val CONTENT_DESCRIPTION: Any = SemanticsProperties.ContentDescription
    @JvmField val TEXT: Any = SemanticsProperties.Text
    @JvmField val INVISIBLE: Any = SemanticsProperties.InvisibleToUser
}

/**
 * A semantics node: its own configuration, the layout node it sits on and its children. With merging
 * on, getConfig() holds its own properties and those of every child that does not merge its own; where both set
 * one, the node's own value stands.
 */
class SemanticsNodeRef(@JvmField val outerNode: Any?, @JvmField val mergingEnabled: Boolean, @JvmField val layoutNode: Any?, @JvmField val unmergedConfig: NodeConfig) {
    @JvmField val children: MutableList<SemanticsNodeRef> = ArrayList()

    fun isLeaf(): Boolean = children.isEmpty()

    fun getConfig(): NodeConfig {
        if (!mergingEnabled) return unmergedConfig
        val merged = PropertyMap()
        for (child in children) if (!child.unmergedConfig.mergeDescendants) merged.putAll(child.getConfig().properties)
        merged.putAll(unmergedConfig.properties)
        return NodeConfig(merged, unmergedConfig.mergeDescendants)
    }
}

/** Semantics checks under the callers' names. */
object SemanticsUtils {
    /** A node marked invisible to the user is hidden. */
    @JvmStatic fun isHidden(node: SemanticsNodeRef): Boolean = node.unmergedConfig.properties.contains(SemanticsKeys.INVISIBLE)
}

/** kotlin.collections' firstOrNull for Java callers. */
object CollectionExtensions {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}

/** A layout direction. */
enum class Direction { Ltr, Rtl }

/** A density and font scale (androidx.compose.ui.unit.Density). */
interface DensityInfo {
    fun density(): Float
    fun fontScale(): Float
}

/** A paragraph's density as a plain pair. */
class DensityScale(@JvmField val density: Float, @JvmField val fontScale: Float) : DensityInfo {
    override fun density(): Float = density
    override fun fontScale(): Float = fontScale

    /** Dp to pixels at this density (Density.toPx). */
    fun dpToPx(dp: Float): Float = dp * density
}

/** A font family resolver (FontFamily.Resolver) under the callers' name. */
class FontResolver(@JvmField val resolver: FontFamily.Resolver) {
    // The resolver's parts SwitchCallback case 19 reads (compose's FontFamilyResolverImpl); this one resolves through [resolver].
    @JvmField var fontListAdapter: FontListAdapter? = null
    @JvmField var loader: FontLoader? = null
    @JvmField var fallback: TypefaceFallback? = null
    @JvmField var platformAdapter: PlatformAdapter? = null
}

/** The one font family of a font, as callers pass it around. */
class FontFamilyValue(@JvmField val family: FontFamily)

/** Text styles resolved for a direction. */
object TextStyleUtils {
    /** A spec's style resolves the same way for the same direction, so the spec stands for its resolved style. */
    @JvmStatic fun resolveStyle(style: TextStyleSpec, @Suppress("UNUSED_PARAMETER") direction: Direction): TextStyleSpec = style
}

/** The last paragraph measuring inputs: direction, resolved style, density and font resolver. */
class ParagraphCache(@JvmField val direction: Direction, @JvmField val style: TextStyleSpec, @JvmField val scale: DensityScale, @JvmField val resolver: FontResolver) {
    companion object {
        @JvmField var last: ParagraphCache? = null
    }
}

/** A text with its style and annotations, ready for a paragraph. */
class StyledText(@JvmField val text: String, @JvmField val style: TextStyleSpec, @JvmField val spanStyles: List<*>, @JvmField val placeholders: List<*>, @JvmField val fontResolver: FontResolver, @JvmField val density: DensityInfo)

/** A paragraph of styled text, with its line limit, ellipsis mode and constraints. */
class ParagraphHandle(@JvmField val text: StyledText, @JvmField val maxLines: Int, @JvmField val overflow: Int, @JvmField val constraints: Long)

/** The kind of a motion spec: static, tween or spring. */
enum class MotionSpecType { Static, Tween, Spring }

/** How a motion spec fills the time around its value. */
class Filler private constructor() {
    companion object {
        @JvmField val DEFAULT = Filler()
    }
}

/** A value source with its kind. */
abstract class MotionSpec {
    @JvmField var source: Function0Callback? = null
    @JvmField var filler: Filler? = null
}

/** A motion spec that holds its value still. */
class StaticSpec(source: Function0Callback) : MotionSpec() {
    init { this.source = source }
}

/** A motion spec that tweens to its value. */
class TweenMotion : MotionSpec()

/** A motion spec that springs to its value. */
class SpringMotion : MotionSpec()

/** A lambda with its case number, handing on to block. */
class IndexedLambda(@JvmField val index: Int, @JvmField val block: BiCallback) : BiCallback, Callback {
    override fun invoke(p1: Any?, p2: Any?): Any? = block.invoke(p1, p2)

    /**
     * The flow screen's capture-free lambdas, by [index]: 22 the home input's keyboard action (nothing beyond the
     * field's own handling); 23 and 25 the slide-in start, 24 and 19 the slide-out end of the suggestions and the
     * actions: a quarter of their height below.
     */
    constructor(index: Int) : this(index, BiCallback { _, _ -> Unit })

    override fun invoke(p1: Any?): Any? = when (index) {
        23, 24, 25, 19 -> (p1 as Int) / 4
        else -> Unit
    }
}

/** A state produced by block, restarted when key changes; arity is the producer's argument count. */
class FlowState(@JvmField val producer: IndexedLambda, @JvmField val arity: Int, @JvmField val key: Callback)

/** A modifier element that hands key events to onKeyEvent (Modifier.onKeyEvent). */
class KeyHandlerModifier(onKeyEvent: Callback) : Modifier by Modifier.onKeyEvent({ onKeyEvent.invoke(it) == true })

/** A text field's value: the text and its selection packed as a range. */
class TextFieldValueState(@JvmField val annotatedText: PlainText, @JvmField val selection: Long)

/** The plain text of a text field value. */
class PlainText(@JvmField val text: String)

/** kotlin.text helpers for Java callers. */
object StringExtensions {
    @JvmStatic fun contains(text: CharSequence, char: Char): Boolean = text.contains(char)
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    /** title followed by count dots. */
    @JvmStatic fun withCount(count: Int, title: String): String = title + ".".repeat(count.coerceAtLeast(0))
}

/** The pending overlay settings of a context. */
class OverlayStateBuilder(@JvmField val context: Context, @JvmField val flags: Int)

/** The overlay's font weight adjustment. */
class OverlayConfig(@JvmField val fontWeightAdjustment: Int)

/** The overlay state a context starts with: its pending settings and its configuration. */
class AppContainerState(@JvmField val pending: OverlayStateBuilder, @JvmField val config: OverlayConfig)

/** The shared instance slot. */
class SharedInstance

/** The shared holder slot. */
class SharedHolder

/** The onboarding text style tokens. */
enum class TextStyleToken { TitleLarge, TitleMedium, BodyLarge, BodyMedium, LabelLarge }

/** Bitmaps behind image wrappers. */
object FortuneBitmap {
    @JvmStatic fun getBitmapFromWrapper(image: Any): Bitmap = (image as ImageBitmap).asAndroidBitmap()
}

/** The scratch canvas of canvas wrappers. */
object CanvasHolder {
    @JvmField val scratchCanvas: android.graphics.Canvas = android.graphics.Canvas()
}
