/*
 * Shows AgreeDialog and GdprAgeDialog directly on a Robolectric activity and clicks their views.
 * The agree dialog stays open until its check-all box is ticked, then closes and stores agreeTerm
 * in SharedPref. The age dialog closes when under-16 is chosen and reports isOver16 as false.
 */
package com.syrirel.sdk

import android.app.Activity
import android.view.View
import com.syrirel.sdk.dialog.AgreeDialog
import com.syrirel.sdk.dialog.GdprAgeDialog
import com.syrirel.sdk.util.SharedPref
import com.syrirel.stubs.backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The V2 agree and GDPR age dialogs show and return the user's choice. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    @Test
    fun agreeNeedsBothRequiredBoxesAndGdprAgeReturnsTheChoice() {
        BackendStub.start(8085, "sample-project")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val agree = AgreeDialog(activity)
        agree.show()
        // Pressing the footer with nothing ticked must leave the dialog open.
        agree.findViewById<View>(R.id.btnFooter)!!.performClick()
        assertTrue(agree.isShowing)
        // Check-all ticks every box, so the second footer press closes the dialog and saves the
        // agreement.
        agree.findViewById<View>(R.id.imgCheckAll)!!.performClick()
        agree.findViewById<View>(R.id.btnFooter)!!.performClick()
        assertFalse(agree.isShowing)
        assertEquals(true, SharedPref.getInstance(activity).agreeTerm)

        val age = GdprAgeDialog(activity)
        age.show()
        // Choosing under 16 closes the dialog and records false.
        age.findViewById<View>(R.id.btnUnder16)!!.performClick()
        assertFalse(age.isShowing)
        assertEquals(false, age.isOver16)
    }
}
