/*
 * Static entry points for Java callers into Compose and Play services: background modifiers from a
 * brush or a packed colour, a StateFlow read as Compose State, a Google sign-in client and a back
 * handler. Several methods have identical bodies under different names, so changing one leaves its
 * twins as they were.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' names for androidx.compose.foundation.background; a null shape is the default rectangle. */
object SurfaceHost {
    /** Whether a float is exactly zero. */
    @JvmStatic fun isZero(value: Float): Boolean = value == 0f
    /**
     * defaults is never read; only a null shape falls back to RectangleShape.
     */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)
    /**
     * color holds a Compose Color's packed bits, as Color.value does, reinterpreted through
     * toULong; an ARGB int widened to Long does not come out as that colour.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /**
     * The State starts at the flow's current value and follows each later emission while this
     * composition stays active.
     */
    @JvmStatic fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> = ComposableCalls.get(composer) { flow.collectAsState() }
    /**
     * Only builds a client for these options; no sign-in happens until its sign-in intent is
     * launched.
     */
    @JvmStatic fun signInClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignIn.getClient(activity, options)
    /** androidx.activity.compose.BackHandler, composer in the caller's place; mask bit 0 means enabled takes its default (true). */
    @JvmStatic fun install(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) { androidx.activity.compose.BackHandler(if (mask and 1 != 0) true else enabled) { onBack() } }
    /**
     * Same body as the brush background above, as are backgroundBrush and brushBackground; k,
     * border and backgroundColor repeat the packed-colour one.
     */
    @JvmStatic fun j(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)
    @JvmStatic fun k(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)
    @JvmStatic fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> = ComposableCalls.get(composer) { flow.collectAsState() }
    /** A chat bubble's fill: the colour drawn behind the content in the shape (the callers call it border). */
    @JvmStatic fun border(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun brushBackground(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)
}
