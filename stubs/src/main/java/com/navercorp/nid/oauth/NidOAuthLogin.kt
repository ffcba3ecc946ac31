// Stand-in for the Naver login SDK's NidOAuthLogin (the Naver login SDK is not served): the profile API.
package com.navercorp.nid.oauth

import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfile
import com.navercorp.nid.profile.data.NidProfileResponse

class NidOAuthLogin {
    // answers for the user the current access token was issued to; 401 without a token
    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) {
        val userId = NaverIdLoginSDK.loggedInUserId()
        if (NaverIdLoginSDK.getAccessToken() == null || userId == null) {
            callback.onFailure(401, "Authentication failed")
            return
        }
        callback.onSuccess(NidProfileResponse("00", "success", NidProfile(userId)))
    }
}
