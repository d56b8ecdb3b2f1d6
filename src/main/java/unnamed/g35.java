package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A pending sign-in call result; a failure result is the failing Status itself.
 */
public final class g35 extends BasePendingResult {
    public g35(Looper looper) {
        super(looper);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return status;
    }
}
