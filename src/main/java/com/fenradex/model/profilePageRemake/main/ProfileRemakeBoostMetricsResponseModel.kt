/*
 * Holds boost metrics, time left and views, both kept as plain strings.
 */
package com.fenradex.model.profilePageRemake.main

data class ProfileRemakeBoostMetricsResponseModel(
    val timeLeft: String,
    val views: String
)
