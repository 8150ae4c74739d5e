package com.ixsabex.sames.function.home

import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.function.home.view.MatchStatusView

/**
 * What the match overlay's buttons act on: the match screen and the user who liked.
 */
class MatchStatusCallback(val fragment: MatchFragment, val info: UserDetailInfo) :
    MatchStatusView.MatchStatusListener
