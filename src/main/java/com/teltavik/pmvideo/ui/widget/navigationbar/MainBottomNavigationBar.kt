/*
 * Builds a horizontal bar of inflated TextView tabs from a list of NavItem entries, each tab
 * showing text over a top compound icon. Selection changes, theme mode changes and single-item
 * edits all end in updateItemAppearance, which picks each tab's text color and icon. navItems and
 * navViews are parallel lists filled together by setNavItems, so setSelectedPosition and
 * updateNavItem do nothing until items have been set. Clicking a tab selects it and then invokes
 * onItemSelected with its index.
 */
package com.teltavik.pmvideo.ui.widget.navigationbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.teltavik.pmvideo.R

class MainBottomNavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 主题模式常量
    companion object {
        const val NORMAL_MODE = 0    // 普通模式（白色背景）
        const val SPECIAL_MODE = 1   // 特殊模式（黑色背景）
    }

    // 主题模式 - 公共属性，允许外部修改
    var currentMode = NORMAL_MODE

    // 数据源
    private val navItems = mutableListOf<NavItem>()
    /**
     * Holds the view for each entry of navItems at the same index, so updateItemAppearance can
     * read both lists with one position.
     */
    private val navViews = mutableListOf<TextView>()
    /**
     * Not reset by setNavItems. If the new list is shorter than this index, no tab matches it and
     * every tab is drawn as unselected.
     */
    private var selectedPosition = 0

    // 回调
    var onItemSelected: ((Int) -> Unit)? = null

    // 数据实体类
    data class NavItem(
        var text: String,
        var normalIcon: Int,
        var specialModeBlackIcon: Int,
        val selectedIcon: Int
    )

    init {
        orientation = HORIZONTAL
        /**
         * Only the starting color; setMode later replaces it with the black or white color
         * resource.
         */
        setBackgroundColor(Color.WHITE)
    }

    fun setNavItems(items: List<NavItem>) {
        navItems.clear()
        navItems.addAll(items)
        initViews()
    }

    /**
     * A null argument leaves that field unchanged, and an out-of-range position is ignored.
     * selectedIcon is a val, so it cannot be changed here.
     */
    fun updateNavItem(position: Int, newText: String? = null, newNormalIcon: Int? = null, newBlackIcon: Int? = null) {
        if (position in 0 until navItems.size) {
            val item = navItems[position]
            newText?.let { item.text = it }
            newNormalIcon?.let { item.normalIcon = it }
            newBlackIcon?.let { item.specialModeBlackIcon = it }
            updateItemAppearance(position)
        }
    }

    /**
     * 设置主题模式
     * @param mode 主题模式，使用 NORMAL_MODE 或 SPECIAL_MODE
     */
    fun setMode(mode: Int) {
        // Any value other than SPECIAL_MODE gets a white background and, in updateItemAppearance,
        // the same icons and colors as NORMAL_MODE.
        currentMode = mode
        setBackgroundColor(ContextCompat.getColor(context, if (mode == SPECIAL_MODE) R.color.black else R.color.white))
        updateAllItemsAppearance()
    }

    /**
     * Repaints every tab without calling onItemSelected; only a tab click fires that callback.
     */
    fun setSelectedPosition(position: Int) {
        if (position in 0 until navItems.size) {
            selectedPosition = position
            updateAllItemsAppearance()
        }
    }

    /**
     * Discards the existing tab views and rebuilds one tab per item, so it is safe to call again
     * with a new list.
     */
    private fun initViews() {
        removeAllViews()
        navViews.clear()

        navItems.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.main_bottom_item_bottom_nav, this, false) as TextView

            itemView.apply {
                text = item.text
                // This normal icon is replaced almost at once, when updateAllItemsAppearance runs
                // after the loop.
                setCompoundDrawablesWithIntrinsicBounds(0, item.normalIcon, 0, 0)
                // The lambda captures index. The tab is repainted as selected before the callback
                // runs, so the callback sees the new state.
                setOnClickListener {
                    setSelectedPosition(index)
                    onItemSelected?.invoke(index)
                }
            }

            addView(itemView)
            navViews.add(itemView)
        }

        updateAllItemsAppearance()
    }

    private fun updateAllItemsAppearance() {
        navItems.indices.forEach { index -> updateItemAppearance(index) }
    }

    /**
     * Selection outranks mode. For example, an unselected tab in SPECIAL_MODE gets gray text
     * (ff666666) and specialModeBlackIcon, while in NORMAL_MODE it gets color_272727 text and
     * normalIcon.
     */
    private fun updateItemAppearance(position: Int) {
        val view = navViews[position]
        val item = navItems[position]
        view.text = item.text
        // 设置文本颜色
        val textColor = when {
            position == selectedPosition -> R.color.color_52D074  // 选中状态为绿色
            currentMode == SPECIAL_MODE && position != selectedPosition -> R.color.ff666666  // 特殊模式未选中为灰色
            else -> R.color.color_272727  // 其他情况使用默认文字颜色
        }
        view.setTextColor(ContextCompat.getColor(context, textColor))

        // 设置图标
        val icon = when {
            position == selectedPosition -> item.selectedIcon          // 选中状态使用选中图标
            currentMode == SPECIAL_MODE -> item.specialModeBlackIcon   // 特殊模式使用黑色图标
            else -> item.normalIcon                                    // 普通模式使用默认图标
        }
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
    }
}
