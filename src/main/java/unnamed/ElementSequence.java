package unnamed;

import kotlin.sequences.Sequence;

/**
 * A Kotlin Sequence of elements under the callers' name.
 */
public interface ElementSequence extends Sequence {
}
