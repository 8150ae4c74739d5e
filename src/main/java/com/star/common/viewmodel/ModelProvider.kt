package com.star.common.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ModelProvider {
    /**
     * The owner's model of this class; the first call for an owner creates it and runs its onCreate.
     */
    @JvmStatic
    fun <T : BaseViewModel> getModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T {
        val model = ViewModelProvider(owner)[modelClass]
        if (!model.created) {
            model.created = true
            model.onCreate()
        }
        return model
    }
}
