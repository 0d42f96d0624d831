/*
 * Wraps a long toast for the given activity as a Runnable, so a caller can post it to run later.
 */
package app.agent.policies

import android.widget.Toast
import app.insurance.mahalaxmilife.loginmodule.agent.online_policy.GarveVanDetailActivity

class PolicyToastRunnable constructor(
  private val activity: GarveVanDetailActivity,
  private val message: String
) : Runnable {
  override fun run() {
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
  }
}
