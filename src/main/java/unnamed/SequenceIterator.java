package unnamed;

/**
 * Iterates an ElementSequence through a fresh iterator of it.
 */
public final class SequenceIterator extends IteratorWrapper {
    public SequenceIterator(ElementSequence sequence) {
        super(sequence.iterator());
    }
}
