package app.network.api2;

import d.e.d.z;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Parses a response body with the adapter and always closes the body, on success or failure.
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final z<T> adapter;

    public GsonResponseBodyConverter(z<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value)
            throws d.e.d.e0.d_2, MalformedURLException, UnknownHostException {
        try {
            d.e.d.e0.a jsonReader = new d.e.d.e0.a(value.charStream());
            // The reader flag is set before parsing starts so it applies to the whole body.
            jsonReader.b_3 = true;
            return adapter.a(jsonReader);
        } finally {
            // Releases the underlying connection even when parsing throws.
            value.close();
        }
    }
}
