package unnamed

import coil.decode.Decoder
import coil.decode.SvgDecoder

/** Java callers' name for coil.decode.SvgDecoder.Factory. */
class SvgDecoderFactory : Decoder.Factory by SvgDecoder.Factory()
