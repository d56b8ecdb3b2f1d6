package unnamed;

/** The source of press interactions. */
public final class PressSource {
}
