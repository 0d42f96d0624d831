package app.insurance.mahalaxmilife.loginmodule.user.view_model

import androidx.lifecycle.ViewModel

/**
 * Used by the policyholder's policies and user info screens; the requests run in their coroutines.
 */
class UserViewModel : ViewModel()
