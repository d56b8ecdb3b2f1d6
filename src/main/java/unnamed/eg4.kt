package unnamed

import coil.decode.Decoder
import coil.decode.SvgDecoder

/** Shrinker name for coil.decode.SvgDecoder.Factory. */
class eg4 : Decoder.Factory by SvgDecoder.Factory()
