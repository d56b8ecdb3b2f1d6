/*
 * Pairs a Google sign-in account with the Status it came with, and exposes that status through the
 * Result interface.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInResultImpl implements Result {
    public final GoogleSignInAccount account;
    public final Status status;

    public GoogleSignInResultImpl(GoogleSignInAccount googleSignInAccount, Status status) {
        this.account = googleSignInAccount;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        // Returns the stored status as given, whatever account is held.
        return this.status;
    }
}
