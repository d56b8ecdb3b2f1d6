/*
 * Static helpers for three jobs: decoding protobuf wire-format bytes, resolving JSON element names
 * against a serial descriptor, and emitting Compose UI for headers, cards, a divination screen and
 * chips. The decoders share one mutable ParseState: each returns the next read position and leaves
 * its result in state.a, state.b or state.c, which the next decode overwrites. Each composable
 * opens a restart group, folds per-argument change bits into a dirty mask, skips its body when
 * every tracked slot is unchanged, and on a normal exit hands a restart object its arguments.
 * Smaller pieces cover rounding, binary search, component cycle detection and Compose ancestor
 * walks.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.relocation.BringIntoViewModifierNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import com.google.common.collect.ImmutableList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.pelreria.R;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.onboarding.OnboardingTypographyKt;

import java.lang.annotation.Annotation;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds only static helpers apart from the abstract accept method, so callers use the class
 * without an instance.
 */
public abstract class ProtoComposeUtil {
    public static ImageVector cachedIcon;
    public static boolean methodResolved;
    public static Method resolvedMethod;
    /**
     * Material 3 color-scheme tokens; the two default tokens below are copied from onSurfaceColor
     * and onSurfaceVariantColor at class load.
     */
    public static final ColorSchemeKeyTokens surfaceColor = ColorSchemeKeyTokens.Surface;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens surfaceContainerColor = ColorSchemeKeyTokens.SurfaceContainer;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens defaultContentColor = ProtoComposeUtil.onSurfaceColor;
    public static final ColorSchemeKeyTokens defaultBorderColor = ProtoComposeUtil.onSurfaceVariantColor;
    /**
     * Two composable lambda instances built once at class load, differing only in their key and
     * the index passed to IndexedComposableContent; the false argument is
     * composableLambdaInstance's tracked flag.
     */
    public static final ComposableLambda contentLambdaZero = ComposableLambdaKt.composableLambdaInstance(636288403, false, new IndexedComposableContent(0));
    public static final ComposableLambda contentLambdaOne = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, new IndexedComposableContent(1));
    /**
     * Shared zero-length arrays, so code that needs an empty array can reuse one instance instead
     * of allocating a new one.
     */
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS;
    public static final NamedSymbol REMOVED_TASK;
    public static final NamedSymbol CLOSED_EMPTY;
    /**
     * One shared key under which getJsonElementIndex stores each descriptor's name-to-index map
     * inside the JSON cache, so every lookup for a descriptor reaches the same inner entry.
     */
    public static final IndexedKey NAME_INDEX_KEY;
    public static final SparseLongMap EMPTY_SPARSE_LONG_MAP;
    public static final IndexedObject DEFAULT_INDEXED_OBJECT;

    static {
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
        REMOVED_TASK = new NamedSymbol("REMOVED_TASK", 4);
        CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY", 4);
        NAME_INDEX_KEY = new IndexedKey(28);
        EMPTY_SPARSE_LONG_MAP = new SparseLongMap(0, new long[0], new Object[0]);
        DEFAULT_INDEXED_OBJECT = new IndexedObject(0);
    }

    /**
     * Both constructors do nothing beyond Object construction.
     */
    public ProtoComposeUtil() {}

    /**
     * The int argument is ignored.
     */
    public ProtoComposeUtil(int value) {}

    /**
     * Decodes one unknown field whose tag was already read, passes the tag and its value to
     * unknownFields.d, and returns the position just past the value. The low three bits of the tag
     * pick the branch: 0 varint, 1 fixed 8 bytes, 2 length-delimited, 3 start group, 5 fixed 4
     * bytes; wire type 4 and types 6 and 7 are rejected. Groups recurse with a fresh builder, so
     * nesting depth is bounded only by the call stack.
     */
    public static int parseUnknownField(int tag, byte[] bytes, int position, int limit, UnknownFieldBuilder unknownFields, ParseState state) throws InvalidProtocolBufferException {
        int end;
        ByteString byteString;
        // A field number of zero is never valid in the protobuf format, so any tag below 8 is
        // rejected before a byte is read.
        if ((tag >>> 3) == 0) {
            throw InvalidProtocolBufferException.a();
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            // The varint value comes back in state.b, not in the returned position.
            int next = decodeVarint64(bytes, position, state);
            unknownFields.d(tag, Long.valueOf(state.b));
            return next;
        }
        if (wireType == 1) {
            // Fixed-width values carry no length prefix, so the position simply advances by the
            // width; reading past the array end raises ArrayIndexOutOfBoundsException.
            unknownFields.d(tag, Long.valueOf(readFixed64(position, bytes)));
            return position + 8;
        }
        if (wireType != 2) {
            if (wireType != 3) {
                if (wireType != 5) {
                    throw InvalidProtocolBufferException.a();
                }
                unknownFields.d(tag, Integer.valueOf(readFixed32(position, bytes)));
                return position + 4;
            }
            // Start group: read nested fields until the matching end-group tag.
            UnknownFieldBuilder group = UnknownFieldBuilder.c();
            // The matching end tag keeps the field number and sets wire type 4. Example: field 3
            // starts its group with tag 27 (3 << 3 | 3) and ends it with 28 (24 | 4).
            int endGroupTag = (tag & (-8)) | 4;
            int lastTag = 0;
            while (true) {
                // Running out of input before the end tag leaves lastTag unmatched, which the
                // check after the loop turns into an exception.
                if (position >= limit) {
                    break;
                }
                position = decodeVarint32(bytes, position, state);
                lastTag = state.a;
                if (lastTag == endGroupTag) {
                    break;
                }
                // Nested fields, nested groups included, go into the group builder, not into the
                // caller's unknownFields.
                position = parseUnknownField(lastTag, bytes, position, limit, group, state);
            }
            // Both a missing end tag and a nested read that ran past limit are rejected here.
            if (position > limit || lastTag != endGroupTag) {
                throw InvalidProtocolBufferException.f();
            }
            unknownFields.d(tag, group);
            return position;
        }
        // Length-delimited field: a varint length followed by that many raw bytes.
        int start = decodeVarint32(bytes, position, state);
        int length = state.a;
        // A length varint above Integer.MAX_VALUE decodes to a negative int and is rejected here.
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        // Comparing against bytes.length - start avoids the int overflow that start + length could
        // produce.
        if (length > bytes.length - start) {
            throw InvalidProtocolBufferException.g();
        }
        // Zero length uses the shared ByteString.b rather than calling ByteString.g.
        if (length == 0) {
            byteString = ByteString.b;
            end = start;
        } else {
            end = start + length;
            byteString = ByteString.g(bytes, start, length);
        }
        unknownFields.d(tag, byteString);
        return end;
    }

    /**
     * Continues a varint whose first byte, already consumed and passed as firstByte, had its high
     * bit set; each further byte adds 7 bits and a byte with the high bit clear ends the value.
     * Example: bytes 0xAC 0x02 give 0x2C = 44 from the first and 2 << 7 = 256 from the second, so
     * state.a = 300 and the returned position is just past 0x02.
     */
    public static int decodeVarint32Slow(int firstByte, byte[] bytes, int position, ParseState state) {
        int value = firstByte & 127;
        int next = position + 1;
        byte b = bytes[position];
        if (b >= 0) {
            // The last byte is ORed in unmasked because its high bit is known to be clear.
            state.a = value | (b << 7);
            return next;
        }
        int value2 = value | ((b & 127) << 7);
        int next2 = next + 1;
        byte b2 = bytes[next];
        if (b2 >= 0) {
            state.a = value2 | (b2 << 14);
            return next2;
        }
        int value3 = value2 | ((b2 & 127) << 14);
        int next3 = next2 + 1;
        byte b3 = bytes[next2];
        if (b3 >= 0) {
            state.a = value3 | (b3 << 21);
            return next3;
        }
        int value4 = value3 | ((b3 & 127) << 21);
        int next4 = next3 + 1;
        byte b4 = bytes[next3];
        if (b4 >= 0) {
            // Shifted by 28, only the low 4 bits of this fifth byte fit in an int; higher bits
            // fall off.
            state.a = value4 | (b4 << 28);
            return next4;
        }
        // The value is final after five bytes; any further bytes only need to be consumed.
        int result = value4 | ((b4 & 127) << 28);
        // Skip the remaining continuation bytes of an overlong varint.
        while (true) {
            // A negative int32 is written as a 10-byte varint, so extra continuation bytes are
            // expected; their bits are dropped and the low 32 bits kept.
            int following = next4 + 1;
            if (bytes[next4] >= 0) {
                state.a = result;
                return following;
            }
            next4 = following;
        }
    }

    /**
     * Fast path for a single-byte varint (0–127), stored straight into state.a; longer values go
     * to decodeVarint32Slow, starting one byte after the first.
     */
    public static int decodeVarint32(byte[] bytes, int position, ParseState state) {
        int next = position + 1;
        byte b = bytes[position];
        if (b >= 0) {
            state.a = b;
            return next;
        }
        return decodeVarint32Slow(b, bytes, next, state);
    }

    /**
     * Decodes a run of non-packed repeated int fields whose first tag the caller already consumed.
     * Each value goes to intList.d, and the loop continues while the next tag equals tag. On a
     * different tag it returns the position before that tag, so the caller reads it again.
     * messageList must be an IntArrayList, or the cast fails.
     */
    public static int parseRepeatedVarint(int tag, byte[] bytes, int position, int limit, MessageList messageList, ParseState state) {
        IntArrayList intList = (IntArrayList) messageList;
        int cursor = decodeVarint32(bytes, position, state);
        intList.d(state.a);
        // Stops at limit so a run that ends at the message boundary is not read past it.
        while (cursor < limit) {
            int next = decodeVarint32(bytes, cursor, state);
            // The tag is decoded into state.a but cursor is not advanced to next, which leaves a
            // non-matching tag unconsumed.
            if (tag != state.a) {
                break;
            }
            cursor = decodeVarint32(bytes, next, state);
            intList.d(state.a);
        }
        return cursor;
    }

    /**
     * Decodes a varint of up to 64 bits into state.b. Example: bytes 0x96 0x01 give 0x16 | 1 << 7
     * = 150, and the returned position is two bytes on.
     */
    public static int decodeVarint64(byte[] bytes, int position, ParseState state) {
        int next = position + 1;
        // A byte widened to long keeps its sign, so value >= 0 means the high bit is clear and
        // this byte is the whole varint.
        long value = bytes[position];
        if (value >= 0) {
            state.b = value;
            return next;
        }
        int cursor = next + 1;
        byte b = bytes[next];
        // Once the first byte has its high bit set, the second byte is read unconditionally and
        // placed at bit 7.
        long result = (value & 127) | ((long) (b & 127) << 7);
        int shift = 7;
        while (b < 0) {
            int following = cursor + 1;
            byte current = bytes[cursor];
            // shift is raised before use, so the third byte lands at bit 14, the fourth at 21, and
            // so on.
            shift += 7;
            result |= (long) (current & 127) << shift;
            cursor = following;
            b = current;
        }
        state.b = result;
        return cursor;
    }

    /**
     * Checks a component list for duplicate providers and dependency cycles. It maps each provided
     * key to the nodes providing it, links nodes along their dependencies, then repeatedly removes
     * nodes that no other node depends on, in the manner of Kahn's topological sort. If fewer
     * nodes are removed than there are components, the nodes still linked both ways are reported
     * in a ComponentError.
     */
    public static void detectDependencyCycles(ArrayList components) {
        HashMap providers = new HashMap<>(components.size());
        int size = components.size();
        int visited = 0;
        int index = 0;
        while (index < size) {
            Object item = components.get(index);
            index++;
            Component component = (Component) item;
            ComponentNode node = new ComponentNode(component);
            for (Qualified qualified : (Set<Qualified>) component.b) {
                boolean isValue;
                // The key's second part is true when component.e is non-zero; keys built with
                // component.e == 0 accept only one provider, while the other keys may gather
                // several.
                DependencyKey key = new DependencyKey(qualified, !(isValue = component.e == 0));
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set nodes = (Set) providers.get(key);
                // Example: two components with e == 0 that both list the same qualified type make
                // the second one throw IllegalArgumentException.
                if (!nodes.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + qualified + ".");
                }
                nodes.add(node);
            }
        }
        Iterator iterator = providers.values().iterator();
        while (iterator.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) iterator.next()) {
                for (Dependency dependency : (Set<Dependency>) node.a.c) {
                    // Only dependencies with c == 0 create edges; a dependency on a key that no
                    // component provides is skipped, not reported.
                    if (dependency.c == 0) {
                        Set targets = (Set) providers.get(new DependencyKey(dependency.a, dependency.b == 2));
                        if (targets == null) {
                            continue;
                        }
                        for (ComponentNode target : (Set<ComponentNode>) targets) {
                            // Edges are stored both ways: node.b collects the providers node
                            // depends on, and target.c collects the nodes that depend on target.
                            node.b.add(target);
                            target.c.add(node);
                        }
                    }
                }
            }
        }
        // A node that provides several keys sits in several sets; collecting them into one HashSet
        // counts it once.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(nodes);
        }
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // The walk starts from nodes whose c set is empty, that is, nodes no other node
            // depends on.
            if (node.c.isEmpty()) {
                roots.add(node);
            }
        }
        // Remove nodes without dependents until none are left; leftovers form a cycle.
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            // Each removed node counts toward visited; its providers lose one dependent and become
            // removable once they have none left.
            visited++;
            for (ComponentNode dependencyNode : (HashSet<ComponentNode>) node.b) {
                dependencyNode.c.remove(node);
                if (dependencyNode.c.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        // Example: A depends on B and B on A; neither starts with an empty c set, nothing is
        // visited, and both are listed in the error.
        if (visited == components.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Only nodes left with both dependents and dependencies are reported, so leftover
            // nodes hanging off the cycle on one side only are excluded.
            if (!node.c.isEmpty() && !node.b.isEmpty()) {
                cycle.add(node.a);
            }
        }
        throw new ComponentError("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 1);
    }

    /**
     * Works only below API 28, where it keeps one UnhandledKeyEventManager per view as a view tag
     * and remembers a weak reference per key code; on API 28 and up it returns false at once. It
     * returns true when a stored reference exists for the key code but its view is gone, detached
     * or has no listener list.
     */
    public static boolean dispatchUnhandledKey(View view, KeyEvent event) {
        int constant = UnhandledKeyConstants.a;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managers = UnhandledKeyEventManager.d;
            UnhandledKeyEventManager manager = (UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            if (manager == null) {
                manager = new UnhandledKeyEventManager();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.c;
            // The same KeyEvent can be dispatched more than once; comparing against the weakly
            // held last event makes a repeat fall through to false.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.c = new WeakReference<>(event);
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray capturedViews = manager.b;
                // Action 1 is KeyEvent.ACTION_UP: the entry for that key code is removed as it is
                // read, while other actions read it and leave it in place.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedViews.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) capturedViews.valueAt(indexOfKey);
                        capturedViews.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) capturedViews.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    // A WeakReference whose view has been collected yields null, which also leads
                    // to true.
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                Checks.l();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Integer division rounding toward positive infinity; mode is fixed to CEILING, so for a
     * non-zero remainder only that case runs. Examples: 7 / 2 gives quotient 3, remainder 1,
     * signum +1, result 4; -7 / 2 gives quotient -3, remainder -1, signum -1, result -3.
     * Integer.MIN_VALUE / -1 overflows to Integer.MIN_VALUE with remainder 0 and is returned as
     * is; divisor 0 throws ArithmeticException.
     */
    public static int divideCeiling(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            // signum is +1 when dividend and divisor share a sign, since the xor's sign bit is
            // then 0, and -1 otherwise: the sign of the exact quotient.
            int signum = (dividend ^ divisor) >> 31 | 1;
            switch (mode) {
                case UNNECESSARY:
                    if (remainder != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    // Truncation toward zero rounds a positive quotient down, so one is added; a
                    // negative quotient was already rounded up.
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int absRemainder = Math.abs(remainder);
                        int difference = absRemainder - (Math.abs(divisor) - absRemainder);
                        if (difference == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (difference > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            return quotient + signum;
        }
        return quotient;
    }

    /**
     * Null-safe equality: identical references, two nulls included, are equal; otherwise
     * first.equals(second) decides, and a null first never equals a non-null second.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    /**
     * Reinterprets the upper 32 bits of a long as float bits, the layout compareFloatPairs depends
     * on; the int cast drops the sign extension of the arithmetic shift.
     */
    public static final float unpackHighFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * Returns the element index for a JSON key, or -3, the kotlinx.serialization unknown-name
     * result. The descriptor's own getElementIndex is tried first; only when it misses and
     * json.a.g is set is a per-descriptor map consulted. That map is built by AdaptedFunction on
     * first use and stored in json.c's cache under NAME_INDEX_KEY.
     */
    public static final int getJsonElementIndex(SerialDescriptor descriptor, JsonFormat json, String name) {
        descriptor.getClass();
        json.getClass();
        name.getClass();
        validateDescriptorKind(json, descriptor);
        int index = descriptor.getElementIndex(name);
        // A hit from getElementIndex is returned even when the flag is set, so the cached map only
        // serves names the descriptor itself does not resolve.
        if (index != -3 || !json.a.g) {
            return index;
        }
        DescriptorSchemaCache cache = json.c;
        AdaptedFunction factory = new AdaptedFunction(descriptor, 23, json);
        cache.getClass();
        ConcurrentHashMap byDescriptor = (ConcurrentHashMap) cache.b;
        Map map = (Map) byDescriptor.get(descriptor);
        IndexedKey key = ProtoComposeUtil.NAME_INDEX_KEY;
        Object cached = null;
        Object found;
        if (map != null) {
            found = map.get(key);
        } else {
            found = null;
        }
        if (found != null) {
            cached = found;
        }
        // On a cache miss the factory builds the map, and the descriptor's inner ConcurrentHashMap
        // (initial capacity 2) is created first if absent.
        if (cached == null) {
            cached = factory.invoke();
            Object entry = byDescriptor.get(descriptor);
            if (entry == null) {
                entry = new ConcurrentHashMap<>(2);
                byDescriptor.put(descriptor, entry);
            }
            ((Map) entry).put(key, cached);
        }
        // The cached value is read as a map from name to Integer; a name missing from it gives -3.
        Integer integer = (Integer) ((Map) cached).get(name);
        if (integer != null) {
            return integer;
        }
        return -3;
    }

    /**
     * Same lookup as getJsonElementIndex, but a -3 result becomes a SerializationException naming
     * the descriptor's serial name and the key, with suffix appended verbatim.
     */
    public static final int getJsonElementIndexOrThrow(SerialDescriptor descriptor, JsonFormat json, String name, String suffix) {
        descriptor.getClass();
        json.getClass();
        name.getClass();
        int index = getJsonElementIndex(descriptor, json, name);
        if (index == -3) {
            throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + name + "'" + suffix);
        }
        return index;
    }

    /**
     * Returns true when json.a.b is set; otherwise true only if the descriptor carries a
     * JsonIgnoreUnknownKeys annotation. An empty annotation list gives false.
     */
    public static final boolean hasAlternativeNames(JsonFormat json, SerialDescriptor descriptor) {
        descriptor.getClass();
        json.getClass();
        if (!json.a.b) {
            List annotations = descriptor.getAnnotations();
            if (annotations == null || !annotations.isEmpty()) {
                Iterator iterator = annotations.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((Annotation) iterator.next() instanceof JsonIgnoreUnknownKeys));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Tests bit 1 (value 2) of a packed word; compareFloatPairs uses it as its second ordering
     * flag.
     */
    public static final boolean isBitTwoSet(long value) {
        return (value & 2L) != 0L;
    }

    /**
     * Tests bit 0 of a packed word; compareFloatPairs sorts entries with this bit set first.
     */
    public static final boolean isBitOneSet(long value) {
        return (value & 1L) != 0L;
    }

    /**
     * Base-2 logarithm restricted to exact powers of two, because mode is fixed to UNNECESSARY.
     * Zero and negatives throw IllegalArgumentException; any other non-power throws
     * ArithmeticException. Example: 8 has 28 leading zeros, so 31 - 28 = 3; 6 fails because 5 & 6
     * = 4 is non-zero.
     */
    public static int log2(int value) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (value <= 0) {
            throw new IllegalArgumentException(new StringBuilder(27).append("x (").append(value).append(") must be > 0")
                    .toString());
        }
        switch (mode) {
            case UNNECESSARY:
                // (value - 1) & value clears the lowest set bit, which leaves zero exactly for
                // powers of two.
                if (((value > 0 ? 1 : 0) & ((value - 1 & value) != 0 ? 0 : 1)) == 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(value - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    int leadingZeros = Integer.numberOfLeadingZeros(value);
                    return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - value) >>> 31);
                }
            default:
                throw new AssertionError();
        }
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    /**
     * Parses one embedded message: reads its varint length, checks it against limit, lets schema.i
     * fill message from bytes start to end, stores message in state.c and returns the position
     * after the slice.
     */
    public static int parseLengthDelimited(Object message, MessageSchema schema, byte[] bytes, int position, int limit, ParseState state) throws InvalidProtocolBufferException {
        int start = position + 1;
        // A non-negative first byte is the whole length; otherwise the slow decoder continues from
        // the next byte, given the first byte as input.
        int length = bytes[position];
        if (length < 0) {
            start = decodeVarint32Slow(length, bytes, start, state);
            length = state.a;
        }
        // Checking against limit - start keeps the nested message inside its enclosing one and
        // avoids overflow in start + length.
        if (length < 0 || length > limit - start) {
            throw InvalidProtocolBufferException.g();
        }
        int end = start + length;
        schema.i(message, bytes, start, end, state);
        state.c = message;
        return end;
    }

    /**
     * Forwards the descriptor's kind and SerialKinds.b to Intrinsics.y; getJsonElementIndex calls
     * it before every lookup.
     */
    public static final void validateDescriptorKind(JsonFormat json, SerialDescriptor descriptor) {
        descriptor.getClass();
        json.getClass();
        Intrinsics.y(descriptor.getKind(), SerialKinds.b);
    }

    /**
     * Wraps function1 in a LambdaNodeElement and appends it with then, so it follows every
     * modifier already in modifier.
     */
    public static final Modifier appendModifier(Modifier modifier, Function1 function1) {
        LambdaNodeElement lambdaNodeElement = new LambdaNodeElement(function1::invoke);
        return modifier.then(lambdaNodeElement);
    }

    /**
     * Returns list in reverse order. An ImmutableList uses its own reverse(); a ReverseList is not
     * wrapped again, its a field is returned instead; other lists are wrapped, with the
     * RandomAccess variant chosen for lists that mark fast indexed access.
     */
    public static List reverse(List list) {
        if (list instanceof ImmutableList) {
            return ((ImmutableList) list).reverse();
        }
        if (list instanceof ReverseList) {
            return ((ReverseList) list).a;
        }
        if (list instanceof RandomAccess) {
            return new RandomAccessReverseList(list);
        }
        return new ReverseList(list);
    }

    /**
     * Rounds with Math.round (halves toward positive infinity) after clamping to the int range.
     * Examples: 2.5 gives 3, -2.5 gives -2, 3.0E9 gives Integer.MAX_VALUE. NaN passes a message to
     * ArgumentErrors.g and, if that returns, 0 is returned.
     */
    public static int roundToInt(double value) {
        if (!Double.isNaN(value)) {
            if (value > 2.147483647E09) {
                return Integer.MAX_VALUE;
            }
            if (value < -2.147483648E09) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(value);
        }
        ArgumentErrors.g("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(float) already saturates at the int limits, so no clamp is needed; NaN is handled
     * as in the double overload.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        ArgumentErrors.g("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(double) saturates at the long limits; NaN goes to ArgumentErrors.g as above.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        ArgumentErrors.g("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Composable with two tracked slots: modifier in slot 0 (bits 1–3) and function1 in slot 1
     * (bits 4–6), despite the parameter order. Each is compared only when the caller left its slot
     * at 0.
     */
    public static final void ActionRow(int changed, Composer composer, Function1 function1, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-932836462);
        int dirty;
        // A slot value of 0 means the caller did not know; the composer then compares, writing 4
        // for changed or 2 for unchanged. Caller-supplied bits, such as 6 for static, are kept.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(function1) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bits of both slots. 18 means both slots report "same" with
        // bit 0 clear, and only then is the body skipped, with impl.skipToGroupEnd() keeping the previous
        // output. A static slot (6) also matches, because its extra bit lies outside the mask.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SpacerHost.h(impl, ImageViewerHost.y(modifier, function1));
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart captures the caller's changed, not dirty, so a restarted call repeats
            // the comparisons.
            scope.updateScope(new ActionRowRestart(changed, function1, modifier));
        }
    }

    /**
     * Builds a TextScale from the current configuration's font scale and display density;
     * FontScaleConverters.a supplies a converter for the scale when it has one, and a null result
     * falls back to LinearFontScaleConverter.
     */
    public static final TextScale createTextScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        FontScaleConverter converter = FontScaleConverters.a(fontScale);
        if (converter == null) {
            converter = new LinearFontScaleConverter(fontScale);
        }
        return new TextScale(density, fontScale, converter);
    }

    /**
     * Wraps onRight in a remembered ClickAction and hands it with leftLabel to IconButton, whose
     * content is an ArrowIconContent built from context and elevation. Six slots are tracked:
     * context, the constant true, view, elevation, leftLabel and onRight. 0x12493 masks bit 0 plus
     * each slot's low bit, and 74898 (0x12492) is the pattern where all six report unchanged.
     */
    public static final void HeaderBar(Context context, View view, float elevation, String leftLabel, Function0Callback onRight, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-454055597);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The literal true still occupies slot 1; its bits are forwarded to IconButton's slot
            // 1 through dirty & 0x70 below.
            dirty |= impl.changed(true) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(view) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(elevation) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(leftLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onRight) ? 131072 : 65536;
        }
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // 0x70000 isolates onRight's slot (bits 16–18) and 131072 means compared as changed,
            // so the click action is rebuilt when onRight or the view instance changes.
            boolean invalid = impl.changedInstance(view) | (0x70000 & dirty) == 131072;
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == ComposerConstants.a) {
                remembered = new ClickAction(view, onRight, 13);
                impl.updateRememberedValue(remembered);
            }
            // dirty >> 12 & 0xe moves leftLabel's slot (bits 13–15) to bits 1–3, IconButton's
            // label slot; 0x6000 marks the content lambda static; dirty & 0x70 forwards the true
            // slot. The final 8 sets IconButton's default bit for modifier, which then becomes
            // EmptyModifier.a.
            IconButton(leftLabel, (Function0Callback) remembered, null, ComposableLambdaHelper.rememberComposableLambda(-581049151, new ArrowIconContent(context, elevation), impl), impl, dirty >> 12 & 0xe | 0x6000 | dirty & 0x70, 8);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderBarRestart(context, view, elevation, leftLabel, onRight, changed));
        }
    }

    /**
     * Creates a resource font at normal weight with empty variation settings; resId must name a
     * font resource.
     */
    public static Font createResourceFont(int resId) {
        FontWeight weight = FontWeight.Companion.getNormal();
        return ResourceFonts.create(resId, weight, new FontVariation.Settings());
    }

    /**
     * Title text in a row, weighted to take the remaining width. Japanese and Korean get size 14
     * and other languages 17; Korean uses the onboarding typography's title font, and every other
     * language the cooper_zhengkai resource font. A null title emits SpacerHost.h with the same
     * weight instead, and a non-null onClick makes the text clickable.
     */
    public static final void TitleLabel(String title, Function0Callback onClick, View view, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(174971641);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 holds the RowScopeInstance singleton; HomeHeader passes 6 for it, which skips
            // this comparison.
            dirty = (impl.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(true) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(view) ? 16384 : 8192;
        }
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (title != null) {
                impl.startReplaceGroup(-1509903130);
                // The first locale of the current configuration decides; a null locale or language
                // leaves an empty code, which takes the resource font and size 17.
                Locale locale = ((Configuration) impl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
                String language;
                String languageCode;
                if (locale != null && (language = locale.getLanguage()) != null) {
                    languageCode = language.toLowerCase(Locale.ROOT);
                    languageCode.getClass();
                } else {
                    languageCode = null;
                }
                if (languageCode == null) {
                    languageCode = "";
                }
                OnboardingTypography typography = OnboardingTypographyKt.rememberOnboardingTypography(impl, 0);
                FontFamily titleFont;
                if (languageCode.equals("ko")) {
                    titleFont = typography.getTitleFont();
                } else {
                    titleFont = NumberUtils.K(createResourceFont(R.font.cooper_zhengkai));
                }
                long fontSize = !languageCode.equals("ja") && !languageCode.equals("ko") ? ComposeUtils.e(17) : ComposeUtils.e(14);
                // The style is remembered and rebuilt only when language, font or size changes,
                // instead of building a new TextStyle on every recomposition.
                boolean styleInvalid = impl.changed(languageCode) | impl.changed(titleFont) | impl.changed(fontSize);
                Object remembered = impl.rememberedValue();
                Object empty = ComposerConstants.a;
                if (styleInvalid || remembered == empty) {
                    long color = ColorValue.b(0.7F, ColorValue.e);
                    remembered = TextStyles.of(color, fontSize, null, titleFont, 0L, null, 0, 0L, null, 16777180);
                    impl.updateRememberedValue(remembered);
                }
                TextStyle style = (TextStyle) remembered;
                Modifier modifier = RowModifiers.d0(rowScope.weight(EmptyModifier.a, 1.0F, true), 8.0F, 0.0F, 2);
                // The clickable and plain variants use replace groups with different keys, so
                // their remembered values stay apart when onClick switches between null and
                // non-null.
                if (onClick != null) {
                    impl.startReplaceGroup(-1509691617);
                    // (dirty & 0x380) == 256 means onClick's slot (bits 7–9) compared as changed.
                    boolean clickInvalid = impl.changedInstance(view) | (dirty & 0x380) == 256;
                    Object clickAction = impl.rememberedValue();
                    if (clickInvalid || clickAction == empty) {
                        clickAction = new ClickAction(view, onClick, 12);
                        impl.updateRememberedValue(clickAction);
                    }
                    // dirty >> 3 & 0xe moves title's slot (bits 4–6) down to bits 1–3 for the text
                    // argument.
                    TextLabelHost.b(title, GuidanceComposeUtils.H(modifier, true, null, (Function0Callback) clickAction, 14), 0L, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false,
                            1, 0, style, impl, dirty >> 3 & 0xe, 24576, 113660);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1509146048);
                    TextLabelHost.b(title, modifier, 0L, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 1, 0, style, impl, dirty >> 3 & 0xe,
                            24576, 113660);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                // The null-title case has its own replace group key as well, separate from both
                // text variants.
                impl.startReplaceGroup(-1508908898);
                SpacerHost.h(impl, rowScope.weight(EmptyModifier.a, 1.0F, true));
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleLabelRestart(changed, 14, title, onClick, view));
        }
    }

    /**
     * Clickable box hosting content. Slots: label, the constant true, onClick, modifier and
     * content; an omitted modifier becomes EmptyModifier.a and its slot is marked static (0xc00).
     * Remembered values are read in fixed order: interaction source, click state, click handler,
     * semantics block. Only the handler and the semantics block are rebuilt, and only when onClick
     * or label compared as changed.
     */
    public static final void IconButton(String label, Function0Callback onClick, Modifier modifier, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-77244939);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(true) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // defaults carries one bit per slot; bit 3 (value 8) belongs to modifier's slot.
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(content) ? 16384 : 8192;
        }
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.a;
            }
            Object remembered = impl.rememberedValue();
            Object empty = ComposerConstants.a;
            // The remembered interaction source is reused when present; otherwise
            // RememberHelpers.c(impl) supplies one.
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? RememberHelpers.c(impl) : remembered);
            Object clickStateHolder = impl.rememberedValue();
            if (clickStateHolder == empty) {
                // The LongHolder starts at 0 and is created once; every rebuilt click handler is
                // given the same holder, so its value outlives handler rebuilds.
                clickStateHolder = new LongHolder(0L);
                impl.updateRememberedValue(clickStateHolder);
            }
            LongHolder clickState = (LongHolder) clickStateHolder;
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = impl.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new AdaptedFunction(clickState, 21, onClick);
                impl.updateRememberedValue(clickHandler);
            }
            Function0Callback clickCallback = (Function0Callback) clickHandler;
            // (dirty & 0xe) == 4: label compared as changed, so the semantics block carrying it is
            // rebuilt.
            int labelChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semantics = impl.rememberedValue();
            if (labelChanged != 0 || semantics == empty) {
                semantics = new StringTagAction(label, 8);
                impl.updateRememberedValue(semantics);
            }
            Modifier clickable = ComposableLambdaHelper.clickable(SemanticsModifiers.a(actualModifier, true, (Function1) semantics), interactionSource, null, true, null, clickCallback, 24);
            MeasurePolicy measurePolicy = RippleUtils.d(AlignmentValues.g, false);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.M(impl, clickable);
            UiNodeFactory.r.getClass();
            Function0 factory = ComposeNodeFactories.b;
            // Node emission has a fixed order. Start the node, then create it when inserting
            // (impl.getInserting()) or reuse the existing one. Next apply measure policy, locals, hash key and
            // modifier, then compose the children, and end with p(true). Anything composed before
            // p(true) becomes a child of this node.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.k(impl, ComposeNodeFactories.f, measurePolicy);
            ComposeUtils.k(impl, ComposeNodeFactories.e, locals);
            ComposeUtils.f(impl, hash, ComposeNodeFactories.g);
            ComposeUtils.h(impl, ComposeNodeFactories.h);
            ComposeUtils.k(impl, ComposeNodeFactories.d, materialized);
            // content receives its own slot bits: dirty >> 12 & 0xe moves bits 13–15 to bits 1–3.
            content.invoke(impl, Integer.valueOf(dirty >> 12 & 0xe));
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart captures actualModifier, which is EmptyModifier.a when defaulted,
            // together with the original defaults.
            scope.updateScope(new IconButtonRestart(label, onClick, actualModifier, content, changed, defaults, 1));
        }
    }

    /**
     * Header with four layouts chosen by mode.ordinal(): 0 has account, title, optional camera and
     * history; 1 has home, title, audio and history; 2 has only home; 3 has home and a
     * manual-divination button. The row fades in through an animated alpha, sits below the status
     * bar, and wraps each tap callback in a remembered ClickAction tied to the current view. Modes
     * 1–3 check their required callbacks before emitting nodes and return after ArgumentErrors.g
     * when one is null.
     */
    public static final void HomeHeader(HomeHeaderMode mode, Modifier modifier, Function0Callback onAccountTap, Function0Callback onHistoryTap, Function0Callback onCameraTap,
            Function0Callback onHomeTap, Function0Callback onAudioTap, boolean audioActive, Function0Callback onManualDivinationTap, String title,
            Function0Callback onTitleTap, float iconScale, float accountIconFraction, float cameraIconFraction, Composer composer, int changed, int defaults) {
        Alignment.Vertical topAlignment = AlignmentValues.g0;
        Arrangement.Horizontal startArrangement = RowModifiers.a;
        Alignment.Vertical centerAlignment = AlignmentValues.f0;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(487224568);
        // mode is compared by ordinal in slot 1; slot 0 (bits 1–3) is never compared and keeps the
        // caller's bits. modifier and onHistoryTap are compared whatever the caller passed.
        int dirty = (changed & 0x30) == 0 ? changed | (impl.changed(mode.ordinal()) ? 32 : 16) : changed;
        dirty |= impl.changed(modifier) ? 256 : 128;
        // defaults bit n matches overall slot n. An omitted argument gets the static value in its
        // slot, such as 0xc00 for slot 3, so it is not compared, and its default is applied inside
        // the execute block. Example: defaults with 0x20 set makes onCameraTap null and hides the
        // camera button.
        int accountDefault = defaults & 8;
        Function0Callback accountTap = onAccountTap;
        if (accountDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= impl.changedInstance(onAccountTap) ? 2048 : 1024;
        }
        dirty |= impl.changedInstance(onHistoryTap) ? 16384 : 8192;
        int cameraDefault = defaults & 0x20;
        Function0Callback cameraTap = onCameraTap;
        if (cameraDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= impl.changedInstance(onCameraTap) ? 131072 : 65536;
        }
        int homeDefault = defaults & 0x40;
        Function0Callback homeTap = onHomeTap;
        if (homeDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= impl.changedInstance(onHomeTap) ? 1048576 : 524288;
        }
        int audioDefault = defaults & 0x80;
        Function0Callback audioTap = onAudioTap;
        if (audioDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= impl.changedInstance(onAudioTap) ? 8388608 : 4194304;
        }
        int activeDefault = defaults & 0x100;
        if (activeDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= impl.changed(audioActive) ? 67108864 : 33554432;
        }
        int manualDefault = defaults & 0x200;
        Function0Callback manualTap = onManualDivinationTap;
        if (manualDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= impl.changedInstance(onManualDivinationTap) ? 536870912 : 268435456;
        }
        int titleDefault = defaults & 0x400;
        String titleText = title;
        int dirty1;
        if (titleDefault != 0) {
            // Second dirty word for the parameters past slot 9: title, onTitleTap, iconScale,
            // accountIconFraction and cameraIconFraction in slots 0–4.
            dirty1 = 6;
        } else if (impl.changed(title)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int titleTapDefault = defaults & 0x800;
        Function0Callback titleTap = onTitleTap;
        if (titleTapDefault != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= impl.changedInstance(onTitleTap) ? 32 : 16;
        }
        int scaleDefault = defaults & 0x1000;
        if (scaleDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= impl.changed(iconScale) ? 256 : 128;
        }
        int accountFractionDefault = defaults & 0x2000;
        if (accountFractionDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= impl.changed(accountIconFraction) ? 2048 : 1024;
        }
        int cameraFractionDefault = defaults & 0x4000;
        if (cameraFractionDefault != 0) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= impl.changed(cameraIconFraction) ? 16384 : 8192;
        }
        // The body is skipped only when all ten slots of dirty and all five of dirty1 report
        // unchanged; 306783378 (0x12492492) and 9362 (0x2492) are those patterns.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            Object empty = ComposerConstants.a;
            // The default account callback is a remembered DefaultCallbackLambda(21), so its
            // identity stays the same across recompositions; other omitted callbacks become null,
            // audioActive defaults to true, iconScale to 1 and both fractions to 0.
            if (accountDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallbackLambda(21);
                    impl.updateRememberedValue(remembered);
                }
                accountTap = (Function0Callback) remembered;
            }
            if (cameraDefault != 0) {
                cameraTap = null;
            }
            if (homeDefault != 0) {
                homeTap = null;
            }
            if (audioDefault != 0) {
                audioTap = null;
            }
            if (activeDefault != 0) {
                audioActive = true;
            }
            if (manualDefault != 0) {
                manualTap = null;
            }
            if (titleDefault != 0) {
                titleText = null;
            }
            if (titleTapDefault != 0) {
                titleTap = null;
            }
            if (scaleDefault != 0) {
                iconScale = 1.0F;
            }
            if (accountFractionDefault != 0) {
                accountIconFraction = 0.0F;
            }
            if (cameraFractionDefault != 0) {
                cameraIconFraction = 0.0F;
            }
            // headerAlpha animates toward 1.0 under the label home_header_show; the layer block
            // captures the State object and is rebuilt only when that object changes, not on each
            // new animation value.
            State headerAlpha = FloatState.b(1.0F, ScreenAnimations.Z(300, 6, null), "home_header_show", impl, 3120, 20);
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) impl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            String accountLabel = StringResources.m(impl, R.string.home_header_account_cd);
            String cameraLabel = StringResources.m(impl, R.string.home_header_camera_cd);
            String historyLabel = StringResources.m(impl, R.string.home_header_history_cd);
            String homeLabel = StringResources.m(impl, R.string.home_header_home_cd);
            String audioLabel = StringResources.m(impl, R.string.home_header_audio_cd);
            String manualLabel = StringResources.m(impl, R.string.home_header_manual_div_cd);
            Modifier fullWidth = PaddingValues.f(modifier, 1.0F);
            boolean alphaChanged = impl.changed(headerAlpha);
            Object layerBlock = impl.rememberedValue();
            if (alphaChanged || layerBlock == empty) {
                layerBlock = new AlphaLayerLambda(headerAlpha, 3);
                impl.updateRememberedValue(layerBlock);
            }
            // The layer block with headerAlpha is applied before statusBarsPadding, which keeps
            // the row's content below the status bar.
            Modifier rowModifier = RowModifiers.f0(WindowInsetsPadding_androidKt.statusBarsPadding(LayerModifiers.A(fullWidth, (Function1) layerBlock)), 0.0F, 17.0F, 0.0F, 0.0F, 13);
            int ordinal = mode.ordinal();
            Modifier emptyModifier = EmptyModifier.a;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // An ordinal outside 0–3 ends in the exception ComposerHelpers.l
                            // produces.
                            throw ComposerHelpers.l(impl, 71435146, false);
                        }
                        impl.startReplaceGroup(-2073524158);
                        // Mode 3 needs both onHomeTap and onManualDivinationTap.
                        if (homeTap == null) {
                            ArgumentErrors.g("HomeWithManualDivination \u9700\u8981 onHomeTap");
                            return;
                        }
                        if (manualTap == null) {
                            ArgumentErrors.g("HomeWithManualDivination \u9700\u8981 onManualDivinationTap");
                            return;
                        }
                        // Same node emission sequence as in IconButton; everything until the
                        // matching endNode becomes a child of this row.
                        MeasurePolicy rowPolicy = IconCache.a(startArrangement, centerAlignment, impl, 48);
                        int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ImageViewerHost.M(impl, rowModifier);
                        UiNodeFactory.r.getClass();
                        Function0 factory = ComposeNodeFactories.b;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUtils.k(impl, ComposeNodeFactories.f, rowPolicy);
                        ComposeUtils.k(impl, ComposeNodeFactories.e, locals);
                        ComposeUtils.f(impl, hash, ComposeNodeFactories.g);
                        ComposeUtils.h(impl, ComposeNodeFactories.h);
                        ComposeUtils.k(impl, ComposeNodeFactories.d, materialized);
                        boolean homeChanged = impl.changedInstance(view) | impl.changed(homeTap);
                        Object homeClick = impl.rememberedValue();
                        if (homeChanged || homeClick == empty) {
                            // Each ClickAction site passes its own int argument; the remembered
                            // action is rebuilt when the view instance or the callback changes.
                            homeClick = new ClickAction(view, homeTap, 14);
                            impl.updateRememberedValue(homeClick);
                        }
                        // 27696 is 0x6C30: static bits for IconButton's true, modifier and content
                        // slots, leaving label and onClick to be compared.
                        IconButton(homeLabel, (Function0Callback) homeClick, RowModifiers.f0(emptyModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14), ComposableSingletons.c, impl, 27696, 0);
                        SpacerHost.h(impl, new WeightElement(1.0F, true));
                        boolean manualChanged = impl.changedInstance(view) | impl.changed(manualTap);
                        Object manualClick = impl.rememberedValue();
                        if (manualChanged || manualClick == empty) {
                            manualClick = new ClickAction(view, manualTap, 15);
                            impl.updateRememberedValue(manualClick);
                        }
                        IconButton(manualLabel, (Function0Callback) manualClick, RowModifiers.f0(emptyModifier, 0.0F, 0.0F, 20.0F, 0.0F, 11),
                                ComposableLambdaHelper.rememberComposableLambda(1746779216, new ManualDivinationIcon(context, 0), impl), impl, 27696, 0);
                        impl.endNode();
                        impl.endReplaceGroup();
                    } else {
                        // Mode 2 needs only onHomeTap.
                        impl.startReplaceGroup(-2074480508);
                        if (homeTap == null) {
                            ArgumentErrors.g("HomeOnly \u9700\u8981 onHomeTap");
                            return;
                        }
                        MeasurePolicy rowPolicy = IconCache.a(startArrangement, centerAlignment, impl, 48);
                        int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ImageViewerHost.M(impl, rowModifier);
                        UiNodeFactory.r.getClass();
                        Function0 factory = ComposeNodeFactories.b;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUtils.k(impl, ComposeNodeFactories.f, rowPolicy);
                        ComposeUtils.k(impl, ComposeNodeFactories.e, locals);
                        ComposeUtils.f(impl, hash, ComposeNodeFactories.g);
                        ComposeUtils.h(impl, ComposeNodeFactories.h);
                        ComposeUtils.k(impl, ComposeNodeFactories.d, materialized);
                        boolean homeChanged = impl.changedInstance(view) | impl.changed(homeTap);
                        Object homeClick = impl.rememberedValue();
                        if (homeChanged || homeClick == empty) {
                            homeClick = new ClickAction(view, homeTap, 9);
                            impl.updateRememberedValue(homeClick);
                        }
                        IconButton(homeLabel, (Function0Callback) homeClick, RowModifiers.f0(emptyModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14), ComposableSingletons.b, impl, 27696, 0);
                        SpacerHost.h(impl, new WeightElement(1.0F, true));
                        impl.endNode();
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.startReplaceGroup(-2077322681);
                    // Mode 1: home button, title, then a nested end row with audio and history.
                    if (homeTap == null) {
                        ArgumentErrors.g("HomeAudioHistory \u9700\u8981 onHomeTap");
                        return;
                    }
                    if (audioTap == null) {
                        ArgumentErrors.g("HomeAudioHistory \u9700\u8981 onAudioTap");
                        return;
                    }
                    MeasurePolicy rowPolicy = IconCache.a(startArrangement, centerAlignment, impl, 48);
                    int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ImageViewerHost.M(impl, rowModifier);
                    UiNodeFactory.r.getClass();
                    Function0 factory = ComposeNodeFactories.b;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The setter functions are kept in locals so the nested end row can reuse them
                    // with the same node factory.
                    Function2 setMeasurePolicy = ComposeNodeFactories.f;
                    ComposeUtils.k(impl, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeNodeFactories.e;
                    ComposeUtils.k(impl, setLocals, locals);
                    Integer hashKey = hash;
                    Function2 setHash = ComposeNodeFactories.g;
                    ComposeUtils.f(impl, hashKey, setHash);
                    Function1 reuse = ComposeNodeFactories.h;
                    ComposeUtils.h(impl, reuse);
                    Function2 setModifier = ComposeNodeFactories.d;
                    ComposeUtils.k(impl, setModifier, materialized);
                    boolean homeChanged = impl.changedInstance(view) | impl.changed(homeTap);
                    Object homeClick = impl.rememberedValue();
                    if (homeChanged || homeClick == empty) {
                        homeClick = new ClickAction(view, homeTap, 10);
                        impl.updateRememberedValue(homeClick);
                    }
                    IconButton(homeLabel, (Function0Callback) homeClick, RowModifiers.f0(emptyModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14), ComposableSingletons.a, impl, 27696, 0);
                    // Shifting by 3 moves each slot one position up: title's slot 0 in dirty1
                    // becomes TitleLabel's slot 1 and onTitleTap's slot 1 becomes its slot 2; 6
                    // makes the row-scope slot static and 0xc00 the constant true.
                    int shiftedDirty1 = dirty1 << 3;
                    int shiftedDirty = dirty << 3;
                    TitleLabel(titleText, titleTap, view, impl, shiftedDirty1 & 0x380 | (6 | shiftedDirty1 & 0x70) | 0xc00);
                    Modifier endPadding = RowModifiers.f0(emptyModifier, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    // The end row spaces its children 12 apart and aligns them to the top; its
                    // modifier comes from endPadding.
                    MeasurePolicy endPolicy = IconCache.a(new SpacedArrangement(12.0F, true, new AlignmentLambda(0)), topAlignment, impl, 54);
                    int endHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap endLocals = impl.getCurrentCompositionLocalMap();
                    Modifier endMaterialized = ImageViewerHost.M(impl, endPadding);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.k(impl, setMeasurePolicy, endPolicy);
                    ComposeUtils.k(impl, setLocals, endLocals);
                    RememberHelpers.u(endHash, impl, setHash, impl, reuse);
                    ComposeUtils.k(impl, setModifier, endMaterialized);
                    boolean audioChanged = impl.changedInstance(view) | impl.changed(audioTap);
                    Object audioClick = impl.rememberedValue();
                    if (audioChanged || audioClick == empty) {
                        audioClick = new ClickAction(view, audioTap, 11);
                        impl.updateRememberedValue(audioClick);
                    }
                    // 24624 (0x6030) marks IconButton's true and content slots static, and
                    // defaults 8 leaves its modifier at EmptyModifier.a.
                    IconButton(audioLabel, (Function0Callback) audioClick, null, ComposableLambdaHelper.rememberComposableLambda(340551873, new AudioIcon(iconScale, audioActive), impl), impl, 24624, 8);
                    // HeaderBar's word: 0x30 makes its true slot static; iconScale's slot 2 in
                    // dirty1 shifts to bits 10–12 (elevation) and onHistoryTap's slot 4 in dirty
                    // to bits 16–18 (onRight). Context, view and historyLabel are compared by
                    // HeaderBar itself.
                    HeaderBar(context, view, iconScale, historyLabel, onHistoryTap, impl, 0x30 | shiftedDirty1 & 0x1c00 | shiftedDirty & 0x70000);
                    ComposerHelpers.s(impl, true, true, false);
                }
            } else {
                // Mode 0: account button, title, then an end row with an optional camera button
                // and history.
                impl.startReplaceGroup(-2080594607);
                MeasurePolicy rowPolicy = IconCache.a(startArrangement, centerAlignment, impl, 48);
                int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ImageViewerHost.M(impl, rowModifier);
                UiNodeFactory.r.getClass();
                Function0 factory = ComposeNodeFactories.b;
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeFactories.f;
                ComposeUtils.k(impl, setMeasurePolicy, rowPolicy);
                Function2 setLocals = ComposeNodeFactories.e;
                ComposeUtils.k(impl, setLocals, locals);
                Integer hashKey = hash;
                Function2 setHash = ComposeNodeFactories.g;
                ComposeUtils.f(impl, hashKey, setHash);
                Function1 reuse = ComposeNodeFactories.h;
                ComposeUtils.h(impl, reuse);
                Function2 setModifier = ComposeNodeFactories.d;
                ComposeUtils.k(impl, setModifier, materialized);
                // (dirty & 0x1c00) == 2048 means onAccountTap's slot 3 compared as changed.
                boolean accountChanged = impl.changedInstance(view) | (dirty & 0x1c00) == 2048;
                Object accountClick = impl.rememberedValue();
                if (accountChanged || accountClick == empty) {
                    accountClick = new ClickAction(view, accountTap, 16);
                    impl.updateRememberedValue(accountClick);
                }
                Function0Callback accountCallback = (Function0Callback) accountClick;
                Modifier startPadding = RowModifiers.f0(emptyModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14);
                AccountIcon accountIcon = new AccountIcon(accountIconFraction);
                IconButton(accountLabel, accountCallback, startPadding, ComposableLambdaHelper.rememberComposableLambda(-1177192722, accountIcon, impl), impl, 27696, 0);
                int shiftedDirty1 = dirty1 << 3;
                int shiftedDirty = dirty << 3;
                TitleLabel(titleText, titleTap, view, impl, shiftedDirty1 & 0x380 | (6 | shiftedDirty1 & 0x70) | 0xc00);
                Modifier endPadding = RowModifiers.f0(emptyModifier, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                MeasurePolicy endPolicy = IconCache.a(new SpacedArrangement(12.0F, true, new AlignmentLambda(0)), topAlignment, impl, 54);
                int endHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap endLocals = impl.getCurrentCompositionLocalMap();
                Modifier endMaterialized = ImageViewerHost.M(impl, endPadding);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeUtils.k(impl, setMeasurePolicy, endPolicy);
                ComposeUtils.k(impl, setLocals, endLocals);
                RememberHelpers.u(endHash, impl, setHash, impl, reuse);
                ComposeUtils.k(impl, setModifier, endMaterialized);
                // Both branches open a replace group with their own key and share the
                // endReplaceGroup below, so the camera button's remembered values are dropped when
                // cameraTap becomes null and rebuilt when it returns.
                if (cameraTap != null) {
                    impl.startReplaceGroup(1406584700);
                    // 0x70000 isolates onCameraTap's slot 5; 131072 means compared as changed.
                    boolean cameraChanged = impl.changedInstance(view) | (dirty & 0x70000) == 131072;
                    Object cameraClick = impl.rememberedValue();
                    if (cameraChanged || cameraClick == empty) {
                        cameraClick = new ClickAction(view, cameraTap, 17);
                        impl.updateRememberedValue(cameraClick);
                    }
                    IconButton(cameraLabel, (Function0Callback) cameraClick, null, ComposableLambdaHelper.rememberComposableLambda(1567430031, new CameraIcon(context, iconScale, cameraIconFraction), impl), impl, 24624, 8);
                } else {
                    impl.startReplaceGroup(1401026090);
                }
                impl.endReplaceGroup();
                HeaderBar(context, view, iconScale, historyLabel, onHistoryTap, impl, 0x30 | shiftedDirty1 & 0x1c00 | shiftedDirty & 0x70000);
                ComposerHelpers.s(impl, true, true, false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The original defaults mask goes with the resolved values, so a restart applies the
            // same defaults again.
            scope.updateScope(new HomeHeaderRestart(mode, modifier, accountTap, onHistoryTap, cameraTap, homeTap, audioTap, audioActive, manualTap, titleText, titleTap, iconScale, accountIconFraction, cameraIconFraction, changed, defaults));
        }
    }

    /**
     * A row holding the chat icon, a weighted column with the title and subtitle strings, and a
     * chevron, each tinted from ColorValue.e at its own alpha. Sizes, spacings, corner radius and
     * paddings come from the caller, and a description from a string resource is attached as
     * semantics. titleFont's slot 0 is never compared and the skip mask leaves it out; slots 1–9
     * are in dirty, and verticalPadding, onClick and modifier in dirty1.
     */
    public static final void YellowLightCard(FontFamily titleFont, FontFamily textFont, long titleSize, long subtitleSize, float iconSize, float chevronSize,
            float rowSpacing, float columnSpacing, float cornerRadius, float horizontalPadding, float verticalPadding, Function0Callback onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) ComposerHandle.of(composer).delegate;
        impl.startRestartGroup(1356206253);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (impl.changed(textFont) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(titleSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(subtitleSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(iconSize) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(chevronSize) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changed(rowSpacing) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changed(columnSpacing) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changed(cornerRadius) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changed(horizontalPadding) ? 536870912 : 268435456;
        }
        // The three dirty1 slots are always compared, whatever bits the caller passed for them.
        int dirty1 = (impl.changed(verticalPadding) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        // 306783376 (0x12492490) and 146 (0x92) are the all-unchanged patterns for the two masks.
        if (impl.shouldExecute((dirty & 0x12492491) != 306783376 || (dirty1 & 0x93) != 146, dirty & 1)) {
            String topicDescription = StringResources.m(impl, R.string.mingli_yellow_light_topic_space_cd);
            boolean descriptionChanged = impl.changed(topicDescription);
            Object semantics = impl.rememberedValue();
            Object empty = ComposerConstants.a;
            if (descriptionChanged || semantics == empty) {
                semantics = new StringTagAction(topicDescription, 13);
                impl.updateRememberedValue(semantics);
            }
            Modifier described = SemanticsModifiers.a(modifier, false, (Function1) semantics);
            Object remembered = impl.rememberedValue();
            // The remembered interaction source is reused when present, as in IconButton; onClick
            // is passed straight through without a remembered wrapper.
            Modifier clickable = ComposableLambdaHelper.clickable(described, (InteractionSource) (remembered == empty ? RememberHelpers.c(impl) : remembered), null, false, null, onClick, 28);
            long white = ColorValue.e;
            Modifier cardModifier = RowModifiers.c0(ComposableSingletons.k(clickable, ColorValue.b(0.12F, white), BorderStroke.b(cornerRadius)), horizontalPadding, verticalPadding);
            Alignment.Vertical topAlignment = AlignmentValues.g0;
            MeasurePolicy rowPolicy = IconCache.a(new SpacedArrangement(rowSpacing, true, new AlignmentLambda(0)), topAlignment, impl, 48);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.M(impl, cardModifier);
            UiNodeFactory.r.getClass();
            Function0 factory = ComposeNodeFactories.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.f;
            ComposeUtils.k(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeNodeFactories.e;
            ComposeUtils.k(impl, setLocals, locals);
            Integer hashKey = hash;
            Function2 setHash = ComposeNodeFactories.g;
            ComposeUtils.f(impl, hashKey, setHash);
            Function1 reuse = ComposeNodeFactories.h;
            ComposeUtils.h(impl, reuse);
            Function2 setModifier = ComposeNodeFactories.d;
            ComposeUtils.k(impl, setModifier, materialized);
            // Build the chat icon once and cache it.
            ImageVector chatIcon = LayerModifiers.s;
            if (chatIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFill = VectorDefaults.a;
                SolidColorBrush brush = new SolidColorBrush(ColorValue.b);
                VectorPathBuilder path = new VectorPathBuilder(1);
                path.j(20.0F, 2.0F);
                path.h(4.0F, 2.0F);
                path.e(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.h(2.0F, 22.0F);
                path.i(4.0F, -4.0F);
                path.g(14.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.h(22.0F, 4.0F);
                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.c();
                path.j(6.0F, 9.0F);
                path.g(12.0F);
                path.m(2.0F);
                path.h(6.0F, 11.0F);
                path.h(6.0F, 9.0F);
                path.c();
                path.j(14.0F, 14.0F);
                path.h(6.0F, 14.0F);
                path.m(-2.0F);
                path.g(8.0F);
                path.m(2.0F);
                path.c();
                path.j(18.0F, 8.0F);
                path.h(6.0F, 8.0F);
                path.h(6.0F, 6.0F);
                path.g(12.0F);
                path.m(2.0F);
                path.c();
                VectorBuilder.a(builder, path.b, brush);
                chatIcon = builder.b();
                LayerModifiers.s = chatIcon;
            }
            long iconTint = ColorValue.b(0.95F, white);
            Modifier emptyModifier = EmptyModifier.a;
            IconPainter.a(chatIcon, null, PaddingValues.o(emptyModifier, iconSize), iconTint, impl, 3120, 0);
            WeightElement weight = new WeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ProgressBar.a(new SpacedArrangement(columnSpacing, true, new AlignmentLambda(0)), AlignmentValues.i0, impl, 0);
            int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ImageViewerHost.M(impl, weight);
            // The column is emitted inside the row: the first endNode below closes the column and
            // the second closes the row.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.k(impl, setMeasurePolicy, columnPolicy);
            ComposeUtils.k(impl, setLocals, columnLocals);
            RememberHelpers.u(columnHash, impl, setHash, impl, reuse);
            ComposeUtils.k(impl, setModifier, columnMaterialized);
            String buttonTitle = StringResources.m(impl, R.string.mingli_yellow_light_button_title);
            // fontFlags moves textFont's slot (bits 4–6) up to bits 22–24; titleSize's slot (bits
            // 7–9) shifts by 6 and subtitleSize's (bits 10–12) by 3, both into bits 13–15, so each
            // text call gets its own size's change bits.
            int fontFlags = dirty << 18 & 0x1c00000;
            TextLabelHost.b(buttonTitle, null, white, titleSize, null, textFont, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    dirty << 6 & 0xe000 | 0x180 | fontFlags, 0, 261994);
            TextLabelHost.b(StringResources.m(impl, R.string.mingli_yellow_light_button_subtitle), null, ColorValue.b(0.65F, white), subtitleSize, null, textFont, 0L,
                    null, null, 0L, 0, false, 0, 0, null, impl, dirty << 3 & 0xe000 | 0x180 | fontFlags, 0, 261994);
            impl.endNode();
            ImageVector chevron = ForwardIcon.z();
            long chevronTint = ColorValue.b(0.7F, white);
            IconPainter.a(chevron, null, PaddingValues.o(emptyModifier, chevronSize), chevronTint, impl, 3120, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // The object stored in the scope's d field captures every argument, modifier through
        // cp2.of, plus the original changed.
        wk3 scope = jf0.of(impl).u();
        if (scope != null) {
            scope.d = new BorderedBoxLambda(titleFont, textFont, titleSize, subtitleSize, iconSize, chevronSize, rowSpacing, columnSpacing, cornerRadius, horizontalPadding, verticalPadding, onClick, cp2.of(modifier), changed);
        }
    }

    /**
     * Body text revealed by a typewriter effect, followed by a card button that fades and slides
     * in once typing finishes. visibleChars and finished are re-created when the body string
     * changes, so a new body starts the reveal from zero; cursorVisible is remembered once for the
     * lifetime of the call site.
     */
    public static final void MingliYellowLightBody(FontFamily bodyFont, FontFamily buttonFont, Function0Callback onClick, Modifier modifier, Composer composer, int changed) {
        bodyFont.getClass();
        buttonFont.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-260987968);
        // The three arguments are always compared and ORed over changed; modifier has no
        // comparison, so its slot (bits 10–12) keeps the caller's bits.
        int dirty = changed | (impl.changed(bodyFont) ? 4 : 2) | (impl.changed(buttonFont) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        // 0x493 tests bit 0 and the low bit of four slots; 1170 (0x492) is the all-unchanged
        // pattern.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            View view = (View) impl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            String body = StringResources.m(impl, R.string.mingli_yellow_light_body);
            float horizontalPadding = ScaleValues.L(20.0F, impl);
            long bodySize = ScaleValues.M(26.0F, impl);
            long bodyLineHeight = ScaleValues.M(32.0F, impl);
            float cardTopPadding = ScaleValues.L(24.0F, impl);
            float cornerRadius = ScaleValues.L(14.0F, impl);
            float cardHorizontalPadding = ScaleValues.L(16.0F, impl);
            float cardVerticalPadding = ScaleValues.L(16.0F, impl);
            float rowSpacing = ScaleValues.L(10.0F, impl);
            float columnSpacing = ScaleValues.L(4.0F, impl);
            float iconSize = ScaleValues.L(18.0F, impl);
            long titleSize = ScaleValues.M(17.0F, impl);
            long subtitleSize = ScaleValues.M(14.0F, impl);
            float chevronSize = ScaleValues.L(15.0F, impl);
            float buttonOffset = ScaleValues.L(20.0F, impl);
            boolean bodyChanged = impl.changed(body);
            Object remembered = impl.rememberedValue();
            Object empty = ComposerConstants.a;
            // When body changed, RememberHelpers.e(0, impl) supplies a state starting at 0;
            // otherwise the remembered state is kept.
            MutableIntState visibleChars = (MutableIntState) (bodyChanged || remembered == empty ? RememberHelpers.e(0, impl) : remembered);
            boolean bodyChangedForState = impl.changed(body);
            Object finishedHolder = impl.rememberedValue();
            if (bodyChangedForState || finishedHolder == empty) {
                finishedHolder = MutableStateFactory.k(Boolean.FALSE);
                impl.updateRememberedValue(finishedHolder);
            }
            MutableState finished = (MutableState) finishedHolder;
            Object cursorHolder = impl.rememberedValue();
            if (cursorHolder == empty) {
                cursorHolder = MutableStateFactory.k(Boolean.TRUE);
                impl.updateRememberedValue(cursorHolder);
            }
            MutableState cursorVisible = (MutableState) cursorHolder;
            // The typewriter effect object is rebuilt when body, view or either state holder
            // changes, and Intrinsics.m receives it with body as the key.
            boolean effectChanged = impl.changed(finished) | impl.changed(visibleChars) | impl.changed(body) | impl.changedInstance(view);
            Object typewriter = impl.rememberedValue();
            if (effectChanged || typewriter == empty) {
                typewriter = new TypewriterEffect(body, view, finished, visibleChars, null, 0);
                impl.updateRememberedValue(typewriter);
            }
            Intrinsics.m(impl, (Function2) typewriter, body);
            Boolean finishedValue = (Boolean) finished.getValue();
            finishedValue.booleanValue();
            boolean finishedChanged = impl.changed(finished);
            Object blink = impl.rememberedValue();
            if (finishedChanged || blink == empty) {
                // The blink effect is keyed on the finished value read just above, so completing
                // the reveal hands it a new key.
                blink = new CursorBlinkEffect(finished, cursorVisible, null, 2);
                impl.updateRememberedValue(blink);
            }
            Intrinsics.m(impl, (Function2) blink, finishedValue);
            // Button targets: alpha 1 and offset 0 once finished, otherwise alpha 0 and offset
            // buttonOffset; both animations use the same tween parameters and EasingFunctions.a.
            float targetAlpha = ((Boolean) finished.getValue()).booleanValue() ? 1.0F : 0.0F;
            Easing easing = EasingFunctions.a;
            State finishedView = finished;
            TweenSpec alphaSpec = ScreenAnimations.Z(500, 2, easing);
            State cursorView = cursorVisible;
            State buttonAlpha = FloatState.b(targetAlpha, alphaSpec, "mingli_button_alpha", impl, 3072, 20);
            State buttonOffsetState = FloatState.b(((Boolean) finishedView.getValue()).booleanValue() ? 0.0F : buttonOffset, ScreenAnimations.Z(500, 2, easing),
                    "mingli_button_offset", impl, 3072, 20);
            StringBuilder builder = new StringBuilder();
            builder.append(Strings.h0(visibleChars.getIntValue(), body));
            // While typing, append a blinking cursor after a non-breaking space.
            if (!(Boolean) finishedView.getValue()) {
                builder.append('\u00a0');
                builder.append(((Boolean) cursorView.getValue()).booleanValue() ? '\u25cf' : '\u00a0');
            }
            String text = builder.toString();
            Modifier columnModifier = RowModifiers.d0(PaddingValues.f(modifier, 1.0F), horizontalPadding, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = AlignmentValues.j0;
            MeasurePolicy columnPolicy = ProgressBar.a(RowModifiers.c, centerHorizontally, impl, 48);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.M(impl, columnModifier);
            UiNodeFactory.r.getClass();
            Function0 factory = ComposeNodeFactories.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.k(impl, ComposeNodeFactories.f, columnPolicy);
            ComposeUtils.k(impl, ComposeNodeFactories.e, locals);
            ComposeUtils.f(impl, hash, ComposeNodeFactories.g);
            ComposeUtils.h(impl, ComposeNodeFactories.h);
            ComposeUtils.k(impl, ComposeNodeFactories.d, materialized);
            Modifier emptyModifier = EmptyModifier.a;
            Modifier textModifier = PaddingValues.f(emptyModifier, 1.0F);
            long white = ColorValue.e;
            Shadow shadow = TextStyles.shadow(ColorValue.b(0.3F, white), 10.0F, 2);
            TextStyle style = TextStyles.of(white, bodySize, null, bodyFont, 0L, shadow, 3, bodyLineHeight, null, 16605148);
            TextLabelHost.b(text, textModifier, 0L, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, style, impl, 48, 0, 130044);
            // (dirty & 0x380) == 256 means onClick's slot compared as changed.
            boolean clickChanged = impl.changedInstance(view) | (dirty & 0x380) == 256;
            Object clickAction = impl.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new ClickAction(view, onClick, 19);
                impl.updateRememberedValue(clickAction);
            }
            // Both font arguments receive buttonFont: dirty >> 3 & 0xe moves its slot (bits 4–6)
            // into the card's slot 0, and dirty & 0x70 keeps it in slot 1. The card's modifier
            // reads buttonAlpha and buttonOffsetState during composition, so each animation step
            // recomposes this function.
            YellowLightCard(buttonFont, buttonFont, titleSize, subtitleSize, iconSize, chevronSize, rowSpacing, columnSpacing, cornerRadius, cardHorizontalPadding, cardVerticalPadding, (Function0Callback) clickAction,
                    NumberUtils.B0(PaddingValues.f(ImageViewerHost.m(RowModifiers.f0(emptyModifier, 0.0F, cardTopPadding, 0.0F, 0.0F, 13), ((Number) buttonAlpha.getValue()).floatValue()),
                    1.0F), 0.0F, ((Number) buttonOffsetState.getValue()).floatValue(), 1), impl, dirty >> 3 & 0xe | dirty & 0x70);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MingliBodyRestart(bodyFont, buttonFont, onClick, modifier, changed, 7));
        }
    }

    /**
     * Picks a title from keyboard visibility and whether state.redLightReason is set, reveals it
     * through a remembered character count, and runs three keyed effects: on the IME bottom inset,
     * on state.shouldShakeInput, and on z with state.shouldFocusInput. The content is a
     * ConstraintsBox lambda capturing the state, callbacks, insets, shown title and shared state
     * holders, placed after ScreenBackground.g in a full-size box.
     */
    public static final void DivinationScreen(DivinationFlowUiState state, boolean z, Function1 onInputChange, Function0Callback onTakePhoto, Function0Callback onAiAnalysis,
            Function0Callback onManualDivination, Function1 onItemSelect, Function0Callback onOpenProfile, Function0Callback onViewHistoryNav, List profileList,
            List itemSpacingList, Modifier modifier, Composer composer, int changed) {
        state.getClass();
        onInputChange.getClass();
        onTakePhoto.getClass();
        onAiAnalysis.getClass();
        onManualDivination.getClass();
        onItemSelect.getClass();
        onOpenProfile.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1563385557);
        // All comparisons run whatever the caller passed and are ORed over changed;
        // onViewHistoryNav has no comparison, and its slot (bits 25–27) keeps the caller's bits.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changed(z) ? 32 : 16) | (impl.changedInstance(onInputChange) ? 256 : 128) | (impl.changedInstance(onTakePhoto) ? 2048 : 1024)
                | (impl.changedInstance(onAiAnalysis) ? 16384 : 8192) | (impl.changedInstance(onManualDivination) ? 131072 : 65536) | (impl.changedInstance(onItemSelect) ? 1048576 : 524288)
                | (impl.changedInstance(onOpenProfile) ? 8388608 : 4194304) | (impl.changed(profileList) ? 536870912 : 268435456);
        // dirty1 compares itemSpacingList in slot 0 and sets modifier's slot 1 to 0x30, marking it
        // static.
        int dirty1 = (impl.changedInstance(itemSpacingList) ? 4 : 2) | 0x30;
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Density density = (Density) impl.consume(ComposeStatics.h);
            FocusManager focusLocal = (FocusManager) impl.consume(ComposeStatics.i);
            View view = (View) impl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            OnboardingTypography typography = OnboardingTypographyKt.rememberOnboardingTypography(impl, 0);
            WeakHashMap insetsCache = InsetsHolder.w;
            // Any IME bottom inset above 0 counts as the keyboard being visible.
            int imeBottom = InsetsHolderAccess.q(impl).c.e().d;
            boolean keyboardVisible;
            if (imeBottom > 0) {
                keyboardVisible = true;
            } else {
                keyboardVisible = false;
            }
            InsetsEntry imeInsets = InsetsHolderAccess.q(impl).c;
            // The IME insets are turned into padding values with the current density and handed to
            // the content lambda.
            androidx.compose.foundation.layout.PaddingValues imePadding = WindowInsetsKt.asPaddingValues(imeInsets, density);
            Object remembered = impl.rememberedValue();
            Object empty = ComposerConstants.a;
            MutableIntState scrollState = (MutableIntState) (remembered == empty ? RememberHelpers.e(0, impl) : remembered);
            Integer imeKey = imeBottom;
            boolean imeChanged = impl.changed(imeBottom) | impl.changedInstance(view);
            Object keyboardEffect = impl.rememberedValue();
            if (imeChanged || keyboardEffect == empty) {
                keyboardEffect = new KeyboardEffect(imeBottom, view, scrollState, null);
                impl.updateRememberedValue(keyboardEffect);
            }
            // The keyboard effect is rebuilt when the inset value or view changes, and
            // Intrinsics.m receives the inset value as its key.
            Intrinsics.m(impl, (Function2) keyboardEffect, imeKey);
            boolean hasRedLight;
            if (state.redLightReason != null) {
                hasRedLight = true;
            } else {
                hasRedLight = false;
            }
            String title = StringResources.m(impl, R.string.divination_title_calm);
            String retryTitle = StringResources.m(impl, R.string.divination_title_red_retry);
            String keyboardTitle = StringResources.m(impl, R.string.question_input_title_keyboard);
            String retryKeyboardTitle = StringResources.m(impl, R.string.red_light_retry_title_keyboard);
            // Title choice: keyboard and red light give red_light_retry_title_keyboard, keyboard
            // only question_input_title_keyboard, red light only divination_title_red_retry,
            // neither divination_title_calm.
            if (keyboardVisible && hasRedLight) {
                title = retryKeyboardTitle;
            } else if (keyboardVisible) {
                title = keyboardTitle;
            } else if (hasRedLight) {
                title = retryTitle;
            }
            Object typedHolder = impl.rememberedValue();
            MutableIntState typedChars = (MutableIntState) (typedHolder == empty ? RememberHelpers.e(0, impl) : typedHolder);
            Boolean redLightKey = hasRedLight;
            Boolean keyboardKey = keyboardVisible;
            // The title effect is rebuilt when either flag, the title or the view changes, and
            // Intrinsics.o keys it on the title and both flags.
            boolean titleChanged = impl.changed(keyboardVisible) | impl.changed(hasRedLight) | impl.changed(title) | impl.changedInstance(view);
            Object titleEffect = impl.rememberedValue();
            if (titleChanged || titleEffect == empty) {
                titleEffect = new TitleTypewriterEffect(keyboardVisible, hasRedLight, title, view, typedChars, null);
                impl.updateRememberedValue(titleEffect);
            }
            Intrinsics.o(title, redLightKey, keyboardKey, (Function2) titleEffect, impl);
            String shownTitle = Strings.h0(typedChars.getIntValue(), title);
            Object offsetHolder = impl.rememberedValue();
            if (offsetHolder == empty) {
                // analysisOffset starts at 0, is created once, and is shared by AnalysisEffect and
                // the content lambda.
                offsetHolder = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                impl.updateRememberedValue(offsetHolder);
            }
            MutableFloatState analysisOffset = (MutableFloatState) offsetHolder;
            Boolean analysisKey = state.shouldShakeInput;
            // (dirty & 0xe000) == 16384 means onAiAnalysis's slot 4 compared as changed.
            boolean analysisChanged = impl.changedInstance(state) | (dirty & 0xe000) == 16384;
            Object analysisEffect = impl.rememberedValue();
            if (analysisChanged || analysisEffect == empty) {
                analysisEffect = new AnalysisEffect(state, onAiAnalysis, analysisOffset, null);
                impl.updateRememberedValue(analysisEffect);
            }
            Intrinsics.m(impl, (Function2) analysisEffect, analysisKey);
            Object focusHolder = impl.rememberedValue();
            if (focusHolder == empty) {
                focusHolder = new FocusRequester();
                impl.updateRememberedValue(focusHolder);
            }
            FocusRequester focusRequest = (FocusRequester) focusHolder;
            Boolean enabledKey = z;
            Boolean manualKey = state.shouldFocusInput;
            // 131072 within 0x70000 is onManualDivination's slot 5 changed; 32 within 0x70 is z's
            // slot 1 changed.
            boolean manualChanged = impl.changedInstance(state) | (dirty & 0x70000) == 131072 | (dirty & 0x70) == 32;
            Object manualEffect = impl.rememberedValue();
            if (manualChanged || manualEffect == empty) {
                ManualDivinationEffect effect = new ManualDivinationEffect(state, focusRequest, onManualDivination, z, null);
                impl.updateRememberedValue(effect);
                manualEffect = effect;
            }
            Intrinsics.n(enabledKey, manualKey, (Function2) manualEffect, impl);
            Modifier fillMax = PaddingValues.c;
            Modifier rootModifier = modifier.then(fillMax);
            MeasurePolicy boxPolicy = RippleUtils.d(AlignmentValues.c, false);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.M(impl, rootModifier);
            UiNodeFactory.r.getClass();
            Function0 factory = ComposeNodeFactories.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.k(impl, ComposeNodeFactories.f, boxPolicy);
            ComposeUtils.k(impl, ComposeNodeFactories.e, locals);
            ComposeUtils.f(impl, hash, ComposeNodeFactories.g);
            ComposeUtils.h(impl, ComposeNodeFactories.h);
            ComposeUtils.k(impl, ComposeNodeFactories.d, materialized);
            ScreenBackground.g(fillMax, false, 0.0F, 0.0F, impl, 438, 24);
            ConstraintsBox.a(fillMax, null,
                    ComposableLambdaHelper.rememberComposableLambda(-616681009,
                    new DivinationContent(keyboardVisible, state, imePadding, typography, shownTitle, profileList, itemSpacingList, onInputChange, focusLocal, onTakePhoto, focusRequest, analysisOffset, onItemSelect, onOpenProfile, onViewHistoryNav, view), impl), impl, 3078,
                    6);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DivinationScreenRestart(state, z, onInputChange, onTakePhoto, onAiAnalysis, onManualDivination, onItemSelect, onOpenProfile, onViewHistoryNav, profileList, itemSpacingList, modifier, changed));
        }
    }

    /**
     * Row of @-prefixed chips, one per Chip, with shortened labels; selected chips are drawn
     * dimmer and are not clickable. modifier is not compared, so its slot (bits 13–15) keeps the
     * caller's bits.
     */
    public static final void ChipList(List chips, List selectedIds, Function1 onChipClick, FontFamily font, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1469210005);
        int dirty = changed | (impl.changedInstance(chips) ? 4 : 2) | (impl.changedInstance(selectedIds) ? 32 : 16) | (impl.changedInstance(onChipClick) ? 256 : 128) | (impl.changed(font) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            View view = (View) impl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Modifier rowModifier = RowModifiers.d0(ChipRow.H(PaddingValues.f(modifier, 1.0F), ChipRow.G(impl), true, false), 0.0F, 2.0F, 1);
            MeasurePolicy rowPolicy = IconCache.a(new SpacedArrangement(6.0F, true, new AlignmentLambda(0)), AlignmentValues.f0, impl, 6);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.M(impl, rowModifier);
            UiNodeFactory.r.getClass();
            Function0 factory = ComposeNodeFactories.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.k(impl, ComposeNodeFactories.f, rowPolicy);
            ComposeUtils.k(impl, ComposeNodeFactories.e, locals);
            ComposeUtils.f(impl, hash, ComposeNodeFactories.g);
            ComposeUtils.h(impl, ComposeNodeFactories.h);
            ComposeUtils.k(impl, ComposeNodeFactories.d, materialized);
            impl.startReplaceGroup(-1399784843);
            // Chips are emitted in one replace group without per-chip keys, so remembered click
            // actions follow list position.
            for (Chip chip : (List<Chip>) chips) {
                boolean selected = selectedIds.contains(chip.id);
                String label = chip.label;
                // Shorten the label: up to four characters once a CJK character appears, otherwise up to eight.
                if (label.length() != 0) {
                    StringBuilder builder = new StringBuilder();
                    int length = label.length();
                    int cjkCount = 0;
                    int afterCjk = 0;
                    int otherCount = 0;
                    for (int index = 0; index < length; index++) {
                        char ch = label.charAt(index);
                        // U+4E00 to U+9FFF is the CJK Unified Ideographs block; once one such
                        // character appears, every later character counts toward the
                        // four-character cap.
                        if ('\u4e00' <= ch && ch < '\ua000') {
                            if (cjkCount >= 4) {
                                break;
                            }
                            builder.append(ch);
                            cjkCount++;
                            afterCjk = 1;
                        } else if (afterCjk != 0) {
                            if (cjkCount >= 4) {
                                break;
                            }
                            builder.append(ch);
                            cjkCount++;
                        } else {
                            if (otherCount >= 8) {
                                break;
                            }
                            builder.append(ch);
                            otherCount++;
                        }
                    }
                    // Example: two Latin letters followed by six ideographs keep the two letters
                    // and the first four ideographs; ten Latin letters keep the first eight. An
                    // empty label stays empty and shows as "@".
                    label = builder.toString();
                }
                String text = "@".concat(label);
                // Selected chips use 0.08 background and 0.38 text alpha against 0.15 and 0.8 for
                // unselected ones, and enabled = !selected turns their clicks off.
                float backgroundAlpha = selected ? 0.08F : 0.15F;
                float textAlpha = selected ? 0.38F : 0.8F;
                long white = ColorValue.e;
                long textColor = ColorValue.b(textAlpha, white);
                long fontSize = ComposeUtils.e(14);
                Modifier background = ComposableSingletons.k(ImageViewerHost.o(EmptyModifier.a, BorderStroke.b(6.0F)), ColorValue.b(backgroundAlpha, white), RectangleShapeKt.getRectangleShape());
                boolean enabled = !selected;
                // changed(chip) is checked per iteration, so the remembered action at a position
                // is rebuilt when a different chip lands there.
                boolean clickChanged = impl.changedInstance(view) | (dirty & 0x380) == 256 | impl.changed(chip);
                Object clickAction = impl.rememberedValue();
                if (clickChanged || clickAction == ComposerConstants.a) {
                    clickAction = new ChipClickAction(view, onChipClick, chip, 23);
                    impl.updateRememberedValue(clickAction);
                }
                // dirty << 12 & 0x1c00000 moves font's slot (bits 10–12) to bits 22–24 for the
                // text call.
                TextLabelHost.b(text, RowModifiers.c0(GuidanceComposeUtils.H(background, enabled, null, (Function0Callback) clickAction, 14), 8.0F, 4.0F), textColor, fontSize, null, font, 0L, null, null, 0L, 0,
                        false, 0, 0, null, impl, dirty << 12 & 0x1c00000 | 0x6000, 0, 261992);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipListRestart(chips, selectedIds, onChipClick, font, modifier, changed));
        }
    }

    /**
     * Adds suppressed to exception, skipping self-suppression, which Throwable.addSuppressed
     * rejects with IllegalArgumentException. A null JavaVersionInfo.a or a value of 19 or more
     * uses the direct call; a lower value goes through the reflective SuppressedMethodHolder.a and
     * does nothing when that is null. Any throwable, including the NullPointerException from a
     * null argument, is rethrown unchecked through sneakyThrow.
     */
    public static void addSuppressedCompat(Throwable exception, Throwable suppressed) {
        try {
            exception.getClass();
            suppressed.getClass();
            if (exception != suppressed) {
                Integer apiVersion = JavaVersionInfo.a;
                if ((apiVersion != null && apiVersion.intValue() < 19 ? 0 : 1) != 0) {
                    exception.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressed = SuppressedMethodHolder.a;
                if (addSuppressed != null) {
                    addSuppressed.invoke(exception, suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binary search over the first size entries of an ascending array, in the style of
     * Arrays.binarySearch: a hit returns its index, a miss returns ~insertionPoint, which is
     * negative. Example: {1, 3, 5} with target 4 ends with low = 2 and returns ~2 = -3. With
     * duplicates any matching index may come back; size 0 returns ~0 = -1.
     */
    public static final int binarySearchInts(int[] values, int size, int target) {
        values.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midValue = values[mid];
            if (midValue < target) {
                low = mid + 1;
            } else {
                if (midValue <= target) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Same search as binarySearchInts over long values, with the same ~insertionPoint result on a
     * miss.
     */
    public static final int binarySearchLongs(long[] values, int size, long target) {
        values.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (midValue < target) {
                low = mid + 1;
            } else {
                if (midValue <= target) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Asks the nearest ancestor BringIntoViewModifierNode to bring this node into view, passing
     * the node's layout coordinates and a BoundsCallback around rectProvider. A detached node, or
     * one without such an ancestor, gets Unit.INSTANCE without suspending; otherwise the
     * ancestor's suspension marker is passed up, or Unit.INSTANCE when the ancestor finishes at
     * once.
     */
    public static final Object bringIntoView(DelegatableNode node, Function0Callback rectProvider, Continuation continuation) {
        if (node.getNode().isAttached()) {
            Modifier.Node self = node.getNode();
            if (!self.isAttached()) {
                NodeErrors.c("visitAncestors called on an unattached node");
            }
            Modifier.Node current = self.getParent$ui();
            LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(node);
            // Walk up the ancestors to the nearest scrollable parent node.
            while (true) {
                Modifier.Node found = null;
                search: {
                    if (layoutNode != null) {
                        // The 0x80000 kind bit is checked first on the chain head's aggregate, so
                        // a layout node with no node of that kind in its chain is skipped without
                        // visiting its nodes.
                        if ((layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 0x80000) != 0) {
                            for (; current != null; current = current.getParent$ui()) {
                                if ((current.getKindSet$ui() & 0x80000) != 0) {
                                    found = current;
                                    MutableVector stack = null;
                                    while (found != null) {
                                        if (found instanceof BringIntoViewModifierNode) {
                                            break search;
                                        }
                                        // A delegating node is searched through its delegates: a
                                        // single match replaces found, and with more than one,
                                        // found and the extra matches go onto a stack that is
                                        // popped last-in first-out.
                                        if ((found.getKindSet$ui() & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            Modifier.Node delegate = ((DelegatingNode) found).getDelegate$ui();
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                                if ((delegate.getKindSet$ui() & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = stack == null || stack.getSize() == 0 ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                                    }
                                }
                            }
                        }
                        // No match in this layout node: move to its parent and continue from the
                        // tail of the parent's chain.
                        layoutNode = layoutNode.getParent$ui();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.getNodes$ui();
                            if (chain != null) {
                                current = chain.getTail$ui();
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                BringIntoViewModifierNode parent = (BringIntoViewModifierNode) found;
                if (parent == null) {
                    break;
                }
                LayoutCoordinates coordinates = DelegatableNodeKt.requireLayoutCoordinates(node);
                Object result = parent.bringIntoView(coordinates, new BoundsCallback(rectProvider, 2, coordinates), continuation);
                // On suspension the marker must be returned unchanged; any other result means the
                // call finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects item indices from pinned items and beyond-bounds intervals: pinned indices outside
     * the interval range first, then every index in that range. The range runs from the smallest
     * interval start to the largest end, capped at provider.a() - 1. Example: intervals 3–5 and
     * 4–8 with provider.a() returning 7 give range 3..6; a pinned item at index 1 then yields [1,
     * 3, 4, 5, 6].
     */
    public static final List calculatePinnedIndices(LazyItemProvider provider, PinnedItemList pinned, BeyondBoundsInfo info) {
        MutableVector intervals = (MutableVector) info.b;
        int intervalCount = intervals.getSize();
        int index = 0;
        // With no intervals and nothing pinned the shared EmptyList.a is returned without
        // allocating.
        if ((intervalCount != 0 ? 1 : 0) == 0 && pinned.a.isEmpty()) {
            return EmptyList.a;
        }
        ArrayList list = new ArrayList<>();
        IntProgression range;
        if (((MutableVector) info.b).getSize() != 0) {
            Object emptyRange = IntRange.Companion.getEMPTY();
            int count = intervals.getSize();
            if (count == 0) {
                CollectionErrors.s("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.getContent();
            int minIndex = ((BeyondBoundsInterval) content[0]).a;
            for (int i = 0; i < count; i++) {
                int start = ((BeyondBoundsInterval) content[i]).a;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            // A negative smallest start is passed to RequireHelpers.a with a message.
            if (minIndex < 0) {
                RequireHelpers.a("negative minIndex");
            }
            int countAgain = intervals.getSize();
            if (countAgain == 0) {
                CollectionErrors.s("MutableVector is empty.");
                return null;
            }
            Object[] contentAgain = intervals.getContent();
            int maxIndex = ((BeyondBoundsInterval) contentAgain[0]).b;
            for (int i = 0; i < countAgain; i++) {
                int end = ((BeyondBoundsInterval) contentAgain[i]).b;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // Capping at provider.a() - 1 keeps the range under the bound pinned indices are
            // checked against; when the cap falls below minIndex the range is empty.
            int last = Math.min(maxIndex, provider.a() - 1);
            range = new IntRange(minIndex, last);
        } else {
            range = IntRange.Companion.getEMPTY();
        }
        int pinnedSize = pinned.a.size();
        for (; index < pinnedSize; index++) {
            PinnedItem item = (PinnedItem) pinned.get(index);
            Object key = item.a;
            int itemIndex = RowModifiers.L(item.c, provider, key);
            int rangeStart = range.getFirst();
            // An index inside the range is skipped here because the range loop adds it; negative
            // indices and those at or past provider.a() are dropped.
            if ((itemIndex > range.getLast() || rangeStart > itemIndex) && itemIndex >= 0 && itemIndex < provider.a()) {
                list.add(Integer.valueOf(itemIndex));
            }
        }
        int first = range.getFirst();
        int lastInRange = range.getLast();
        // The loop exits on equality instead of testing first <= lastInRange again, so first never
        // overflows when the range ends at Integer.MAX_VALUE.
        if (first <= lastInRange) {
            while (true) {
                list.add(Integer.valueOf(first));
                if (first == lastInRange) {
                    return list;
                }
                first++;
            }
        }
        return list;
    }

    /**
     * Throws IllegalArgumentException with the name and value for any negative value; zero passes.
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * A non-null value returns at once; null hands message to Checks.n.
     */
    public static void checkNotNullWithMessage(Object value, String message) {
        if (value != null) {
            return;
        }
        Checks.n(message);
    }

    /**
     * Orders two packed entries whose float sits in the upper 32 bits and whose flags sit in bits
     * 0 and 1. Bit 0 set sorts first; otherwise the sign of the float difference decides, except
     * that when both floats are non-negative and bit 1 differs, the entry with bit 1 set sorts
     * first. Example: equal bit 0, floats 2.0 and 1.0, bit 1 set only on the second gives 1, so
     * the second sorts first. A NaN difference gives 0.
     */
    public static final int compareFloatPairs(long first, long second) {
        if (isBitOneSet(first) != isBitOneSet(second)) {
            return isBitOneSet(first) ? -1 : 1;
        }
        int sign = (int) Math.signum(unpackHighFloat(first) - unpackHighFloat(second));
        return (Math.min(unpackHighFloat(first), unpackHighFloat(second)) < 0.0f || isBitTwoSet(first) == isBitTwoSet(second)) ? sign : isBitTwoSet(first) ? -1 : 1;
    }

    /**
     * Reads a varint length and that many bytes into state.c as a ByteString and returns the
     * position after them. A negative length, or one past the array end, throws
     * InvalidProtocolBufferException; zero length stores ByteString.b.
     */
    public static int parseBytesField(byte[] bytes, int position, ParseState state) throws InvalidProtocolBufferException {
        int start = decodeVarint32(bytes, position, state);
        int length = state.a;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length > bytes.length - start) {
            throw InvalidProtocolBufferException.g();
        }
        if (length == 0) {
            state.c = ByteString.b;
            return start;
        }
        state.c = ByteString.g(bytes, start, length);
        return start + length;
    }

    /**
     * Little-endian read of four bytes; each byte is masked with 0xff so its sign does not spread
     * into higher bits. Example: bytes 01 00 00 80 give 0x80000001.
     */
    public static int readFixed32(int position, byte[] bytes) {
        int low = bytes[position] & 0xff | (bytes[position + 1] & 0xff) << 8 | (bytes[position + 2] & 0xff) << 16;
        return (bytes[position + 3] & 0xff) << 24 | low;
    }

    /**
     * Little-endian read of eight bytes; the 0xffL masks widen each byte to long before the shift,
     * since an int shift by 32 or more would wrap around.
     */
    public static long readFixed64(int position, byte[] bytes) {
        long low = bytes[position] & 0xffL | (bytes[position + 1] & 0xffL) << 8 | (bytes[position + 2] & 0xffL) << 16 | (bytes[position + 3] & 0xffL) << 24
                | (bytes[position + 4] & 0xffL) << 32 | (bytes[position + 5] & 0xffL) << 40 | (bytes[position + 6] & 0xffL) << 48;
        return (bytes[position + 7] & 0xffL) << 56 | low;
    }

    /**
     * Decodes a run of non-packed repeated messages sharing tag: each gets a new instance from
     * schema.d(), is parsed by parseLengthDelimited, passed to schema.b and added to messageList.
     * As in parseRepeatedVarint, the returned position sits before the first tag that does not
     * match.
     */
    public static int parseRepeatedMessage(MessageSchema schema, int tag, byte[] bytes, int position, int limit, MessageList messageList, ParseState state) throws InvalidProtocolBufferException {
        Object message = schema.d();
        int cursor = parseLengthDelimited(message, schema, bytes, position, limit, state);
        schema.b(message);
        state.c = message;
        messageList.add(message);
        while (cursor < limit) {
            int next = decodeVarint32(bytes, cursor, state);
            if (tag != state.a) {
                break;
            }
            Object nextMessage = schema.d();
            cursor = parseLengthDelimited(nextMessage, schema, bytes, next, limit, state);
            schema.b(nextMessage);
            state.c = nextMessage;
            messageList.add(nextMessage);
        }
        return cursor;
    }

    /**
     * Decodes a length-prefixed string into state.c using the Internal.a charset, with zero length
     * giving "". A negative length throws; a length past the array end makes the String
     * constructor throw IndexOutOfBoundsException.
     */
    public static int parseStringField(byte[] bytes, int position, ParseState state) throws InvalidProtocolBufferException {
        int start = decodeVarint32(bytes, position, state);
        int length = state.a;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length == 0) {
            state.c = "";
            return start;
        }
        state.c = new String(bytes, start, length, Internal.a);
        return start + length;
    }

    /**
     * Same steps as parseStringField, but the bytes are decoded by Utf8Processor.a.d, which
     * therefore handles the range check.
     */
    public static int parseUtf8Field(byte[] bytes, int position, ParseState state) throws InvalidProtocolBufferException {
        int start = decodeVarint32(bytes, position, state);
        int length = state.a;
        if (length < 0) {
            throw InvalidProtocolBufferException.e();
        }
        if (length == 0) {
            state.c = "";
            return start;
        }
        state.c = Utf8Processor.a.d(bytes, start, length);
        return start + length;
    }

    /**
     * The only abstract member; each concrete subclass implements it.
     */
    public abstract void accept(Receiver receiver, Object value);

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable, checked ones included, is
     * rethrown without a throws clause at the call site; the RuntimeException return type lets
     * callers write throw sneakyThrow(t) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Runs visitor on handler and then on each of its ancestors (parent after parent). */
    public static final void visitAncestors(DispatchHandler handler, HandlerWrapper visitor) {
        // A null handler runs the visitor zero times.
        for (DispatchHandler current = handler; current != null; current = current.getParent()) {
            visitor.invoke(current);
        }
    }
}
