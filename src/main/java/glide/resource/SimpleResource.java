package glide.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A simple resource wrapping an arbitrary object that does not need to be recycled or pooled.
 *
 * @param <T> The type of data returned by the resource.
 */
public class SimpleResource<T> implements Resource<T> {
    protected final T value;

    public SimpleResource(@NonNull T value) {
        // Null is rejected here, so get() and getResourceClass() can always rely on a non-null
        // value.
        this.value = Preconditions.checkNotNull(value);
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // This is the runtime class, so a subclass value reports its own class rather than T.
        @SuppressWarnings("unchecked") Class<T> result = (Class<T>) value.getClass();
        return result;
    }

    // Guaranteed to be non-null by the constructor.
    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        // Reports a fixed size of 1 because the wrapped object is never measured.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
