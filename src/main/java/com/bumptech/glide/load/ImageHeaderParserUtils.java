/*
 * Asks an ordered list of image header parsers for an image's orientation or type and returns the
 * first answer that is not the "unknown" value. Each public entry point wraps its source in an
 * extractor callback: a markable stream, a byte buffer, or a rewindable file descriptor. The two
 * internal loops call that callback once per parser, in list order. Stream sources are marked once
 * and reset after every parser, so each parser starts from the same position, while rewinder
 * sources open a new buffered stream per parser and rewind it afterwards.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageHeaderParserUtils {

    // Read limit for mark(), so the stream can be reset after each parser
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    /**
     * Applies one parser to a source the implementation has already captured, returning -1 when
     * that parser finds no orientation.
     */
    private interface OrientationExtractor {
        int extract(ImageHeaderParser imageHeaderParser);
    }

    /**
     * Type counterpart of OrientationExtractor; it returns UNKNOWN when the parser does not
     * recognise the data.
     */
    private interface TypeExtractor {
        ImageHeaderParser.ImageType extract(ImageHeaderParser imageHeaderParser);
    }

    /**
     * A null stream gives -1 at once, and no parser is called.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> list, @Nullable InputStream stream,
            @NonNull final ArrayPool arrayPool) {
        if (stream == null) {
            return -1;
        }
        // Parsers then read through the buffered wrapper, and the caller's original stream
        // advances as the wrapper fills its buffer.
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        // Marking once before the first parser makes every later reset return to this same
        // position.
        stream.mark(MARK_READ_LIMIT);
        // Copied into a final local because stream was reassigned above and the anonymous class
        // can only capture a final variable.
        final InputStream markedStream = stream;
        return getOrientationInternal(list, new OrientationExtractor() {
            @Override
            public int extract(ImageHeaderParser imageHeaderParser) {
                try {
                    try {
                        return imageHeaderParser.getOrientation(markedStream, arrayPool);
                    } finally {
                        // Resetting in finally puts the next parser at the mark even when this one
                        // threw; an exception from reset itself replaces the parser's result.
                        markedStream.reset();
                    }
                } catch (Throwable throwable) {
                    // Both the parser call and the reset sit inside this catch, and the throwable
                    // is rethrown as its own type, not wrapped.
                    throw ImageHeaderParserUtils.<RuntimeException>sneakyThrow(throwable);
                }
            }
        });
    }

    /**
     * Instead of sharing one mark, each parser gets a new stream over the file descriptor after it
     * has been rewound.
     */
    @RequiresApi(21)
    public static int getOrientationFromRewinder(@NonNull List<ImageHeaderParser> list,
            @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool arrayPool) {
        return getOrientationInternal(list, new OrientationExtractor() {
            @Override
            public int extract(ImageHeaderParser imageHeaderParser) {
                InputStream stream = null;
                try {
                    try {
                        // The FileInputStream is built on the descriptor that rewindAndGet has
                        // just rewound, so the parser starts reading at that position.
                        stream = new RecyclableBufferedInputStream(
                                new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                        return imageHeaderParser.getOrientation(stream, arrayPool);
                    } finally {
                        if (stream != null) {
                            try {
                                // A failure to close is ignored so that it cannot hide the
                                // parser's result or exception.
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // Rewinding after every parser leaves the descriptor ready for the next
                        // parser and for the caller once the loop ends.
                        rewinder.rewindAndGet();
                    }
                } catch (Throwable throwable) {
                    throw ImageHeaderParserUtils.<RuntimeException>sneakyThrow(throwable);
                }
            }
        });
    }

    /**
     * Returns the first value that is not -1. For parsers [A, B, C], where A gives -1 and B gives
     * 6, the result is 6 and C is never called. An empty list gives -1, and an exception from any
     * parser ends the loop.
     */
    private static int getOrientationInternal(@NonNull List<ImageHeaderParser> list, OrientationExtractor extractor) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int extract = extractor.extract(list.get(i));
            if (extract != -1) {
                return extract;
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> list,
            @Nullable InputStream stream, @NonNull ArrayPool arrayPool) {
        // A null stream gives UNKNOWN, and no parser is called.
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        // Same mark-and-reset scheme as getOrientation, so every parser's getType sees the stream
        // from the marked position.
        stream.mark(MARK_READ_LIMIT);
        final InputStream markedStream = stream;
        return getTypeInternal(list, new TypeExtractor() {
            @Override
            public ImageHeaderParser.ImageType extract(ImageHeaderParser imageHeaderParser) {
                try {
                    try {
                        return imageHeaderParser.getType(markedStream);
                    } finally {
                        markedStream.reset();
                    }
                } catch (Throwable throwable) {
                    throw ImageHeaderParserUtils.<RuntimeException>sneakyThrow(throwable);
                }
            }
        });
    }

    /**
     * No mark or rewind happens between parsers here; every parser gets the same buffer object, in
     * whatever state the previous parser left it.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromBuffer(@NonNull List<ImageHeaderParser> list,
            @Nullable final ByteBuffer buffer) {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeInternal(list, new TypeExtractor() {
            @Override
            public ImageHeaderParser.ImageType extract(ImageHeaderParser imageHeaderParser) {
                try {
                    return imageHeaderParser.getType(buffer);
                } catch (Throwable throwable) {
                    throw ImageHeaderParserUtils.<RuntimeException>sneakyThrow(throwable);
                }
            }
        });
    }

    /**
     * Same open, close and rewind cycle per parser as getOrientationFromRewinder, but it asks each
     * parser for the image type.
     */
    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType getTypeFromRewinder(@NonNull List<ImageHeaderParser> list,
            @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool arrayPool) {
        return getTypeInternal(list, new TypeExtractor() {
            @Override
            public ImageHeaderParser.ImageType extract(ImageHeaderParser imageHeaderParser) {
                InputStream stream = null;
                try {
                    try {
                        stream = new RecyclableBufferedInputStream(
                                new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                        return imageHeaderParser.getType(stream);
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        rewinder.rewindAndGet();
                    }
                } catch (Throwable throwable) {
                    throw ImageHeaderParserUtils.<RuntimeException>sneakyThrow(throwable);
                }
            }
        });
    }

    /**
     * UNKNOWN is the only value counted as "no answer", so the first other type wins. An empty
     * list, or a list where every parser answers UNKNOWN, returns UNKNOWN.
     */
    @NonNull
    private static ImageHeaderParser.ImageType getTypeInternal(@NonNull List<ImageHeaderParser> list, TypeExtractor typeExtractor) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType extract = typeExtractor.extract(list.get(i));
            if (extract != ImageHeaderParser.ImageType.UNKNOWN) {
                return extract;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Rethrows checked exceptions from the parsers without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the throwable
        // leaves as its real type; the RuntimeException return type lets callers write "throw" so
        // the compiler accepts the method's flow.
        throw (T) throwable;
    }
}
