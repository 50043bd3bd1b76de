/*
 * Enumerates two engagement product kinds as constants: LOAN and CREDIT_CARD.
 */
package com.fenradex.controller.finance.main.presentation.container.data

enum class FinanceEngagementProductType { LOAN, CREDIT_CARD }
