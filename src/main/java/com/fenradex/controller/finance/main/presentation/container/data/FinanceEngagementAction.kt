/*
 * Enumerates two engagement actions as constants: SHOW and VIEW_IN_BANK.
 */
package com.fenradex.controller.finance.main.presentation.container.data

enum class FinanceEngagementAction { SHOW, VIEW_IN_BANK }
