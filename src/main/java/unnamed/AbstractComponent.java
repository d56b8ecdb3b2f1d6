package unnamed;

/**
 * Base of the view components; it adds no members.
 */
public abstract class AbstractComponent {
}
