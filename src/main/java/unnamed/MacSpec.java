package unnamed;

import javax.crypto.spec.SecretKeySpec;

/**
 * The algorithm and key a MacThreadLocal keys each thread's Mac with.
 */
public final class MacSpec {
    public final String algorithm;
    public final SecretKeySpec keySpec;

    public MacSpec(String algorithm, SecretKeySpec keySpec) {
        this.algorithm = algorithm;
        this.keySpec = keySpec;
    }
}
