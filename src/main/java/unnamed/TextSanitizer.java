package unnamed;

import kotlin.Unit;

public final class TextSanitizer implements ri1 {
    public final int kind;
    public final boolean multiline;
    public final as2 state;
    public final ri1 onChange;

    public TextSanitizer(boolean multiline, ri1 onChange, as2 state) {
        this.kind = 0;
        this.multiline = multiline;
        this.onChange = onChange;
        this.state = state;
    }

    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                o72 event = (o72) obj;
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
                        this.state.setValue(gd4.y(s2, "\n", ""));
                        GuidanceComposeUtils.submitText(this.multiline, this.onChange, this.state);
                    } else {
                        this.state.setValue(s2);
                    }
                }
                return js4.a;
        }
    }

    public TextSanitizer(boolean multiline, as2 state, ri1 onChange) {
        this.kind = 1;
        this.multiline = multiline;
        this.state = state;
        this.onChange = onChange;
    }
}
