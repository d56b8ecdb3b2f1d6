/*
 * Serialization error that records which required fields were absent for a serial name. The
 * wording of the message depends on how many fields are missing.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

import java.util.ArrayList;
import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(String serialName, ArrayList missingFields) {
        // Exactly one name yields the singular message naming that field. Any other count,
        // including an empty list, uses the plural form with the list's own text, e.g. `[a, b]`.
        super(missingFields.size() == 1
                ? HashMath.concat(new StringBuilder("Field '"), (String) missingFields.get(0), "' is required for type with serial name '", serialName,
                "', but it was missing")
                : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);
        this.missingFields = missingFields;
    }

    /**
     * Takes a ready-made message and chains a cause instead of building the text.
     */
    public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }
}
