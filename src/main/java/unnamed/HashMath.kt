/*
 * Stateless helpers: a null check, random UUID strings, string joining, the data-class hash fold
 * step for Int, Float and Long values, and the filled Warning icon.
 */
package unnamed

import androidx.compose.material.icons.filled.Warning
import java.util.UUID

/** Shrinker outlines that join strings, fold hash codes and make fresh ids. */
object HashMath {
    /** Intrinsics.checkNotNull: throws NullPointerException for null. */
    @JvmStatic fun verify(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /**
     * Each call returns a new random version-4 UUID in its 36-character text form; newId, nextId,
     * randomId and f are interchangeable.
     */
    @JvmStatic fun newId(): String = UUID.randomUUID().toString()

    @JvmStatic fun nextId(): String = UUID.randomUUID().toString()

    @JvmStatic fun randomId(): String = UUID.randomUUID().toString()

    @JvmStatic fun f(): String = UUID.randomUUID().toString()

    /**
     * Joins each part's string form with no separator, and null parts become "null", so ("a", 1,
     * null) gives a1null.
     */
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concatWith(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concatParts(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concatTwo(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concatThree(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun concatStrings(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun join(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun format(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic fun k(vararg parts: Any?): String = parts.joinToString("")

    /** (hash + value) * multiplier, the data-class fold step. */
    @JvmStatic fun addHash(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /**
     * Same as addHash: value 3, hash 2 and multiplier 31 give (2 + 3) * 31 = 155, and overflow
     * wraps as Int arithmetic does.
     */
    @JvmStatic fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /**
     * Long and Float add their hashCode rather than the raw value; mixLong takes value last.
     */
    @JvmStatic fun mixLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun errorIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Warning
}
