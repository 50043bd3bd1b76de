/*
 * Hilt-injected activity that inflates the finance layout through its generated base class.
 */
package com.fenradex.controller.finance

import com.fenradex.R
import com.fenradex.databinding.ActivityFinanceBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinanceActivity: Hilt_FinanceActivity<ActivityFinanceBinding>(R.layout.activity_finance)
