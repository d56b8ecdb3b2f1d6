package unnamed

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/**
 * Shrunk name of the navigation NavController, as the Java callers (DeferredAction) type it; the app's
 * navigator ViewScope is one. [l] is navigate(route, navOptions) with the navigator extras left out.
 */
open class tt2(context: Context) : NavHostController(context) {
    companion object {
        @JvmStatic fun l(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) =
            controller.navigate(route, navOptions)
    }
}

/** Holder of navOptions: [A] builds NavOptions from a builder block. */
object cq0 {
    @JvmStatic fun A(block: (Any?) -> Any?): NavOptions = navOptions { block(this) }
}

/** The route table's navigation options (MappingLambda's cases) under DeferredAction's name: 26 pops main_home, 27 single-top only. */
class NavOptionsAction(private val opcode: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = MappingLambda(opcode).invoke(builder)
}

/** The value DeferredAction's kind 0 is built with but does not keep. */
class ll4

/** A holder whose [a] is the current uf2 state DeferredAction's kind 0 reads. */
class bj(@JvmField var a: uf2?)

/** The callback DeferredAction's kind 0 hands a ready state's value to. */
fun interface sg {
    fun a(value: Any?)
}

/** A state read by DeferredAction's kind 0; only its [tf2] case carries a value. */
open class uf2

/** The uf2 case that carries a value [a]. */
class tf2(@JvmField val a: Any?) : uf2()
