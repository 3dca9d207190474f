/*
 * Provides the app-wide networking objects through Hilt: a Retrofit-backed ApiService with lenient
 * Gson parsing and RxJava2 call adapters, an InternertChecker bound to the application context,
 * and a ServerReprository, each scoped as a singleton.
 */
package com.renrinex.core.di.server

import android.content.Context
import com.renrinex.core.api.ApiService
import com.renrinex.core.api.ServerReprository
import com.renrinex.core.utils.Constants
import com.renrinex.core.utils.InternertChecker
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
 object  RetrofitModule {


    @Provides
    @Singleton
     fun getApiService():ApiService{
         // Lenient mode lets Gson accept loosely formed JSON from the server instead of failing
         // the call.
         val gson = GsonBuilder()
                 .setLenient()
                 .create()
        return Retrofit.Builder()
             .baseUrl(Constants.serverAddress + "/admin/api/v1/user/")
                 .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                 .addConverterFactory(GsonConverterFactory.create(gson))
             .build()
             .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun getInternetChecker(@ApplicationContext context: Context):InternertChecker{
        return InternertChecker(context)
    }
    @Provides
    @Singleton
    fun getServerReprository():ServerReprository{
        // Calls getApiService() on this object directly, so the repository gets an instance built
        // by running that method's body again, not one passed in by Hilt.
        return ServerReprository(getApiService())
    }
}
