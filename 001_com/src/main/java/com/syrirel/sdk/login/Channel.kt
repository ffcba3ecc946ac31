package com.syrirel.sdk.login

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.syrirel.sdk.listener.NListener

class Channel {
    companion object {
        private var instance: Channel? = null
        fun getInstance(): Channel {
            if (instance == null)
                instance = Channel()
            return instance!!
        }
    }

    private var loginGoogle: LoginGoogle? = null
    private var loginApple: LoginApple? = null
    private var loginFacebook: LoginFacebook? = null

    private var activity: Activity? = null
    private var channelType: ChannelType? = null
    private var webClientId = ""
    private var listener: NListener.Channel? = null


    fun login(activity: Activity, type: ChannelType, listener: NListener.Channel) {
      login(activity, type, "", listener)
    }

    fun login(activity: Activity, type: ChannelType, webClientId: String, listener: NListener.Channel) {
        this.activity = activity
        channelType = type
        this.webClientId = webClientId
        this.listener = listener

        if (channelType == ChannelType.GOOGLE || channelType == ChannelType.GOOGLE_PLAY_GAME) {
            if (loginGoogle == null)
                loginGoogle = LoginGoogle(activity, webClientId, type)
            loginGoogle!!.login(listener)
        }

        else if (channelType == ChannelType.APPLE) {
            if (loginApple == null)
                loginApple = LoginApple(activity)
            loginApple!!.login(listener)

        }

        else if (channelType == ChannelType.FACEBOOK) {
            if (loginFacebook == null)
                loginFacebook = LoginFacebook(activity)
            loginFacebook!!.login(listener)

        }

        else if (channelType == ChannelType.EMAIL) {


        }

        else if (channelType == ChannelType.LINE) {

        }

        else if (channelType == ChannelType.GUEST) {

        }


    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (channelType == ChannelType.GOOGLE || channelType == ChannelType.GOOGLE_PLAY_GAME) {
            Log.d("Channel::onActivityResult", "ChannelType.GOOGLE")
            if (loginGoogle != null) {
                Log.d("Channel::onActivityResult", "loginGoogle != null")
                loginGoogle!!.onActivityResult(requestCode, resultCode, data)
            }
            else
                Log.d("Channel::onActivityResult", "loginGoogle == null")
        }

        else if (channelType == ChannelType.APPLE) {

        }

        else if (channelType == ChannelType.FACEBOOK) {
            if (loginFacebook != null)
                loginFacebook!!.onActivityResult(requestCode, resultCode, data)
        }

        else if (channelType == ChannelType.EMAIL) {

        }

        else if (channelType == ChannelType.LINE) {

        }

        else if (channelType == ChannelType.GUEST) {

        }

    }

}
