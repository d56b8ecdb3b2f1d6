package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor slot of the clients, given a callback and a kind. What it added is not in the tree;
 * it passes each request on unchanged.
 */
class ApiInterceptor(private val callback: Function0<Any?>?, private val kind: Int) : Interceptor {
    constructor() : this(null, 1)

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
