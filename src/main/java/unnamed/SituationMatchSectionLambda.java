/*
 * Captures every argument of a FieldRenderer.render call and replays that call when it is invoked
 * as a composable function of (composer, changed), returning UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SituationMatchSectionLambda implements Function2 {
    public final Function2 content;
    public final ErrorHandler errorHandler;
    public final FieldRenderer host;
    public final String label;
    public final Function2 onAction;
    public final Converter converter;
    public final boolean enabled;
    public final Function2 placeholder;
    public final boolean singleLine;
    public final FieldShape shape;
    public final KeyboardSpec keyboardOptions;
    public final FieldStyle textStyle;
    public final int changed;

    /**
     * Arguments arrive in a different order than the fields are declared; each one is stored
     * unchanged.
     */
    public SituationMatchSectionLambda(FieldRenderer host, String label, Function2 onAction, boolean enabled,
                                       boolean singleLine, Converter converter, ErrorHandler errorHandler,
                                       Function2 content, KeyboardSpec keyboardOptions, FieldStyle textStyle,
                                       FieldShape shape, Function2 placeholder, int changed) {
        this.host = host;
        this.label = label;
        this.onAction = onAction;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.converter = converter;
        this.errorHandler = errorHandler;
        this.content = content;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.shape = shape;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed value gets bit 0 set and passes through ChangedFlags.update; the
        // changedArg handed to invoke is ignored.
        int updatedChanged = ChangedFlags.update(changed | 1);
        // Every captured value is forwarded as stored, together with the composer supplied at call
        // time.
        host.render(label, this.onAction, enabled, singleLine, converter, errorHandler, content, keyboardOptions, textStyle, shape, placeholder, composer, updatedChanged);
        return UnitResult.INSTANCE;
    }
}
