/*
 * Fits a child to the width/height ratio in aspectRatio. The four size helpers each derive one
 * side from a value read from the constraints and pack the pair into a long. In d they are tried
 * in a fixed order that depends on widthFirst: the first pass runs with the j15.J check and the
 * second without it. The first nonzero candidate becomes the exact size the child is measured at.
 * The four int overrides scale their given value by the ratio and fall back to the child when that
 * value is Integer.MAX_VALUE.
 */
package unnamed;

public final class AspectRatioModifier extends bp2 implements h92 {
    public boolean widthFirst;
    public float aspectRatio;

    // packed results hold the width in the high 32 bits and the height in the low 32 bits
    public final long sizeFromMinWidth(boolean z, long j) {
        // The value from ah0.g is used as the height, and the width is derived from it. With a
        // ratio of 1.5, a height of 100 gives 150, packed as (150 << 32) | 100.
        int g = ah0.g(j);
        if (g == Integer.MAX_VALUE) {
            // 0L means "no candidate". A real result always has a width above zero in its high
            // bits, so it can never be 0L.
            return 0L;
        }
        int round = Math.round(this.aspectRatio * g);
        // With z true, the candidate must also pass j15.J against the constraints; with z false
        // that check is skipped.
        if (round <= 0 || (z && !j15.J(round, g, j))) {
            return 0L;
        }
        return ((long) round << 32) | (g & 4294967295L);
    }

    public final long sizeFromMinHeight(boolean z, long j) {
        // Here the value is used as the width, and the height is its quotient by the ratio.
        int h = ah0.h(j);
        if (h == Integer.MAX_VALUE) {
            return 0L;
        }
        int round = Math.round(h / this.aspectRatio);
        if (round <= 0 || (z && !j15.J(h, round, j))) {
            return 0L;
        }
        return ((long) h << 32) | (round & 4294967295L);
    }

    public final long sizeFromMaxWidth(boolean z, long j) {
        // Unlike the two helpers above, this one does not test for Integer.MAX_VALUE before
        // scaling.
        int i = ah0.i(j);
        int round = Math.round(i * this.aspectRatio);
        if (round <= 0 || (z && !j15.J(round, i, j))) {
            return 0L;
        }
        return ((long) round << 32) | (i & 4294967295L);
    }

    public final long sizeFromMaxHeight(boolean z, long j) {
        int j2 = ah0.j(j);
        // A result that rounds to zero or less, for example from a huge ratio, yields 0L.
        int round = Math.round(j2 / this.aspectRatio);
        if (round <= 0 || (z && !j15.J(j2, round, j))) {
            return 0L;
        }
        return ((long) j2 << 32) | (round & 4294967295L);
    }

    @Override
    public final int q(aj2 aj2Var, wl2 wl2Var, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.aspectRatio);
        }
        return wl2Var.h(i);
    }

    @Override
    public final int U(aj2 aj2Var, wl2 wl2Var, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.aspectRatio);
        }
        return wl2Var.U(i);
    }

    @Override
    public final int H(aj2 aj2Var, wl2 wl2Var, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / this.aspectRatio);
        }
        return wl2Var.a0(i);
    }

    @Override
    public final int g(aj2 aj2Var, wl2 wl2Var, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * this.aspectRatio);
        }
        return wl2Var.Z(i);
    }

    @Override
    public final cm2 d(dm2 dm2Var, wl2 wl2Var, long j) {
        long jSizeFromMinWidth = 0;
        // widthFirst decides which of the two helper orders is tried first. All checked candidates
        // are tried before any unchecked one.
        if (this.widthFirst) {
            jSizeFromMinWidth = sizeFromMinWidth(true, j);
            if (t12.b(jSizeFromMinWidth, 0L)) {
                jSizeFromMinWidth = sizeFromMinHeight(true, j);
                if (t12.b(jSizeFromMinWidth, 0L)) {
                    jSizeFromMinWidth = sizeFromMaxWidth(true, j);
                    if (t12.b(jSizeFromMinWidth, 0L)) {
                        jSizeFromMinWidth = sizeFromMaxHeight(true, j);
                        if (t12.b(jSizeFromMinWidth, 0L)) {
                            jSizeFromMinWidth = sizeFromMinWidth(false, j);
                            if (t12.b(jSizeFromMinWidth, 0L)) {
                                jSizeFromMinWidth = sizeFromMinHeight(false, j);
                                if (t12.b(jSizeFromMinWidth, 0L)) {
                                    jSizeFromMinWidth = sizeFromMaxWidth(false, j);
                                    if (t12.b(jSizeFromMinWidth, 0L)) {
                                        jSizeFromMinWidth = sizeFromMaxHeight(false, j);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            jSizeFromMinWidth = sizeFromMinHeight(true, j);
            if (t12.b(jSizeFromMinWidth, 0L)) {
                jSizeFromMinWidth = sizeFromMinWidth(true, j);
                if (t12.b(jSizeFromMinWidth, 0L)) {
                    jSizeFromMinWidth = sizeFromMaxHeight(true, j);
                    if (t12.b(jSizeFromMinWidth, 0L)) {
                        jSizeFromMinWidth = sizeFromMaxWidth(true, j);
                        if (t12.b(jSizeFromMinWidth, 0L)) {
                            jSizeFromMinWidth = sizeFromMinHeight(false, j);
                            if (t12.b(jSizeFromMinWidth, 0L)) {
                                jSizeFromMinWidth = sizeFromMinWidth(false, j);
                                if (t12.b(jSizeFromMinWidth, 0L)) {
                                    jSizeFromMinWidth = sizeFromMaxHeight(false, j);
                                    if (t12.b(jSizeFromMinWidth, 0L)) {
                                        jSizeFromMinWidth = sizeFromMaxWidth(false, j);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If every helper gave 0L, j is left as it was and the child is measured with the original
        // constraints.
        long j2 = jSizeFromMinWidth;
        if (!t12.b(j2, 0L)) {
            int width = (int) (j2 >> 32);
            int height = (int) (j2 & 4294967295L);
            if (!(width >= 0 && height >= 0)) {
                vz1.a("width and height must be >= 0");
            }
            // Passes width twice and height twice to bh0.h, building the constraints the child is
            // measured with.
            j = bh0.h(width, width, height, height);
        }
        y93 placeable = wl2Var.g(j);
        // The reported size is taken from the measured child, not from the candidate.
        return dm2Var.q0(placeable.a, placeable.b, n51.a, new im(placeable, 0));
    }
}
