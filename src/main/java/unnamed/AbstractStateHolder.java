package unnamed;

/**
 * Holds state record entries, exposing the first entry and adding entries in front.
 */
public abstract class AbstractStateHolder implements StateRecordOwner {
    public abstract StateRecordEntry firstRecord();

    public abstract void prependRecord(StateRecordEntry record);
}
