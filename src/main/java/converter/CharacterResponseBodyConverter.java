/*
 * Converts a response body that holds exactly one char into a Character. Any other length becomes
 * an IOException, and every failure propagates as the original throwable.
 */
package converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
    static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

    @Override
    public Character convert(ResponseBody body) throws IOException {
        try {
            String s = body.string();
            // For example, an empty body fails with "but was 0", and a character outside the Basic
            // Multilingual Plane is two chars long and fails with "but was 2".
            if (s.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was " + s.length());
            }
            return s.charAt(0);
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged, so an IOException or an Error keeps its
            // own type. Writing throw here tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at run time, so the object is thrown as is.
        throw (T) thrown;
    }
}
