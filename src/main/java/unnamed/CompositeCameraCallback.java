/*
 * Fans out capture events to a list of callbacks. The constructor copies the given callbacks,
 * dropping every EmptyCaptureCallback. Each of the four event methods then forwards its arguments
 * to every kept callback in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeCameraCallback extends CaptureCallback {
    /**
     * Filled only by the constructor; the event methods read it and never change it.
     */
    public final ArrayList callbacks = new ArrayList<>();

    public CompositeCameraCallback(List list) {
        // Each element is cast to CaptureCallback during iteration, so another element type fails
        // here with ClassCastException.
        for (CaptureCallback callback : (List<CaptureCallback>) list) {
            if (!(callback instanceof EmptyCaptureCallback)) {
                this.callbacks.add(callback);
            }
        }
    }

    @Override
    public final void onCaptureCancelled(int captureConfigId) {
        ArrayList callbacks = this.callbacks;
        // The size is read once before the loop, so the walk covers exactly the callbacks present
        // when it starts.
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
            Object callback = callbacks.get(index);
            index++;
            ((CaptureCallback) callback).onCaptureCancelled(captureConfigId);
        }
    }

    @Override
    public final void onCaptureCompleted(int captureConfigId, CaptureResultData result) {
        ArrayList callbacks = this.callbacks;
        // Same index walk as onCaptureCancelled, passing both the config id and the result to each
        // callback.
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
            Object callback = callbacks.get(index);
            index++;
            ((CaptureCallback) callback).onCaptureCompleted(captureConfigId, result);
        }
    }

    @Override
    public final void onCaptureFailed(int captureConfigId, CaptureFailureInfo failure) {
        ArrayList callbacks = this.callbacks;
        // Same index walk, passing both the config id and the failure to each callback.
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
            Object callback = callbacks.get(index);
            index++;
            ((CaptureCallback) callback).onCaptureFailed(captureConfigId, failure);
        }
    }

    @Override
    public final void onCaptureStarted(int captureConfigId) {
        ArrayList callbacks = this.callbacks;
        // Same index walk, passing only the config id to each callback.
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
            Object callback = callbacks.get(index);
            index++;
            ((CaptureCallback) callback).onCaptureStarted(captureConfigId);
        }
    }
}
