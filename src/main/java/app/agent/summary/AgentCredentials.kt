package app.agent.summary

/**
 * The constructor parameters are not val or var, so none of these values is stored or readable
 * later.
 */
internal class AgentCredentials(username: String, password: String, agentCode: String, userType: String)
