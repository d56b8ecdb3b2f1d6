package unnamed;

/**
 * Key of a CreationExtras entry (the lifecycle library's CreationExtras.Key).
 */
public interface ExtrasKey extends androidx.lifecycle.viewmodel.CreationExtras.Key {
}
