/*
 * Implements DeviceApi's registerDevice by building a request object for registerDeviceUrl,
 * setting its Content-Type, body and body type, and handing it with client to F7.k_2. The result's
 * g() value must be one of acceptedStatusCodes, or ApiException is thrown carrying that value.
 */
package app.devices

import app.network.ApiException
import app.rennezo.model.UpdateRenneZoRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DeviceRegistrar(
    val client: v7.d_2,
    val registerDeviceUrl: String,
) : DeviceApi {
    companion object {
        val acceptedStatusCodes: Array<I7.x_2> =
            arrayOf(I7.x_2.q, I7.x_2.r, I7.x_2.s, I7.x_2.t)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun registerDevice(request: UpdateRenneZoRequest?) {
        val localVarRequest = E7.d_2()
        a6.u0_2.L(localVarRequest, registerDeviceUrl)

        // Replace any Content-Type header with the JSON content type
        val contentType = I7.d_2.a.toString()
        val headers = localVarRequest.c
        headers.N0(contentType)
        val contentTypeValues = headers.z0("Content-Type")
        // Clearing first leaves exactly one Content-Type value, even if one was already set.
        contentTypeValues.clear()
        contentTypeValues.add(contentType)

        when {
            // A null request stores J7.b_2.a as the body in its place.
            request === null -> localVarRequest.d = J7.b_2.a
            else -> localVarRequest.d = request
        }
        val bodyType = typeOf<UpdateRenneZoRequest>()
        localVarRequest.a(T7.a_2(UpdateRenneZoRequest::class, bodyType.javaType, bodyType))

        localVarRequest.b = I7.v_2.c

        val localVarResponse = F7.k_2(localVarRequest, client).b(F7.i_2(2, null)) as F7.c_2

        when {
            localVarResponse.g() in acceptedStatusCodes -> return
            else -> throw ApiException(localVarResponse.g())
        }
    }
}
