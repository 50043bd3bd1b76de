/*
 * Shows a prompt that sends the user to the system notification settings for this app. onCreate
 * sets the layout, then initialize colors the status bar and wires two buttons: close just
 * finishes, and open launches the settings screen, then finishes.
 */
package com.fenradex.ertugrul.controller.notifications

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.fenradex.R

class NotificationsPermissionActivity : AppCompatActivity() {

    fun initialize(){

        prepareToolbar()
        prepareEvents()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_permission)
        initialize()
    }

    fun prepareEvents(){

        findViewById<RelativeLayout>(R.id.closeButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                finish()

            }
        })

        findViewById<RelativeLayout>(R.id.openNotificationButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                val intent = Intent()
                // Settings action for an app's notification page. Older Android versions read the
                // app_package and app_uid extras and newer ones read
                // android.provider.extra.APP_PACKAGE, so all three are set.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                startActivity(intent)
                finish()
            }
        })

    }

    fun prepareToolbar() {
        val sdk = Build.VERSION.SDK_INT
        // setStatusBarColor needs API 21, and the bar background flag is needed for the color to
        // be drawn.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

}
