/*
 * Runs the explore search screen: a search field above a two-page, swipe-disabled ViewPager2
 * linked to a TabLayout, with back, search, camera and voice buttons. onViewCreated binds the
 * layout and calls initialize, which wires the controls, attaches pager and tabs, and then starts
 * collecting view-model flows. State lives in an activity-scoped
 * ExploreRemakeSearchMasterViewModel, so fragments of the same activity share it, and its events
 * become keyboard, cursor, toast, tab and animation changes here. Tab changes travel from the
 * pager to the view model and come back through selectedTab, which sets the pager page.
 */
package com.fenradex.controller.exploreRemake.search.master

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraActivity
import com.fenradex.databinding.FragmentExploreRemakeSearchMasterBinding
import com.fenradex.model.exploreRemake.search.master.ExploreRemakeSearchMasterPagerAdapter
import com.fenradex.others.util.constant.SearchTab
import com.fenradex.util.extension.gradientTextColor
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ExploreRemakeSearchMasterFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentExploreRemakeSearchMasterBinding? = null
    internal val binding get() = _binding!!
    private lateinit var pagerAdapter: ExploreRemakeSearchMasterPagerAdapter
    /**
     * Scoped to the hosting activity, so the selected tab and pending events outlive this
     * fragment's view.
     */
    internal val viewModel: ExploreRemakeSearchMasterViewModel by activityViewModels()

    private fun disableViewPagerSwipe() {
        binding.viewPager2.isUserInputEnabled = false
    }

    internal fun hideKeyboard() {
        val focusedView = binding.searchET
        val windowInsetsController = WindowCompat.getInsetsController(requireActivity().window, focusedView)
        windowInsetsController.hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * prepareViewPager must run before prepareTabLayout because TabLayoutMediator.attach needs the
     * pager's adapter, and listenFlows runs last so collectors only touch views that are already
     * set up.
     */
    private fun initialize() {
        prepareBackButton()
        prepareSearchButton()
        prepareSearchWithIme()
        prepareCameraButton()
        prepareVoiceButton()
        disableViewPagerSwipe()
        prepareViewPager()
        prepareTabLayout()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted on return,
            // so events are handled only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(errorMessage = it)
                    }
                }

                launch {
                    viewModel.showOrHideKeyboardEvent.collect {
                        if (it) {
                            // Focus is requested first so the IME is shown for searchET.
                            binding.searchET.requestFocus()
                            showKeyboard()
                        } else {
                            hideKeyboard()
                        }
                    }
                }

                launch {
                    // debounce(10) waits until emissions pause for 10 ms, and collectLatest drops
                    // a pending move if a newer one arrives; the cursor then goes to the end of
                    // the current text.
                    viewModel.updateCursorPositionEvent.debounce(10).collectLatest {
                        binding.searchET.setSelection(binding.searchET.length())
                    }
                }

                launch {
                    viewModel.selectedTab.collect {
                        // Every tab selection, including the initial value, reopens the keyboard.
                        viewModel.triggerShowKeyboardEvent(true)
                        // This mapping must stay the inverse of the one in onPageSelected, or the
                        // pager and the view model would disagree on the page.
                        val viewPagerIndex = when (it) {
                            ExploreRemakeSearchMasterViewModel.SelectedTab.PRODUCTS -> 0
                            ExploreRemakeSearchMasterViewModel.SelectedTab.USERS -> 1
                        }
                        binding.viewPager2.currentItem = viewPagerIndex
                    }
                }

                launch {
                    viewModel.isSearchImageTextAnimationReadyEvent.collect {
                        makeSearchImageTextAnimation()
                    }
                }
            }
        }
    }

    internal fun makeSearchImageTextAnimation() {
        val root = binding.cardView
        val transition = ChangeBounds()
        transition.interpolator = AccelerateDecelerateInterpolator()
        transition.duration = 600
        // beginDelayedTransition records current bounds inside cardView; layout changes caused by
        // the state update below animate over 600 ms instead of jumping.
        TransitionManager.beginDelayedTransition(root, transition)

        viewModel.updateSearchImageTextButtonExpanded(isExpanded = true)
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener { viewModel.backButtonClick() }
    }

    private fun prepareCameraButton() {
        binding.cameraBtn.setOnClickListener {
            startActivity(Intent(context, ExploreRemakeImageSearchCameraActivity::class.java))
        }
        //Set Magic colors
        val colors = intArrayOf(
            Color.parseColor("#0095F6"),
            Color.parseColor("#2A85E0"),
            Color.parseColor("#5575CB"),
            Color.parseColor("#8066B5"),
            Color.parseColor("#AA569F"),
            Color.parseColor("#D5468A"),
            Color.parseColor("#FF3674")
        )
        with(binding.imageSearchTV) {
            // The gradient is applied once imageSearchTV has been laid out, immediately if it
            // already has been.
            doOnLayout {
                gradientTextColor(colors)
            }
        }
    }

    private fun prepareSearchButton() {
        binding.searchBtn.setOnClickListener {
            viewModel.goToSearch()
        }
    }

    private fun prepareSearchWithIme() {
        with(binding.searchET) {
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // A single-line text class with no horizontal scrolling lets long queries wrap up to
            // three lines while the action key stays "search"; the multi-line flag would turn
            // that key into a newline.
            inputType = EditorInfo.TYPE_CLASS_TEXT
            setHorizontallyScrolling(false)
            maxLines = 3
        }
        // Returning true consumes the search action; returning false leaves it to the default
        // editor handling.
        binding.searchET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // On the users tab, the search key only hides the keyboard and does not call
                // goToSearch.
                if (viewModel.selectedTab.value == ExploreRemakeSearchMasterViewModel.SelectedTab.USERS) {
                    viewModel.triggerShowKeyboardEvent(false)
                    false
                } else {
                    viewModel.goToSearch()
                    true
                }
            } else false
        }
    }

    private fun prepareTabLayout() {
        // Tab titles come from SearchTab.entries by position, so that enum's order must match the
        // products-then-users page order used here.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager2
        ) { tab, position ->
            tab.text = SearchTab.entries[position].title
        }.attach()

        binding.tabLayout.setDefaultTabFonts()
    }

    private fun prepareViewPager() {
        pagerAdapter = ExploreRemakeSearchMasterPagerAdapter(fragment = this@ExploreRemakeSearchMasterFragment)
        binding.viewPager2.adapter = pagerAdapter

        // Swiping is disabled, so page changes come from tab clicks or from the selectedTab
        // collector setting currentItem.
        binding.viewPager2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only positions 0 and 1 are valid; a pager with more pages would throw here.
                    val tab = when (position) {
                        0 -> ExploreRemakeSearchMasterViewModel.SelectedTab.PRODUCTS
                        1 -> ExploreRemakeSearchMasterViewModel.SelectedTab.USERS
                        else -> throw IllegalStateException("Invalid tab position")
                    }
                    viewModel.updateSelectedTabPosition(tab = tab)
                }
            }
        )
    }

    private fun prepareVoiceButton() {
        binding.voiceBtn.setOnClickListener {
            val fragmentManager = childFragmentManager
            val tag = "dialog_fragment"

            // The tag lookup keeps repeated taps from stacking a second dialog while one is still
            // attached.
            val fragment = fragmentManager.findFragmentByTag(tag)

            if (fragment == null) {
                try {
                    val exploreRemakeSearchUpcomingFeatureFragment =
                        ExploreRemakeSearchUpcomingFeatureFragment.newInstance(
                            ExploreRemakeSearchUpcomingFeatureFragment.Type.Voice
                        )
                    exploreRemakeSearchUpcomingFeatureFragment.show(
                        fragmentManager,
                        tag
                    )
                } catch (e: Exception) {
                    // show can throw, for example when called after the fragment manager has saved
                    // state; the failure is only printed and no dialog appears.
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun showErrorMessage(errorMessage: String) {
        Toast.makeText(
            requireContext(),
            errorMessage,
            Toast.LENGTH_SHORT
        ).show()
    }

    internal fun showKeyboard() {
        val focusedView = binding.searchET
        val windowInsetsController =
            WindowCompat.getInsetsController(requireActivity().window, focusedView)
        windowInsetsController.show(WindowInsetsCompat.Type.ime())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentExploreRemakeSearchMasterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and the binding would otherwise keep
        // the destroyed views reachable.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen always asks for the keyboard again.
        viewModel.triggerShowKeyboardEvent(showOrHide = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        /**
         * Consume touches so they don't reach the views underneath
         */
        view.setOnTouchListener { _, _ -> true }

        initialize()

        // Rejects input whose inserted text equals "@": contains checks whether "@" contains the
        // typed sequence, so only that exact character matches. It notifies the view model and
        // returns "" to drop the character, while null keeps any other input as typed.
        binding.searchET.filters = arrayOf(
            InputFilter { charSequence, _, _, _, _, _ ->
                val notAllowed = "@"
                if (!charSequence.isNullOrEmpty()) {
                    if (notAllowed.contains(charSequence)) {
                        viewModel.onUserSignTyped()
                        return@InputFilter ""
                    }
                }
                return@InputFilter null
            }
        )
    }

}
