/*
 * Holds one deferred connection request, and runs it when call() is invoked. The constructor fixes
 * an owner, three strings and a kind. Every branch of call() first calls
 * owner.engine.ensureConnected() and only then reads owner.engine.connection, so the connection is
 * read after the engine has had its chance to connect. The kind then picks the connection method.
 * Kinds 0 and 1 return selectNullable's result, and kind 2 and every other value return
 * executeWithParams's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRequest implements Callable {
    public final int kind;
    public final String arg0;
    public final String arg1;
    public final String arg2;
    public final RequestOwner owner;

    /**
     * The strings are stored as arg0, arg1 and arg2 in the order token, secret, login name, and
     * each connection call receives them in that same order.
     */
    public CallableRequest(RequestOwner owner, String accessToken, String accessTokenSecret, String loginName, int kind) {
        this.kind = kind;
        this.arg0 = accessToken;
        this.arg1 = accessTokenSecret;
        this.arg2 = loginName;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        String arg2 = this.arg2;
        String arg1 = this.arg1;
        String arg0 = this.arg0;
        RequestOwner owner = this.owner;
        // Any kind outside 0 to 2, negative values included, falls to the default branch, which
        // behaves exactly like kind 2.
        switch (kind) {
            case 0:
                {
                    owner.engine.ensureConnected();
                    Connection conn = owner.engine.connection;
                    Checks.verify(conn);
                    return conn.selectNullable(arg0, arg1, arg2);
                }
            case 1:
                {
                    owner.engine.ensureConnected();
                    Connection conn = owner.engine.connection;
                    Checks.verify(conn);
                    return conn.selectNullable(arg0, arg1, arg2);
                }
            case 2:
                {
                    owner.engine.ensureConnected();
                    Connection conn = owner.engine.connection;
                    Checks.verify(conn);
                    return conn.executeWithParams(arg0, arg1, arg2);
                }
            default:
                {
                    owner.engine.ensureConnected();
                    Connection conn = owner.engine.connection;
                    Checks.verify(conn);
                    return conn.executeWithParams(arg0, arg1, arg2);
                }
        }
    }
}
