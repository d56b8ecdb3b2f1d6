/*
 * Re-runs one of two composable functions with arguments captured at construction, and kind picks
 * which one. The callback receives the composer and an int of flags. Kind 0 calls showContent with
 * a host and options. Any other kind calls showLayout with an item scope and a modifier. Both
 * calls receive the stored content and the stored changed flags with the low bit set, and the
 * result is always VoidResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeFunctionInvoker extends ArityLambda implements Callback2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Callback2 content;
   public final int changed;

   public ComposeFunctionInvoker(Object first, Object second, Callback2 content, int changed, int kind) {
      super(2);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int kind = this.kind;
      VoidResult done = VoidResult.INSTANCE;
      int changed = this.changed;
      Callback2 content = this.content;
      Object second = this.second;
      Object first = this.first;
      Composer composer = (Composer)composerArg;
      ((Number)flagsArg).intValue();
      switch(kind) {
      case 0:
         ContentHost host = (ContentHost)first;
         ContentOptions options = (ContentOptions)second;
         UiFunctions.showContent(host, options, (ContentLambda)content, composer, ChangedFlags.update(changed | 1));
         break;
      default:
         ItemScope scope = (ItemScope)first;
         NodeModifier modifier = (NodeModifier)second;
         UiToolkit.showLayout(scope, modifier, content, composer, ChangedFlags.update(changed | 1));
      }

      return done;
   }
}
