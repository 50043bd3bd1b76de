/*
 * Runs a rating prompt built from four panels in one layout: a main question, a store-rating
 * prompt, a feedback form and a thank-you panel. Each button calls hideAllViews before showing one
 * panel, so only one is visible at a time. The form keeps four toggle flags that checkItem flips
 * through switchButton. Submit joins a fixed sentence for each set flag with the free text, posts
 * it and moves to the thank-you panel.
 */
package com.fenradex.controller.onboarding.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.ActivityOnboardingRateBinding
import com.fenradex.library.network.Request
import org.json.JSONObject

class OnboardingRateActivity : BaseActivity() {

    /**
     * Set in onCreate; every other method reaches views through it, so none of them may run
     * earlier.
     */
    private lateinit var binding:ActivityOnboardingRateBinding

    /**
     * Checked state of the form options, all false at start; submit reads them in order 1 to 4.
     */
    private var checkItem1Status = false
    private var checkItem2Status = false
    private var checkItem3Status = false
    private var checkItem4Status = false

    /**
     * An index outside 1..4 matches no branch and changes nothing.
     */
    private fun checkItem(index: Int) {

        if (index==1){
            this.checkItem1Status = switchButton(this.binding.formView.formOption1Image,this.checkItem1Status)
        }
        if (index==2){
            this.checkItem2Status = switchButton(this.binding.formView.formOption2Image,this.checkItem2Status)
        }
        if (index==3){
            this.checkItem3Status = switchButton(this.binding.formView.formOption3Image,this.checkItem3Status)
        }
        if (index==4){
            this.checkItem4Status = switchButton(this.binding.formView.formOption4Image,this.checkItem4Status)
        }
    }

    /**
     * Draws the state being switched to and returns the flipped flag for the caller to store:
     * false loads the filled drawable and returns true, true loads the empty one and returns
     * false.
     */
    private fun switchButton(formOptionImage: ImageView,checkItemStatus:Boolean): Boolean {
        if (!checkItemStatus) {
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.onboarding_rate_form_check_item_fill)
                .into(formOptionImage)
        } else {
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.onboarding_rate_form_check_item)
                .into(formOptionImage)
        }
        return checkItemStatus.not()
    }

    /**
     * The market: URI opens an installed store app; if no activity handles it, the catch retries
     * with a web URL for the same package id, without the flags.
     */
    fun openPlayStore(){
        var uri = Uri.parse("market://details?id="+ packageName);
        val goToMarket = Intent(Intent.ACTION_VIEW, uri);
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (e : ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + packageName))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = ActivityOnboardingRateBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        this.binding.closeButton.setOnClickListener { finish() }
        this.binding.successView.backToApp.setOnClickListener { finish() }
        this.binding.mainView.mainViewYesButton.setOnClickListener {
            this.hideAllViews()
            this.binding.rateUpView.root.visibility = View.VISIBLE
        }
        this.binding.mainView.mainViewNoButton.setOnClickListener {
            this.hideAllViews()
            this.binding.formView.root.visibility = View.VISIBLE
        }
        this.binding.rateUpView.openPlayStoreButton.setOnClickListener {
            this.openPlayStore()
            // finish follows startActivity, so this screen closes whichever intent was started.
            finish()
        }
        this.binding.formView.formOption1.setOnClickListener { this.checkItem(1) }
        this.binding.formView.formOption2.setOnClickListener { this.checkItem(2) }
        this.binding.formView.formOption3.setOnClickListener { this.checkItem(3) }
        this.binding.formView.formOption4.setOnClickListener { this.checkItem(4) }
        this.binding.formView.submitForm.setOnClickListener {

            // With no option checked, the posted text is the free text alone.
            var feedback = ""

            if (this.checkItem1Status) {
                feedback += "Uygulama da performans sorunu yaşıyorum! "
            }
            if (this.checkItem2Status) {
                feedback += "Ürün yüklerken hata alıyorum."
            }
            if (this.checkItem3Status) {
                feedback += "Müşteri hizmetlerinden yeterli \n hizmeti alamadım. "
            }
            if (this.checkItem4Status) {
                feedback += "Satın alma işlemi gerçekleştiremiyorum. "
            }
            feedback += this.binding.formView.formEditText.text.toString()

            val request = Request("https://api.shop.example/V1.1/member/feedback/add").withLifecycle(this@OnboardingRateActivity)
            request.addPostData("feedback", feedback)
            // Both callbacks are empty, so the result of the post is never shown.
            request.execute(object : Request.ResponseListener{
                override fun onSuccess(response: JSONObject) {
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                }
            })

            // Runs right after execute, without waiting for the request's response.
            this.hideAllViews()
            this.binding.successView.root.visibility = View.VISIBLE
        }
    }

    /**
     * Each caller shows exactly one panel after this, which keeps the panels mutually exclusive.
     */
    fun hideAllViews(){
        this.binding.mainView.root.visibility = View.GONE
        this.binding.rateUpView.root.visibility = View.GONE
        this.binding.formView.root.visibility = View.GONE
        this.binding.successView.root.visibility = View.GONE
    }
}
