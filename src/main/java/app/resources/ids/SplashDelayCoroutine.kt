/*
 * Suspends until rate seeding completes, waits two more seconds, then opens MainActivity and
 * finishes the splash screen.
 */
package app.resources.ids

import android.content.Intent
import app.insurance.mahalaxmilife.MainActivity
import app.insurance.mahalaxmilife.SplashActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

suspend fun SplashDelayCoroutine(splashActivity: SplashActivity, waitForRateSeed: Deferred<Unit>) {
    // Wait here before proceeding
    waitForRateSeed.await()

    // If seeding failed, await rethrows, so this line and the navigation are never reached.
    delay(2000)
    val intent = Intent(splashActivity, MainActivity::class.java)
    splashActivity.startActivity(intent)
    splashActivity.finish()
}
