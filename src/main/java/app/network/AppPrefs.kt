package app.network

import android.content.SharedPreferences
import app.login.model.AgentModel

object AppPrefs {
    public lateinit var pref: SharedPreferences
    public var prefsEditor: SharedPreferences.Editor? = null
    public var session: AgentModel? = null
    // The insurer's addresses, apart from pref so that logout's clear() keeps them.
    public lateinit var settings: SharedPreferences

}
