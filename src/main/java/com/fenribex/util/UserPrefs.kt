/*
 * Keeps the signed-in user's profile and flags as SharedPrefs entries, one key per property, each
 * read with a default when the key is missing. saveUserInfo copies a UserInfoEntity through the
 * property setters. clearUserInfo wipes the store but carries over the platform and first-launch
 * state. isLoggedIn combines a SESSION entry with the phone-binding check.
 */
package com.fenribex.util

import android.text.TextUtils
import com.kk.tool.utils.SharedPrefs
import com.kk.smartlib.crypto.AppUtils
import com.fenribex.entity.UserInfoEntity

/**
 * App 本地存储工具类
 */
object UserPrefs {


    fun saveUserInfo(entity: UserInfoEntity) {
        name = (entity.name)
        gender = (entity.gender)
        height = (entity.height)
        weight = (entity.weight)
        headImgUrl = (entity.headImgUrl)
        isAddBodyInfo = (entity.isAddBodyInfo)
        isVip = (entity.isVip)
        isVVip = (entity.isVvip)
        userCode = (entity.userCode)
        // The VIP tip strings are only written here; this object has no getters for their keys.
        setVipTip(entity.vipTip)
        setVVipTip(entity.vvipTip)
        showVipTip = (entity.showVipTip)
        isPhoneBound = (entity.isBindPhoneNumber)
    }


    /**
     * 退出登录或者注销时，清除用户的所有信息
     */
    fun clearUserInfo() {
        // platform and isFirstApp are read before clear() so they survive a logout; if platform
        // was never stored, its getter's default is what gets written back.
        val platForm: String? = platform
        val firstApp: Boolean = isFirstApp
        SharedPrefs.clear()


        platform = (platForm)
        isFirstApp = (firstApp)
    }

    var name: String?
        get() = SharedPrefs["name", ""].toString()
        set(name) {
            SharedPrefs.put("name", name)
        }

    var platform: String?
        get() = SharedPrefs["platform", EventTracker.getChannel(AppUtils.getApp())].toString()
        set(platform) {
            SharedPrefs.put("platform", platform)
        }

    /**
     * 是否绑定手机号
     */
    @set:JvmName("setBindPhoneNumber")
    var isPhoneBound: Boolean
        get() = if ("migu" == platform) {
            // The stored flag counts only when platform equals the single literal checked above;
            // every other platform reads as bound.
            java.lang.Boolean.parseBoolean(SharedPrefs["isBindPhoneNumber", false].toString())

        } else {
            true
        }
        set(isPhoneBound) {
            SharedPrefs.put("isBindPhoneNumber", isPhoneBound)
        }
    /**
     * 获取性别
     */
    /**
     * 设置性别
     */
    var gender: Int
        get() = SharedPrefs["gender", 0] as Int
        set(gender) {
            SharedPrefs.put("gender", gender)
        }

    /**
     * 获取身高
     */
    /**
     * 设置身高
     */
    var height: Int
        get() = SharedPrefs["height", 0] as Int
        set(height) {
            SharedPrefs.put("height", height)
        }
    /**
     * 获取体重
     */
    /**
     * 设置体重
     */
    var weight: Float
        get() = SharedPrefs["weight", 0f] as Float
        set(weight) {
            SharedPrefs.put("weight", weight)
        }

    /**
     * 获取用户头像
     */
    /**
     * 设置用户头像
     */
    var headImgUrl: String?
        get() = SharedPrefs["headImgUrl", ""].toString()
        set(headImgUrl) {
            SharedPrefs.put("headImgUrl", headImgUrl)
        }
    /**
     * 获取是否已经添加过身体信息
     */
    /**
     * 设置身体信息标志位
     */
    var isAddBodyInfo: Boolean
        get() = java.lang.Boolean.parseBoolean(SharedPrefs["isAddBodyInfo", false].toString())
        set(isAddBodyInfo) {
            // The Boolean getters here parse the stored value's text, so a missing key gives the
            // default and any value other than true reads as false.
            SharedPrefs.put("isAddBodyInfo", isAddBodyInfo)
        }

    /**
     * 获取是否有VIP权限
     */
    /**
     * 设置VIP权限
     */
    var isVip: Boolean
        get() = java.lang.Boolean.parseBoolean(SharedPrefs["isVip", false].toString())
        set(isVip) {
            SharedPrefs.put("isVip", isVip)
        }


    /**
     * 获取是否有VVIP权限
     */
    /**
     * 设置VVIP权限
     */
    var isVVip: Boolean
        get() = java.lang.Boolean.parseBoolean(SharedPrefs["isVVip", false].toString())
        set(isVVip) {
            SharedPrefs.put("isVVip", isVVip)
        }


    /**
     * 是否已登录
     */
    val isLoggedIn: Boolean
        get() {
            // A missing or empty SESSION entry means logged out. A stored session on any platform
            // other than the checked one is enough, because isPhoneBound is then always true.
            if (TextUtils.isEmpty(SharedPrefs["SESSION", ""].toString())) {
                return false
            }
            if (!isPhoneBound) {
                return false
            }
            return true
        }
    /**
     * 获取用户编号
     */
    /**
     * 设置用户编号
     */
    var userCode: String?
        get() = SharedPrefs["user_code", ""] as String
        set(userCode) {
            SharedPrefs.put("user_code", userCode)
        }

    /**
     * 设置VIP提示
     */
    fun setVipTip(vipTip: String?) {
        SharedPrefs.put("vipTip", vipTip)
    }

    /**
     * 设置VVIP提示
     */
    fun setVVipTip(vipTip: String?) {
        SharedPrefs.put("vVipTip", vipTip)
    }

    /**
     * 获取显示的VIP提示
     */
    /**
     * 设置显示的VIP提示
     */
    var showVipTip: String?
        get() = SharedPrefs["showVipTip", ""].toString()
        set(showVipTip) {
            SharedPrefs.put("showVipTip", showVipTip)
        }
    /**
     * 获取是否第一次运行App
     */
    /**
     * 设置是否第一次运行App
     */
    var isFirstApp: Boolean
        get() = java.lang.Boolean.parseBoolean(SharedPrefs["isFirstApp", true].toString())
        set(isFirstApp) {
            // The getter defaults to true, so a store with no entry reads as a first launch;
            // clearUserInfo restores this value so a logout does not reset it.
            SharedPrefs.put("isFirstApp", isFirstApp)
        }
}
