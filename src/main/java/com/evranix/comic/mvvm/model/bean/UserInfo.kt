/*
 * Carries one user's account, token, VIP, sign-in and reward values as mutable properties,
 * compared by value across every field, private ones included. Because equals and hashCode read
 * strings through the getters, an unset string and an empty one count as the same value, so two
 * objects differing only that way are equal and hash alike.
 */
package com.evranix.comic.mvvm.model.bean

// String fields stay null until set; their getters read back "" in that case.
class UserInfo {

    var id: String? = null // 用户ID
        get() = field ?: ""
    var username: String? = null // 用户名
        get() = field ?: ""
    var password: String? = null
        get() = field ?: ""
    var mobile: String? = null // 手机号码
        get() = field ?: ""
    /**
     * Both timestamps default to 0 and are compared as raw numbers; nothing here converts them or
     * checks their unit.
     */
    var create_time: Long = 0 // 创建时间
    var update_time: Long = 0 // 更新时间
    var status: Int = 0
    var isvip: Int = 0
    var vipstime: String? = null // vip开始生效
        get() = field ?: ""
    var vipetime: String? = null // vip结束时间
        get() = field ?: ""
    var sex: Int = 0 // 用户性别
    var cover_img: String? = null
        get() = field ?: ""
    var refresh_token: String? = null // 刷新Token
        get() = field ?: ""
    var access_token: String? = null // 访问Token
        get() = field ?: ""
    var idnumber: String? = null
        get() = field ?: ""
    var token: String? = null
        get() = field ?: ""
    var thumb: String? = null
        get() = field ?: ""
    var type: Int = 0
    /**
     * Private with no accessor, so only equals and hashCode read it, yet a differing value still
     * makes two objects unequal.
     */
    private var ispassword: Int = 0     //是否设置了登录密码
    var isNewUser: Int = 0      // 是否是新用户
    var sign: String? = null
        get() = field ?: ""
    var score: Int = 0
    var todaySign: Int = 0
    var auto_buy : Int = 0          //是否自动购买
    /**
     * Type is inferred as Int from the 0 default, like the two fields below.
     */
    var watchAdUnlockChapterCount = 0
    var taskRewardNotReceived = 0
    var adChapterIntervalNum  = 0

    /**
     * Compares every property in turn and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a UserInfo,
        // even with identical values.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds, letting the comparisons below read
        // other's properties.
        other as UserInfo

        // Reads through the getters, so id null on one side and "" on the other passes this check;
        // the same holds for each String field below.
        if (id != other.id) return false
        if (username != other.username) return false
        if (password != other.password) return false
        if (mobile != other.mobile) return false
        if (create_time != other.create_time) return false
        if (update_time != other.update_time) return false
        if (status != other.status) return false
        if (isvip != other.isvip) return false
        if (vipstime != other.vipstime) return false
        if (vipetime != other.vipetime) return false
        if (sex != other.sex) return false
        if (cover_img != other.cover_img) return false
        if (refresh_token != other.refresh_token) return false
        if (access_token != other.access_token) return false
        if (idnumber != other.idnumber) return false
        if (token != other.token) return false
        if (thumb != other.thumb) return false
        if (ispassword != other.ispassword) return false
        if (type != other.type) return false
        if (isNewUser != other.isNewUser) return false
        if (sign != other.sign) return false
        if (score != other.score) return false
        if (auto_buy != other.auto_buy) return false //是否自动购买
        if (todaySign != other.todaySign) return false
        if (watchAdUnlockChapterCount != other.watchAdUnlockChapterCount) return false
        if (taskRewardNotReceived != other.taskRewardNotReceived) return false
        if (adChapterIntervalNum != other.adChapterIntervalNum) return false
        return true
    }

    /**
     * Hashes the fields equals compares, through the same getters, so equal objects hash alike.
     */
    override fun hashCode(): Int = listOf(id, username, password, mobile, create_time, update_time, status,
        isvip, vipstime, vipetime, sex, cover_img, refresh_token, access_token, idnumber, token, thumb,
        ispassword, type, isNewUser, sign, score, auto_buy, todaySign, watchAdUnlockChapterCount,
        taskRewardNotReceived, adChapterIntervalNum).hashCode()


}
