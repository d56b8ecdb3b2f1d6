/*
 * Returns one of three factory results chosen by the constructor's integer: 0 gives
 * ImageEnvelope.create(), 1 gives ProfileCardDisk.create(), and any other value gives
 * QuestionEnvelope.create().
 */
package app.pelreria.data.local;

import unnamed.Function0Callback;

public final class EnvelopeSupplier implements Function0Callback {
    public final int kind;

    public EnvelopeSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ImageEnvelope.create();
            case 1:
                return ProfileCardDisk.create();
            default:
                return QuestionEnvelope.create();
        }
    }
}
