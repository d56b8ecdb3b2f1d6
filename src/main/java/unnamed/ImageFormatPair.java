/*
 * Value object that pairs an input edge and a postview edge with an input and an output image
 * format. The edges are compared by reference and the formats by value, and the hash combines all
 * four fields. Both edges must be non-null, or `hashCode` throws.
 */
package unnamed;

public final class ImageFormatPair {
    public final DispatchConsumer inputEdge;
    public final DispatchConsumer postviewEdge;
    public final int inputFormat;
    public final int outputFormat;

    public ImageFormatPair(DispatchConsumer inputEdge, DispatchConsumer postviewEdge, int inputFormat, int outputFormat) {
        this.inputEdge = inputEdge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ImageFormatPair) {
                ImageFormatPair other = (ImageFormatPair) obj;
                // Edges must be the very same objects; two distinct but equal edges make the pairs
                // unequal.
                if (inputEdge != other.inputEdge) {
                    return false;
                }
                if (postviewEdge != other.postviewEdge) {
                    return false;
                }
                if (inputFormat == other.inputFormat && outputFormat == other.outputFormat) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR, then multiplied by 1000003 before the next field is
        // mixed in; `outputFormat` is XORed last without a multiply.
        int hash = (((inputEdge.hashCode() ^ 0xf4243) * 1000003 ^ postviewEdge.hashCode()) * 1000003 ^ inputFormat) * 1000003;
        return outputFormat ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("In{edge=").append(inputEdge).append(", postviewEdge=").append(postviewEdge)
                .append(", inputFormat=").append(inputFormat).append(", outputFormat=");
        // The helper adds `outputFormat` and the closing brace and builds the string.
        return StringFormatter.appendAndBuild(outputFormat, "}", builder);
    }
}
