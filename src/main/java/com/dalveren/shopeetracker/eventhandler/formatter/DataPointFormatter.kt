package com.dalveren.shopeetracker.eventhandler.formatter

import android.util.Base64
import com.dalveren.shopeetracker.model.UserAction
import com.dalveren.shopeetracker.utils.GsonUtils
import unnamed.EncryptedPayload
import unnamed.EncryptionKeys
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object DataPointFormatter {
    fun handle(userAction: UserAction): UserAction? {
        if (EncryptionKeys.secretKey == null) {
            try {
                val keyGen = KeyGenerator.getInstance("AES")
                val random = SecureRandom()
                keyGen.init(128, random)
                EncryptionKeys.secretKey = keyGen.generateKey()
            } catch (e: Exception) {
                EncryptionKeys.secretKey = null
            }
        }
        val secretKey: SecretKey = EncryptionKeys.secretKey
        val encoded = secretKey.encoded
        var rsaBytes = byteArrayOf()
        val stream = ByteArrayOutputStream()
        if (EncryptionKeys.rsaCipher == null) {
            try {
                EncryptionKeys.rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                EncryptionKeys.rsaCipher.init(Cipher.ENCRYPT_MODE, EncryptionKeys.getPublicKey())
            } catch (e: Exception) {
                EncryptionKeys.rsaCipher = null
            }
        }
        try {
            // RSA with PKCS#1 padding encrypts at most 117 bytes per block
            val length = encoded.size
            var offset = 0
            var blockIndex = 0
            while (true) {
                val remaining = length - offset
                if (remaining <= 0) {
                    break
                }
                val block = if (remaining > 117) {
                    EncryptionKeys.rsaCipher.doFinal(encoded, offset, 117)
                } else {
                    EncryptionKeys.rsaCipher.doFinal(encoded, offset, remaining)
                }
                stream.write(block, 0, block.size)
                blockIndex++
                offset = blockIndex * 117
            }
            rsaBytes = stream.toByteArray()
        } catch (e: Exception) {
            EncryptionKeys.rsaCipher = null
        } finally {
            try {
                stream.close()
            } catch (e: Exception) {
                EncryptionKeys.rsaCipher = null
            }
        }
        if (rsaBytes.isNotEmpty()) {
            val contentBytes = userAction.actionData.toByteArray()
            var encryptedContent = byteArrayOf()
            val ivParameterSpec = IvParameterSpec(EncryptionKeys.iv)
            try {
                if (EncryptionKeys.aesCipher == null) {
                    EncryptionKeys.aesCipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                    EncryptionKeys.aesCipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
                }
                encryptedContent = EncryptionKeys.aesCipher.doFinal(contentBytes)
            } catch (e: Exception) {
                EncryptionKeys.aesCipher = null
            }
            val encryptContent = Base64.encodeToString(encryptedContent, Base64.DEFAULT)
            val encryptKey = Base64.encodeToString(rsaBytes, Base64.DEFAULT)
            val payload = EncryptedPayload()
            payload.setEncryptedData(encryptContent)
            payload.setEncryptedKey(encryptKey)

            return UserAction.from(
                userAction.id,
                userAction.type,
                GsonUtils.toJson(payload, false)
            )
        }
        return null
    }
}
