/*
 * Builds Retrofit body converters from a kotlinx serialization registry. For each requested type
 * it asks the registry for a KSerializer. b wraps it in a converter that deserializes response
 * bodies, and a wraps it, together with the stored media type, in one that serializes request
 * bodies. No serializer is cached here, so each call does a new lookup.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.MediaType;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.DeserializationStrategyConverter;
import retrofit2.converter.kotlinx.serialization.SerializationStrategyConverter;
import retrofit2.converter.kotlinx.serialization.Serializer;

public final class SerializerFactory extends ConverterFactory {
    /**
     * Passed only to request-body converters, as the content type of the bodies they write.
     */
    public final MediaType context;
    public final Serializer serializerRegistry;

    public SerializerFactory(MediaType context, Serializer serializerRegistry) {
        this.context = context;
        this.serializerRegistry = serializerRegistry;
    }

    @Override
    public final Converter b(Type type, Annotation[] annotations, Retrofit retrofit) {
        Serializer registry = this.serializerRegistry;
        KSerializer serializer = registry.serializer(type);
        // The annotations and retrofit arguments are not used; the converter depends only on the
        // type.
        return new DeserializationStrategyConverter(serializer, registry);
    }

    @Override
    public final Converter a(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        Serializer registry = this.serializerRegistry;
        KSerializer serializer = registry.serializer(type);
        // Same lookup as in b, plus the media type for the body that is written.
        return new SerializationStrategyConverter(this.context, serializer, registry);
    }
}
