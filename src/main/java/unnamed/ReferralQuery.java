/*
 * A request body that Gson serializes to the snake-case names below. It filters referrals by ids,
 * status categories, group status and a from/to time window, and pages them with limit and offset.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReferralQuery {

  @SerializedName("status_categories")
  private List<Integer> statusCategories;

  @SerializedName("referral_ids")
  private List<Long> referralIds = new ArrayList<>();

  @SerializedName("group_status")
  private Integer groupStatus;

  @SerializedName("from_time")
  private String fromTime;

  @SerializedName("to_time")
  private String toTime;

  @SerializedName("limit")
  private int limit;

  @SerializedName("offset")
  private int offset;

  public ReferralQuery(List<Long> referralIds, List<Integer> statuses, Integer groupStatus,
      String fromTime, String toTime, int limit, int offset) {
    // The statuses list is kept by reference, so later changes by the caller show up in the
    // request.
    this.statusCategories = statuses;
    // The ids are copied into this object's own list. A null referralIds throws
    // NullPointerException.
    this.referralIds.addAll(referralIds);
    this.groupStatus = groupStatus;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.limit = limit;
    this.offset = offset;
  }
}
