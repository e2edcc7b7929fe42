/*
 * Model loader that turns a File into a ByteBuffer: the Factory creates loaders, b pairs a
 * ModelKey for the file with a fetcher, and the fetcher's e reads the file through
 * FileBuffers.read and hands either the buffer or the IOException to the callback.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileModelLoader implements ModelLoader<File, ByteBuffer> {

  @Override
  public ModelLoader.LoadData<ByteBuffer> b(File file, int width, int height,
      DecodeOptions options) {
    // Width, height and options are ignored, so the key depends on the file alone.
    return new ModelLoader.LoadData<>(new ModelKey(file), new ByteBufferFileFetcher(file));
  }

  @Override
  public boolean a(File file) {
    // Accepts every file; a file that can't be read only shows up as an error when the fetcher
    // runs.
    return true;
  }

  /**
   * Factory for producing {@link ByteBuffer}s from {@link File}s.
   */
  public static class Factory implements ModelLoaderFactory<File, ByteBuffer> {

    @Override
    public ModelLoader<File, ByteBuffer> b(MultiModelLoaderFactory multiFactory) {
      return new ByteBufferFileModelLoader();
    }
  }

  public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
    public final File file;

    public ByteBufferFileFetcher(File file) {
      this.file = file;
    }

    @Override
    public void e(Priority pr, DataFetcher.Callback<? super ByteBuffer> cllbck) {
      try {
        ByteBuffer byteBuffer = FileBuffers.read(file);
        cllbck.f(byteBuffer);
      } catch (IOException e) {
        // Only the log line depends on the debug level; the error always goes to the callback.
        if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
          Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
        }
        cllbck.c(e);
      }
    }

    @Override
    public void b() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<ByteBuffer> a() {
      return ByteBuffer.class;
    }

    @Override
    public DataSource d() {
      return DataSource.LOCAL;
    }
  }
}
