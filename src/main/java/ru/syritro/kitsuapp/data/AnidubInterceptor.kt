/*
 * OkHttp interceptor that lets a request through only when its scheme and host match one of the
 * two known base URLs. It then rebuilds the URL with that base's scheme and host and passes the
 * request down the chain.
 */
package ru.syritro.kitsuapp.data

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import ru.syritro.kitsuapp.api.IAnidubAPI
import ru.syritro.kitsuapp.api.IBalancerAPI

class AnidubInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        val scheme = url.scheme()
        val host = "$scheme://${url.host()}"

        // Only requests to the known API hosts are allowed; scheme and host are taken from the base url
        val baseUrl: HttpUrl = when (host) {
            IAnidubAPI.ANIDUB_BASE_URL -> HttpUrl.get(IAnidubAPI.ANIDUB_BASE_URL)
            IBalancerAPI.BALANCER_BASE_TEST_URL -> HttpUrl.get(IBalancerAPI.BALANCER_BASE_TEST_URL)
            else -> throw IllegalArgumentException("Unknown host url: '$scheme://${url.host()}'")
        }

        val newUrl = url.newBuilder()
            .scheme(baseUrl.scheme())
            .host(baseUrl.host())
            .build()
        val newRequest = request
            .newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(newRequest)
    }

}
