/*
 * Two scaling choices, FILL and FIT, with no behavior attached here.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT
}
