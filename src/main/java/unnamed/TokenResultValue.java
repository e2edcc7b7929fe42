/*
 * Holds a token result in final fields: the token string, its expiration timestamp and a response
 * code. Its Builder checks the required timestamp before constructing a value. equals and hashCode
 * cover all three fields, and toBuilder copies them back into a new Builder so a changed copy can
 * be built.
 */
package unnamed;

import com.google.firebase.installations.remote.TokenResult;

public final class TokenResultValue extends TokenResult {
	public final String token;
	public final long expirationTimestamp;
	public final ResponseCode responseCode;

	private TokenResultValue(String token, long expirationTimestamp, ResponseCode responseCode) {
		this.token = token;
		this.expirationTimestamp = expirationTimestamp;
		this.responseCode = responseCode;
	}

	@Override
	public String getToken() {
		return this.token;
	}

	@Override
	public long getTokenExpirationTimestamp() {
		return this.expirationTimestamp;
	}

	@Override
	public ResponseCode getResponseCode() {
		return this.responseCode;
	}

	@Override
	public TokenResult.Builder toBuilder() {
		Builder builder = new Builder();
		builder.token = this.token;
		builder.expirationTimestamp = this.expirationTimestamp;
		builder.responseCode = this.responseCode;
		return builder;
	}

	@Override
	public String toString() {
		StringBuilder sb = CommonUtils2.newBuilderString("TokenResult{token=");
		sb.append(this.token);
		sb.append(", tokenExpirationTimestamp=");
		sb.append(this.expirationTimestamp);
		sb.append(", responseCode=");
		sb.append(this.responseCode);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof TokenResult) {
			TokenResult result = (TokenResult) o;
			// Any TokenResult is compared through its getters, so this can equal another
			// implementation with the same three values; a null field matches only a null.
			return (this.token == null ? result.getToken() == null : this.token.equals(result.getToken())) && this.expirationTimestamp == result.getTokenExpirationTimestamp() && (this.responseCode == null ? result.getResponseCode() == null : this.responseCode.equals(result.getResponseCode()));
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// The fields are mixed with the multiplier 1000003 and XOR, and the long timestamp is
		// folded by XORing its high and low 32 bits so both halves affect the hash.
		int h = (this.token == null ? 0 : this.token.hashCode()) ^ 1000003;
		h *= 1000003;
		h ^= (int) (this.expirationTimestamp >>> 32 ^ this.expirationTimestamp);
		h *= 1000003;
		h ^= this.responseCode == null ? 0 : this.responseCode.hashCode();
		return h;
	}

	public static final class Builder extends TokenResult.Builder {
		public String token;
		/**
		 * Boxed so that build can tell an unset timestamp, which is null, from an explicit 0.
		 */
		public Long expirationTimestamp;
		public ResponseCode responseCode;

		@Override
		public TokenResult.Builder setToken(String token) {
			this.token = token;
			return this;
		}

		@Override
		public TokenResult.Builder setResponseCode(ResponseCode responseCode) {
			this.responseCode = responseCode;
			return this;
		}

		@Override
		public TokenResult.Builder setTokenExpirationTimestamp(long expirationTimestamp) {
			this.expirationTimestamp = expirationTimestamp;
			return this;
		}

		@Override
		public TokenResult build() {
			String missing = "";
			// Only the timestamp is required; the token and response code may stay null. An unset
			// timestamp appends its name to missing, which triggers the exception below.
			if (this.expirationTimestamp == null) {
				missing = missing + " tokenExpirationTimestamp";
			}

			if (!missing.isEmpty()) {
				throw new IllegalStateException(CommonUtils2.concat2("Missing required properties:", missing));
			} else {
				// The Long unboxes here; the check above guarantees it is non-null.
				return new TokenResultValue(this.token, this.expirationTimestamp, this.responseCode);
			}
		}
	}
}
