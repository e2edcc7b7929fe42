package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReferralQuery {

  @JsonName("status_categories")
  private List<Integer> statusCategories;

  @JsonName("referral_ids")
  private List<Long> referralIds = new ArrayList<>();

  @JsonName("group_status")
  private Integer groupStatus;

  @JsonName("from_time")
  private String fromTime;

  @JsonName("to_time")
  private String toTime;

  @JsonName("limit")
  private int limit;

  @JsonName("offset")
  private int offset;

  public ReferralQuery(List<Long> referralIds, List<Integer> statuses, Integer groupStatus,
      String fromTime, String toTime, int limit, int offset) {
    // Kept by reference and may be null, unlike referralIds.
    this.statusCategories = statuses;
    // The caller's list is copied, so later changes to it don't affect this query; a null list
    // throws here.
    this.referralIds.addAll(referralIds);
    this.groupStatus = groupStatus;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.limit = limit;
    this.offset = offset;
  }
}
