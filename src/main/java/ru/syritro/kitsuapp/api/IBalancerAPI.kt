/*
 * Retrofit service with one GET that sends the token and mobilelist query parameters and parses
 * the reply into a Balancer.
 */
package ru.syritro.kitsuapp.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.syritro.kitsuapp.models.Balancer

interface IBalancerAPI {
    companion object {
            const val BALANCER_BASE_TEST_URL = "https://balancer.example"
    }

    @GET("/api.php")
    suspend fun getVideoFromPlaylist(
        @Query("token") token: String,
        @Query("mobilelist") hash: String
    ): Response<Balancer>
}
