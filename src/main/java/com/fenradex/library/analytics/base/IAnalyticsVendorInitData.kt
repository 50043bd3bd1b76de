/*
 * Empty marker that bounds each vendor's init-data type.
 */
package com.fenradex.library.analytics.base

interface IAnalyticsVendorInitData {

}
