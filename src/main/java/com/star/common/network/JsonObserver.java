/*
 * Bridges an Rx request to a JsonResponse: each emitted item goes to onSuccess and errors go to
 * onFailed with code 0. When built with a LifecycleOwner it registers on that lifecycle, keeps the
 * Disposable from onSubscribe, and on ON_DESTROY disposes it and unregisters, so the request ends
 * with its owner.
 */
package com.star.common.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class JsonObserver<T> implements LifecycleEventObserver, Observer<T> {
    protected JsonResponse<T> golemonResponse;
    protected LifecycleOwner lifeowner;
    /**
     * Null until onSubscribe runs, and reset to null after disposal on ON_DESTROY.
     */
    protected Disposable httpDisosable;
    //普通请求包装
    public JsonObserver(JsonResponse<T> response) {
        golemonResponse = response;
    }

    //自动管理生命周期
    public  JsonObserver(@NonNull LifecycleOwner owner,JsonResponse<T> response){
        this(response);
        lifeowner = owner;
        initLifecycle();
    }

    /**
     * Does nothing for the plain constructor, where lifeowner stays null.
     */
    public void initLifecycle(){
        if(null!=lifeowner){
            lifeowner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        httpDisosable=d;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        String msg=e.toString();
        if(null!=golemonResponse){
            golemonResponse.onFailed(0,msg);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * Runs for every emitted item, so a multi-item Observable calls onSuccess more than once;
     * onComplete adds nothing.
     */
    @Override
    public void onNext(@NonNull T body) {

            if(null!=golemonResponse){
                golemonResponse.onSuccess(body);
            }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 生命周期结束，使回话失效

            if(null!= httpDisosable &&  !httpDisosable.isDisposed()){
                // The check is repeated inside the lock so only one caller disposes and clears the
                // field.
                synchronized (JsonObserver.class) {
                    if(null!= httpDisosable &&  !httpDisosable.isDisposed()){
                        httpDisosable.dispose();
                        httpDisosable=null;
                    }
                }
            }

            unInitLifecycle();
        }
    }

    //解注册lifecycle监听
    public void unInitLifecycle(){
        if(null==lifeowner){
            return;
        }
        try{
            lifeowner.getLifecycle().removeObserver(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
