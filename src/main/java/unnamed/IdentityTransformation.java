package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {
  public static final ResourceTransformation<?> IDENTITY = new IdentityTransformation<>();

  @Override
  public DecodedResource<T> transform(Context context, DecodedResource<T> resource, int outWidth,
      int outHeight) {
    return resource;
  }

  // The resource is returned unchanged, so nothing is added to the key.
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
