/*
 * Immutable value pairing an EGLSurface with a width and a height. Equality, hashing and the
 * string form each use exactly these three fields.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {
   public final EGLSurface eglSurface;
   public final int width;
   public final int height;

   public OutputSurface(EGLSurface eglSurface, int width, int height) {
      super();
      // A null surface is rejected: h42.n receives the message and the constructor then throws. As
      // a result, no instance ever holds a null eglSurface, which equals and hashCode rely on when
      // they call its methods.
      if (eglSurface != null) {
         this.eglSurface = eglSurface;
         this.width = width;
         this.height = height;
      } else {
         h42.n("Null eglSurface");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (other != this) {
         if (other instanceof OutputSurface) {
            OutputSurface surface = (OutputSurface)other;
            if (this.eglSurface.equals(surface.eglSurface) && this.width == surface.width && this.height == surface.height) {
               return true;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      int result = this.eglSurface.hashCode();
      // Each step XORs with or multiplies by 1000003 and mixes in the next field in int
      // arithmetic, with overflow wrapping. For a surface hash of 0, width 1 and height 2, the
      // result is ((0 ^ 1000003) * 1000003 ^ 1) * 1000003 ^ 2.
      result = ((result ^ 1000003) * 1000003 ^ this.width) * 1000003;
      return this.height ^ result;
   }

   @Override
   public final String toString() {
      EGLSurface surface = this.eglSurface;
      int surfaceWidth = this.width;
      int surfaceHeight = this.height;
      StringBuilder builder = new StringBuilder();
      builder.append("OutputSurface{eglSurface=");
      builder.append(surface);
      builder.append(", width=");
      builder.append(surfaceWidth);
      builder.append(", height=");
      // Hands the height, the closing brace and the builder to StringFormatterKt.h, and its result
      // is the returned text.
      return StringFormatterKt.h(surfaceHeight, "}", builder);
   }
}
