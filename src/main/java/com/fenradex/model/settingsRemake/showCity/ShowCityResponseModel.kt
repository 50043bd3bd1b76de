/*
 * Carries a location-visibility flag, one city's name and id, and a list of id-name City entries.
 */
package com.fenradex.model.settingsRemake.showCity

data class ShowCityResponseModel(
    val isLocationVisible: Boolean,
    val cityName:String,
    val cityId: Int,
    val cityList:List<City>
) {
    data class City(val id: Int, val name: String)
}
