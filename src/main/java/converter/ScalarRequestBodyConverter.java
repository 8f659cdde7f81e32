/*
 * Sends a scalar request argument as a plain-text, UTF-8 body holding its String.valueOf form. One
 * shared instance serves every type that BuiltInConverters matches.
 */
package converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class ScalarRequestBodyConverter<T> implements Converter<T, RequestBody> {
    static final ScalarRequestBodyConverter<Object> INSTANCE = new ScalarRequestBodyConverter<>();
    /**
     * Parsed once when the class loads and reused for every body.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    private ScalarRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) {
        // For example, Integer 7 becomes "7" and Boolean true becomes "true". String.valueOf would
        // turn a null value into the text "null".
        return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}
