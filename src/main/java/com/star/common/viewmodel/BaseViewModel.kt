package com.star.common.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    /** Set once onCreate has run, so a model's LiveData is made only once. */
    internal var created = false

    /** Models create their LiveData here. */
    abstract fun onCreate()
}
