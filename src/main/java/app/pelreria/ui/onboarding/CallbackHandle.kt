package app.pelreria.ui.onboarding

import androidx.compose.runtime.ScopeUpdateScope
import unnamed.RestartScope

/**
 * The destiny gua sheet's name for the restart scope ComposerImpl.u returns (and the onboarding utilities'
 * name for the one ComposerState.endRestartGroup returns): it registers itself as the scope's update block
 * at once and, on a restart, runs whatever the body then stored in [listener].
 */
class CallbackHandle(scope: ScopeUpdateScope) : RestartScope(scope)
