package unnamed;

import androidx.compose.runtime.Composer;
import app.pelreria.ui.oracle.ComposableSingletons$ChatHexagramCardViewKt;
import app.pelreria.ui.oracle.ComposableSingletons$ChatQuickLotCardViewKt;
import kotlin.jvm.functions.Function2;

/** Shrinker-merged lambda class: each id is one lambda body of the files that create it. */
public final class LambdaBody implements Function2<Object, Object, Object> {
    private final int id;

    public LambdaBody(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (id) {
            case 0:
                // A row's spacedBy alignment: the leftover space split evenly around the items.
                return androidx.compose.ui.Alignment.Companion.getCenterHorizontally().align(0, (Integer) first, (androidx.compose.ui.unit.LayoutDirection) second);
            case 7:
                return ComposableSingletons$ChatHexagramCardViewKt.renderCloseButton((Composer) first, (Integer) second);
            case 8:
                return ComposableSingletons$ChatQuickLotCardViewKt.renderCloseButton((Composer) first, (Integer) second);
            default:
                throw new IllegalStateException("LambdaBody " + id);
        }
    }
}
