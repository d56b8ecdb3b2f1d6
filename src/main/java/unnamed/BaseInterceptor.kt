package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of every client. What it added is not in the tree; it passes each request on
 * unchanged.
 */
class BaseInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
