package app.insurance.mahalaxmilife.loginmodule.login.view_model

import androidx.lifecycle.ViewModel

/**
 * Shared by the login screen, the policyholder login, registration and password change; the
 * requests themselves run in their coroutines.
 */
class AuthViewModel : ViewModel()
