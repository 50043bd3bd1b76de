/*
 * Runs an in-app rating flow across four panels in one layout: a first question, a prompt to rate
 * in the store, a feedback form and a thank-you panel. hideAllViews hides all four, and each
 * button then shows the next panel: yes leads to the store prompt, no leads to the form, and
 * submitting the form leads to the thank-you panel. The form keeps four checkbox states in fields,
 * toggled through checkItem and switchButton. On submit it joins the checked items' sentences with
 * the typed text and posts them to the feedback endpoint.
 */
package com.fenradex.ertugrul.controller.onboarding.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.network.Request

import org.json.JSONObject

open class OnboardingRateActivity : AppCompatActivity() {

    /**
     * Checked state of the four form options, all starting unchecked; checkItem flips them and the
     * submit handler reads them.
     */
    var checkItem1Status = false
    var checkItem2Status = false
    var checkItem3Status = false
    var checkItem4Status = false

    /**
     * Maps an option number to its field and image; an id outside 1 to 4 changes nothing.
     */
    private fun checkItem(id: Int){

        if(id == 1){
            this.checkItem1Status = switchButton(findViewById(R.id.formOption1Image), checkItem1Status)
        }

        if(id == 2){
            this.checkItem2Status = switchButton(findViewById(R.id.formOption2Image), checkItem2Status)
        }

        if(id == 3){
            this.checkItem3Status = switchButton(findViewById(R.id.formOption3Image), checkItem3Status)
        }

        if(id == 4){
            this.checkItem4Status = switchButton(findViewById(R.id.formOption4Image), checkItem4Status)
        }

    }

    /**
     * Draws the state that follows the one passed in and returns it, so the caller must store the
     * result. Example: false loads the filled drawable and returns true; calling again with true
     * loads the empty drawable and returns false.
     */
    private fun switchButton(formOptionImage: ImageView, checkItemStatus: Boolean): Boolean{

        if(checkItemStatus == false){
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.onboarding_rate_form_check_item_fill)
                .into(formOptionImage)
        }else {
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.onboarding_rate_form_check_item)
                .into(formOptionImage)
        }

        return !checkItemStatus
    }

    /**
     * Each panel switch calls this first, so only the panel made visible afterwards is shown.
     */
    fun hideAllViews(){
        findViewById<View>(R.id.mainView).visibility = View.GONE
        findViewById<View>(R.id.rateUpView).visibility = View.GONE
        findViewById<View>(R.id.formView).visibility = View.GONE
        findViewById<View>(R.id.successView).visibility = View.GONE
    }

    fun openPlayStore(){

        // Tries the store app through the market scheme first; if no activity handles it, the
        // catch opens the same listing as a web page.
        val uri: Uri = Uri.parse("market://details?id=$packageName")
        val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store activity out of the history stack once the user leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_rate)

        // Light status bar icons need API 23, so the white bar with dark icons is set only from
        // there; older versions keep the theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                getDecorView().systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                statusBarColor = Color.WHITE
            }
        }

        // close button
        findViewById<FrameLayout>(R.id.closeButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })

        // back to the app
        findViewById<RelativeLayout>(R.id.backToApp).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })

        // main view yes button
        findViewById<RelativeLayout>(R.id.mainViewYesButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                hideAllViews()
                findViewById<View>(R.id.rateUpView).visibility = View.VISIBLE
            }
        })

        // main view no button
        findViewById<RelativeLayout>(R.id.mainViewNoButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                hideAllViews()
                findViewById<View>(R.id.formView).visibility = View.VISIBLE
            }
        })

        // open play store
        findViewById<RelativeLayout>(R.id.openPlayStoreButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The activity finishes right after starting the store, so going back from the
                // store skips this screen.
                openPlayStore()
                finish()
            }
        })

        // check item 1
        findViewById<RelativeLayout>(R.id.formOption1).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                checkItem(1)
            }
        })

        // check item 2
        findViewById<RelativeLayout>(R.id.formOption2).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                checkItem(2)
            }
        })

        // check item 3
        findViewById<RelativeLayout>(R.id.formOption3).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                checkItem(3)
            }
        })

        // check item 4
        findViewById<RelativeLayout>(R.id.formOption4).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                checkItem(4)
            }
        })

        // submit form
        findViewById<RelativeLayout>(R.id.submitForm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                // Sentences of checked options are added in order 1 to 4, then the typed text;
                // with no option checked only the typed text is sent. Example: with options 1 and
                // 4 checked, the result is sentence 1, then sentence 4, then the text.
                var userFeedback = ""

                if(checkItem1Status){
                    userFeedback = userFeedback + "Uygulama da performans sorunu yaşıyorum! ";
                }

                if(checkItem2Status){
                    userFeedback = userFeedback + "Ürün yüklerken hata alıyorum.";
                }

                if(checkItem3Status){
                    userFeedback = userFeedback + "Müşteri hizmetlerinden yeterli \n hizmeti alamadım. ";
                }

                if(checkItem4Status){
                    userFeedback = userFeedback + "Satın alma işlemi gerçekleştiremiyorum. ";
                }

                userFeedback = userFeedback + findViewById<EditText>(R.id.formEditText).text.toString()

                // send request
                val request = Request(this@OnboardingRateActivity, Endpoints().ADD_USER_FEEDBACK)
                request.addPostData("feedback", userFeedback)
                request.execute(object : Request.ResponseListener{
                    override fun onSuccess(response: JSONObject) {
                        // result is ignored
                    }

                    override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                        // result is ignored
                    }

                })

                hideAllViews()
                findViewById<View>(R.id.successView).visibility = View.VISIBLE
            }
        })

    }
}
