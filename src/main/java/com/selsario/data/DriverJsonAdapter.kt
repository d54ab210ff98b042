/*
 * Converts a Driver to and from a JSON object with seven required keys. Each value goes to a Moshi
 * adapter that is looked up once at construction. fromJson matches each key by its index in a
 * fixed name table and keeps the value in a local variable. It builds the Driver only after the
 * object is closed and every key has been checked as present. toJson writes the same seven keys in
 * the table's order, reusing the shared string and boolean adapters for several fields, and the
 * instance holds no mutable state after init.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class DriverJsonAdapter(moshi: Moshi) : JsonAdapter<Driver?>() {
    /**
     * Name table for selectName. Each name's position is its branch number in fromJson, so
     * reordering or inserting names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int?>
    private val uriAdapter: JsonAdapter<Uri?>
    private val stringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean?>

    init {
        val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "profilePicture",
            "firstName",
            "lastName",
            "phoneNumber",
            "deliveryStatus",
            "workingStatus"
        )
        this.options = options
        // Every lookup passes an empty annotation set, so Moshi supplies its plain adapter for the
        // type with no qualifier.
        val emptySet: Set<Annotation?> = emptySet<Annotation?>()
        val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.java, emptySet, "id")
        this.intAdapter = intAdapter
        val emptySet2: Set<Annotation?> = emptySet<Annotation?>()
        val uriAdapter: JsonAdapter<Uri?> =
            moshi.adapter<Uri?>(Uri::class.java, emptySet2, "profilePicture")
        this.uriAdapter = uriAdapter
        val emptySet3: Set<Annotation?> = emptySet<Annotation?>()
        // One String adapter serves firstName, lastName and phoneNumber. The "firstName" label
        // names only the first of them.
        val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet3, "firstName")
        this.stringAdapter = stringAdapter
        val emptySet4: Set<Annotation?> = emptySet<Annotation?>()
        // Shared by deliveryStatus and workingStatus.
        val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.java, emptySet4, "deliveryStatus")
        this.booleanAdapter = booleanAdapter
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Driver {
        reader.beginObject()
        var id: Int? = null
        var profilePicture: Uri? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var deliveryStatus: Boolean? = null
        var workingStatus: Boolean? = null


      // Keys may arrive in any order. A key that appears twice is read twice, and the later value
      // replaces the earlier one because each branch just reassigns its variable.
      while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    // A present key whose adapter yields null fails at once with the reader's
                    // current path, instead of being treated as missing.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    profilePicture = this.uriAdapter.fromJson(reader)
                    if (profilePicture == null) {
                        throw Util.unexpectedNull(
                            "profilePicture",
                            "profilePicture",
                            reader
                        )
                    }
                }

                2 -> {
                    firstName = this.stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }

                3 -> {
                    lastName = this.stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }

                4 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    }
                }

                5 -> {
                    deliveryStatus = this.booleanAdapter.fromJson(reader)
                    if (deliveryStatus == null) {
                        throw Util.unexpectedNull(
                            "deliveryStatus",
                            "deliveryStatus",
                            reader
                        )
                    }
                }

                6 -> {
                    workingStatus = this.booleanAdapter.fromJson(reader)
                    if (workingStatus == null) {
                        throw Util.unexpectedNull(
                            "workingStatus",
                            "workingStatus",
                            reader
                        )
                    }
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name. Both the name and
                    // its whole value, including any nested object or array, must be skipped
                    // before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence checks, so a missing key is reported only after the
        // whole object has been read.
        reader.endObject()

        // Checks run in declaration order, so the first absent key wins. For example, an object
        // lacking both firstName and phoneNumber fails on firstName.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (profilePicture == null) {
            throw Util.missingProperty("profilePicture", "profilePicture", reader)
        }
        if (firstName == null) {
            throw Util.missingProperty("firstName", "firstName", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "lastName", reader)
        }
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        if (deliveryStatus == null) {
            throw Util.missingProperty("deliveryStatus", "deliveryStatus", reader)
        }
        if (workingStatus == null) {
            throw Util.missingProperty("workingStatus", "workingStatus", reader)
        }
        // All seven locals are non-null here because each null case threw above. The !! on the two
        // Booleans only restates that.
        return Driver(
            id,
            profilePicture,
            firstName,
            lastName,
            phoneNumber,
            deliveryStatus!!,
          workingStatus!!
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Driver?) {
        // Only non-null Drivers are accepted. Writing null needs this adapter wrapped with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the name table's order, whatever order the input had.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("profilePicture")
        this.uriAdapter.toJson(writer, value_.profilePicture)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("phoneNumber")
        this.stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("deliveryStatus")
        this.booleanAdapter.toJson(writer, value_.deliveryStatus)
        writer.name("workingStatus")
        this.booleanAdapter.toJson(writer, value_.workingStatus)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 6
        // for "Driver" and 1 for ")".
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Driver").append(')')
        return sb.toString()
    }
}
