package com.ixsabex.sames.function.chat.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.star.common.viewmodel.BaseViewModel

/**
 * Friend list pages: each post maps one page number to its friends (null when the page failed).
 */
class FriendsModel : BaseViewModel() {

    var friendsLiveData: MutableLiveData<HashMap<Int, List<UserDetailInfo>?>>? = null

    override fun onCreate() {
        friendsLiveData = MutableLiveData()
    }
}
