/*
 * Sends each showcase list to the fragment's adapter and then, once the lifecycle is at least
 * STARTED, scrolls the showcase to its first item a single time.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem
import com.fenradex.util.extension.submitListAwait

import kotlinx.coroutines.flow.FlowCollector

internal class ShowcaseImagesCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<List<NewProductRemakeShowcaseItem>> {
    override suspend fun emit(value: List<NewProductRemakeShowcaseItem>) = with(fragment) {
        adapter.submitListAwait(value)

        // The block waits until the lifecycle reaches STARTED, so the binding is only touched
        // while the view is active.
        lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
            // Scroll the showcase to the top only once, after it has been laid out.
            if (!initialScrollPerformed) {
                binding.showcase.showcaseRV.doOnLayout {
                    binding.showcase.showcaseRV.scrollToPosition(0)
                }
                // The flag is set here rather than inside the layout callback, so an emission that
                // arrives before layout does not queue a second scroll.
                initialScrollPerformed = true
            }
        }
    }
}
