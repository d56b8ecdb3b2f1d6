/*
 * destinyTags handles the null case and the cap, while parseDestinyKeywords dispatches on the
 * element's shape. Only the single-string form is trimmed.
 */
package app.pelreria.data.remote.dto;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.CollectionsKt;
import unnamed.CollectionsKt2;
import unnamed.EmptyList;
import unnamed.StringsKt;

public final class DestinyGuaDtoExtKt {

    /**
     * Up to 8 tags from the destiny keywords: a JSON array of strings, or a comma-separated string.
     */
    public static final List<String> destinyTags(final DestinyGuaDto dto) {
        JsonElement keywords = dto.getGuaDestinyKeywords();
        if (keywords == null) {
            return EmptyList.INSTANCE;
        }
        // The cap is applied after parsing, so ten valid keywords give the first eight in their
        // original order.
        return CollectionsKt.take(parseDestinyKeywords(keywords), 8);
    }

    private final static List<String> parseDestinyKeywords(final JsonElement element) {
        if (element instanceof JsonArray) {
            ArrayList<String> tags = new ArrayList<>();
            // Non-primitive entries such as nested objects or arrays are skipped, and blank
            // primitives are dropped; the rest are kept untrimmed, e.g. [" a ", {}, ""] gives " a
            // ".
            for (JsonElement item : (Iterable<JsonElement>) element) {
                String tag = null;
                if (item instanceof JsonPrimitive) {
                    String content = ((JsonPrimitive) item).getContent();
                    if (!StringsKt.isBlank(content)) {
                        tag = content;
                    }
                }
                if (tag != null) {
                    tags.add(tag);
                }
            }
            return tags;
        } else if (element instanceof JsonPrimitive) {
            String raw = ((JsonPrimitive) element).getContent();
            // A blank string gives no tags; otherwise "a, b,,c" splits, trims and drops empties to
            // give "a", "b", "c".
            if (StringsKt.isBlank(raw)) {
                return EmptyList.INSTANCE;
            } else {
                Iterable parts = StringsKt.split(
                        raw,
                        new char[]{','}
                );
                ArrayList trimmed = new ArrayList(CollectionsKt2.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(StringsKt.trim(part).toString());
                }
                ArrayList nonEmpty = new ArrayList();
                for (Object item : trimmed) {
                    if (((String) item).length() > 0) {
                        nonEmpty.add(item);
                    }
                }
                return nonEmpty;
            }
        } else {
            // Any other shape, such as a JSON object, yields no tags.
            return EmptyList.INSTANCE;
        }
    }
}
