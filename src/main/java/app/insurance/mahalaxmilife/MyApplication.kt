/*
 * Opens the two private SharedPreferences stores once per process and publishes them through
 * AppPrefs, with one shared editor for the agent store, before any activity reads them.
 */
package app.insurance.mahalaxmilife

import android.app.Application
import android.content.Context
import app.network.AppPrefs

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppPrefs.pref = getSharedPreferences("app.agentmodule", Context.MODE_PRIVATE)
        AppPrefs.prefsEditor = AppPrefs.pref.edit()
        AppPrefs.settings = getSharedPreferences("app.settings", Context.MODE_PRIVATE)
    }
}
