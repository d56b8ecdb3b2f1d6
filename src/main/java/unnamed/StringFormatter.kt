package unnamed

import java.util.Locale

/** Shrinker outlines that build strings from their parts. */
object StringFormatter {
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** The number comes first in the call and last in the text. */
    @JvmStatic fun concat(value: Int, prefix: String): String = prefix + value

    @JvmStatic fun prefixed(value: Int, prefix: String): String = prefix + value

    @JvmStatic fun indexedKey(index: Int, prefix: String): String = prefix + index

    @JvmStatic fun s(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun join(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun format(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun lowercase(locale: Locale, text: String, textLocale: Locale): String = text.lowercase(textLocale)

    @JvmStatic fun toLowerCase(locale: Locale, text: String, textLocale: Locale): String = text.lowercase(textLocale)

    @JvmStatic fun appendAndBuild(value: Any?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic fun appendIntAndClose(builder: StringBuilder, value: Int, close: Char): String =
        builder.append(value).append(close).toString()

    @JvmStatic fun appendField(builder: StringBuilder, value: Int, close: Char): String =
        builder.append(value).append(close).toString()

    @JvmStatic fun concat(first: String?, second: Any?): String = first + second

    /** Outlined node set-up: sets the composite key hash, then runs the node's initializer. */
    @JvmStatic fun updateHashCode(hash: Int, composer: androidx.compose.runtime.Composer, setHash: Function2<Any?, Int, kotlin.Unit>, initComposer: androidx.compose.runtime.Composer, initialize: Function1<Any?, kotlin.Unit>) {
        androidx.compose.runtime.Updater<Any?>(composer).set(hash, setHash)
        androidx.compose.runtime.Updater<Any?>(initComposer).init(initialize)
    }

    /** Outlined pair: a spacer of the given height, then the string resource the next text shows. */
    @JvmStatic fun spacedString(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, id: Int, stringComposer: androidx.compose.runtime.Composer): String {
        SpacerKt.Spacer(composer, SizeKt.height(modifier, height))
        return StringResources.stringResource(stringComposer, id)
    }
}
