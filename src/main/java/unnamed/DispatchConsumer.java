/*
 * Routes a delivered value by classId. Id 0 forwards it to a wrapped Consumer, id 1 hands a
 * StatusResult to a MediaDevicesRuntime, and any other id drains the consumers waiting under a
 * string key in DispatchRegistry.
 */
package unnamed;

import androidx.core.util.Consumer;
import java.util.ArrayList;

public final class DispatchConsumer implements Consumer {
    public final int classId;
    public Object target;

    public DispatchConsumer(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            // A null target, as the no-argument constructor leaves it, throws NullPointerException
            // here.
            case 0:
                ((Consumer) this.target).getClass();
                ((Consumer) this.target).accept(obj);
                return;
            case 1:
                StatusResult statusResult = (StatusResult) obj;
                // Replaces a null result with StatusResult(-3), so the runtime always receives a
                // value.
                if (statusResult == null) {
                    statusResult = new StatusResult(-3);
                }
                ((MediaDevicesRuntime) this.target).dispatchResult(statusResult);
                return;
            default:
                StatusResult result = (StatusResult) obj;
                Object lock = DispatchRegistry.LOCK;
                ArrayList list;
                // The list is taken and removed under the lock, so each key's waiters are served
                // once. A later result for the same key finds no list and returns.
                synchronized (lock) {
                    PendingMap pending = DispatchRegistry.PENDING;
                    list = (ArrayList) pending.get((String) this.target);
                    if (list == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                // Consumers run after the lock is released, in list order, each one receiving the
                // same result.
                for (int i = 0; i < list.size(); i++) {
                    ((Consumer) list.get(i)).accept(result);
                }
                return;
        }
    }

    public DispatchConsumer() {
        this.classId = 0;
    }
}
