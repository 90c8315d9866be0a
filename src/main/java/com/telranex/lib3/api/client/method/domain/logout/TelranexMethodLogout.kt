package com.telranex.lib3.api.client.method.domain.logout

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Signs the user out of every portal: the credentials are forgotten and the periodic job runs
 * stop. Queued jobs stay for the next sign-in.
 */
interface TelranexMethodLogout : TelranexLibMethod<TelranexMethodLogout.Params, TelranexMethodLogout.Result> {

    class Params

    class Result
}
