/*
 * Declares an abstract random-access float list whose subclasses must supply addFloat.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BaseFloatList extends AbstractFloatList implements RandomAccess, FloatListContract {
	public abstract void addFloat(float value);
}
