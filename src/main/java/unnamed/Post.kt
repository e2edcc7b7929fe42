/*
 * Gson model for a post with text, photos, author and its edited and hidden flags.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Post {
  @SerializedName("content") var content: String? = null
  @SerializedName("photos") var photos: List<Item>? = null
  @SerializedName("create_time") var createTime = 0L
  @SerializedName("author_name") var authorName: String? = null
  @SerializedName("is_updated") var isUpdated = false
  @SerializedName("is_hidden") var isHidden = false

  /**
   * True exactly when the post is hidden.
   */
  fun isDeleteOnly(): Boolean = isHidden
}
