/*
 * Abstract AbstractComponent subtype that adds no members.
 */
package unnamed;

public abstract class ViewComponentBase extends AbstractComponent {
}
