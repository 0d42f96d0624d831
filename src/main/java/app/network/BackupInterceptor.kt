package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers of the backup API's calls: they carry no token, only ask for JSON.
 */
class BackupInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
        return chain.proceed(builder.build())
    }
}
