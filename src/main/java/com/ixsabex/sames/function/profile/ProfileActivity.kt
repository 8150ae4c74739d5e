/*
 * Shows a user's profile for a uid passed in the launching intent: header details, voice intro,
 * tags, and a list of that user's posts with a registration-city footer. initViews reads the uid,
 * registers with the event bus and builds the list. initDataObserver requests the user detail and
 * the first page of posts, and fills the views as each LiveData emits; it relies on userUid
 * already set by initViews. The latest detail is kept so the more button can pass its chat id,
 * friend and block flags to a dialog. Bus events for the same uid close the screen or update the
 * kept friend flag.
 */
package com.ixsabex.sames.function.profile

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.TagInfoBean
import com.ixsabex.sames.data.response.UserDetailResponse
import com.ixsabex.sames.databinding.ActivityProfileBinding
import com.ixsabex.sames.function.dynamic.adapter.UserDynamicAdapter
import com.ixsabex.sames.function.dynamic.model.DynamicModel
import com.ixsabex.sames.function.dynamic.model.UserCircleListCallback
import com.ixsabex.sames.function.me.model.MeModel
import com.ixsabex.sames.utils.AudioPlayerUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.GsonConverter
import com.ixsabex.sames.utils.MarginUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.UIUtil
import com.ixsabex.sames.view.dialog.ProfileMoreDialog
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class ProfileActivity : BaseA<ActivityProfileBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {

    /**
     * Both are assigned in initDataObserver and stay null before that, so every use goes through a
     * nullable call.
     */
    private var meModel: MeModel? = null
    private var dynamicModel: DynamicModel? = null

    /**
     * Created and added to SimpleEventBus in initViews, and removed in onDestroy; a lateinit
     * property throws if it is read before assignment, so initViews must run before onDestroy.
     */
    private lateinit var listener: SimpleEventBus.Listener

    /**
     * Zero means the intent carried no uid.
     */
    private var userUid: Long = 0
    private var isOwnProfile: Boolean = false
    /**
     * Holds the last non-null detail from the observer; while it is null the more button does
     * nothing.
     */
    private var userDetail: UserDetailResponse? = null

    private var dynamicAdapter: UserDynamicAdapter? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_profile
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initViews() {
        statusHeight(mBinding.line, false)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        // A null intent and a missing extra both give 0.
        userUid = intent?.getLongExtra("user_uid", 0L) ?: 0L
        // finish() only schedules closing, so the setup below still runs with uid 0.
        if (userUid == 0L) finish()

        val currentUid = UserInfoCache.getInstance().getUserInfo().userId
        // On the viewer's own profile the more button is hidden.
        isOwnProfile = userUid == currentUid

        mBinding.ivMore.visibility = if (isOwnProfile) View.GONE else View.VISIBLE

        // Vertical scrolling is turned off, so the list does not scroll by itself.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.rvDynamic.layoutManager = layoutManager
        dynamicAdapter = UserDynamicAdapter()
        mBinding.rvDynamic.adapter = dynamicAdapter
        dynamicAdapter?.selectedId = userUid
    }

    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        dynamicModel = ModelProvider.getModel(this, DynamicModel::class.java)

        // The result arrives through meModel.userDetail, observed below.
        meModel?.loadUserDetail(userUid)

        val dynamic = dynamicModel
        if (dynamic != null) {
            val client = ApiEndpointClient.getInstance()
            // Requests page 1 with 10 items. The observer below reads only key 1, which matches
            // the 1 passed to the callback.
            client.doJsonRequest(
                client.apiService.userCircleList(1, 10, userUid),
                UserCircleListCallback(dynamic, 1)
            )
        }

        meModel?.userDetail?.observe(this) { userDetail ->
            if (userDetail != null) {
                this@ProfileActivity.userDetail = userDetail

                // A null or empty city is replaced with the default string and written back onto
                // the response object, so the kept detail also holds it.
                if (TextUtils.isEmpty(userDetail.city)) {
                    userDetail.city = ResourceUtil.getStringById(R.string.string_city_default)
                }

                val city = userDetail.city
                // The footer row is built from the city. The date-only createDate gets " 00:00:00"
                // appended to form a full date-time string.
                dynamicAdapter?.footerInfo = DynamicDetailInfo(
                    city, 1, null, null, city, -1L,
                    "${userDetail.createDate} 00:00:00",
                    -1L, false,
                    ResourceUtil.getFormattedString(R.string.string_register_city, city),
                    null, null, null
                )
                dynamicAdapter?.hasFooter = true
                // A full refresh is used because a footer row was added.
                dynamicAdapter?.notifyDataSetChanged()

                FrescoUtils.loadRoundView(mBinding.ivHead, userDetail.headUrl, DensityUtils.dpToPx(18f))
                mBinding.tvNickname.text = userDetail.nickname ?: ""
                mBinding.tvGender.visibility = View.VISIBLE
                UIUtil.bindGenderAge(userDetail.sex, userDetail.age, mBinding.tvGender)
                val sign = userDetail.userState
                // The online badge shows only when userState is exactly 1; null or any other value
                // hides it.
                mBinding.ivOnline.visibility =
                    if (sign != null && sign == 1) View.VISIBLE else View.GONE
                // A null vipLevel counts as 0, so the badge is hidden.
                mBinding.ivVip.visibility =
                    if ((userDetail.vipLevel ?: 0) > 0) View.VISIBLE else View.GONE
                mBinding.audioPlayer.visibility = View.GONE
                val voice = userDetail.voice
                // With a voice, the nickname's bottom margin is 10dp and the player is shown; with
                // a null or empty voice, the margin is 20dp and the player is hidden.
                if (voice != null && voice.isNotEmpty()) {
                    MarginUtil.setMargins(
                        mBinding.tvNickname,
                        DensityUtils.dpToPx(15f),
                        0,
                        DensityUtils.dpToPx(15f),
                        DensityUtils.dpToPx(10f)
                    )

                    mBinding.audioPlayer.visibility = View.VISIBLE
                    mBinding.audioPlayer.setDurations(userDetail.voiceDuration)
                    mBinding.audioPlayer.setAudioPath(userDetail.voice)
                } else {
                    MarginUtil.setMargins(
                        mBinding.tvNickname,
                        DensityUtils.dpToPx(15f),
                        0,
                        DensityUtils.dpToPx(15f),
                        DensityUtils.dpToPx(20f)
                    )
                    mBinding.audioPlayer.visibility = View.GONE
                }
                val slogan = userDetail.slogan
                // A null or empty slogan shows the hint text instead.
                mBinding.tvSlogan.text = if (slogan == null || slogan.isEmpty()) {
                    ResourceUtil.getStringById(R.string.string_not_slogan_hint)
                } else {
                    userDetail.slogan
                }
                var tagVisible = false
                val tag = userDetail.tag
                // The tag string holds a JSON array parsed into TagInfoBean items; each item is
                // inflated as a chip and appended to flTag.
                if (!TextUtils.isEmpty(tag)) {
                    val typeToken = object : TypeToken<MutableList<TagInfoBean>>() {}.type
                    val tagList: MutableList<TagInfoBean> = GsonConverter.gson
                        .fromJson(tag, typeToken)
                    tagList.forEach {
                        val inflate = View.inflate(
                            this@ProfileActivity,
                            R.layout.item_tag_list_layout,
                            null
                        )
                        val tvTag = inflate.findViewById<AppCompatTextView>(R.id.tag_info_ly)
                        tvTag.setBackgroundResource(R.drawable.shape_e5fff1_r8)
                        tvTag.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                        tvTag.text = it.tag
                        mBinding.flTag.addView(inflate)
                    }
                    // The tag icon, title and chips are shown only if at least one tag was parsed;
                    // an empty string or an empty array hides all three.
                    tagVisible = tagList.size > 0
                }
                mBinding.ivTag.visibility = if (tagVisible) View.VISIBLE else View.GONE
                mBinding.tvTagTitle.visibility = if (tagVisible) View.VISIBLE else View.GONE
                mBinding.flTag.visibility = if (tagVisible) View.VISIBLE else View.GONE
            }
        }

        dynamicModel?.userCircleList?.observe(this) { data ->
            val map = data as Map<Int, List<DynamicDetailInfo>?>?
            if (map != null && map.isNotEmpty()) {
                // Only key 1 is used. A null or empty list under that key leaves the adapter's
                // current items untouched.
                map.keys.forEach { type ->
                    if (type == 1) {
                        val infoList = map[1]
                        if (infoList != null && infoList.size > 0) {
                            dynamicAdapter?.setItems(infoList)
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        // Routes taps on the back and more buttons to onClick.
        addClick(this, R.id.iv_black, R.id.iv_more)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // Taps that DoubleClickUtil reports as repeated are ignored.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }

            R.id.iv_more -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val userInfoBean = userDetail
                if (userInfoBean != null) {
                    val imId = userInfoBean.imId
                    // A null friend or block flag is passed to the dialog as false.
                    val isFriend = userInfoBean.isFriend ?: false
                    val isBlack = userInfoBean.isBlackList ?: false
                    val bundle = Bundle()
                    bundle.putLong("user_uid", userUid)
                    bundle.putString("targetId", imId)
                    bundle.putBoolean("status", isFriend)
                    bundle.putBoolean("isBlack", isBlack)
                    val dialog = ProfileMoreDialog()
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager)
                }
            }
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventName) {
            "event_black_user_status" -> {
                // The payload must be a JSONObject, or the cast throws. optLong gives 0 and
                // optBoolean gives false when a key is missing.
                val jsonObject = (data.data) as JSONObject
                val userUid = jsonObject.optLong("key_uid")
                val isPullBlack = jsonObject.optBoolean("key_is_pull_black")
                // The screen closes only when the blocked uid is the one shown here.
                if (this.userUid == userUid && isPullBlack) {
                    finish()
                }
            }

            "event_friend_user_status" -> {
                val jsonObject = (data.data) as JSONObject
                val userUid = jsonObject.optLong("key_uid")
                val isFriend = jsonObject.optBoolean("key_is_friend")
                if (this.userUid == userUid) {
                    // Updating the kept detail means the next dialog opened from the more button
                    // receives the new friend state.
                    userDetail?.isFriend = isFriend
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.removeListener(listener)
    }

    override fun onPause() {
        super.onPause()

        val audioPlayer = mBinding.audioPlayer
        val path = audioPlayer.getAudioPath()

        // The shared player is stopped only when it is playing this profile's own voice path.
        // Afterwards the view's onPlayStart is called.
        val isSameAudio = path != null && path == AudioPlayerUtil.currentPath
        val isPlaying = isSameAudio && AudioPlayerUtil.player?.isPlaying() == true

        if (isPlaying) {
            AudioPlayerUtil.stopAudio()
            audioPlayer.onPlayStart()
        }
    }
}
