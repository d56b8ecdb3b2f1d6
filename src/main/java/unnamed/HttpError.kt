/*
 * Thin accessors over Retrofit's HttpException and Response, each forwarding to the matching
 * Retrofit or OkHttp method.
 */
@file:JvmName("HttpErrorKt")

package unnamed

import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** Retrofit's non-2xx failure, under the names the repositories catch it by. */
typealias HttpError = HttpException

typealias at1 = HttpException

val HttpException.code: Int get() = code()

val HttpException.response: Response<*>? get() = response()

val Response<*>.errorBody: ResponseBody? get() = errorBody()

val Response<*>.raw: okhttp3.Response get() = raw()

val HttpException.a: Int get() = code()

val HttpException.b: Response<*>? get() = response()

val Response<*>.c: ResponseBody? get() = errorBody()

/**
 * Reads the whole body as text; an OkHttp body can be consumed only once, so keep the result.
 */
fun ResponseBody.s(): String = string()
