package unnamed;

/** Callers' name for the composer a composable body receives (a Composer; UiComposerImpl is the handle that implements it). */
public interface UiComposer extends ComposerApi {
}
