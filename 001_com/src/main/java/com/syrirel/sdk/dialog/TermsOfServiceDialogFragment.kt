/*
 * Collects consent to terms, personal information, ad messages and night-time ad messages in a
 * modal dialog that back and outside taps cannot close. Callers set the theme, header and footer
 * text before show, and show applies them after super.show has built the views in onCreate. Each
 * checkbox is an image view whose selected flag holds its state, and its drawable mirrors that
 * flag. onClick toggles the boxes, the all box pushes its state to the other four, and checkAll
 * recomputes the all box from them. The footer button writes the consents to CoreManager and
 * closes the dialog only when both required boxes are set.
 */
package com.syrirel.sdk.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.R

class TermsOfServiceDialogFragment(context: Context) : Dialog(context), View.OnClickListener {

    /**
     * Picks the header background through getDrawableResource; each constant maps to exactly one
     * drawable.
     */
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
        MATERIAL_PEACH,
    }


    /**
     * All view fields stay null until onCreate finds them in the layout. show and onClick
     * dereference them with !!, so neither may run before the dialog is created.
     */
    private var layoutTitle : RelativeLayout? = null
    private var txtTitle : TextView? = null

    private var imgCheckAll : AppCompatImageView? = null
    private var txtCheckAll : AppCompatTextView? = null

    private var imgCheckTerms : AppCompatImageView? = null
    private var txtCheckTerms : AppCompatTextView? = null
    private var btnTerms : AppCompatButton? = null

    private var imgCheckPersonal : AppCompatImageView? = null
    private var txtCheckPersonal : AppCompatTextView? = null
    private var btnPersonal : AppCompatButton? = null

    private var imgCheckAd : AppCompatImageView? = null
    private var txtCheckAd : AppCompatTextView? = null

    private var imgCheckAdNight : AppCompatImageView? = null
    private var txtCheckAdNight : AppCompatTextView? = null

    private var btnFooter : AppCompatButton? = null


    /**
     * Empty means keep the layout's own text, because show only overwrites the header and footer
     * when these are non-empty.
     */
    private var title = ""
    private var footerTitle = ""

    private var theme: THEME = THEME.MATERIAL_BLUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Dims the activity behind the dialog to half strength.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes?.dimAmount = 0.5f
        setContentView(R.layout.dialog_termsofservice)

        // Only the width is forced to match the parent; the height keeps the window default.
        val lpWindow = window?.attributes
        lpWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lpWindow


        // Neither back nor an outside tap closes the dialog, so within this class the footer
        // button is the only path to dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        layoutTitle = findViewById(R.id.layoutTitle)
        txtTitle = findViewById(R.id.txtTitle)

        imgCheckAll = findViewById(R.id.imgCheckAll)
        txtCheckAll = findViewById(R.id.txtCheckAll)

        imgCheckTerms = findViewById(R.id.imgCheckTerms)
        txtCheckTerms = findViewById(R.id.txtCheckTerms)
        btnTerms = findViewById(R.id.btnTerms)

        imgCheckPersonal = findViewById(R.id.imgCheckPersonal)
        txtCheckPersonal = findViewById(R.id.txtCheckPersonal)
        btnPersonal = findViewById(R.id.btnPersonal)

        imgCheckAd = findViewById(R.id.imgCheckAd)
        txtCheckAd = findViewById(R.id.txtCheckAd)

        imgCheckAdNight = findViewById(R.id.imgCheckAdNight)
        txtCheckAdNight = findViewById(R.id.txtCheckAdNight)

        // The dialog itself is the single click listener, and onClick tells the views apart by id.
        imgCheckAll!!.setOnClickListener(this)
        imgCheckTerms!!.setOnClickListener(this)
        imgCheckPersonal!!.setOnClickListener(this)
        imgCheckAd!!.setOnClickListener(this)
        imgCheckAdNight!!.setOnClickListener(this)

        btnTerms!!.setOnClickListener(this)
        btnPersonal!!.setOnClickListener(this)

        btnFooter = findViewById(R.id.btnFooter)
        btnFooter!!.setOnClickListener(this)

    }

    /**
     * Only stores the theme; it reaches the header at the next show. For example,
     * setHeaderColor(MATERIAL_RED) followed by show gives the red top-rounded background.
     */
    fun setHeaderColor(theme: THEME) {
        this.theme = theme
    }

    /**
     * The when is exhaustive over THEME, so any new constant needs a drawable here or the code
     * will not compile.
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

    fun setHeaderTitle(value : String) {
        title = value
    }


    fun setFooterTitle(value : String) {
        footerTitle = value
    }

    /**
     * super.show comes first because on the first display it runs onCreate, which fills the view
     * fields used below.
     */
    override fun show() {
        super.show()


        val drawableRes = getDrawableResource(theme)
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        layoutTitle!!.background = drawable

        // An empty title leaves whatever text the layout defines.
        if( title.isNotEmpty() ) {
            txtTitle!!.text = title
        }
        if( footerTitle.isNotEmpty() ) {
            btnFooter!!.text = footerTitle
        }
    }

    /**
     * isSelected is the only record of consent, and the drawables are kept in step with it by
     * hand. Any new path that changes isSelected must also set the matching image.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.imgCheckAll -> {
                // 전체 동의
                imgCheckAll!!.isSelected = !imgCheckAll!!.isSelected


                // All five boxes get the same state. For example, tapping the all box while it is
                // clear checks every box, including boxes already checked, and tapping it again
                // clears them all.
                val drawable = getCheckboxDrawable(imgCheckAll!!.isSelected)
                imgCheckAll!!.setImageDrawable(drawable)

                imgCheckTerms!!.setImageDrawable(drawable)
                imgCheckTerms!!.isSelected = imgCheckAll!!.isSelected
                imgCheckPersonal!!.setImageDrawable(drawable)
                imgCheckPersonal!!.isSelected = imgCheckAll!!.isSelected
                imgCheckAd!!.setImageDrawable(drawable)
                imgCheckAd!!.isSelected = imgCheckAll!!.isSelected
                imgCheckAdNight!!.setImageDrawable(drawable)
                imgCheckAdNight!!.isSelected = imgCheckAll!!.isSelected
            }

            R.id.imgCheckTerms -> {
                // 이용약관 동의
                imgCheckTerms!!.isSelected = !imgCheckTerms!!.isSelected

                val drawable = getCheckboxDrawable(imgCheckTerms!!.isSelected)
                imgCheckTerms!!.setImageDrawable(drawable)


                // After a single box changes, checkAll recomputes the all box, so clearing any one
                // box also clears the all box.
                checkAll()
            }

            R.id.btnTerms -> {
                // 이용약관 버튼
                val dialog = CustomDialog(context)
                dialog.useType = 0
                dialog.loadUrl("https://www.naver.com")
                dialog.show()
            }

            R.id.imgCheckPersonal -> {
                // 개인정보 동의
                imgCheckPersonal!!.isSelected = !imgCheckPersonal!!.isSelected

                val drawable = getCheckboxDrawable(imgCheckPersonal!!.isSelected)
                imgCheckPersonal!!.setImageDrawable(drawable)

                checkAll()
            }

            R.id.btnPersonal -> {
                // 개인정보 버튼
                val dialog = CustomDialog(context)
                dialog.useType = 0
                dialog.loadUrl("https://www.daum.net")
                dialog.show()
            }

            R.id.imgCheckAd -> {
                // 광고성 동의
                imgCheckAd!!.isSelected = !imgCheckAd!!.isSelected

                val drawable = getCheckboxDrawable(imgCheckAd!!.isSelected)
                imgCheckAd!!.setImageDrawable(drawable)

                checkAll()
            }

            R.id.imgCheckAdNight -> {
                // 야간 광고성 동의
                imgCheckAdNight!!.isSelected = !imgCheckAdNight!!.isSelected

                val drawable = getCheckboxDrawable(imgCheckAdNight!!.isSelected)
                imgCheckAdNight!!.setImageDrawable(drawable)

                checkAll()
            }

            R.id.btnFooter -> {
                // Terms and personal information are required, while the ad and night boxes are
                // optional. If either required box is clear, the tap does nothing and the dialog
                // stays open.
                if (!imgCheckTerms!!.isSelected || !imgCheckPersonal!!.isSelected) {
                    // 이용약관, 개인정보가 체크이 안되는 경우
                    return
                }

                CoreManager.setTerm(true)
                CoreManager.setTermPrivacy(true)

                // Optional consents are only ever written as true; a clear box makes no call at
                // all.
                if(imgCheckAd!!.isSelected) {
                    CoreManager.setPushAd(true)
                }

                if(imgCheckAdNight!!.isSelected) {
                    CoreManager.setPushNight(true)
                }

                dismiss()
            }
        }
    }

    /**
     * The all box is selected only when all four boxes are. For example, terms, personal and ad
     * set with night clear gives false. The ?. with == true counts a null view as unchecked.
     */
    private fun checkAll() {
        val isTermsChecked = imgCheckTerms?.isSelected == true
        val isPersonalChecked = imgCheckPersonal?.isSelected == true
        val isAdChecked = imgCheckAd?.isSelected == true
        val isNightChecked = imgCheckAdNight?.isSelected == true

        val isAllChecked = isTermsChecked && isPersonalChecked && isAdChecked && isNightChecked

        imgCheckAll?.isSelected = isAllChecked

        val drawable = getCheckboxDrawable(isAllChecked)
        imgCheckAll?.setImageDrawable(drawable)
    }

    /**
     * Maps the checked state to the on or off checkbox image, loaded through the dialog's context.
     */
    private fun getCheckboxDrawable(isChecked: Boolean): Drawable? {
        val drawableResId = if (isChecked) R.drawable.gamepot_checkbox_on else R.drawable.gamepot_checkbox
        return AppCompatResources.getDrawable(context, drawableResId)
    }

}
