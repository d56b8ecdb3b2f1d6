/*
 * Gives raw key flag values numbered names, flag01 through flag47, as public static long constants
 * for other code to read directly. Some names take their value from RawKeyFlags and the rest from
 * a name declared earlier in this class, so a few values are reachable under two or three names.
 */
package unnamed;

// Aliases of RawKeyFlags values; several entries repeat an earlier one.
public abstract class KeyFlagConstants {
    public static final long flag01 = RawKeyFlags.rawFlag01;
    public static final long flag02 = RawKeyFlags.rawFlag02;
    public static final long flag03 = RawKeyFlags.rawFlag03;
    public static final long flag04 = RawKeyFlags.rawFlag04;
    public static final long flag05 = RawKeyFlags.rawFlag05;
    public static final long flag06 = RawKeyFlags.rawFlag06;
    public static final long flag07 = RawKeyFlags.rawFlag07;
    public static final long flag08 = RawKeyFlags.rawFlag08;
    public static final long flag09 = RawKeyFlags.rawFlag09;
    public static final long flag10 = RawKeyFlags.rawFlag10;
    public static final long flag11 = RawKeyFlags.rawFlag11;
    /**
     * Same value as flag11. flag16, flag22, flag28, flag33 and flag46 likewise repeat the field
     * directly above them.
     */
    public static final long flag12 = flag11;
    public static final long flag13 = RawKeyFlags.rawFlag13;
    public static final long flag14 = RawKeyFlags.rawFlag14;
    public static final long flag15 = RawKeyFlags.rawFlag15;
    public static final long flag16 = flag15;
    public static final long flag17 = RawKeyFlags.rawFlag17;
    /**
     * Points back to flag07 rather than to a neighbouring field, so flag07 and flag18 are equal.
     */
    public static final long flag18 = flag07;
    public static final long flag19 = RawKeyFlags.rawFlag19;
    public static final long flag20 = RawKeyFlags.rawFlag20;
    public static final long flag21 = RawKeyFlags.rawFlag21;
    public static final long flag22 = flag21;
    public static final long flag23 = RawKeyFlags.rawFlag23;
    public static final long flag24 = RawKeyFlags.rawFlag24;
    public static final long flag25 = RawKeyFlags.rawFlag25;
    public static final long flag26 = RawKeyFlags.rawFlag26;
    public static final long flag27 = RawKeyFlags.rawFlag27;
    public static final long flag28 = flag27;
    /**
     * Equal to flag05.
     */
    public static final long flag29 = flag05;
    public static final long flag30 = RawKeyFlags.rawFlag30;
    public static final long flag31 = RawKeyFlags.rawFlag31;
    public static final long flag32 = RawKeyFlags.rawFlag32;
    public static final long flag33 = flag32;
    public static final long flag34 = RawKeyFlags.rawFlag34;
    /**
     * flag35 copies flag01, and flag36 on the next line copies flag35, so all three hold one
     * value.
     */
    public static final long flag35 = flag01;
    /**
     * Each alias names only a field declared above it. Java rejects a simple-name forward
     * reference in a static initializer, so moving an alias above its source would not compile.
     */
    public static final long flag36 = flag35;
    public static final long flag37 = RawKeyFlags.rawFlag37;
    public static final long flag38 = RawKeyFlags.rawFlag38;
    public static final long flag39 = RawKeyFlags.rawFlag39;
    public static final long flag40 = RawKeyFlags.rawFlag40;
    public static final long flag41 = RawKeyFlags.rawFlag41;
    public static final long flag42 = RawKeyFlags.rawFlag42;
    public static final long flag43 = RawKeyFlags.rawFlag43;
    public static final long flag44 = RawKeyFlags.rawFlag44;
    public static final long flag45 = RawKeyFlags.rawFlag45;
    public static final long flag46 = flag45;
    public static final long flag47 = RawKeyFlags.rawFlag47;
}
