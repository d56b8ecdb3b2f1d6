/*
 * A no-argument callback whose work is chosen by kind. Kind 0 hands the value of a tf2 state to a
 * callback, and kind 1 clears session data and navigates to login. Any other kind navigates to
 * main_profile no more than once per 400 ms.
 */
package unnamed;

import kotlin.Unit;
import android.os.SystemClock;
import androidx.compose.runtime.MutableState;

import app.pelreria.PelreriaApplication;

public final class DeferredAction implements pi1 {

    public final Object payload;

    public final Object target;

    public final int kind;

    /**
     * The ll4 argument is not stored; this constructor always uses kind 0.
     */
    public DeferredAction(ll4 ignored, bj input, sg callback) {
        this.kind = 0;
        this.target = input;
        this.payload = callback;
    }

    public DeferredAction(tt2 store, Object key, int kind) {
        this.kind = kind;
        this.target = store;
        this.payload = key;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = js4.a;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                bj bjVar = (bj) obj2;
                sg sgVar = (sg) obj;
                uf2 state = (uf2) bjVar.a;
                // Any other state type does nothing, and an IllegalArgumentException from the
                // callback is swallowed.
                if (state instanceof tf2) {
                    try {
                        sgVar.a(((tf2) state).a);
                    } catch (IllegalArgumentException unused) {
                        // ignored
                    }
                }
                return unit;
            }
            case 1: {
                final tt2 ec = (tt2) obj2;
                final PelreriaApplication container = (PelreriaApplication) obj;
                ec.getClass();
                // drop all cached session data before returning to the login screen
                container.getContainer().sessionStore.clearAll();
                // Every cache and the current user are reset before navigation starts.
                AppContainer appContainer = container.getContainer();
                appContainer.profileCache.clear();
                appContainer.guidanceCache.clear();
                appContainer.historyCache.clear();
                appContainer.messageCache.clear();
                appContainer.currentUser.set(null);
                tt2.l(ec, "login", cq0.A(new NavOptionsAction(26)), 4);
                return unit;
            }
            default: {
                final tt2 vs = (tt2) obj2;
                final MutableState lastClickAt = (MutableState) obj;
                // elapsedRealtime is monotonic, so changes to the wall clock cannot open or shut
                // the 400 ms window.
                long l = SystemClock.elapsedRealtime();
                // ignore repeated taps within 400 ms
                if (l - ((Number) lastClickAt.getValue()).longValue() >= 400L) {
                    // The stored time moves only when a tap is accepted. With the last tap at 1000
                    // ms, a tap at 1300 is dropped and one at 1450 navigates.
                    lastClickAt.setValue(Long.valueOf(l));
                    vs.getClass();
                    tt2.l(vs, "main_profile", cq0.A(new NavOptionsAction(27)), 4);
                }
                return unit;
            }
        }
    }
}
