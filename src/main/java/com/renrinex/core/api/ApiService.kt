/*
 * Retrofit endpoints that fetch the selection configuration as RxJava Observables, from either the
 * ayat path or the Urdu path.
 */
package com.renrinex.core.api

import com.renrinex.core.api.data.UserConfigrationResponse

import io.reactivex.Observable

import retrofit2.http.GET

interface ApiService {
    @GET("selections/ayat")
    fun getUserConfigration(): Observable<UserConfigrationResponse>

    @GET("selections/Urdu")
    fun getUserConfigrationUrdu(): Observable<UserConfigrationResponse>
}
