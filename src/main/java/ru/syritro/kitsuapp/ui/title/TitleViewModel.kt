/*
 * Holds a title screen's state: a flow of the post loaded by id, a balancer playlist fetched on
 * request, and the last volume key code passed in by the activity.
 */
package ru.syritro.kitsuapp.ui.title

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import ru.syritro.kitsuapp.models.BalancerEpisode
import ru.syritro.kitsuapp.models.PostDataModel
import ru.syritro.kitsuapp.providers.ITitlesProvider
import ru.syritro.kitsuapp.services.IBaseApiService

class TitleViewModel(
        provider: ITitlesProvider,
        post: Int,
        private val _baseApiService: IBaseApiService
) : ViewModel() {

    /**
     * Consecutive equal posts from the provider are dropped, so collectors see only changes.
     */
    val post: Flow<PostDataModel> = provider.getTitleById(post).distinctUntilChanged()

    private val _balancerPlaylist = MutableLiveData<List<BalancerEpisode>>()
    val balancerPlaylist: LiveData<List<BalancerEpisode>> = _balancerPlaylist

    private val _keyEvent = MutableLiveData(0)
    val keyEvent: LiveData<Int> = _keyEvent

    fun setEvent(code: Int) {
        _keyEvent.value = code
    }

    fun getPostExtras() {

    }

    fun getBalancerPlaylist(playerHash: String){
        // The request runs on the IO dispatcher, hence postValue; a failed result is dropped and
        // the previous playlist stays.
        viewModelScope.launch(Dispatchers.IO){
            val result =  _baseApiService.getPlaylist(playerHash)
            if (result.isSucceed){
                _balancerPlaylist.postValue(result.requireSuccess())
            }
        }
    }
}
