/*
 * Runnable that puts fetched summary data into the activity's binding; info must be non-null when
 * it runs.
 */
package app.userinfo

import app.insurance.mahalaxmilife.loginmodule.user.user_info.UserInfoActivity

class UserInfoBindTask(
    private val activity: UserInfoActivity,
    private val info: SummaryModel?
) : Runnable {
    override fun run() {
        activity.userInfoBinding.setItem(info!!)
    }
}
