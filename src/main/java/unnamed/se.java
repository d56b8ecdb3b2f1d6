package unnamed;

import android.graphics.Path;

/** A drawing path over a platform Path (a); g sets its fill type (1 even-odd, else non-zero). */
public final class se {
    public final Path a;

    public se(Path path) {
        this.a = path;
    }

    public final void g(int fillType) {
        a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }
}
