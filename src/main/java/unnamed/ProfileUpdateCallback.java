/*
 * A no-argument click callback whose only handled kind, 18, flips the memory panel's hidden flag
 * on the ProfileUpdater; any other kind throws IllegalStateException when invoked, not when built,
 * so a bad kind surfaces only on the first click.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click callbacks on the memory settings view model; the kind picks the action. */
public final class ProfileUpdateCallback implements Function0<Unit> {
    private final int kind;
    private final ProfileUpdater profileUpdater;

    public ProfileUpdateCallback(int kind, ProfileUpdater profileUpdater) {
        this.kind = kind;
        this.profileUpdater = profileUpdater;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 18:
                profileUpdater.toggleHidePanel();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProfileUpdateCallback " + kind);
        }
    }
}
