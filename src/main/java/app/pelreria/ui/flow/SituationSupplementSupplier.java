/*
 * Supplies one of SituationSupplementStoredDto's two list serializers on demand. Kind 0 returns
 * the question-answers serializer, and any other kind returns the selected-rebuttals serializer.
 */
package app.pelreria.ui.flow;

import unnamed.Function0Callback;

public final /* synthetic */ class SituationSupplementSupplier implements Function0Callback {
    public final /* synthetic */ int kind;

    public /* synthetic */ SituationSupplementSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.Function0Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SituationSupplementStoredDto.questionAnswersSerializer();
            default:
                return SituationSupplementStoredDto.selectedRebuttalsSerializer();
        }
    }
}
