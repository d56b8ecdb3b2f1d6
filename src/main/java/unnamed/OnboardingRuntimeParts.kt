@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/** A named marker value compared by identity (kotlinx.coroutines' internal Symbol); flags are the callers' shrinker mask. */
class Sentinel(@JvmField val symbol: String, @Suppress("UNUSED_PARAMETER") flags: Int) {
    override fun toString(): String = "<$symbol>"
}

/** A marker object told apart by its kind only. */
class MarkerValue(@JvmField val kind: Int)

/** A job's empty state, active or not (kotlinx.coroutines' internal Empty). */
class EmptyState(@JvmField val isActive: Boolean) {
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}

/** A plain object to synchronize on; kind is the callers' shrinker tag. */
class LockObject(@JvmField val kind: Int)

/** Callers' name for a two-argument function (kotlin.jvm.functions.Function2); any of its instances passes as one. */
fun interface BiCallback : Function2<Any?, Any?, Any?>

/** A node of a singly linked chain whose next link can be closed. */
open class LinkedNode {
    private val next = AtomicReference<Any?>(null)

    /** The next node, null at the end, or OnboardingUtils.CLOSED_SYMBOL once the chain is closed. */
    fun nextOrClosed(): Any? = next.get()

    /** Links node after this one if nothing is linked yet. */
    fun trySetNext(node: LinkedNode?): Boolean = next.compareAndSet(null, node)

    /** Closes the chain after this node if nothing is linked yet. */
    fun markClosed(closed: Any): Boolean = next.compareAndSet(null, closed)
}

/** A numbered segment of a segment chain; a removed segment is unlinked from its chain with remove(). */
open class SegmentNode(@JvmField val id: Long) : LinkedNode() {
    @Volatile @JvmField var removed: Boolean = false
    @Volatile @JvmField var unlinked: Boolean = false

    fun isRemoved(): Boolean = removed

    fun remove() {
        removed = true
        unlinked = true
    }
}

/** Constraints packed as androidx.compose.ui.unit.Constraints packs them. */
object ConstraintsFactory {
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    @JvmStatic fun invalidSize(size: Int): Nothing = throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/** Guava's Strings.lenientFormat: each %s takes the next argument; arguments left over go in square brackets. */
object LenientFormat {
    @JvmStatic fun format(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val builder = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            builder.append(text, start, at).append(args[i++].toString())
            start = at + 2
        }
        builder.append(text, start, text.length)
        if (i < args.size) {
            builder.append(" [").append(args[i++].toString())
            while (i < args.size) builder.append(", ").append(args[i++].toString())
            builder.append(']')
        }
        return builder.toString()
    }
}

/** Guava's checkPositionIndex failure. */
object PlatformCompatLog {
    @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}

/** The exhaustive `when`'s failure (kotlin.NoWhenBranchMatchedException). */
object Branches {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

/** An enum's entries looked up by ordinal (kotlin.enums.EnumEntries over the values array). */
class EnumIndexer(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>() {
    override val size: Int get() = entries.size
    override fun get(index: Int): Enum<*> = entries[index]
}

/** The state a Guava AbstractFuture keeps: its value and the heads of its listener and waiter stacks. */
open class FutureBase {
    @Volatile @JvmField var value: Any? = null
    @Volatile @JvmField var listeners: ListenerNode? = null
    @Volatile @JvmField var waiters: WaiterNode? = null
}

/** A coroutine context under the callers' name: it hands every call on to the context it wraps. */
class ContextChain(@JvmField val context: CoroutineContext) : CoroutineContext by context

/** The empty coroutine context. */
object EmptyContexts {
    @JvmField val EMPTY: ContextChain = ContextChain(EmptyCoroutineContext)
}

/** A dispatcher under the callers' name, with its immediate twin as a context. */
class DispatcherBase(@JvmField val dispatcher: CoroutineDispatcher) {
    /** The immediate dispatcher, or the empty context where no main dispatcher is present (the callers' fallback). */
    @JvmField val immediate: ContextChain = try {
        ContextChain((dispatcher as? kotlinx.coroutines.MainCoroutineDispatcher)?.immediate ?: dispatcher)
    } catch (e: IllegalStateException) {
        EmptyContexts.EMPTY
    }
}

/** Where the main dispatcher comes from (Dispatchers.Main). */
object DispatcherRegistry {
    @JvmField val main: DispatcherBase = DispatcherBase(Dispatchers.Main)
}

/** The same main dispatcher under the other callers' name. */
object MainDispatcherSource {
    @JvmField val dispatcher: DispatcherBase = DispatcherRegistry.main
}

/** Thrown where no main dispatcher is present. */
class MainDispatcherMissingException(message: String?) : RuntimeException(message)

/** A coroutine scope that a view model closes: closing cancels its job (lifecycle's CloseableCoroutineScope). */
class ScopeCloseable(context: CoroutineContext) : CoroutineScope, Closeable {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel()
    }
}

/** A view model under the callers' name (its closeables by key are androidx.lifecycle.ViewModel's own). */
open class ViewModelBase : androidx.lifecycle.ViewModel()

/** A continuation under the callers' name: its context is a ContextChain. */
interface ContinuationBase {
    fun getContext(): ContextChain
    fun resumeWith(result: Any?)
}

/** A continuation that a dispatcher resumes, with its thread-context element. */
open class DispatchedWrapper(@JvmField val continuation: ContinuationBase, @JvmField val countOrElement: Any?) : ContinuationBase {
    override fun getContext(): ContextChain = continuation.getContext()
    override fun resumeWith(result: Any?) = continuation.resumeWith(result)
}

/** A dispatched task: the state it holds and how to read a result or failure out of it. */
abstract class DispatchedTaskBase {
    abstract fun takeState(): Any?
    open fun getExceptionalResult(state: Any?): Throwable? = (state as? FailureResult)?.exception
    open fun getSuccessfulResult(state: Any?): Any? = state
}

/** A failed result (kotlin.Result.Failure) under the callers' name. */
class FailureResult(version: Int, @JvmField val exception: Throwable) : IdHolder(version) {
    /** The version a failed read was taken at (0 for a plain failure). */
    @JvmField var version: Int = version

    constructor(exception: Throwable) : this(0, exception)
}

/** A coroutine resumed in place that restores its thread context itself when asked. */
class UndispatchedScope(@JvmField val context: ContextChain, @JvmField val oldValue: Any?) {
    private var saved = true

    /** True when this scope still had the thread context to restore (the caller restores it then). */
    fun clearThreadContext(): Boolean {
        val had = saved
        saved = false
        return had
    }
}

/** Thread-context elements of a context (kotlinx.coroutines ThreadContextElement) updated and restored around a resume. */
object ThreadContextUtils {
    @JvmField val NO_THREAD_ELEMENTS: Any = Any()

    @JvmStatic fun update(context: ContextChain, countOrElement: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val element = countOrElement as? kotlinx.coroutines.ThreadContextElement<Any?> ?: return NO_THREAD_ELEMENTS
        return element.updateThreadContext(context.context)
    }

    @JvmStatic fun restore(context: ContextChain, oldValue: Any?) {
        if (oldValue === NO_THREAD_ELEMENTS) return
        @Suppress("UNCHECKED_CAST")
        context.context.fold(Unit) { _, element ->
            (element as? kotlinx.coroutines.ThreadContextElement<Any?>)?.restoreThreadContext(context.context, oldValue)
        }
    }
}

/** Coroutine helpers under the callers' names. */
object CoroutineUtils {
    /** The scope that restores the thread context after a continuation is resumed in place. */
    @JvmStatic fun undispatchedCompletion(continuation: ContinuationBase, context: ContextChain, oldValue: Any?): UndispatchedScope? =
        if (continuation is DispatchedWrapper) UndispatchedScope(context, oldValue) else null
}
