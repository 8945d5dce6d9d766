/*
 * Contract for the app's content API: each suspend call returns a ServiceResult holding either a
 * list of models or an AppException. Posts come from the main feed, by category id, by search text
 * or by one of the listed kinds. Comments are looked up by post id, and playlist episodes by a
 * hash string.
 */
package ru.syritro.kitsuapp.services

import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.models.BalancerEpisode
import ru.syritro.kitsuapp.models.CategoryDataModel
import ru.syritro.kitsuapp.models.CommentsDataModel
import ru.syritro.kitsuapp.models.PostDataModel

interface IBaseApiService {

    suspend fun getMainPosts(): ServiceResult<List<PostDataModel>, AppException>

    suspend fun getCategories(): ServiceResult<List<CategoryDataModel>, AppException>

    suspend fun getPostsByCategoryId(categoryId: Int): ServiceResult<List<PostDataModel>, AppException>

    suspend fun searchPosts(searchText: String): ServiceResult<List<PostDataModel>, AppException>

    suspend fun getCommentsByPostId(postId: Int): ServiceResult<List<CommentsDataModel>, AppException>

    suspend fun getOVAs(): ServiceResult<List<PostDataModel>, AppException>

    suspend fun getTVs(): ServiceResult<List<PostDataModel>, AppException>

    suspend fun getFilms(): ServiceResult<List<PostDataModel>, AppException>

    suspend fun getONAs(): ServiceResult<List<PostDataModel>, AppException>

    suspend fun getOngoings(): ServiceResult<List<PostDataModel>, AppException>

    suspend fun getPlaylist(hash: String): ServiceResult<List<BalancerEpisode>, AppException>
}
