package app.pelreria.ui.oracle;

import unnamed.JsonSettings;

/** The bazi chart Json's settings step, as BaziChartFiller names it: the chart's Json skips unknown keys. */
public final class OracleChatViewModel$fillAndPatchBaziChart$2 {
    private OracleChatViewModel$fillAndPatchBaziChart$2() {
    }

    /** The settings with ignoreUnknownKeys (b) on; useAlternativeNames (g) stays as it was. */
    public static JsonSettings applyFlags(JsonSettings settings) {
        return new JsonSettings(true, settings.g);
    }
}
