/*
 * Shows a full-width dialog that cannot be cancelled, listing VoidItem entries under a themed
 * header, an HTML-capable description and a footer button. The text setters and setHeaderColor
 * only store values, and show() applies them after super.show() has run onCreate and found the
 * views. setVoidData feeds the private SingleSelectionAdapter. onCreate turns that adapter's
 * position-based row clicks into VoidItem callbacks on itemClickListener. The footer button opens
 * a WebDialog on top of this one.
 */
package com.syrirel.sdk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrirel.sdk.R
import com.syrirel.sdk.login.WebDialog
import com.syrirel.sdk.model.VoidItem
import com.syrirel.sdk.util.Utils
import java.util.ArrayList

@Suppress("unused")
class VoidDialog(context: Context) : Dialog(context), View.OnClickListener {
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

    private var layoutTitle: RelativeLayout? = null
    private var txtTitle: TextView? = null
    private var txtBody: TextView? = null
    private var txtListHeader: TextView? = null
    private var btnFooter: AppCompatButton? = null
    private var recycleView: RecyclerView? = null
    private var title = ""
    private var bodyHtml = ""
    private var listHeader = ""
    private var footerTitle = ""
    /**
     * The adapter is created with the dialog rather than in onCreate, so setVoidData can fill it
     * before the first show.
     */
    private val singleAdapter = SingleSelectionAdapter()
    private var theme = THEME.MATERIAL_BLUE
    /**
     * This listener is optional, and while it is null, row taps are ignored.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must precede setContentView, because Android refuses feature requests after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params = window?.attributes
        params?.dimAmount = 0.5f
        setContentView(R.layout.dialog_voided)
        // The width and the dim amount set above take effect when the attributes are assigned
        // back.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        layoutTitle = findViewById(R.id.layoutTitle)
        txtTitle = findViewById(R.id.txtTitle)
        txtBody = findViewById(R.id.txtBody)
        txtListHeader = findViewById(R.id.txtListHeader)
        btnFooter = findViewById(R.id.btnFooter)
        recycleView = findViewById(R.id.recycleView)
        recycleView!!.layoutManager = LinearLayoutManager(context)
        recycleView!!.adapter = singleAdapter
        // The body starts with the default description string. show() replaces it only when
        // setDescHTML supplied a non-empty value.
        val body = context.getString(R.string.voided_purchase_desc)
        // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older releases use the
        // one-argument form.
        txtBody!!.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(body)
        }
        btnFooter!!.setOnClickListener(this)
        // This bridges the adapter's position callback to the dialog's item callback by looking
        // the row up with getItem.
        singleAdapter.setOnItemClickListener(object : SingleSelectionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val selectedItem = singleAdapter.getItem(position)
                if (itemClickListener != null) {
                    itemClickListener!!.onItemClick(selectedItem)
                }
            }
        })
    }

    fun setHeaderColor(theme: THEME) {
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

    fun setHeaderTitle(value: String) {
        title = value
    }

    fun setDescHTML(value: String) {
        bodyHtml = value
    }

    fun setListHeader(value: String) {
        listHeader = value
    }

    fun setFooterTitle(value: String) {
        footerTitle = value
    }

    /**
     * The new items are appended to what the adapter already holds instead of replacing it. For
     * example, two calls with two items each show four rows.
     */
    fun setVoidData(array: ArrayList<VoidItem>) {
        singleAdapter.addList(array)
        singleAdapter.notifyDataSetChanged()
    }

    override fun show() {
        // super.show() must run first, because it triggers onCreate on first display, and that
        // binds the views used below.
        super.show()
        val drawableRes = getDrawableResource(theme)
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        layoutTitle!!.background = drawable
        if (title.isNotEmpty()) {
            txtTitle!!.text = title
        }
        // The text is first set exactly as given. Only when Utils.isHtmlString accepts it is it
        // parsed again as HTML, so plain text keeps characters such as < as typed.
        if (bodyHtml.isNotEmpty()) {
            txtBody!!.text = bodyHtml
            if (Utils.isHtmlString(bodyHtml)) {
                txtBody!!.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(bodyHtml, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(bodyHtml)
                }
            }
        }
        // Empty values leave the text from the layout or from onCreate in place.
        if (listHeader.isNotEmpty()) {
            txtListHeader!!.text = listHeader
        }
        if (footerTitle.isNotEmpty()) {
            btnFooter!!.text = footerTitle
        }
    }

    override fun onClick(view: View?) {
        // Only the footer button is registered with this listener. Nothing here dismisses the
        // dialog, so it stays open beneath the web dialog.
        when (view?.id) {
            R.id.btnFooter -> {
                val webDialog = WebDialog(context)
                webDialog.useType = 0
                webDialog.loadUrl("https://www.naver.com")
                webDialog.show()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: VoidItem)
    }

    /**
     * Holds VoidItem rows in insertion order and reports taps by adapter position. addItem,
     * removeItem and clear do not notify the RecyclerView, so callers must call a notify method
     * afterwards, as setVoidData does after addList.
     */
    private class SingleSelectionAdapter :
        RecyclerView.Adapter<SingleSelectionAdapter.ViewHolder>() {
        private var selectedItemPosition = -1
        private var arrayList: ArrayList<VoidItem>
        private var itemClickListener: OnItemClickListener? = null

        interface OnItemClickListener {
            fun onItemClick(position: Int)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var txtBody: TextView? = null

            init {
                itemView.setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder is not tied to a data row,
                    // for example during a pending layout after changes, so such taps are dropped.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener?.onItemClick(position)
                    }
                }
            }

            fun bind(item: VoidItem) {
                // The TextView is looked up again on every bind instead of once when the holder is
                // created.
                txtBody = itemView.findViewById(R.id.txtBody)
                txtBody!!.text = item.name
            }
        }

        /**
         * Throws IndexOutOfBoundsException for any position outside 0 until getItemCount().
         */
        fun getItem(position: Int): VoidItem {
            return arrayList[position]
        }

        fun addItem(item: VoidItem) {
            arrayList.add(item)
        }

        fun addList(array: ArrayList<VoidItem>) {
            arrayList.addAll(array)
        }

        /**
         * Removes only the first element that equals the given item.
         */
        fun removeItem(item: VoidItem) {
            arrayList.remove(item)
        }

        fun clear() {
            arrayList.clear()
        }

        fun setOnItemClickListener(listener: OnItemClickListener) {
            itemClickListener = listener
        }

        init {
            arrayList = ArrayList()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.inflate_void, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = arrayList[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int {
            return arrayList.size
        }
    }
}
