package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Holder of androidx.compose.foundation.lazy.LazyListScope's item and items for Java callers' composable slots. */
object ListContentScope {
    /** item$default: bit 1 of the mask leaves the key out, bit 2 the content type (none is passed). */
    @JvmStatic fun item(scope: LazyListScope, key: Any?, content: Any, defaults: Int) {
        scope.item(if (defaults and 1 != 0) null else key) { ComposableCalls.invoke3(content, this, currentComposer) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun items(scope: LazyListScope, count: Int, key: Function1<Int, Any>?, contentType: Function1<Int, Any?>, itemContent: Any) {
        scope.items(count, key, contentType) { index -> invoke4(itemContent, this, index, currentComposer) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke4(content: Any, scope: LazyItemScope, index: Int, composer: Composer) {
        if (content is ComposableLambda) content.invoke(scope, index, composer, 0)
        else (content as Function4<LazyItemScope, Int, Composer, Int, Any?>).invoke(scope, index, composer, 0)
    }
}
