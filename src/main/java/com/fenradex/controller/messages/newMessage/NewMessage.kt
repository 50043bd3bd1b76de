/*
 * Lets the user write a first message to another user, optionally about a product, and make an
 * offer on that product. onCreate sets up the view binding and calls initialize, which reads the
 * intent extras before anything else because every later step uses the fields they fill. Sending
 * goes through newMessage. It posts to the chat server and then either opens SMS verification,
 * whose result sends the same text again through onActivityResult, or opens ChatLog for the new
 * conversation and closes this screen. The offer button hosts ProductMakeOfferFragment, whose
 * success callback starts payment or opens the conversation the offer created.
 */
package com.fenradex.controller.messages.newMessage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.productPage.ProductMakeOfferFragment
import com.fenradex.controller.verifyUser.VerifyUserActivity
import com.fenradex.controller.wishlist.WishlistActivity
import com.fenradex.databinding.ActivityNewMessageBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.Request
import com.fenradex.model.messages.chatLog.SuggestionsAdapter
import com.fenradex.model.messages.messagesHelpers.MessagesRedirectionHelper
import com.fenradex.model.messages.newMessage.MessageCreationType
import com.fenradex.model.messages.newMessage.NewMessageCreationDataModel
import com.fenradex.model.messages.newMessage.NewMessageDataModel
import com.fenradex.model.messages.newMessage.UserListDataModel
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.hideKeyboard
import org.json.JSONException
import org.json.JSONObject

class NewMessage : BaseActivity() {

    private lateinit var binding: ActivityNewMessageBinding
    /**
     * Set once in getExtras. Every later setup step and click handler reads it, so reading it
     * before getExtras throws UninitializedPropertyAccessException.
     */
    lateinit var newMessageCreationData: NewMessageCreationDataModel
    /**
     * Optional recipient, used only for the toolbar name and avatar, and as a fallback source of
     * toUid.
     */
    private var selectedUser: UserListDataModel.User? = null
    private var newMessageData: NewMessageDataModel? = null
    /**
     * Recipient id sent with each message and used to open the partner's profile. It is fixed once
     * getExtras resolves it.
     */
    private lateinit var toUid: String
    /**
     * productPrice and productImage come from optional extras. The product card is shown only when
     * at least one of them is non-null.
     */
    private var productPrice: String? = null
    private var productImage: String? = null

    /**
     * The buy button opens WishlistActivity with the "shouldAddAndGo" flag and this product's pid
     * and puid.
     */
    private fun addToWishlist() {
        binding.buyBtn.setOnClickListener {
            val i = Intent(applicationContext, WishlistActivity::class.java)
            i.putExtra("shouldAddAndGo", true)
            i.putExtra("pid", newMessageCreationData.pid)
            i.putExtra("puid", newMessageCreationData.puid)
            startActivity(i)
        }
    }


    /**
     * Text is trimmed before the check, so input like "   " becomes "" and sends nothing.
     */
    private fun createNewMessageEvent() {
        binding.chatLogSubmit.setOnClickListener {
            val message = binding.chatLogMessageInput.text.toString().trim()
            if (message.isEmpty())
                return@setOnClickListener
            newMessage(message)
        }
    }

    private fun focusInputText() {
        binding.chatLogMessageInput.requestFocus()
    }

    /**
     * Must run first in initialize. toUid comes from the "toUid" extra, then from
     * selectedUser.userId. If both are absent it throws and the activity fails at startup. A
     * missing "newMessageCreationData" extra fails the same way through the !! assertion.
     */
    private fun getExtras() {
        selectedUser = intent.getParcelableExtra("selectedUser")
        toUid = intent.getStringExtra("toUid") ?: selectedUser?.userId
                ?: throw IllegalStateException("toUid is must not be null!")
        newMessageData = intent.getParcelableExtra<NewMessageDataModel?>("newMessageData")
        newMessageCreationData =
            intent.getParcelableExtra<NewMessageCreationDataModel>("newMessageCreationData")!!
        productPrice = intent.getStringExtra("productPrice")
        productImage = intent.getStringExtra("productImage")
    }

    /**
     * The same listener goes on both the name area and the avatar, so either one opens the
     * partner's profile.
     */
    private fun handleToolbarUsernameClickEvent() {
        val listener = View.OnClickListener {
            MessagesRedirectionHelper.pushToProfileScreen(this, toUid)
        }
        binding.partnerUserNameWrapper.setOnClickListener(listener)
        binding.partnerAvatar.setOnClickListener(listener)
    }

    /**
     * Each press of the offer button replaces whatever sits in makeOfferContainer with a new
     * fragment under the same tag. commitAllowingStateLoss lets the commit go ahead even after the
     * activity state is saved.
     */
    private fun initOfferView() {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()

        val fragment = ProductMakeOfferFragment.newInstance(
            newMessageCreationData.puid.toString(),
            newMessageCreationData.pid.toString(),
            productPrice.toString(),
            ProductMakeOfferFragment.OfferTypes.SINGLE,
            newMessageCreationData.puid
        )
        fragment.callbackListener = object : ProductMakeOfferFragment.MakeOfferCallbackListener {
            override fun onSuccess(response: JSONObject) {
                try {
                    // Payment starts only when both keys are present. It returns before finish(),
                    // so this screen stays open while the fragment handles the purchase.
                    if (response.has("openPaymentScreen") && response.has("transactionKey")) {
                        val transactionKey = response.getString("transactionKey")
                        fragment.buyProduct(
                            newMessageCreationData.pid,
                            newMessageCreationData.puid,
                            PerstntSharedPref.getUserId(),
                            transactionKey
                        )
                        return
                    } else if (response.has("conversationId")) {
                        val conversationId = response.getString("conversationId")
                        val i = Intent(this@NewMessage, ChatLog::class.java)
                        i.putExtra("conversationId", conversationId)
                        startActivity(i)
                        Toast.makeText(
                            FenradexApplication.getInstance(),
                            "Teklif Gönderildi",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    finish()
                } catch (je: JSONException) {
                    FenradexLogger.capture(je, mapOf("causedJson" to response), emptyMap())
                }
            }
        }
        fragmentTransaction.replace(R.id.makeOfferContainer, fragment, "productMakeOfferFragment")
        binding.makeOfferContainer.visibility = View.VISIBLE
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Steps run in a fixed order: getExtras must come before all the others. prepareInputText runs
     * before focusInputText so that focus lands on the prefilled text.
     */
    private fun initialize() {
        getExtras()
        prepareToolbarInfo()
        prepareProductInfo()
        createNewMessageEvent()
        prepareSuggestionsIfNeeded()
        addToWishlist()
        newOfferUI()
        handleToolbarUsernameClickEvent()
        prepareBackButton()
        prepareInputText()
        focusInputText()
    }


    /**
     * Shared by the send button, suggestion taps and the resend after verification.
     * conversationType is always sent. pid and puid are added only when the creation type is
     * PRODUCT.
     */
    private fun newMessage(message: String) {
        binding.progressBar.visibility = View.VISIBLE
        val request = Request("https://chat.fenradex.com/messages/create-new").withLifecycle(this)
        request.addPostData("toUid", toUid)
        request.addPostData("message", message)
        request.addPostData("conversationType", newMessageCreationData.messageCreationType.toString())
        if(newMessageCreationData.messageCreationType == MessageCreationType.PRODUCT ){
            request.addPostData("pid", newMessageCreationData.pid.toString())
            request.addPostData("puid", newMessageCreationData.puid.toString())
        }
        request.execute(object : Request.ResponseListener {
            // On failure the spinner is hidden and the error text from the request is shown. The
            // typed message stays in the input so it can be sent again.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this@NewMessage, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                try {
                    // Verification is needed only when the key is present and true. The message
                    // travels with VerifyUserActivity under request code 0, which onActivityResult
                    // expects.
                    val hasSmsVerificationNeeded = response.has("smsVerificationNeeded")
                    if (hasSmsVerificationNeeded && response.getBoolean("smsVerificationNeeded")) {
                        val i = Intent(this@NewMessage, VerifyUserActivity::class.java)
                        i.putExtra("message", message)
                        startActivityForResult(i, 0)
                        binding.progressBar.visibility = View.GONE
                    } else {
                        // All four fields are read with getString, so if any one is missing a
                        // JSONException is thrown. The catch below logs it and ChatLog is not
                        // opened.
                        binding.chatLogMessageInput.hideKeyboard()
                        val i = Intent(this@NewMessage, ChatLog::class.java)
                        i.putExtra("conversationId", response.getString("conversationId"))
                        i.putExtra("partnerUid", response.getString("partnerUid"))
                        i.putExtra("partnerUserName", response.getString("partnerUserName"))
                        i.putExtra("partnerAvatar", response.getString("partnerAvatar"))
                        startActivity(i)
                        finish()
                    }
                } catch (je: JSONException) {
                    FenradexLogger.capture(je, mapOf("causedJson" to response), emptyMap())
                }
            }
        })
    }

    /**
     * The offer fragment is created lazily, on the first and each later tap, rather than during
     * setup.
     */
    private fun newOfferUI() {
        binding.makeOfferBtn.setOnClickListener {
            initOfferView()
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Prefills the input with the creation data's placeholder text, which the user can edit or
     * send as it is.
     */
    private fun prepareInputText() {
        binding.chatLogMessageInput.setText(newMessageCreationData.placeholder)
    }

    /**
     * The card is hidden only when both price and image are null. Otherwise it is shown, with
     * whichever values are present.
     */
    private fun prepareProductInfo() {
        if (productPrice == null && productImage == null) {
            binding.productInfoCardView.visibility = View.GONE
            return;
        }
        binding.productInfoCardView.visibility = View.VISIBLE
        binding.singleProductPriceTV.text = productPrice
        Glide.with(FenradexApplication.getInstance())
            .load(productImage)
            .transition(withCrossFade())
            .into(binding.singleProductImg)
    }

    /**
     * The list slides in from 40 pixels right to its resting position over 300 ms. Tapping a
     * suggestion hides the list and sends that text straight away, without going through the input
     * field.
     */
    private fun prepareSuggestions(newMessageData: NewMessageDataModel) {
        val replySuggestions = newMessageData.replySuggestions
        if (replySuggestions != null && replySuggestions.isShouldSuggestionsShow) {
            binding.suggestionsRV.translationX = 40f
            binding.suggestionsRV.visibility = View.VISIBLE
            binding.suggestionsRV.animate().setDuration(300).translationX(0f).start()
            binding.suggestionsRV.setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(this)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.suggestionsRV.layoutManager = mLayoutManager
            val suggestionsAdapter = SuggestionsAdapter(replySuggestions)
            suggestionsAdapter.setItemClickListener { message ->
                binding.suggestionsRV.visibility = View.GONE
                newMessage(message)
            }
            binding.suggestionsRV.adapter = suggestionsAdapter
        }
    }

    /**
     * Suggestions appear only for PRODUCT and PROFILE conversations, and only when the
     * "newMessageData" extra was supplied.
     */
    private fun prepareSuggestionsIfNeeded() {
        when (newMessageCreationData.messageCreationType) {
            MessageCreationType.PRODUCT, MessageCreationType.PROFILE -> newMessageData?.let {
                prepareSuggestions(
                    it
                )
            }
            else -> {}
        }
    }

    /**
     * Both name and avatar come from selectedUser, so when only "toUid" was passed they have no
     * value to show.
     */
    private fun prepareToolbarInfo() {
        binding.partnerUserName.text = selectedUser?.userName
        Glide.with(FenradexApplication.getInstance())
            .load(selectedUser?.avatar)
            .apply(RequestOptions.circleCropTransform())
            .transition(withCrossFade())
            .into(binding.partnerAvatar)
    }

    /**
     * Request code 0 is the verification launch from newMessage. On RESULT_OK the message handed
     * back is sent again through the same request path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("message")) {
                    val message = data.getStringExtra("message")
                    newMessage(message!!)
                }
            }
        }
    }

    /**
     * The binding must be assigned before initialize, since every setup step reads its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMessageBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initialize()
    }

}
