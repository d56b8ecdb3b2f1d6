/*
 * Protocol-buffer lite message with one repeated field of RepeatedFieldItem entries. A default
 * instance is created and registered when the class loads, and builders and the parser come from
 * it. dynamicMethod answers the runtime's numbered requests, and items starts as
 * ProtoArrayList.EMPTY until the first write.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RepeatedFieldMessage extends LiteMessage {
  private static final RepeatedFieldMessage DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  private ProtoList items = ProtoArrayList.EMPTY;

  static {
    RepeatedFieldMessage defaultInstance = new RepeatedFieldMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(RepeatedFieldMessage.class, defaultInstance);
  }

  public static RepeatedFieldMessageBuilder newBuilder() {
    return (RepeatedFieldMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static RepeatedFieldMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    // methodToInvoke is shifted down by one, so 1 returns the initialized flag, 3 the message
    // info, 4 a new message, 5 a builder, 6 the default instance and 7 the parser.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
            "",
            RepeatedFieldItem.class
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RepeatedFieldMessage();
      case 4:
        return new RepeatedFieldMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoParser parser = PARSER;
        // Double-checked locking on the volatile PARSER lets concurrent callers share a single
        // parser instance.
        if (parser == null) {
          synchronized (RepeatedFieldMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultProtoParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  public final List getItemsList() {
    return this.items;
  }

  public final void addAllItems(ArrayList arrayList) {
    ProtoList currentItems = this.items;
    // A list that is not mutable is first replaced by a mutable copy, so the list it came from is
    // not changed by the add.
    if (!((AbstractProtoList) currentItems).isMutable) {
      this.items = HashCombiner.mutableCopy(currentItems);
    }
    ProtoCollections.addAll(arrayList, this.items);
  }
}
