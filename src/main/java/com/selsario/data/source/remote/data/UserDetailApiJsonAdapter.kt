/*
 * Converts between UserDetailApi objects and JSON with Moshi. fromJson reads the object's keys in
 * any order and matches each against the options table. It decodes each value with one of five
 * shared nullable adapters and clears that key's bit in a presence mask. The mask then decides
 * between the plain constructor and a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all 28 keys in options order from the object's properties. The
 * options list, the when branches, the mask bits and the constructor argument order must stay
 * aligned by index.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only at construction, to obtain the element adapters once; apart from
 * the cached constructor, the adapter keeps no state between calls.
 */
class UserDetailApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDetailApi>() {

  @Volatile
  private var constructorRef: Constructor<UserDetailApi>? = null

  /**
   * selectName returns the position of a matching key in this list, or -1 for any other key, so
   * position n here selects branch n in fromJson and owns mask bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "bio", "coins", "cover_picture", "created", "deleted", "dob", "dob_changes", "email",
      "firstname", "followers_count", "following_count", "gender", "id", "lastname", "phone",
      "post_count", "private_posts", "email_notifications", "push_notifications", "profile_picture",
      "suspended", "username", "verified", "followed", "last_active", "checkmarked", "is_old",
      "visited_places")

  /**
   * One instance serves all ten String fields; being nullable, it yields a Kotlin null for a JSON
   * null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bio")

  /**
   * Serves coins, created and last_active; the boxed Float type is what lets null through.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "coins")

  /**
   * Serves the nine Boolean fields, from deleted through is_old.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

  /**
   * Serves the five Int fields: dob_changes, the two follow counts, id and post_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dob_changes")

  /**
   * Built for the parameterized type List<RestaurantApi>, so each element is decoded by whatever
   * adapter this Moshi instance has for RestaurantApi.
   */
  private val nullableListOfRestaurantApiAdapter: JsonAdapter<List<RestaurantApi>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantApi::class.java),
      emptySet(), "visited_places")

  /**
   * Returns a fixed label naming the target type; 35 is only the initial buffer capacity.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserDetailApi").append(')') }

  /**
   * Every field starts null and counts as absent until its key is read.
   */
  override fun fromJson(reader: JsonReader): UserDetailApi {
    reader.beginObject()
    var bio: String? = null
    var coins: Float? = null
    var cover_picture: String? = null
    var created: Float? = null
    var deleted: Boolean? = null
    var dob: String? = null
    var dob_changes: Int? = null
    var email: String? = null
    var firstname: String? = null
    var followers_count: Int? = null
    var following_count: Int? = null
    var gender: String? = null
    var id: Int? = null
    var lastname: String? = null
    var phone: String? = null
    var post_count: Int? = null
    var private_posts: Boolean? = null
    var email_notifications: Boolean? = null
    var push_notifications: Boolean? = null
    var profile_picture: String? = null
    var suspended: Boolean? = null
    var username: String? = null
    var verified: Boolean? = null
    var followed: Boolean? = null
    var last_active: Float? = null
    var checkmarked: Boolean? = null
    var is_old: Boolean? = null
    var visited_places: List<RestaurantApi>? = null
    // All 32 bits start set, meaning every parameter is absent. Reading a key clears its bit even
    // when the value is JSON null, so an explicit null is passed on as null and is not replaced by
    // a default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          coins = nullableFloatAdapter.fromJson(reader)
          // Bit n belongs to option n; here 0xfffffffd clears bit 1 for coins, and each later
          // branch clears the next bit up.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cover_picture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          created = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dob = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          dob_changes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          followers_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          following_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          post_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          private_posts = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          email_notifications = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          push_notifications = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          profile_picture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          suspended = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          verified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          followed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          last_active = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          checkmarked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          is_old = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          visited_places = nullableListOfRestaurantApiAdapter.fromJson(reader)
          // visited_places, option 27, clears the highest bit in use; bits 28 to 31 are never
          // cleared.
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested objects included, so
          // extra fields in a response do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object for whatever reads
    // next.
    reader.endObject()
    // Clearing bits 0 to 27 of -1 leaves exactly 0xf0000000, so this holds only when all 28 keys
    // appeared; every value then came from the JSON, and the primary constructor is called
    // directly.
    if (mask0 == 0xf0000000.toInt()) {
      return UserDetailApi(
          bio = bio,
          coins = coins,
          cover_picture = cover_picture,
          created = created,
          deleted = deleted,
          dob = dob,
          dob_changes = dob_changes,
          email = email,
          firstname = firstname,
          followers_count = followers_count,
          following_count = following_count,
          gender = gender,
          id = id,
          lastname = lastname,
          phone = phone,
          post_count = post_count,
          private_posts = private_posts,
          email_notifications = email_notifications,
          push_notifications = push_notifications,
          profile_picture = profile_picture,
          suspended = suspended,
          username = username,
          verified = verified,
          followed = followed,
          last_active = last_active,
          checkmarked = checkmarked,
          is_old = is_old,
          visited_places = visited_places
      )
    } else {
      // At least one key was missing. Kotlin's defaults constructor takes the 28 values, then an
      // int whose set bits mark the parameters that should get their declared defaults, then a
      // marker parameter. Example: a response without phone (option 14) leaves mask0 = 0xf0004000,
      // so phone takes its default while the other fields keep their parsed values.
      val localConstructor = this.constructorRef ?:
          UserDetailApi::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaObjectType, String::class.java, Float::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Float::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached so the reflective lookup happens only the first time a response lacks a
              // key.
              this.constructorRef = it }
      // Arguments must follow the declared parameter order; mask0 fills the int slot and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          bio,
          coins,
          cover_picture,
          created,
          deleted,
          dob,
          dob_changes,
          email,
          firstname,
          followers_count,
          following_count,
          gender,
          id,
          lastname,
          phone,
          post_count,
          private_posts,
          email_notifications,
          push_notifications,
          profile_picture,
          suspended,
          username,
          verified,
          followed,
          last_active,
          checkmarked,
          is_old,
          visited_places,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key in options order and hands null properties to the nullable adapters rather
   * than leaving keys out; whether a null actually appears in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value`: UserDetailApi?) {
    // Rejects a null object instead of writing JSON null; callers that need null output wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value.bio)
    writer.name("coins")
    nullableFloatAdapter.toJson(writer, value.coins)
    writer.name("cover_picture")
    nullableStringAdapter.toJson(writer, value.cover_picture)
    writer.name("created")
    nullableFloatAdapter.toJson(writer, value.created)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value.deleted)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value.dob)
    writer.name("dob_changes")
    nullableIntAdapter.toJson(writer, value.dob_changes)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value.firstname)
    writer.name("followers_count")
    nullableIntAdapter.toJson(writer, value.followers_count)
    writer.name("following_count")
    nullableIntAdapter.toJson(writer, value.following_count)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value.lastname)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("post_count")
    nullableIntAdapter.toJson(writer, value.post_count)
    writer.name("private_posts")
    nullableBooleanAdapter.toJson(writer, value.private_posts)
    writer.name("email_notifications")
    nullableBooleanAdapter.toJson(writer, value.email_notifications)
    writer.name("push_notifications")
    nullableBooleanAdapter.toJson(writer, value.push_notifications)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value.profile_picture)
    writer.name("suspended")
    nullableBooleanAdapter.toJson(writer, value.suspended)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("verified")
    nullableBooleanAdapter.toJson(writer, value.verified)
    writer.name("followed")
    nullableBooleanAdapter.toJson(writer, value.followed)
    writer.name("last_active")
    nullableFloatAdapter.toJson(writer, value.last_active)
    writer.name("checkmarked")
    nullableBooleanAdapter.toJson(writer, value.checkmarked)
    writer.name("is_old")
    nullableBooleanAdapter.toJson(writer, value.is_old)
    writer.name("visited_places")
    nullableListOfRestaurantApiAdapter.toJson(writer, value.visited_places)
    writer.endObject()
  }
}
