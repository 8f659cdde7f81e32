/*
 * Parses the full response text as a Long with Long.valueOf.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
    static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

    @Override
    public Long convert(ResponseBody body) throws IOException {
        // The text must be plain base-10 digits with an optional sign. Trailing whitespace or
        // out-of-range values throw NumberFormatException.
        return Long.valueOf(body.string());
    }
}
