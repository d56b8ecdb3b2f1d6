package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class ConverterFactory {
    /**
     * Returns null unless a subclass overrides it. requireConverter has no default.
     */
    public Converter converterFor(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        return null;
    }

    public abstract Converter requireConverter(Type type, Annotation[] annotations, Retrofit retrofit);
}
