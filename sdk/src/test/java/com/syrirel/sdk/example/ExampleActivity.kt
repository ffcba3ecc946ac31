package com.syrirel.sdk.example

import android.app.Activity
import android.os.Bundle
import com.syrirel.sdk.NBase
import com.syrirel.sdk.Provider
import com.syrirel.sdk.R
import com.syrirel.sdk.Store

/** Start example: the game's part. Initializes the SDK with the project settings from the string resources and signs in. */
class ExampleActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NBase.initialize(this, getString(R.string.gamepot_project_id), getString(R.string.gamepot_project_key),
            Store.fromValue(getString(R.string.gamepot_store)), "en", "") { init, e ->
            println("initialize: $init ${e?.message ?: ""}")
            NBase.signIn(this, Provider.ANONYMOUS) { user, error ->
                println("signIn: $user ${error?.message ?: ""}")
                NBase.getMember { member, _ -> println("member: $member, logged in: ${NBase.isLogined()}") }
            }
        }
    }
}
