/*
 * Home screen view model with no state of its own; its lifecycle hooks add nothing beyond the
 * BaseViewModel defaults.
 */
package com.ixsabex.sames.function.home.model

import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

class HomeModel : BaseViewModel() {
    private val logger = LoggerFactory.getLogger(HomeModel::class.java)
    override fun onCreate() {}
    override fun onCleared() {
        super.onCleared()
    }
}
