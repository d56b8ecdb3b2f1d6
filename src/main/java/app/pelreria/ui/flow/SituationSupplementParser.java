/*
 * Parses a stored situation supplement into a SupplementResult. Input that is null, or empty after
 * StringsKt.k0, gives a result with no text. Input not starting with "{" is kept whole as plain
 * supplement text. A JSON object is decoded with the shared Json instance into
 * SituationSupplementStoredDto, and its text, question answers, match status and rebuttals are
 * normalized, with null fields replaced by empty values. Any exception during decoding falls back
 * to the plain-text result.
 */
package app.pelreria.ui.flow;

import app.pelreria.data.remote.dto.QuestionAnswerItemDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.CollectionsKt;
import unnamed.CollectionsKt2;
import unnamed.CoroutineRunner;
import unnamed.EmptyList;
import unnamed.IntParser;
import kotlinx.serialization.json.Json;
import unnamed.MatchStatus;
import unnamed.StringSource;
import unnamed.StringsKt;
import unnamed.SupplementResult;

public abstract class SituationSupplementParser {
    /**
     * Shared decoder configured from StringSource(26), reused by every call instead of being built
     * per parse.
     */
    public static final Json json = CoroutineRunner.create(new StringSource(26));

    public static SupplementResult parseSupplement(String str) {
        String text;
        if (str != null) {
            text = StringsKt.k0(str).toString();
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }
        if (text.length() == 0) {
            return new SupplementResult(null, 15);
        }
        // Only the first character is tested, so text like "{oops" still goes to the decoder and
        // ends in the catch fallback.
        if (!IntParser.startsWith(text, "{", false)) {
            return new SupplementResult(text, 14);
        }
        try {
            SituationSupplementStoredDto situationSupplementStoredDto = (SituationSupplementStoredDto) json.decodeFromString(SituationSupplementStoredDto.Companion.serializer(), text);
            Iterable selected_rebuttals = situationSupplementStoredDto.getSelected_rebuttals();
            List emptyList = EmptyList.a;
            if (selected_rebuttals == null) {
                selected_rebuttals = emptyList;
            }
            Iterable<String> iterable = selected_rebuttals;
            ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(iterable, 10));
            for (String rebuttal : iterable) {
                arrayList.add(StringsKt.k0(rebuttal).toString());
            }
            // Drops rebuttal entries that are empty after k0. Collecting into a Set then merges
            // entries that normalize to the same string into one.
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (((String) obj).length() > 0) {
                    arrayList2.add(obj);
                }
            }
            Set rebuttals = CollectionsKt.c1(arrayList2);
            String supplement_text = situationSupplementStoredDto.getSupplement_text();
            if (supplement_text == null) {
                supplement_text = "";
            }
            String supplementText = StringsKt.k0(supplement_text).toString();
            List<QuestionAnswerItemDto> question_answers = situationSupplementStoredDto.getQuestion_answers();
            if (question_answers != null) {
                emptyList = question_answers;
            }
            String situation_match = situationSupplementStoredDto.getSituation_match();
            String matchText = "";
            if (situation_match != null) {
                matchText = StringsKt.k0(situation_match).toString().toLowerCase(Locale.ROOT);
            }
            // Lowercasing with Locale.ROOT makes the comparison ignore case: "MATCH" gives Match,
            // "Mismatch" gives Mismatch, and null or any other word gives Unknown.
            MatchStatus matchStatus = matchText.equals("match") ? MatchStatus.Match : matchText.equals("mismatch") ? MatchStatus.Mismatch : MatchStatus.Unknown;
            return new SupplementResult(supplementText, emptyList, matchStatus, rebuttals);
        } catch (Exception unused) {
            return new SupplementResult(text, 14);
        }
    }
}
