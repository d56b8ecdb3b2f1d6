/*
 * Adapts the kotlinx-serialization converter factory built from the LazySerializer's Json to
 * Retrofit, so request and response bodies for the given content type go through that one Json.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Type

/** Retrofit's kotlinx-serialization converter factory for [contentType] with the shared Json. */
class p91(contentType: MediaType, serializer: LazySerializer) : Converter.Factory() {
    /**
     * Built once at construction, so serializer.json is read here and every converter this factory
     * hands out uses that same Json and media type.
     */
    private val factory = serializer.json.asConverterFactory(contentType)

    /**
     * Returns whatever the wrapped factory returns, including null, which makes Retrofit try the
     * next registered factory.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    /**
     * The request side follows the same delegation with both annotation arrays.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
