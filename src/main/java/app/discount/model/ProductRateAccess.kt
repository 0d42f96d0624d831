package app.discount.model

import app.model.PolicyPlan

/**
 * Room DAO of the ProductRate table (premium rate per thousand of sum assured by plan, age, term
 * and paying term). [ProductRateDao] holds the queries Room would generate.
 */
interface ProductRateAccess {
    /** Inserts all rows in one transaction. */
    fun insertProductRates(productRates: List<PolicyPlan>)

    /** First row of the plan for this age and term, or null. */
    fun findProductRate(planId: String, age: Int, term: Int): PolicyPlan?

    /** First row of the plan for this age, term and paying term, or null. */
    fun findProductRate(planId: String, age: Int, term: Int, payingTerm: Int): PolicyPlan?
}
