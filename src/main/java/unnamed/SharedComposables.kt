package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Scroll modifiers of androidx.compose.foundation under the callers' names, and the login buttons' icons. */
object SharedComposables {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ComposableCalls.get(composer) { rememberScrollState() }
    @JvmStatic fun verticalScrollDefaults(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, reverseScrolling = if (ComposableCalls.isDefault(mask, 3)) false else reverseScrolling)
    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, enabled, reverseScrolling = reverseScrolling)

    private val phoneIcon: @Composable () -> kotlin.Unit = { Icon(Icons.Filled.Phone, null) }
    private val googleIcon: @Composable () -> kotlin.Unit = { Text("G", fontSize = 18.sp, fontWeight = FontWeight.Bold) }
    private val googleIconFilled: @Composable () -> kotlin.Unit = { Text("G", color = Color(0xFF4285F4), fontSize = 18.sp, fontWeight = FontWeight.Bold) }

    /** The phone icon of the phone sign-in button. */
    @JvmField val PhoneIcon: ComposableLambda = composableLambdaInstance(-1017270601, false, phoneIcon)

    /** Google's "G" for the outlined Google button, in the button's content colour. */
    @JvmField val GoogleIcon: ComposableLambda = composableLambdaInstance(1356027468, false, googleIcon)

    /** Google's "G" in Google blue, for the filled white Google button. */
    @JvmField val GoogleIconFilled: ComposableLambda = composableLambdaInstance(-853407263, false, googleIconFilled)
}
