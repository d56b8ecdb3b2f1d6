/*
 * Adapts a captured EventSource into a no-argument Kotlin function. Invoking it hands the source
 * to a cancelEventSource helper chosen by kind: 0 selects the auspicious-day stream's helper, and
 * every other value selects the oracle chat stream's helper.
 */
package app.pelreria.data.repository;

import kotlin.jvm.functions.Function0;
import okhttp3.sse.EventSource;

public final /* synthetic */ class OracleStreamSelector implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ EventSource source;

    public /* synthetic */ OracleStreamSelector(int i, EventSource eventSource) {
        this.kind = i;
        this.source = eventSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        EventSource eventSource = this.source;
        switch (i) {
            case 0:
                return OracleRepository$streamAuspiciousDayComplete$1.cancelEventSource(eventSource);
            default:
                return OracleRepository$streamOracleChat$1.cancelEventSource(eventSource);
        }
    }
}
