package unnamed;

/**
 * JSON model. userContactId has no getter and stays 0 when not set.
 */
public class ContactBill {
	@JsonField("bill_amount")
	private ValueText billAmount;
	@JsonField("name")
	private String name;
	@JsonField("phone")
	private String phone;
	@JsonField("user_contact_id")
	private long userContactId;

	public ContactBill() {
	}

	public ValueText getBillAmount() {
		return this.billAmount;
	}

	public String getName() {
		return this.name;
	}

	public String getPhone() {
		return this.phone;
	}
}
