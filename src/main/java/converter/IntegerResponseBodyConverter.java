/*
 * Parses the full response text as an Integer with Integer.valueOf.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
    static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

    @Override
    public Integer convert(ResponseBody body) throws IOException {
        // No whitespace is allowed. For example, "42" gives 42, while "42\n" or "2147483648"
        // throws NumberFormatException.
        return Integer.valueOf(body.string());
    }
}
