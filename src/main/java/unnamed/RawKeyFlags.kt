/*
 * Single-bit Long masks that can be OR-ed together and tested with and; the number in each name is
 * the bit position plus one.
 */
package unnamed

/**
 * Raw key flags KeyFlagConstants aliases. The decompiled code keeps no values for them, so each
 * rawFlagNN is its own bit, 1 shl (NN - 1): distinct, and combinable as flags.
 */
object RawKeyFlags {
    /**
     * Combining them loses nothing because no two masks share a bit: rawFlag01 or rawFlag03 is 1 +
     * 4 = 5.
     */
    const val rawFlag01 = 1L shl 0
    const val rawFlag02 = 1L shl 1
    const val rawFlag03 = 1L shl 2
    const val rawFlag04 = 1L shl 3
    const val rawFlag05 = 1L shl 4
    const val rawFlag06 = 1L shl 5
    const val rawFlag07 = 1L shl 6
    const val rawFlag08 = 1L shl 7
    const val rawFlag09 = 1L shl 8
    const val rawFlag10 = 1L shl 9
    const val rawFlag11 = 1L shl 10
    /**
     * The numbering skips some values, such as 12 and 16, so the masks do not cover every bit;
     * each still sits at its own number minus one.
     */
    const val rawFlag13 = 1L shl 12
    const val rawFlag14 = 1L shl 13
    const val rawFlag15 = 1L shl 14
    const val rawFlag17 = 1L shl 16
    const val rawFlag19 = 1L shl 18
    const val rawFlag20 = 1L shl 19
    const val rawFlag21 = 1L shl 20
    const val rawFlag23 = 1L shl 22
    const val rawFlag24 = 1L shl 23
    const val rawFlag25 = 1L shl 24
    const val rawFlag26 = 1L shl 25
    const val rawFlag27 = 1L shl 26
    const val rawFlag30 = 1L shl 29
    const val rawFlag31 = 1L shl 30
    /**
     * Masks from here on are past Int's range (rawFlag32 is 2147483648), so they need Long.
     */
    const val rawFlag32 = 1L shl 31
    const val rawFlag34 = 1L shl 33
    const val rawFlag37 = 1L shl 36
    const val rawFlag38 = 1L shl 37
    const val rawFlag39 = 1L shl 38
    const val rawFlag40 = 1L shl 39
    const val rawFlag41 = 1L shl 40
    const val rawFlag42 = 1L shl 41
    const val rawFlag43 = 1L shl 42
    const val rawFlag44 = 1L shl 43
    const val rawFlag45 = 1L shl 44
    const val rawFlag47 = 1L shl 46
}
