package unnamed;

/** Callers' name for the composer a singleton body receives: a Composer (ComposerImpl is the handle that implements it). */
public interface Composer extends ComposerApi {
}
