/*
 * Runs RxJava requests: JSON calls subscribe on io and deliver on the Android main thread to a
 * JsonObserver feeding a JsonResponse; downloads stay on io threads and go to a
 * DownloadFileObserver that writes the body to a file.
 */
package com.star.common.network;

import androidx.lifecycle.LifecycleOwner;

import com.star.common.network.listener.FileResponseListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

public abstract class ApiBaseRequest<T> {
    final String TAG = "BaseRequest";

    /**
     * 请求json
     * @param call
     * @param jsonRespon  回调
     */
    public void doJsonRequest(LifecycleOwner lifeowner, Observable<T> call, JsonResponse<T> jsonRespon){
        // The lifecycle-bound observer disposes the subscription when the owner reaches
        // ON_DESTROY, so the callback is dropped after destruction.
        realRequest(call,new JsonObserver<T>(lifeowner, jsonRespon));
    }

    public void doJsonRequest(Observable<T> call, JsonResponse<T> jsonRespon){
        realRequest(call,new JsonObserver<T>(jsonRespon));
    }

    private void realRequest(Observable<T> call, JsonObserver<T> newObs){
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newObs);

    }


    /**
     * 下载
     * @param call
     * @param response
     * @param outpath  下载文件路径
     */
    public void doDownLoad(Observable<ResponseBody> call, FileResponseListener<String> response, String outpath) {
        if (call == null) {
            return;
        }
        // Observing on io keeps the disk write off the main thread, so the listener is called on a
        // background thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DownloadFileObserver(response, outpath));
    }


}
