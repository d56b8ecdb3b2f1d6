/*
 * Turns a Request and Context into a Response; DEFAULT holds a shared Registry.
 */
package unnamed;

public interface RequestHandler {
    Registry DEFAULT = new Registry(21);

    Response handle(Request request, Context context);
}
