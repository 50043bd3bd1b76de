/*
 * Message-less CancellationException subclass, so handlers catching CancellationException also
 * catch it.
 */
package com.fenradex.util.extension

import java.util.concurrent.CancellationException

class AbortFlowException : CancellationException()
