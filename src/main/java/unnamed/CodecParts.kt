package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Save functions of CodecRegistry's text savers, one object per [kind]: each hands on to the save of the
 * library saver its entry stands for (TextSavers, by place in CodecRegistry).
 */
class SaveFunction(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = TextSavers.save(place(kind), scope, value)

    private fun place(kind: Int): Int = when (kind) {
        17 -> 1; 24 -> 2; 22 -> 6; 18 -> 11; 19 -> 12; 20 -> 13; 21 -> 14; 23 -> 15; 25 -> 16; 26 -> 17
        27 -> 19; 28 -> 20; 29 -> 21
        else -> throw IllegalArgumentException("SaveFunction kind $kind is not written yet")
    }
}

/** The other merged class of CodecRegistry's save functions, chosen by [kind]; hands on as [SaveFunction]. */
class SaveFunctionGroup(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = TextSavers.save(place(kind), scope, value)

    private fun place(kind: Int): Int = when (kind) {
        6 -> 3; 13 -> 4; 15 -> 5; 3 -> 7; 14 -> 8; 16 -> 9; 17 -> 10; 0 -> 22; 1 -> 23; 2 -> 24; 4 -> 25
        5 -> 26; 7 -> 27; 8 -> 28; 9 -> 29; 10 -> 30; 11 -> 31; 12 -> 32
        else -> throw IllegalArgumentException("SaveFunctionGroup kind $kind is not written yet")
    }
}

/** A Saver for values that are never null (the library's NonNullValueClassSaver): save and restore hand on to the two functions. */
class CodecPair(private val save: Any?, private val restore: Any?) : Saver<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any?): Any? = (save as (Any?, Any?) -> Any?).invoke(this, value)

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (restore as (Any?) -> Any?).invoke(value)
}

/** The Color saver's save (CodecRegistry's nested pair, place 18). */
object ObjectSource : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = TextSavers.save(18, scope, value)
}

/** The Color saver's restore (CodecRegistry's nested pair, place 18). */
object ObjectTransform : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = TextSavers.restore(18, value)
}
