/*
 * View model extending BaseViewModel that keeps a logger for this class and builds a
 * MutableLiveData when its onCreate hook runs.
 */
package com.ixsabex.sames.function.discuss.model

import androidx.lifecycle.MutableLiveData
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DiscussModel : BaseViewModel() {
    private val logger: Logger = LoggerFactory.getLogger(DiscussModel::class.java)

    override fun onCreate() {
        MutableLiveData<Any>()
    }
}
