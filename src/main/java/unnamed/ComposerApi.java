package unnamed;

import androidx.compose.runtime.Composer;

/** Callers' name for the composer a composable receives: a Composer, handed round as the ComposerHandle that wraps it. */
public interface ComposerApi extends Composer {
}
