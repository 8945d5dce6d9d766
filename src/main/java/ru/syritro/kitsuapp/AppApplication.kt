/*
 * Sets up process-wide state when the app starts: the Room database, crash logging through Timber,
 * Koin dependency injection and notification channels.
 */
package ru.syritro.kitsuapp

import android.app.Application
import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import ru.syritro.kitsuapp.data.dbModule
import ru.syritro.kitsuapp.data.jsonModule
import ru.syritro.kitsuapp.data.networkModule
import ru.syritro.kitsuapp.data.providersModule
import ru.syritro.kitsuapp.data.servicesModule
import ru.syritro.kitsuapp.data.viewModule
import ru.syritro.kitsuapp.database.AnidubDatabase
import ru.syritro.kitsuapp.services.general.AnidubNotification
import timber.log.Timber

class AppApplication : Application() {
    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _db: AnidubDatabase
    override fun onCreate() {
        super.onCreate()
        _db = Room.databaseBuilder(
            applicationContext, AnidubDatabase::class.java, "anidub_db"
        ).build()
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Wraps the handler that was installed before, so an uncaught exception is first logged
        // and then passed on, and the default crash behaviour still runs.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Timber.e(e)
            defaultExceptionHandler?.uncaughtException(thread, e)
        }
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidLogger()
            androidContext(this@AppApplication)
            modules(
                networkModule,
                viewModule,
                servicesModule,
                jsonModule,
                dbModule,
                providersModule
            )
        }
        AnidubNotification.createRequiredChannels(this)
    }
}
