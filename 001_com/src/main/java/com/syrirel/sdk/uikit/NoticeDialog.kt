/*
 * A non-cancelable dialog that pages through notice images and marks the current page with a row
 * of dot indicators. onCreate builds the window, attaches an ImagePagerAdapter to the ViewPager
 * and creates one indicator per adapter item. The previous and next buttons and page swipes all go
 * through indicatorInactiveAll followed by indicatorActive, which keeps indicatorPos in step with
 * the visible page. Setters such as setHeaderColor and setHeaderTitle only store values. show
 * applies the theme and title after super.show, so the views looked up in onCreate already exist.
 * The adapter loads each page's image from its Notice url with Glide.
 */
package com.syrirel.sdk.uikit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.syrirel.sdk.Query
import com.syrirel.sdk.R
import com.syrirel.sdk.model.Notice

/**
* ----------------------------------------------------------
* 이미지 공지사항 팝업창
* ----------------------------------------------------------
*/
class NoticeDialog(context: Context) : Dialog(context)
{
    // Parts
    private var layoutTitle : RelativeLayout? = null
    private var txtTitle : AppCompatTextView? = null
    private var txtClose : AppCompatTextView? = null
    private var viewPager: ViewPager? = null

    /**
     * Holds the Notice list; its count at the moment onCreate runs decides how many indicator dots
     * are built.
     */
    private var imagePagerAdapter: ImagePagerAdapter? = null

    // ImageIndicator 관련
    private var indicatorLayout: LinearLayoutCompat? = null
    /**
     * imgPre and imgNext step one page back or forward and move the active dot with it.
     */
    private var imgPre: AppCompatImageView? = null
    private var imgNext: AppCompatImageView? = null

    // Data
    private var title = ""
    private var bodyHtml = ""
    private var listHeader = ""

    // Color Theme
    enum class THEME
    {
        // Each value maps to a rounded-top header drawable in getDrawableResource.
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
     * Read only in show; stays blue unless setHeaderColor is called before the dialog is shown.
     */
    private var theme = THEME.MATERIAL_BLUE

    // 이미지 인디케이터
    private var indicatorPos = 0
    /**
     * One ImageView per page, replaced in setupImageIndicator; while empty, indicatorInactiveAll
     * does nothing.
     */
    private var indicators = arrayOfNulls<ImageView>(0)


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before setContentView adds content, which is why this
        // comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // 불투명도
        val window = this.window
        // Together with FLAG_DIM_BEHIND, 0.5 darkens the screen behind the dialog to half
        // strength.
        window?.attributes?.dimAmount = 0.5.toFloat()

        // Parts
        setContentView(R.layout.dialog_notice) // Custom AlertDialog 레이아웃 XML

        // -------------------------------------------------------------------------------------------
        // Dialog 외곽 좌우 마진 처리
        val layoutParams = this.window?.attributes
        layoutParams?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Writing the attributes back is what makes the window apply the full-width setting.
        window?.attributes = layoutParams
        // Neither the back key nor an outside tap closes the dialog, so txtClose is the way to
        // dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        layoutTitle = findViewById(R.id.layoutTitle)
        txtTitle = findViewById(R.id.txtTitle)

        viewPager = findViewById(R.id.viewPager)
        indicatorLayout = findViewById(R.id.indicatorLayout)

        // ImageViewPager
        imagePagerAdapter = ImagePagerAdapter(context)
        // the project's notices fill the pages
        Query().getNotices { it.forEach { notice -> imagePagerAdapter!!.addItem(notice) } }
        viewPager!!.adapter = imagePagerAdapter

        // 이전버튼
        imgPre = findViewById(R.id.imgPre)
        imgPre!!.setOnClickListener {
            indicatorInactiveAll()

            var curIndex = 0
            // Steps back one page and clamps at 0: from index 3 it goes to 2, and from 1 or 0 it
            // lands on 0.
            if (indicatorPos - 1 > 0)
                curIndex = indicatorPos - 1

            viewPager!!.currentItem = curIndex
            indicatorActive(curIndex)
        }

        // 다음버튼
        imgNext = findViewById(R.id.imgNext)
        imgNext!!.setOnClickListener {
            var curIndex = 0
            // Steps forward one page. On the last page curIndex stays 0 (with 3 pages, index 2 + 1
            // is not below 3), and the click is then ignored.
            if (indicatorPos + 1 < indicators.size)
                curIndex = indicatorPos + 1

            if (curIndex == 0) return@setOnClickListener
            // The dots are cleared only after the early return, so a click on the last page leaves
            // the row unchanged.
            indicatorInactiveAll()

            viewPager!!.currentItem = curIndex
            indicatorActive(curIndex)
        }

        // 닫기
        txtClose = findViewById(R.id.txtClose)
        txtClose!!.setOnClickListener {
            dismiss()
        }

        // 이미지 인디케이터 초기화 작업
        setupImageIndicator(imagePagerAdapter!!.count)
    }

    /**
     * Adds one inactive dot per page to indicatorLayout, lights the first and registers a
     * page-change listener so swipes move the lit dot. With a count of 0 the array is empty and no
     * dot is shown. Each call adds another set of views and another listener, so it runs once,
     * from onCreate.
     */
    private fun setupImageIndicator(count: Int)
    {
        indicators = arrayOfNulls(count)

        // 전체 indicator 인 inactive 로 배열 초기화
        for (i in 0 until count)
        {
            indicators[i] = ImageView(context)
            indicators[i]?.setImageResource(R.drawable.icon_inactive)

            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )

            // These margins are in pixels, giving 8 px of space on each side of a dot.
            params.setMargins(8, 0, 8, 0)
            params.gravity = Gravity.CENTER_VERTICAL
            indicatorLayout!!.addView(indicators[i], params)
        }

        // 최초 indicator 를 active 로 적용
        indicators.firstOrNull()?.setImageResource(R.drawable.icon_active)

        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener
        {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {
            }

            // Also fires when the buttons change currentItem, so the same inactive-then-active
            // update runs twice and ends in the same state.
            override fun onPageSelected(position: Int)
            {
                indicatorInactiveAll()
                indicatorActive(position)
            }

            override fun onPageScrollStateChanged(state: Int)
            {
            }
        })
    }

    /**
     * Resets every dot to the inactive image; callers follow it with indicatorActive so that
     * exactly one dot is lit.
     */
    fun indicatorInactiveAll()
    {
        for (indicator in indicators)
        {
            indicator?.setImageResource(R.drawable.icon_inactive)
        }
    }

    /**
     * Lights the dot at position and records it. position must be inside indicators or the array
     * access throws.
     */
    fun indicatorActive(position: Int)
    {
        indicators[position]?.setImageResource(R.drawable.icon_active)
        indicatorPos = position
    }

    // 상단 색상 테마 지정
    fun setHeaderColor(theme: THEME)
    {
        // Only stored here; the header drawable is applied in show, so this must be called before
        // show.
        this.theme = theme
    }

    /**
     * The when covers every THEME value, so adding a theme requires a branch here for the code to
     * compile.
     */
    private fun getDrawableResource(theme: THEME): Int
    {
        return when (theme)
        {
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

    /**
     * Stored for show, which writes it to the title view only when it is non-empty.
     */
    fun setHeaderTitle(value: String)
    {
        title = value
    }

    fun setDescHTML(value: String)
    {
        bodyHtml = value
    }

    fun setListHeader(value: String)
    {
        listHeader = value
    }

    /**
     * PagerAdapter over an in-memory Notice list. Each page is an inflated inflate_notice view
     * whose imgView Glide fills from the item's url. addItem, removeItem and clear only change the
     * list and do not notify the pager.
     */
    class ImagePagerAdapter(private val context: Context) : PagerAdapter()
    {
        private var arrayList = ArrayList<Notice>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any
        {
            // attachToRoot is false because the view is added to container explicitly below and
            // returned as the page key.
            val itemView = LayoutInflater.from(context).inflate(R.layout.inflate_notice, container, false)
            val imageView = itemView.findViewById<ImageView>(R.id.imgView)!!

            // The ViewPager passes a position in 0 until getCount.
            val item = arrayList[position]

            // Glide 를 이용한 이미지 로드
            Glide.with(context)
                .load(item.url)
                .into(imageView)

            Log.d("ImagePagerAdapter","add glide image")

            container.addView(itemView)
            return itemView
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean
        {
            // instantiateItem returns the view itself as the page key, so an identity check
            // matches a page to its view.
            return view === obj
        }

        override fun getCount(): Int
        {
            return arrayList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any)
        {
            // Removes the view that instantiateItem added when the pager drops the page.
            container.removeView(obj as View)
        }

        fun addItem(item: Notice)
        {
            arrayList.add(item)
        }

        fun removeItem(item: Notice)
        {
            // ArrayList.remove drops only the first element equal to item.
            arrayList.remove(item)
        }

        fun clear()
        {
            arrayList.clear()
        }
    }

    override fun show()
    {
        // super.show runs onCreate on first display, so layoutTitle and the other views are
        // assigned before they are used below.
        super.show()

        // 상단 색상 세팅 ------------------------------------------------------------------
        val draw = getDrawableResource(theme)
        val drawable = ContextCompat.getDrawable(context, draw)

        // 색상
        layoutTitle!!.background = drawable

        // 텍스트
        if (title.isNotEmpty()) txtTitle!!.text = title


    }
}
