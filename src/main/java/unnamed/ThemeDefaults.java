/*
 * Builds lightTheme from a new q3(6) and darkTheme from yp.b once, at class load.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final bg0 lightTheme;
   public static final bg0 darkTheme;

   static {
      q3 factory = new q3(6);
      lightTheme = new bg0(factory);
      darkTheme = new bg0(yp.b);
   }
}
