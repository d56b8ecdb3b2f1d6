/*
 * Pairs two EntryStore instances, each created with the holder and never reassigned.
 */
package unnamed;

public final class DualEntryStoreHolder {
    public final EntryStore first = new EntryStore();
    public final EntryStore second = new EntryStore();
}
