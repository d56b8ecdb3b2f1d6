package unnamed;

import okio.Buffer;

/**
 * The bytes a ByteSource reads into, kept in an okio Buffer.
 */
public final class DataBuffer {
    public final Buffer buffer = new Buffer();
}
