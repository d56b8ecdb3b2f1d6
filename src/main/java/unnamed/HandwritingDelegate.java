/*
 * Input-connection delegate that passes Android handwriting gestures on to the TextInputConnection
 * in the inherited delegate field. When that field is null, performHandwritingGesture does nothing
 * and never calls the IntConsumer. In the same case, previewHandwritingGesture returns false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends InputConnectionDelegate {
    public HandwritingDelegate(TextInputConnection connection, InputSessionCallback callback) {
        super(connection, callback);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        TextInputConnection connection = this.delegate;
        if (connection != null) {
            // The executor and result consumer are passed through unchanged, so the connection
            // reports the result itself.
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        TextInputConnection connection = this.delegate;
        if (connection != null) {
            // The connection's answer is returned as it is; false is returned only when there is
            // no connection.
            return connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }
}
