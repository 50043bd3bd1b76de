/*
 * Unchecked exception whose message and optional cause come straight from the constructor.
 */
package com.fenradex.util.exceptions

class ImageConversionException(
    override val message: String,
    override val cause: Throwable? = null
): RuntimeException()
