/*
 * A non-cancelable consent dialog with a themed header, four checkboxes (two required, two
 * optional), a select-all toggle and a footer confirm button. Callers set the theme, title and
 * footer text first, then call show(), which applies them to views bound in onCreate. Each
 * checkbox keeps its state only in its image view's isSelected flag. onClick flips that flag and
 * swaps the drawable, and checkAll then rebuilds the select-all box. The footer button saves
 * consent to SharedPref only when both required boxes are on, then calls BaseSdk.setMember(null)
 * and dismisses.
 */
package com.syrirel.sdk.dialog

import android.app.Dialog
import android.content.Context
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
import com.syrirel.sdk.BaseSdk
import com.syrirel.sdk.R
import com.syrirel.sdk.login.WebDialog
import com.syrirel.sdk.util.SharedPref

/**
 * One onClick serves every clickable view and picks its branch by view id, so a new clickable view
 * needs both a listener in onCreate and a branch in onClick.
 */
class AgreeDialog(context: Context) : Dialog(context), View.OnClickListener {
    // 헤더 타입들
    enum class THEME {
        // 각 테마별 타입을 정의
        MATERIAL_RED,            // 빨간색 테마
        MATERIAL_BLUE,           // 파란색 테마
        MATERIAL_CYAN,           // 청록색 테마
        MATERIAL_ORANGE,         // 오렌지색 테마
        MATERIAL_PURPLE,         // 보라색 테마
        MATERIAL_DARKBLUE,       // 어두운 파란색 테마
        MATERIAL_YELLOW,         // 노란색 테마
        MATERIAL_GRAPE,          // 포도색 테마
        MATERIAL_GRAY,           // 회색 테마
        MATERIAL_GREEN,          // 녹색 테마
        MATERIAL_PEACH           // 복숭아색 테마
    }

    /**
     * All view fields stay null until onCreate binds them, and the !! uses in show and onClick
     * depend on that having happened.
     */
    private var layoutTitle: RelativeLayout? = null
    private var txtTitle: TextView? = null
    private var imgCheckAll: AppCompatImageView? = null
    private var txtCheckAll: AppCompatTextView? = null
    private var imgCheckTerms: AppCompatImageView? = null
    private var txtCheckTerms: AppCompatTextView? = null
    private var btnTerms: AppCompatButton? = null
    private var imgCheckPersonal: AppCompatImageView? = null
    private var txtCheckPersonal: AppCompatTextView? = null
    private var btnPersonal: AppCompatButton? = null
    private var imgCheckAd: AppCompatImageView? = null
    private var txtCheckAd: AppCompatTextView? = null
    private var imgCheckAdNight: AppCompatImageView? = null
    private var txtCheckAdNight: AppCompatTextView? = null
    private var btnFooter: AppCompatButton? = null
    /**
     * An empty string means the layout's own text is kept, because show only writes non-empty
     * values.
     */
    private var title: String = ""
    private var footerTitle: String = ""
    /**
     * Used when setHeaderColor is never called.
     */
    private var theme: THEME = THEME.MATERIAL_BLUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 기본 다이얼로그 제목 영역을 사용하지 않는다.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 다이얼로그 뒤 배경을 어둡게 처리한다.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // 다이얼로그 매니저에서 dim 값을 얻어와 설정한다.
        val params = window?.attributes
        // dimAmount runs from 0 (no dimming) to 1 (fully black), so 0.5 darkens the screen behind
        // the dialog by half.
        params?.dimAmount = 0.5f
        setContentView(R.layout.dialog_agree)
        // 다이얼로그 너비를 화면 너비에 맞춘다.
        val layoutParams = window?.attributes
        // The width is set after setContentView and pushed with setAttributes, so the dialog spans
        // the full screen width.
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(layoutParams)
        // The back key and outside taps cannot close the dialog, so the footer branch in onClick
        // is its only dismiss path.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<RelativeLayout>(R.id.layoutTitle).also { layoutTitle = it }
        findViewById<TextView>(R.id.txtTitle).also { txtTitle = it }
        findViewById<AppCompatImageView>(R.id.imgCheckAll).also { imgCheckAll = it }
        findViewById<AppCompatTextView>(R.id.txtCheckAll).also { txtCheckAll = it }
        findViewById<AppCompatImageView>(R.id.imgCheckTerms).also { imgCheckTerms = it }
        findViewById<AppCompatTextView>(R.id.txtCheckTerms).also { txtCheckTerms = it }
        findViewById<AppCompatButton>(R.id.btnTerms).also { btnTerms = it }
        findViewById<AppCompatImageView>(R.id.imgCheckPersonal).also { imgCheckPersonal = it }
        findViewById<AppCompatTextView>(R.id.txtCheckPersonal).also { txtCheckPersonal = it }
        findViewById<AppCompatButton>(R.id.btnPersonal).also { btnPersonal = it }
        findViewById<AppCompatImageView>(R.id.imgCheckAd).also { imgCheckAd = it }
        findViewById<AppCompatTextView>(R.id.txtCheckAd).also { txtCheckAd = it }
        findViewById<AppCompatImageView>(R.id.imgCheckAdNight).also { imgCheckAdNight = it }
        findViewById<AppCompatTextView>(R.id.txtCheckAdNight).also { txtCheckAdNight = it }
        // Listeners go on the check images and the two buttons only, so tapping the text labels
        // does not toggle anything.
        imgCheckAll!!.setOnClickListener(this)
        imgCheckTerms!!.setOnClickListener(this)
        imgCheckPersonal!!.setOnClickListener(this)
        imgCheckAd!!.setOnClickListener(this)
        imgCheckAdNight!!.setOnClickListener(this)
        btnTerms!!.setOnClickListener(this)
        btnPersonal!!.setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnFooter).also { btnFooter = it }
        btnFooter!!.setOnClickListener(this)
    }
    /**
     * This only stores the theme; show applies it.
     */
    fun setHeaderColor(theme: THEME) {
        this@AgreeDialog.theme = theme
    }
    /**
     * Maps each theme to its top-rounded header background drawable.
     */
    private fun getDrawableResource(theme: THEME): Int {
        return when (theme) {
            THEME.MATERIAL_RED -> R.drawable.radius_top_material_red        // 빨간색 테마 배경
            THEME.MATERIAL_BLUE -> R.drawable.radius_top_material_blue      // 파란색 테마 배경
            THEME.MATERIAL_CYAN -> R.drawable.radius_top_material_cyan      // 청록색 테마 배경
            THEME.MATERIAL_ORANGE -> R.drawable.radius_top_material_orange  // 오렌지색 테마 배경
            THEME.MATERIAL_PURPLE -> R.drawable.radius_top_material_purple  // 보라색 테마 배경
            THEME.MATERIAL_DARKBLUE -> R.drawable.radius_top_material_darkblue // 어두운 파란색 테마 배경
            THEME.MATERIAL_YELLOW -> R.drawable.radius_top_material_yellow  // 노란색 테마 배경
            THEME.MATERIAL_GRAPE -> R.drawable.radius_top_material_grape    // 포도색 테마 배경
            THEME.MATERIAL_GRAY -> R.drawable.radius_top_material_gray      // 회색 테마 배경
            THEME.MATERIAL_GREEN -> R.drawable.radius_top_material_green    // 녹색 테마 배경
            THEME.MATERIAL_PEACH -> R.drawable.radius_top_material_peach    // 복숭아색 테마 배경
        }
    }


    fun setHeaderTitle(value: String) {
        title = value
    }
    fun setFooterTitle(value: String) {
        footerTitle = value
    }

    override fun show() {
        // On the first call, super.show() runs onCreate, so the view fields are bound before the
        // lines below use them. Setter calls made after show only take effect on the next show.
        super.show()
        val drawableId = getDrawableResource(theme)
        val drawable = ContextCompat.getDrawable(context, drawableId)
        layoutTitle!!.background = drawable
        if (title.isNotEmpty()) {
            txtTitle!!.text = title
        }
        if (footerTitle.isNotEmpty()) {
            btnFooter!!.text = footerTitle
        }
    }

    override fun onClick(view: View?) {
        // Each checkbox branch flips isSelected and then picks the drawable from the new value, so
        // the image always matches the state.
        when (view!!.id) {
            R.id.imgCheckAll -> {
                // Select-all copies its new state to all four items. For example, if terms alone
                // is on and select-all is off, one tap turns all four on, and a second tap turns
                // all four off.
                imgCheckAll!!.isSelected = !imgCheckAll!!.isSelected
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
                imgCheckTerms!!.isSelected = !imgCheckTerms!!.isSelected
                val drawable = getCheckboxDrawable(imgCheckTerms!!.isSelected)
                imgCheckTerms!!.setImageDrawable(drawable)
                // Rebuilds select-all from the four items, so turning off any one item also clears
                // select-all.
                checkAll()
            }

            R.id.btnTerms -> {
                // Opens a document page in a separate WebDialog on top of this one and leaves the
                // checkbox states unchanged.
                WebDialog(context).apply {
                    useType = 0
                    loadUrl("https://www.naver.com")
                    show()

                }
            }

            R.id.imgCheckPersonal -> {
                imgCheckPersonal!!.isSelected = !imgCheckPersonal!!.isSelected
                val drawable = getCheckboxDrawable(imgCheckPersonal!!.isSelected)
                imgCheckPersonal!!.setImageDrawable(drawable)
                checkAll()
            }

            R.id.btnPersonal -> {
                WebDialog(context).apply {
                    useType = 0
                    loadUrl("https://www.daum.net")
                    show()

                }
            }

            R.id.imgCheckAd -> {
                imgCheckAd!!.isSelected = !imgCheckAd!!.isSelected
                val drawable = getCheckboxDrawable(imgCheckAd!!.isSelected)
                imgCheckAd!!.setImageDrawable(drawable)
                checkAll()
            }

            R.id.imgCheckAdNight -> {
                imgCheckAdNight!!.isSelected = !imgCheckAdNight!!.isSelected
                val drawable = getCheckboxDrawable(imgCheckAdNight!!.isSelected)
                imgCheckAdNight!!.setImageDrawable(drawable)
                checkAll()
            }

            R.id.btnFooter -> {
                // If either required box is off, the tap does nothing and the dialog stays open.
                if (imgCheckTerms!!.isSelected && imgCheckPersonal!!.isSelected) {
                    SharedPref.getInstance(context).setAgreeTerm(true)
                    SharedPref.getInstance(context).setAgreeTermPrivacy(true)
                    // Optional flags are written only when their box is on; an unchecked box
                    // writes nothing, so any stored value stays as it was.
                    if (imgCheckAd!!.isSelected) {
                        SharedPref.getInstance(context).setPushAd(true)
                    }
                    if (imgCheckAdNight!!.isSelected) {
                        SharedPref.getInstance(context).setPushNight(true)
                    }
                    // Runs only after the consent flags are stored, and comes just before dismiss.
                    BaseSdk.getInstance(context).setMember(null)
                    dismiss()
                }

            }
        }
    }

    /**
     * Select-all ends up on exactly when all four items are on; for example, terms, personal and
     * ad on with night off gives off.
     */
    private fun checkAll() {
        // 모든 항목이 선택되었는지 확인
        val allSelected =
            imgCheckTerms?.isSelected == true && // 이용약관 항목
            imgCheckPersonal?.isSelected == true && // 개인정보 항목
            imgCheckAd?.isSelected == true && // 광고 수신 항목
            imgCheckAdNight?.isSelected == true // 야간 광고 수신 항목


        // 전체 선택 상태를 오직 이 상태에만 의존하도록 함
        imgCheckAll?.isSelected = allSelected
        val drawable = getCheckboxDrawable(allSelected) // 체크박스 drawable 가져오기
        imgCheckAll?.setImageDrawable(drawable) // ImageView에 drawable 설정
    }

    /**
     * AppCompatResources is used so vector drawables also load on older platform versions.
     */
    private fun getCheckboxDrawable(isChecked: Boolean): Drawable? {
        // 체크박스 상태에 따라 drawable 리소스 ID 선택
        val drawableResId = if (isChecked) {
            R.drawable.gamepot_checkbox_on // 선택된 상태 drawable 리소스 ID
        } else {
            R.drawable.gamepot_checkbox // 선택 해제된 상태 drawable 리소스 ID
        }
        return AppCompatResources.getDrawable(context, drawableResId)
    }
}
