/*
 * Sends a KYC bulk registration and posts the response body to the given LiveData, or null on an
 * HTTP error. posting works from any thread.
 */
package app.kyc.viewmodel

import app.insurance.plan.model.ApiResponse
import app.insurance.plan.model.KycRequest
import app.network.ApiFactory
import androidx.lifecycle.MutableLiveData

suspend fun policyRegister(request: KycRequest, callback: MutableLiveData<ApiResponse?>) {
    val response = ApiFactory.createTokenApi().bulkRegistration(request).await()

    if (response.isSuccessful) {
        callback.postValue(response.body())
    } else {
        callback.postValue(null)
    }
}
