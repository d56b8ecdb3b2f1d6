/*
 * Exposes sixteen Compose color space constants as static fields for callers that cannot reach the
 * ColorSpaces object. Each field is set once, when jb0 is first loaded, and holds the very
 * instance ColorSpaces returns. That makes reference comparisons against ColorSpaces values hold.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** Shrinker names for androidx.compose.ui.graphics.colorspace.ColorSpaces, e (Srgb) to t (CieLab) in its order. */
object jb0 {
    @JvmField val e: ColorSpace = ColorSpaces.Srgb
    @JvmField val f: ColorSpace = ColorSpaces.LinearSrgb
    @JvmField val g: ColorSpace = ColorSpaces.ExtendedSrgb
    @JvmField val h: ColorSpace = ColorSpaces.LinearExtendedSrgb
    @JvmField val i: ColorSpace = ColorSpaces.Bt709
    @JvmField val j: ColorSpace = ColorSpaces.Bt2020
    @JvmField val k: ColorSpace = ColorSpaces.DciP3
    @JvmField val l: ColorSpace = ColorSpaces.DisplayP3
    @JvmField val m: ColorSpace = ColorSpaces.Ntsc1953
    @JvmField val n: ColorSpace = ColorSpaces.SmpteC
    @JvmField val o: ColorSpace = ColorSpaces.AdobeRgb
    @JvmField val p: ColorSpace = ColorSpaces.ProPhotoRgb
    @JvmField val q: ColorSpace = ColorSpaces.Aces
    @JvmField val r: ColorSpace = ColorSpaces.Acescg
    /**
     * Unlike the earlier fields, s and t are not RGB spaces: their models are XYZ and Lab, so code
     * that expects an Rgb color space cannot use them.
     */
    @JvmField val s: ColorSpace = ColorSpaces.CieXyz
    @JvmField val t: ColorSpace = ColorSpaces.CieLab
}
