package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it; it maps a cj input to a
 * TextTransformation.
 */
public interface Converter {
    TextTransformation convert(cj input);
}
