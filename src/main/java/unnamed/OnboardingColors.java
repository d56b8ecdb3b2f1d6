/*
 * Derives fixed colour values once at class load by passing a fraction and one of two bases, ya0.e
 * or ya0.b, to ya0.b.
 */
package unnamed;

public abstract class OnboardingColors {
   public static final int stable;
   public static final long surfaceColor;
   public static final long ringColor;
   public static final long trackColor;
   public static final long accentColor;
   public static final long labelColor;
   public static final long borderColor;

   static {
      stable = 0;
      long primaryBase = ya0.e;
      surfaceColor = ya0.b(0.48F, primaryBase);
      long secondaryBase = ya0.b;
      ringColor = ya0.b(0.42F, secondaryBase);
      // Track and accent use the same fraction and base, so they hold equal values.
      trackColor = ya0.b(0.82F, primaryBase);
      accentColor = ya0.b(0.82F, primaryBase);
      labelColor = ya0.b(0.5F, primaryBase);
      borderColor = ya0.b(0.8F, secondaryBase);
   }
}
