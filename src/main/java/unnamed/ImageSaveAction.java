/*
 * Runs one of two click actions on stored arguments. In case 0, when saving is enabled and has a
 * callback, a premium owner's current bitmap is sent to the save callback as Base64 JPEG, along
 * with a timestamp and UTC offset. Otherwise case 0 starts an image divination load or records an
 * error in the owner's state flow. The other case clears focus when enabled and otherwise calls
 * the stored callback.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import android.graphics.Bitmap;
import android.util.Base64;

import app.pelreria.R;

import java.io.ByteArrayOutputStream;
import java.util.TimeZone;

public final class ImageSaveAction implements Function0Callback {
    public final int caseIndex;
    public final boolean enabled;
    public final Object firstArg;
    public final Object secondArg;

    public ImageSaveAction(boolean enabled, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.caseIndex) {
            case 0:
                FourArgFunction onSaveRequest = (FourArgFunction) first;
                ImageDivinationOwner owner = (ImageDivinationOwner) second;
                MutableStateFlow stateFlow = owner.state;
                // Saving needs both the enabled flag and a non-null callback. Without either,
                // control goes to the load branch rather than doing nothing.
                if (enabled && onSaveRequest != null) {
                    // For a non-premium owner, or when the state holds no bitmap, the save path
                    // returns without acting.
                    if (owner.isPremium) {
                        Bitmap bitmap = ((ImageDivinationState) stateFlow.getValue()).bitmap;
                        if (bitmap != null) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                            bitmap.compress(compressFormat, 50, byteArrayOutputStream);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            // Flag 2 is Base64.NO_WRAP, so the encoded string contains no line
                            // breaks.
                            String dataBase64 = Base64.encodeToString(byteArray, 2);
                            dataBase64.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            TimeZone timeZoneDefault = TimeZone.getDefault();
                            // offset of UTC from local time, in minutes
                            int offsetMinutes = -timeZoneDefault.getOffset(currentTimeMillis) / 60000;
                            onSaveRequest.invoke(dataBase64, Long.valueOf(currentTimeMillis), offsetMinutes, bitmap);
                        }
                    }
                } else {
                    DecisionStep questionType = ((ImageDivinationState) stateFlow.getValue()).questionType;
                    if (questionType == null) {
                        Object value;
                        // Retries compareAndSet until no other writer has changed the state in
                        // between. This way the copy carrying the error message replaces exactly
                        // the value that was read.
                        do {
                            value = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(value, ImageDivinationState.copy((ImageDivinationState) value, null, false, null, false, false, null, null, null, owner.getApplication().getString(R.string.image_div_error_select_question_type), false, null, false, null, false, 65279)));
                    } else {
                        // Cancels any earlier load before launching a new one, and stores the new
                        // Job so the next click can cancel it in turn.
                        Job sideJob = owner.sideJob;
                        if (sideJob != null) {
                            sideJob.cancel(null);
                        }
                        owner.sideJob = CoroutineLauncher.launch(OnboardingUtils.getViewModelScope(owner), null, new ImageDivLoader(owner, questionType, null, 0), 3);
                    }
                }
                return unit;
            default:
                FocusHandler focusHandler = (FocusHandler) first;
                Function0Callback function0Callback = (Function0Callback) second;
                if (enabled) {
                    ((FocusHandlerImpl) focusHandler).clearFocus(8, true, true);
                } else {
                    function0Callback.invoke();
                }
                return unit;
        }
    }
}
