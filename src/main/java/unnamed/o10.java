package unnamed;

import java.util.ArrayList;

/** A group of a vector image tree; a holds its children. */
public final class o10 extends n10 {
    public final ArrayList a = new ArrayList<>();
}
