/*
 * Turns a whole response body into a Boolean by reading it as text and parsing it with
 * Boolean.valueOf.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
    static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

    @Override
    public Boolean convert(ResponseBody body) throws IOException {
        // Boolean.valueOf returns true only for "true" in any letter case. For example, "TRUE"
        // gives true, but "1", "yes" or "true\n" all give false.
        return Boolean.valueOf(body.string());
    }
}
