/*
 * Encrypts the string with the key, then joins generatedAes and iv with a colon. An unsuccessful
 * result throws IllegalStateException.
 */
@file:JvmName("EncryptionUtils")

package com.fenradex.util.extension

import com.fenradex.ertugrul.library.encryption.Encryption

fun String.generateVerificationToken(encryptionKey: String = ""): String = Encryption().run {
    encrypt(this@generateVerificationToken, encryptionKey).takeIf {
        it.success
    }?.run {
        generatedAes + ":" + iv
    } ?: throw IllegalStateException("Verification token cannot be null!")
}
