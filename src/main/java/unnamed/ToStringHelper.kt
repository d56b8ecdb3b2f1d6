/*
 * Appends value, then suffix, to sb and returns the builder's whole text.
 */
package unnamed

object ToStringHelper {
    @JvmStatic fun appendIntAndBuild(value: Int, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
}
