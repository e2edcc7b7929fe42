/*
 * Holds one contact's bill as read by Gson from the bill_amount, name, phone and user_contact_id
 * keys, with getters for amount, name and phone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ContactBill {
	@SerializedName("bill_amount")
	private ValueText billAmount;
	@SerializedName("name")
	private String name;
	@SerializedName("phone")
	private String phone;
	@SerializedName("user_contact_id")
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
