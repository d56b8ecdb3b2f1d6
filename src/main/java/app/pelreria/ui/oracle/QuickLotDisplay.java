/*
 * Converts QuickLot card data to and from JSON text through one shared parser that ignores unknown
 * keys. parseCardData accepts only text that starts with a brace once trimmed, checks an optional
 * __type tag and decodes the card, turning any failure into null. cardContentJson encodes a card
 * and adds __type set to quick_lot_card, so its output takes parseCardData's direct decode path.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.ArrayHelpers;
import unnamed.Checks;
import unnamed.IntParser;
import unnamed.JsonElements;
import unnamed.JsonParser;
import unnamed.JsonBuilder;
import unnamed.JsonKt;
import kotlin.Result;
import unnamed.StringHelpers;
import unnamed.UnitResult;
import kotlinx.serialization.KSerializer;

/**
 * Parses / formats QuickLot card content.
 */
public final class QuickLotDisplay {
    public static final int $stable = 8;
    public static final QuickLotDisplay INSTANCE = new QuickLotDisplay();
    private static final JsonParser json = JsonKt.Json(builder -> jsonConfig((JsonBuilder) builder));

    private QuickLotDisplay() {
    }

    public static Unit jsonConfig(JsonBuilder $this$Json) {
        return json$lambda$0($this$Json);
    }

    private static final Unit json$lambda$0(JsonBuilder $this$Json) {
        $this$Json.ignoreUnknownKeys = true;
        return UnitResult.INSTANCE;
    }

    public final QuickLotCardData parseCardData(String text) {
        Object result;
        String trimmed = StringHelpers.trimmed(text).toString();
        // Empty text, or text that does not start with an opening brace after trimming, returns
        // null without any parsing.
        if (!IntParser.startsWith(trimmed, "{", false)) {
            return null;
        }
        try {
            JsonObject parsed = JsonElements.objectOf(json.parse(trimmed));
            JsonElement typeElement = parsed.get((Object) "__type");
            // toString on a string primitive gives its JSON form, with the value wrapped in double
            // quotes, so the loop below strips them.
            String type = typeElement == null ? null : typeElement.toString();
            String type2 = null;
            if (type != null) {
                // Strip surrounding double quotes from the serialized primitive.
                char[] quotes = {'"'};
                int start = 0;
                int end = type.length() - 1;
                boolean startFound = false;
                // Walks inward: start first moves past leading quote characters, then end moves
                // back past trailing ones, and the loop stops at the first non-quote. A quoted
                // quick_lot_card becomes the bare name.
                while (start <= end) {
                    boolean match = ArrayHelpers.contains(quotes, type.charAt(!startFound ? start : end));
                    if (!startFound) {
                        if (!match) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!match) {
                            break;
                        }
                        end--;
                    }
                }
                type2 = type.subSequence(start, end + 1).toString();
            }
            // A tag other than quick_lot_card still decodes when the object has a gua_name key,
            // and yields null otherwise. A missing tag, or one equal to quick_lot_card, decodes
            // directly.
            if (type2 != null && !type2.equals("quick_lot_card")) {
                result = parsed.containsKey((Object) "gua_name") ? (QuickLotCardData) json.decode((KSerializer) QuickLotCardData.Companion.serializer(), trimmed) : null;
            } else {
                result = (QuickLotCardData) json.decode((KSerializer) QuickLotCardData.Companion.serializer(), trimmed);
            }
            return (QuickLotCardData) result;
        } catch (Throwable th) {
            result = new Result.Failure(th);
            return (QuickLotCardData) (result instanceof Result.Failure ? null : result);
        }
    }

    /**
     * Encodes to a JSON tree first so __type can be added as an extra key. The LinkedHashMap copy
     * keeps the encoded field order and appends __type last, or overwrites it in place if the
     * encoded card already has that key.
     */
    public final String cardContentJson(QuickLotCardData cardData) {
        JsonParser jsonParser = json;
        KSerializer serializer = (KSerializer) QuickLotCardData.Companion.serializer();
        Object t = jsonParser.json.encodeToJsonElement(serializer, cardData);
        if (t == null) {
            Checks.throwUninitialized("result");
            throw null;
        }
        JsonObject encoded = JsonElements.objectOf((JsonElement) t);
        Map map = new LinkedHashMap<>(encoded);
        map.put("__type", JsonElements.stringPrimitive("quick_lot_card"));
        JsonObject withType = new JsonObject(map);
        return jsonParser.encode((KSerializer) JsonObject.Companion.serializer(), withType);
    }
}
