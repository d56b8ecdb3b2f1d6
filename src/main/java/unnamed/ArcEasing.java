/*
 * Moves a point from a start to an end corner along a quarter ellipse, or along a straight line in
 * linear mode, at even speed over a progress range. The constructor measures the arc in one-degree
 * steps and fills lookupTable, which maps evenly spaced fractions of arc length to fractions of
 * the 90° sweep. setProgress turns a progress value into an angle through that table and stores
 * its sine and cosine. computeX and computeY then read those two fields, so setProgress must run
 * first after any change of progress.
 */
package unnamed;

import java.util.Arrays;

public final class ArcEasing {
    public final float direction;
    // maps evenly spaced arc-length fractions to angle fractions (0..1)
    public final float[] lookupTable;
    public final float lengthScale;
    public final float originX;
    public final float originY;
    public final float rangeScale;
    public final float rangeStart;
    public final float rangeEnd;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final boolean isLinear;
    public final float scaledDeltaX;
    public final float scaledDeltaY;
    public final float arcLength;
    public float sinValue;
    public float cosValue;

    public ArcEasing(int mode, float rangeStart, float rangeEnd, float startX, float startY, float endX, float endY) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        float dx = endX - startX;
        float dy = endY - startY;
        // Mode 1 always flips the direction; mode 4 flips it only when the path goes down in y (dy
        // > 0), and mode 5 only when it goes up (dy < 0).
        boolean hasDirection = mode == 1 || (mode == 4 ? dy > 0.0f : mode == 5 && dy < 0.0f);
        this.direction = hasDirection ? -1.0f : 1.0f;
        // Equal rangeStart and rangeEnd divide by zero here and give an infinite scale.
        this.rangeScale = 1.0f / (rangeEnd - rangeStart);
        // 101 entries cover arc fractions 0, 0.01, … 1.0.
        this.lookupTable = new float[101];
        // A delta under 0.001 in either axis would flatten the ellipse, so such paths use the
        // straight line.
        boolean isLinear = mode == 3
                || Math.abs(dx) < 0.001f
                || Math.abs(dy) < 0.001f;
        this.isLinear = isLinear;
        if (isLinear) {
            this.arcLength = (float) Math.hypot(dy, dx);
            this.lengthScale = this.arcLength * this.rangeScale;
            // In linear mode these hold the displacement per unit of progress: dx = 10 over a
            // range of 0..2 gives 5.
            this.originX = dx * this.rangeScale;
            this.originY = dy * this.rangeScale;
            // NaN marks the ellipse deltas as unused in linear mode; computeX and computeY would
            // return NaN here.
            this.scaledDeltaX = Float.NaN;
            this.scaledDeltaY = Float.NaN;
        } else {
            this.scaledDeltaX = dx * this.direction;
            this.scaledDeltaY = -this.direction * dy;
            this.originX = hasDirection ? endX : startX;
            this.originY = hasDirection ? startY : endY;
            // The two semi-axes of the ellipse; centerY is −dy.
            float centerX = endX - startX;
            float centerY = startY - endY;
            // shared table of cumulative arc lengths over 90 one-degree steps
            float[] arcLengthTable = hz2.a;
            float accum = 0.0f;
            float lastX = 0.0f;
            float lastY = centerY;
            int segment = 1;
            while (true) {
                // (90·segment)/90 is just segment, so each step advances one degree.
                float radians = (float) Math.toRadians((90.0 * segment) / 90.0);
                float sinValue = (float) Math.sin(radians);
                float cosValue = (float) Math.cos(radians);
                // Samples the point (sin·centerX, cos·centerY), which starts at (0, centerY) at
                // 0°, and adds each chord length to the running total.
                float currentX = sinValue * centerX;
                float currentY = cosValue * centerY;
                accum += (float) Math.hypot(currentX - lastX, currentY - lastY);
                arcLengthTable[segment] = accum;
                if (segment == 90) {
                    break;
                }
                segment++;
                lastX = currentX;
                lastY = currentY;
            }
            this.arcLength = accum;
            // Dividing by the total turns entry 90 into 1 and every earlier entry into a fraction
            // of the arc; entry 0 is not written here, but the search below includes it.
            for (int i = 1; i <= 90; i++) {
                arcLengthTable[i] = arcLengthTable[i] / accum;
            }
            int length = this.lookupTable.length;
            for (int i2 = 0; i2 < length; i2++) {
                float target = i2 / 100.0f;
                // An exact hit at index k gives angle fraction k/90; -1 means the target lies
                // below entry 0.
                int pos = Arrays.binarySearch(arcLengthTable, 0, 91, target);
                if (pos >= 0) {
                    this.lookupTable[i2] = pos / 90.0f;
                } else if (pos == -1) {
                    this.lookupTable[i2] = 0.0f;
                } else {
                    // interpolate between the two neighbouring table entries
                    int index = -pos;
                    // -pos is the insertion point plus one, so the neighbours are index-2 and
                    // index-1. A target of 0.5 between entries 44 and 45 gives pos -46, and the
                    // result is (44 + fraction between them)/90.
                    float lower = arcLengthTable[index - 2];
                    this.lookupTable[i2] = (((target - lower) / (arcLengthTable[index - 1] - lower)) + (index - 2)) / 90.0f;
                }
            }
            this.lengthScale = this.arcLength * this.rangeScale;
        }
    }

    public final float computeX() {
        float alignedX = this.scaledDeltaX * this.cosValue;
        // Returns the x part of the vector (scaledDeltaX·cos, −scaledDeltaY·sin), multiplied by
        // direction and rescaled to length lengthScale.
        return alignedX * this.direction * (this.lengthScale / ((float) Math.hypot(alignedX, (this.scaledDeltaY * this.sinValue) * (-1.0f))));
    }

    public final float computeY() {
        float alignedX = this.scaledDeltaX * this.cosValue;
        float scaledY = (this.scaledDeltaY * this.sinValue) * (-1.0f);
        // Same vector as computeX, returning its y part.
        return scaledY * this.direction * (this.lengthScale / ((float) Math.hypot(alignedX, scaledY)));
    }

    public final void setProgress(float progress) {
        // With direction −1, progress is counted back from rangeEnd, so the table runs in reverse.
        float input = this.direction == -1.0f ? this.rangeEnd - progress : progress - this.rangeStart;
        float normalized = input * this.rangeScale;
        float easing;
        if (normalized <= 0.0f) {
            easing = 0.0f;
        } else if (normalized >= 1.0f) {
            easing = 1.0f;
        } else {
            // Interpolates linearly between table entries. A normalized value of 0.253 gives
            // scaled 25.3, so the result lies 30% of the way from entry 25 to entry 26.
            float scaled = normalized * (this.lookupTable.length - 1);
            int idx = (int) scaled;
            float leftEdge = this.lookupTable[idx];
            easing = ((scaled - idx) * (this.lookupTable[idx + 1] - leftEdge)) + leftEdge;
        }
        // 1.5707964 is π/2, so an easing of 0..1 maps to an angle of 0..90°.
        double radians = easing * 1.5707964f;
        this.sinValue = (float) Math.sin(radians);
        this.cosValue = (float) Math.cos(radians);
    }
}
