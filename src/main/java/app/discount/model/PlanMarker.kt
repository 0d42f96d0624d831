package app.discount.model

/**
 * Marker interface with no members.
 */
interface PlanMarker
