/*
 * Backs the post-sign-in screen, relying entirely on BaseViewModel behaviour.
 */
package com.welvalin.ui.screen.auth.auth_success

import com.welvalin.ui.base.BaseViewModel

class AuthSuccessViewModel : BaseViewModel()
