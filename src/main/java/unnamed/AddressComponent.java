/*
 * Holds one address part read by Gson from the long_name, short_name and types JSON keys, with
 * read-only getters; any key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddressComponent {
	@SerializedName("long_name")
	private String longName;
	@SerializedName("short_name")
	private String shortName;
	@SerializedName("types")
	private ArrayList<String> types;

	public AddressComponent() {
	}

	public String getLongName() {
		return this.longName;
	}

	public String getShortName() {
		return this.shortName;
	}

	public ArrayList<String> getTypes() {
		return this.types;
	}
}
