package app.discount.model

import app.model.RiderRate

/**
 * Room DAO of the RiderRate table (rider premium rate per thousand by plan, rider, age range and
 * term ranges). [RiderRateDao] holds the queries Room would generate.
 */
interface RiderRateAccess {
    /** Inserts all rows in one transaction. */
    fun insertRiderPremiums(riderRates: List<RiderRate>)

    /** Rider rate whose age range covers the age and whose two rider term bounds equal the term. */
    fun findRiders(planid: Int, age: Int, term: Int, riderid: String): RiderRate?

    /** Rider rate whose age, rider term and premium (paying) term ranges cover the values given. */
    fun findRiders(planid: Int, age: Int, term: Int, payingTerm: Int, riderid: String): RiderRate?

    /** Rider rate whose age range and rider term range cover the values given. */
    fun findRidersByAgeAndTerm(planid: Int, age: Int, term: Int, riderid: String): RiderRate?
}
