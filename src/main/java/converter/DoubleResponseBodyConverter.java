/*
 * Parses the full response text as a Double with Double.valueOf.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
    static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

    @Override
    public Double convert(ResponseBody body) throws IOException {
        // Double.valueOf trims surrounding whitespace, so "1.5\n" gives 1.5. Non-numeric text
        // throws NumberFormatException.
        return Double.valueOf(body.string());
    }
}
