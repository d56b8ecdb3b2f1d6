package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The provider a lazy value calls (kind 29, the one in use): the SavedStateHandlesModel of the
 * owner's view model store.
 */
public final class ProviderLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ProviderLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider((ViewModelStoreOwner) this.owner).get(SavedStateHandlesModel.class);
    }
}
