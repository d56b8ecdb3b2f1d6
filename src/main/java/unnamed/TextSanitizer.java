/*
 * An ri1 callback for a text field with two behaviors. Kind 0 handles a keyboard action by
 * submitting through GuidanceComposeUtils.submitText. Kind 1 handles a value change by storing the
 * text in the MutableState, and for single-line input it removes a typed newline and submits. The
 * constructor's parameter order alone decides the kind.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TextSanitizer implements ri1 {
    public final int kind;
    public final boolean multiline;
    public final MutableState state;
    public final ri1 onChange;

    /**
     * The (multiline, onChange, state) order gives kind 0, the keyboard-action handler.
     */
    public TextSanitizer(boolean multiline, ri1 onChange, MutableState state) {
        this.kind = 0;
        this.multiline = multiline;
        this.onChange = onChange;
        this.state = state;
    }

    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                KeyboardActionScope event = (KeyboardActionScope) obj;
                event.getClass();
                Unit update = js4.a;
                GuidanceComposeUtils.submitText(this.multiline, this.onChange, this.state);
                return update;
            default:
                String s2 = (String) obj;
                s2.getClass();

                if (!this.multiline) {
                    boolean hasNewline = zc4.E(s2, '\n');

                    // A typed newline is stripped and submits the input
                    if (hasNewline) {
                        // The state is updated before submitText so the submit sees the stripped
                        // text. For example, "hi\n" is stored as "hi" and then submitted.
                        this.state.setValue(gd4.y(s2, "\n", ""));
                        GuidanceComposeUtils.submitText(this.multiline, this.onChange, this.state);
                    } else {
                        this.state.setValue(s2);
                    }
                } else {
                    // Multiline input keeps its newlines and never submits on change.
                    this.state.setValue(s2);
                }
                return js4.a;
        }
    }

    /**
     * The (multiline, state, onChange) order gives kind 1, the value-change handler.
     */
    public TextSanitizer(boolean multiline, MutableState state, ri1 onChange) {
        this.kind = 1;
        this.multiline = multiline;
        this.state = state;
        this.onChange = onChange;
    }
}
