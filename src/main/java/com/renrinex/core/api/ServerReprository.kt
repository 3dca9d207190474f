/*
 * Chooses which ApiService endpoint supplies the selection configuration, using an integer type.
 */
package com.renrinex.core.api

import com.renrinex.core.api.data.UserConfigrationResponse

import io.reactivex.Observable

import javax.inject.Inject

class ServerReprository @Inject constructor(val apiService: ApiService) {
    fun getUserConfiguration(type : Int): Observable<UserConfigrationResponse>{
        // Only 1 selects ayat; any other value, such as 0, gets Urdu.
        return when(type){ 1 -> apiService.getUserConfigration()
            else-> apiService.getUserConfigrationUrdu()
        }
    }
}
