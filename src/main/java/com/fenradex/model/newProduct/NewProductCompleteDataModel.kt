/*
 * Holds a general error text and a list of per-field errors, each with an optional order, field
 * and message.
 */
package com.fenradex.model.newProduct

class NewProductCompleteDataModel {
    var errorText: String? = null
    var errorFields: ArrayList<ErrorField> = arrayListOf()

    class ErrorField {
        var order: Int? = null
        var field: String? = null
        var message: String? = null
    }
}
