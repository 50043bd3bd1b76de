/*
 * A FrameLayout that inflates a data-bound button and reports to a shared view model whether the
 * content it is bound to has moved away from its top, as a lifted flag. Callers bind it to an
 * AppBarLayout, a RecyclerView, a NestedScrollView, or the AppBarLayout found near a ViewPager2.
 * Each bind stores the target and registers a listener that calls setLifted. The view model comes
 * lazily from the view tree's ViewModelStoreOwner. onAttachedToWindow hands the model and
 * lifecycle owner to the binding, and onDetachedFromWindow unregisters every stored listener and
 * clears the targets.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.R
import com.fenradex.databinding.ViewCircularDismissButtonBinding
import com.google.android.material.appbar.AppBarLayout

/** Trigger behaviour Composite */
class CircularDismissButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access and then cached, including a null result. If the first access
     * happens before the view is in a tree with a ViewModelStoreOwner, every later setLifted call
     * is skipped for the life of this view.
     */
    private val viewModel: CircularDismissButtonViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let { owner ->
            ViewModelProvider(owner)[CircularDismissButtonViewModel::class.java]
        }
    }

    /**
     * Inflates and attaches the layout to this view during construction, so binding.imageView
     * already exists when init sets the icon.
     */
    private val binding = ViewCircularDismissButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each field holds only the most recently bound target of its kind; onDetachedFromWindow
     * unregisters from these.
     */
    private var attachedAppBarLayout: AppBarLayout? = null
    private var attachedScrollView: NestedScrollView? = null
    private var attachedRecyclerView: RecyclerView? = null

    // Kept as members so they can be removed on detach
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        // Lifted whenever the app bar is offset
        viewModel?.setLifted(verticalOffset != 0)
    }

    /**
     * Lifted is true whenever the list can still scroll up, so it turns false only when the first
     * row is fully back at the top.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // If the view can't scroll up, it is at the top of the content.
            val isScrolled = recyclerView.canScrollVertically(-1)
            viewModel?.setLifted(isScrolled)
        }
    }

    /**
     * The icon is read from index 0 of the CircularDismissButton styleable. A result of 0 means
     * the attribute is absent, so the layout's own image is kept.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CircularDismissButton).apply {
            try {
                val iconResId = getResourceId(0, 0)
                if (iconResId != 0) {
                    setButtonIcon(iconResId)
                }
            } finally {
                // Runs in finally so the TypedArray is returned even if setting the icon throws.
                recycle()
            }
        }
    }

    /**
     * Walks up from the pager. At each level it returns the ancestor itself if it is an
     * AppBarLayout, or else the first AppBarLayout among that ancestor's direct children, such as
     * an app bar sitting beside the pager in a shared parent. The walk stops at the first parent
     * that is not a ViewGroup, and returns null if no AppBarLayout was found.
     */
    private fun findParentAppBarLayout(viewPager: ViewPager2): AppBarLayout? {
        var parent = viewPager.parent
        while (parent != null) {
            if (parent is AppBarLayout) return parent
            if (parent !is ViewGroup) break

            // Check children
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is AppBarLayout) return child
            }
            parent = parent.parent
        }
        return null
    }

    /**
     * An offset of 0 means the app bar is fully expanded; any collapse, even by one pixel, sets
     * lifted.
     */
    fun bindToAppBarLayout(appBarLayout: AppBarLayout) {
        attachedAppBarLayout = appBarLayout
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
    }

    fun bindToRecyclerView(recyclerView: RecyclerView) {
        attachedRecyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * setOnScrollChangeListener replaces any listener the scroll view already had. additionalTask
     * lets the caller run its own scroll logic alongside the lifted update, which is set whenever
     * scrollY is above 0.
     */
    fun bindToScrollView(scrollView: NestedScrollView, additionalTask: ((v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit)? = null) {
        attachedScrollView = scrollView
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.cardView.also { cardView ->
                viewModel?.setLifted(scrollY > 0)
            }
            additionalTask?.invoke(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    /**
     * Does nothing if no AppBarLayout is found; the pager's pages themselves are not observed.
     */
    fun bindToViewPager2(viewPager: ViewPager2) {
        // Search for an AppBarLayout parent and bind it if found
        findParentAppBarLayout(viewPager)?.let { appBarLayout ->
            bindToAppBarLayout(appBarLayout)
        }
    }

    // Binds the view model and lifecycle owner once the view tree owners are available
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Done here rather than in init because the view tree owners are only reachable once the
        // view is attached.
        binding.viewModel = viewModel
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
    }

    // Removes the listeners from the attached views
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The cast selects NestedScrollView's overload of setOnScrollChangeListener, clearing the
        // listener set in bindToScrollView.
        attachedScrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        attachedScrollView = null
        attachedRecyclerView?.removeOnScrollListener(scrollListener)
        attachedRecyclerView = null
        attachedAppBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        attachedAppBarLayout = null
    }

    /**
     * Also used by init for the styled icon attribute.
     */
    fun setButtonIcon(@DrawableRes resId: Int) {
        binding.imageView.setImageResource(resId)
    }
}
