// Stands in for the app's API server, which cannot be had here: restaurants, reservations, search, deals and coins,
// and delivery (fees, cart pricing, promo codes, orders), as the app's services call them.
package apiserver

private fun norm(s: String?) = s.orEmpty().trim().lowercase().removePrefix("#").replace('_', ' ')

private fun Store.haystack(r: Obj): String = norm(
    (listOf("fullname", "shortname", "category", "city", "address", "description").map { r.str(it) } +
        listOf("cuisines", "labels", "amenities").flatMap { r.list(it) } +
        r.objs("menus").flatMap { m -> m.objs("menu_items").map { it.str("name") } }).joinToString(" | ")
)

private fun Call.location(): Pair<Double, Double>? {
    val lat = header("Latitude")?.toDoubleOrNull()?.takeUnless { it.isNaN() }
    val lon = header("Longitude")?.toDoubleOrNull()?.takeUnless { it.isNaN() }
    return if (lat != null && lon != null) lat to lon else null
}

/** `search/general`'s restaurants: text, filters, radius and sort. */
private fun Call.searchRestaurants(text: String): List<Obj> {
    val here = location()
    val minRating = q("min_rating")?.toDoubleOrNull() ?: 0.0
    val prices = qList("price_range").map { it.lowercase() }.filter { it != "all" }
    val amenities = qList("amenities"); val cuisines = qList("cuisines"); val categories = qList("categories")
    val radius = q("radius")?.toDoubleOrNull()
    val found = store.restaurants.values.filter { r ->
        (text.isEmpty() || text in store.haystack(r)) &&
            (minRating <= 0 || (store.averageRating(r.int("id")!!) ?: -1.0) >= minRating) &&
            (!qBool("delivery_only") || r.bool("can_deliver") == true) &&
            (!qBool("open_now") || store.isOpen(r)) &&
            (prices.isEmpty() || r.str("price_score")?.lowercase() in prices) &&
            r.list("amenities").containsAll(amenities) &&
            (cuisines.isEmpty() || r.list("cuisines").any { it in cuisines }) &&
            (categories.isEmpty() || r.str("category") in categories) &&
            (radius == null || here == null || store.distanceTo(r, here.first, here.second) <= radius)
    }
    return when {
        q("sort_by") == "rating" -> found.sortedByDescending { store.averageRating(it.int("id")!!) ?: -1.0 }
        here != null -> found.sortedBy { store.distanceTo(it, here.first, here.second) }
        else -> found
    }
}

private fun Store.searchUsers(text: String) = users.values.filter { u ->
    text.isEmpty() || listOf(u.username, u.firstname, u.lastname, "${u.firstname} ${u.lastname}").any { text in norm(it) }
}.sortedBy { it.username.lowercase() }

private fun Call.myOrder(): Order = store.orders[id()]?.takeIf { it.userId == user.id } ?: fail("Order not found")

private fun Call.dealsOfType(): List<Obj> {
    val type = q("reward_type") ?: "earn"
    return store.activeDeals().filter { (it.str("deal_reward_type") ?: "earn") == type }
}

/** Refuses a second use of a one-time deal. */
private fun Call.checkOneTime(deal: Obj) {
    if (deal.bool("one_time_use") == true && store.transactions.any { it.userId == user.id && it.dealId == deal.int("id") && it.confirmed != false })
        fail("You have already used this deal")
}

fun ApiServer.placeRoutes() {
    // Restaurants
    route("GET", "restaurants/reservations", Auth.REQUIRED) {
        page(store.reservations.values.filter { it.userId == user.id }.sortedByDescending { it.created }).map { store.reservationView(it, user) }
    }
    route("POST", "restaurants/reservations/cancel", Auth.REQUIRED) {
        val r = store.reservations[body.int("reservation_id")]?.takeIf { it.userId == user.id } ?: fail("Reservation not found")
        if (r.cancelled == true) fail("This reservation is already cancelled")
        r.cancelled = true
        store.reservationView(r, user)
    }
    route("GET", "restaurants/saved", Auth.REQUIRED) {
        page(user.savedRestaurants.reversed().mapNotNull { store.restaurants[it] }).map { store.restaurantView(it, user) }
    }
    route("POST", "restaurants/delivering") {
        val lat = body.dbl("latitude") ?: fail("Missing latitude"); val lon = body.dbl("longitude") ?: fail("Missing longitude")
        page(store.restaurants.values.filter { store.delivers(it, lat, lon) }.sortedBy { store.distanceTo(it, lat, lon) }).map { store.restaurantView(it, me) }
    }
    route("POST", "restaurants/reserve", Auth.REQUIRED) {
        val r = store.restaurant(body.int("restaurant_id"))
        if (r.bool("accepts_bookings") != true) fail("${r.str("fullname")} does not take reservations")
        val people = body.int("people")?.takeIf { it > 0 } ?: fail("Reserve for at least one person")
        val time = body.dbl("reservation_time")?.toLong() ?: fail("Pick a time")
        if (time < now()) fail("Pick a time in the future")
        val res = Reservation(store.nextId(), user.id, r.int("id")!!, time, people, body.str("comments").orEmpty())
        store.reservations[res.id] = res
        store.reservationView(res, user)
    }
    route("POST", "restaurants/suggest", Auth.REQUIRED) {
        if (body.str("name").isNullOrBlank()) fail("Name the restaurant")
        store.suggestions += body + ("by" to user.id); true
    }
    route("GET", "restaurants/{restaurant_id}", Auth.OPTIONAL) { store.restaurantView(store.restaurant(id()), me) }
    route("GET", "restaurants/{restaurant_id}/media") {
        val r = store.restaurant(id())
        r.list("photos").map { mapOf("url" to it, "content_type" to "image/png", "post_id" to 0) } +
            store.newest { it.restaurantId == r.int("id") && store.canSee(it, null) }.flatMap { p -> p.media.map { it + ("post_id" to p.id) } }
    }
    route("POST", "restaurants/{restaurant_id}/save", Auth.REQUIRED) {
        val r = store.restaurant(id())
        user.savedRestaurants -= id(); user.savedRestaurants += id()
        store.restaurantView(r, user)
    }
    route("POST", "restaurants/{restaurant_id}/unsave", Auth.REQUIRED) { store.restaurant(id()).also { user.savedRestaurants -= id() }.let { store.restaurantView(it, user) } }
    route("GET", "restaurants/{restaurant_id}/reviewed", Auth.OPTIONAL) {
        val r = store.restaurant(id())
        store.reviewsOf(r.int("id")!!).find { it.userId == user.id }?.let { store.postView(it, user) } ?: fail("You have not reviewed this restaurant")
    }
    route("GET", "restaurants/{restaurant_id}/reviews", Auth.OPTIONAL) {
        page(store.reviewsOf(store.restaurant(id()).int("id")!!).filter { store.canSee(it, me) }).map { store.postView(it, me) }
    }

    // Search
    route("GET", "search/home") {
        store.homeSections.map { s -> s + ("data" to store.restaurants.values.filter { s.str("label") in it.list("labels") }.map { store.restaurantView(it, me) }) }
    }
    route("GET", "search/categories") { store.categories }
    route("GET", "search/labels") { store.labels }
    route("GET", "search/collections") {
        store.collections.map { c -> c - "restaurant_ids" + mapOf("deleted" to false, "restaurant_count" to c.list("restaurant_ids").count { it.int() in store.restaurants }) }
    }
    route("GET", "search/collections/{collection_id}") {
        val c = store.collections.find { it.int("id") == id() } ?: fail("Collection not found")
        c.list("restaurant_ids").mapNotNull { store.restaurants[it.int()] }.map { store.restaurantView(it, me) }
    }
    route("GET", "search/cuisines") { store.restaurants.values.flatMap { it.list("cuisines") }.distinct().sortedBy { it.toString() } }
    route("GET", "search/amenities") { store.restaurants.values.flatMap { it.list("amenities") }.distinct().sortedBy { it.toString() } }
    route("GET", "search/searchable-categories") { store.restaurants.values.mapNotNull { it.str("category") }.distinct().sorted() }
    route("GET", "search/basic") { page(store.searchUsers(norm(q("search")))).map { store.userApi(it, me) } }
    route("GET", "search/general", Auth.OPTIONAL) {
        val text = norm(q("search"))
        val types = qList("types")
        mapOf(
            "restaurants" to if ("restaurants" in types) page(searchRestaurants(text)).map { store.restaurantView(it, me) } else emptyList(),
            "users" to if ("users" in types) page(store.searchUsers(text)).map { store.userDetail(it, me) } else emptyList(),
            "tags" to if ("tags" in types) page(store.newest { p ->
                store.canSee(p, me) && p.userId !in me?.muted.orEmpty() && (text.isEmpty() || text in norm(p.title.replace("#", "")))
            }).map { store.postView(it, me) } else emptyList(),
        )
    }

    // Deals and coins
    route("GET", "deals", Auth.OPTIONAL) { page(dealsOfType()).map { store.dealView(it, me) } }
    route("GET", "deals/filter", Auth.OPTIONAL) {
        val text = norm(q("search"))
        page(dealsOfType().filter { d ->
            text.isEmpty() || text in norm("${d.str("title")} ${d.str("description")} ${store.restaurants[d.int("restaurant_id")]?.str("fullname")}")
        }).map { store.dealView(it, me) }
    }
    route("GET", "deals/history", Auth.OPTIONAL) {
        val text = norm(q("search"))
        page(store.transactions.filter { t ->
            t.userId == me?.id && (text.isEmpty() || text in norm("${t.billNumber.orEmpty()} ${t.dealId?.let { store.deals[it] }?.str("title").orEmpty()}"))
        }.sortedByDescending { it.created }).map { store.transactionView(it, me) }
    }
    route("GET", "deals/{dealId}", Auth.REQUIRED) { store.dealView(store.deal(id()), user) }
    route("GET", "deals/transactions/{dealId}/status", Auth.REQUIRED) {
        val deal = store.deal(id())
        store.transactions.filter { it.userId == user.id && it.dealId == deal.int("id") }.maxByOrNull { it.created }
            ?.let { store.transactionView(it, user) } ?: fail("No transaction for this deal yet")
    }
    route("POST", "deals/upload-bill", Auth.REQUIRED) {
        val deal = store.deal(body.int("deal_id"))
        if (deal.str("deal_reward_type") == "spend") fail("This deal does not earn coins")
        checkOneTime(deal)
        val images = body.list("images").ifEmpty { fail("Add a photo of the bill") }
        val billNumber = body.str("bill_number")?.trim()?.takeIf { it.isNotEmpty() } ?: fail("Enter the bill number")
        val amount = body.dbl("bill_amount")?.takeIf { it > 0 } ?: fail("Enter the bill amount")
        if (amount < (deal.dbl("min_bill_amount") ?: 0.0)) fail("The bill must be at least ${shown(deal.dbl("min_bill_amount"))} ${deal.str("min_bill_currency")}")
        val t = Transaction(store.nextId(), user.id, "earn", deal.int("id")).apply {
            this.billNumber = billNumber; totalBill = amount; this.amount = amount; this.images = images
            fc = money(if (deal.str("deal_type") == "quantity") deal.dbl("deal_value") ?: 0.0 else amount * (deal.dbl("deal_value") ?: 0.0) / 100)
        }
        store.transactions += t
        store.transactionView(t, user)
    }
    route("POST", "deals/spend", Auth.REQUIRED) {
        val deal = store.deal(body.int("deal_id"))
        if (deal.str("deal_reward_type") != "spend") fail("This deal is not paid with coins")
        checkOneTime(deal)
        val t = Transaction(store.nextId(), user.id, "spend", deal.int("id"))
        if (deal.str("deal_type") == "quantity") {
            val quantity = body.int("quantity")?.takeIf { it > 0 } ?: fail("Choose a quantity")
            val cost = money(quantity * (deal.dbl("deal_value") ?: 0.0))
            if (cost > user.coins) fail("Not enough coins: this costs ${shown(cost)} and you have ${shown(user.coins)}")
            user.coins = money(user.coins - cost)
            t.amount = quantity.toDouble(); t.fc = cost
        } else t.amount = deal.dbl("deal_value") ?: 0.0
        store.transactions += t
        store.transactionView(t, user)
    }

    // Delivery
    route("POST", "delivery/estimated-delivery-time", Auth.REQUIRED) { mapOf("Time" to store.eta(store.restaurant(body.int("restaurant_id"))).toDouble()) }
    route("POST", "delivery/shopping-cart", Auth.REQUIRED) { store.priceCart(user, body) }
    route("POST", "delivery/fc-value", Auth.REQUIRED) { mapOf("value" to money((body.dbl("coins") ?: 0.0) * (store.pricing.dbl("coin_value") ?: 1.0))) }
    route("POST", "delivery/calculate-fee", Auth.REQUIRED) {
        mapOf("Fee" to store.deliveryFee(store.restaurant(body.int("restaurant_id")), body.dbl("latitude") ?: 0.0, body.dbl("longitude") ?: 0.0))
    }
    route("POST", "delivery/promo-code/verify", Auth.REQUIRED) {
        val restaurant = store.restaurant(body.int("restaurant_id"))
        val code = body.str("code")?.trim()?.takeIf { it.isNotEmpty() } ?: fail("Enter a promo code")
        store.promo(restaurant.int("id")!!, code).let { mapOf("id" to it.int("id"), "discount" to it.dbl("discount"), "code" to it.str("code")) }
    }
    route("GET", "delivery/active", Auth.REQUIRED) {
        store.orders.values.filter { it.userId == user.id && it.status != "complete" }.sortedByDescending { it.created }.map { store.orderApi(it) }
    }
    route("GET", "delivery/history", Auth.REQUIRED) {
        store.orders.values.filter { it.userId == user.id && it.status == "complete" }.sortedByDescending { it.created }.map { store.orderApi(it) }
    }
    route("GET", "delivery/order/{order_id}", Auth.REQUIRED) { store.orderDetail(myOrder(), user) }
    route("POST", "delivery/create-order", Auth.REQUIRED) {
        val me = user
        val cart = store.priceCart(me, body)
        for ((key, message) in listOf("address" to "Add a delivery address", "phone" to "Add a phone number", "username" to "Add your name"))
            if (body.str(key).isNullOrBlank()) fail(message)
        when (body.str("payment_option")) {
            "on_delivery" -> Unit
            "online" -> fail("Online payment is not available")
            else -> fail("Choose a payment option")
        }
        val r = store.restaurant(body.int("restaurant_id"))
        val items = body.objs("items").map { i ->
            val dish = store.dishes[i.int("menu_item_id")]!!
            val extras = i.list("extras").mapNotNull { store.extras[it.int()] }
            mapOf("id" to store.nextId(), "item" to dish, "extras" to extras, "item_note" to i.str("item_note"),
                "item_price" to money((dish.dbl("price") ?: 0.0) + extras.sumOf { it.dbl("price") ?: 0.0 }), "item_quantity" to (i.int("item_quantity") ?: 1))
        }
        val id = store.nextId()
        val order = Order(id, me.id, r.int("id")!!, body, cart, items, store.eta(r), store.drivers.getOrNull(id % store.drivers.size.coerceAtLeast(1))?.int("id"))
        store.orders[id] = order
        val coins = cart.dbl("used_fymo_coins") ?: 0.0
        if (coins > 0) {
            me.coins = money(me.coins - coins)
            store.transactions += Transaction(store.nextId(), me.id, "spend", null, id).apply {
                amount = coins; fc = coins; totalBill = cart.dbl("total_cost") ?: 0.0; confirmed = true
            }
        }
        store.orderApi(order)
    }
}
