// Stand-in for the Naver login SDK's profile API response (the Naver login SDK is not served).
package com.navercorp.nid.profile.data

class NidProfile(val id: String?)

class NidProfileResponse(val resultCode: String?, val message: String?, val profile: NidProfile?)
