package unnamed

/**
 * Callers' name for kotlin.jvm.internal.Intrinsics where the shrinker renamed its members
 * (y is areEqual).
 */
object Intrinsics {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun y(first: Any?, second: Any?): Boolean = first == second

    /** A timeline's attribute under [key] (DispatchingFunction's selector 13), null when it has none. */
    @JvmStatic fun getAttribute(timeline: Timeline, key: Any): Any? = timeline.attributes[key]

    @JvmStatic fun throwUninitializedPropertyAccessException(propertyName: String) =
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    /** LaunchedEffect(key) { block } run on the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, key: Any?) =
        ComposableCalls.run(composer) { androidx.compose.runtime.LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        ComposableCalls.run(composer) { androidx.compose.runtime.LaunchedEffect(key1, key2, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun o(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        ComposableCalls.run(composer) { androidx.compose.runtime.LaunchedEffect(key1, key2, key3, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }

    /** LaunchedEffect(key1, key2) { block }, under the name the cursor body calls. */
    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) = n(key1, key2, block, composer)

    /** DisposableEffect(*keys) whose effect returns its DisposableEffectResult. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun disposableEffect(keys: Array<Any?>, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
        ComposableCalls.run(composer) {
            androidx.compose.runtime.DisposableEffect(*keys) { (effect as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>).invoke(this) }
        }
}
