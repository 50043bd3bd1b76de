/*
 * These are extensions on SwitchType.HasDetails for building a request and parsing its JSON
 * response. Both base functions throw IllegalStateException, and createRequest and handleResponse
 * only delegate to them, so every call throws.
 */
package unnamed

import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.edit.SwitchType
import org.json.JSONObject

fun SwitchType.HasDetails.buildRequest(): Request {
    throw IllegalStateException("This method is not yet implemented except for VacationMode")
}
fun SwitchType.HasDetails.parseResponse(response: JSONObject): Boolean {
    throw IllegalStateException("This method is not yet implemented except for VacationMode")
}
fun SwitchType.HasDetails.createRequest(): Request = buildRequest()
fun SwitchType.HasDetails.handleResponse(response: JSONObject): Boolean = parseResponse(response)
