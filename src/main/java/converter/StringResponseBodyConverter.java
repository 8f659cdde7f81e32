/*
 * Returns the whole response body as a String, exactly as OkHttp decodes it.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

    @Override
    public String convert(ResponseBody body) throws IOException {
        // string() reads the entire body into memory at once.
        return body.string();
    }
}
