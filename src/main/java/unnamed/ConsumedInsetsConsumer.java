/*
 * Wraps a platform WindowInsets, reached through the inherited insets field, and caches its stable
 * insets. getStableInsets reads the four stable sides once and keeps them until setStableInsets
 * replaces them. The consume methods wrap the platform's consumed copies with null as the second
 * argument, so the new states start without this object's cache.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumedInsetsConsumer extends InsetsConsumerBase {
    public InsetValues stableInsets = null;

    public ConsumedInsetsConsumer(WindowInsetsState state, ConsumedInsetsConsumer consumedInsetsConsumer) {
        super(state, consumedInsetsConsumer);
        // The copy shares the other consumer's cached InsetValues reference, which is null if that
        // one never computed it.
        this.stableInsets = consumedInsetsConsumer.stableInsets;
    }//<init>

    public ConsumedInsetsConsumer(WindowInsetsState state, WindowInsets windowInsets) {
        super(state, windowInsets);
    }//<init>.

    @Override
    public WindowInsetsState consumeStableInsets() {
        return WindowInsetsState.wrap(this.insets.consumeStableInsets(), null);
    }//consumeStableInsets.

    @Override
    public WindowInsetsState consumeSystemWindowInsets() {
        return WindowInsetsState.wrap(this.insets.consumeSystemWindowInsets(), null);
    }//consumeSystemWindowInsets.

    @Override
    public final InsetValues getStableInsets() {
        // Computed on first read; setting null through setStableInsets makes the next read compute
        // the value again.
        if(this.stableInsets == null) {
            WindowInsets windowInsets = this.insets;
            this.stableInsets = InsetValues.of(windowInsets.getStableInsetLeft(),
                    windowInsets.getStableInsetTop(),
                    windowInsets.getStableInsetRight(),
                    windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }//getStableInsets.

    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }/*isConsumed.*/

    @Override
    public void setStableInsets(InsetValues stableInsets) {
        this.stableInsets = stableInsets;
    }//setStableInsets
}//ConsumedInsetsConsumer
