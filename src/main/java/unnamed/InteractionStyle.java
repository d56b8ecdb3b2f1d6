package unnamed;

/** A style an input interaction is shown in; callers pass one to override an interaction's own. */
public class InteractionStyle {
}
