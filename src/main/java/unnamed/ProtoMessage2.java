/*
 * A message with label, payload, note, repeated items and tags, an enabled flag and a timestamp.
 * Setters record presence in bitField0 with bits 1, 2, 4, 8 and 16 for label, payload, note,
 * enabled and timestamp. The repeated fields are replaced through l04.p before the first add
 * whenever their a flag is false. s(int) answers the c65 base class's numbered requests: a byte 1,
 * field info, new instances, a builder, the default instance, and a lazily created parser.
 */
package unnamed;

public final class ProtoMessage2 extends c65 {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    /**
     * volatile so the double-checked creation in s(int) publishes one fully built parser.
     */
    private static volatile f75 PARSER;
    /**
     * Bits combine per set field. For example, setLabel then setEnabled leaves 1 | 8 = 9.
     */
    private int bitField0;
    private String label = "";
    private m55 payload = m55.b;
    private String note = "";
    private m65 items = i75.e;
    private m65 tags = i75.e;
    private boolean enabled;
    private long timestamp;

    static {
        c65.o(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static uk5 newBuilder() {
        return (uk5)DEFAULT_INSTANCE.j();
    }

    public final void setLabel(String str) {
        // A null argument throws here, before the presence bit is set.
        str.getClass();
        this.bitField0 |= 1;
        this.label = str;
    }

    public final void setPayload(l55 l55) {
        l55.getClass();
        this.bitField0 |= 2;
        this.payload = l55;
    }

    public final void setNote(String str) {
        str.getClass();
        this.bitField0 |= 4;
        this.note = str;
    }

    public final void addItem(zk5 zk5) {
        m65 it = this.items;

        // items and tags both start as the same i75.e instance. When its a flag is false, the list
        // is replaced by l04.p(it) before adding, so the add goes to the replacement.
        if (!((h55) it).a) {
            this.items = l04.p(it);
        }

        this.items.add(zk5);
    }

    public final void addTag(String str) {
        str.getClass();
        m65 it = this.tags;

        if (!((h55) it).a) {
            this.tags = l04.p(it);
        }

        this.tags.add(str);
    }

    public final void setEnabled(boolean value) {
        this.bitField0 |= 8;
        this.enabled = value;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 16;
        this.timestamp = value;
    }

    @Override
    public final Object s(int arg) {
        // Requests are numbered from 1. s(1) returns byte 1, s(4) a new message, s(7) the parser;
        // s(2) and anything unlisted throw a NullPointerException.
        int method = arg - 1;

        switch (method) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                Object[] objects = new Object[] {"", "", "", "", "", zk5.class, "", "", ""};
                return new j75(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new uk5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked again under the class lock so that concurrent first callers create only
                // one parser.
                f75 parser = PARSER;
                if (parser == null) {
                    synchronized(ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b65(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Bit 2 is set only by setPayload, so a default payload reports false.
     */
    public final boolean hasPayload() {
        return (this.bitField0 & 2) != 0;
    }

    public final m55 getPayload() {
        return this.payload;
    }

    public final String getNote() {
        return this.note;
    }

    public final m65 getItemsList() {
        return this.items;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
