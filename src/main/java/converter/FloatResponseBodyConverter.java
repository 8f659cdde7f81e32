/*
 * Parses the full response text as a Float with Float.valueOf.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
    static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

    @Override
    public Float convert(ResponseBody body) throws IOException {
        // Surrounding whitespace is trimmed first. For example, "2.5 " gives 2.5f, and text that
        // is not a number throws NumberFormatException.
        return Float.valueOf(body.string());
    }
}
