package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.KProperty
import kotlinx.serialization.json.JsonBuilder

/*
 * Shrinker outlines that ActionLambda's merged one-argument bodies cast their argument to or read.
 * Only the members those bodies use; none has a public library twin the Java file can name.
 */

/** Callers' name for kotlin.jvm.functions.Function1; ActionLambda is both this and an ri1. */
fun interface UnaryFunction : ri1

/** A chain element; the EmptyElement kind is the one ActionLambda's case 2 filters out. */
interface Element

interface EmptyElement : Element

/** The value ActionLambda's case 4 hands back unchanged. */
interface Token

/** A canvas that draws its own circle. */
fun interface CanvasScope {
    fun drawCircle()
}

/** A node ActionLambda's case 11 marks inactive before it is invalidated. */
interface TreeNode

open class TreeNodeImpl : TreeNode {
    @JvmField var active: Boolean = true
    @JvmField var invalidations: Int = 0
}

/** A node of a modifier chain; ActionLambda's case 15 keeps only the ElementNode ones. */
interface Node

interface ElementNode : Node

/** An item keyed by its value: ActionLambda's case 12 hands the value on as the item's key. */
open class Constraints(@JvmField val value: Any?)

/** The int static that ActionLambda's case 5 reads and drops. */
object UIComponent {
    @JvmField val value: Int = 0
}

/** The two UI modes of ActionLambda's case 7: a leanback (TV) device or any other. */
object Leanback

object NotLeanback

class CityLocator {
    companion object
}

/** Sets a layer scope's transform origin (a value class Java cannot build). */
object Origins {
    @JvmStatic fun set(scope: GraphicsLayerScope, pivotX: Float, pivotY: Float) {
        scope.transformOrigin = TransformOrigin(pivotX, pivotY)
    }
}

/** A float action: the index it was made with, read as a float. */
class IndexedAction(@JvmField val index: Int) : Function0<Float> {
    override fun invoke(): Float = index.toFloat()
}

/** A value and its maximum, each read through its own action. */
class ActionPair(@JvmField val value: Function0<Float>, @JvmField val maxValue: Function0<Float>)

/** The semantics keys ActionLambda's cases set. */
object ConfigKeys {
    @JvmField val flag: SemanticsPropertyKey<Boolean> = SemanticsProperties.IsTraversalGroup
    @JvmField val actions: SemanticsPropertyKey<ActionPair> = SemanticsPropertyKey("ActionPair")
}

/** The semantics blocks ActionLambda's cases run; properties stands for the delegated properties they index. */
object ConfigSetup {
    @JvmField val properties: Array<KProperty<*>?> = arrayOfNulls(13)

    @JvmStatic fun configure(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver[ConfigKeys.flag] = mode == 0
    }

    @JvmStatic fun configureDefault(receiver: SemanticsPropertyReceiver) {
        configure(receiver, 0)
    }
}

/** ActionLambda's case 9: the slide-in offset lambda of the add-person card ({ 12 }). */
object ChatAddPersonCardViewKt {
    @JvmStatic fun mapValue(fullHeight: Int?): Int = 12
}

/** ActionLambda's case 10: the profile destiny card's lenient Json builder block. */
object ChatProfileDestinyCardViewKt {
    @JvmStatic fun configureJson(builder: JsonBuilder): Any {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        return kotlin.Unit
    }
}

/** The list of the stepper's further values, read from the given start index on. */
class ListAccessor(@JvmField val list: List<*>, @JvmField val start: Int) {
    operator fun get(index: Int): Any? = list[start + index]
    val size: Int get() = list.size - start
}

/** A stepper's current index, its fraction, and the further values. */
class StepperHost(@JvmField val index: Int, @JvmField val fraction: Float, @JvmField val rest: ListAccessor) {
    companion object
}

/** CompositionLocalConsumerModifierNode.currentValueOf, for Java callers. */
object ScopeLocals {
    @JvmStatic fun consume(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}
