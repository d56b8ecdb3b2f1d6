package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for a Layout node's key hash update followed by its attach block (two Updater calls). */
object ScopedValue {
    @JvmStatic fun setAndInit(hash: Int, composer: Composer, setter: ComposeSetter, initComposer: Composer, initializer: ComposeInitializer) {
        ComposeUtils.setValue(composer, hash, setter)
        ComposeUtils.init(initComposer, initializer)
    }
}
