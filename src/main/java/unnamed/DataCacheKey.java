/*
 * Cache key that pairs a source key with a signature key. The digest, equality and hash all
 * combine both parts, so two keys match only when both of their parts match.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * 缓存资源数据源的惟一键<br>
 */
public final class DataCacheKey implements CacheKey {
    /**
     * 持有资源索引键
     */
    public final CacheKey sourceKey;
    /**
     * 持有签名Key
     */
    public final CacheKey signature;

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Order matters: the source key is hashed before the signature, so swapping the two parts
        // gives a different digest.
        sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination; for example, part hashes 2 and 5 give 31*2+5 = 67.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey=" + sourceKey
                + ", signature=" + signature
                + '}';
    }
}
