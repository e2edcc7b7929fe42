/*
 * Gson model of partner status plus optional request info, with private setters.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PartnerStatus {
    @SerializedName("is_partner") var isPartner: Boolean = false
        private set
    @SerializedName("request_info") var requestInfo: TicketInfo? = null
        private set
}
