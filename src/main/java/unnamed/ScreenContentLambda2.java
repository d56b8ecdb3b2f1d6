package unnamed;

import android.view.View;

import app.pelreria.PelreriaApplication;

public final class ScreenContentLambda2 implements hj1 {
   public final as2 loadingState;
   public final View view;
   public final HistoryViewModel viewModel;
   public final as2 titleState;
   public final as2 navController;
   public final as2 messageState;
   public final as2 selectedState;
   public final ViewScope viewScope;
   public final wj0 scope;
   public final PelreriaApplication application;
   public final as2 sizeState;
   public final m84 snackbarState;

   public ScreenContentLambda2(as2 loadingState, View view, HistoryViewModel viewModel, as2 titleState, as2 navController, as2 messageState, as2 selectedState, ViewScope viewScope, wj0 scope, PelreriaApplication application, as2 sizeState, m84 snackbarState) {
      super();
      this.loadingState = loadingState;
      this.view = view;
      this.viewModel = viewModel;
      this.titleState = titleState;
      this.navController = navController;
      this.messageState = messageState;
      this.selectedState = selectedState;
      this.viewScope = viewScope;
      this.scope = scope;
      this.application = application;
      this.sizeState = sizeState;
      this.snackbarState = snackbarState;
   }

   @Override
   public final Object invoke(Object contentScope, Object composerArg, Object changedArg) {
      yu boxScope = (yu)contentScope;
      bf0 composer = (bf0)composerArg;
      int changed = (Integer)changedArg;
      boxScope.getClass();
      if ((changed & 6) == 0) {
         changed |= ((jf0)composer).f(boxScope) ? 4 : 2;
      }

      boolean shouldCompose = (changed & 19) != 18;
      int skipFlag = changed & 1;
      jf0 impl = (jf0)composer;
      if (impl.T(skipFlag, shouldCompose)) {
         // Width is the available width minus 24, capped at 400.
         float available = ((zu)boxScope).c() - 24.0F;
         float boundedWidth = ((j01)tj5.E(new j01(available), new j01(400.0F))).a;
         cp2 sized = p74.t(zo2.a, 0.0F, boundedWidth, 1).f(p74.c);
         ss alignment = fw.d;
         cp2 padded = rp4.f0(rp4.d0(vu.a.a(sized, alignment), 5.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 10.0F, 5);
         kh3 firstHolder = ch3.m(impl);
         kh3 secondHolder = ch3.m(impl);
         fc4 local = zf0.s;
         kw4 current = (kw4)impl.j(local);
         boolean currentChanged = impl.f(current);
         Object cached = impl.Q();
         if (currentChanged || cached == ze0.a) {
            cached = new lp1(current);
            impl.m0(cached);
         }

         v62.J(local.a((lp1)cached), gm.l0(-823495347, new QuestionPanelContent(padded, this.loadingState, this.view, this.viewModel, secondHolder, this.titleState, this.navController, this.messageState, this.selectedState, firstHolder, this.viewScope, this.scope, this.application, this.sizeState, this.snackbarState), impl), impl, 56);
      } else {
         impl.W();
      }

      return js4.a;
   }
}
