/*
 * Bundles a list of entries, three id lists, a q40 state, d34 settings, an input configuration and
 * an owner into one snapshot. The id lists are exposed as read-only views, while entries is kept
 * as the given mutable list. createEmpty builds a snapshot whose lists are all empty and whose
 * state is seeded with -1 and false flags, leaving settings, config and owner null. flattenEntries
 * walks entries to produce one list holding each entry's a followed by its children.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ConversationSnapshot {

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List PRIORITIES = Arrays.asList(1, 5, 3);

    /**
     * Not wrapped, so later changes to the passed list are seen by holders of this field and by
     * flattenEntries.
     */
    public final ArrayList entries;

    public final List entryIds;

    public final List pendingIds;

    public final List archivedIds;

    public final d34 settings;

    public final q40 state;
    public final InputConfiguration config;
    public final gp owner;

    public ConversationSnapshot(ArrayList entries, ArrayList entryIds, ArrayList pendingIds, ArrayList archivedIds, q40 state, d34 settings, InputConfiguration config, gp owner) {
        this.entries = entries;
        // unmodifiableList returns a read-only view, so writes through these fields throw, yet
        // changes made to the caller's original lists still show through.
        this.entryIds = Collections.unmodifiableList(entryIds);
        this.pendingIds = Collections.unmodifiableList(pendingIds);
        this.archivedIds = Collections.unmodifiableList(archivedIds);
        this.settings = settings;
        this.state = state;
        this.config = config;
        this.owner = owner;
    }

    public static ConversationSnapshot createEmpty() {
        ArrayList emptyEntries = new ArrayList<>();
        ArrayList emptyEntryIds = new ArrayList<>(0);
        ArrayList emptyPendingIds = new ArrayList<>(0);
        ArrayList emptyArchivedIds = new ArrayList<>(0);
        // idSet and callbacks stay empty; they serve only as sources for the fresh lists handed to
        // q40.
        HashSet idSet = new HashSet<>();
        jr2 options = jr2.m();
        ArrayList callbacks = new ArrayList<>();
        tg4 tags = ds2.a();
        // the tag map is copied so the new state does not share it
        q40 emptyState = new q40(new ArrayList(idSet), w03.f(options), -1, false, new ArrayList(callbacks), false, new tg4(new ArrayMap(tags.a)), null);
        return new ConversationSnapshot(emptyEntries, emptyEntryIds, emptyPendingIds, emptyArchivedIds, emptyState, null, null, null);
    }

    /**
     * The order follows entries: entries A (children x, y) and B (no children) give A.a, x, y,
     * B.a. The result is read-only, and a null children list would throw NullPointerException.
     */
    public final List flattenEntries() {
        ArrayList list = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            gp entry = (gp) it.next();
            list.add(entry.a);
            List children = entry.b;
            Iterator childIterator = children.iterator();
            while (childIterator.hasNext()) {
                ks0 child = (ks0) childIterator.next();
                list.add(child);
            }
        }
        return Collections.unmodifiableList(list);
    }
}
