package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class ConverterFactory {
    /**
     * Returns null unless a subclass overrides it. b has no default.
     */
    public Converter a(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        return null;
    }

    public abstract Converter b(Type type, Annotation[] annotations, Retrofit retrofit);
}
