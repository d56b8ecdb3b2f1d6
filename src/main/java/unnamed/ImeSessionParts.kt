package unnamed

import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import androidx.emoji2.text.EmojiCompat
import java.util.Locale

/** Where a text field's IME session finds the root position of its view (compose's PositionCalculator). */
interface ConnectionHost

/** The input method manager a text field's IME session talks to (compose's InputMethodManager). */
interface EditorCallbacks

/** Cursor-anchor reporting of an IME session over its position host and input method manager. */
class ImeMapper(@JvmField val host: ConnectionHost, @JvmField val callbacks: EditorCallbacks)

/** The view configuration an input connection reads (compose's ViewConfiguration). */
class InputViewConfig

/** A locale of a text field's hint locales. */
class LocaleItem(@JvmField val locale: Locale)

/** A text field's hint locales; [empty] is the empty list. */
class HintLocales(@JvmField val items: List<LocaleItem>) : Iterable<LocaleItem> {
    override fun iterator(): Iterator<LocaleItem> = items.iterator()

    companion object {
        @JvmField val empty = HintLocales(emptyList())
    }
}

/**
 * A text field's IME options: ImeAction (0 none, 1 default, 2 go ... 7 done), KeyboardType (1 text ... 9 decimal)
 * and KeyboardCapitalization (0 none, 1 characters, 2 words, 3 sentences) as ints.
 */
class ImeConfig(
    @JvmField val singleLine: Boolean,
    @JvmField val capitalization: Int,
    @JvmField val autoCorrect: Boolean,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
    @JvmField val hintLocales: HintLocales,
) {
    companion object {
        @JvmField val defaults = ImeConfig(false, 0, true, 1, 1, HintLocales.empty)
    }
}

/** The input connection an IME session hands out: the value it starts from and what it reports edits to. */
class InputConnectionWrapper(
    @JvmField var value: Key,
    @JvmField val eventCallback: CountingLatch,
    @JvmField val autoCorrect: Boolean,
    @JvmField val cursorHandle: CursorHandle?,
    @JvmField val syncController: SyncController?,
    @JvmField val viewConfig: InputViewConfig?,
)

/** The IME theme an IME session reads before filling an EditorInfo; none is set. */
class ImeTheme

object ImeThemes {
    @JvmField val current: ImeTheme? = null
}

object FeatureFlags {
    /** Stylus handwriting is there from API 34. */
    @JvmField val stylusHandwritingSupported: Boolean = Build.VERSION.SDK_INT >= 34
}

object ImeHelpers {
    /** Declares the handwriting gestures a text field takes (API 34). */
    @JvmStatic fun setHandwritingGestures(editorInfo: EditorInfo) {
        if (Build.VERSION.SDK_INT < 34) return
        editorInfo.supportedHandwritingGestures = listOf(
            SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java, DeleteRangeGesture::class.java,
            JoinOrSplitGesture::class.java, InsertGesture::class.java, RemoveSpaceGesture::class.java,
        )
        editorInfo.supportedHandwritingGesturePreviews = setOf(
            SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java, DeleteRangeGesture::class.java,
        )
    }
}

/** androidx.emoji2's EmojiCompat, which updates an EditorInfo once it is configured. */
object Tracer {
    @JvmStatic fun isConfigured(): Boolean = EmojiCompat.isConfigured()

    @JvmStatic fun get(): EmojiCompat = EmojiCompat.get()
}

/** The IME session's default edit-command (26) and IME-action (27) callbacks: they do nothing. */
class CallbackLambda(@JvmField val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}

/**
 * Tag 17: the IME session's base input connection over its view (BaseInputConnection(view, false)).
 * Kind 3: the daily guidance card's header tap: haptic feedback on the view (owner), then the card's action.
 */
class ViewCallback private constructor(@JvmField val tag: Int, @JvmField val owner: Any?, private val action: Function0<*>?) : pi1 {
    constructor(tag: Int, owner: Any?) : this(tag, owner, null)
    constructor(view: android.view.View, action: Function0<*>, kind: Int) : this(kind, view, action)

    override fun invoke(): Any? {
        if (tag == 3) {
            (owner as android.view.View).performHapticFeedback(1)
            action?.invoke()
            return Unit
        }
        return BaseInputConnection((owner as ImeEditorState).view, false)
    }
}
