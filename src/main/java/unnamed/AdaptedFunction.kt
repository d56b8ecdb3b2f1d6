package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames

/**
 * Two lambdas the shrinker merged, told apart by id. 21: a click handler that runs the callback in b at most
 * once per 500 ms, the last run's time kept in the LongHolder a (shared by every rebuilt handler). 23: the
 * alternative-name map of the serial descriptor a (each @JsonNames name to its element index).
 */
class AdaptedFunction(private val a: Any?, @JvmField val id: Int, private val b: Any?) : Function0Callback {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(): Any? = when (id) {
        21 -> {
            val lastClick = a as LongHolder
            val now = System.currentTimeMillis()
            if (now - lastClick.value >= 500L) {
                lastClick.value = now
                (b as Function0<*>).invoke()
            }
            Unit
        }
        23 -> {
            val descriptor = a as SerialDescriptor
            val names = HashMap<String, Int>()
            for (index in 0 until descriptor.elementsCount) {
                descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().forEach { annotation ->
                    annotation.names.forEach { names[it] = index }
                }
            }
            names
        }
        else -> throw IllegalStateException("AdaptedFunction: no lambda with id $id")
    }
}
