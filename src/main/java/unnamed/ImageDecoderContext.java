/*
 * Groups the header parsers, source loader, byte array pool and content resolver that image
 * decoding needs into one object.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public class ImageDecoderContext {
    /**
     * One DecoderOptions instance, created once and shared by every context through the static
     * field.
     */
    public static final DecoderOptions DEFAULT_OPTIONS = new DecoderOptions();
    public final SourceLoader sourceLoader;
    public final Store byteArrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> imageHeaderParsers;

    public ImageDecoderContext(List<ImageHeaderParser> imageHeaderParsers, SourceLoader sourceLoader, Store byteArrayPool, ContentResolver contentResolver) {
        this.sourceLoader = sourceLoader;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.imageHeaderParsers = imageHeaderParsers;
    }
}
