/*
 * Abstract holder of an insertion-ordered map of extras whose equality, hash code and string form
 * all come from that map. Subclasses supply resolve to look up a single ExtrasKey.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap<>();

    public abstract Object resolve(ExtrasKey extrasKey);

    @Override
    public final boolean equals(Object obj) {
        // Instances of different subclasses still compare equal when their extras maps are equal,
        // since only the map is compared.
        if (obj instanceof CreationExtras) {
            if (Intrinsics.areEqual(this.extras, ((CreationExtras) obj).extras)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        LinkedHashMap linkedHashMap = this.extras;
        StringBuilder sb = new StringBuilder();
        sb.append("CreationExtras(extras=");
        sb.append(linkedHashMap);
        sb.append(')');
        return sb.toString();
    }
}
