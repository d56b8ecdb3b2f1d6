/*
 * Two constant lookup maps built once at class load with MapsKt.mapOf from key and value pairs.
 * STEM_NAMES yields Yin or Yang element labels and BRANCH_NAMES yields animal names. Both are
 * read-only Kotlin maps.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ZodiacNames {
   public static final Map STEM_NAMES = MapsKt.mapOf(new Pair("", "Yang Wood"), new Pair("", ""), new Pair("", "Yang Fire"), new Pair("", ""), new Pair("", "Yang Earth"), new Pair("", "Yin Earth"), new Pair("", "Yang Metal"), new Pair("", "Yin Metal"), new Pair("", "Yang Water"), new Pair("", "Yin Water"));
   public static final Map BRANCH_NAMES = MapsKt.mapOf(new Pair("", ""), new Pair("", ""), new Pair("", "Tiger"), new Pair("", "Rabbit"), new Pair("", "Dragon"), new Pair("", "Snake"), new Pair("", "Horse"), new Pair("", "Goat"), new Pair("", "Monkey"), new Pair("", "Rooster"), new Pair("", ""), new Pair("", ""));
}
