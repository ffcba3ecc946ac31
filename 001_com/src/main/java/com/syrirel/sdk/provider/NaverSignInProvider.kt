/*
 * Connects Naver sign-in to the SDK. On construction it checks that the Naver adapter class is
 * present and that Naver auth is enabled. It then reads the client id, secret and name from the
 * integration config, and creates the helper only when all three are non-empty. signIn runs the
 * helper's sign-in and exchanges the returned id and token with the server through
 * Mutation.signInWithToken. On success it saves the session token and provider id to secure prefs
 * and returns a User built from the Naver account map.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.syrirel.adapter.provider.naver.NaverSignInHelper
import com.syrirel.sdk.Constant
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.ErrorCodes
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.Provider
import com.syrirel.sdk.model.User
import com.syrirel.sdk.utils.SecurePrefsUtils
import com.syrirel.sdk.utils.Utils

class NaverSignInProvider(
    private val activity: Activity,
    private val sandbox: Boolean
) : SocialSigninInterface {

    private val TAG = "NaverSignInProvider"
    /**
     * Stays null when the adapter is absent, Naver auth is disabled or any config value is empty;
     * every operation checks it and returns error code 1004 instead of using it.
     */
    private var naverSignInHelper: NaverSignInHelper? = null

    /**
     * Set once in init; when false, each operation returns at once without calling its callback.
     */
    private var isClassFound = false

    init {
        // Looks the class up by its fully qualified name, so a build without the adapter only
        // shows a toast here instead of failing at construction.
        if (Utils.hasClass("com.syrirel.adapter.provider.naver.NaverSignInHelper") == false) {
            Core.showToast("The Naver Sign-in library does not exist.")
            isClassFound = false
        } else {
            isClassFound = true
            // The flag is parsed as text, so any value other than "true" (case ignored) takes the
            // disabled branch.
            if (CoreManager.getIntegrationConfigValue(
                    "naver",
                    "auth",
                    "enabled"
                ).toBoolean()
            ) {
                val clientId = CoreManager.getIntegrationConfigValue(
                    "naver",
                    "auth",
                    "client_id"
                )

                val clientSecret = CoreManager.getIntegrationConfigValue(
                    "naver",
                    "auth",
                    "secret_key"
                )

                val clientName = CoreManager.getIntegrationConfigValue(
                    "naver",
                    "auth",
                    "client_name"
                )

                // All three values are required; if any one is null or empty, the helper stays
                // null and later calls report 1004.
                if (clientId.isNullOrEmpty() || clientSecret.isNullOrEmpty() || clientName.isNullOrEmpty()) {
                    Core.showToast("The ClientID, Client Secret and Client Name is Empty")
                } else {
                    // The null checks above already exclude null, so the empty-string fallbacks
                    // only satisfy the nullable types.
                    naverSignInHelper = NaverSignInHelper(
                        activity,
                        clientId ?: "",
                        clientSecret ?: "",
                        clientName ?: ""
                    )
                }

            } else {
                Core.showToast("The Naver Sign-in is diabled")
            }
        }


    }

    override fun signIn(
        _activity: Activity,
        callback: (User?, CoreException?) -> Unit
    ) {
        // Returns without calling the callback, so the caller gets no result at all when the
        // adapter class is missing.
        if (!isClassFound) return

        if (naverSignInHelper == null) {
            callback(null, CoreException("Naver Signin library does not exist.", 1004))
            return
        }

        // 네이버 로그인 시작
        naverSignInHelper!!.signIn { account, exception ->
            if (account != null) {
                // 네이버 로그인 성공시 account에는 네이버 계정 정보가 저장됨.
                // token 정보등을 이용해서 서버에 로그인 요청.
                val mutation = Mutation()
                // The id and token are read from the account map and converted with toString, so a
                // missing key is sent as the text "null" and is not caught here.
                mutation.signInWithToken(
                    Provider.NAVER.value,
                    account["id"].toString(),
                    account["token"].toString()
                ) { isSignIn, error ->
                    if (isSignIn) {
                        // 로그인 성공시.
                        SecurePrefsUtils.saveToPrefs(
                            activity,
                            Constant.LASTEST_PROVIDER_TOKEN.value,
                            CoreManager.getToken() ?: ""
                        )
                        // Saved after the token line, which stores the SDK token CoreManager holds
                        // once the server sign-in succeeds, not the Naver token.
                        SecurePrefsUtils.saveToPrefs(
                            activity,
                            Constant.LASTEST_PROVIDER_ID.value,
                            Provider.NAVER.value
                        )

                        // The User is built from the Naver account map, not from the server
                        // response.
                        callback(Utils.createUserFromMap(account), null)
                    } else {
                        // Server failure: the error code falls back to GRAPHQL_ERROR when the
                        // error or its code is null.
                        callback(
                            null,
                            CoreException(
                                error?.message, error?.errorCode ?: ErrorCodes.GRAPHQL_ERROR
                            )
                        )
                    }
                }
            } else if (exception != null) {
                // Helper failures map to EXTERNAL_API_ERROR; if both account and exception are
                // null, the callback is not called.
                callback(
                    null,
                    CoreException(
                        exception.message, ErrorCodes.EXTERNAL_API_ERROR
                    )
                )
            }
        }
    }

    override fun signOut(
        callback: (Boolean?, CoreException?) -> Unit
    ) {
        if (!isClassFound) return
        if (naverSignInHelper == null) {
            callback(false, CoreException("Naver Signin library does not exist.", 1004))
            return
        }
        // Success is reported right after this call, without waiting for or checking any result
        // from the helper.
        naverSignInHelper!!.signOut()
        callback(true, null)
    }

    override fun deleteMember(
        callback: (Boolean?, CoreException?) -> Unit
    ) {
        if (!isClassFound) return
        if (naverSignInHelper == null) {
            callback(false, CoreException("Naver Signin library does not exist.", 1004))
            return
        }
    }

    override fun getUserInfo(
        callback: (User?, CoreException?) -> Unit
    ) {

        if (!isClassFound) return
        if (naverSignInHelper == null) {
            callback(null, CoreException("Naver Signin library does not exist.", 1004))
            return
        }
    }

    override fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isClassFound) return
        if (naverSignInHelper == null) {
            // Logs instead of reporting, because this method has no callback to carry the error.
            Log.e(TAG, "Naver Signin library does not exist.")
            return
        }
    }
}
