/*
 * Immutable SourceInterface implementation holding a height, a width, an entries map and a loader
 * callback. Each getter returns its stored field whatever value kind holds.
 */
package unnamed;

import java.util.Map;

public final class MapSource implements SourceInterface {
    public final int kind;
    public final int height;
    public final int width;
    public final Map entries;
    public final ResultCallback loader;

    /**
     * The constructor takes height before width and kind last; kind is stored but changes no
     * getter's result.
     */
    public MapSource(int height, int width, Map entries, ResultCallback loader, int kind) {
	    this.kind = kind;
        this.height = height;
        this.width = width;
        this.entries = entries;
        this.loader = loader;
    }

    private final void onStart() { }

	private final void onStop() { }

	@Override
	public final Map getEntries() {
		switch (this.kind) {
			case 0:
				return this.entries;
			default:
				return this.entries;
		}
	}

	@Override
    public final int getWidth() {
	    switch (this.kind) {
		    case 0:
			    return this.width;
		    default:
			    return this.width;
	    }
    }

	@Override
	public final int getHeight() {
		switch (this.kind) {
			case 0:
				return this.height;
			default:
				return this.height;
		}
	}

	@Override
	public final void reset() {
		int kind = this.kind;
	}

	@Override
	public final ResultCallback getLoader() {
		switch (this.kind) {
			case 0:
				return this.loader;
			default:
				return this.loader;
		}
	}
}
