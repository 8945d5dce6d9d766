/*
 * Tests of the data path using objects taken from the Koin container the app started: the API
 * service answering from the server under stubs/, a Retrofit built for a host that does not
 * answer, the APK update service, the Room DAO with the titles provider, and SearchViewModel.
 * Results are unwrapped with requireSuccess or requireError, which throw if the result holds the
 * other side, so a wrong outcome fails the test at once.
 */
package ru.syritro.kitsuapp

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import ru.syritro.kitsuapp.api.IAnidubAPI
import ru.syritro.kitsuapp.api.IBalancerAPI
import ru.syritro.kitsuapp.database.dao.AnidubDao
import ru.syritro.kitsuapp.genarel.exeption.NetworkException
import ru.syritro.kitsuapp.genarel.exeption.understoodErrorMessage
import ru.syritro.kitsuapp.models.toDatabaseEntity
import ru.syritro.kitsuapp.providers.ITitlesProvider
import ru.syritro.kitsuapp.services.BaseApiService
import ru.syritro.kitsuapp.services.IApkUpdateService
import ru.syritro.kitsuapp.services.IBaseApiService
import ru.syritro.kitsuapp.ui.search.SearchViewModel

/** The data path: the services, Retrofit and Room as Koin builds them, against the stand-in. */
class ApiTest : AppTest() {

    /**
     * Resolves from the global Koin context; AppTest stops Koin after every test, so each test
     * sees the container its own run started.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private val resources get() = RuntimeEnvironment.getApplication().resources

    @Test
    fun apiCallsReturnWhatTheStandInComputed() = runBlocking {
        val api = koin<IBaseApiService>()
        assertEquals(listOf(101, 102, 104, 106, 108, 111), api.getMainPosts().requireSuccess().map { it.id })
        assertEquals(listOf(102, 106, 113), api.getOngoings().requireSuccess().map { it.id })
        assertEquals(listOf(101, 103, 111, 112), api.getTVs().requireSuccess().map { it.id })
        assertEquals(listOf(104, 105), api.getFilms().requireSuccess().map { it.id })
        assertEquals(listOf(107, 108), api.getOVAs().requireSuccess().map { it.id })
        assertEquals(listOf(109, 110), api.getONAs().requireSuccess().map { it.id })
        // Category 4 returns the same posts as getOVAs.
        assertEquals(listOf(107, 108), api.getPostsByCategoryId(4).requireSuccess().map { it.id })
        assertEquals(listOf(103), api.searchPosts("ТИТАН").requireSuccess().map { it.id })
        assertTrue(api.searchPosts("нет такого").requireSuccess().isEmpty())
        val categories = api.getCategories().requireSuccess()
        assertEquals(listOf(1, 2, 3, 4, 5, 7, 10, 15), categories.map { it.id })
        // categories[3] is category 4, whose name MainScreenTest also expects on the "more"
        // screen.
        assertEquals("Аниме OVA", categories[3].name)
        val comments = api.getCommentsByPostId(101).requireSuccess()
        assertEquals(listOf("Sasuke", "Sakura"), comments.map { it.userName })
        // The second comment answers the comment with id 1.
        assertEquals(1, comments[1].parentCommentId)
        // Playlist entries keep the server's order and are not sorted by episode.
        assertEquals(listOf(2 to "naruto/2.m3u8", 1 to "naruto/1.m3u8", 3 to "naruto/3.m3u8"),
            api.getPlaylist("naruto").requireSuccess().map { it.ep to it.link })
    }

    @Test
    fun silentHostIsANetworkErrorWithTheNoConnectionText() = runBlocking {
        // The container builds a Retrofit from a base URL and a date pattern, here pointing at a
        // port where nothing answers, so the call fails as a NetworkException with the
        // no-connection text.
        val silent = GlobalContext.get().get<Retrofit> { parametersOf("https://mobile-api.example:9", "yyyy-MM-dd") }
        val api = BaseApiService(silent.create(IAnidubAPI::class.java), silent.create(IBalancerAPI::class.java))
        val error = api.getCategories().requireError()
        assertTrue(error is NetworkException)
        assertEquals("Нет соединения с сервером", error.understoodErrorMessage(resources))
    }

    @Test
    fun httpErrorsBecomeANullSuccessOrTheServersText() = runBlocking {
        // An HTTP error for a missing playlist comes back as a success holding null, not as an
        // error.
        val missing = koin<IBaseApiService>().getPlaylist("missing")
        assertTrue(missing.isSucceed)
        assertNull(missing.successOrNull)

        // Moving the APK aside makes the server answer with its error text, which appears after
        // the server-error prefix; the finally block puts the file back so later tests still find
        // it.
        val apk = File("stubs/data/com.anidub.mobile.apk")
        val aside = File("stubs/data/aside.apk")
        assertTrue(apk.renameTo(aside))
        try {
            val error = koin<IApkUpdateService>().invoke().requireError()
            assertTrue(error is NetworkException)
            assertEquals("Ошибка сервера: APK build not found", error.understoodErrorMessage(resources))
        } finally {
            aside.renameTo(apk)
        }
    }

    @Test
    fun storedPostComesBackThroughTheProvider() = runBlocking {
        val posts = koin<IBaseApiService>().getMainPosts().requireSuccess()
        val dao = koin<AnidubDao>()
        // The provider returns a post equal to the one stored through the DAO.
        dao.insert(posts[0].toDatabaseEntity())
        assertEquals(posts[0], koin<ITitlesProvider>().getTitleById(posts[0].id).first())
        // Inserting a post with the same id replaces the row, so the table holds a single entry
        // carrying the new title.
        dao.insert(posts[0].copy(title = "Другое / Other").toDatabaseEntity())
        assertEquals(listOf("Другое / Other"), dao.getAllItems().first().map { it.title })
    }

    @Test
    fun commentsOfAPostReachTheViewModel() {
        val viewModel = koin<SearchViewModel>()
        // The observer keeps the LiveData active, and waitUntil runs the main looper until the
        // comments arrive.
        viewModel.commentsResult.observeForever { }
        viewModel.getCommentsByPostId(102)
        waitUntil("the comments") { viewModel.commentsResult.value != null }
        assertEquals(listOf("Стану королём пиратов"), viewModel.commentsResult.value!!.requireSuccess().map { it.text })
    }
}
