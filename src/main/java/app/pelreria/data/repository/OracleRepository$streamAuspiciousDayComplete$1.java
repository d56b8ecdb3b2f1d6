package app.pelreria.data.repository;

import kotlin.Unit;
import okhttp3.sse.EventSource;

/**
 * Ends the auspicious-day stream's event source once its flow is closed.
 */
public final class OracleRepository$streamAuspiciousDayComplete$1 {
    private OracleRepository$streamAuspiciousDayComplete$1() {
    }

    public static Unit cancelEventSource(EventSource eventSource) {
        eventSource.cancel();
        return Unit.INSTANCE;
    }
}
