package unnamed;

import com.nlf.calendar.util.LunarUtil;

/**
 * The 60 stem-branch names of the lunar library, in cycle order.
 */
public final class CycleNames {
    public static final String[] c = LunarUtil.JIA_ZI;
}
