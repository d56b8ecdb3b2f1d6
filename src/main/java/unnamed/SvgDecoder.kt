package unnamed

import coil.decode.Decoder

/** Java callers' name for coil.decode.SvgDecoder.Factory. */
class SvgDecoder : Decoder.Factory by coil.decode.SvgDecoder.Factory()
