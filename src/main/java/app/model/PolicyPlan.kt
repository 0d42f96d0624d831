/*
 * Holds one plan rate row (plan ID, age, term, paying term and rate), with Gson mapping each
 * annotated property to its server JSON key.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PolicyPlan(
    var id: Int = 0,
    @Expose @SerializedName(value="RowId") var rowId: Int = 0,
    @Expose @SerializedName("PlanID") var planID: Int = 0,
    @Expose @SerializedName("Age") var age: Int = 0,
    @Expose @SerializedName("Term") var term: Int = 0,
    @Expose @SerializedName("PayingTerm") var payingTerm: Int = 0,
    @Expose @SerializedName("Rate") var rate: Double = 0.0,
    @Expose @SerializedName("IsActive") var isActive: Int = 0,
)
