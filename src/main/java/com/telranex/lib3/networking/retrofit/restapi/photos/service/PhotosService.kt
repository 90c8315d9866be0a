/*
 * Retrofit declaration of the photo calls: one multipart upload, plus GET and DELETE calls that
 * put the photo id in the path.
 */
package com.telranex.lib3.networking.retrofit.restapi.photos.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.api.data.contract.TelranexDataPack
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

@RetrofitService
interface PhotosService {

    /**
     * The image goes in the file part, everything known about it as JSON in the data part.
     */
    @Multipart
    @POST("/api/v1/photos/")
    fun postPhoto(
        @Part file: MultipartBody.Part,
        @Part("data") data: RequestBody,
    ): Call<TelranexDataPack>

    /**
     * The three reads differ only in path suffix (the photo itself, /result and /realogram), and
     * each is answered with a TelranexDataPack.
     */
    @GET("/api/v1/photos/{photo_id}")
    fun getPhoto(@Path("photo_id") photoTelranexId: String): Call<TelranexDataPack>

    @GET("/api/v1/photos/{photo_id}/result")
    fun getPhotoResult(@Path("photo_id") photoTelranexId: String): Call<TelranexDataPack>

    @GET("/api/v1/photos/{photo_id}/realogram")
    fun getPhotoRealogram(@Path("photo_id") photoTelranexId: String): Call<TelranexDataPack>

    /**
     * The delete reply is a raw body that the caller does not read.
     */
    @DELETE("/api/v1/photos/{photo_id}")
    fun deletePhoto(@Path("photo_id") photoTelranexId: String): Call<ResponseBody>
}
