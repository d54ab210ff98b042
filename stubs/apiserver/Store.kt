// Stands in for the app's API server, which cannot be had here: the server's in-memory state, seeded from
// seed.json, and the JSON shapes (wire names of the app's *Api classes) it is shown in.
package apiserver

import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt

fun now(): Long = System.currentTimeMillis() / 1000
fun money(x: Double) = Math.round(x * 100) / 100.0

/** An amount for a message: 200, 12.5. */
fun shown(x: Double?) = money(x ?: 0.0).let { if (it == floor(it)) it.toLong().toString() else it.toString() }

val DAYS = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

class User(val id: Int) {
    var username = ""; var firstname = ""; var lastname = ""; var email = ""; var phone = ""; var gender = "unknown"
    var dob: String? = null; var bio = ""; var profilePicture = ""; var coverPicture = ""; var coins = 0.0
    var created = now(); var lastActive = now(); var verified = false; var checkmarked = false
    var privatePosts = false; var emailNotifications = true; var pushNotifications = true; var dobChanges = 0
    var token = ""; var site = "google"; var accessToken = ""; var secretToken = ""; var fcmToken: String? = null
    val following = LinkedHashSet<Int>(); val muted = LinkedHashSet<Int>(); val hiddenPosts = HashSet<Int>()
    val savedPosts = LinkedHashSet<Int>(); val savedRestaurants = LinkedHashSet<Int>()

    /** Takes the profile fields present in [m], by their wire names. */
    fun fill(m: Obj) {
        m.str("username")?.let { username = it }
        m.str("firstname")?.let { firstname = it }
        m.str("lastname")?.let { lastname = it }
        m.str("email")?.let { email = it }
        m.str("phone")?.let { phone = it }
        m.str("gender")?.let { gender = it.lowercase() }
        m.str("dob")?.let { dob = it }
        m.str("bio")?.let { bio = it }
        m.str("profile_picture")?.let { profilePicture = it }
        m.str("cover_picture")?.let { coverPicture = it }
    }
}

class Post(val id: Int, val userId: Int, val type: String, val created: Long = now()) {
    var title = ""; var media: List<Obj> = emptyList(); var restaurantId: Int? = null; var rating: Int? = null; var views = 0
    var tags = LinkedHashSet<Int>(); val likedBy = LinkedHashSet<Int>()
}

class Comment(val id: Int, val postId: Int, val parentId: Int?, val userId: Int, var body: String, val created: Long = now()) {
    val likedBy = LinkedHashSet<Int>(); var deleted = false
}

class Notification(val id: Int, val userId: Int, val ntype: String, val value: Int, val content: String, val image: String) {
    val created = now(); var seen = false
}

class Transaction(val id: Int, val userId: Int, val action: String, val dealId: Int?, val orderId: Int? = null) {
    var created = now(); var billNumber: String? = null; var amount = 0.0; var totalBill = 0.0; var fc = 0.0
    var confirmed: Boolean? = null; var images: List<Any?> = emptyList()
}

class Order(val id: Int, val userId: Int, val restaurantId: Int, val request: Obj, val cart: Obj, val items: List<Obj>, etaMinutes: Int, val driverId: Int?) {
    val created = now(); val deliveryAt = created + etaMinutes * 60L
    val status get() = when { now() >= deliveryAt -> "complete"; now() - created < 300 -> "pending"; else -> "delivering" }
}

class Reservation(val id: Int, val userId: Int, val restaurantId: Int, val time: Long, val people: Int, val comments: String) {
    val created = now(); var approved: Boolean? = null; var cancelled: Boolean? = null
}

class Store private constructor(seed: Obj) {
    @Suppress("UNCHECKED_CAST")
    val pricing = seed["pricing"] as Obj
    val dishes = HashMap<Int, Obj>(); val dishRestaurant = HashMap<Int, Int>(); val extras = HashMap<Int, Obj>()
    val restaurants: Map<Int, Obj> = seed.objs("restaurants").associate { it.int("id")!! to prepare(it) }
    val deals: Map<Int, Obj> = seed.objs("deals").associate { d ->
        d.int("id")!! to d + listOf("created", "valid_start", "valid_end").associateWith { at(d[it]) }
    }
    val categories = seed.objs("categories"); val labels = seed.objs("labels"); val homeSections = seed.objs("home_sections")
    val collections = seed.objs("collections"); val promoCodes = seed.objs("promo_codes"); val drivers = seed.objs("drivers")
    val users = LinkedHashMap<Int, User>(); val posts = LinkedHashMap<Int, Post>(); val comments = LinkedHashMap<Int, Comment>()
    val notifications = mutableListOf<Notification>(); val transactions = mutableListOf<Transaction>()
    val orders = LinkedHashMap<Int, Order>(); val reservations = LinkedHashMap<Int, Reservation>()
    val media = HashMap<String, Raw>(); val reports = mutableListOf<Obj>(); val suggestions = mutableListOf<Obj>()
    val confirmationEmails = mutableListOf<String>()
    private var lastId = 1000

    init {
        for (m in seed.objs("users")) users[m.int("id")!!] = User(m.int("id")!!).apply {
            fill(m); coins = m.dbl("coins") ?: 0.0; created = at(m["created"]); lastActive = created
            verified = m.bool("verified") == true; checkmarked = m.bool("checkmarked") == true; privatePosts = m.bool("private_posts") == true
            token = m.str("token").orEmpty(); site = m.str("site") ?: "google"; following += m.list("following").mapNotNull { it.int() }
        }
        for (m in seed.objs("posts")) posts[m.int("id")!!] = Post(m.int("id")!!, m.int("user_id")!!, m.str("type")!!, at(m["created"])).apply {
            title = m.str("title").orEmpty(); media = m.objs("media"); restaurantId = m.int("restaurant_id"); rating = m.int("rating")
            views = m.int("views") ?: 0; tags += m.list("tags").mapNotNull { it.int() }; likedBy += m.list("liked_by").mapNotNull { it.int() }
        }
        for (m in seed.objs("comments")) comments[m.int("id")!!] =
            Comment(m.int("id")!!, m.int("post_id")!!, m.int("parent_id"), m.int("user_id")!!, m.str("body").orEmpty(), at(m["created"]))
                .apply { likedBy += m.list("liked_by").mapNotNull { it.int() } }
        for (m in seed.objs("transactions")) transactions += Transaction(m.int("id")!!, m.int("user_id")!!, m.str("action")!!, m.int("deal_id")).apply {
            created = at(m["created"]); billNumber = m.str("bill_number"); amount = m.dbl("amount") ?: 0.0
            totalBill = m.dbl("total_bill_amount") ?: 0.0; fc = m.dbl("fc") ?: 0.0; confirmed = m.bool("confirmed")
        }
    }

    fun nextId() = ++lastId

    /** A seed time: under 1e9 it counts in seconds from now. */
    private fun at(v: Any?): Long = v.dbl()?.let { if (abs(it) < 1e9) now() + it.toLong() else it.toLong() } ?: now()

    /** Indexes the dishes and extras and fills in the back references the app reads (`item_id`, `section_id`). */
    private fun prepare(r: Obj): Obj = r + ("menus" to r.objs("menus").map { menu ->
        menu + ("menu_items" to menu.objs("menu_items").map { d ->
            val id = d.int("id")!!
            (d + ("extra_sections" to d.objs("extra_sections").map { s ->
                s + mapOf("item_id" to id, "extras" to s.objs("extras").map { e -> (e + ("section_id" to s.int("id"))).also { extras[e.int("id")!!] = it } })
            })).also { dishes[id] = it; dishRestaurant[id] = r.int("id")!! }
        })
    })

    // ---- look-ups -------------------------------------------------------------------------------------------------

    fun user(id: Int?) = users[id] ?: fail("User not found")
    fun restaurant(id: Int?) = restaurants[id] ?: fail("Restaurant not found")
    fun post(id: Int?) = posts[id] ?: fail("Post not found")
    fun comment(id: Int?) = comments[id]?.takeIf { !it.deleted } ?: fail("Comment not found")
    fun deal(id: Int?) = deals[id] ?: fail("Deal not found")

    fun userByTokens(access: String?, secret: String?): User? =
        if (access.isNullOrBlank() || secret.isNullOrBlank()) null else users.values.find { it.accessToken == access && it.secretToken == secret }

    fun tokens(u: User): Obj {
        if (u.accessToken.isEmpty()) { u.accessToken = UUID.randomUUID().toString(); u.secretToken = UUID.randomUUID().toString() }
        u.lastActive = now()
        return mapOf("id" to u.id, "access_token" to u.accessToken, "secret_token" to u.secretToken)
    }

    fun checkUsername(name: String, me: User? = null) {
        if (name.isBlank()) fail("Username can't be empty")
        if (!Regex("[A-Za-z0-9._]{3,30}").matches(name)) fail("Use 3 to 30 letters, digits, dots or underscores")
        if (users.values.any { it !== me && it.username.equals(name, ignoreCase = true) }) fail("Username $name is already taken")
    }

    /** Private authors show their posts only to themselves and their followers. */
    fun canSee(p: Post, viewer: User?) = p.userId == viewer?.id || users[p.userId]?.privatePosts != true || viewer?.following?.contains(p.userId) == true

    fun newest(filter: (Post) -> Boolean) = posts.values.filter(filter).sortedByDescending { it.created }

    /** A profile: the owner's posts and those the owner is tagged in, less those the owner hid. */
    fun profilePosts(owner: User, viewer: User?) =
        newest { (it.userId == owner.id || owner.id in it.tags) && it.id !in owner.hiddenPosts && canSee(it, viewer) }

    fun reviewsOf(restaurantId: Int) = newest { it.type == "reviews" && it.restaurantId == restaurantId }

    fun activeDeals() = deals.values.filter { (it.dbl("valid_start") ?: 0.0) <= now() && now() <= (it.dbl("valid_end") ?: Double.MAX_VALUE) }

    /** Each reviewer's newest review counts once. */
    private fun latestReviews(restaurantId: Int) = reviewsOf(restaurantId).groupBy { it.userId }.values.map { it.first() }

    fun averageRating(restaurantId: Int) = latestReviews(restaurantId).mapNotNull { it.rating }.takeIf { it.isNotEmpty() }?.average()

    fun notify(target: User, actor: User, ntype: String, value: Int, content: String) {
        if (target.id != actor.id) notifications += Notification(nextId(), target.id, ntype, value, content, actor.profilePicture)
    }

    fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val rad = Math.PI / 180
        val h = sin((lat2 - lat1) * rad / 2).let { it * it } + cos(lat1 * rad) * cos(lat2 * rad) * sin((lon2 - lon1) * rad / 2).let { it * it }
        return 2 * 6371 * asin(sqrt(h))
    }

    fun distanceTo(r: Obj, lat: Double, lon: Double) = distanceKm(r.dbl("latitude") ?: 0.0, r.dbl("longitude") ?: 0.0, lat, lon)

    fun delivers(r: Obj, lat: Double, lon: Double) = r.bool("can_deliver") == true && distanceTo(r, lat, lon) <= (r.dbl("delivery_radius") ?: 0.0)

    /** Base fee plus a fee per km; with no location (0, 0) only the base fee. */
    fun deliveryFee(r: Obj, lat: Double, lon: Double): Double {
        if (r.bool("can_deliver") != true) fail("${r.str("fullname")} does not deliver")
        if (lat == 0.0 && lon == 0.0) return r.dbl("delivery_fee") ?: 0.0
        if (!delivers(r, lat, lon)) fail("${r.str("fullname")} does not deliver to this address")
        return money((r.dbl("delivery_fee") ?: 0.0) + (r.dbl("fee_per_km") ?: 0.0) * distanceTo(r, lat, lon))
    }

    @Suppress("UNCHECKED_CAST")
    private fun hoursOf(r: Obj) = r["hours"] as? Obj ?: emptyMap()

    fun isOpen(r: Obj): Boolean {
        val h = hoursOf(r)
        val local = Instant.now().atOffset(ZoneOffset.ofTotalSeconds(((r.dbl("timezone") ?: 0.0) * 3600).toInt()))
        if (local.dayOfWeek.name.lowercase() in h.list("closed")) return false
        val t = local.hour * 100 + local.minute
        val (open, close) = (h.int("opening") ?: 0) to (h.int("closing") ?: 0)
        return when { open == close -> false; open < close -> t in open until close; else -> t >= open || t < close }
    }

    /** Minutes to deliver: the restaurant's longest delivery time, else the default. */
    fun eta(r: Obj) = hoursOf(r).list("delivery_time").lastOrNull().int() ?: pricing.int("default_eta") ?: 45

    fun currency(r: Obj) = r.objs("menus").firstOrNull()?.objs("menu_items")?.firstOrNull()?.str("currency") ?: "NPR"

    fun promo(restaurantId: Int, code: String?, id: Int? = null): Obj {
        val p = promoCodes.find { if (id != null) it.int("id") == id else it.str("code").equals(code?.trim(), ignoreCase = true) }
            ?: fail(if (id != null) "Promo code not found" else "Unknown promo code")
        if (p.int("restaurant_id").let { it != null && it != restaurantId }) fail("${p.str("code")} is not valid for this restaurant")
        return p
    }

    /**
     * Prices a cart ({restaurant_id, items:[{menu_item_id, extras, item_quantity}], use_fymo_coins, promo_code_id, latitude, longitude})
     * as ShoppingCartApi: dishes plus extras, less the promo percentage, plus service fee and VAT, plus delivery and its tax,
     * less the coins used.
     */
    fun priceCart(me: User, b: Obj): Obj {
        val r = restaurant(b.int("restaurant_id"))
        val rid = r.int("id")!!
        val items = b.objs("items").ifEmpty { fail("Your cart is empty") }
        var subtotal = 0.0
        for (item in items) {
            val dish = dishes[item.int("menu_item_id")]?.takeIf { dishRestaurant[it.int("id")] == rid } ?: fail("A dish in the cart is not on this menu")
            if (dish.bool("deliverable") != true) fail("${dish.str("name")} can't be delivered")
            val quantity = item.int("item_quantity") ?: 1
            if (quantity < 1) fail("Quantity must be at least 1")
            val chosen = item.list("extras").map { id -> extras[id.int()]?.takeIf { e -> dish.objs("extra_sections").any { it.int("id") == e.int("section_id") } } ?: fail("An extra is not offered with ${dish.str("name")}") }
            for (section in dish.objs("extra_sections")) {
                val count = chosen.count { it.int("section_id") == section.int("id") }
                val selectable = section.list("selectable").mapNotNull { it.int() }
                if (count > (selectable.firstOrNull() ?: Int.MAX_VALUE)) fail("Too many choices for ${section.str("header")}")
                if (section.bool("required") == true && count < (selectable.lastOrNull() ?: 1).coerceAtLeast(1)) fail("Choose ${section.str("header")} for ${dish.str("name")}")
            }
            subtotal += ((dish.dbl("price") ?: 0.0) + chosen.sumOf { it.dbl("price") ?: 0.0 }) * quantity
        }
        subtotal = money(subtotal)
        if (subtotal < (r.dbl("min_order_value") ?: 0.0)) fail("The minimum order is ${shown(r.dbl("min_order_value"))} ${currency(r)}")
        val promo = b.int("promo_code_id")?.let { promo(rid, null, it) }
        val promoValue = money(subtotal * (promo?.dbl("discount") ?: 0.0) / 100)
        val afterPromo = money(subtotal - promoValue)
        val serviceFee = money(afterPromo * (pricing.dbl("service_fee_rate") ?: 0.0))
        val vat = money((afterPromo + serviceFee) * (pricing.dbl("vat_rate") ?: 0.0))
        val afterTax = money(afterPromo + serviceFee + vat)
        val fee = deliveryFee(r, b.dbl("latitude") ?: 0.0, b.dbl("longitude") ?: 0.0)
        val feeTax = money(fee * (pricing.dbl("delivery_fee_tax_rate") ?: 0.0))
        val totalCost = money(afterTax + fee + feeTax)
        val coinValue = pricing.dbl("coin_value") ?: 1.0
        val coins = if (b.bool("use_fymo_coins") == true) {
            if (r.bool("accepts_coins") != true) fail("${r.str("fullname")} does not accept coins")
            money(minOf(me.coins, totalCost / coinValue))
        } else 0.0
        val coinsValue = money(coins * coinValue)
        return mapOf(
            "currency" to currency(r), "subtotal" to subtotal, "promocode_title" to promo?.str("code"), "promocode_value" to promoValue,
            "subtotal_after_promo_code" to afterPromo, "service_fee_tax" to serviceFee, "VAT" to vat, "subtotal_after_tax" to afterTax,
            "delivery_fee_tax_excluded" to fee, "delivery_fee_tax" to feeTax, "total_cost" to totalCost, "used_fymo_coins" to coins,
            "used_fymo_coins_value" to coinsValue, "total_price_tax_included" to money(totalCost - coinsValue),
            "delivery_fee_tax_rate" to pricing.dbl("delivery_fee_tax_rate"), "vat_rate" to pricing.dbl("vat_rate"),
        )
    }

    // ---- JSON shapes, relative to the viewer ------------------------------------------------------------------------

    fun userApi(u: User, viewer: User?): Obj = mapOf(
        "id" to u.id, "username" to u.username, "firstname" to u.firstname, "lastname" to u.lastname, "profile_picture" to u.profilePicture,
        "followed" to (viewer?.following?.contains(u.id) == true), "last_active" to u.lastActive, "checkmarked" to u.checkmarked, "verified" to u.verified,
    )

    fun userDetail(u: User, viewer: User?): Obj = userApi(u, viewer) + mapOf(
        "bio" to u.bio, "coins" to money(u.coins), "cover_picture" to u.coverPicture, "created" to u.created, "deleted" to false, "dob" to u.dob,
        "dob_changes" to u.dobChanges, "email" to u.email, "followers_count" to users.values.count { u.id in it.following },
        "following_count" to u.following.count { it in users }, "gender" to u.gender, "phone" to u.phone,
        "post_count" to posts.values.count { it.userId == u.id }, "private_posts" to u.privatePosts, "email_notifications" to u.emailNotifications,
        "push_notifications" to u.pushNotifications, "suspended" to false, "is_old" to false,
        "visited_places" to newest { it.userId == u.id }.mapNotNull { it.restaurantId }.distinct().mapNotNull { restaurants[it] }.map { restaurantView(it, viewer) },
    )

    fun restaurantView(r: Obj, viewer: User?, withDeals: Boolean = true): Obj {
        val id = r.int("id")!!
        val h = hoursOf(r)
        val reviews = reviewsOf(id)
        val visitors = newest { it.restaurantId == id }.map { it.userId }.distinct()
        return r - listOf("photos", "delivery_radius", "fee_per_km") + mapOf(
            "hours" to DAYS.map { day ->
                mapOf("day" to day, "opening" to h.int("opening"), "closing" to h.int("closing"), "delivery" to h.int(if (r.bool("can_deliver") == true) "closing" else "opening"),
                    "delivery_set" to (r.bool("can_deliver") == true), "delivery_time" to h.list("delivery_time"), "timezone" to r.dbl("timezone"),
                    "closed" to (day in h.list("closed")))
            },
            "deals" to if (withDeals) activeDeals().filter { it.int("restaurant_id") == id }.map { dealView(it, viewer, false) } else emptyList(),
            "rating" to viewer?.let { v -> reviews.find { it.userId == v.id }?.rating },
            "average_rating" to averageRating(id),
            "reviews_count" to reviews.size, "saved" to (viewer?.savedRestaurants?.contains(id) == true),
            "unique_visitors_count" to visitors.size, "unique_visitors" to visitors.firstOrNull()?.let { userApi(users[it]!!, viewer) }, "suspended" to false,
        )
    }

    fun dealView(d: Obj, viewer: User?, withRestaurant: Boolean = true): Obj = d - "restaurant_id" +
        ("restaurant" to if (withRestaurant) restaurants[d.int("restaurant_id")]?.let { restaurantView(it, viewer, false) } else null)

    fun commentView(c: Comment, viewer: User?): Obj = mapOf(
        "id" to c.id, "user" to userApi(users[c.userId]!!, viewer), "body" to c.body, "likes" to c.likedBy.size,
        "liked" to (viewer != null && viewer.id in c.likedBy), "deleted" to c.deleted, "created" to c.created,
        "replies" to comments.values.filter { it.parentId == c.id && !it.deleted }.map { commentView(it, viewer) },
    )

    fun topComments(postId: Int) = comments.values.filter { it.postId == postId && it.parentId == null && !it.deleted }

    fun postView(p: Post, viewer: User?): Obj = mapOf(
        "id" to p.id, "user" to userApi(users[p.userId]!!, viewer), "user_tags" to p.tags.mapNotNull { users[it] }.map { userApi(it, viewer) },
        "highlighted_comments" to topComments(p.id).takeLast(2).map { commentView(it, viewer) }, "created" to p.created, "title" to p.title,
        "type" to p.type, "media" to p.media, "location" to p.restaurantId?.let { restaurants[it] }?.let { restaurantView(it, viewer, false) },
        "likes" to p.likedBy.size, "comments" to comments.values.count { it.postId == p.id && !it.deleted }, "views" to p.views,
        "rating" to p.rating, "liked" to (viewer != null && viewer.id in p.likedBy), "saved" to (viewer?.savedPosts?.contains(p.id) == true), "locked" to false,
    )

    fun notificationView(n: Notification): Obj = mapOf(
        "id" to n.id, "content" to n.content, "created" to n.created, "image" to n.image, "ntype" to n.ntype, "seen" to n.seen, "value" to n.value,
    )

    fun orderApi(o: Order): Obj = mapOf(
        "id" to o.id, "created" to o.created, "delivery_timestamp_con_app" to o.deliveryAt, "price" to o.cart["total_price_tax_included"],
        "shortname" to restaurants[o.restaurantId]?.str("shortname"), "currency" to o.cart["currency"],
    )

    fun orderDetail(o: Order, viewer: User): Obj {
        val q = o.request
        val driver = drivers.find { it.int("id") == o.driverId }?.takeIf { o.status != "pending" }
        return orderApi(o) + mapOf(
            "address" to q.str("address"), "email" to q.str("email"), "phone" to q.str("phone"), "user_name" to q.str("username"), "note" to q.str("note"),
            "items" to o.items, "latitude" to q.dbl("latitude"), "longitude" to q.dbl("longitude"), "payment_option" to q.str("payment_option"),
            "title" to null, "subtitle" to null, "status" to o.status, "restaurant" to restaurantView(restaurant(o.restaurantId), viewer),
            "driver" to driver?.plus(mapOf("working_status" to true, "delivery_status" to (o.status == "delivering"))), "shopping_cart" to o.cart,
        )
    }

    fun transactionView(t: Transaction, viewer: User?): Obj = mapOf(
        "id" to t.id, "action" to t.action, "bill_number" to t.billNumber, "amount" to t.amount, "total_bill_amount" to t.totalBill, "fc" to t.fc,
        "confirmed" to t.confirmed, "created" to t.created, "deal" to t.dealId?.let { deals[it] }?.let { dealView(it, viewer) },
        "order" to t.orderId?.let { orders[it] }?.let { orderApi(it) },
    )

    fun reservationView(r: Reservation, viewer: User?): Obj = mapOf(
        "id" to r.id, "approved" to r.approved, "cancelled" to r.cancelled, "comments" to r.comments, "created" to r.created, "people" to r.people,
        "reservation_time" to r.time, "restaurant" to restaurantView(restaurant(r.restaurantId), viewer, false), "user" to userApi(user(r.userId), viewer),
    )

    companion object {
        /** A fresh state from the resource /apiserver/seed.json, with `{base}` in its strings made [baseUrl]. */
        @Suppress("UNCHECKED_CAST")
        fun seeded(baseUrl: String): Store {
            val text = Store::class.java.getResourceAsStream("/apiserver/seed.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
            return Store(whole(json.fromJson(text.replace("{base}", baseUrl))) as Obj)
        }

        /** JSON numbers arrive as Double; whole ones become Int so Int fields go out as integers. */
        private fun whole(v: Any?): Any? = when (v) {
            is Map<*, *> -> v.entries.associate { (k, x) -> k as String to whole(x) }
            is List<*> -> v.map(::whole)
            is Double -> if (v == floor(v) && abs(v) < 2e9) v.toInt() else v
            else -> v
        }
    }
}
