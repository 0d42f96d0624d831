package app.kyc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.insurance.plan.model.ApiResponse
import app.insurance.plan.model.KycRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Submits the KYC proposal for the documents screen.
 */
class KycViewModel : ViewModel() {

    /**
     * Posts the request in the background; the returned LiveData receives the server's answer, or
     * null when the call was not successful.
     */
    fun sumbitPolicy(request: KycRequest): LiveData<ApiResponse?> {
        val result = MutableLiveData<ApiResponse?>()
        GlobalScope.launch { policyRegister(request, result) }
        return result
    }
}
