package unnamed

import android.view.textclassifier.TextClassifier

/** The loaded value as the TextClassifier it is. */
fun asTextClassifier(value: Any?): TextClassifier = value as TextClassifier
