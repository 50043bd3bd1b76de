/*
 * Holds a list of per-field errors, each with order, field and message, plus one error text.
 */
package com.fenradex.ertugrul.model.newProduct

class NewProductCompleteDataModel {

    var errorFields: ArrayList<ErrorField> = ArrayList()
    var errorText: String? = null


    class ErrorField {
        var order: Int? = null
        var field: String? = null
        var message: String? = null
    }


}
