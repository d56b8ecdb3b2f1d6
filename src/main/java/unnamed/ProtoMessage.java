/*
 * Lite protobuf-style message with scalar, list, text and two sub-message fields. A single default
 * instance is made in the static block and registered with `LiteMessage`; builders, schema info
 * and the parser all derive from it. `dynamicMethod` lazily creates the parser. The stream
 * `parseFrom` merges input into a fresh mutable message, freezes it, and checks initialization,
 * turning failures into `InvalidMessageException`.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoMessage extends LiteMessage {
    /**
     * Presence bits; bit 0 is set by `setField` to mark `field` as present.
     */
    private int bitField0;
    private boolean enabled;
    /**
     * Starts as the shared empty list rather than null.
     */
    private RepeatedList listField = RepeatedArrayList.EMPTY;
    private int intField;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private String text = "";
    private SubMessage field;
    private OtherMessage field2;
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * `volatile` so the double-checked creation in `dynamicMethod` publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser defaultInstanceParser;

    public final String getText() {
        return text;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Never returns null: an unset field yields `SubMessage`'s default instance.
     */
    public final SubMessage getField() {
        SubMessage message = this.field;
        if (message == null) {
            message = SubMessage.getDefaultInstance();
        }
        return message;
    }

    public final OtherMessage getField2() {
        OtherMessage message = this.field2;
        if (message == null) {
            message = OtherMessage.getDefaultInstance();
        }
        return message;
    }

    public final void setField(SubMessage value) {
        this.field = value;
        this.bitField0 |= 1;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    // Dispatches generated-code operations by their one-based index.
    @Override
    public final Object dynamicMethod(int method) {
        // After the shift to zero-based: 0 returns byte 1, 2 returns schema info, 3 a new message,
        // 4 a builder, 5 the default instance and 6 the parser. Any other index, including 1,
        // reaches `throw null` and so raises `NullPointerException`.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                throw null;
                            }
                            MessageParser cached = defaultInstanceParser;
                            if (cached == null) {
                                MessageParser created;
                                synchronized (ProtoMessage.class) {
                                    // Re-read under the lock so that threads racing past the first
                                    // null check create only one parser.
                                    created = defaultInstanceParser;
                                    if (created == null) {
                                        created = new DefaultParser(DEFAULT_INSTANCE);
                                        defaultInstanceParser = created;
                                    }
                                }
                                return created;
                            }
                            return cached;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            // Nine-entry object table passed with an empty string to `RawSchemaInfo` for the
            // default instance.
            Object[] defaults = {"", "", "", "", "", FieldValidators.DEFAULT, "", "", ""};
            ProtoMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawSchemaInfo(defaultInstance,
                    "",
                    defaults);
        }
        return (byte) 1;
    }

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ProtoMessage.class, instance);
    }

    public static ProtoMessage parseFrom(byte[] data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        return (ProtoMessage) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoMessage parseFrom(InputStream stream, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        LiteMessage defaultInstance = DEFAULT_INSTANCE;
        // Reads the stream through a coded input with a 4096-byte buffer.
        CodedInput input = CodedInput.fromStream(stream, 4096);
        LiteMessage message = defaultInstance.newMutable();
        try {
            MessageCodec schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            CodedInputReader buffer = input.reader;
            // Reuses the input's existing reader if it has one; otherwise wraps the input in a new
            // `CodedInputReader`.
            schema.mergeFrom(message, buffer == null ? new CodedInputReader(input) : buffer, extensionRegistry);
            schema.makeImmutable(message);
        } catch (InvalidMessageException exception) {
            // Exceptions flagged `thrownFromStream` are rewrapped in a new
            // `InvalidMessageException`; others propagate unchanged.
            if (exception.thrownFromStream) {
                throw new InvalidMessageException(exception.getMessage(), exception);
            }
            throw exception;
        } catch (UninitializedException exception) {
            throw exception.toInvalidMessageException();
        } catch (IOException ioException) {
            // An `IOException` whose cause is already an `InvalidMessageException` surfaces that
            // cause; any other is wrapped with its message.
            if (ioException.getCause() instanceof InvalidMessageException) {
                throw (InvalidMessageException) ioException.getCause();
            }
            throw new InvalidMessageException(ioException.getMessage(), ioException);
        } catch (RuntimeException runtimeException) {
            if (runtimeException.getCause() instanceof InvalidMessageException) {
                throw (InvalidMessageException) runtimeException.getCause();
            }
            throw runtimeException;
        }
        // Runs only after a successful merge and freeze, so an incomplete message is rejected.
        LiteMessage.checkInitialized(message);
        return (ProtoMessage) message;
    }
}
