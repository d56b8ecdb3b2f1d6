/*
 * Turns the daily guidance keyword string into a list of tags; a null string gives the shared
 * empty list.
 */
package app.pelreria.data.remote.dto;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionsKt2;
import unnamed.EmptyList;
import unnamed.StringsKt;

public final class DailyGuidanceDtosKt {

    /** Splits the comma-separated daily keywords into trimmed, non-empty tags. */
    public static final List<String> keywordsList(final DailyGuidanceDataDto data) {
        String kw = data.getGuaDailyKeywords();
        if (kw == null) {
            return EmptyList.INSTANCE;
        } else {
            Iterable parts = StringsKt.split(
                    kw,
                    new char[]{','}
            );
            // Each comma-separated piece is trimmed before any filtering, so " a, ,b ," becomes
            // "a", "", "b", "".
            ArrayList trimmed = new ArrayList(CollectionsKt2.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(StringsKt.trim(part).toString());
            }
            // Dropping empty pieces removes gaps from doubled or trailing commas, leaving "a", "b"
            // for the example above.
            ArrayList nonEmpty = new ArrayList();
            for (Object item : trimmed) {
                if (((String) item).length() > 0) {
                    nonEmpty.add(item);
                }
            }
            return nonEmpty;
        }
    }
}
