/*
 * Shows a full-width age prompt that cannot be cancelled, with one button for over-16 and one for
 * under-16, over a half-dimmed background. Callers pick the header color and title through the
 * setters before show(). Those values sit in fields and reach the views only inside show(), after
 * super.show() has built the layout through onCreate. Pressing either button dismisses the dialog.
 */
package com.syrirel.sdk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.syrirel.sdk.R

@Suppress("unused")
public class GdprAgeDialog(context: Context) : Dialog(context), View.OnClickListener {
    /**
     * Each constant maps to one rounded-top header drawable in getDrawableResource. MATERIAL_BLUE
     * is used when setHeaderColor is never called.
     */
    public enum class THEME {
        MATERIAL_RED,
        MATERIAL_BLUE,  // default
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
     * These view references stay null until onCreate runs, so the !! uses rely on the layout
     * containing these ids.
     */
    private var layoutTitle: RelativeLayout? = null
    private var txtTitle: TextView? = null
    private var btnOver16: AppCompatButton? = null
    private var btnUnder16: AppCompatButton? = null
    private var title: String = ""
    private var footerTitle: String = ""
    private var theme: THEME = THEME.MATERIAL_BLUE
    /** The choice made: true for over 16, false for under 16, null until a button is pressed. */
    public var isOver16: Boolean? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params = window?.attributes
        params?.dimAmount = 0.5f
        setContentView(R.layout.dialog_gdpr_age)
        // The dim amount and this width both take effect when the attributes are assigned back to
        // the window.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        // With cancel and outside-touch both off, the back key and taps beside the dialog do
        // nothing, and only the buttons close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        layoutTitle = findViewById(R.id.layoutTitle)
        txtTitle = findViewById(R.id.txtTitle)
        btnOver16 = findViewById(R.id.btnOver16)
        btnOver16!!.setOnClickListener(this)
        btnUnder16 = findViewById(R.id.btnUnder16)
        btnUnder16!!.setOnClickListener(this)
    }

    /**
     * This only stores the choice, which takes effect on the next show().
     */
    public fun setHeaderColor(theme: THEME) {
        this.theme = theme
    }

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

    public fun setHeaderTitle(value: String) {
        title = value
    }

    public override fun show() {
        // super.show() must run first, because it calls onCreate on first display, and that is
        // where layoutTitle and txtTitle are found.
        super.show()
        val drawableRes = getDrawableResource(theme)
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        layoutTitle!!.background = drawable
        // An empty title leaves whatever text the layout defines.
        if (title.isNotEmpty()) {
            txtTitle!!.text = title
        }
    }

    /**
     * Both age buttons fall through to dismiss(). The view!! assumes every click arrives with a
     * view.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnOver16 -> {
                isOver16 = true
            }

            R.id.btnUnder16 -> {
                isOver16 = false
            }
        }
        dismiss()
    }
}
