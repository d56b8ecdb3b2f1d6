package unnamed;

/** A node of a vector image tree: a group (o10), path data (p40) or another node. */
public abstract class n10 {
}
