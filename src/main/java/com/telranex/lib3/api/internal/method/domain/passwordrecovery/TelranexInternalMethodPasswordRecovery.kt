/*
 * The password recovery method: it takes PasswordRecoveryData and yields a Boolean through a call.
 */
package com.telranex.lib3.api.internal.method.domain.passwordrecovery

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

interface TelranexInternalMethodPasswordRecovery : TelranexLibMethod<PasswordRecoveryData, Boolean>
