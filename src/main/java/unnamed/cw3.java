package unnamed;

import androidx.compose.runtime.Composer;

/** A host that composes content for a key: b(key, content, composer, changed). */
public interface cw3 {
    void b(Object key, Object content, Composer composer, int changed);
}
