/*
 * Links a callback to a uf0 owner and forwards events to it while attached. isActive and
 * handleEvent both depend on the owner being present. detach flags the owner, notifies it through
 * n0, and then drops the owner along with the instance, dependency and listener references, after
 * which events are ignored.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

public final class CallbackHandle {
    public int flags;
    public MutableObjectIntMap instances;
    public MutableScatterMap dependencies;
    public m9 completion;
    public fj1 listener;
    public int marker;
    public uf0 owner;

    public CallbackHandle(uf0 owner) {
        this.owner = owner;
    }

    /**
     * True only when an owner is attached and a completion exists whose a() returns true; a
     * missing completion counts as inactive.
     */
    public final boolean isActive() {
        if (this.owner != null) {
            m9 completion = this.completion;
            if (completion != null ? completion.a() : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the owner's status for the event, or IGNORED when detached or when the owner returns
     * null.
     */
    public final j32 handleEvent(Object event) {
        uf0 owner = this.owner;
        if (owner != null) {
            j32 status = owner.s(this, event);

            if (status != null) {
                return status;
            }
        }
        return j32.IGNORED;
    }

    /**
     * The owner is flagged and notified before the reference is dropped. flags, marker and
     * completion are kept.
     */
    public final void detach() {
        uf0 owner = this.owner;
        if (owner != null) {
            owner.i0 = true;
            owner.n0.o();
        }
        this.owner = null;
        this.instances = null;
        this.dependencies = null;
        this.listener = null;
    }

    /**
     * Sets or clears only bit 0x20. For example, flags 0x01 becomes 0x21 when set and returns to
     * 0x01 when cleared.
     */
    public final void setNestedFlag(boolean nested) {
        if (nested) {
            this.flags |= 0x20;
            return;
        }
        this.flags &= ~0x20;
    }

    public final void setListener(fj1 listener) {
        this.listener = listener;
    }
}
