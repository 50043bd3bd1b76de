/*
 * Defines the kinds of switch rows on a profile edit screen as a sealed, parcelable set. Types
 * implementing HasDetails carry display texts and build two network requests: one to read the
 * current state, which is parsed into a Boolean, and one to write a new checked state.
 * VacationMode has its own endpoints and status field. HideSolds and HideBoughts keep the shared
 * default read and parse, and post to one privacy endpoint, told apart by the "for" value.
 */
package com.fenradex.model.profilePageRemake.edit

import android.os.Parcelable
import com.fenradex.library.network.Request
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.createRequest
import unnamed.handleResponse

sealed interface SwitchType : Parcelable {

	/**
	 * parseGetResponse reads the JSON reply to buildGetRequest, and buildUpdateRequest takes the
	 * switch state to send.
	 */
	interface HasDetails : SwitchType {

		val details: SwitchTypeDetails

		fun buildGetRequest(): Request = createRequest()

		fun buildUpdateRequest(isChecked: Boolean): Request

		fun parseGetResponse(response: JSONObject): Boolean = handleResponse(response)
	}

	@Parcelize
	object VacationMode : HasDetails {

		/**
		 * The getter builds a new SwitchTypeDetails on every read and sets
		 * detailsSubTitleWhenChecked, so the checked state shows its own subtitle.
		 */
		override val details
			get() = SwitchTypeDetails(
				title = "Tatil modu",
				subTitle = "Tatil dönemlerinizde veya kısa bir mola vermek istediğinizde satışlarınızı duraklatabilirsiniz.",
				detailsTitle = "Tatil modunu aç",
				detailsSubTitle = "Tatil modundayken profiliniz ve ürünleriniz görünmeye devam edecek. İstediğiniz zaman tatil modunu kapatarak satışlarınıza geri dönebilirsiniz.",
				detailsSubTitleWhenChecked = "Profiliniz ve ürünleriniz hala görünür durumda, hemen tatil modunuzu kapatarak kaldığınız yerden satışlarınıza devam edin."
			)

		override fun buildGetRequest(): Request=Request("https://api.fenradex.com/V3/settings/vacation-mode")

		/**
		 * Any value other than exactly "ACTIVE" yields false, and a missing key makes getString
		 * throw JSONException.
		 */
		override fun parseGetResponse(response: JSONObject): Boolean=response.getString("vacationMode") =="ACTIVE"

		override fun buildUpdateRequest(isChecked: Boolean): Request = Request("https://api.fenradex.com/V3/settings/vacation-mode/update").apply {
				// A true value posts "ACTIVE" and false posts "PASSIVE", the values
				// parseGetResponse compares against.
				addPostData("vacationMode", run {
					if (isChecked) "ACTIVE" else "PASSIVE"
				})
			}
	}


	@Parcelize
	object HideSolds : HasDetails {

		/**
		 * Leaves out detailsSubTitleWhenChecked, so both states show detailsSubTitle.
		 */
		override val details
			get() = SwitchTypeDetails(
				title = "Sattıklarım",
				subTitle = "Sattığınız ürünleri istediğiniz zaman gizleyebilirsiniz ancak gizlemeniz satışlarınızı düşürebilir.",
				detailsTitle = "Sattıklarımı gizle",
				detailsSubTitle = "Gizlediğiniz ürünleri siz görmeye devam edebileceksiniz."
			)

		/**
		 * Both overrides only call the HasDetails defaults, createRequest and handleResponse.
		 */
		override fun buildGetRequest(): Request= super.buildGetRequest()

		override fun parseGetResponse(response: JSONObject): Boolean= super.parseGetResponse(response)

		override fun buildUpdateRequest(
			isChecked: Boolean
		): Request = Request("https://api.fenradex.com/V3/settings/privacy/update")
			.apply {
				// HideBoughts posts "BOUGHT" here to the same URL.
				addPostData("for", "SOLD")
				// Checked means hidden, so true posts "HIDDEN" and false posts "VISIBLE".
				addPostData("visibility", if(isChecked)"HIDDEN" else "VISIBLE")
			}

	}

	@Parcelize
	object HideBoughts : HasDetails {
		override fun buildGetRequest(): Request=super.buildGetRequest()
		override val details
			get() = SwitchTypeDetails(
				title = "Aldıklarım",
				subTitle = "Aldığınız ürünleri istediğiniz zaman gizleyebilirsiniz ancak gizlemeniz satışlarınızı düşürebilir.",
				detailsTitle = "Aldıklarımı gizle",
				detailsSubTitle = "Gizlediğiniz ürünleri siz görmeye devam edebileceksiniz."
			)

		override fun parseGetResponse(response: JSONObject): Boolean = super.parseGetResponse(response)

		override fun buildUpdateRequest(isChecked: Boolean): Request = Request("https://api.fenradex.com/V3/settings/privacy/update")
			.apply {
				addPostData("for", "BOUGHT")
				addPostData("visibility", if(isChecked)"HIDDEN" else "VISIBLE")
			}
	}

	/**
	 * Implements only SwitchType, so it has no details or request builders.
	 */
	@Parcelize
	object Bundle : SwitchType

	@Parcelize
	data class Donation(
		@Deprecated("Donation should not have web view url")
		val url : String
	): SwitchType

	/**
	 * Carries only a url and has no texts or requests.
	 */
	@Parcelize
	data class WebView(
		val url : String
	) : SwitchType
}
