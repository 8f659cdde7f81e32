/*
 * Parses the full response text as a Byte with Byte.valueOf.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
    static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

    @Override
    public Byte convert(ResponseBody body) throws IOException {
        // The text must be a base-10 value from -128 to 127 with no spaces. For example, "128" or
        // " 5" throws NumberFormatException.
        return Byte.valueOf(body.string());
    }
}
