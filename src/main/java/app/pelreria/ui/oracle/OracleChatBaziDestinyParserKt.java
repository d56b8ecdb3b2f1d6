/*
 * Holds two shared Json configurations and helpers that turn loosely typed destiny JSON into typed
 * values: a ZiWei astrolabe, integer fields and a gua object's position. Each helper accepts
 * numbers given either as JSON numbers or as numeric strings. When nothing parses, each falls back
 * to null, a caller-supplied default or the unchanged input rather than throwing.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
import app.pelreria.ui.onboarding.ZiWeiAstrolabe;
import app.pelreria.ui.onboarding.ZiWeiAstrolabeModelsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.CommonFunctions;
import unnamed.DoubleParser;
import unnamed.IntParser;
import unnamed.JsonBuilderLambdas;
import unnamed.JsonElements;
import unnamed.StringHelpers;
import unnamed.UnitResult;

public final class OracleChatBaziDestinyParserKt {
    static final Json lenientJson = CommonFunctions.json(new JsonBuilderLambdas(22));
    static final Json heluoDaYunJson = CommonFunctions.json(new JsonBuilderLambdas(23));

    public static Unit lenientJsonConfig(JsonBuilder $this$Json) {
        return lenientJson$lambda$0($this$Json);
    }

    public static Unit heluoDaYunJsonConfig(JsonBuilder $this$Json) {
        return heluoDaYunJson$lambda$1($this$Json);
    }

    /**
     * Lenient reader: keys the target types do not declare are skipped, and non-strict syntax such
     * as unquoted strings is accepted.
     */
    private static final Unit lenientJson$lambda$0(JsonBuilder $this$Json) {
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setLenient(true);
        return UnitResult.INSTANCE;
    }

    /**
     * Unknown keys are ignored on read, and properties still holding their default values are
     * written out when encoding.
     */
    private static final Unit heluoDaYunJson$lambda$1(JsonBuilder $this$Json) {
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setEncodeDefaults(true);
        return UnitResult.INSTANCE;
    }

    /**
     * Null input, an empty object or blank text all return null. A primitive contributes its raw
     * content, taken as JSON text, and an object is re-serialized with toString. Any other
     * element, such as an array, yields null before the text reaches parseZiWeiAstrolabeJson.
     */
    static final ZiWeiAstrolabe parseZiWeiJsonElement(JsonElement ziwei) {
        if (ziwei == null) {
            return null;
        }
        if ((ziwei instanceof JsonObject) && ((JsonObject) ziwei).isEmpty()) {
            return null;
        }
        String source = ziwei instanceof JsonPrimitive ? ((JsonPrimitive) ziwei).getContent() : ziwei instanceof JsonObject ? ((JsonObject) ziwei).toString() : null;
        if (source == null || StringHelpers.isBlank(source)) {
            return null;
        }
        return ZiWeiAstrolabeModelsKt.parseZiWeiAstrolabeJson(source);
    }

    /**
     * Tries an integer primitive first, then a decimal string truncated toward zero, then an
     * integer string. For example "3.9" becomes 3 and "-2.5" becomes -2, while a missing key or
     * unparseable content returns defaultValue.
     */
    static final int intField(JsonObject $this$intField, String key, int defaultValue) {
        JsonElement element = $this$intField.get((Object) key);
        if (element != null) {
            JsonPrimitive prim = JsonElements.primitive(element);
            Number number = JsonElements.intOrNull(prim);
            if (number != null) {
                return number.intValue();
            }
            Double asDouble = DoubleParser.parseOrNull(prim.getContent());
            if (asDouble != null) {
                return (int) asDouble.doubleValue();
            }
            // Reached only when the decimal parse above returned null.
            Integer integer = IntParser.parseOrNull(prim.getContent());
            if (integer != null) {
                return integer.intValue();
            }
        }
        return defaultValue;
    }

    /**
     * Rewrites a numeric or numeric-string "position" as an integer primitive; otherwise returns the object unchanged.
     */
    static final JsonObject sanitizeDestinyGua(JsonObject $this$sanitizeDestinyGua) {
        JsonElement element = $this$sanitizeDestinyGua.get((Object) "position");
        if (element != null) {
            JsonPrimitive prim = JsonElements.primitive(element);
            Integer position;
            // Integer content is used as is; otherwise a decimal is truncated toward zero, so a
            // position of 4.7 or "4.0" becomes 4.
            if (JsonElements.intOrNull(prim) != null) {
                position = JsonElements.intOrNull(prim);
            } else if (DoubleParser.parseOrNull(prim.getContent()) != null) {
                Double asDouble = DoubleParser.parseOrNull(prim.getContent());
                position = (int) asDouble.doubleValue();
            } else {
                Double asDouble = DoubleParser.parseOrNull(prim.getContent());
                if (asDouble != null) {
                    position = (int) asDouble.doubleValue();
                } else {
                    position = null;
                }
            }
            // The copy goes into an insertion-ordered map, so the key order stays the same, the
            // position value is replaced where it already sat, and the input object is left
            // untouched.
            if (position != null) {
                Map map = new LinkedHashMap<>($this$sanitizeDestinyGua);
                map.put("position", JsonElements.numberPrimitive(position));
                return new JsonObject(map);
            }
        }
        // A missing or non-numeric position returns the very same object.
        return $this$sanitizeDestinyGua;
    }
}
