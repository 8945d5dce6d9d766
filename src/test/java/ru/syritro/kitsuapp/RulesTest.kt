/*
 * Plain JUnit tests of the rules beneath the app's jobs: how PostDataModel reads its xfields
 * string, version comparison, ServiceResult, timestamp conversion, the Moshi date adapters,
 * formatting of Retrofit date queries, the host check in AnidubInterceptor, and the mapping of
 * Titles to TitlesPOJO. Expected dates are built with utc so they do not depend on the machine's
 * time zone. The interceptor is exercised through a real OkHttpClient whose last interceptor
 * answers itself, so no request leaves the process.
 */
package ru.syritro.kitsuapp

import com.fenlazo.android.synchronization.updater.Version.Companion.asVersion
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import java.util.TimeZone
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import ru.syritro.kitsuapp.data.AnidubInterceptor
import ru.syritro.kitsuapp.data.DateFormat
import ru.syritro.kitsuapp.data.DateQueryConverterFactory
import ru.syritro.kitsuapp.data.SerializeDateAdapter
import ru.syritro.kitsuapp.data.SerializeFormattedDateAdapterFactory
import ru.syritro.kitsuapp.data.TimestampConverter
import ru.syritro.kitsuapp.database.pojo.TitlesPOJO
import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.models.Episode
import ru.syritro.kitsuapp.models.PostDataModel
import ru.syritro.kitsuapp.models.Titles
import ru.syritro.kitsuapp.models.toDatabaseEntity

/** J10: the rules that the jobs rest on, called as their callers call them. */
class RulesTest {

    /**
     * Builds a post whose fields under test come only from xfields and title; the other
     * constructor arguments stay fixed.
     */
    private fun post(xfields: String, title: String = "Наруто / Naruto") =
        PostDataModel(1, null, null, null, xfields, title, null, null, null, 2, true)

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC; the parse result is asserted non-null.
     */
    private fun utc(text: String): Date = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.parse(text)!!

    @Test
    fun postFieldsComeFromItsXfields() {
        // xfields holds key|value pairs separated by "||". For "studio|a|Studio Pierrot" the last
        // part is taken, and the HTML-encoded pipe splits upposter2 so that its first poster wins.
        // A missing year reads as "", a missing length defaults to "24 мин.", and a title without
        // "/" stays whole.
        val post = post("poster|p.png||genre|Драма||studio|a|Studio Pierrot||upposter2|a.jpg&#124b.jpg")
        assertEquals("p.png", post.posterImage)
        assertEquals("Драма", post.genre)
        assertEquals("Studio Pierrot", post.studio)
        assertEquals("", post.year)
        assertEquals("24 мин.", post.episodeLength)
        assertEquals("a.jpg", post.uploadedPoster)
        assertEquals("Наруто ", post.russianTitle)
        assertEquals("Без перевода", post("", "Без перевода").russianTitle)
    }

    @Test
    fun episodeCountReadsLastOfTotal() {
        assertEquals("5 из 12", post("addepisode|5||series|12").episodeCount)
        assertEquals("12", post("addepisode|12 серия||series|12").episodeCount)
        // Without addepisode or series, both counts show as placeholders.
        assertEquals("?? из XX", post("genre|Драма").episodeCount)
    }

    @Test
    fun playersCountFromSeriesOrTheHighestPlayerAndKeepGapsOut() {
        // series "3+" caps the count at 3, so player4 is dropped, and the missing player2 is left
        // out rather than filled.
        assertEquals(listOf(Episode(1, "a"), Episode(3, "c")), post("series|3+||player1|a||player3|c||player4|d").players)
        // Without series the count comes from the highest numbered player, here 5, and playerfull
        // is neither an episode nor a count, so it alone gives no players.
        assertEquals(listOf(Episode(2, "b"), Episode(5, "e")), post("player2|b||player5|e||playerfull|x").players)
        assertTrue(post("playerfull|x").players.isEmpty())
    }

    @Test
    fun studioLogosMatchExactNames() {
        val post = post("")
        assertEquals(R.drawable.studio_logo_studio_pierrot_logo, post.getStudioLogo("Studio Pierrot"))
        assertEquals(R.drawable.studio_logo_aic, post.getStudioLogo("ANIMATE"))
        // Names match exactly and with case, so a lowercase name finds no logo.
        assertNull(post.getStudioLogo("studio pierrot"))
    }

    @Test
    fun versionsCompareNumericallyPartByPart() {
        assertTrue("1.4.13.1413".asVersion() > "1.4.12.1412".asVersion())
        assertTrue("1.2.10".asVersion() > "1.2.9".asVersion())
        assertTrue("2.0".asVersion() > "1.9.9.9".asVersion())
        assertEquals("1.2".asVersion(), "1.2.0.0".asVersion())
        assertEquals("1.2".asVersion().hashCode(), "1.2.0.0".asVersion().hashCode())
        assertEquals("1.0".asVersion(), "1.x".asVersion())
        assertEquals(0, "1.2.3.4.5".asVersion().compareTo("1.2.3.4".asVersion()))
        assertNotEquals("1.2.3.4".asVersion(), "1.2.3.5".asVersion())
        assertEquals("1.x", "1.x".asVersion().toString())
    }

    @Test
    fun serviceResultHoldsOneSide() {
        // Asking for the side a result does not hold throws IllegalArgumentException. A null
        // success still counts as a success, and equality compares the held value.
        val success = ServiceResult.success<Int?, Exception>(1)
        assertTrue(success.isSucceed)
        assertEquals(1, success.requireSuccess())
        assertNull(success.errorOrNull)
        assertThrows(IllegalArgumentException::class.java) { success.requireError() }

        val cause = IllegalStateException()
        val error = ServiceResult.error<Int, Exception>(cause)
        assertFalse(error.isSucceed)
        assertEquals(cause, error.requireError())
        assertThrows(IllegalArgumentException::class.java) { error.requireSuccess() }

        val empty = ServiceResult.success<Int?, Exception>(null)
        assertTrue(empty.isSucceed)
        assertNull(empty.requireSuccess())
        assertEquals(ServiceResult.success<Int?, Exception>(1), success)
        assertNotEquals(success, empty)
    }

    @Test
    fun timestampsParseInUtcAndFormatWithThePattern() {
        // ISO text with or without milliseconds and "Z", and a bare date, are all read as UTC; the
        // .123 is dropped, since the expected Date has none.
        assertEquals(utc("2021-03-05 10:20:30"), TimestampConverter.fromStringToDate("2021-03-05T10:20:30.123Z"))
        assertEquals(utc("2021-03-05 10:20:30"), TimestampConverter.fromStringToDate("2021-03-05T10:20:30"))
        assertEquals(utc("2021-03-05 00:00:00"), TimestampConverter.fromStringToDate("2021-03-05"))
        assertNull(TimestampConverter.fromStringToDate(null))
        // 23:00 UTC still formats as 5 March, so formatting also happens in UTC; the default
        // pattern is yyyy-MM-dd.
        assertEquals("2021-03-05", TimestampConverter.fromDateToString(utc("2021-03-05 23:00:00")))
        assertEquals("05.03.2021 23:00", TimestampConverter.fromDateToString(utc("2021-03-05 23:00:00"), "dd.MM.yyyy HH:mm"))
    }

    /**
     * One annotated Date, one annotated list of nullable Dates, and one plain Date, to check each
     * adapter path.
     */
    class Stamped(
        @DateFormat("dd.MM.yyyy") val day: Date?,
        @DateFormat("dd.MM.yyyy") val days: List<Date?>,
        val plain: Date?
    )

    @Test
    fun dateAdaptersReadAnyTimestampAndWriteTheirPattern() {
        val moshi = Moshi.Builder()
            .add(SerializeFormattedDateAdapterFactory())
            .add(Date::class.java, SerializeDateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(Stamped::class.java)
        /**
         * Reading accepts a bare date or a full timestamp in any field, and keeps nulls, both
         * inside the list and for the plain field.
         */
        val read = adapter.fromJson("""{"day":"2021-03-05","days":["2021-03-06T01:02:03.000",null],"plain":null}""")!!
        assertEquals(utc("2021-03-05 00:00:00"), read.day)
        assertEquals(listOf(utc("2021-03-06 01:02:03"), null), read.days)
        assertNull(read.plain)
        /**
         * Annotated fields are written in their dd.MM.yyyy pattern, nulls stay in the list, and
         * the plain Date is written as a UTC timestamp without zone or milliseconds.
         */
        assertEquals(
            """{"day":"05.03.2021","days":["06.03.2021",null],"plain":"2021-03-06T01:02:03"}""",
            adapter.toJson(Stamped(read.day, read.days, utc("2021-03-06 01:02:03")))
        )
    }

    interface Dated {
        @GET("/mobile-api.php")
        fun on(@Query("date") date: Date): Call<String>
    }

    @Test
    fun dateQueriesAreFormattedWithThePattern() {
        // The scalars converter reads the String body, and the date factory turns a Date @Query
        // into text with the given pattern.
        val retrofit = Retrofit.Builder().baseUrl("https://mobile-api.example")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(DateQueryConverterFactory("dd.MM.yyyy"))
            .build()
        // request() builds the request without sending it, so only the URL is checked.
        val url = retrofit.create(Dated::class.java).on(utc("2021-03-05 12:00:00")).request().url()
        assertEquals("05.03.2021", url.queryParameter("date"))
    }

    @Test
    fun interceptorPassesOnlyTheTwoApiHosts() {
        var seen: String? = null
        // The second interceptor records the URL it receives and answers an empty 200 itself, so
        // nothing reaches the network.
        val client = OkHttpClient.Builder().addInterceptor(AnidubInterceptor()).addInterceptor { chain ->
            seen = chain.request().url().toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "")).build()
        }.build()
        fun call(url: String) = client.newCall(Request.Builder().url(url).build()).execute()

        // Both API hosts pass with their URL and encoded query unchanged.
        call("https://mobile-api.example/mobile-api.php?name=search&filter=a%20b")
        assertEquals("https://mobile-api.example/mobile-api.php?name=search&filter=a%20b", seen)
        call("https://balancer.example/api.php?token=t&mobilelist=h")
        assertEquals("https://balancer.example/api.php?token=t&mobilelist=h", seen)
        // Another host, or plain http on an API host, makes the call throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { call("https://other.example/mobile-api.php") }
        assertThrows(IllegalArgumentException::class.java) { call("http://mobile-api.example/mobile-api.php") }
    }

    @Test
    fun eachTitleLandsUnderItsOwnLanguage() {
        // Every title in Titles lands in the TitlesPOJO field of the same language.
        assertEquals(
            TitlesPOJO(en = "en", enJp = "en_jp", jaJp = "ja_jp", enUs = "en_us", koKr = "ko_kr"),
            Titles(en = "en", enJp = "en_jp", jaJp = "ja_jp", enUs = "en_us", koKr = "ko_kr").toDatabaseEntity()
        )
    }
}
