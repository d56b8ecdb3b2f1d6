/*
 * Picks a yo5 into a at class load. StrictMode disk reads are allowed during the lookup, and the
 * previous policy is restored in the finally block even if the lookup throws. When the lookup
 * yields nothing a new yo5 is used, and a second match is checked by ok2.x.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class zo5 {
   public static final yo5 a;

   static {
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
      yo5 service = null;
      boolean found = false;
      try {
         Iterator iterator;
         try {
            iterator = Arrays.asList(new yo5[0]).iterator();
         } catch (Throwable error) {
            // Any failure while building the iterator is rethrown as ServiceConfigurationError,
            // keeping the same message and cause.
            throw new ServiceConfigurationError(error.getMessage(), error);
         }

         if (iterator.hasNext()) {
            found = true;
            service = (yo5)iterator.next();
            ok2.x("Expected at most one FlagsService", !iterator.hasNext());
         }
      } finally {
         StrictMode.setThreadPolicy(policy);
      }

      if (!found) {
         service = new yo5();
      }

      a = service;
   }
}
