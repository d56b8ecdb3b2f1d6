package unnamed;

/** The scope an animated content item is composed in. */
public interface zb2 {
}
