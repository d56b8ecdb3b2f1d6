/*
 * Pulls a four-pillar string out of a JSON object and tries ready-made strings before assembling
 * one from separate fields. The lookup order is: root "bazi", root "profile_bazi", then inside a
 * non-null "user" object its "bazi", "profile_bazi" and joined gan/zhi fields, and last the joined
 * gan/zhi fields on the root. Each value found is trimmed, and an empty result counts as missing,
 * so lookup moves on to the next source.
 */
package app.pelreria.data.remote.dto;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.JsonElementKt;
import unnamed.StringsKt;

public final class AuthMeUserBaziCsvKt {

    /**
     * Best-effort four-pillar text for Ten-God: prefer top-level keys, then nested [user].
     */
    public static final String userBaziCsvForTenGold(final JsonObject root) {
        String topBazi = userBaziCsvPrimitive(root, "bazi");
        if (topBazi != null) {
            return topBazi;
        } else {
            String topProfile = userBaziCsvPrimitive(root, "profile_bazi");
            if (topProfile != null) {
                return topProfile;
            } else {
                // Reached only when neither top-level string gave text; a missing "user" or a JSON
                // null skips straight to the root's separate fields.
                JsonElement userEl = root.get((Object) "user");
                if (userEl != null && !(userEl instanceof JsonNull)) {
                    JsonObject user = JsonElementKt.jsonObject(userEl);
                    String nestedBazi = userBaziCsvPrimitive(
                            user,
                            "bazi"
                    );
                    if (nestedBazi != null) {
                        return nestedBazi;
                    } else {
                        String nestedProfile = userBaziCsvPrimitive(
                                user,
                                "profile_bazi"
                        );
                        if (nestedProfile != null) {
                            return nestedProfile;
                        } else {
                            String fromUserJoin = userBaziCsvFromLooseGanZhi(user);
                            if (fromUserJoin != null) {
                                return fromUserJoin;
                            }
                        }
                    }
                }
                // Also reached when "user" exists but yields nothing, so root-level separate
                // fields are the last fallback in every path.
                return userBaziCsvFromLooseGanZhi(root);
            }
        }
    }

    /**
     * A missing key, absent content or whitespace-only text all give null, which the caller treats
     * as "try the next source".
     */
    private final static String userBaziCsvPrimitive(final JsonObject obj, final String key) {
        JsonElement e = obj.get((Object) key);
        if (e == null) {
            return null;
        }
        JsonPrimitive jp = JsonElementKt.jsonPrimitive(e);
        String content = JsonElementKt.contentOrNull(jp);
        if (content == null) {
            return null;
        }
        String trim = StringsKt.trim(content).toString();
        return trim.length() > 0 ? trim : null;
    }

    /**
     * Applies the same trim-and-empty rule to each single gan or zhi field.
     */
    private final static String userBaziCsvPart(final JsonObject obj, final String key) {
        JsonElement e = obj.get((Object) key);
        if (e == null) {
            return null;
        }
        JsonPrimitive jp = JsonElementKt.jsonPrimitive(e);
        String content = JsonElementKt.contentOrNull(jp);
        if (content == null) {
            return null;
        }
        String trim = StringsKt.trim(content).toString();
        return trim.length() > 0 ? trim : null;
    }

    /**
     * All eight fields are required; the first one missing or empty makes the whole result null,
     * with no partial string.
     */
    private final static String userBaziCsvFromLooseGanZhi(final JsonObject obj) {
        String yg = userBaziCsvPart(obj, "bazi_year_gan");
        if (yg == null) {
            return null;
        }
        String yz = userBaziCsvPart(obj, "bazi_year_zhi");
        if (yz == null) {
            return null;
        }
        String mg = userBaziCsvPart(obj, "bazi_month_gan");
        if (mg == null) {
            return null;
        }
        String mz = userBaziCsvPart(obj, "bazi_month_zhi");
        if (mz == null) {
            return null;
        }
        String dg = userBaziCsvPart(obj, "bazi_day_gan");
        if (dg == null) {
            return null;
        }
        String dz = userBaziCsvPart(obj, "bazi_day_zhi");
        if (dz == null) {
            return null;
        }
        String tg = userBaziCsvPart(obj, "bazi_time_gan");
        if (tg == null) {
            return null;
        }
        String tz = userBaziCsvPart(obj, "bazi_time_zhi");
        if (tz == null) {
            return null;
        }
        // Each pillar joins its gan and zhi with no separator, and pillars are comma-separated in
        // year, month, day, time order, e.g. A,B,C,D,E,F,G,H gives "AB,CD,EF,GH".
        String sb = yg + yz + "," + mg + mz + ("," + dg + dz) + ("," + tg + tz);
        return sb;
    }
}
