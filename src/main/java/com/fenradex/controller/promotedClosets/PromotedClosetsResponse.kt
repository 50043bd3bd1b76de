/*
 * Holds the parsed response body: the promoted closets of one page.
 */
package com.fenradex.controller.promotedClosets

import com.fenradex.model.promotedClosets.PromotedClosetsDataModel

data class PromotedClosetsResponse(
    val promotedClosets: List<PromotedClosetsDataModel>
)
