/*
 * Composable content for a box with measured constraints. It builds a width-bounded, aligned and
 * padded modifier, creates two SheetState holders, and passes them with everything captured at
 * construction to QuestionPanelContent. Around that content it provides an lp1 built from the
 * current ViewConfiguration under composition local zf0.s, rebuilding it only when that
 * configuration changes. When T declines to run the body, W is called instead.
 */
package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlinx.coroutines.CoroutineScope;

import app.pelreria.PelreriaApplication;

public final class ScreenContentLambda2 implements hj1 {
   public final MutableState loadingState;
   public final View view;
   public final HistoryViewModel viewModel;
   public final MutableState titleState;
   public final MutableState navController;
   public final MutableState messageState;
   public final MutableState selectedState;
   public final ViewScope viewScope;
   public final CoroutineScope scope;
   public final PelreriaApplication application;
   public final MutableState sizeState;
   public final SnackbarHostState snackbarState;

   public ScreenContentLambda2(MutableState loadingState, View view, HistoryViewModel viewModel, MutableState titleState, MutableState navController, MutableState messageState, MutableState selectedState, ViewScope viewScope, CoroutineScope scope, PelreriaApplication application, MutableState sizeState, SnackbarHostState snackbarState) {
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
      BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope)contentScope;
      bf0 composer = jf0.of((Composer)composerArg);
      int changed = (Integer)changedArg;
      boxScope.getClass();
      // When bits 1 and 2 are both clear, the scope is compared through f: 4 marks it as changed
      // and 2 as unchanged.
      if ((changed & 6) == 0) {
         changed |= ((jf0)composer).f(boxScope) ? 4 : 2;
      }

      // After masking with 19, only the value 18 (bits 1 and 4 set, bit 0 clear) makes
      // shouldCompose false. T then decides with bit 0 whether to run the body.
      boolean shouldCompose = (changed & 19) != 18;
      int skipFlag = changed & 1;
      jf0 impl = (jf0)composer;
      if (impl.T(skipFlag, shouldCompose)) {
         // Width is the available width minus 24, capped at 400.
         float available = ConstraintHelper.maxWidthDp(boxScope) - 24.0F;
         // A 360 dp maximum leaves 336. A 500 dp maximum gives 476, which the cap lowers to 400.
         float boundedWidth = Math.min(available, 400.0F);
         Modifier sized = p74.t(zo2.a, 0.0F, boundedWidth, 1).then(p74.c);
         Alignment alignment = fw.d;
         Modifier padded = rp4.f0(rp4.d0(vu.a.a(sized, alignment), 5.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 10.0F, 5);
         // Two separate holders are created. The second is passed to QuestionPanelContent before
         // the first, so their positions in that constructor call matter.
         SheetState firstHolder = ch3.m(impl);
         SheetState secondHolder = ch3.m(impl);
         ProvidableCompositionLocal local = zf0.s;
         ViewConfiguration current = (ViewConfiguration)impl.j(local);
         boolean currentChanged = impl.f(current);
         Object cached = impl.Q();
         // The lp1 is rebuilt when current differs from the last composition or when Q returns
         // ze0.a. It is then stored with m0, and in every other case the remembered instance is
         // reused.
         if (currentChanged || cached == ze0.a) {
            cached = new lp1(current);
            impl.m0(cached);
         }

         // The content lambda, created under a fixed key, receives padded, both sheet holders and
         // every captured field. v62.J gets the provided value, that lambda and the composer.
         v62.J(local.provides((lp1)cached), gm.l0(-823495347, new QuestionPanelContent(padded, this.loadingState, this.view, this.viewModel, secondHolder, this.titleState, this.navController, this.messageState, this.selectedState, firstHolder, this.viewScope, this.scope, this.application, this.sizeState, this.snackbarState), impl), impl, 56);
      } else {
         impl.W();
      }

      return js4.a;
   }
}
