/*
 * Cache key contract: equals and hashCode identity plus writing into a digest, with UTF-8 shared.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
  Charset CHARSET = Charset.forName("UTF-8");

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();

  void updateDigest(MessageDigest messageDigest);
}
