package app.insurance.agent.duepayment

/**
 * The parameters are not declared with val or var, so the class keeps none of them as properties.
 */
class DueRequest(agentId: String?, fromDate: String?, toDate:String?)
