/*
 * A two-argument callback that re-invokes a composable with the composer it receives, chosen by
 * kind. Kind 1 calls hz2.g with the stored action and xk3.p of count with bit 1 set. Kind 0 calls
 * hz2.c with count, the action and xk3.p(1). The second argument is unboxed as an Integer. Both
 * kinds return js4.a.
 */
package unnamed;

public final class ActionLambda2 implements fj1 {
    public final int kind;
    public final o4 action;
    public final int count;

    public ActionLambda2(o4 action, int changedFlags) {
        this.kind = 1;
        this.action = action;
        this.count = changedFlags;
    }
    public ActionLambda2(int changedFlags, int unused, o4 action) {
        this.kind = 0;
        this.count = changedFlags;
        this.action = action;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                bf0 composer = (bf0) obj;
                ((Integer) obj2).intValue();
                hz2.g(this.action, composer, xk3.p(this.count | 1));
                return js4.a;
            }
            default: {
                bf0 composer = (bf0) obj;
                ((Integer) obj2).intValue();
                hz2.c(this.count, this.action, composer, xk3.p(1));
                return js4.a;
            }
        }
    }
}
