/*
 * Turns an order-details JSON response into an OrderDetailsResponseModel. initialize stores the
 * response, runs parseResponse and returns dataModel. parseResponse fills an OrderDetailsModel
 * from the orderDetails object and hands the product and action arrays to parseProducts and
 * parseActions. Each key is copied only when present, and an enum field stays null when its string
 * matches no constant. dataModel is created once per parser and never reset, so reusing one
 * instance returns the same object each time.
 */
package com.fenradex.model.orders.orderDetails

import com.fenradex.library.logger.FenradexLogger
import com.fenradex.model.orders.orderList.OrderDirection
import com.fenradex.model.orders.orderList.OrderTypes

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OrderDetailsDataParser {

    var response = JSONObject()
    var dataModel = OrderDetailsResponseModel()

    /**
     * Builds one Action per array element, in order. getJSONObject throws JSONException when an
     * element is not an object, which aborts the whole parse up to initialize.
     */
    private fun parseActions(jsonActions: JSONArray): ArrayList<Action> {

        val models = arrayListOf<Action>()

        for (i in 0 until jsonActions.length()) {
            val jsonAction = jsonActions.getJSONObject(i)
            val model = Action()

            if (jsonAction.has("action")) {
                try {
                    val actionString = jsonAction.getString("action")
                    // valueOf is case-sensitive and throws for unknown names. The empty catch
                    // keeps action null, and the element is still added.
                    val action = Actions.valueOf(actionString)
                    model.action = action
                } catch (e: Exception) {
                }
            }
            if (jsonAction.has("title")) {
                model.title = jsonAction.getString("title")
            }
            if (jsonAction.has("type")) {
                try {
                    val typeString = jsonAction.getString("type")
                    // For example, "BOTTOM_BUTTON_ITEM" maps to a constant, but
                    // "bottom_button_item" throws IllegalArgumentException here and type stays
                    // null.
                    val type = ActionButtonTypes.valueOf(typeString)
                    model.type = type
                } catch (e: Exception) {
                }
            }
            models.add(model)
        }

        return models
    }

    /**
     * Uses the same pattern as parseActions with plain strings only, so no product field is
     * dropped for an unrecognised value. A missing key keeps ProductItem's default.
     */
    private fun parseProducts(jsonProducts: JSONArray): ArrayList<ProductItem> {


        val products = arrayListOf<ProductItem>()

        for (i in 0 until jsonProducts.length()) {
            val jsonProduct = jsonProducts.getJSONObject(i)
            val model = ProductItem()

            if (jsonProduct.has("pid")) {
                model.pid = jsonProduct.getString("pid")
            }
            if (jsonProduct.has("puid")) {
                model.puid = jsonProduct.getString("puid")
            }
            if (jsonProduct.has("image")) {
                model.image = jsonProduct.getString("image")
            }
            if (jsonProduct.has("title")) {
                model.title = jsonProduct.getString("title")
            }
            if (jsonProduct.has("subTitle")) {
                model.subTitle = jsonProduct.getString("subTitle")
            }

            products.add(model)
        }

        return products


    }


    /**
     * Only JSONException is caught; it is logged with the raw response as context. dataModel is
     * returned either way, so on a fresh parser orderDetails is null after a failure and callers
     * must handle that.
     */
    fun initialize(response: JSONObject): OrderDetailsResponseModel {

        try {
            this.response = response
            parseResponse()
        } catch (e: JSONException) {
            FenradexLogger.capture(e, mapOf("causedJson" to response), emptyMap())
        }

        return dataModel
    }

    /**
     * Reads the response field, so that field must be set first, as initialize does. A response
     * without orderDetails changes nothing.
     */
    @Throws(JSONException::class)
    fun parseResponse() {

        if (response.has("orderDetails")) {
            val model = OrderDetailsModel()
            val jsonOrderDetails = response.getJSONObject("orderDetails")

            if (jsonOrderDetails.has("uid")) {
                model.uid = jsonOrderDetails.getString("uid")
            }
            if (jsonOrderDetails.has("avatar")) {
                model.avatar = jsonOrderDetails.getString("avatar")
            }
            if (jsonOrderDetails.has("userName")) {
                model.userName = jsonOrderDetails.getString("userName")
            }
            // The direction, type and status keys follow the same rule as action values: exact
            // constant name or null.
            if (jsonOrderDetails.has("direction")) {
                try {
                    val directionValueString = jsonOrderDetails.getString("direction")
                    val direction = OrderDirection.valueOf(directionValueString)
                    model.direction = direction
                } catch (e: Exception) {
                }
            }
            if (jsonOrderDetails.has("type")) {
                try {
                    val typeValueString = jsonOrderDetails.getString("type")
                    val type = OrderTypes.valueOf(typeValueString)
                    model.type = type
                } catch (e: Exception) {
                }
            }
            if (jsonOrderDetails.has("transactionId")) {
                model.transactionId = jsonOrderDetails.getString("transactionId")
            }
            if (jsonOrderDetails.has("bundleId")) {
                model.bundleId = jsonOrderDetails.getString("bundleId")
            }
            if (jsonOrderDetails.has("date")) {
                model.date = jsonOrderDetails.getString("date")
            }
            if (jsonOrderDetails.has("currency")) {
                model.currency = jsonOrderDetails.getString("currency")
            }
            if (jsonOrderDetails.has("price")) {
                model.price = jsonOrderDetails.getString("price")
            }
            if (jsonOrderDetails.has("status")) {
                try {
                    val statusValueString = jsonOrderDetails.getString("status")
                    val status = OrderStatus.valueOf(statusValueString)
                    model.status = status
                } catch (e: Exception) {
                }
            }
            if (jsonOrderDetails.has("statusTitle")) {
                model.statusTitle = jsonOrderDetails.getString("statusTitle")
            }
            if (jsonOrderDetails.has("helpUrl")) {
                model.helpUrl = jsonOrderDetails.getString("helpUrl")
            }
            if (jsonOrderDetails.has("statusDesc")) {
                model.statusDesc = jsonOrderDetails.getString("statusDesc")
            }
            // When products or actions are absent, the model keeps its empty default lists rather
            // than null.
            if (jsonOrderDetails.has("products")) {
                val jsonProducts = jsonOrderDetails.getJSONArray("products")
                val products = parseProducts(jsonProducts)
                model.products = products
            }
            if (jsonOrderDetails.has("actions")) {
                val jsonActions = jsonOrderDetails.getJSONArray("actions")
                val actions = parseActions(jsonActions)
                model.actions = actions
            }
            if (jsonOrderDetails.has("orderToken")) {
                model.orderToken = jsonOrderDetails.getString("orderToken")
            }

            // This runs only after every field above has parsed, so a JSONException anywhere
            // earlier leaves dataModel.orderDetails as it was.
            dataModel.orderDetails = model
        }

    }

}
