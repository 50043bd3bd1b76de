/*
 * Shows a fade-in offer panel for a product and sends the typed amount to the server. A caller
 * first picks a mode with one of the two data-taking initialize overloads: with a partner uid it
 * is SINGLE, without one it is MULTIPLE. When the view is created, the no-argument initialize
 * shows the panel, focuses the amount field and wires the close and submit buttons. In SINGLE mode
 * it also loads the product price and the remaining offer count. Submitting posts to an endpoint
 * that depends on the mode, then closes the panel and notifies callbackListener, while buyProduct
 * is a separate purchase call that opens the returned form link in a web view.
 */
package com.fenradex.ertugrul.controller.productPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.controller.webViews.WebViewActivity2
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.library.fontView.TextViewRobotoRegular
import com.fenradex.ertugrul.library.network.Request

import org.json.JSONException
import org.json.JSONObject

class ProductMakeOfferFragment : Fragment() {

    /**
     * Called only from the success path of makeOffer, with the server's raw JSON response.
     */
    interface MakeOfferCallbackListener{
        fun onSuccess(response: JSONObject)
    }

    /**
     * SINGLE comes from the four-argument initialize and MULTIPLE from the three-argument one. The
     * mode decides whether the info request runs and which endpoint the offer is posted to.
     */
    enum class OfferTypes{
        SINGLE,
        MULTIPLE
    }

    /**
     * pid and puid stay null until a data initialize runs, and are then posted with every offer
     * and info request.
     */
    var pid:String? = null
    var puid:String? = null
    var offerType: OfferTypes = OfferTypes.SINGLE
    var callbackListener: MakeOfferCallbackListener? = null
    /**
     * Set only by the two data overloads, and read by openWebView, so one of them must run before
     * a purchase succeeds.
     */
    lateinit var mContext:Context
    /**
     * Only the four-argument initialize sets this, and makeOffer adds it to the request only when
     * it is non-null.
     */
    var partnerUid:String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_product_make_offer, container, false)

        return view
    }

    /**
     * The setup is done here and not in onCreateView because the no-argument initialize calls
     * requireView, which needs the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    /**
     * Must run before the view is created because onViewCreated reads offerType. If no data
     * initialize runs first, the default SINGLE mode is used.
     */
    fun initialize(mContext: Context, puid:String, pid:String, partnerUid:String){
        this.mContext = mContext
        this.puid = puid
        this.pid = pid
        this.partnerUid = partnerUid

        offerType = OfferTypes.SINGLE

    }


    /**
     * This overload leaves partnerUid unchanged.
     */
    fun initialize(mContext: Context, puid:String, pid:String){
        this.mContext = mContext
        this.puid = puid
        this.pid = pid


        offerType = OfferTypes.MULTIPLE
    }



    /**
     * Clears the amount on each call so an earlier entry is not shown, then fades the panel from
     * alpha 0 to 1 over 500 ms.
     */
    fun initialize(){

        requireView().findViewById<EditText>(R.id.offerAmount).setText("", TextView.BufferType.EDITABLE)
        requireView().findViewById<RelativeLayout>(R.id.makeOfferView).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.makeOfferView).alpha = 0f
        requireView().findViewById<RelativeLayout>(R.id.makeOfferView)
            .animate()
            .alpha(1f)
            .setDuration(500).start()

        requireView().findViewById<EditText>(R.id.offerAmount).requestFocus()
        val imm = context?.getSystemService (Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(requireView().findViewById<EditText>(R.id.offerAmount), 1)


        // A tap on the panel's backdrop closes it just as the close button does.
        requireView().findViewById<RelativeLayout>(R.id.makeOfferView)
            .setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    closeOfferView()
                }
            })


        requireView().findViewById<RelativeLayout>(R.id.offerCloseButton)
            .setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    closeOfferView()
                }
            })

        requireView().findViewById<RelativeLayout>(R.id.makeOfferSubmitButton)
            .setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    makeOffer(requireView().findViewById<EditText>(R.id.offerAmount).text.toString())
                }
            })

        // Only single-partner offers fetch the price and remaining-offer info before the user
        // types.
        if(offerType == OfferTypes.SINGLE) makeNewOfferRequest()
    }



    /**
     * Hides the keyboard first, then fades out over 500 ms. The panel is set to GONE only after
     * the fade, so while hidden it no longer takes taps.
     */
    private fun closeOfferView(){
        requireView().findViewById<EditText>(R.id.offerAmount).clearFocus()
        val imm = context?.getSystemService (Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.offerAmount).getWindowToken(), 0)

        requireView().findViewById<RelativeLayout>(R.id.makeOfferView).animate()
            .alpha(0f)
            .setDuration(500)
            .withEndAction(Runnable {
                if (requireView().findViewById<RelativeLayout>(R.id.makeOfferView) != null)
                    requireView().findViewById<RelativeLayout>(R.id.makeOfferView).visibility = View.GONE
            })
            .start()
    }




    /**
     * Both callbacks return early if the fragment's view was destroyed before the response
     * arrived, since requireView would throw.
     */
    private fun makeNewOfferRequest(){
        val request = Request(context,  Endpoints().CHAT_OFFER_NEW)
        request.addPostData("puid", puid)
        request.addPostData("pid", pid)
        request.execute(object: Request.ResponseListener{
            override fun onSuccess(response: JSONObject) {
                if (view == null) return
                var answer: String? = null
                var productPrice: String? = null

                try{
                    if(response.has("howMuchLeft")){
                        answer = response.getString("howMuchLeft")
                    }
                    if(response.has("productPrice")){
                        productPrice = response.getString("productPrice")
                    }
                }
                catch (e:Exception){
                    // A value read before an exception is still shown, because each label is
                    // filled on its own null check.
                    e.printStackTrace()
                }


                // A key missing from the response leaves that label's layout text unchanged.
                if(productPrice != null){
                    val offerTopInfoView = requireView().findViewById<TextViewRobotoRegular>(R.id.offerTopInfoView)
                    if(offerTopInfoView != null)
                        offerTopInfoView.text = "Ürün fiyatı: "+productPrice + " ₺"
                }


                if(answer != null){
                    val offerBottomInfoView = requireView().findViewById<TextViewRobotoRegular>(R.id.offerBottomInfoView)
                    if(offerBottomInfoView != null)
                        offerBottomInfoView.text = "Tekliflerin 24 saat geçerliliği bulunmaktadır. Günlük kalan teklif hakkınız: " + answer
                }
            }

            // A failed info load closes the panel, so no offer can be made without it.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                if (view == null) return
                closeOfferView()
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }



    /**
     * The text is posted exactly as typed, so an empty field sends an empty string. The submit
     * label is swapped for a progress spinner until a response arrives.
     */
    private fun makeOffer(offerPrice: String){
        requireView().findViewById<TextViewRobotoMedium>(R.id.makeOfferSubmitButtonText).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.makeOfferSubmitButtonProgress).visibility = View.VISIBLE

        // MULTIPLE mode sends the offer to all interested users instead of one chat partner.
        var endpoint = Endpoints().CHAT_OFFER_MAKE
        if(offerType == OfferTypes.MULTIPLE){
            endpoint = Endpoints().CHAT_SEND_ALL_INTERESTEDS
        }

        val request = Request(context, endpoint)
        request.addPostData("offerPrice", offerPrice)
        request.addPostData("puid", puid)
        request.addPostData("pid", pid)
        if(partnerUid != null) request.addPostData("partnerUid", partnerUid)

        request.execute(object: Request.ResponseListener{
            override fun onSuccess(response: JSONObject) {
                // The button state is reset only when the view still exists, but the listener
                // below is notified either way.
                if (view != null) {
                    requireView().findViewById<TextViewRobotoMedium>(R.id.makeOfferSubmitButtonText).visibility = View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.makeOfferSubmitButtonProgress).visibility = View.GONE
                    closeOfferView()
                }
                // The listener runs only on success, after the close fade has started if the view still exists.
                if(callbackListener != null) (callbackListener as MakeOfferCallbackListener).onSuccess(response)
            }

            // On failure the panel stays open with the typed amount, so the user can retry after
            // the toast.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                if (view == null) return
                requireView().findViewById<TextViewRobotoMedium>(R.id.makeOfferSubmitButtonText).visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.makeOfferSubmitButtonProgress).visibility = View.GONE
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Uses mContext rather than the fragment's context to build the intent.
     */
    private fun openWebView(url: String){
        val i =  Intent(mContext, WebViewActivity2::class.java)
        i.putExtra("url", url)
        startActivity(i)
    }

    /**
     * This does not use the fragment's fields; all identifiers come from the arguments, visitorUid
     * is sent as buid, and the platform value is fixed.
     */
    fun buyProduct(pid: String?, puid: String?, visitorUid: String?, transactionKey: String?){
        val request = Request(context, Endpoints().BUY)
        request.addPostData("pid", pid)
        request.addPostData("puid", puid)
        request.addPostData("buid", visitorUid)
        request.addPostData("platform", "android")
        request.addPostData("transactionKey", transactionKey)

        request.execute(object: Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                try{
                    // A response without transactionFormLink throws JSONException, which shows a
                    // toast instead of opening the web view.
                    openWebView(response.getString("transactionFormLink"))
                }
                catch (e:JSONException){
                    Toast.makeText(context,"Satın alma bilgileri ayrıştırılırken bir hata oluştu.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(context,errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }
}
