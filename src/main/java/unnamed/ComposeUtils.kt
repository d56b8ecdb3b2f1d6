/*
 * Gives callers static entry points onto Compose's Updater for the node being emitted, plus
 * helpers that turn integer or float sizes into packed TextUnit longs. The set and update calls
 * read and may write the composer's next slot, so a caller must issue the same setter calls in the
 * same order on every composition of a node, between the node's creation or reuse and its end.
 * Many methods differ only in name; what matters is whether they reach set, update, init or
 * reconcile. The later overloads adapt the callers' own setter types and unwrap LocalValues or
 * LocalsMap arguments to their map before storing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp

/** Java callers' names for androidx.compose.runtime.Updater calls on a node being emitted, and for sp text units as raw values. */
object ComposeUtils {
    /**
     * Updater.set compares the value with the slot's remembered one by equality. While inserting,
     * or when the two differ, it stores the value and queues the block on the node, so an equal
     * value on recomposition costs no node call: the same modifier passed on two passes is applied
     * once.
     */
    @JvmStatic fun <T, V> set(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> k(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> setNodeValue(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> setNodeProperty(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> applySetter(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> updateNode(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> updateValue(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> setValue(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    /**
     * Same as the setValue above, with the value before the block.
     */
    @JvmStatic fun <T, V> setValue(composer: Composer, value: V, block: Function2<T, V, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    /**
     * Unlike the block-first update further down, this reaches Updater.update. The value is
     * remembered while inserting, but the block is queued only for a later changed value, so a new
     * node never gets this setter applied here.
     */
    @JvmStatic fun <T, V> update(composer: Composer, value: V, block: Function2<T, V, kotlin.Unit>) = Updater<T>(composer).update(value, block)
    /**
     * The Int forms use Updater's Int overload of set, which compares the hash as an Int, and
     * follow the same rule: applied on insert and on any change.
     */
    @JvmStatic fun <T> setKeyHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> f(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setCompositeKeyHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setNodeValueInt(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setCompositeKey(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setInt(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> updateKeyHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> updateInt(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> setIfChanged(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> updateCompositeKeyHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> updateCompoundHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T> updateHash(composer: Composer, value: Int, block: Function2<T, Int, kotlin.Unit>) = Updater<T>(composer).set(value, block)
    /**
     * init queues the block only while the composer is inserting, so it runs once per newly
     * created node and never on recomposition; it reads no slot.
     */
    @JvmStatic fun <T> init(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> h(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> setNodeBlock(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> updateInit(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> runUpdate(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> applyInitializer(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> attach(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> applyHook(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> apply(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> runUpdater(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> runNodeUpdate(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> applyNode(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    @JvmStatic fun <T> runAction(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).init(block)
    /**
     * reconcile queues the block on every pass, inserting or not, so the block must cope with
     * running again on an existing node.
     */
    @JvmStatic fun <T> reconcileNode(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).reconcile(block)
    @JvmStatic fun <T> reconcile(composer: Composer, block: Function1<T, kotlin.Unit>) = Updater<T>(composer).reconcile(block)
    /**
     * Packs an integer sp size with the unit type in the high 32 bits and the float bits in the
     * low 32; 16 becomes 16f, whose bits 0x41800000 fill the low word under the sp unit bits.
     */
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun e(value: Int): Long = value.sp.packedValue
    @JvmStatic fun toSp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun textSize(value: Int): Long = value.sp.packedValue
    /**
     * pack ORs unitType with the float bits, so unitType must already sit in the high word as
     * TextUnitType keeps it; an unshifted value would overwrite the low word.
     */
    @JvmStatic fun toTextUnit(value: Float, unitType: Long): Long = pack(unitType, value).packedValue
    @JvmStatic fun packTextUnit(value: Float, unitType: Long): Long = pack(unitType, value).packedValue
    @JvmStatic fun textUnitOf(value: Float, unitType: Long): Long = pack(unitType, value).packedValue
    /**
     * Block before value: despite the name, this reaches set, not update, so it also applies on
     * insert.
     */
    @JvmStatic fun <T, V> update(composer: Composer, block: Function2<T, V, kotlin.Unit>, value: V) = Updater<T>(composer).set(value, block)
    /** A node setter as callers type it; a LocalValues value is set as the map it holds. */
    @JvmStatic fun set(composer: Composer, setter: NodeSetter, value: Any?) = Updater<Any?>(composer).set(
        if (value is LocalValues) value.map else value,
    ) { setter(this, it) }
    /**
     * These take the callers' setter types; init and useNode both run only for a newly inserted
     * node.
     */
    @JvmStatic fun setHash(composer: Composer, value: Int, setter: NodeSetter) = Updater<Any?>(composer).set(value) { setter(this, it) }
    @JvmStatic fun init(composer: Composer, initializer: NodeInitializer) = Updater<Any?>(composer).init { initializer(this) }
    @JvmStatic fun useNode(composer: Composer, block: NodeRef) = Updater<Any?>(composer).init { block.invoke(this) }
    /** The composition locals a UiComposerImpl handed out, set as the map they hold. */
    @JvmStatic fun updateNode(composer: Composer, setter: ValueSetter<androidx.compose.runtime.CompositionLocalMap>, value: LocalValues) =
        Updater<Any?>(composer).set(value.map) { setter.invoke(this, it) }
    /** A node's composition locals as a LocalValues holds them, set as the map. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, setter: Function2<*, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit>, value: LocalValues) =
        Updater<Any?>(composer).set(value.map, setter as Function2<Any?, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit>)
    /** A new node's attach block, run on every pass. */
    @JvmStatic fun attach(composer: Composer, block: NodeAttacher) = Updater<Any?>(composer).reconcile { block.invoke(this) }
    /** The key hash set through a NodeSetter as callers type it. */
    @JvmStatic fun setKeyHash(composer: Composer, value: Int, setter: NodeSetter) = Updater<Any?>(composer).set(value) { setter.invoke(this, it) }
    /** A node value set through a setter kept as a ComposeSetter (a ValueSetter); a LocalValues value is set as the map it holds. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, value: Any?, setter: ComposeSetter) =
        Updater<Any?>(composer).set(if (value is LocalValues) value.map else value, setter as Function2<Any?, Any?, kotlin.Unit>)
    /**
     * Unlike the ComposeSetter set just above, this does no LocalValues unwrapping: such a value
     * is remembered and handed to the setter as the wrapper itself.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun setValue(composer: Composer, value: Any?, setter: ComposeSetter) =
        Updater<Any?>(composer).set(value, setter as Function2<Any?, Any?, kotlin.Unit>)
    /** The node setters under the callers' NodeSetter type. */
    @JvmStatic fun applySetter(composer: Composer, block: NodeSetter, value: Any?) = Updater<Any?>(composer).set(if (value is LocalsMap) value.map else value) { v -> block.invoke(this, v) }
    /**
     * The same Int set as above, over the callers' NodeSetter.
     */
    @JvmStatic fun setCompositeKey(composer: Composer, value: Int, block: NodeSetter) = Updater<Any?>(composer).set(value) { v -> block.invoke(this, v) }
    @JvmStatic fun updateKeyHash(composer: Composer, value: Int, setter: NodeSetter) = Updater<Any?>(composer).set(value) { v -> setter.invoke(this, v) }
    /**
     * reconcile again: the action runs on every pass, like attach above.
     */
    @JvmStatic fun runAction(composer: Composer, action: NodeAction) = Updater<Any?>(composer).reconcile { action.invoke(this) }
}
