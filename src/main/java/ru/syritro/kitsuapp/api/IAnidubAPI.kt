/*
 * Declares the Retrofit service for the content API. Each suspend method is one GET on
 * mobile-api.php, chosen by a fixed name query parameter, plus one APK download. The list methods
 * return a Retrofit Response around the parsed models, so callers can check the HTTP status.
 * downloadApk returns the raw body.
 */
package ru.syritro.kitsuapp.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.syritro.kitsuapp.models.CategoryDataModel
import ru.syritro.kitsuapp.models.CommentsDataModel
import ru.syritro.kitsuapp.models.PostDataModel

interface IAnidubAPI {
    companion object {
            /**
             * Both constants hold the same string. AnidubInterceptor matches request hosts only
             * against ANIDUB_BASE_URL.
             */
            const val ANIDUB_BASE_TEST_URL = "https://mobile-api.example"
            const val ANIDUB_BASE_URL = "https://mobile-api.example"
    }

    @GET("/com.anidub.mobile.apk")
    suspend fun downloadApk(): ResponseBody

    @GET("/mobile-api.php?name=version")
    suspend fun getVersion(): Response<String>

    @GET("/mobile-api.php?name=anime_tv")
    suspend fun getTVs(): Response<List<PostDataModel>>

    @GET("/mobile-api.php?name=anime_ova")
    suspend fun getOVAs(): Response<List<PostDataModel>>

    @GET("/mobile-api.php?name=anime_ongoing")
    suspend fun getOngoings(): Response<List<PostDataModel>>

    @GET("/mobile-api.php?name=anime_films")
    suspend fun getFilms(): Response<List<PostDataModel>>

    @GET("/mobile-api.php?name=anime_ona")
    suspend fun getONAs(): Response<List<PostDataModel>>

    /**
     * The id or filter argument is added as an extra query parameter next to the fixed name.
     */
    @GET("/mobile-api.php?name=posts")
    suspend fun getPostsByCategoryId(@Query("id") id: Int): Response<List<PostDataModel>>

    @GET("/mobile-api.php?name=search")
    suspend fun searchPosts(@Query("filter") searchText: String): Response<List<PostDataModel>>

    @GET("/mobile-api.php?name=comments")
    suspend fun getCommentsByPostId(@Query("id") id: Int): Response<List<CommentsDataModel>>

    @GET("/mobile-api.php?name=main_posts")
    suspend fun getMainPosts(): Response<List<PostDataModel>>

    @GET("/mobile-api.php?name=categories")
    suspend fun getCategories(): Response<List<CategoryDataModel>>
}
