/*
 * Serves as the InvocationHandler behind a dynamic proxy and answers calls by method name and
 * signature rather than by a fixed interface. It reports support, records an unsupported call,
 * returns the local protocol list, and either picks a protocol from the peer's list or records one
 * the peer chose. The chosen or reported protocol is kept in selectedProtocol. Any other call goes
 * to the same method on this handler by reflection.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProtocolNegotiationHandler implements InvocationHandler {
    public boolean unsupported;
    public final ArrayList protocols;
    public String selectedProtocol;

    public ProtocolNegotiationHandler(ArrayList arrayList) {
        this.protocols = arrayList;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] objArr) throws IllegalAccessException,
            InvocationTargetException {
        // Proxy passes null arguments to methods without parameters; replacing them with an empty
        // array stops the length checks below from throwing.
        if (objArr == null) {
            objArr = new Object[0];
        }
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        Class cls = Boolean.TYPE;
        ArrayList arrayList = this.protocols;
        if (Equality.areEqual(name, "supports") && Equality.areEqual(cls, returnType)) {
            return Boolean.TRUE;
        }
        if (Equality.areEqual(name, "unsupported") && Equality.areEqual(Void.TYPE, returnType)) {
            this.unsupported = true;
            return null;
        } else if (Equality.areEqual(name, "protocols") && objArr.length == 0) {
            return arrayList;
        } else {
            // Only a one-argument, String-returning select or selectProtocol call whose argument
            // is a List reaches this branch.
            if ((Equality.areEqual(name, "selectProtocol") || Equality.areEqual(name, "select")) && String.class.equals(returnType) && objArr.length == 1 && (objArr[0] instanceof List)) {
                List list = (List) objArr[0];
                int size = list.size();
                // Pick the first peer protocol that is also supported locally.
                for (int i = 0; i < size; i++) {
                    Object obj2 = list.get(i);
                    // A null entry in the peer list throws NullPointerException.
                    obj2.getClass();
                    String str = (String) obj2;
                    if (arrayList.contains(str)) {
                        this.selectedProtocol = str;
                        return str;
                    }
                }
                // No peer protocol matched, so the first local one is used; an empty local list
                // throws IndexOutOfBoundsException here. For example, local [h2, http/1.1] with
                // peer [spdy/3] gives h2.
                String str2 = (String) arrayList.get(0);
                this.selectedProtocol = str2;
                return str2;
            }
            if ((Equality.areEqual(name, "protocolSelected") || Equality.areEqual(name, "selected")) && objArr.length == 1) {
                Object obj3 = objArr[0];
                obj3.getClass();
                this.selectedProtocol = (String) obj3;
                return null;
            }
            // A Method whose declaring type this class does not implement makes Method.invoke
            // throw IllegalArgumentException. Methods declared by Object run on the handler
            // itself.
            return method.invoke(this, Arrays.copyOf(objArr, objArr.length));
        }
    }
}
