package unnamed

import androidx.compose.runtime.Composer

/** Callers' name for the composite key hash as an Int (androidx.compose.runtime currentCompositeKeyHash). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal object RuntimeConversions {
    @JvmStatic fun compositeKeyHash(composer: Composer): Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    /** kotlin.time's convertDurationUnit for a double: value in sourceUnit expressed in targetUnit. */
    @JvmStatic fun convertDuration(value: Double, sourceUnit: TimeSpanUnit, targetUnit: TimeSpanUnit): Double {
        val ratio = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
        return if (ratio > 0) value * ratio else value / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
    }
}
