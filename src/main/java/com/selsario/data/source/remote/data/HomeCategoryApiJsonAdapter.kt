/*
 * Converts HomeCategoryApi to and from a JSON object with the optional keys id, icon, fullname and
 * searchname. fromJson collects values in locals and records in a bit mask which keys appeared.
 * When all four appeared it calls the ordinary constructor; otherwise it calls the constructor
 * that takes the mask, so absent fields get their declared defaults. That constructor is found by
 * reflection once and kept in constructorRef. toJson writes all four keys in the same order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeCategoryApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCategoryApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "fullname", "searchname")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * Filled on first need by fromJson; volatile so other threads see the stored constructor, and
     * a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeCategoryApi>? = null

    public override fun fromJson(reader: JsonReader): HomeCategoryApi {
        var id: Int? = null
        var icon: String? = null
        var fullname: String? = null
        var searchname: String? = null
        // Starts with every bit set, and each key read clears its bit (id bit 0, icon bit 1,
        // fullname bit 2, searchname bit 3). An explicit JSON null therefore counts as present,
        // while a missing key does not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    fullname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    searchname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. A body with only id and fullname leaves
        // 0xfffffffa, so the still-set bits 1 and 3 tell the mask constructor to default icon and
        // searchname.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return HomeCategoryApi(id, icon, fullname, searchname)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = HomeCategoryApi::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                id,
                icon,
                fullname,
                searchname,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HomeCategoryApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("fullname")
        nullableStringAdapter.toJson(writer, value_.fullname)
        writer.name("searchname")
        nullableStringAdapter.toJson(writer, value_.searchname)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HomeCategoryApi").append(')')
    }
}
