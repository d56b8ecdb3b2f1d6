/*
 * Turns a stored text timestamp such as yyyy-MM-ddTHH:mm into a LocalDate by parsing only its
 * first 10 characters; text that does not parse as an ISO date yields null.
 */
package app.pelreria.data.local;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import unnamed.StringsKt;

public final class AccountSnapshotStoreKt {
    static final LocalDate parseLocalDate(String str) {
        try {
            return LocalDate.parse(StringsKt.take(10, str));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

}
