/*
 * Gives Java callers two helpers for the home draft card. sharedBounds runs a composable lambda
 * from ordinary code by casting it to its compiled form, which takes a composer and a changed mask
 * after its three arguments. textField builds a BasicTextField with a 16 sp style in the given
 * font and colours.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * The home draft card's shared bounds (androidx.compose.animation sharedBounds under the key
 * "divination_draft_card", which the screen it opens must share) and its text field
 * (foundation's BasicTextField with the placeholder shown while empty).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal object SharedElementHelpers {
	/**
	 * The content state is remembered under a fixed string, so the two screens of the transition
	 * are matched by that string alone.
	 */
	private val sharedBoundsBody: @Composable (Modifier, SharedTransitionScope, AnimatedVisibilityScope) -> Modifier = { modifier, host, scope ->
		with(host) { modifier.sharedBounds(rememberSharedContentState("divination_draft_card"), scope) }
	}

	/**
	 * Passes 0 as the changed mask, so the lambda treats every argument as uncertain and compares
	 * them on each call.
	 */
	@Suppress("UNCHECKED_CAST")
	@JvmStatic fun sharedBounds(modifier: Modifier, host: SharedTransitionScope, scope: AnimatedVisibilityScope, composer: Composer): Modifier =
		(sharedBoundsBody as Function5<Modifier, SharedTransitionScope, AnimatedVisibilityScope, Composer, Int, Modifier>).invoke(modifier, host, scope, composer, 0)

	/**
	 * Colours come in as raw Color values held in a Long and are turned back with toULong. The
	 * placeholder is drawn before the inner field, and only while value is empty.
	 */
	@Composable @JvmStatic
	fun textField(
		value: String,
		onValueChange: Function1Callback,
		placeholder: String,
		fontFamily: FontFamily,
		modifier: Modifier,
		readOnly: Boolean,
		@Suppress("UNUSED_PARAMETER") textStyle: Any? = null,
		minLines: Int = 1,
		@Suppress("UNUSED_PARAMETER") keyboardOptions: Any? = null,
		@Suppress("UNUSED_PARAMETER") flags: Int = 0,
		maxLines: Int,
		textColor: Long = Color(0xFF3A3A3A).value.toLong(),
		placeholderColor: Long = Color(0x803A3A3A).value.toLong()
	) = BasicTextField(
		value,
		{ onValueChange.invoke(it) },
		modifier,
		readOnly = readOnly,
		textStyle = TextStyle(color = Color(textColor.toULong()), fontSize = 16.sp, fontFamily = fontFamily),
		maxLines = maxLines,
		minLines = minLines,
		decorationBox = { inner ->
			if (value.isEmpty()) Text(placeholder, color = Color(placeholderColor.toULong()), fontSize = 16.sp, fontFamily = fontFamily)
			inner()
		}
	)
}
