package unnamed;

import okio.Timeout;

/**
 * okio's Timeout under the callers' name.
 */
public class IoTimeout extends Timeout {
}
