package app.network.api2;

import d.e.d.j_2;
import d.e.d.z;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that serialises request bodies and parses response bodies with the
 * given j_2 instance.
 */
public class GsonConverterFactory extends Converter.Factory {

    public final j_2 gson;

    public GsonConverterFactory(j_2 gson) {
        // Fails fast at construction so a null gson never reaches the converters.
        if (gson == null) throw new NullPointerException("gson is null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Looks up a type adapter for the exact declared parameter type, generics included.
        z<?> adapter = gson.b(new d.e.d.d0.a<>(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        z<?> adapter = gson.b(new d.e.d.d0.a<>(type));
        return new GsonResponseBodyConverter<>(adapter);
    }
}
