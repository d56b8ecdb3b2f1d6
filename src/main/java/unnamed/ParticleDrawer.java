/*
 * Draws a field of particles each frame, each drifting around its own rest position. As attraction
 * grows from 0 to 1, each particle is pulled towards a target point and gains opacity and radius.
 * Rest positions sway sinusoidally with time. The target is the horizontal centre at a height
 * chosen by anchored.
 */
package unnamed;

import java.util.List;

public final class ParticleDrawer implements Callback1 {
   public final FloatStateHolder time;
   public final boolean anchored;
   public final float offset;
   public final float level;
   public final float restFraction;
   public final List particles;
   public final FloatStateHolder attraction;

   public ParticleDrawer(AnimatedFloat time, boolean anchored, float offset, float level, float restFraction, List particles, FloatStateHolder attraction) {
      this.time = time;
      this.anchored = anchored;
      this.offset = offset;
      this.level = level;
      this.restFraction = restFraction;
      this.particles = particles;
      this.attraction = attraction;
   }

   @Override
   public final Object invoke(Object p1) {
      DrawContext context = (DrawContext)p1;
      // Multiplying by 6.28 turns time into an angle of about one full turn per unit.
      float phase = ((Number)this.time.getValue()).floatValue() * 6.28F;
      // Packed sizes hold the width in the high 32 bits and the height in the low 32 bits, as
      // float bits.
      float centerX = Float.intBitsToFloat((int)(context.getSize() >> 32)) * 0.5F;
      boolean anchored = this.anchored;
      float targetY;
      if (anchored) {
         float height = Float.intBitsToFloat((int)(context.getSize() & 4294967295L));
         // Height is clamped to at least 1 so the division below never divides by zero.
         float safeHeight = height < 1.0F ? 1.0F : height;
         float ratio = this.offset / safeHeight + 0.5F;
         float scaled = Float.intBitsToFloat((int)(context.getSize() & 4294967295L)) * ratio;
         float currentHeight = Float.intBitsToFloat((int)(context.getSize() & 4294967295L));
         // Example: height 800, offset 0 and level 0.62 give ratio 0.5, scaled 400 and targetY
         // 400, and the result is clamped into 0 to the canvas height.
         targetY = IntRanges.coerceIn((this.level - 0.62F) * currentHeight + scaled, 0.0F, Float.intBitsToFloat((int)(context.getSize() & 4294967295L)));
      } else {
         targetY = Float.intBitsToFloat((int)(context.getSize() & 4294967295L)) * this.restFraction;
      }

      for (Particle particle : (List<Particle>)this.particles) {
         float particlePhase = particle.phase;
         float speed = particle.speed;
         float baseAlpha = particle.alpha;
         float angle = speed * phase;
         float swayX = (float)Math.sin(angle + particlePhase);
         // Sway amplitude is 2.8% of the matching canvas dimension.
         float offsetX = Float.intBitsToFloat((int)(context.getSize() >> 32)) * swayX * 0.028F;
         float swayY = (float)Math.sin(angle * 0.85F + 1.3F * particlePhase);
         float offsetY = Float.intBitsToFloat((int)(context.getSize() & 4294967295L)) * swayY * 0.028F;
         float relX = particle.x;
         float restX = Float.intBitsToFloat((int)(context.getSize() >> 32)) * relX + offsetX;
         float relY = particle.y;
         float restY = Float.intBitsToFloat((int)(context.getSize() & 4294967295L)) * relY + offsetY;
         FloatStateHolder attraction = this.attraction;
         // pull each particle towards the target point by the attraction amount
         float drawX = ((Number)attraction.getValue()).floatValue() * (centerX - restX) + restX;
         float drawY = ((Number)attraction.getValue()).floatValue() * (targetY - restY) + restY;
         // Extra wobble applies only when unanchored and attraction exceeds 0.01, scaled by ten
         // times the attraction.
         if (((Number)attraction.getValue()).floatValue() > 0.01F && !anchored) {
            float wobble = ((Number)attraction.getValue()).floatValue() * 10.0F;
            drawX += (float)Math.sin(phase * 0.5F + particlePhase) * wobble * 0.45F;
            drawY += (float)Math.cos(0.4F * phase + particlePhase * 1.1F) * wobble * 0.35F;
         }

         float pull = ((Number)attraction.getValue()).floatValue();
         // Alpha moves from baseAlpha toward baseAlpha + 0.2, capped at 0.52, by 0.88 of the pull:
         // baseAlpha 0.3 with pull 1 gives 0.476.
         float alpha = (Math.min(0.2F + baseAlpha, 0.52F) - baseAlpha) * pull * 0.88F + baseAlpha;
         long baseColor = ColorValue.BASE;
         long color = ColorValue.withAlpha(IntRanges.coerceIn(alpha, 0.07F, 0.58F), baseColor);
         float size = particle.radius;
         // Radius grows from 3.35 to 3.85 times the particle radius as pull goes from 0 to 1.
         float radius = (((Number)attraction.getValue()).floatValue() * 0.5F + 3.35F) * size;
         long packedX = Float.floatToRawIntBits(drawX);
         // The circle centre packs the x bits high and the y bits low.
         DrawContext.drawCircle(context, color, radius, Float.floatToRawIntBits(drawY) & 4294967295L | packedX << 32, 120);
      }

      return VoidResult.INSTANCE;
   }
}
