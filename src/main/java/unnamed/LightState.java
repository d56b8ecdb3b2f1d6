/*
 * Enumerates eight states: idle, verifying, several colours and error.
 */
package unnamed;

public enum LightState {
    IDLE,
    VERIFYING,
    GREEN,
    YELLOW,
    MINGLI_YELLOW,
    RED,
    PERSON_YELLOW,
    ERROR
}
