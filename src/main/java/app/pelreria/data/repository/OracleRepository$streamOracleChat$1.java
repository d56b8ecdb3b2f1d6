package app.pelreria.data.repository;

import kotlin.Unit;
import okhttp3.sse.EventSource;

/**
 * Ends the oracle chat stream's event source once its flow is closed.
 */
public final class OracleRepository$streamOracleChat$1 {
    private OracleRepository$streamOracleChat$1() {
    }

    public static Unit cancelEventSource(EventSource eventSource) {
        eventSource.cancel();
        return Unit.INSTANCE;
    }
}
