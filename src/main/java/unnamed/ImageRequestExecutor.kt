package unnamed

import android.content.Context
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import okhttp3.Call
import okhttp3.OkHttpClient

/** Coil's ImageLoader: every call goes to the real coil.ImageLoader it is built into. */
class ImageRequestExecutor(private val loader: ImageLoader) : ImageLoader by loader {
    constructor(context: Context) : this(ImageLoader.Builder(context).build())

    /**
     * RealImageLoader's constructor as ImageLoader.Builder.build() calls it, handed on to the real
     * builder. Its defaults and options are Coil's own, which the real builder starts from.
     */
    constructor(
        context: Context,
        defaults: ViewHolderRef?,
        memoryCache: LazyValue,
        diskCache: LazyValue,
        callFactory: LazyValue,
        components: CacheConfig,
        options: ScratchHolder,
    ) : this(
        ImageLoader.Builder(context)
            .memoryCache { memoryCache.value as MemoryCache? }
            .diskCache { diskCache.value as DiskCache? }
            .callFactory { callFactory.value as Call.Factory }
            .components(components.toRegistry())
            .build()
    )
}

/** Coil's singleton (coil.Coil): the loader set here is the one Coil.imageLoader(context) hands the composables. */
object ImageLoaderHolder {
    @JvmField
    var executor: ImageRequestExecutor? = null

    init {
        Coil.setImageLoader(ImageLoaderFactory { executor!! })
    }
}

/** Coil's DefaultRequestOptions. */
class ViewHolderRef(val options: DefaultRequestOptions)

/** Coil's default request options, the ones ImageLoader.Builder starts from. */
object Placeholders {
    @JvmField
    val EMPTY = ViewHolderRef(DefaultRequestOptions())
}

/** Coil's ImageLoaderOptions at their defaults, the ones ImageLoader.Builder starts from. */
class ScratchHolder

/** kotlin.Lazy of an image-loader part (ImageLoader.Builder's memoryCache/diskCache/callFactory lazies). */
class Provider(initializer: Function0<Any?>) : LazyValue(initializer)

/** The app's image cache factories: kind 1 the memory cache, kind 2 the disk cache (cache dir "image_cache"). */
class ClientFactory(private val context: Context, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> MemoryCache.Builder(context).build()
        else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
    }
}

/** The image loader's HTTP call factory: a plain OkHttpClient (lambda 18 of a merged class). */
class ConfigFactory(private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? = OkHttpClient()
}

/** Coil's default call factory lazy initializer: a plain OkHttpClient (lambda 10 of a merged class). */
class BoundedCache(private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? = OkHttpClient()
}

/** Coil's ComponentRegistry: interceptors, mappers, keyers, fetcher factories, decoder factories. */
open class CacheConfig(
    val interceptors: List<*>,
    val mappers: List<*>,
    val keyers: List<*>,
    val fetcherFactories: List<*>,
    val decoderFactories: List<*>,
) {
    @Suppress("UNCHECKED_CAST")
    fun toRegistry(): ComponentRegistry = ComponentRegistry.Builder().apply {
        interceptors.forEach { add(it as Interceptor) }
        mappers.forEach { (it as Pair<Mapper<Any, *>, Class<Any>>).let { (m, c) -> add(m, c) } }
        keyers.forEach { (it as Pair<Keyer<Any>, Class<Any>>).let { (k, c) -> add(k, c) } }
        fetcherFactories.forEach { (it as Pair<Fetcher.Factory<Any>, Class<Any>>).let { (f, c) -> add(f, c) } }
        decoderFactories.forEach { add(it as Decoder.Factory) }
    }.build()
}

/** The same ComponentRegistry under the name the application uses. */
class RequestConfig(
    interceptors: List<*>,
    mappers: List<*>,
    keyers: List<*>,
    fetcherFactories: List<*>,
    decoderFactories: List<*>,
) : CacheConfig(interceptors, mappers, keyers, fetcherFactories, decoderFactories)

/** Guava-style ImmutableList.copyOf, as Coil's toImmutableList. */
object ImmutableLists {
    @JvmStatic
    fun copyOf(list: List<*>): List<Any?> = list.toList()
}

/** coil-svg's SvgDecoder.Factory. */
class DefaultInterceptor : Decoder.Factory by SvgDecoder.Factory()

/** coil-gif's ImageDecoderDecoder.Factory (animated images, API 28+). */
class Api28Interceptor : Decoder.Factory by ImageDecoderDecoder.Factory()

/** coil-gif's GifDecoder.Factory (GIFs below API 28). */
class LegacyInterceptor : Decoder.Factory by GifDecoder.Factory()
