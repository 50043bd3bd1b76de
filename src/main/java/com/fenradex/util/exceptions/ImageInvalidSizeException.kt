/*
 * Unchecked exception carrying no message or cause of its own.
 */
package com.fenradex.util.exceptions

class ImageInvalidSizeException (): RuntimeException()
