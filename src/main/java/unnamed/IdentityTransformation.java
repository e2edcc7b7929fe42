package unnamed;

import android.content.Context;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
  public static final Transformation<?> IDENTITY = new IdentityTransformation<>();

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth,
      int outHeight) {
    return resource;
  }

  // The resource is returned unchanged, so nothing is added to the key.
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
