/*
 * Holds one comment as parsed by Moshi, where each @Json annotation maps a JSON key such as
 * post_id, date or autor onto the Kotlin property below it.
 */
package ru.syritro.kitsuapp.models

import com.squareup.moshi.Json

data class CommentsDataModel(
    val id:Int,
    @Json(name = "post_id")
    val postId:Int,
    @Json(name = "user_id")
    val userId:Int,
    @Json(name = "date")
    val addedAt:String,
    @Json(name = "autor")
    val userName:String,
    val email:String,
    val text:String,
    @Json(name = "is_register")
    val isRegisteredUser:Boolean,
    @Json(name = "approve")
    val isApprove:Boolean,
    val rating:Int,
    @Json(name = "vote_num")
    val voteCount:Int,
    @Json(name = "parent")
    val parentCommentId:Int
)
