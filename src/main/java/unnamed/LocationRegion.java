package unnamed;

/**
 * The country, province and district a found place lies in, each by long and short name.
 */
public class LocationRegion {
    private final String countryLongName;
    private final String countryShortName;
    private final String provinceLongName;
    private final String provinceShortName;
    private final String districtLongName;
    private final String districtShortName;

    public LocationRegion(String countryLongName, String countryShortName, String provinceLongName,
                          String provinceShortName, String districtLongName, String districtShortName) {
        this.countryLongName = countryLongName;
        this.countryShortName = countryShortName;
        this.provinceLongName = provinceLongName;
        this.provinceShortName = provinceShortName;
        this.districtLongName = districtLongName;
        this.districtShortName = districtShortName;
    }

    public String getCountryLongName() {
        return countryLongName;
    }

    public String getCountryShortName() {
        return countryShortName;
    }

    public String getProvinceLongName() {
        return provinceLongName;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }

    public String getDistrictLongName() {
        return districtLongName;
    }

    public String getDistrictShortName() {
        return districtShortName;
    }
}
