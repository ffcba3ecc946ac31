/*
 * Signs a member in without a social account by passing the Android device ID to an anonymous
 * sign-in mutation. When the mutation succeeds, it saves the current CoreManager token and the
 * anonymous provider ID to secure preferences. It then returns a User built from the member ID.
 * Sign-out always reports success, and the other interface methods have empty bodies.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent

import com.syrirel.sdk.Constant
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.ErrorCodes
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.Provider
import com.syrirel.sdk.model.User
import com.syrirel.sdk.utils.SecurePrefsUtils
import com.syrirel.sdk.utils.Utils

class AnonymouslySignInProvider(
    private val activity: Activity,
    private val sandbox: Boolean
) : SocialSigninInterface {
    override fun signIn(_activity: Activity, callback: (User?, CoreException?) -> Unit) {
        // An empty device ID fails at once with error code 1, so no mutation is sent.
        if (Utils.getAndroidDeviceID(_activity) == "") callback.invoke(
            null,
            CoreException("Android Device ID is null", 1)
        )
        else {
            Mutation().signInWithAnonymously(
                Utils.getAndroidDeviceID(_activity),
                ""
            ) { status, exception ->
                if (status) {
                    // CoreManager.token is read only after the mutation reports success, and an
                    // empty string is stored when it is null.
                    SecurePrefsUtils.saveToPrefs(
                        activity,
                        Constant.LASTEST_PROVIDER_TOKEN.value,
                        CoreManager.token ?: ""
                    )
                    SecurePrefsUtils.saveToPrefs(
                        activity,
                        Constant.LASTEST_PROVIDER_ID.value,
                        Provider.ANONYMOUS.value
                    )
                    // Both id and socialId are set to the member ID, and every other field keeps
                    // its default.
                    val user = User(CoreManager.memberId,CoreManager.memberId)
                    callback.invoke(user, null)
                } else {
                    // When the exception carries no error code, the error falls back to
                    // GRAPHQL_ERROR.
                    callback.invoke(
                        null,
                        CoreException(
                            exception?.message,
                            exception?.errorCode ?: ErrorCodes.GRAPHQL_ERROR
                        )
                    )
                }
            }
        }
    }

    override fun signOut(callback: (Boolean?, CoreException?) -> Unit) {
        callback.invoke(true, null)
    }
    override fun getUserInfo(callback: (User?, CoreException?) -> Unit) {}
    override fun deleteMember(callback: (Boolean?, CoreException?) -> Unit) {}
    override fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?){}
}
