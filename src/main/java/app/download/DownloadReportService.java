/*
 * Packs the report parameters into a map and queues the IDownload request. DownloadReportCallback
 * later passes the parsed body, or null, to onResult. enqueue is asynchronous, so downloadReport
 * returns before any result arrives.
 */
package app.download;

import com.application.wgo.model.DownloadReport.DownloadFileResponseBase;
import com.application.wgo.services.DownloadReport.IDownload;

import app.network2.RetrofitClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

public final class DownloadReportService {
    public final void downloadReport(String type, String report, String phone, String time, String token, Function1<? super DownloadFileResponseBase, Unit> onResult) {
        // Each argument goes under its own fixed key. HashMap accepts null values, so a null
        // argument is stored rather than rejected here.
        Map<String, String> headers = new HashMap<>();
        headers.put("type", type);
        headers.put("report", report);
        headers.put("phone", phone);
        headers.put("time", time);

        RetrofitClient.INSTANCE.createService(IDownload.class)
                .postDownloadFile(headers, token)
                .enqueue(new DownloadReportCallback(onResult));
    }
}
