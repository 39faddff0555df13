/*
 * Parses a response body into T with a Gson type adapter.
 */
package app.network.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value)
            throws IOException, MalformedURLException, UnknownHostException {
        try {
            JsonReader jsonReader = new JsonReader(value.charStream());
            // Lenient mode accepts non-strict JSON such as unquoted names or single-quoted
            // strings.
            jsonReader.setLenient(true);
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
