package unnamed;

import java.util.HashMap;

/** A script runtime command, found by its numeric id; each command registers itself in BY_ID. */
public final class Command {
    public static final HashMap BY_ID = new HashMap();

    public final int id;
    public final String name;

    public Command(int id, String name) {
        this.id = id;
        this.name = name;
        BY_ID.put(id, this);
    }

    @Override
    public String toString() {
        return name;
    }
}
