/*
 * Assembles the list of output streams to write through for a given stream. The stream itself goes
 * in first, and a cp5 built over it plus any collected observer streams may follow. The wrappers
 * collection is then walked. Only when wrappers yields nothing is the list returned, reversed so
 * that the last-added stream comes first.
 */
package unnamed;

import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class AttachmentPacker {
    public up5 backend;
    public by1 wrappers;
    public ArrayList observers;
    public Uri uri;

    /**
     * Only the path with no wrappers returns the list; for example, with no observers and no
     * wrappers the result is a one-element list holding stream.
     */
    public ArrayList wrapStream(OutputStream stream) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(stream);
        ArrayList observers = this.observers;
        if (!observers.isEmpty()) {
            int unused = cp5.b;
            ArrayList observerStreams = new ArrayList<>();
            Iterator observerIterator = observers.iterator();
            if (observerIterator.hasNext()) {
                observerIterator.next();
                h42.l();
                return null;
            }
            cp5 observedStream;
            if (!observerStreams.isEmpty()) {
                observedStream = new cp5(stream, observerStreams);
            } else {
                observedStream = null;
            }
            if (observedStream != null) {
                arrayList.add(observedStream);
            }
        }
        Iterator it = this.wrappers.iterator();
        if (!it.hasNext()) {
            Collections.reverse(arrayList);
            return arrayList;
        }
        if (it.next() == null) {
            OutputStream last = (OutputStream) kr5.x(arrayList);
            throw null;
        }
        h42.l();
        return null;
    }
}
