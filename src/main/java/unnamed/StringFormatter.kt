package unnamed

import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Shrinker outlines that build strings from their parts. */
object StringFormatter {
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** The number comes first in the call and last in the text. */
    @JvmStatic fun concat(value: Int, prefix: String): String = prefix + value

    @JvmStatic fun prefixed(value: Int, prefix: String): String = prefix + value

    @JvmStatic fun indexedKey(index: Int, prefix: String): String = prefix + index

    @JvmStatic fun s(vararg parts: Any?): String = concat(*parts)

    @JvmStatic fun join(vararg parts: Any?): String = concat(*parts)

    @JvmStatic fun format(vararg parts: Any?): String = concat(*parts)

    @JvmStatic fun lowercase(locale: Locale, text: String, textLocale: Locale): String = text.lowercase(textLocale)

    @JvmStatic fun toLowerCase(locale: Locale, text: String, textLocale: Locale): String = lowercase(locale, text, textLocale)

    @JvmStatic fun appendAndBuild(value: Any?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic fun appendIntAndClose(builder: StringBuilder, value: Int, close: Char): String =
        builder.append(value).append(close).toString()

    @JvmStatic fun appendField(builder: StringBuilder, value: Int, close: Char): String = appendIntAndClose(builder, value, close)

    @JvmStatic fun concat(first: String?, second: Any?): String = first + second

    /** Outlined node set-up: sets the composite key hash, then runs the node's initializer. */
    @JvmStatic fun updateHashCode(hash: Int, composer: androidx.compose.runtime.Composer, setHash: Function2<Any?, Int, kotlin.Unit>, initComposer: androidx.compose.runtime.Composer, initialize: Function1<Any?, kotlin.Unit>) =
        ComposeHelpers.applyHashAndInit(hash, composer, setHash, initComposer, initialize)

    /** Outlined pair: a spacer of the given height, then the string resource the next text shows. */
    @JvmStatic fun spacedString(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, id: Int, stringComposer: androidx.compose.runtime.Composer): String =
        ComposeHelpers.spacedString(modifier, height, composer, id, stringComposer)
    /** Sets the node's composite key hash, then runs its attach block (the two Updater steps of an emitted layout node). */
    @JvmStatic fun <T> finishNode(hash: Int, composer: Composer, setKeyHash: Function2<T, Int, kotlin.Unit>, composer2: Composer, attach: Function1<T, kotlin.Unit>) =
        ComposeHelpers.applyHashAndInit(hash, composer, setKeyHash, composer2, attach)

    /** The last three Updater steps of an emitted layout node: key hash, attach block, modifier. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun finishNodeWithModifier(composer: Composer, hash: Int, composer2: Composer, composer3: Composer, modifier: Modifier) {
        finishNode(hash, composer, ComposeNodeFactories.setKeyHash as Function2<Any?, Int, kotlin.Unit>, composer2, ComposeNodeFactories.initBlock as Function1<Any?, kotlin.Unit>)
        Updater<Any?>(composer3).set(modifier, ComposeNodeFactories.setModifier as Function2<Any?, Modifier, kotlin.Unit>)
    }

    /** A Spacer of [height] dp, then the string resource [id] (the two calls the loading column makes in a row). */
    @JvmStatic fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, id: Int, composer2: Composer): String =
        ComposeHelpers.spacedString(modifier, height, composer, id, composer2)

    /** A new MutableIntState stored in the composer's current remember slot. */
    @JvmStatic fun rememberIntState(initial: Int, composer: Composer): MutableIntState = RememberHelpers.e(initial, composer)
    @JvmStatic fun spacedStringResource(modifier: Modifier, height: Float, composer: Composer, id: Int, composer2: Composer): String = spacerThenString(modifier, height, composer, id, composer2)
    /** The key hash and the deactivation check of a node just created or reused (two updater steps; callers pass one composer twice). */
    @JvmStatic fun <T> setNodeUpdate(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, kotlin.Unit>, composer2: Composer, initializer: Function1<T, kotlin.Unit>) =
        ComposeHelpers.applyHashAndInit(keyHash, composer, setKeyHash, composer, initializer)
    /** A string resource read inside a replaceable group of the given key. */
    @JvmStatic fun groupedStringResource(composer: Composer, key: Int, id: Int, composer2: Composer, unused: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = StringResources.stringResource(composer, id)
        composer.endReplaceableGroup()
        return text
    }
    /** A string resource read inside a replace group of its own (the key the caller gives). */
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, stringComposer: Composer, unused: Boolean): String =
        ComposeHelpers.stringInGroup(composer, key, id, stringComposer, unused)
    @JvmStatic fun updateCompositeHash(hash: Int, composer: Composer, setHash: Function2<Any?, Int, kotlin.Unit>, initComposer: Composer, initialize: Function1<Any?, kotlin.Unit>) = finishNode(hash, composer, setHash, initComposer, initialize)
    /** A Layout node's key hash, then its attach block. */
    @JvmStatic fun applyCompositeKey(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer, attach: NodeRef) {
        Updater<Any?>(composer).set(hash, ComposeNodeFactories.setCompositeKey)
        ComposeUtils.useNode(composer2, attach)
    }
    /** stringResource inside a replace group of its own key (the callers pass the composer twice and false to end it). */
    @JvmStatic fun stringResourceKeyed(composer: Composer, key: Int, id: Int, composer2: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources.stringResource(composer, id)
        composer2.endReplaceGroup()
        return text
    }
    /** A new interaction source, remembered in the slot the caller found empty. */
    @JvmStatic fun createErrorHandler(composer: Composer): ErrorHandler = ErrorHandler.create().also { composer.updateRememberedValue(it) }
    /** A Layout node's key hash, then its attach block (callers pass one composer twice). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, composer2: Composer, attach: Function1<*, *>) {
        Updater<Any?>(composer).set(hash, setKeyHash as Function2<Any?, Int, kotlin.Unit>)
        Updater<Any?>(composer2).reconcile(attach as Function1<Any?, kotlin.Unit>)
    }
    @JvmStatic fun newErrorHandler(composer: Composer): ErrorHandler = createErrorHandler(composer)
    /** A new Int held in snapshot state (mutableIntStateOf), remembered in the composer's current slot. */
    @JvmStatic fun newIntState(value: Int, composer: androidx.compose.runtime.Composer): IntCell = IntCell(value).also { composer.updateRememberedValue(it) }
    /**
     * A string resource read inside its own replace group: starts group [key], reads [resId] through
     * [stringComposer], then ends the group ([node] false: a plain group).
     */
    @JvmStatic fun resolve(composer: jf0, key: Int, resId: Int, stringComposer: jf0, node: Boolean): String {
        composer.c0(key)
        val text = fj3.m(stringComposer, resId)
        composer.p(node)
        return text
    }
}
