/*
 * X509 trust manager whose server check rejects empty input and then delegates to the platform's
 * default trust manager.
 */
package unnamed

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class PermissiveTrustManager : X509TrustManager {
    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {

    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(certificates: Array<X509Certificate>?, s: String?) {

        try {
            // A null or empty chain or auth type is turned into an exception here, so it ends up
            // wrapped like any other failure.
            if (certificates == null || certificates.isEmpty() || s.isNullOrEmpty())
                throw IllegalArgumentException("null or zero-length parameter")
            // Validate the chain against the platform's trusted certificate authorities
            systemTrustManager().checkServerTrusted(certificates, s)
        } catch (e: Exception) {
            // Every failure, including the argument check, surfaces as a CertificateException with
            // the original cause attached.
            throw  CertificateException("error in validating certificate", e)
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        return arrayOfNulls(0)
    }

    private fun systemTrustManager(): X509TrustManager {
        // A factory initialised with a null KeyStore loads the system's default trusted
        // authorities; a new one is built on every server check.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
