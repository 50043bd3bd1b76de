/*
 * Handles what follows a successful login or signup, and what follows a logout. After a login it
 * stores the tokens and the user id and name in shared preferences, attaches the user to the
 * logger with a breadcrumb, and then sends analytics events. A logout clears the preferences, logs
 * out of Facebook and detaches the user from the logger. Two private extension functions map
 * LoginType to the analytics enums used by the two private event senders.
 */
package com.fenradex.library.network

import com.facebook.login.LoginManager
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.LoginAnalyticsEvent
import com.fenradex.library.analytics.events.SignupAnalyticsEvent
import com.fenradex.library.logger.BreadCrumbCategory
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.model.loginRegister.LoginType
import com.fenradex.others.model.network.auth.BaseAuthResponseModel
import com.fenradex.others.util.PerstntSharedPref

object AuthManager {

  /**
   * This when is an expression with no else branch, so it must cover every LoginType: a new entry
   * fails to compile until it is mapped here and in getEventSignupType.
   */
  private fun LoginType.getEventLoginType(): LoginAnalyticsEvent.Data.LoginType =
    when (this) {
      LoginType.FACEBOOK -> LoginAnalyticsEvent.Data.LoginType.Facebook
      LoginType.GOOGLE -> LoginAnalyticsEvent.Data.LoginType.Google
      LoginType.EMAIL -> LoginAnalyticsEvent.Data.LoginType.Email
      LoginType.PHONE -> LoginAnalyticsEvent.Data.LoginType.Phone
    }

  private fun LoginType.getEventSignupType(): SignupAnalyticsEvent.Data.SignupType =
    when (this) {
      LoginType.FACEBOOK -> SignupAnalyticsEvent.Data.SignupType.Facebook
      LoginType.GOOGLE -> SignupAnalyticsEvent.Data.SignupType.Google
      LoginType.EMAIL -> SignupAnalyticsEvent.Data.SignupType.Email
      LoginType.PHONE -> SignupAnalyticsEvent.Data.SignupType.Phone
    }

  @JvmOverloads
  @JvmStatic
  fun onLogin(
    response: BaseAuthResponseModel,
    type: LoginType,
    isRegister: Boolean = false
  ) {
    // Ensure tokens are persisted
    response.tokens?.let {
      // An empty refresh token is only reported to the logger; it is still stored, and the login
      // goes on.
      if (it.refreshToken.isEmpty()) {
        FenradexLogger.capture(IllegalStateException("Refresh token received as empty string"))
      }
      PerstntSharedPref.setAccessToken(it.accessToken)
      PerstntSharedPref.setRefreshToken(it.refreshToken)
    }

    // Each value is written only when present, so a null userId or userName leaves the stored
    // value unchanged by this method.
    response.userId?.let { PerstntSharedPref.setUserId(it) }
    response.userName?.let { PerstntSharedPref.setUsername(it) }

    // Attach the user to the logger so later reports and breadcrumbs are tied to this session
    if (response.userId != null && response.userName != null) {
      // The user is attached and the breadcrumb added only when both id and name are non-null; if
      // either is missing, neither happens.
      FenradexLogger.addUser(response.userId!!, response.userName!!)
      FenradexLogger.addBreadCrumb(
        category = BreadCrumbCategory.AUTH,
        message = "User logged in",
        data = mapOf("userId" to response.userId!!, "userName" to response.userName!!)
      )
    }

    // A registration sends a signup event and then a login event marked FirstTime, so a new
    // account shows in both funnels; a plain login sends only ReturningLogin.
    if (isRegister) {
      sendSignUpEvent(type)
      sendLoginEvent(type, LoginAnalyticsEvent.Data.LoginStatus.FirstTime)
    } else {
      sendLoginEvent(type, LoginAnalyticsEvent.Data.LoginStatus.ReturningLogin)
    }
  }

  @JvmStatic
  fun onLogout() {
    PerstntSharedPref.clear()

    // Android facebook
    LoginManager.getInstance().logOut()

    // Detach the user from the logger so reports are no longer attributed to the logged-out user
    FenradexLogger.removeUser()
    FenradexLogger.addBreadCrumb(
      category = BreadCrumbCategory.AUTH,
      message = "User logged out",
      data = emptyMap()
    )
  }


  private fun sendLoginEvent(
    type: LoginType,
    loginStatus: LoginAnalyticsEvent.Data.LoginStatus
  ) {
    AnalyticsManager.sendEvent(
      LoginAnalyticsEvent(
        eventData = LoginAnalyticsEvent.Data(
          loginType = type.getEventLoginType(),
          loginStatus = loginStatus
        )
      )
    )
  }

  private fun sendSignUpEvent(
    type: LoginType
  ) {
    AnalyticsManager.sendEvent(
      SignupAnalyticsEvent(
        eventData = SignupAnalyticsEvent.Data(
          signupType = type.getEventSignupType()
        )
      )
    )
  }

}
