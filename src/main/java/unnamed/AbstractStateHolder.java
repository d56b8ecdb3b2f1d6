/*
 * Base for Compose snapshot state objects that expose their first record and accept prepended
 * records.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class AbstractStateHolder implements StateObject {
    public abstract StateRecord firstRecord();

    public abstract void prependRecord(StateRecord record);
}
