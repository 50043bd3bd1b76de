package com.fenradex.library.network

/**
 * Interface for strongly-typed validation field enums returned by the backend.
 *
 * Implementors must:
 * - Be an enum class
 * - Provide a [default] value returned when the server sends an unrecognized field name
 *
 * Usage:
 * ```kotlin
 * enum class ProductField : BaseValidationField<ProductField> {
 *   TITLE, PRICE, IMAGES, UNKNOWN;
 *   override val default: ProductField get() = UNKNOWN
 * }
 * ```
 */
interface BaseValidationField<T: Enum<T>> {

  /**
   * The value returned by [typedErrors] when a server-sent field name
   * does not match any enum entry. Prevents a single unrecognized field
   * from breaking the entire error map.
   */
  val default: T
}
