package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Callers' names for androidx.compose.ui materialize and foundation's collectIsFocusedAsState. */
internal object ComposeEffects {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic @Composable fun collectIsFocusedAsState(source: InteractionSource): State<Boolean> = source.collectIsFocusedAsState()
}
