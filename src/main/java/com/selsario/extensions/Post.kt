/*
 * Builds the overflow options for a post and turns them into menu items. getOptions chooses
 * options based on who owns the post and who is tagged in it. applyToMenu then clears the menu and
 * adds one item per option, using the list position as the item order.
 */
package com.selsario.extensions

import android.content.res.Resources
import android.view.Menu
import com.selsario.R
import com.selsario.data.Post
import com.selsario.screen.widget.PostView

/**
 * A null post, or a post with no user, yields an empty list, so no menu items appear.
 */
fun Post?.getOptions (authenticatedUserId: Int?): List<PostView.Option>
{
    val post = this ?: return emptyList()
    val postUser = post.user ?: return emptyList()

    // If the owner of the post is the current user, don't provide option to report or mute.
    if (authenticatedUserId != null && postUser.id == authenticatedUserId) return listOf(PostView.Option.EDIT, PostView.Option.DELETE)

    // Non-owners, including callers with a null authenticatedUserId, always get mute and report
    // first, then follow or unfollow depending on whether the post's user is already followed.
    val options = mutableListOf(PostView.Option.MUTE, PostView.Option.REPORT)

    if (postUser.followed) options.add(PostView.Option.UNFOLLOW)
    else options.add(PostView.Option.FOLLOW)

    // If the current user is tagged in the post, provide options to remove the tag or hide the post on the profile.
    val isSelfTagging = post.tags.any { authenticatedUserId != null && it.id == authenticatedUserId }

    if (isSelfTagging)
    {
        options.add(PostView.Option.REMOVE_TAG)
        options.add(PostView.Option.HIDE_ON_PROFILE)
    }

    return options
}

fun List<PostView.Option>.applyToMenu (post: Post?, menu: Menu, resources: Resources)
{
    menu.clear()
    // The index becomes the item order, so the menu keeps the list's order.
    for ((index, option) in withIndex()) when (option)
    {
        PostView.Option.REPOST               -> menu.add(Menu.NONE, R.id.post_option_repost,             index, R.string.post_option_repost)
        PostView.Option.REMOVE_TAG           -> menu.add(Menu.NONE, R.id.post_option_remove_tag,         index, R.string.post_option_remove_tag)
        PostView.Option.HIDE_ON_PROFILE      -> menu.add(Menu.NONE, R.id.post_option_hide_on_profile,    index, R.string.post_option_hide_on_profile)
        // Mute is skipped for a null post because its title needs the user's first name; a null
        // first name is formatted as "null".
        PostView.Option.MUTE                 -> if (post != null) menu.add(Menu.NONE, R.id.post_option_mute, index, resources.getString(R.string.post_option_mute).format(post.user?.firstName))
        PostView.Option.REPORT               -> menu.add(Menu.NONE, R.id.post_option_report_this_post,   index, R.string.post_option_report_this_post)
        PostView.Option.EDIT                 -> menu.add(Menu.NONE, R.id.post_option_edit,               index, R.string.post_option_edit)
        PostView.Option.SHARE                -> menu.add(Menu.NONE, R.id.post_option_share_post,         index, R.string.post_option_share_post)
        PostView.Option.ENABLE_ANALYTICS     -> menu.add(Menu.NONE, R.id.post_option_enable_analytics,   index, R.string.post_option_enable_analytics)
        PostView.Option.FOLLOW               -> menu.add(Menu.NONE, R.id.post_option_follow,             index, R.string.follow_follow)
        PostView.Option.UNFOLLOW             -> menu.add(Menu.NONE, R.id.post_option_unfollow,           index, R.string.follow_unfollow)
        PostView.Option.DELETE               -> menu.add(Menu.NONE, R.id.post_option_delete,             index, R.string.post_option_delete)
    }
}
