/*
 * Holds certificate profile values set by ProfileCertificateResponseParser; a field stays null
 * when the response lacks its key.
 */
package com.fenradex.model.recyclerCertificate

class ProfileCertificateResponseModel {
    var certificateName: String? = null
    var shouldShowEmptyPage: Boolean? = null
    var transactionCount: Int? = null
    var waterFootprint: Int? = null
    var megajouleFootprint: Int? = null
    var carbonFootprint: Int? = null
}
