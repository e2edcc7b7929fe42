/*
 * Turns a verify-code reply into a login call for use in an RxJava flatMap: on success the
 * password is encrypted and sent with the username to loginSession, whose Observable replaces the
 * reply; otherwise the stream fails with the reply's result.
 */
package unnamed

import android.util.Base64
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesEncryptMapper(
    private val owner: WalletRepositoryImpl2,
    private val username: String,
    private val password: String
) : Function<Any, Observable<BaseResponse<SessionInfo>>> {

    override fun apply(data: Any): Observable<BaseResponse<SessionInfo>> {
        with(owner) {
            // Only the BaseResponse type is checked at runtime, so any other input fails with a
            // ClassCastException inside apply.
            with(data as BaseResponse<VerifyCodeRequest>) {
                // The password is AES-encrypted with the verify code from the reply as key
                return if (isSuccess) {
                    // NO_WRAP keeps the Base64 cipher text on one line, with no newline characters
                    // in the request field.
                    walletAuthService.loginSession(LoginRequest(username, Base64.encodeToString(
                        Cipher.getInstance("AES/CBC/PKCS7PADDING").apply {
                            // The verify code's bytes become the key, so their length must be 16,
                            // 24 or 32 bytes or init throws; a null reply or code throws at the !!
                            // operators.
                            init(Cipher.ENCRYPT_MODE,
                                SecretKeySpec(reply!!.getVerifyCode()!!.toByteArray(), "AES"),
                                IvParameterSpec(ByteArray(16))
                            )
                        }.doFinal(password.toByteArray()), Base64.NO_WRAP)
                    ))
                } else {
                    // A failed reply is signalled through the stream, not thrown, and carries the
                    // reply's result.
                    Observable.error(ErrorResponse(result))
                }
            }
        }
    }
}
