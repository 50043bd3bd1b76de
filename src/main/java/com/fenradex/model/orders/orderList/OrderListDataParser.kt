/*
 * Turns a JSON response with an optional orders array into an OrderListModel of OrderItem objects.
 * initialize stores the response and runs parseResponse, which copies each known key into a new
 * OrderItem and appends that item to dataModel. A JSONException is logged together with the
 * response and stops parsing, and any orders added before it are still returned. initialize does
 * not reset dataModel, so a second call on the same instance appends to the earlier results.
 */
package com.fenradex.model.orders.orderList

import com.fenradex.library.logger.FenradexLogger

import org.json.JSONException
import org.json.JSONObject

class OrderListDataParser {

    var response: JSONObject = JSONObject()
    var dataModel: OrderListModel = OrderListModel()

    fun initialize(response: JSONObject): OrderListModel {
        try {
            this.response = response
            parseResponse()

        } catch (e: JSONException) {
            FenradexLogger
                    .capture(e, mapOf("causedJson" to response), emptyMap())
        }

        // This is returned even after a logged failure, so it may be empty or partial.
        return dataModel
    }

    /**
     * Reads the response stored by initialize; a JSONException propagates to the caller, and
     * initialize catches it.
     */
    @Throws(JSONException::class)
    fun parseResponse() {

        /* Check: orders */
        if (response.has("orders")) {
            // getJSONArray throws if orders is present but is not an array.
            val ordersArray = response.getJSONArray("orders")

            //orders data.
            for (orderPointer in 0 until ordersArray.length()) {
                // Throws if an element of orders is not an object.
                val ordersDataObject = ordersArray.getJSONObject(orderPointer)
                //requested order's data object.
                val orderItem = OrderItem()

                //get order amount
                if (ordersDataObject.has("amount")) {
                    // Android's getString coerces a numeric amount to its text form.
                    orderItem.amount = ordersDataObject.getString("amount")
                }

                //get order status
                if (ordersDataObject.has("currentStatus")) {
                    orderItem.currentStatus = ordersDataObject.getString("currentStatus")
                }

                //get relatedId
                if (ordersDataObject.has("relatedId")) {
                    orderItem.relatedId = ordersDataObject.getString("relatedId")
                }

                //get direction
                if (ordersDataObject.has("orderDirection")) {
                    val direction = ordersDataObject.getString("orderDirection")
                    // valueOf needs the exact constant name, so "buying" in lower case throws
                    // IllegalArgumentException; that is not a JSONException, so initialize's catch
                    // does not handle it.
                    orderItem.orderDirection = OrderDirection.valueOf(direction)
                }

                //get type
                if (ordersDataObject.has("type")) {
                    val types = ordersDataObject.getString("type")
                    // The same exact-name rule applies to OrderTypes.
                    orderItem.type = OrderTypes.valueOf(types)
                }

                //get user name
                if (ordersDataObject.has("userName")) {
                    orderItem.userName = ordersDataObject.getString("userName")
                }

                //get user id
                if (ordersDataObject.has("uid")) {
                    orderItem.uid = ordersDataObject.getString("uid")
                }

                //get order date
                if (ordersDataObject.has("date")) {
                    orderItem.date = ordersDataObject.getString("date")
                }

                //get user profile img
                if (ordersDataObject.has("profileImg")) {
                    orderItem.profileImg = ordersDataObject.getString("profileImg")
                }

                //get order token
                if (ordersDataObject.has("orderToken")) {
                    orderItem.orderToken = ordersDataObject.getString("orderToken")
                }

                //get products.
                if (ordersDataObject.has("products")) {
                    val productsArray = ordersDataObject.getJSONArray("products")
                    for (i in 0 until productsArray.length()) {
                        // Each entry is read as a string, so products holds strings rather than
                        // ProductItem objects.
                        orderItem.products.add(productsArray.getString(i))
                    }
                }

                // An order is added only after all its keys are read; if one throws partway, that
                // order and the rest of the array are left out.
                dataModel.orders.add(orderItem)
            }

        }

    }

}
