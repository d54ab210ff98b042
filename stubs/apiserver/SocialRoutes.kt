// Stands in for the app's API server, which cannot be had here: sign-in, registration, profiles, follows, mutes,
// posts, comments, feeds, notifications and media upload, as the app's services call them.
package apiserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import javax.imageio.ImageIO

private val REASONS = setOf("nudity", "violence", "harassment", "hate_speech", "false_news", "spam", "self_injury", "unauthorized_sales", "other")
private val MEDIA_TYPES = mapOf("image/jpeg" to "jpg", "image/png" to "png", "video/mp4" to "mp4")

private fun Call.reason(): String = body.str("reason")?.takeIf { it in REASONS } ?: fail("Pick a reason for the report")

private fun Call.checkDob(dob: String?) {
    if (dob != null && runCatching { LocalDate.parse(dob) }.isFailure) fail("Date of birth must be yyyy-MM-dd")
}

private fun Call.checkGender(gender: String?) {
    if (gender != null && gender.lowercase() !in setOf("male", "female", "unknown")) fail("Unknown gender $gender")
}

/** Who the post tags: the `friends` ids, each a known user. */
private fun Call.friends(): LinkedHashSet<Int> = body.list("friends").mapTo(LinkedHashSet()) { store.user(it.int()).id }

private fun Call.optionalRestaurant(): Int? = body.int("restaurant_id")?.takeIf { it > 0 }?.let { store.restaurant(it).int("id") }

private fun Call.addPost(type: String, media: List<Obj>, restaurantId: Int?, tags: Set<Int>, rating: Int? = null): Obj {
    val me = user
    body.int("user_id")?.let { if (it != me.id) fail("user_id is not the signed-in user") }
    val p = Post(store.nextId(), me.id, type).apply {
        title = body.str("title").orEmpty(); this.media = media.map { mapOf("url" to it.str("url"), "content_type" to it.str("type")) }
        this.restaurantId = restaurantId; this.rating = rating; this.tags += tags
    }
    store.posts[p.id] = p
    for (t in tags) store.notify(store.user(t), me, "post_tag", p.id, "${me.username} tagged you in a post")
    return store.postView(p, me)
}

private fun Call.ownPost(): Post = store.post(body.int("post_id")).also { if (it.userId != user.id) fail("This is not your post") }

private fun Call.ownComment(): Comment = store.comment(body.int("comment_id")).also { if (it.userId != user.id) fail("This is not your comment") }

/** A post the caller may see. */
private fun Call.visiblePost(id: Int): Post = store.post(id).also { if (!store.canSee(it, me)) fail("This post is private") }

private fun Call.loginResponse(site: String): Obj {
    val token = body.str("token")?.takeIf { it.isNotBlank() } ?: fail("Sign-in failed: no token")
    val u = store.users.values.find { it.token == token }
    return mapOf(
        "email" to (u?.email ?: token.takeIf { '@' in it }.orEmpty()), "id" to token, "firstname" to (u?.firstname ?: token.substringBefore('@')),
        "lastname" to u?.lastname.orEmpty(), "language" to "en", "profile_picture" to u?.profilePicture.orEmpty(), "token" to token,
        "user" to u?.let { store.tokens(it) }, "site" to (u?.site ?: site),
    )
}

/** A solid-colour picture for the seed's `seed-*.png` media names. */
private fun seedPicture(name: String): Raw {
    val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = Color(name.hashCode() and 0xFFFFFF); fillRect(0, 0, 96, 96); dispose() }
    return Raw("image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
}

fun ApiServer.socialRoutes() {
    // Authentication
    route("POST", "google") { loginResponse("google") }
    route("POST", "facebook") { loginResponse("facebook") }
    route("POST", "username") { store.checkUsername(body.str("username").orEmpty(), me); true }
    route("POST", "register") {
        val token = body.str("token")?.takeIf { it.isNotBlank() } ?: fail("Sign in with Google or Facebook first")
        if (store.users.values.any { it.token == token }) fail("This account is already registered; sign in instead")
        store.checkUsername(body.str("username").orEmpty())
        checkDob(body.str("dob")); checkGender(body.str("gender"))
        val u = User(store.nextId()).apply { fill(body); this.token = token; site = body.str("site") ?: "google" }
        store.users[u.id] = u
        store.tokens(u)
    }
    route("POST", "send-confirmation-email", Auth.REQUIRED) { if (user.email.isBlank()) fail("Add an email address first"); store.confirmationEmails += user.email; true }
    route("POST", "private_posts", Auth.REQUIRED) { user.privatePosts = need("private_posts") == true; store.userDetail(user, user) }

    // Me and profiles
    route("GET", "me", Auth.REQUIRED) { user.lastActive = now(); store.userDetail(user, user) }
    route("GET", "me/posts", Auth.REQUIRED) { page(store.profilePosts(user, user)).map { store.postView(it, me) } }
    route("POST", "profile/edit", Auth.REQUIRED) {
        val u = user
        checkDob(body.str("dob")); checkGender(body.str("gender"))
        body.str("email")?.let { if (it.isNotBlank() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) fail("Enter a valid email address") }
        if (body.str("firstname")?.isBlank() == true) fail("First name can't be empty")
        val oldDob = u.dob
        u.fill(body - "username")
        if (u.dob != oldDob) u.dobChanges++
        store.userDetail(u, u)
    }
    route("POST", "notifications/settings", Auth.REQUIRED) {
        body.bool("email_notifications")?.let { user.emailNotifications = it }
        body.bool("push_notifications")?.let { user.pushNotifications = it }
        store.userDetail(user, user)
    }

    // Users
    route("GET", "users/muted", Auth.REQUIRED) { user.muted.mapNotNull { store.users[it] }.map { store.userApi(it, me) } }
    route("GET", "users/{user_id}", Auth.OPTIONAL) { store.userDetail(store.user(id()), me) }
    route("GET", "users/{user_id}/posts", Auth.OPTIONAL) { page(store.profilePosts(store.user(id()), me)).map { store.postView(it, me) } }
    route("GET", "users/{user_id}/following", Auth.OPTIONAL) {
        page(store.user(id()).following.mapNotNull { store.users[it] }).map { store.userApi(it, me) }
    }
    route("GET", "users/{user_id}/followers", Auth.OPTIONAL) {
        val target = store.user(id())
        page(store.users.values.filter { target.id in it.following }).map { store.userApi(it, me) }
    }
    route("POST", "users/{user_id}/follow", Auth.REQUIRED) {
        val target = store.user(id())
        if (target.id == user.id) fail("You can't follow yourself")
        if (user.following.add(target.id)) store.notify(target, user, "followed", user.id, "${user.username} started following you")
        store.userApi(target, user)
    }
    route("POST", "users/{user_id}/unfollow", Auth.REQUIRED) { store.user(id()).also { user.following -= it.id }.let { store.userApi(it, user) } }
    route("POST", "users/mute", Auth.REQUIRED) {
        val target = store.user(body.int("user_id"))
        if (target.id == user.id) fail("You can't mute yourself")
        user.muted += target.id; true
    }
    route("POST", "users/unmute", Auth.REQUIRED) { user.muted -= store.user(body.int("user_id")).id; true }
    route("POST", "users/report", Auth.REQUIRED) {
        store.reports += mapOf("by" to user.id, "user_id" to store.user(body.int("user_id")).id, "reason" to reason()); true
    }
    route("POST", "users/facebook", Auth.OPTIONAL) {
        val names = body.objs("users").map { "${it.str("firstname").orEmpty()} ${it.str("lastname").orEmpty()}".trim().lowercase() }
        store.users.values.filter { "${it.firstname} ${it.lastname}".trim().lowercase() in names && it !== me }.map { store.userApi(it, me) }
    }

    // Feeds
    route("GET", "feed/general") { page(store.newest { store.canSee(it, null) }).map { store.postView(it, null) } }
    route("GET", "feed/trending", Auth.REQUIRED) {
        page(store.newest { store.canSee(it, user) && it.userId !in user.muted }).map { store.postView(it, user) }
    }
    route("GET", "feed/recommended_users", Auth.REQUIRED) {
        val me = user
        page(store.users.values.filter { it !== me && it.id !in me.following && it.id !in me.muted }
            .sortedByDescending { u -> store.users.values.count { u.id in it.following } }).map { store.userApi(it, me) }
    }
    route("GET", "feed/recommended_videos", Auth.OPTIONAL) {
        store.newest { store.canSee(it, me) && it.userId !in me?.muted.orEmpty() }.flatMap { p ->
            p.media.filter { it.str("content_type") == "video/mp4" }.map {
                mapOf("url" to it.str("url"), "content_type" to "video/mp4", "user" to store.userApi(store.user(p.userId), me), "post_id" to p.id)
            }
        }
    }

    // Posts
    route("GET", "posts/saved/all", Auth.REQUIRED) {
        user.savedPosts.reversed().mapNotNull { store.posts[it] }.filter { store.canSee(it, user) }.map { store.postView(it, user) }
    }
    route("GET", "posts/{post_id}/detail", Auth.OPTIONAL) { store.postView(visiblePost(id()), me) }
    route("GET", "posts/{post_id}/comments", Auth.OPTIONAL) { store.topComments(visiblePost(id()).id).map { store.commentView(it, me) } }
    route("GET", "posts/{post_id}/likes", Auth.REQUIRED) { visiblePost(id()).likedBy.mapNotNull { store.users[it] }.map { store.userApi(it, me) } }
    route("POST", "posts/{post_id}/viewed", Auth.OPTIONAL) { visiblePost(id()).views++; true }
    route("POST", "posts/{post_id}/hide", Auth.OPTIONAL) { user.hiddenPosts += store.post(id()).id; true }
    route("POST", "posts/create", Auth.REQUIRED) { addPost("selfposts", body.objs("media"), optionalRestaurant(), friends()) }
    route("POST", "posts/checkins/create", Auth.REQUIRED) { addPost("check_ins", body.objs("media"), optionalRestaurant(), friends()) }
    route("POST", "posts/reviews/create", Auth.REQUIRED) {
        val restaurant = store.restaurant(body.int("restaurant_id")).int("id")
        val rating = body.int("rating")?.takeIf { it in 0..10 } ?: fail("Rating must be between 0 and 10")
        addPost("reviews", listOfNotNull(body["media"] as? Map<*, *>).map { m -> m.entries.associate { it.key as String to it.value } }, restaurant, emptySet(), rating)
    }
    route("POST", "posts/edit", Auth.REQUIRED) {
        val p = ownPost()
        val restaurant = optionalRestaurant()
        if (p.type != "reviews" || restaurant != null) p.restaurantId = restaurant
        val tags = friends()
        p.title = body.str("title").orEmpty()
        p.media = body.objs("media").map { mapOf("url" to it.str("url"), "content_type" to it.str("type")) }
        for (t in tags - p.tags) store.notify(store.user(t), user, "post_tag", p.id, "${user.username} tagged you in a post")
        p.tags = tags
        store.postView(p, user)
    }
    route("POST", "posts/delete", Auth.REQUIRED) {
        val p = ownPost()
        store.posts -= p.id
        store.comments.values.removeIf { it.postId == p.id }
        store.notifications.removeIf { (it.ntype.startsWith("post") || it.ntype.startsWith("comment")) && it.value == p.id }
        true
    }
    route("POST", "posts/like", Auth.REQUIRED) {
        val p = visiblePost(body.int("post_id") ?: fail("Missing post_id"))
        if (p.likedBy.add(user.id)) store.notify(store.user(p.userId), user, "post_like", p.id, "${user.username} liked your post")
        store.postView(p, user)
    }
    route("POST", "posts/unlike", Auth.REQUIRED) { store.post(body.int("post_id")).also { it.likedBy -= user.id }.let { store.postView(it, user) } }
    route("POST", "posts/save", Auth.REQUIRED) {
        val p = visiblePost(body.int("post_id") ?: fail("Missing post_id"))
        user.savedPosts -= p.id; user.savedPosts += p.id
        store.postView(p, user)
    }
    route("POST", "posts/unsave", Auth.REQUIRED) { store.post(body.int("post_id")).also { user.savedPosts -= it.id }.let { store.postView(it, user) } }
    route("POST", "posts/tags/remove", Auth.REQUIRED) { store.post(body.int("post_id")).tags -= user.id; true }
    route("POST", "posts/report", Auth.REQUIRED) {
        store.reports += mapOf("by" to user.id, "post_id" to store.post(body.int("post_id")).id, "reason" to reason()); true
    }

    // Comments
    route("POST", "comments/create", Auth.REQUIRED) {
        val text = body.str("body")?.trim()?.takeIf { it.isNotEmpty() } ?: fail("Write something first")
        val parentId = body.int("parent_id")
        val c = when (body.int("comment_type")) {
            0 -> {
                val p = visiblePost(parentId ?: fail("Missing parent_id"))
                Comment(store.nextId(), p.id, null, user.id, text)
                    .also { store.notify(store.user(p.userId), user, "comment", p.id, "${user.username} commented on your post") }
            }
            1 -> {
                val parent = store.comment(parentId).let { if (it.parentId != null) store.comment(it.parentId) else it }
                Comment(store.nextId(), parent.postId, parent.id, user.id, text)
                    .also { store.notify(store.user(parent.userId), user, "comment_reply", parent.postId, "${user.username} replied to your comment") }
            }
            else -> fail("comment_type must be 0 or 1")
        }
        store.comments[c.id] = c
        store.commentView(c, user)
    }
    route("POST", "comments/update", Auth.REQUIRED) {
        val c = ownComment()
        c.body = body.str("body")?.trim()?.takeIf { it.isNotEmpty() } ?: fail("Write something first")
        store.commentView(c, user)
    }
    route("POST", "comments/delete", Auth.REQUIRED) {
        val c = store.comment(body.int("comment_id"))
        if (c.userId != user.id && store.posts[c.postId]?.userId != user.id) fail("This is not your comment")
        c.deleted = true
        store.commentView(c, user)
    }
    route("POST", "comments/like", Auth.REQUIRED) {
        val c = store.comment(body.int("comment_id"))
        if (c.likedBy.add(user.id)) store.notify(store.user(c.userId), user, "comment_like", c.postId, "${user.username} liked your comment")
        store.commentView(c, user)
    }
    route("POST", "comments/unlike", Auth.REQUIRED) { store.comment(body.int("comment_id")).also { it.likedBy -= user.id }.let { store.commentView(it, user) } }
    route("POST", "comments/report", Auth.REQUIRED) {
        store.reports += mapOf("by" to user.id, "comment_id" to store.comment(body.int("comment_id")).id, "reason" to reason()); true
    }

    // Notifications
    route("POST", "notifications/token", Auth.REQUIRED) { user.fcmToken = body.str("token") ?: fail("Missing token"); true }
    route("GET", "notifications/all", Auth.REQUIRED) {
        store.notifications.filter { it.userId == user.id }.sortedByDescending { it.id }.map { store.notificationView(it) }
    }
    route("POST", "notifications/read", Auth.REQUIRED) {
        val id = body.int("notification_id")
        (store.notifications.find { it.id == id && it.userId == user.id } ?: fail("Notification not found")).seen = true; true
    }
    route("POST", "notifications/all/read", Auth.REQUIRED) { store.notifications.filter { it.userId == user.id }.forEach { it.seen = true }; true }

    // Media
    route("POST", "media/fast-upload", Auth.REQUIRED) {
        val type = header("Content-Type")?.substringBefore(';')?.trim()?.lowercase()
        val ext = MEDIA_TYPES[type] ?: fail("Unsupported media type $type")
        if (raw.isEmpty()) fail("The file is empty")
        val name = "u${store.nextId()}.$ext"
        store.media[name] = Raw(type!!, raw)
        "${baseUrl}media/$name"
    }
    route("GET", "media/{name}") {
        store.media[param()] ?: if (param().startsWith("seed-") && param().endsWith(".png")) seedPicture(param())
        else Raw("text/plain", "No such media".toByteArray(), 404)
    }
}
