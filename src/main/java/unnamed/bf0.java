package unnamed;

/** Shrinker name for the composer a composable body receives (a Composer; see jf0 for the handle that implements it). */
public interface bf0 extends ComposerApi {
}
