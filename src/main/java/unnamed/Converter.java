package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

/**
 * Has a single abstract method, so a lambda can implement it; it maps an AnnotatedString (cj) to a
 * TransformedText (TextTransformation), as Compose's VisualTransformation does.
 */
public interface Converter {
    TransformedText convert(AnnotatedString input);
}
