package unnamed;

/**
 * The runtime's mutable snapshot base as the nested snapshot zo4 extends it: id (a), invalid set (b),
 * disposed flag (c), read and write observers (e, f), write count and modified set. The members are the
 * snapshot operations, each done on this snapshot's own fields.
 */
public abstract class yr2 {
    public long a;
    public k94 b;
    public boolean c;
    public ri1 e;
    public ri1 f;
    public int writeCount;
    public tr2 modified;

    public yr2(long id, k94 invalid, ri1 readObserver, ri1 writeObserver) {
        this.a = id;
        this.b = invalid;
        this.e = readObserver;
        this.f = writeObserver;
    }

    /** Sets the modified set. */
    public void B(tr2 value) { this.modified = value; }

    /** A nested mutable snapshot with the given observers. */
    public yr2 C(ri1 readObserver, ri1 writeObserver) { return new zo4(this, readObserver, writeObserver, false, false); }

    /** Disposes the snapshot. */
    public void c() { this.c = true; }

    public k94 d() { return this.b; }

    public ri1 e() { return this.e; }

    /** Whether the snapshot is read-only. */
    public boolean f() { return false; }

    public long g() { return this.a; }

    public int h() { return this.writeCount; }

    public ri1 i() { return this.f; }

    /** A nested snapshot became active. */
    public void k() { }

    /** A nested snapshot was deactivated. */
    public void l() { }

    /** State objects created in this snapshot are initialised. */
    public void m() { }

    /** Records a modified state object. */
    public void n(bc4 value) {
        if (this.modified == null) {
            this.modified = new tr2();
        }
        this.modified.add(value);
    }

    public void r(k94 value) { this.b = value; }

    public void s(long value) { this.a = value; }

    public void t(int value) { this.writeCount = value; }

    /** A nested read-only snapshot with the given read observer. */
    public f94 u(ri1 readObserver) { return new f94(this, readObserver); }

    /** Applies the snapshot's changes. */
    public jl3 w() { return jl3.SUCCESS; }

    public tr2 x() { return this.modified; }

    public ri1 y() { return this.e; }
}
