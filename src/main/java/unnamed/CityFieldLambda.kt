package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The city picker's search, run as the LaunchedEffect keyed on the typed text and the selected city: an empty text,
 * or the selected city's own name, lists nothing; otherwise, after a 300 ms pause, the preset cities whose name
 * contains the text and the geocoder's matches (when it is available), without duplicates.
 */
class CityFieldLambda(
    private val state: RelationshipProfileState,
    private val context: Context,
    private val results: MutableState<Any?>,
    private val searching: MutableState<Any?>,
    private val query: MutableState<Any?>,
    continuation: Continuation<*>?,
    private val variant: Int,
) : SuspendFunction2 {
    private val search: suspend CoroutineScope.() -> kotlin.Unit = { searchCities(context, state.selectedCity, results, searching, query) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        search.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<kotlin.Unit>)
}
