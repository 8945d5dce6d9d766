/*
 * Moshi adapter factory for types annotated with @DateFormat. A plain Date gets a
 * SerializeDateAdapter with that pattern. A List, Collection or Set of Date gets a
 * DateCollectionAdapter that wraps one. A missing annotation or any other type yields null, so
 * Moshi asks the next factory.
 */
package ru.syritro.kitsuapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date

class SerializeFormattedDateAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val format = annotations
            .filterIsInstance(DateFormat::class.java)
            .firstOrNull()?.format ?: return null

        val rawType = Types.getRawType(type)

        if (rawType == Date::class.java) {
            return SerializeDateAdapter(format)
        }

        // collectionElementType throws for types that are not collections, and runCatching turns
        // that into null.
        val elementType = runCatching {
            Types.collectionElementType(type, rawType)
        }.getOrNull() ?: return null

        if (elementType != Date::class.java) return null

        // Lists and plain collections are built as ArrayList, and sets as HashSet.
        return when (rawType) {
            List::class.java, Collection::class.java -> {
                DateCollectionAdapter(SerializeDateAdapter(format), ::ArrayList)
            }
            Set::class.java -> {
                DateCollectionAdapter(SerializeDateAdapter(format), ::HashSet)
            }
            else -> null
        }
    }

    /**
     * Reads a JSON array item by item through the date adapter into a new collection, so a JSON
     * null item becomes a null entry.
     */
    private class DateCollectionAdapter<C : MutableCollection<Date?>>(
        private val _delegateAdapter: JsonAdapter<Date>,
        private val _newCollection: () -> C
    ) : JsonAdapter<C>() {
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): C? {
            val result: C = _newCollection()
            reader.beginArray()
            while (reader.hasNext()) {
                result.add(_delegateAdapter.fromJson(reader))
            }
            reader.endArray()
            return result
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: C?) {
            writer.beginArray()
            // A null collection is written as an empty array [], not as JSON null.
            value?.forEach {
                _delegateAdapter.toJson(writer, it)
            }
            writer.endArray()
        }
    }
}
