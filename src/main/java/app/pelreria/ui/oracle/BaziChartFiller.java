/*
 * Adapts a JsonSettings argument to the generic Callback interface by passing it to
 * OracleChatViewModel$fillAndPatchBaziChart$2.applyFlags and returning that result.
 */
package app.pelreria.ui.oracle;

import unnamed.Callback;
import unnamed.JsonSettings;

public final class BaziChartFiller implements Callback {
    @Override
    public final Object invoke(Object it) {
        return OracleChatViewModel$fillAndPatchBaziChart$2.applyFlags((JsonSettings) it);
    }
}
