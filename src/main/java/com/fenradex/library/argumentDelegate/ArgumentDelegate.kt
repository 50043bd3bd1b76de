/*
 * Read-only property delegate type that both argument delegate implementations implement.
 */
package com.fenradex.library.argumentDelegate

import kotlin.properties.ReadOnlyProperty

interface ArgumentDelegate <T> : ReadOnlyProperty<Any, T>
