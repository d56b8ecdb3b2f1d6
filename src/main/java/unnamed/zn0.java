/*
 * Handles each edit of a date text field. Input longer than a.c, or containing any non-digit
 * character, is dropped without touching any state. Accepted input is stored in g, and once it is
 * at least as long as a.c it is parsed with d and checked by f. The check's text is stored in b,
 * and c receives date.d as a Long or null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Locale;

public final class zn0 implements ri1 {
   public final xn0 a;
   public final MutableState b;
   public final ri1 c;
   public final py d;
   public final Locale e;
   public final eo0 f;
   public final MutableState g;

   public zn0(xn0 config, MutableState errorState, ri1 onResult, py parser, Locale locale, eo0 validator, MutableState inputState) {
      super();
      this.a = config;
      this.b = errorState;
      this.c = onResult;
      this.d = parser;
      this.e = locale;
      this.f = validator;
      this.g = inputState;
   }

   @Override
   public final Object invoke(Object value) {
      sk4 key = (sk4)value;
      String text = key.a.b;
      // For example, if a.c has 8 characters, input of nine characters is ignored outright.
      if (text.length() <= this.a.c.length()) {
         int i = 0;

         boolean ok;
         for(ok = true; i < text.length(); ++i) {
            char ch = text.charAt(i);
            // Character.isDigit also accepts digits from other Unicode scripts, not only ASCII 0
            // to 9.
            if (!Character.isDigit(ch)) {
               ok = false;
               break;
            }
         }

         if (ok) {
            this.g.setValue(key);
            String trimmed = zc4.k0(text).toString();
            String maxDigits = this.a.c;
            // Empty or short input, such as 4 digits against an 8-character a.c, clears b and
            // sends null to c.
            if (trimmed.length() != 0 && trimmed.length() >= maxDigits.length()) {
               py parser = this.d;
               Locale locale = this.e;
               ny date = parser.j(trimmed, maxDigits, locale);
               String error = this.f.a(date, locale);
               this.b.setValue(error);
               ri1 callback = this.c;
               boolean valid;
               // Reads b back after setting it, so validity follows the stored check text. A parse
               // that returned null also counts as invalid.
               if (((CharSequence)this.b.getValue()).length() == 0 && date != null) {
                  valid = true;
               } else {
                  valid = false;
               }

               // Only a fully valid date is reported; otherwise the selection is cleared.
               Long millis;
               if (valid) {
                  millis = Long.valueOf(date.d);
               } else {
                  millis = null;
               }

               callback.invoke(millis);
            } else {
               this.b.setValue("");
               this.c.invoke((Object)null);
            }
         }
      }

      return js4.a;
   }
}
