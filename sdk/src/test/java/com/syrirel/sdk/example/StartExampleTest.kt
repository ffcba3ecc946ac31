package com.syrirel.sdk.example

import android.provider.Settings
import com.syrirel.sdk.NBase
import com.syrirel.stubs.backend.BackendStub
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs the start example against the backend stand-in: `mvn -B -q -f sdk test -Dtest=StartExampleTest`. */
@RunWith(RobolectricTestRunner::class)
class StartExampleTest {
    @Test
    fun startsAndSignsIn() {
        BackendStub.start(8085, "sample-project")
        // The device the game runs on has an Android id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        Robolectric.buildActivity(ExampleActivity::class.java).setup()
        assertTrue(NBase.isLogined())
    }
}
