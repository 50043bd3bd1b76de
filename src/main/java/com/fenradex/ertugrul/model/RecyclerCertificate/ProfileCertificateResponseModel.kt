/*
 * Holds parsed profile certificate values; each field stays null when its JSON key is absent.
 */
package com.fenradex.ertugrul.model.RecyclerCertificate

class ProfileCertificateResponseModel {

    var transactionCount : Int? = null
    var shouldShowEmptyPage : Boolean? = null
    var certificateName : String? = null
    var waterFootprint : Int? = null
    var megajouleFootprint : Int? = null
    var carbonFootprint : Int? = null

}
