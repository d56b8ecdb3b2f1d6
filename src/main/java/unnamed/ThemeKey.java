/*
 * Value key pairing a theme with a resource id. Equality needs w22.y to accept both themes and the
 * ids to match; hashCode is resourceId plus 31 times the theme's hash, so theme must be non-null,
 * and toString gives Key(theme=..., id=...).
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {

    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int resourceId) {
        this.theme = theme;
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeKey)) return false;
        ThemeKey that = (ThemeKey) other;
        return w22.y(this.theme, that.theme) && this.resourceId == that.resourceId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resourceId) + this.theme.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendIntAndClose(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.resourceId, ')');
    }
}
