/*
 * Turns a region code into a domain suffix, ignoring case.
 */
package com.dalveren.shopeetracker.utils

import java.util.Locale

object RegionUtil {
    fun getDomainWith(region: String): String {
        var region = region
        region = region.lowercase(Locale.ROOT)
        // Example: "MY" gives "com.my" and "th" gives "co.th", while any other code comes back
        // lowercased and unchanged.
        if (region == "my" || region == "br" || region == "mx" || region == "co") {
            return "com.$region"
        } else if (region == "th" || region == "id") {
            return "co.$region"
        }
        return region
    }
}
