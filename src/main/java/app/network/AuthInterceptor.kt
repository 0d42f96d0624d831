package app.network

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {// authentication headers

    override fun intercept(chain: Interceptor.Chain): Response {

        //adds the stored access token as a bearer header
        val builder =
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer ${AppPrefs.pref.getString("access_token",
                    null)}")

        return chain.proceed(builder.build())
    }
}
