/*
 * A yr2 layered over a parent, or over m94.j when the parent is null, that merges its own read and
 * write observers with the parent's. Queries such as d, g, h, w and x and calls such as m, n and t
 * go through D to that base. The fields r and s keep this layer's observers for nested requests. C
 * and u build children from the base, and c also calls the parent's c when ownsParent is set.
 */
package unnamed;

public final class zo4 extends yr2 {
   public final yr2 o;
   public final boolean p;
   public final boolean q;
   public ri1 r;
   public ri1 s;
   public final long t;

   public zo4(yr2 parent, ri1 readObserver, ri1 writeObserver, boolean mergeParent, boolean ownsParent) {
      // The static helpers merge the observers before super runs, because super's arguments cannot
      // use this instance. The base then starts with 0L and k94.e.
      super(0L, k94.e, readObserverOf(parent, readObserver, mergeParent), writeObserverOf(parent, writeObserver));
      this.o = parent;
      this.p = mergeParent;
      this.q = ownsParent;
      // The fields r and s start from the inherited e and f. They are what y, e and i return, and
      // they are merged into every child made by C and u.
      this.r = e;
      this.s = f;
      this.t = ko3.i();
   }

   // Combines the given read observer with the parent's, or with the global one when there is no parent.
   private static ri1 readObserverOf(yr2 parent, ri1 observer, boolean merge) {
      ri1 parentObserver;
      if (parent == null || (parentObserver = parent.y()) == null) {
         parentObserver = m94.j.e;
      }

      return m94.k(observer, parentObserver, merge);
   }

   // Combines the given write observer with the parent's, or with the global one when there is no parent.
   private static ri1 writeObserverOf(yr2 parent, ri1 observer) {
      ri1 parentObserver;
      if (parent == null || (parentObserver = parent.i()) == null) {
         parentObserver = m94.j.f;
      }

      return m94.l(observer, parentObserver);
   }

   public final yr2 D() {
      yr2 parent = this.o;
      // A null parent falls back to m94.j, so every delegating method has a target.
      return parent == null ? m94.j : parent;
   }

   @Override
   public final void B(tr2 value) {
      ok2.V();
      throw null;
   }

   @Override
   public final yr2 C(ri1 readObserver, ri1 writeObserver) {
      ri1 mergedRead = m94.k(readObserver, this.r, true);
      ri1 mergedWrite = m94.l(writeObserver, this.s);
      // Without mergeParent, the base child gets only the write observer. The read side is kept by
      // wrapping that child in a new zo4 that owns it, so calling c on the wrapper also reaches
      // the child.
      if (!this.p) {
         yr2 nested = D().C((ri1)null, mergedWrite);
         return new zo4(nested, mergedRead, (ri1)null, false, true);
      } else {
         return D().C(mergedRead, mergedWrite);
      }
   }

   @Override
   public final void c() {
      // Sets the inherited c flag first, then forwards to the parent only when this instance was
      // built with ownsParent.
      c = true;
      if (this.q) {
         yr2 parent = this.o;
         if (parent != null) {
            parent.c();
         }
      }

   }

   @Override
   public final k94 d() {
      return D().d();
   }

   @Override
   public final ri1 e() {
      return this.r;
   }

   @Override
   public final boolean f() {
      return D().f();
   }

   @Override
   public final long g() {
      return D().g();
   }

   @Override
   public final int h() {
      return D().h();
   }

   @Override
   public final ri1 i() {
      return this.s;
   }

   @Override
   public final void k() {
      ok2.V();
      throw null;
   }

   @Override
   public final void l() {
      ok2.V();
      throw null;
   }

   @Override
   public final void m() {
      D().m();
   }

   @Override
   public final void n(bc4 value) {
      D().n(value);
   }

   @Override
   public final void r(k94 value) {
      ok2.V();
      throw null;
   }

   @Override
   public final void s(long value) {
      ok2.V();
      throw null;
   }

   @Override
   public final void t(int value) {
      D().t(value);
   }

   @Override
   public final f94 u(ri1 readObserver) {
      ri1 mergedRead = m94.k(readObserver, this.r, true);
      // Same split as in C: without mergeParent, m94.g applies the merged read observer around a
      // child taken from the base with no observer of its own.
      if (!this.p) {
         f94 nested = D().u((ri1)null);
         return m94.g(nested, mergedRead, true);
      } else {
         return D().u(mergedRead);
      }
   }

   @Override
   public final jl3 w() {
      return D().w();
   }

   @Override
   public final tr2 x() {
      return D().x();
   }

   @Override
   public final ri1 y() {
      return this.r;
   }
}
