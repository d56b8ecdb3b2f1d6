package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable

/** rememberSaveable as Java callers call it: inputs, an optional saver, the initial value's factory, composer, masks. */
object SaveableHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberSaveableWithSaver(inputs: Array<Any?>, saver: Saver<*, *>, init: Function0<*>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int): Any =
        ComposableCalls.get(composer) { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>) { init.invoke() as Any } }

    @JvmStatic fun rememberSaveableKeyed(inputs: Array<Any?>, @Suppress("UNUSED_PARAMETER") saver: Saver<*, *>?, init: Function0<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): Any =
        ComposableCalls.get(composer) { rememberSaveable(*inputs) { init.invoke() as Any } }
}

/**
 * The state holder a lazy layout's content gets (as foundation's LazySaveableStateHolder, which Java cannot name):
 * a saveable registry over the restored values that saves what the parent registry can save, and the wrapped
 * holder's per-key state.
 */
class SaveableStateScope(parent: SaveableStateRegistry?, restored: Map<String, List<Any?>>?, holder: SaveableStateHolder) :
    SaveableStateRegistry by SaveableStateRegistry(restored, { parent?.canBeSaved(it) ?: true }), SaveableStateHolder by holder {
    /** Keys composed before and not now (foundation's previouslyComposedKeys); a key leaves while composed. */
    @JvmField val activeKeys: MutableSet<Any?> = mutableSetOf()
}

/** Kind 2: saves a SaveableStateScope's values. */
class SaverLambda(private val kind: Int) : Function2<SaverScope, Any?, Any?> {
    override fun invoke(scope: SaverScope, value: Any?): Any? = when (kind) {
        2 -> (value as SaveableStateRegistry).performSave()
        else -> throw IllegalArgumentException("SaverLambda kind $kind is not written yet")
    }
}

/** Kind 26: restores a SaveableStateScope over the parent registry and wrapped holder from saved values. */
class SaverRestoreLambda(private val registry: SaveableStateRegistry?, private val kind: Int, private val holder: SaveableStateHolder) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        26 -> SaveableStateScope(registry, value as Map<String, List<Any?>>, holder)
        else -> throw IllegalArgumentException("SaverRestoreLambda kind $kind is not written yet")
    }
}

/** Kind 26: a new SaveableStateScope over the parent registry and wrapped holder. */
class StateHolderFactory(private val registry: SaveableStateRegistry?, private val kind: Int, private val holder: SaveableStateHolder) : Function0Callback {
    override fun invoke(): Any? = when (kind) {
        26 -> SaveableStateScope(registry, emptyMap(), holder)
        else -> throw IllegalArgumentException("StateHolderFactory kind $kind is not written yet")
    }
}

/** A Saver from its save and restore functions (the int is the decompiled lambda kind). */
class SaverImpl(private val save: Function2<SaverScope, Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Int, private val restore: Function1<Any?, Any?>) :
    Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)
    override fun restore(value: Any): Any? = restore.invoke(value)
}
