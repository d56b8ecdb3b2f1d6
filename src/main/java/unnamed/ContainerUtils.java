package unnamed;

/**
 * Shared parts of the int-keyed maps: the DELETED marker of a removed value, and compact, which
 * drops the removed entries so the live ones sit at the front in key order.
 */
public final class ContainerUtils {
    public static final Object DELETED = new Object();

    public static void compact(IntKeyedMap map) {
        int count = map.count;
        int[] keys = map.keys;
        Object[] values = map.values;
        int live = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != live) {
                    keys[live] = keys[i];
                    values[live] = value;
                    values[i] = null;
                }
                live++;
            }
        }
        map.garbage = false;
        map.count = live;
    }

    /**
     * The divination flow state as it is stored after a stage change. The flow's view model keeps
     * every field as the copy sets it (its own handleRedLightReturnToInput and
     * submitQuestionFromInput store their copies so), so the state is returned as it is.
     */
    public static DivinationFlowUiState normalizeState(DivinationFlowUiState state) {
        return state;
    }
}
