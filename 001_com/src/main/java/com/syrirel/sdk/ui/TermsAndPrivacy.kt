/*
 * A modal consent dialog with four check rows (terms, privacy, ad push, night ad push), a
 * check-all row and buttons that open the terms and privacy pages. The header theme, header title
 * and footer text setters only store values, and show() applies them after super.show() has built
 * the views in onCreate, so they must be set before show(). Each row's checked state lives in its
 * image view's isSelected flag. onClick toggles that flag, and checkAll keeps the check-all box in
 * step with the rows. The footer button writes consent and push settings to CoreManager, notifies
 * the listener and dismisses, but only when terms and privacy are both selected.
 */
package com.syrirel.sdk.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.R

/**
 * One instance handles clicks for every row and button, and onClick tells them apart by view id.
 */
class TermsAndPrivacy(activity: Activity): Dialog(activity), View.OnClickListener {
    /**
     * Optional; when null, an accepted footer click still saves settings and dismisses, it just
     * notifies no one.
     */
    private var listener: DialogListener? = null

    /**
     * Kept so the terms and privacy buttons can pass an Activity, rather than the dialog's
     * context, to Core.
     */
    private var mActivity: Activity = activity

    /**
     * All view fields stay null until onCreate runs, and onClick and show dereference them with
     * !!, so they rely on onCreate having run first.
     */
    private var layoutTitle: RelativeLayout? = null
    private var txtTitle: TextView? = null
    private var imgCheckAll: AppCompatImageView? = null
    private var txtCheckAll: AppCompatTextView? = null
    private var imgCheckTerms: AppCompatImageView? = null
    private var txtCheckTerms: AppCompatTextView? = null
    private var btnTerms: AppCompatButton? = null
    private var imgCheckPrivacy: AppCompatImageView? = null
    private var txtCheckPrivacy: AppCompatTextView? = null
    private var btnPrivacy: AppCompatButton? = null
    private var imgCheckAd: AppCompatImageView? = null
    private var txtCheckAd: AppCompatTextView? = null
    private var imgCheckAdNight: AppCompatImageView? = null
    private var txtCheckAdNight: AppCompatTextView? = null
    private var btnFooter: AppCompatButton? = null

    /**
     * An empty string means the layout's own text is kept, because show() only overrides when the
     * length is above zero.
     */
    private var title: String = ""
    private var footerTitle: String = ""

    /**
     * Used when setHeaderColor is never called, giving the radius_top_material_blue header
     * background.
     */
    private var theme: THEME = THEME.MATERIAL_BLUE

    enum class THEME {
        MATERIAL_RED,
        MATERIAL_BLUE,
        MATERIAL_CYAN,
        MATERIAL_ORANGE,
        MATERIAL_PURPLE,
        MATERIAL_DARKBLUE,
        MATERIAL_YELLOW,
        MATERIAL_GRAPE,
        MATERIAL_GRAY,
        MATERIAL_GREEN,
        MATERIAL_PEACH
    }
    /**
     * Called only after the required consents and push choices have been written, just before the
     * dialog dismisses itself.
     */
    interface DialogListener {
        fun onDialogOk()
    }

    fun setDialogListener(listener: DialogListener) {
        this.listener = listener
    }

    /**
     * requestWindowFeature must come before setContentView, because Android rejects window
     * features once content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // A dim amount of 0.5f darkens the screen behind the dialog to half.
        window?.attributes?.dimAmount = 0.5f
        setContentView(R.layout.dialog_terms)
        // The width is changed after setContentView so the dialog spans the full screen width
        // instead of wrapping its content.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Back and outside touches cannot close the dialog, so the accepted footer click is the
        // only exit these methods provide.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        layoutTitle = findViewById(R.id.layoutTitle)
        txtTitle = findViewById(R.id.txtTitle)
        imgCheckAll = findViewById(R.id.imgCheckAll)
        txtCheckAll = findViewById(R.id.txtCheckAll)
        imgCheckTerms = findViewById(R.id.imgCheckTerms)
        txtCheckTerms = findViewById(R.id.txtCheckTerms)
        btnTerms = findViewById(R.id.btnTerms)
        imgCheckPrivacy = findViewById(R.id.imgCheckPrivacy)
        txtCheckPrivacy = findViewById(R.id.txtCheckPrivacy)
        btnPrivacy = findViewById(R.id.btnPrivacy)
        imgCheckAd = findViewById(R.id.imgCheckAd)
        txtCheckAd = findViewById(R.id.txtCheckAd)
        imgCheckAdNight = findViewById(R.id.imgCheckAdNight)
        txtCheckAdNight = findViewById(R.id.txtCheckAdNight)

        // Both the text and the image of each row get this listener, so tapping either one toggles
        // the same row.
        txtCheckAd!!.setOnClickListener(this)
        txtCheckAdNight!!.setOnClickListener(this)
        txtCheckAll!!.setOnClickListener(this)
        txtCheckTerms!!.setOnClickListener(this)
        txtCheckPrivacy!!.setOnClickListener(this)

        imgCheckAll!!.setOnClickListener(this)
        imgCheckTerms!!.setOnClickListener(this)
        imgCheckPrivacy!!.setOnClickListener(this)
        imgCheckAd!!.setOnClickListener(this)
        imgCheckAdNight!!.setOnClickListener(this)

        btnTerms!!.setOnClickListener(this)
        btnPrivacy!!.setOnClickListener(this)

        btnFooter = findViewById(R.id.btnFooter)
        btnFooter!!.setOnClickListener(this)
    }

    /**
     * Only stores the theme; the background changes on the next show().
     */
    fun setHeaderColor(theme: THEME) {
        this.theme = theme
    }

    /**
     * The when has a branch for every THEME value, so adding an enum value without a branch here
     * fails to compile.
     */
    private fun getDrawableResource(theme: THEME): Int {
        return when (theme) {
            THEME.MATERIAL_RED -> R.drawable.radius_top_material_red
            THEME.MATERIAL_BLUE -> R.drawable.radius_top_material_blue
            THEME.MATERIAL_CYAN -> R.drawable.radius_top_material_cyan
            THEME.MATERIAL_ORANGE -> R.drawable.radius_top_material_orange
            THEME.MATERIAL_PURPLE -> R.drawable.radius_top_material_purple
            THEME.MATERIAL_DARKBLUE -> R.drawable.radius_top_material_darkblue
            THEME.MATERIAL_YELLOW -> R.drawable.radius_top_material_yellow
            THEME.MATERIAL_GRAPE -> R.drawable.radius_top_material_grape
            THEME.MATERIAL_GRAY -> R.drawable.radius_top_material_gray
            THEME.MATERIAL_GREEN -> R.drawable.radius_top_material_green
            THEME.MATERIAL_PEACH -> R.drawable.radius_top_material_peach
        }
    }

    fun setHeaderTitle(value: String) {
        this.title = value
    }

    fun setFooterTitle(value: String) {
        this.footerTitle = value
    }

    /**
     * super.show() runs onCreate on the first call, so the views exist before the background and
     * texts are set. These values are reapplied on every show.
     */
    override fun show() {
        super.show()
        val themeId = getDrawableResource(this.theme)
        layoutTitle!!.background = ContextCompat.getDrawable(context, themeId)
        // Inside apply, this is the title string itself, not the dialog.
        title.apply {
            if (this.length > 0) {
                txtTitle!!.text = this
            }
        }

        footerTitle.apply {
            if (this.length > 0) {
                btnFooter!!.text = this
            }
        }
    }


    /**
     * Example: with only terms checked, tapping check-all selects check-all and all four rows with
     * the "on" drawable, and tapping it again clears all five. A null view would throw here
     * because of the !!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txtCheckAll -> {
                // Check-all is toggled first, and its new state and drawable are then copied to
                // the four rows, overwriting whatever they held.
                imgCheckAll!!.isSelected = !imgCheckAll!!.isSelected

                val drawable: Drawable? = getCheckboxDrawable(imgCheckAll!!.isSelected)
                imgCheckAll!!.setImageDrawable(drawable)
                imgCheckTerms!!.setImageDrawable(drawable)
                imgCheckTerms!!.isSelected = imgCheckAll!!.isSelected
                imgCheckPrivacy!!.setImageDrawable(drawable)
                imgCheckPrivacy!!.isSelected = imgCheckAll!!.isSelected
                imgCheckAd!!.setImageDrawable(drawable)
                imgCheckAd!!.isSelected = imgCheckAll!!.isSelected
                imgCheckAdNight!!.setImageDrawable(drawable)
                imgCheckAdNight!!.isSelected = imgCheckAll!!.isSelected
            }
            R.id.imgCheckAll -> {
                imgCheckAll!!.isSelected = !imgCheckAll!!.isSelected

                val drawable: Drawable? = getCheckboxDrawable(imgCheckAll!!.isSelected)
                imgCheckAll!!.setImageDrawable(drawable)
                imgCheckTerms!!.setImageDrawable(drawable)
                imgCheckTerms!!.isSelected = imgCheckAll!!.isSelected
                imgCheckPrivacy!!.setImageDrawable(drawable)
                imgCheckPrivacy!!.isSelected = imgCheckAll!!.isSelected
                imgCheckAd!!.setImageDrawable(drawable)
                imgCheckAd!!.isSelected = imgCheckAll!!.isSelected
                imgCheckAdNight!!.setImageDrawable(drawable)
                imgCheckAdNight!!.isSelected = imgCheckAll!!.isSelected
            }
            // A single row toggles only itself, and checkAll then recomputes the check-all box
            // from all four rows.
            R.id.imgCheckTerms -> {
                imgCheckTerms!!.isSelected = !imgCheckTerms!!.isSelected
                val drawable: Drawable? = getCheckboxDrawable(imgCheckTerms!!.isSelected)
                imgCheckTerms!!.setImageDrawable(drawable)
                checkAll()
            }
            R.id.txtCheckTerms -> {
                // The text handler duplicates the image handler, so a change to one row's
                // behaviour must be made in both branches.
                imgCheckTerms!!.isSelected = !imgCheckTerms!!.isSelected
                val drawable: Drawable? = getCheckboxDrawable(imgCheckTerms!!.isSelected)
                imgCheckTerms!!.setImageDrawable(drawable)
                checkAll()
            }
            // The callback's two arguments are ignored, and opening the page changes no check
            // state.
            R.id.btnTerms -> {
                // the result of the terms page is not used here
                Core.openTerms(mActivity) { _, _ -> }
            }
            R.id.imgCheckPrivacy -> {
                imgCheckPrivacy!!.isSelected = !imgCheckPrivacy!!.isSelected
                val drawable: Drawable? = getCheckboxDrawable(imgCheckPrivacy!!.isSelected)
                imgCheckPrivacy!!.setImageDrawable(drawable)
                checkAll()
            }
            R.id.txtCheckPrivacy -> {
                imgCheckPrivacy!!.isSelected = !imgCheckPrivacy!!.isSelected
                val drawable: Drawable? = getCheckboxDrawable(imgCheckPrivacy!!.isSelected)
                imgCheckPrivacy!!.setImageDrawable(drawable)
                checkAll()
            }
            R.id.btnPrivacy -> {
                // the result of the privacy page is not used here
                Core.openPrivacy(mActivity) { _, _ -> }
            }
            R.id.txtCheckAd -> {
                imgCheckAd!!.isSelected = !imgCheckAd!!.isSelected
                val drawable: Drawable? = getCheckboxDrawable(imgCheckAd!!.isSelected)
                imgCheckAd!!.setImageDrawable(drawable)
                checkAll()
            }
            R.id.txtCheckAdNight -> {
                imgCheckAdNight!!.isSelected = !imgCheckAdNight!!.isSelected
                val drawable: Drawable? = getCheckboxDrawable(imgCheckAdNight!!.isSelected)
                imgCheckAdNight!!.setImageDrawable(drawable)
                checkAll()
            }
            R.id.imgCheckAd -> {
                imgCheckAd!!.isSelected = !imgCheckAd!!.isSelected
                val drawable: Drawable? = getCheckboxDrawable(imgCheckAd!!.isSelected)
                imgCheckAd!!.setImageDrawable(drawable)
                checkAll()
            }
            R.id.imgCheckAdNight -> {
                imgCheckAdNight!!.isSelected = !imgCheckAdNight!!.isSelected
                val drawable: Drawable? = getCheckboxDrawable(imgCheckAdNight!!.isSelected)
                imgCheckAdNight!!.setImageDrawable(drawable)
                checkAll()
            }
            // If terms or privacy is unchecked, the click does nothing and shows no message.
            // Example: with terms, privacy and night checked but ad unchecked, the calls are
            // setTermPrivacy(true), setPush(false), setPushAd(false) and setPushNight(true).
            R.id.btnFooter -> {
                if (imgCheckTerms!!.isSelected && imgCheckPrivacy!!.isSelected) {
                    CoreManager.setTermPrivacy(true)

                    // The ad row drives both the general push flag and the ad push flag together.
                    if (imgCheckAd!!.isSelected) {
                        CoreManager.setPush(true)
                        CoreManager.setPushAd(true)
                    } else {
                        CoreManager.setPush(false)
                        CoreManager.setPushAd(false)
                    }

                    // The night flag is set from its own row, independent of the ad row, so night
                    // can be true while push is false.
                    if (imgCheckAdNight!!.isSelected) {
                        CoreManager.setPushNight(true)
                    } else {
                        CoreManager.setPushNight(false)
                    }

                    // The listener is called before dismiss(), so it runs while the dialog is
                    // still showing.
                    listener?.onDialogOk()
                    dismiss()
                }
            }
            else -> {}
        }
    }

    /**
     * Comparing the safe calls with == true treats a null view as unchecked, so check-all is only
     * selected when all four rows exist and are selected.
     */
    private fun checkAll() {
        val allChecked = imgCheckTerms?.isSelected == true &&
                imgCheckPrivacy?.isSelected == true &&
                imgCheckAd?.isSelected == true &&
                imgCheckAdNight?.isSelected == true

        imgCheckAll?.isSelected = allChecked
        val drawable = getCheckboxDrawable(allChecked)
        imgCheckAll?.setImageDrawable(drawable)
    }

    /**
     * Returns a new drawable on each call. The footer reads the isSelected flags, never this
     * image, so the flag and the drawable must be updated together.
     */
    private fun getCheckboxDrawable(isChecked: Boolean): Drawable? {
        val resId = if (isChecked) R.drawable.gamepot_checkbox_on else R.drawable.gamepot_checkbox
        return AppCompatResources.getDrawable(context, resId)
    }
}
