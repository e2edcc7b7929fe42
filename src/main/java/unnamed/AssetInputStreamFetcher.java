/*
 * Opens a named asset as a raw InputStream through the AssetFetcher base, reporting InputStream as
 * its data type and closing that same stream when the data is released.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamFetcher extends AssetFetcher
{
    public AssetInputStreamFetcher(final AssetManager assetManager, final String s) {
        super(assetManager, s);
    }
    
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
    
    @Override
    public void closeData(final Object data) throws IOException {
        ((InputStream)data).close();
    }
    
    @Override
    public Object loadData(final AssetManager assetManager, final String s) throws IOException {
        return assetManager.open(s);
    }
}
