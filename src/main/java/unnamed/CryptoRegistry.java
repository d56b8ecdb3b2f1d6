package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;

/**
 * Tink's engine factories under the callers' name; factory makes the JCE object of an algorithm.
 */
public final class CryptoRegistry {
    public static final CryptoRegistry mac = new CryptoRegistry(EngineFactory.MAC);

    public final EngineFactory factory;

    public CryptoRegistry(EngineFactory factory) {
        this.factory = factory;
    }
}
