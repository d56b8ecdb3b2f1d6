/*
 * Captured-arguments lambda that draws one yao row through DivinationComponents.drawYaoRow using
 * the stored step, label, enabled, selected and alpha. invoke takes its recompose bits from the
 * stored modifierFlags, not from the incoming value.
 */
package unnamed;

public final class OnboardingStepLambda implements Function2Callback {
    public final int step;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final float alpha;
    public final int modifierFlags;

    public OnboardingStepLambda(int step, String label, boolean enabled, boolean selected, float alpha, int modifier) {
        this.step = step;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.alpha = alpha;
        this.modifierFlags = modifier;
    }

    @Override
    public final Object invoke(Object composerMaterial, Object intValue) {
        ComposerHandle composer = (ComposerHandle) composerMaterial;
        ((Integer) intValue).getClass();
        // The low bit is forced on before ChangedFlags.update, for example modifierFlags 6 becomes
        // 7.
        int changed = ChangedFlags.update(this.modifierFlags | 1);
        DivinationComponents.drawYaoRow(this.step, this.label, this.enabled, this.selected, this.alpha, composer, changed);
        return UnitValue.INSTANCE;
    }//invoke
}//class OnboardingStepLambda
