@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.sp

/** Java callers' names for androidx.compose.runtime.Updater on a layout node (set, the key hash, the attach hook) and Int.sp. */
object Updater {
    @JvmStatic fun set(composer: Composer, setter: NodeSetter, value: Any?) =
        androidx.compose.runtime.Updater<ComposeUiNode>(composer).set(value) { setter.invoke(this, it) }
    @JvmStatic fun setKeyHash(composer: Composer, hash: Int, setter: NodeSetter) =
        androidx.compose.runtime.Updater<ComposeUiNode>(composer).set(hash) { setter.invoke(this, it) }
    @JvmStatic fun init(composer: Composer, initializer: NodeInitializer) =
        androidx.compose.runtime.Updater<ComposeUiNode>(composer).init { initializer.invoke(this) }
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
}

/** Shrinker outline: a node's key hash set, then its attach hook. */
object KeyHashUpdater {
    @JvmStatic fun update(hash: Int, composer: Composer, setter: NodeSetter, initComposer: Composer, initializer: NodeInitializer) {
        Updater.setKeyHash(composer, hash, setter)
        Updater.init(initComposer, initializer)
    }
}
