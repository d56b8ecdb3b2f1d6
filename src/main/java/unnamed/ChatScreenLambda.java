/*
 * One class that serves three composable callbacks, chosen by kind, which each constructor fixes.
 * Kind 0 draws GuidanceComposeUtils.FlipCardWithBorder and kind 1 calls
 * ChatAddPersonCardViewKt.invokeChatAddPersonCardView. Every other kind calls
 * OracleChatScreenKt.chatQuickTagsBar. Each constructor packs its arguments into the shared slots,
 * and invoke casts them back, so what a slot holds depends on kind.
 */
package unnamed;

import app.pelreria.ui.oracle.ChatAddPersonCardViewKt;
import app.pelreria.ui.oracle.OracleChatScreenKt;

public final class ChatScreenLambda implements Function2Callback {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke switches on it, so a slot must be read only
     * with the types that constructor stored.
     */
    public final int kind;
    public final int left;
    public final int right;
    public final Function0Callback owner;
    public final ModifierSpec session;
    public final boolean flag;

    /**
     * Generic slots: kind 0 stores flip-card parts, kind 1 stores two strings, a callback, an
     * extra string and an action, and kind 2 stores five Function0Callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final AnyFunction fifth;

    public ChatScreenLambda(Function0Callback owner, ModifierSpec session, boolean flag, FlipCardFront front, FlipCardBorder border, FlipCardBack back, FlipCardShape shape, FlipCardContent content, int changed, int defaults) {
        this.kind = 0;
        this.owner = owner;
        this.session = session;
        this.flag = flag;
        this.first = front;
        this.second = border;
        this.third = back;
        this.fourth = shape;
        this.fifth = content;
        // left keeps the caller's changed bits and right its defaults bits; every constructor
        // fills them the same way.
        this.left = changed;
        this.right = defaults;
    }

    /**
     * Parameter order differs from the other constructors, with flag first and then owner, so
     * arguments must not be swapped when calling it.
     */
    public ChatScreenLambda(boolean flag, Function0Callback owner, Function0Callback firstCallback, Function0Callback secondCallback, Function0Callback thirdCallback, Function0Callback fourthCallback, Function0Callback fifthCallback, ModifierSpec session, int changed, int defaults) {
        this.kind = 2;
        this.flag = flag;
        this.owner = owner;
        this.first = firstCallback;
        this.second = secondCallback;
        this.third = thirdCallback;
        this.fourth = fourthCallback;
        this.fifth = fifthCallback;
        this.session = session;
        this.left = changed;
        this.right = defaults;
    }

    /**
     * Stores name and detail as Strings in first and second, and extra in fourth; case 1 casts
     * them back to String.
     */
    public ChatScreenLambda(String name, String detail, Function2Callback callback, Function0Callback owner, boolean flag, String extra, Function0Callback onAction, ModifierSpec session, int changed, int defaults) {
        this.kind = 1;
        this.first = name;
        this.second = detail;
        this.third = callback;
        this.owner = owner;
        this.flag = flag;
        this.fourth = extra;
        this.fifth = onAction;
        this.session = session;
        this.left = changed;
        this.right = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object composerArg;
        int i = this.kind;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (i) {
            case 0:
                FlipCardFront front = (FlipCardFront) firstValue;
                FlipCardBorder border = (FlipCardBorder) secondValue;
                FlipCardBack back = (FlipCardBack) thirdValue;
                FlipCardShape shape = (FlipCardShape) fourthValue;
                FlipCardContent content = (FlipCardContent) fifthValue;
                ((Integer) changed).getClass();
                // The low bit is forced on before ChangedFlags.update, for example left 4 becomes
                // 5.
                int updated = ChangedFlags.update(this.left | 1);
                composerArg = composer;
                GuidanceComposeUtils.FlipCardWithBorder(this.owner, this.session, this.flag, front, border, back, shape, content, (ComposerHandle) composerArg, updated, this.right);
                break;
            case 1:
                String str = (String) firstValue;
                String str2 = (String) secondValue;
                Function2Callback callback = (Function2Callback) thirdValue;
                // Case 1 passes left and right unchanged, together with the composer and the boxed
                // changed value, and returns whatever the callee returns.
                return ChatAddPersonCardViewKt.invokeChatAddPersonCardView(str, str2, callback, this.owner, this.flag, (String) fourthValue, (Function0Callback) fifthValue, this.session, this.left, this.right, (ComposerHandle) composer, (Integer) changed);
            default:
                // The default branch covers kind 2 and any other value.
                return OracleChatScreenKt.chatQuickTagsBar(this.flag, this.owner, (Function0Callback) firstValue, (Function0Callback) secondValue, (Function0Callback) thirdValue, (Function0Callback) fourthValue, (Function0Callback) fifthValue, this.session, this.left, this.right, (ComposerHandle) composer, (Integer) changed);
        }
        // Only case 0 reaches this return.
        return UnitValue.INSTANCE;
    }
}
