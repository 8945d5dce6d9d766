/*
 * Builds the app's Koin dependency graph: JSON, networking, the Room database, services, providers
 * and view models. The shared Moshi instance feeds the Moshi converter. The single OkHttpClient
 * backs one Retrofit per base URL, and those Retrofits create the two API interfaces used by
 * BaseApiService and ApkUpdateService. The database supplies the DAO that the view models and
 * TitlesProvider read. Definitions resolve lazily across modules, so every module named by a get
 * must be loaded, with an Android context, for resolution to succeed.
 */
package ru.syritro.kitsuapp.data

import androidx.room.Room
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.qualifier
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.dsl.onClose
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.syritro.kitsuapp.api.IAnidubAPI
import ru.syritro.kitsuapp.api.IBalancerAPI
import ru.syritro.kitsuapp.database.AnidubDatabase
import ru.syritro.kitsuapp.database.dao.AnidubDao
import ru.syritro.kitsuapp.database.mappers.AnidubItemMapper
import ru.syritro.kitsuapp.providers.ITitlesProvider
import ru.syritro.kitsuapp.providers.TitlesProvider
import ru.syritro.kitsuapp.services.APKUpdaterManager
import ru.syritro.kitsuapp.services.ApkUpdateService
import ru.syritro.kitsuapp.services.BaseApiService
import ru.syritro.kitsuapp.services.IAPKUpdaterManager
import ru.syritro.kitsuapp.services.IAPKUpdaterStateProducer
import ru.syritro.kitsuapp.services.IApkUpdateService
import ru.syritro.kitsuapp.services.IBaseApiService
import ru.syritro.kitsuapp.ui.mainScreen.MainScreenViewModel
import ru.syritro.kitsuapp.ui.search.SearchViewModel
import ru.syritro.kitsuapp.ui.title.TitleViewModel

/**
 * Both values are in seconds: 600 is ten minutes to connect, and 900 is fifteen minutes for each
 * read or write.
 */
private const val CONNECTION_TIMEOUT = 600L
private const val RW_TIMEOUT = 900L

val jsonModule = module {
    single<Moshi> {
        // Moshi checks adapters in the order they were added, so the date adapters take precedence
        // over the reflective Kotlin factory, which must stay last.
        Moshi.Builder()
            .add(SerializeFormattedDateAdapterFactory())
            .add(Date::class.java, SerializeDateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    single<JsonAdapter<List<String>>> {
        val moshi = get<Moshi>()
        // Generics are erased at runtime, so the List<String> type is rebuilt explicitly for the
        // adapter lookup.
        val type = Types.newParameterizedType(List::class.java, String::class.java)

        return@single moshi.adapter<List<String>>(type)
    }
}

val networkModule = module {
    // Created once when the module is declared; BODY level logs full request and response bodies.
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    single<OkHttpClient> {
        return@single OkHttpClient.Builder()
            .connectionPool(ConnectionPool(6, 5, TimeUnit.MINUTES))
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(RW_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(RW_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(AnidubInterceptor())
            .protocols(listOf(Protocol.HTTP_1_1))
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            .addInterceptor(loggingInterceptor)
            .build()
    }

    // Each resolution builds a new Retrofit. Parameters are destructured by position, base URL
    // first, and Retrofit rejects a base URL whose path lacks a trailing slash.
    factory<Retrofit> { (baseUrl: String, dateFormatPattern: String) ->
        val client = get<OkHttpClient>()
        val retrofitBuilder = Retrofit.Builder()
            .client(client)
            .addConverterFactory(get<ScalarsConverterFactory>())
            .addConverterFactory(get<MoshiConverterFactory>())
            .addConverterFactory(get<DateQueryConverterFactory> { parametersOf(dateFormatPattern) })
            .baseUrl(baseUrl)

        return@factory retrofitBuilder.build()
    }

    single {
        return@single MoshiConverterFactory.create(get<Moshi>())
    }

    single<ScalarsConverterFactory> {
        return@single ScalarsConverterFactory.create()
    }

    factory<DateQueryConverterFactory> { (dateFormatPattern: String) ->
        return@factory DateQueryConverterFactory(dateFormatPattern)
    }

    // Each qualified single caches one Retrofit built through the factory above. The two share a
    // date pattern and differ only in base URL.
    single<Retrofit>(qualifier = Qualifiers.RETROFIT_ANIDUB.qualifier) {
        return@single get<Retrofit> { parametersOf(IAnidubAPI.ANIDUB_BASE_URL, TimestampConverter.DATE_FORMAT_PATTERN) }
    }
    single<Retrofit>(qualifier = Qualifiers.RETROFIT_BALANCER.qualifier) {
        return@single get<Retrofit> { parametersOf(IBalancerAPI.BALANCER_BASE_TEST_URL, TimestampConverter.DATE_FORMAT_PATTERN) }
    }

    // The qualifier is required, because an unqualified get<Retrofit> reaches the factory without
    // its two parameters and fails.
    single<IAnidubAPI> { get<Retrofit>(qualifier = Qualifiers.RETROFIT_ANIDUB.qualifier).create(IAnidubAPI::class.java) }
    single<IBalancerAPI> { get<Retrofit>(qualifier = Qualifiers.RETROFIT_BALANCER.qualifier).create(IBalancerAPI::class.java) }
}

val dbModule = module {
    single<AnidubDatabase> {
        return@single Room.databaseBuilder(
            androidApplication(),
            AnidubDatabase::class.java, "anidub_db"
        ).build()
    }

    single<AnidubDao> {
        return@single get<AnidubDatabase>().titlesDao()
    }
}

val viewModule = module {
    viewModel<SearchViewModel> {
        return@viewModel SearchViewModel(get<IBaseApiService>(), get<AnidubDao>(), get<IAPKUpdaterManager>())
    }
    // titleId must be supplied with parametersOf wherever this view model is injected.
    viewModel<TitleViewModel> { (titleId: Int) ->
        return@viewModel TitleViewModel(get<ITitlesProvider>(), titleId, get<IBaseApiService>())
    }
    viewModel<MainScreenViewModel> {
        return@viewModel MainScreenViewModel(get<IBaseApiService>(), get<AnidubDao>(), get<IAPKUpdaterManager>())
    }
}

val servicesModule = module {
    single<IBaseApiService> {
        return@single BaseApiService(get<IAnidubAPI>(), get<IBalancerAPI>())
    }
    single<IApkUpdateService> {
        return@single ApkUpdateService(get<IAnidubAPI>(), androidApplication())
    }
  
    // A single is created on first request, so startAPKUpdater runs then. onClose stops it when
    // Koin releases the instance, and binds exposes this same instance under both interfaces.
    single<APKUpdaterManager> { 
        return@single APKUpdaterManager(androidApplication()).apply { 
            startAPKUpdater() 
        } 
    }.onClose {
        it?.stopAPKUpdater()
    }.binds(arrayOf(IAPKUpdaterManager::class, IAPKUpdaterStateProducer::class))
}

val providersModule = module {
    single<ITitlesProvider> {
        return@single TitlesProvider(get<AnidubDao>(), get<AnidubItemMapper>())
    }

    single<AnidubItemMapper> {
        return@single AnidubItemMapper()
    }
}
