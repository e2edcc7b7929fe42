/*
 * Gson model of a staff member, with a JSON name on every field. Setters are private, so values
 * come only from Gson or the six-argument constructor.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserInfo2 {

  /**
   * The no-arg constructor lets Gson create an instance and then fill its fields by reflection.
   */
  constructor()

  /**
   * A staff entry to send: ids, contact and status/role codes; the rest stays unset.
   */
  constructor(uid: Int, requestId: Int, email: String?, phone: String?, status: Byte, staffRole: Byte) {
    this.uid = uid
    this.requestId = requestId
    this.email = email
    this.phone = phone
    this.status = status
    this.staffRole = staffRole
  }

  @SerializedName("uid")
  var uid = 0
    private set

  @SerializedName("name")
  var name: String? = null
    private set

  @SerializedName("email")
  var email: String? = null
    private set

  @SerializedName("avatar_url")
  var avatarUrl: String? = null
    private set

  @SerializedName("status")
  var status: Byte = 0
    private set

  @SerializedName("staff_role")
  var staffRole: Byte = 0
    private set

  @SerializedName("is_me")
  var isMe = false
    private set

  @SerializedName("phone")
  var phone: String? = null
    private set

  @SerializedName("request_id")
  var requestId = 0
    private set
}
