/*
 * Parses the full response text as a Short with Short.valueOf.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
    static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

    @Override
    public Short convert(ResponseBody body) throws IOException {
        // The text must be a base-10 value from -32768 to 32767. For example, "40000" or " 1"
        // throws NumberFormatException.
        return Short.valueOf(body.string());
    }
}
