package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A ModelLoader for loading data from Files.
 *
 * @param <Data> The type of data that can be loaded for a given type of File (for example, a file
 *     descriptor to represent a File, or an InputStream to represent a File.
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {

    public final FileOpener<Data> modelFactory;

    /**
     * Constructs a FileLoader for the given Data.
     *
     * @param modelFactory Opens files as the Data type and closes them again.
     */
    public FileLoader(FileOpener<Data> modelFactory) {
        this.modelFactory = modelFactory;
    }

    @Override
    public boolean handles(File model) {
        return true;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(
            File model, int width, int height, DecodeOptions options) {
        return new ModelLoader.LoadData<>(
                new ObjectKey(model), new FileFetcher<>(model, modelFactory));
    }

    /**
     * Factory for loading {@link InputStream}s from Files.
     */
    public static class FileInputStreamFactory extends FileLoaderFactory<InputStream> {
        public FileInputStreamFactory() {
            super(
                    new FileOpener<InputStream>() {
                        @Override
                        public Class<InputStream> getDataClass() {
                            return InputStream.class;
                        }

                        @Override
                        public InputStream open(File file) throws FileNotFoundException {
                            return new FileInputStream(file);
                        }

                        @Override
                        public void close2(InputStream inputStream) throws IOException {
                            inputStream.close();
                        }
                    });
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Files.
     */
    public static class ParcelFileDescriptorFactory
            extends FileLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(
                    new FileOpener<ParcelFileDescriptor>() {
                        @Override
                        public Class<ParcelFileDescriptor> getDataClass() {
                            return ParcelFileDescriptor.class;
                        }

                        @Override
                        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                        }

                        @Override
                        public void close2(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                            parcelFileDescriptor.close();
                        }
                    });
        }
    }

    /**
     * Factory for producing FileLoaders.
     *
     * @param <Data> The type of data that will be loaded (for example, file descriptor or input
     *     stream).
     */
    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiFactory) {
            return new FileLoader<>(opener);
        }
    }

    /**
     * Fetches an {@link InputStream} or {@link ParcelFileDescriptor} for a local file.
     */
    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileOpener<Data> opener;
        public Data data;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    opener.close2(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.LoadCallback<? super Data> callback) {
            try {
                data = opener.open(file);
                callback.onDataReady(data);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
            }
        }
    }

    /**
     * Interface for providing interoperability between different concrete file types.
     *
     * @param <Data> The type of resource that wraps a file. Eg {@link InputStream} or {@link
     *               ParcelFileDescriptor}.
     */
    public interface FileOpener<Data> {
        Data open(File file) throws FileNotFoundException;

        void close2(Data data) throws IOException;

        Class<Data> getDataClass();
    }
}
