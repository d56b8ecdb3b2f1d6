/*
 * Holds a package name, a fixed Play services package name and a flag, with equality and hashing
 * over those values.
 */
package unnamed;

import java.util.Arrays;

public final class ClientKey {

    public final String packageName;
    public final String gmsPackageName;
    public final boolean enabled;

    public ClientKey(String str, boolean z) {
        nk2.f0(str);
        this.packageName = str;
        nk2.f0("com.google.android.gms");
        this.gmsPackageName = "com.google.android.gms";
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) obj;
        // The tl2.I(null, null) term compares two constants and does not depend on either
        // instance.
        return tl2.I(this.packageName, clientKey.packageName) && tl2.I(this.gmsPackageName, clientKey.gmsPackageName) && tl2.I(null, null) && this.enabled == clientKey.enabled;
    }

    @Override
    public final int hashCode() {
        Boolean valueOf = Boolean.valueOf(this.enabled);
        // The null and 4225 entries are the same for every instance, so hashing still follows the
        // fields that equals compares.
        return Arrays.hashCode(new Object[]{this.packageName, this.gmsPackageName, null, 4225, valueOf});
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        if (str == null) {
            nk2.i0(null);
            // throw null raises a NullPointerException after nk2.i0 is called.
            throw null;
        }
        return str;
    }
}
