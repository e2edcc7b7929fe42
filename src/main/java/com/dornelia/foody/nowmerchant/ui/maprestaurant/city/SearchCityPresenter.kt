/*
 * Keeps a list of provinces alongside an accent-free, lowercased copy of each name, so that typed
 * search text can be compared with names written with diacritics. updateCities replaces both lists
 * together, which keeps them aligned by index.
 */
package com.dornelia.foody.nowmerchant.ui.maprestaurant.city

import android.text.TextUtils
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import java.text.Normalizer
import java.util.ArrayList
import java.util.regex.Pattern
import javax.inject.Inject
import unnamed.EntityDao
import unnamed.ListResultView
import unnamed.MetaLoader
import unnamed.ProvinceModel

class SearchCityPresenter(callback: ListResultView) : BasePresenter<ListResultView>(callback) {
    val cities: MutableList<ProvinceModel> = ArrayList()
    /**
     * Holds one normalized name per entry of cities at the same index; only updateCities keeps the
     * two in step.
     */
    val normalizedNames: MutableList<String> = ArrayList()
    val diacriticsPattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    @Inject
    lateinit var cityLocator: EntityDao
    @Inject
    lateinit var cityDataSource: MetaLoader

    // Strips diacritics and lowercases so names can be matched regardless of accents
    fun normalizeCityName(cityName: String): String {
        if (!TextUtils.isEmpty(cityName)) {
            val normalize = Normalizer.normalize(cityName, Normalizer.Form.NFD)
            // NFD splits accented letters into a base letter plus combining marks, which the
            // pattern then removes. đ has no decomposition, so it is mapped by hand after
            // lowercasing: "Đà Nẵng" becomes "da nang".
            return diacriticsPattern.matcher(normalize).replaceAll("").lowercase().replace("đ", "d")

        }
        // Empty input is returned unchanged.
        return cityName
    }

    fun updateCities(cities: List<ProvinceModel>) {
        this.cities.clear()
        this.cities.addAll(cities)
        normalizedNames.clear()
        val newNames = cities.map {
            // A null name becomes an empty entry rather than being skipped, so the indexes still
            // line up with cities.
            normalizeCityName(it.name ?: "")
        }
        normalizedNames.addAll(newNames)
    }
}
