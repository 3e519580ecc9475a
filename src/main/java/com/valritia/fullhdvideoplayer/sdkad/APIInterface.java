/*
 * Declares one Retrofit GET call, with its query fixed in the path, whose response body is
 * converted to MainAd.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.valritia.fullhdvideoplayer&&DAId=154")
    Call<MainAd> doGetListResources();
}
