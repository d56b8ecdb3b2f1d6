/*
 * Writes strings as double-quoted literals, using a table of escape sequences indexed by character
 * code and built once in the static block. Control characters get six-character unicode escapes
 * with lowercase hex. Quote, backslash and five common control characters get their short forms,
 * which overwrite the unicode ones.
 */
package unnamed;

public abstract class JsonEscaper {
   /**
    * Both tables cover codes 0 to 92, which reaches backslash, and any character beyond that is
    * copied unchanged.
    */
   public static final String[] escapeTable = new String[93];
   public static final byte[] escapeFlags = new byte[93];

   static {
      // control characters are written as \\uXXXX escapes
      for(int code = 0; code < 32; ++code) {
         String[] table = escapeTable;
         StringBuilder escape = new StringBuilder("\\u");
         escape.append(hexDigit(code >> 12)).append(hexDigit(code >> 8)).append(hexDigit(code >> 4)).append(hexDigit(code));
         table[code] = escape.toString();
      }

      escapeTable[34] = "\\\"";
      escapeTable[92] = "\\\\";
      escapeTable[9] = "\\t";
      escapeTable[8] = "\\b";
      escapeTable[10] = "\\n";
      escapeTable[13] = "\\r";
      escapeTable[12] = "\\f";

      int index;
      for(index = 0; index < 32; ++index) {
         escapeFlags[index] = 1;
      }

      escapeFlags[34] = 34;
      escapeFlags[92] = 92;
      escapeFlags[9] = 116;
      escapeFlags[8] = 98;
      escapeFlags[10] = 110;
      escapeFlags[13] = 114;
      escapeFlags[12] = 102;
   }

   public static final char hexDigit(int value) {
      int nibble = value & 15;
      int code;
      if (nibble < 10) {
         // Maps 0-9 to digit characters and 10-15 to 'a'-'f': for 10, 10 + 87 = 97, which is 'a'.
         code = nibble + 48;
      } else {
         code = nibble + 87;
      }

      return (char)code;
   }

   public static final void appendQuoted(StringBuilder builder, String text) {
      builder.append('"');
      int length = text.length();
      int copied = 0;

      // Unescaped runs are copied lazily: for "a", newline, "b" it appends "a", then the newline
      // escape, then "b" after the loop.
      for(int i = 0; i < length; ++i) {
         char c = text.charAt(i);
         String[] table = escapeTable;
         if (c < table.length && table[c] != null) {
            builder.append(text, copied, i);
            builder.append(escapeTable[c]);
            copied = i + 1;
         }
      }

      if (copied != 0) {
         builder.append(text, copied, text.length());
      } else {
         builder.append(text);
      }

      builder.append('"');
   }
}
