/*
 * Gives each thread its own Mac, created on first use from the spec's algorithm and key; a
 * GeneralSecurityException during lookup or init is rethrown as IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
    public final MacSpec spec;

    public MacThreadLocal(MacSpec macSpec) {
        this.spec = macSpec;
    }

    /**
     * One instance per thread is needed because a Mac keeps internal state between calls.
     */
    @Override
    public final Object initialValue() {
        MacSpec macSpec = this.spec;
        try {
            CryptoRegistry cryptoRegistry = CryptoRegistry.mac;
            Object instance = cryptoRegistry.factory.getInstance((String) macSpec.algorithm);
            Mac mac = (Mac) instance;
            mac.init((SecretKeySpec) macSpec.keySpec);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
