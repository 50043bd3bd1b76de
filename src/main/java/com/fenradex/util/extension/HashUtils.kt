/*
 * Both hashes run bytes through MessageDigest for the named algorithm and print the digest as hex.
 */
package com.fenradex.util.extension

import java.security.MessageDigest

/**
 * Hex digests, two lower-case hex digits per byte: 64 characters for SHA-256, 32 for MD5.
 */
fun String.sha256Hash(): String = toByteArray(Charsets.UTF_8).digestHex("SHA-256")

fun ByteArray.md5Hash(): String = digestHex("MD5")

/**
 * %02x on a Byte uses its unsigned value, so -1 prints as ff.
 */
private fun ByteArray.digestHex(algorithm: String): String =
    MessageDigest.getInstance(algorithm).digest(this).joinToString("") { "%02x".format(it) }
