package com.syrirel.sdk.android.unity.wrapper

import android.os.Handler
import android.os.Looper

/** Creates a [Handler] bound to the application's main [Looper]. */
internal object MainThreadHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
