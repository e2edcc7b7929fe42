package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Calls of the auth and user servers; each returns the parsed response, or an error response.
 */
public interface AuthApi {
    ErrorResponse login(LoginRequest params);

    ErrorResponse resetPassword(SetPasswordRequest params);

    ErrorResponse socialLogin(SocialLoginRequest socialLoginParams);

    ErrorResponse getPermission(String token, long restaurantId);

    ErrorResponse exchangeToken(String accessToken);

    ErrorResponse changePassword(String accessToken, ChangePasswordParams params);

    ErrorResponse verifyPhone(String accessToken, VerifyPhoneRequest params);

    ErrorResponse logout(String accessToken);

    ErrorResponse requestMappingRole(String accessToken, RequestMappingRequest request);

    ErrorResponse getRole(String accessToken, GetUserRoleParam params);

    ErrorResponse forgetPassword(String accessToken, ForgetPasswordRequest request);

    ErrorResponse getProfile(String accessToken, GetUserProfileParam params);

    class SocialLoginRequest {
        @SerializedName("token")
        public final String token;
        @SerializedName("platform")
        public final int platform;

        public SocialLoginRequest(String token, int platform) {
            this.token = token;
            this.platform = platform;
        }
    }

    class VerifyPhoneRequest {
        @SerializedName("auth_code")
        public final String authCode;

        public VerifyPhoneRequest(String authCode) {
            this.authCode = authCode;
        }
    }

    class ForgetPasswordRequest {
        @SerializedName("email")
        public final String email;
        @SerializedName("type")
        public final int type;

        public ForgetPasswordRequest(String email, int type) {
            this.email = email;
            this.type = type;
        }
    }

    class ChangePasswordParams {
        public final String currentPassword;
        public final String newPassword;

        public ChangePasswordParams(String currentPassword, String newPassword) {
            this.currentPassword = currentPassword;
            this.newPassword = newPassword;
        }
    }

    /**
     * The password itself is never sent: only its hashes with the server's key and salt.
     */
    class SetPasswordRequest {
        @SerializedName("code")
        private final String code;
        private final transient String password;
        @SerializedName("key_hash")
        private String keyHash;
        @SerializedName("salt_hash")
        private String saltHash;

        public SetPasswordRequest(String code, String password) {
            this.code = code;
            this.password = password;
        }

        public String getCode() {
            return code;
        }

        public String getPassword() {
            return password;
        }

        public void setKeyHash(String keyHash) {
            this.keyHash = keyHash;
        }

        public void setSaltHash(String saltHash) {
            this.saltHash = saltHash;
        }
    }

    class RequestMappingRequest {
        @SerializedName("restaurant_id")
        public final long restaurantId;

        @SerializedName("restaurant_ids")
        public final List<Long> restaurantIds;

        public RequestMappingRequest(long restaurantId) {
            this.restaurantId = restaurantId;
            this.restaurantIds = null;
        }

        /**
         * Several restaurants at once; restaurant_id is then 0 and the ids go in restaurant_ids.
         */
        public RequestMappingRequest(List<Long> restaurantIds) {
            this.restaurantId = 0;
            this.restaurantIds = restaurantIds;
        }
    }
}
