package app.kyc.viewmodel

import app.insurance.plan.model.ApiResponse
import app.insurance.plan.model.KycRequest
import app.network.ApiClient.ApiFactory
import k.o.m_2

/**
 * Any response failing the check yields null, so callers get no error detail.
 */
suspend fun policyRegister(request: KycRequest, callback: m_2<ApiResponse?>) {
    val response = ApiFactory.createTokenApi().bulkRegistration(request).await()

    if (response.b()) {
        callback.i(response.b)
    } else {
        callback.i(null)
    }
}
