/*
 * Backs the main screen by loading popular posts and per-category anime lists from the API service
 * on the IO dispatcher, exposing each as LiveData. It also saves posts through the DAO and relays
 * update-check results from the update manager. The two loads are independent, and each runs only
 * when its own method is called.
 */
package ru.syritro.kitsuapp.ui.mainScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.syritro.kitsuapp.database.dao.AnidubDao
import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.models.CategoryDataModel
import ru.syritro.kitsuapp.models.PostDataModel
import ru.syritro.kitsuapp.models.toDatabaseEntity
import ru.syritro.kitsuapp.services.IAPKUpdaterManager
import ru.syritro.kitsuapp.services.IApkUpdateService
import ru.syritro.kitsuapp.services.IBaseApiService
import ru.syritro.kitsuapp.ui.mainScreen.adapters.AnimeListByCategory

class MainScreenViewModel(
    private val _baseApiService: IBaseApiService,
    private val _dao: AnidubDao,
    updateManager: IAPKUpdaterManager
) : ViewModel() {

    /**
     * Holds the whole service result, so observers see failures as well as the post list.
     */
    private val _listOfMain = MutableLiveData<ServiceResult<List<PostDataModel>, AppException>>()
    val listOfMain: LiveData<ServiceResult<List<PostDataModel>, AppException>>
        get() = _listOfMain

    private val _categoriesResultNewApi = MutableLiveData<List<AnimeListByCategory>>()
    val categoriesResultNewApi: MutableLiveData<List<AnimeListByCategory>>
        get() = _categoriesResultNewApi


    /**
     * Launched in viewModelScope, so the insert is cancelled if the view model is cleared first.
     */
    fun insertOrUpdateItemToDB(item: PostDataModel) {
        viewModelScope.launch {
            _dao.insert(item.toDatabaseEntity())
        }
    }

    /**
     * Collection of the manager's flow starts once this LiveData has an active observer.
     */
    val updateResult: LiveData<ServiceResult<IApkUpdateService.UpdateResult, AppException>> =
        updateManager.resultsFlow.asLiveData()


    /**
     * Fetches the categories one after another in enum order and posts one list that leaves out
     * failed or empty ones, so if FILMS fails the list holds four entries. If every category
     * fails, an empty list is still posted.
     */
    fun getAnimeForMain() {
        viewModelScope.launch(Dispatchers.IO) {

            val list = arrayListOf<AnimeListByCategory>()

            enumValues<Category>().forEach { category ->
                getAnimeByCategory(category)?.let {
                    list.add(it)
                }
            }

            // Uses postValue because this runs on an IO thread.
            _categoriesResultNewApi.postValue(list)
        }
    }

    /**
     * Pairs the category with a type number and a title, then calls the matching service method.
     * It returns null unless the call succeeds with a non-empty list.
     */
    private suspend fun getAnimeByCategory(category: Category): AnimeListByCategory? {

        var type = 0
        var title = ""

        when (category) {
            Category.ONGOINGS -> {
                type = 10
                title = "\u0410\u043d\u0438\u043c\u0435 Ongoing"
            }
            Category.TVs -> {
                type = 2
                title = "\u0410\u043d\u0438\u043c\u0435 TV"
            }
            Category.FILMS -> {
                type = 3
                title = "\u0424\u0438\u043b\u044c\u043c\u044b"
            }
            Category.OVAs -> {
                type = 4
                title = "\u0410\u043d\u0438\u043c\u0435 \u041eVA"
            }
            Category.ONAs -> {
                type = 5
                title = "\u0410\u043d\u0438\u043c\u0435 ONA"
            }
        }

        // Both whens are exhaustive, so a new Category needs a branch in each.
        val result = when (category) {
            Category.ONGOINGS -> _baseApiService.getOngoings()
            Category.TVs -> _baseApiService.getTVs()
            Category.FILMS -> _baseApiService.getFilms()
            Category.OVAs -> _baseApiService.getOVAs()
            Category.ONAs -> _baseApiService.getONAs()
        }

        if (result.isSucceed) {
            // A null or empty success is treated like a failure.
            result.requireSuccess()?.let { list ->
                if (list.isNotEmpty()) {
                    return AnimeListByCategory(CategoryDataModel(type, title), list)
                }
            }
        }

        return null
    }

    fun getPopular() {
        viewModelScope.launch(Dispatchers.IO) {
            _listOfMain.postValue(_baseApiService.getMainPosts())
        }
    }
}
