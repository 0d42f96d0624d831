package app.kyc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.insurance.plan.model.ApiResponse
import app.insurance.plan.model.KycRequest
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Submits the KYC proposal for the documents screen.
 */
class KycViewModel : ViewModel() {

    /**
     * Posts the request in the background; the returned LiveData receives the server's answer, or
     * null when the call or the connection was not successful.
     */
    fun submitPolicy(request: KycRequest): LiveData<ApiResponse?> {
        val result = MutableLiveData<ApiResponse?>()
        GlobalScope.launch {
            try {
                policyRegister(request, result)
            } catch (e: IOException) {
                result.postValue(null)
            }
        }
        return result
    }
}
