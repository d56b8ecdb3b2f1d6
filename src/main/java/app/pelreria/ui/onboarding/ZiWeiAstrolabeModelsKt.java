/*
 * JSON conversion for ZiWeiAstrolabe through one shared Json instance that ignores unknown keys
 * and coerces invalid input values. Parsing turns any failure into null, while encoding for the
 * API lets its errors propagate.
 */
package app.pelreria.ui.onboarding;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlin.Result;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class ZiWeiAstrolabeModelsKt {
    /**
     * Built once at class initialisation from Json.Default, with the settings applied by
     * ziWeiJson$lambda$0.
     */
    private static final Json ziWeiJson = JsonKt.Json(Json.Default, ZiWeiAstrolabeModelsKt::configureZiWeiJson);

    public static Unit configureZiWeiJson(JsonBuilder settings) {
        return ziWeiJson$lambda$0(settings);
    }

    public static final ZiWeiAstrolabe parseZiWeiAstrolabeJson(String json) {
        Object result;
        json.getClass();
        try {
            result = (ZiWeiAstrolabe) ziWeiJson.decodeFromString((KSerializer) ZiWeiAstrolabe.Companion.serializer(), json);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return (ZiWeiAstrolabe) (result instanceof Result.Failure ? null : result);
    }

    public static final String toJsonStringForApi(ZiWeiAstrolabe ziWeiAstrolabe) {
        ziWeiAstrolabe.getClass();
        // Unlike parsing, this has no catch, so serialization errors reach the caller.
        return ziWeiJson.encodeToString((KSerializer) ZiWeiAstrolabe.Companion.serializer(), ziWeiAstrolabe);
    }

    private static final Unit ziWeiJson$lambda$0(JsonBuilder settings) {
        settings.getClass();
        // Unknown keys are skipped, so JSON carrying extra fields still parses.
        settings.setIgnoreUnknownKeys(true);
        // Where a property has a default, a null for a non-nullable property or an unknown enum
        // value is replaced by that default instead of failing.
        settings.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }
}
