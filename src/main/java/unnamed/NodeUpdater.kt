@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em

/** Java callers' names for androidx.compose.runtime.Updater calls on a node being emitted, and for sp text units as raw values. */
object NodeUpdater {
    @JvmStatic fun <T, V> set(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setCompositeKeyHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> reconcile(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).reconcile(block)
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun <T> applyInitializer(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> updateKeyHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> runInitializer(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    /** A text unit of [value] in the packed unit [type] (the sp or em bits of TextUnit). */
    @JvmStatic fun textUnit(value: Float, type: Long): Long = if (type == 8589934592L) value.em.packedValue else value.sp.packedValue
    /** The same set for a setter typed as a NodeSetter (HomeDockContent's node setters). */
    @JvmStatic fun set(composer: Composer, setter: NodeSetter, value: Any?) = Updater<Any?>(composer).set(if (value is LocalValues) value.map else value) { setter.invoke(this, it) }
    /** The key hash set on the node being emitted through a NodeSetter (the flow screen's name). */
    @JvmStatic fun setKeyHash(composer: Composer, value: Int, setter: NodeSetter) = Updater<Any?>(composer).set(value) { setter.invoke(this, it) }
    /** A node update (NodeSetters.APPLY_DEFERRED) run on the node being emitted, as applyAssertion runs a node check. */
    @JvmStatic fun applyDeferred(composer: Composer, update: NodeUpdate) = Updater<Any?>(composer).reconcile { update.invoke(this) }
    /** [value] sp as a raw text unit. */
    @JvmStatic fun textUnitSp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun setCompositeKeyHash(composer: Composer, value: Int, setter: NodeSetter) = Updater<Any?>(composer).set(value) { setter.invoke(this, it) }
    /** The key hash set on the node being emitted through a NodeSetter (ImageDivContent's name). */
    @JvmStatic fun update(composer: Composer, value: Int, setter: NodeSetter) = setKeyHash(composer, value, setter)
    /** Runs a node check (NodeAction) on the node being emitted (ImageDivContent's name). */
    @JvmStatic fun apply(composer: Composer, action: NodeAction) = Updater<Any?>(composer).reconcile { action.invoke(this) }
    /** Runs a node check (NodeAssertion) on the node being emitted. */
    @JvmStatic fun applyAssertion(composer: Composer, assertion: NodeAssertion) = Updater<Any?>(composer).reconcile { assertion.invoke(this) }
}
