/*
 * Applies values to the node being composed through Updater, and converts sp lengths and saveable
 * state holders for Java callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp

/** Callers' names for androidx.compose.runtime.Updater's set/reconcile on the current node, and TextUnit sp. */
internal object ComposeNodeUtils {
    /**
     * Updater.set remembers value and calls setter with the node only while inserting, or when
     * value differs from the remembered one. updateKeyHash works the same way.
     */
    @JvmStatic fun update(composer: Composer, setter: NodeSetter, value: Any?) = Updater<Any?>(composer).set(value) { setter(this, it) }
    @JvmStatic fun updateKeyHash(composer: Composer, value: Int, setter: NodeSetter) = Updater<Any?>(composer).set(value) { setter(this, it) }
    /**
     * reconcile runs block on the node at every composition, not only when a value changes.
     */
    @JvmStatic fun updateOnAttach(composer: Composer, block: Function1<ComposeUiNode, Unit>) = Updater<ComposeUiNode>(composer).reconcile(block)
    /**
     * Returns only the packed Long that the TextUnit holds.
     */
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
	/** rememberSaveableStateHolder() in the composer a Java caller hands over. */
	@JvmStatic fun rememberStateRegistry(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.saveable.SaveableStateHolder =
		ComposableCalls.get(composer) { androidx.compose.runtime.saveable.rememberSaveableStateHolder() }
}
