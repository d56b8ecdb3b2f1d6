package unnamed;

import java.util.Map;

/**
 * A measured size with its entries and loader.
 */
public interface SourceInterface {
    Map getEntries();

    int getWidth();

    int getHeight();

    void reset();

    ResultCallback getLoader();
}
