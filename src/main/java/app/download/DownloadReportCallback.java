/*
 * Adapts Retrofit's two-path callback for the download-report call into one Kotlin function. Both
 * paths end in exactly one call to onResult, and null stands for a failed transport.
 */
package app.download;

import com.application.wgo.model.DownloadReport.DownloadFileResponseBase;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DownloadReportCallback implements Callback<DownloadFileResponseBase> {

    public final Function1<? super DownloadFileResponseBase, Unit> onResult;

    public DownloadReportCallback(Function1<? super DownloadFileResponseBase, Unit> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onFailure(Call<DownloadFileResponseBase> call, Throwable t) {
        onResult.invoke(null);
    }

    @Override
    public void onResponse(Call<DownloadFileResponseBase> call, Response<DownloadFileResponseBase> response) {
        // body() is null when the server answers with a non-2xx status, so the listener also
        // receives null in that case.
        DownloadFileResponseBase downloadFile = response.body();
        System.out.println("Daily Response :: ");
        onResult.invoke(downloadFile);
    }
}
