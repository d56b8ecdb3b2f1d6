/*
 * A no-argument callback over an mb view, with mode picking the action. Mode 0 returns gm.D(view),
 * and any mode above 1 returns mb.d(view). Mode 1 reacts to the view's stored motion event and
 * returns js4.a.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class ViewLambda extends t82 implements pi1 {
    public final int mode;
    public final mb view;

    public ViewLambda(mb view, int mode) {
        super(0);
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return gm.D(this.view);
            case 1: {
                mb composeView = this.view;
                MotionEvent motionEvent = composeView.o1;
                // With no stored event, or any other action, nothing is scheduled; otherwise the
                // current uptime is saved in p1 before u1 is posted to the view.
                if (motionEvent != null) {
                    int action = motionEvent.getActionMasked();
                    // Hover move or hover enter
                    if (action == 7 || action == 9) {
                        composeView.p1 = SystemClock.uptimeMillis();
                        composeView.post(composeView.u1);
                    }
                }
                return js4.a;
            }
            default:
                return mb.d(this.view);
        }
    }
}
