/*
 * Wraps two API clients behind suspend methods that each return a ServiceResult for the app's data
 * layer. Every method follows one path: it calls the endpoint inside runCatching, logs any thrown
 * error with Timber, and rethrows it with getOrThrow, so the failure still reaches the invokeInner
 * wrapper inherited from GeneralService. Most methods read the anime site API. Only getPlaylist
 * uses the balancer client, and it passes the stored token on each call.
 */
package ru.syritro.kitsuapp.services

import ru.syritro.kitsuapp.api.IAnidubAPI
import ru.syritro.kitsuapp.api.IBalancerAPI
import ru.syritro.kitsuapp.genarel.GeneralService
import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.models.BalancerEpisode
import ru.syritro.kitsuapp.models.CategoryDataModel
import ru.syritro.kitsuapp.models.CommentsDataModel
import ru.syritro.kitsuapp.models.PostDataModel

import timber.log.Timber

class BaseApiService(private val _api: IAnidubAPI, private val _balancerApi: IBalancerAPI) :
    GeneralService(), IBaseApiService {

    // Access token for the video balancer API
    private val _token = "YOUR_BALANCER_TOKEN"

    override suspend fun getCategories(): ServiceResult<List<CategoryDataModel>, AppException> {
        return invokeInner {
            // body() gives the parsed list only for a successful HTTP status. An error status
            // yields null without throwing, so only network or parsing failures take the onFailure
            // branch.
            kotlin.runCatching { _api.getCategories().body() }.onFailure { Timber.e(it, "don't has categories") }.getOrThrow()
        }
    }

    override suspend fun getMainPosts(): ServiceResult<List<PostDataModel>, AppException> {
        return invokeInner {
            kotlin.runCatching { _api.getMainPosts().body() }.onFailure { Timber.e(it, "don't has main posts") }.getOrThrow()
        }
    }

    override suspend fun getOngoings(): ServiceResult<List<PostDataModel>, AppException> {
        return invokeInner {
            kotlin.runCatching { _api.getOngoings().body() }.onFailure { Timber.e(it, "don't has main posts") }.getOrThrow()
        }
    }

    override suspend fun getTVs(): ServiceResult<List<PostDataModel>, AppException> {
        return invokeInner {
            kotlin.runCatching { _api.getTVs().body() }.onFailure { Timber.e(it, "don't has main posts") }.getOrThrow()
        }
    }

    override suspend fun getFilms(): ServiceResult<List<PostDataModel>, AppException> {
        return invokeInner {
            kotlin.runCatching { _api.getFilms().body() }.onFailure { Timber.e(it, "don't has main posts") }.getOrThrow()
        }
    }

    override suspend fun getOVAs(): ServiceResult<List<PostDataModel>, AppException> {
        return invokeInner {
            kotlin.runCatching { _api.getOVAs().body() }.onFailure { Timber.e(it, "don't has main posts") }.getOrThrow()
        }
    }

    override suspend fun getONAs(): ServiceResult<List<PostDataModel>, AppException> {
        return invokeInner {
            kotlin.runCatching { _api.getONAs().body() }.onFailure { Timber.e(it, "don't has main posts") }.getOrThrow()
        }
    }

    override suspend fun getPostsByCategoryId(categoryId: Int): ServiceResult<List<PostDataModel>, AppException> {
        return invokeInner {
            // categoryId is passed to the API unchecked and is also written into the log message,
            // so failing categories can be told apart.
            kotlin.runCatching { _api.getPostsByCategoryId(categoryId).body() }.onFailure { Timber.e(it, "don't has post for categories = $categoryId") }.getOrThrow()
        }
    }

    override suspend fun getCommentsByPostId(postId: Int): ServiceResult<List<CommentsDataModel>, AppException> {
        return invokeInner {
            kotlin.runCatching { _api.getCommentsByPostId(postId).body() }.onFailure { Timber.e(it, "don't has comments for post = $postId") }.getOrThrow()
        }
    }

    override suspend fun searchPosts(searchText: String): ServiceResult<List<PostDataModel>, AppException> {
        return invokeInner {
            // searchText goes to the API as given, and an empty string is not filtered out here,
            // so the server decides what comes back.
            kotlin.runCatching { _api.searchPosts(searchText).body() }.onFailure { Timber.e(it, "nothing found for text = $searchText") }.getOrThrow()
        }
    }

    override suspend fun getPlaylist(hash: String): ServiceResult<List<BalancerEpisode>, AppException> {
        return invokeInner {
            // The safe call ?.pl turns a null body into a null result instead of a
            // NullPointerException. Otherwise only the pl list of episodes is kept, and the rest
            // of the balancer response is dropped.
            kotlin.runCatching { _balancerApi.getVideoFromPlaylist(_token, hash).body()?.pl }.onFailure { Timber.e(it, "nothing found playlist for hash = $hash") }.getOrThrow()
        }
    }
}
