package com.star.common.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的本地存储
 */
object DataStoreRepository {

    /**
     * 初始化存储库
     */
    fun init(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * This stays null until init runs. Until then, writes and removals do nothing and getters
     * return their fallback values.
     */
    private var mmkv: MMKV? = null

    /**
     * 清空所有本地存储
     */
    fun clearAll() {
        mmkv?.clearAll()
    }

    /**
     * 获取所有的key值集合
     */
    fun decodeAll(): MutableMap<String, *>? {
        return mmkv?.all
    }

    /**
     * 获取boolean值
     *
     * @param key 键名
     */
    fun decodeBoolean(key: String): Boolean {
        // Returns false when init has not run.
        return mmkv?.decodeBool(key, false) ?: false
    }

    /**
     * 获取boolean值
     *
     * @param key       键名
     * @param defaultValue 默认值
     */
    fun decodeBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv?.decodeBool(key, defaultValue) ?: defaultValue
    }

    /**
     * 获取byte数组
     *
     * @param key 键名
     */
    fun decodeBytes(key: String): ByteArray? {
       return mmkv?.decodeBytes(key)
    }

    /**
     * 获取double值
     *
     * @param key 键名
     */
    fun decodeDouble(key: String): Double {
        return mmkv?.decodeDouble(key) ?: 0.0
    }

    /**
     * 获取float值
     *
     * @param key 键名
     */
    fun decodeFloat(key: String): Float {
        // Before init this gives -1F, but decodeDouble gives 0.0, so the fallback differs by type.
        return mmkv?.decodeFloat(key) ?: -1F
    }

    /**
     * 获取int值
     *
     * @param key 键名
     */
    fun decodeInt(key: String): Int {
        // Gives -1 before init, so a stored -1 looks the same as "not initialised".
        return mmkv?.decodeInt(key) ?: -1
    }

    /**
     * 获取long类型值
     *
     * @param key 键名
     */
    fun decodeLong(key: String): Long {
        return mmkv?.decodeLong(key, -1) ?: -1
    }

    /**
     * 获取long类型值
     *
     * @param key     键名
     * @param defValue 默认显示值
     */
    fun decodeLong(key: String, defValue: Long): Long {
        return mmkv?.decodeLong(key, defValue) ?: defValue
    }

    /**
     * 获取字符串
     *
     * @param key 键名
     */
    fun decodeString(key: String): String? {
        // The empty string appears only when init has not run. Otherwise the store's result is
        // returned and may be null.
        return if (mmkv == null) "" else mmkv?.decodeString(key)
    }

    /**
     * 获取序列数据，目前始终返回 null
     *
     * @param key 键名
     */
    fun decodeParcelable(key: String): Parcelable? {
        return null
    }

    /**
     * 获取Set<String>
     *
     * @param key 键名
     */
    fun decodeSetString(key: String): MutableSet<String>? {
        return mmkv?.decodeStringSet(key, null)
    }

    /**
     * 添加任意类型数据
     *
     * @param key
     * @param obj
     */
    fun encodeData(key: String, obj: Any): Boolean {
        // Types not matched here are stored as their toString() text, so they can only be read
        // back through decodeString. Gives false before init.
        return when (obj) {
            is String -> mmkv?.encode(key, obj)
            is Int -> mmkv?.encode(key, obj)
            is Float -> mmkv?.encode(key, obj)
            is Double -> mmkv?.encode(key, obj)
            is Long -> mmkv?.encode(key, obj)
            is Boolean -> mmkv?.encode(key, obj)
            is ByteArray -> mmkv?.encode(key, obj)
            else -> mmkv?.encode(key, obj.toString())
        } ?: false
    }

    /**
     * 保存序列化的数据
     *
     * @param key   键名
     * @param value 待保存的数据
     */
    fun encodeParcelable(key: String, value: Parcelable) {
        mmkv?.encode(key, value)
    }

    /**
     * 保存set<String>集合
     *
     * @param key   键名
     * @param value 待保存的set<String>值
     */
    fun encodeSetString(key: String, value: Set<String>) {
        mmkv?.encode(key, value)
    }

    /**
     * 清除匹配键名value.
     *
     * @param key 键名
     */
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * Removes several keys in one call; does nothing before init.
     */
    fun removeKey(valueForKeys: Array<String>){
        mmkv?.removeValuesForKeys(valueForKeys)
    }
}
