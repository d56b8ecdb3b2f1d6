/*
 * Handles sign-in callback transactions under the ISignInCallbacks descriptor and completes a
 * pending result with the Status read from the parcel. resultCode picks which transaction is
 * accepted: 0 completes on code 102 and 1 on code 103, while the other of those two codes throws
 * UnsupportedOperationException. Code 101 reads an account and a status, calls h42.c() and returns
 * false; other codes return false without reading.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbackStub extends p15 implements IInterface {
    public final int resultCode;
    public final g35 holder;

    public SignInCallbackStub(g35 holder, int resultCode) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
        this.resultCode = resultCode;
        this.holder = holder;
    }

    @Override
    public final boolean D(int code, Parcel data, Parcel reply) {
        Status status;
        // holder is assigned to a BasePendingResult, so g35 must extend it; setResult is called on
        // it only in the two accepted branches.
        BasePendingResult pendingResult = this.holder;
        int kind = this.resultCode;
        switch (code) {
            case 101:
                a35.a(data, GoogleSignInAccount.CREATOR);
                status = (Status) a35.a(data, Status.CREATOR);
                a35.b(data);
                h42.c();
                return false;
            case 102:
                status = (Status) a35.a(data, Status.CREATOR);
                a35.b(data);
                switch (kind) {
                    case 0:
                        pendingResult.setResult(status);
                        // The reply is marked with writeNoException before returning true; the
                        // throwing branches write no reply.
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 103:
                status = (Status) a35.a(data, Status.CREATOR);
                a35.b(data);
                switch (kind) {
                    case 1:
                        pendingResult.setResult(status);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            default:
                return false;
        }
    }
}
