/*
 * Carries out the AuthApi calls as HTTP requests built and sent through ApiRequests2, each
 * returning an ErrorResponse that the caller checks with isSuccessful and casts to the reply type
 * passed to callRequest. Login and change password run in two steps: a first call returns an AES
 * key and init vector, and UIUtils uses them to encrypt the passwords sent in the second call.
 * Reset password instead hashes the new password with SHA-1 against the returned key and salt.
 * Calls that need a session pass the access token as the last argument to callRequest, and login
 * calls pass an empty string. Only the multi-step methods catch exceptions, log them and turn them
 * into error responses.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONObject;

public class AuthService implements AuthApi {
    /**
     * Every endpoint string is formatted once, when the class loads, with Locale.US so the result
     * does not depend on the device locale.
     */
    public static final String preLoginUrl = String.format(Locale.US, "%s/api/auth/prelogin", "https://auth-api.example");
    public static final String secureLoginUrl = String.format(Locale.US, "%s/api/auth/secure_login", "https://auth-api.example");
    public static final String socialLoginUrl = String.format(Locale.US, "%s/api/auth/social_login", "https://auth-api.example");
    public static final String exchangeTokenUrl = String.format(Locale.US, "%s/api/auth/exchange_token", "https://auth-api.example");
    public static final String forgetPasswordUrl = String.format(Locale.US, "%s/api/auth/forget_password", "https://auth-api.example");
    public static final String preChangePasswordUrl = String.format(Locale.US, "%s/api/auth/pre_change_password", "https://auth-api.example");
    public static final String secureChangePasswordUrl = String.format(Locale.US, "%s/api/auth/secure_change_password", "https://auth-api.example");
    public static final String requestMappingMerchantRoleUrl = String.format(Locale.US, "%s/api/user/request_mapping_merchant_role", "https://user-api.example");
    /**
     * Ends with an open query parameter, so getPermission appends the restaurant id straight after
     * it.
     */
    public static final String getPermissionUrl = String.format(Locale.US, "%s/api/user/get_permission?restaurant_id=", "https://user-api.example");
    public static final String preSetPasswordByCodeUrl = String.format(Locale.US, "%s/api/auth/pre_set_password_by_code", "https://auth-api.example");
    public static final String setPasswordByCodeUrl = String.format(Locale.US, "%s/api/auth/set_password_by_code", "https://auth-api.example");
    public static final String verifyPhoneUrl = String.format(Locale.US, "%s/api/user/verify_phone", "https://user-api.example");
    public static final String logoutUrl = String.format(Locale.US, "%s/api/auth/logout", "https://auth-api.example");
    public static final String getRoleUrl = String.format(Locale.US, "%s/api/user/get_role?restaurant_id=", "https://user-api.example");
    public static final String getProfileUrl = String.format(Locale.US, "%s/api/user/get_profile", "https://user-api.example");

    @Override
    public ErrorResponse login(LoginRequest params) {
        try {
            String account = params.getAccount();

            ErrorResponse response;

            JSONObject preLoginJson = new JSONObject();
            preLoginJson.put("account", account);

            // The class argument tells callRequest which response type to parse into, and the
            // empty token marks a call made before any session exists.
            response = ApiRequests2.callRequest(PreLoginResponse.class, ApiRequests2.buildPostRequest(preLoginUrl, preLoginJson.toString()), "");

            // On failure the pre-login response is returned unchanged, so a caller may get either
            // a PreLoginResponse or an AuthResponse back.
            if (response.isSuccessful()) {
                String aesKey = ((PreLoginResponse) response).mReply.getAesKey();
                String initVector = ((PreLoginResponse) response).mReply.getInitVector();
                // The password is sent only in AES-encrypted form, using the key and init vector
                // from the pre-login reply.
                String password = UIUtils.encryptAes(aesKey, initVector, params.getPassword());

                JSONObject secureLoginJson = new JSONObject();
                secureLoginJson.put("account", account);
                secureLoginJson.put("password", password);
                response = ApiRequests2.callRequest(AuthResponse.class, ApiRequests2.buildPostRequest(secureLoginUrl, secureLoginJson.toString()), "");
            }

            return response;
        } catch (Exception e) {
            // Any exception, including JSON or encryption errors, is logged and turned into an
            // error response instead of being thrown to the caller.
            AppLogger.logInfo("login", new PreLoginError(e));
            return ApiRequests2.buildErrorResponse(e);
        }
    }

    @Override
    public ErrorResponse resetPassword(SetPasswordRequest params) {
        try {
            ErrorResponse response;

            PreSetPasswordRequest requestBody = new PreSetPasswordRequest(params.getCode());
            response = ApiRequests2.callRequest(PreLoginResponse.class, ApiRequests2.buildPostRequest(preSetPasswordByCodeUrl, JsonUtils.gson.toJson(requestBody)), "");

            // Checking the runtime type before the casts below means a successful reply of another
            // type is returned as is, without a ClassCastException.
            if (!response.isSuccessful() || !(response instanceof PreLoginResponse)) {
                return response;
            }

            // Each hash is the hex form of SHA-1 over the password joined with the key, or with
            // the salt, and the results are written into the caller's request object before that
            // object is serialized whole.
            String keyHash = UIUtils.bytesToHex(UIUtils.sha1Bytes(params.getPassword() + ((PreLoginResponse) response).mReply.getAesKey()));
            String saltHash = UIUtils.bytesToHex(UIUtils.sha1Bytes(params.getPassword() + ((PreLoginResponse) response).mReply.getSalt()));
            params.setKeyHash(keyHash);
            params.setSaltHash(saltHash);
            response = ApiRequests2.callRequest(AuthResponse.class, ApiRequests2.buildPostRequest(setPasswordByCodeUrl, JsonUtils.gson.toJson(params)), "");

            return response;
        } catch (Exception e) {
            AppLogger.logInfo("login", new SecureLoginError(e));
            return ApiRequests2.buildErrorResponse(e);
        }
    }

    @Override
    public ErrorResponse socialLogin(SocialLoginRequest socialLoginParams) {
        return ApiRequests2.callRequest(AuthResponse.class, ApiRequests2.buildPostRequest(socialLoginUrl, JsonUtils.gson.toJson(socialLoginParams)), "");
    }

    @Override
    public ErrorResponse getPermission(String token, long restaurantId) {
        // Unlike the other calls, this one uses newRequestBuilder instead of buildPostRequest,
        // with the restaurant id appended to the query string.
        return ApiRequests2.callRequest(UserPermissionResponse.class, ApiRequests2.newRequestBuilder(getPermissionUrl + restaurantId), token);
    }

    @Override
    public ErrorResponse exchangeToken(String accessToken) {
        // The post has an empty body, so the access token is the only input.
        return ApiRequests2.callRequest(AuthResponse.class, ApiRequests2.buildPostRequest(exchangeTokenUrl, ""), accessToken);
    }

    @Override
    public ErrorResponse changePassword(String accessToken, final ChangePasswordParams params) {
        try {
            ErrorResponse response;

            JSONObject jsonObject = new JSONObject();

            // The handshake is tied to the session by the access token alone, so its body is
            // empty.
            response = ApiRequests2.callRequest(PreLoginResponse.class, ApiRequests2.buildPostRequest(preChangePasswordUrl, ""), accessToken);

            if (response.isSuccessful()) {
                String aesKey = ((PreLoginResponse) response).mReply.getAesKey();
                String initVector = ((PreLoginResponse) response).mReply.getInitVector();

                // The current password is encrypted with the key and init vector, while the new
                // password goes through encryptAesWithSalt, which also takes the current password
                // as an input.
                jsonObject.put("current_password", UIUtils.encryptAes(aesKey, initVector, params.currentPassword));
                jsonObject.put("new_password", UIUtils.encryptAesWithSalt(aesKey, initVector, params.currentPassword, params.newPassword));

                response = ApiRequests2.callRequest(AuthResponse.class, ApiRequests2.buildPostRequest(secureChangePasswordUrl, jsonObject.toString()), accessToken);
            }

            return response;
        } catch (Exception e) {
            AppLogger.logInfo("login", new ChangePasswordError(e));
            return ApiRequests2.buildErrorResponse(e);
        }
    }

    @Override
    public ErrorResponse verifyPhone(String accessToken, VerifyPhoneRequest params) {
        // Parsed only as ErrorResponse, so the caller learns success or failure and no further
        // reply data.
        return ApiRequests2.callRequest(ErrorResponse.class, ApiRequests2.buildPostRequest(verifyPhoneUrl, JsonUtils.gson.toJson(params)), accessToken);
    }

    @Override
    public ErrorResponse logout(String accessToken) {
        return ApiRequests2.callRequest(AuthResponse.class, ApiRequests2.buildPostRequest(logoutUrl, ""), accessToken);
    }

    @Override
    public ErrorResponse requestMappingRole(String accessToken, RequestMappingRequest request) {
        return ApiRequests2.callRequest(ErrorResponse.class, ApiRequests2.buildPostRequest(requestMappingMerchantRoleUrl, JsonUtils.gson.toJson(request)), accessToken);
    }

    @Override
    public ErrorResponse getRole(String accessToken, GetUserRoleParam params) {
        // The restaurant id comes from the param object and is appended to the query string, as in
        // getPermission.
        return ApiRequests2.callRequest(ReplyResponse11.class, ApiRequests2.newRequestBuilder(getRoleUrl + params.getRestaurantId()), accessToken);
    }

    @Override
    public ErrorResponse forgetPassword(String accessToken, ForgetPasswordRequest request) {
        return ApiRequests2.callRequest(AuthResponse.class, ApiRequests2.buildPostRequest(forgetPasswordUrl, JsonUtils.gson.toJson(request)), accessToken);
    }

    @Override
    public ErrorResponse getProfile(String accessToken, GetUserProfileParam params) {
        // The params go in a JSON post body rather than in the query string.
        return ApiRequests2.callRequest(ReplyResponse10.class, ApiRequests2.buildPostRequest(getProfileUrl, JsonUtils.gson.toJson(params)), accessToken);
    }
}
