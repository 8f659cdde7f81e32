package glide.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class UnitTransformation<T> implements Transformation<T> {

    /**
     * One shared instance serves every T because it holds no state and never touches T's values.
     */
    private static final Transformation<?> instance = new UnitTransformation<>();

    /**
     * Returns a singleton instance of this class.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> UnitTransformation<T> getInstance() {
        // Cast to a generic type to make calling code a little less ugly.
        return (UnitTransformation<T>) instance;
    }

    private UnitTransformation() {
        // Do nothing.
    }

    /**
     * Does nothing and returns the given {@link Resource}.
     */
    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                                        int outWidth, int outHeight) {
        // Returns the same resource object and ignores the target width and height.
        return resource;
    }

    /**
     * Adds nothing to the digest, so applying this transformation leaves the digest unchanged.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
