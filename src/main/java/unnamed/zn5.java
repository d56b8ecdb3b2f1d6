/*
 * Message type built on c65 with one list field, zzb, which starts as i75.e. A single default
 * instance is created and registered with c65.o at class load. The method u parses bytes into this
 * type through c65.e using that instance, and s answers numbered requests about it.
 */
package unnamed;

import java.util.List;

public final class zn5 extends c65 {
    private static volatile f75 zzf;
    private static final zn5 zze;
    private m65 zzb;

    static {
        zn5 instance = new zn5();
        zze = instance;
        c65.o(zn5.class, instance);
    }

    public zn5() {
        this.zzb = i75.e;
    }

    public static zn5 u(byte[] bytes, v55 registry) throws o65 {
        return (zn5) c65.e(zze, bytes, registry);
    }

    @Override
    public final Object s(int method) {
        // Codes are shifted down by one. Method 1 gives the byte 1, 4 a new instance, 6 the
        // default instance and 7 the shared parser, while any code not listed throws
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{""};
                zn5 defaultInstance = zze;
                return new j75(defaultInstance, "", objects);
            case 3:
                return new zn5();
            case 4:
                return new ae5(zze);
            case 5:
                return zze;
            case 6:
                f75 parser = zzf;
                // Double-checked locking on the volatile zzf ensures only one b65 is created and
                // stored, even when several threads ask at once.
                if (parser == null) {
                    synchronized (zn5.class) {
                        parser = zzf;
                        if (parser == null) {
                            parser = new b65(zze);
                            zzf = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final List t() {
        return this.zzb;
    }
}
