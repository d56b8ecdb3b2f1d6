package unnamed;

/** A text field's keyboard actions: owner.actionRunner runs an IME action and tells whether it was handled. */
public final class KeyboardActionHolder {
    public final Owner owner;

    public KeyboardActionHolder(ActionRunner actionRunner) {
        this.owner = new Owner(actionRunner);
    }

    public static final class Owner {
        public final ActionRunner actionRunner;

        Owner(ActionRunner actionRunner) {
            this.actionRunner = actionRunner;
        }
    }

    public interface ActionRunner {
        boolean runAction(int imeAction);
    }
}
