package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression (Kotlin's Regex under its shrinker name); a is its Pattern.
 */
public final class yl3 {
    public final Pattern a;

    public yl3(String pattern) {
        this.a = Pattern.compile(pattern);
    }
}
