/*
 * Builds Retrofit clients for two servers and declares the one endpoint interface both return.
 * Each factory call makes a new OkHttp client and Retrofit instance, takes its base URL from
 * AppPrefs.settings with a fixed fallback, and decodes JSON with a plain Gson into coroutine
 * Deferred results. The token client adds AuthInterceptor only if AppPrefs.pref held an access
 * token when it was built; the backup client always adds BackupInterceptor.
 */
package app.network

import app.agent.hierarchy.AgentHierarchy
import app.agent.summary.AgentSummary
import app.agent.summary.BankInfo
import app.agent.summary.MainResponse
import app.agent.summary.Policy
import app.branch.model.Branch
import app.insurance.agent.duepayment.DueItem
import app.insurance.agent.duepayment.DueRequest
import app.insurance.plan.model.ApiResponse
import app.insurance.plan.model.KycDropDown
import app.insurance.plan.model.KycRequest
import app.insurance.plan.model.PlanChild
import app.insurance.plan.model2.ProductResponse
import app.login.model.AgentCredentials
import app.login.model.AgentLoginRequest
import app.login.model.AgentModel
import app.login.model.AuthToken
import app.login.model.ChangePasswordRequest
import app.login.model.ClientPasswordChangeRequest
import app.login.model.PolicyLoginRequest
import app.login.model.StatusResponse
import app.login.model.UserCredentials
import app.login.model.UserInfo
import app.model.credit.CreditRequest
import app.garvevan.model.GarveVanRequest
import app.garvevan.model.GarveVanResponse
import app.registration.model.RegisterRequest
import app.ui.policies.ClientRequest
import app.userinfo.SummaryModel
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

object ApiFactory {
    /**
     * Connect timeout is 5 minutes and read and write timeouts are 500 seconds, so a stalled call
     * can hold its Deferred open that long.
     */
    fun createBackupApi(): ApiServices {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        // Interceptors run in the order added; the first HttpLoggingInterceptor keeps its default
        // NONE level and logs nothing, while the second logs request and response lines.
        val clientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(500, TimeUnit.SECONDS)
            .writeTimeout(500, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor())
            .addInterceptor(interceptor)

        // Added after both loggers, so it runs inside them and any change it makes to the request
        // is absent from the log.
        clientBuilder.addInterceptor(BackupInterceptor())

        // The !! holds because a non-null default is passed; settings must be initialised first,
        // and Retrofit rejects a base URL not ending in '/'.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(AppPrefs.settings.getString("backup_api_url", "http://203.0.113.10:1010/api/")!!)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        // Each ApiServices call enqueues its request at once; await() on the Deferred yields the
        // Response.
        return retrofit.create(ApiServices::class.java)
    }


    /**
     * Same pipeline as createBackupApi except for 5-minute read and write timeouts, the
     * token_api_url base and AuthInterceptor in place of BackupInterceptor.
     */
    fun createTokenApi(): ApiServices {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        val clientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(HttpLoggingInterceptor())
            .addInterceptor(interceptor)

        //first it will check if access token is null or not
        //if it is not null then it will add authorization interceptor

        if (AppPrefs.pref.getString("access_token", null) != null) {
            // The token is checked only at build time; AuthInterceptor rereads it on each request,
            // so a replaced token is used, but a client built with none stored never sends the
            // header.
            clientBuilder.addInterceptor(AuthInterceptor())
        }


        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(AppPrefs.settings.getString("token_api_url", "http://203.0.113.10:1500/api/")!!)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit.create(ApiServices::class.java)
    }

    /**
     * Both factories return this interface, so paths resolve against whichever base URL built the
     * proxy. HTTP error statuses complete the Deferred normally and show through
     * Response.isSuccessful; network or JSON conversion failures make await() throw.
     */
    interface ApiServices {
        //Token request

        @POST("auth/token")
        fun requestToken(@Body userCredentials: UserCredentials): Deferred<Response<AuthToken>>

        @GET("GetStaticDropdownList")
        fun getStaticDropdownList(): Deferred<Response<KycDropDown>>

        @POST("GetPlanChildList")
        fun getPlanChildList(): Deferred<Response<List<PlanChild>>>

        /**
         * Retrofit URL-encodes agentCode into the query string.
         */
        @GET("getAgentHierarchy")
        fun getAgentHierarchy(
            @Query("AgentCode") agentCode: String
        ): Deferred<Response<List<AgentHierarchy>>>

        @GET("GetBanKDropDownList")
        fun getBankDropdownList(): Deferred<Response<List<BankInfo>>>

        @POST("GetProductList")
        fun getProductList(): Deferred<Response<ProductResponse>>

        @POST("GetBranchList")
        fun getBranchList(): Deferred<Response<List<Branch>>>

        @POST("BulkRegistration")
        fun bulkRegistration(@Body kycRequest: KycRequest): Deferred<Response<ApiResponse>>

        @POST("verifyagent")
        fun verifyAgent(@Body loginRequest: AgentLoginRequest): Deferred<Response<AgentModel>?>

        @POST("CheckAgentCredit")
        fun checkAgentCredit(@Body credentials: AgentCredentials): Deferred<Response<BankInfo>>

        @POST("validateclient")
        fun validateClient(@Body policyLoginRequest: PolicyLoginRequest): Deferred<Response<UserInfo>>

        @POST("getAgentSummaryCountForDashboard")
        fun getAgentSummaryCountForDashboard(@Body credentials: AgentCredentials): Deferred<Response<AgentSummary>?>

        @POST("enhanceAgentCreditRequest")
        fun requestAgentCreditEnhancement(@Body creditRequest: CreditRequest): Deferred<Response<MainResponse>>

        @POST("validateclientdetail")
        fun validateClientDetail(@Body clientRequest: ClientRequest): Deferred<Response<SummaryModel>>

        @POST("getPoliciesByClient")
        fun getPoliciesByClient(@Body clientRequest: ClientRequest): Deferred<Response<List<Policy>>>

        @POST("getPoliciesByAgent")
        fun getPoliciesByAgent(@Body agentCredentials: AgentCredentials): Deferred<Response<List<Policy>>>

        /**
         * The server sees the path getGarveVanByAgent, whatever the method is named.
         */
        @POST("getGarveVanByAgent")
        fun getOnlinePoliciesByAgent(@Body garveVanRequest: GarveVanRequest): Deferred<Response<List<GarveVanResponse>>>

        /**
         * Takes app.agent.summary.AgentCredentials, a different type from the
         * app.login.model.AgentCredentials that the other agent calls send.
         */
        @POST("getPoliciesSummaryByAgent")
        fun getPoliciesSummaryByAgent(@Body agentCredentials: app.agent.summary.AgentCredentials): Deferred<Response<List<Policy>>>

        @POST("RegistrationOnline")
        fun registerOnline(@Body registerRequest: RegisterRequest): Deferred<Response<ApiResponse>>

        @GET("ForwardInsuranceByAgent")
        fun forwardInsuranceByAgent(@Query("id") id: String): Deferred<Response<ApiResponse>>

        /**
         * Both id and user travel as query parameters of a GET, so they appear in the request URL.
         */
        @GET("PayInsuranceByAgent")
        fun payInsuranceByAgent(
            @Query("id") id: String,
            @Query("user") user: String,
        ): Deferred<Response<MainResponse>>

        /**
         * Posts to the same path as getRenewalPendingPoliciesForAgent but with a DueRequest body,
         * and decodes the reply as DueItem rather than Policy.
         */
        @POST("getRenewalPendingPoliciesAgent")
        fun getRenewalPendingPolicies(
            @Body dueRequest: DueRequest
        ): Deferred<Response<List<DueItem>>>

        @POST("getRenewalPendingPoliciesAgent")
        fun getRenewalPendingPoliciesForAgent(@Body agentCredentials: AgentCredentials): Deferred<Response<List<Policy>>>


        @POST("changepasswordagent")
        fun changeAgentPassword(@Body passwordRequest: ChangePasswordRequest): Deferred<Response<StatusResponse>>

        @POST("changepasswordclient")
        fun changeClientPassword(@Body passwordRequest: ClientPasswordChangeRequest): Deferred<Response<StatusResponse>>

    }

}
