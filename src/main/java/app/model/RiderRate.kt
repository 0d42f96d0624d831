/*
 * Holds one rider rate row: a premium rate with the age, rider-term and premium-term bounds it
 * applies to, keyed by rider and plan IDs and read from JSON by Gson.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * riderId is the only nullable property, so readers must handle null as well as the empty default.
 */
data class RiderRate(
    var id: Int = 0,
    @Expose @SerializedName("PremiumRate") var premiumRate: Double = 0.0,
    @Expose @SerializedName("MaxPremiumTerm") var maxpremiumterm: Int = 0,
    @Expose @SerializedName("MinPremiumTerm") var minpremiumterm: Int = 0,
    @Expose @SerializedName("RiderMaxTerm") var maxriderterm: Int = 0,
    @Expose @SerializedName("RiderMinTerm") var minriderterm: Int = 0,
    @Expose @SerializedName("MaxAge") var maxage: Int = 0,
    @Expose @SerializedName("MinAge") var minage: Int = 0,
    @Expose @SerializedName("RiderID") var riderId: String? = "",
    @Expose @SerializedName("PlanID") var planid: Int = 0,
    @Expose @SerializedName("RowId") var rowid: Int = 0
)
