package com.syrirel.sdk

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.syrirel.adapter.cloudchat.ChatManager
import com.syrirel.adapter.cloudchat.CloudChatHelper
import com.syrirel.adpater.cloudchat.ChatHandler
import com.syrirel.adpater.cloudchat.model.Channel
import com.syrirel.adpater.cloudchat.model.Mark
import com.syrirel.adpater.cloudchat.model.Message
import com.syrirel.adpater.cloudchat.model.Pin
import com.syrirel.adpater.cloudchat.model.PushState
import com.syrirel.adpater.cloudchat.model.Subscription
import com.syrirel.adpater.cloudchat.model.Upload
import com.syrirel.adpater.cloudchat.model.User
import com.syrirel.sdk.utils.Utils

object NChat {
    private var TAG = "NBaseSDK:Chat"
    private lateinit var cloudChatHelper: CloudChatHelper
    private var isClassFound: Boolean = false

    init {
        if (Utils.hasClass("com.syrirel.adapter.cloudchat.CloudChatHelper")) cloudChatHelper = CloudChatHelper()
    }

// RUN initialize
    /**
     * CloudChat 초기화 함수
     *
     * 애플리케이션 시작 시 CloudChat SDK를 초기화하는 함수입니다.
     *
     * @param activity 현재 Activity
     * @param projectId 프로젝트 ID
     * @param region 리전, 기본값: "kr"
     * @param language 언어, 기본값: "en"
     * @param callback 초기화 결과를 처리하는 콜백 함수
     *
     * @note
     * CloudChat 라이브러리가 없으면 코드 1004의 CoreException을 콜백으로 전달합니다.
     */
    fun initialize(
        activity: Activity,
        projectId : String,
        region: String = "kr",
        language: String = "en",
        callback: ((isConnected: Boolean?, error: CoreException?) -> Unit) ){
        ChatManager.deviceId = Utils.getAndroidDeviceID(activity)
        ChatManager.osId = "android"
        if (checkInitialize()==true) {
            cloudChatHelper.initialize(activity, region, projectId, language, NChatInitializeClosure(callback));
        }else{
            callback.invoke(null, CoreException("Initialization failed", ErrorCodes.NOT_INITIALIZE))
        }
    }

    internal fun initializeFirebaseMessaging() {
        if (FirebaseMessaging.getInstance() != null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Get new FCM registration token
                    val token = task.result
                    cloudChatHelper.setPushToken(token)
                }
            }
        } else {
            Log.w(TAG, "Firebase Messaging is not available")
        }
    }

// COMMON_METHOD
    /**
     * 권한 요청 함수
     *
     * @param activity 현재 Activity
     * @param permission 요청할 권한 타입 (Permission enum 참조)
     *
     * @note
     * 현재 지원되는 권한:
     * - NOTIFICATION: 푸시 알림 권한
     */
    fun requestPermission(activity: Activity, permission: Permission) {
        when (permission) {
            Permission.NOTIFICATION -> PermissionUtil.requestNotificationPermission(activity)
            else -> {}
        }
    }


    /**
     * 푸시알림 노출여부 설정 함수
     *
     * @param enable (Boolean) : 푸시 사용
     */
    fun setEnablePush(enable : Boolean)  {
        ChatManager.enablePush = enable
    }

/**
 * CloudChat 라이브러리가 클래스패스에 존재하는지 확인하는 메소드.
 *
 * 라이브러리가 없으면 토스트와 에러 로그를 남깁니다.
 *
 * @param isLogined 사용되지 않음
 * @return 라이브러리가 존재하면 true, 그렇지 않으면 false
 */
    fun checkInitialize(isLogined : Boolean = false ): Boolean? {
        var result: Boolean? = true ;
        isClassFound = Utils.hasClass("com.syrirel.adapter.cloudchat.CloudChatHelper")
        if(!isClassFound){
            Core.showToast("The CloudChat library does not exist.")
            Log.e(TAG, "The CloudChat library does not exist.");
            result = false
        }
        return result;
    }

// RUN Connect
    /**
     * 채팅 접속 함수
     *
     * @param userId (String): 유저 식별자 ID
     * @param name (String): 유저 표시 이름
     * @param profile (String?): 프로필 이미지 URL (기본값: 빈 문자열)
     * @param language (String?): 유저의 언어 설정 (기본값: "en")
     * @param customField (String?): 추가 커스텀 필드 (선택적, 기본값: 빈 문자열)
     * @param token (String?): AccessToken (선택적, 기본값: 빈 문자열)
     * @param callback ((User?, CoreException?) -> Unit): 연결 결과를 처리하는 콜백 함수
     *
     */
    fun Connect(
        userId: String,
        name: String,
        profile: String? = "",
        language: String? = "en",
        customField: String? = "",
        token: String? = "",
        callback: ((result: User?, error: CoreException?) -> Unit)
    ) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.Connect(userId, name, profile, language, customField, token, NChatConnectClosure(callback))
    }

    fun Disconnect(callback: ((isClosed : Boolean, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.Disconnect()
        callback.invoke(true,null)
    }

    /**
     * 채팅 핸들러 추가 함수
     *
     * @param handlerId 핸들러 식별자
     * @param handler 추가할 ChatHandler 객체
     * @note
     * - 이 메소드를 통해 새로운 채팅 핸들러를 등록할 수 있습니다.
     */
    fun addHandler(handlerId: String, handler: ChatHandler) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.addHandler(handlerId, handler)
    }

    fun removeHandler(handlerId: String) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.removeHandler(handlerId)
    }

    /**
     * 채널 생성 함수
     *
     * @param type String: 생성할 채널의 타입 (String 값).
     * @param name String: 채널의 이름 (String 값).
     * @param customField String?: 사용자 정의 필드 (기본값은 빈 문자열).
     * @param uniqueId String?: 사용되지 않음 (기본값은 빈 문자열).
     * @param callback ((result : Channel?, error: CoreException?) -> Unit):
     *  채널 생성 결과를 반환하는 콜백 함수.
     * @note
     *   채널을 생성하고 생성 결과는 `callback` 함수를 통해 전달됩니다.
     */
    fun createChannel(
        type : String,
        name: String,
        customField: String? = "",
        uniqueId: String? = "",
        callback: ((result : Channel?, error: CoreException?) -> Unit)
        ) {
        if(!::cloudChatHelper.isInitialized) return
        val channelCreate = Channel(name= name, type = type, customField = customField)
        cloudChatHelper.createChannel(channelCreate, NChatCreateChannelClosure(callback))
    }

    /**
     * 채널 삭제 함수
     *
     * @param channelId String: 삭제할 채널의 ID (String 값).
     */
    fun deleteChannel(channelId : String, callback: ((result: Channel?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.deleteChannel(channelId, NChatDeleteChannelClosure(callback))
    }

    /**
     * 채널 정보 업데이트 함수
     *
     * @param channelId String: 업데이트할 채널의 ID (String 값).
     * @param channel Channel: 새로 업데이트할 채널 정보 (Channel 객체).
     * @param callback ((result : Channel?, error: CoreException?) -> Unit):
     *   채널 업데이트 결과를 반환하는 콜백 함수.
     */
    fun updateChannel(
        channelId : String,
        channel : Channel,
        callback: ((result : Channel?, error: CoreException?) -> Unit)
    ) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.updateChannel(channelId,channel,   NChatUpdateChannelClosure(callback))
    }

    /**
     * 지정된 채널에 구독하는 함수
     *
     * @param channelId String: 구독할 채널의 고유 식별자 (String 값)
     * @param option Map<String, Any>?: 구독 옵션을 지정하는 맵 (`null` 가능)
     * @note
     * - `callback` 함수는 구독 결과와 오류 정보를 전달합니다.
     */
    fun subscribe(channelId: String, option: Map<String, Any>?, callback: ((result: Subscription?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.Subscribe(channelId, option, NChatSubscribeClosure(callback))
    }

    fun unsubscribe(channelId: String, callback: ((result: Subscription?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.Unsubscribe(channelId, NChatUnsubscribeClosure(callback))
    }

    /**
     * 사용자 밴 함수
     *
     * @param channelId String: 사용자를 밴할 채널의 고유 ID (String 값).
     * @param userId String: 밴할 사용자의 고유 ID (String 값).
     * @param options Map<String, Any>?: 밴 설정 옵션을 포함하는 맵.
     * @param callback ((result: User?, error: CoreException?) -> Unit): 밴 처리 결과를 반환하는 콜백 함수.
     *    - result: 밴 처리된 사용자의 정보 (User 객체).
     *    - error: CoreException 객체 (에러 발생 시).
     */
    fun banUser(
        channelId: String,
        userId: String,
        options: Map<String, Any>?,
        callback: ((result: User?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.banUser(channelId, userId, options, NChatBanUserClosure(callback))
    }

    fun unbanUser(
        channelId: String,
        userId: String,
        callback: ((result: User?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.unBanUser(channelId, userId, NChatUnbanUserClosure(callback))
    }

    /**
     * 채널에 사용자를 추가하는 함수
     *
     * @param channelId String: 사용자를 추가할 채널의 고유 ID (String 값).
     * @param userIds List<String>: 추가할 사용자 ID들의 리스트 (List<String> 값).
     * @param callback ((result: Channel?, error: CoreException?) -> Unit):
     *    추가 작업 결과를 반환하는 콜백 함수.
     *    - result: 채널 정보 (Channel 객체).
     *    - error: CoreException 객체 (에러 발생 시).
     */
    fun addUsers(
        channelId: String, userIds: List<String>,
        callback: ((result: Channel?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.addUsers(channelId, userIds, NChatAddUsersClosure(callback))
    }
    fun removeUsers(
        channelId: String, userIds: List<String>,
        callback: ((result: Channel?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.removeUsers(channelId, userIds, NChatRemoveUsersClosure(callback))
    }

    /**
     * 지정된 채널로 메시지를 전송하는 함수
     *
     * @param channelId String: 메시지를 보낼 채널의 ID
     * @param content String: 보낼 메시지의 내용
     * @param type String: 메시지의 타입 (기본값: "TEXT")
     * @param parentMessageId String?: 답장할 메시지의 ID (기본값: 빈 문자열)
     * @param translate Boolean?: 메시지 번역 요청 여부 (기본값: false)
     * @param callback ((result: Message?, error: CoreException?) -> Unit):
     *   메시지 전송 결과를 반환하는 콜백 함수
     */
    fun sendMessage(
        channelId : String,
        content : String,
        type : String = "TEXT",
        parentMessageId: String? = "",
        translate : Boolean? = false,
        callback: ((result: Message?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.sendMessage(channelId, type, content,parentMessageId, translate, NChatSendMessageClosure(callback))
    }

    /**
     * 지정된 채널의 정보를 가져오는 함수
     *
     * @param channelId String: 정보를 가져올 채널의 ID
     */
    fun getChannel(
        channelId : String,
        callback: ((result: Channel?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getChannel(channelId, NChatGetChannelClosure(callback))
    }
    /**
     * 채널 목록 가져오기
     *
     * @param filter 필터 조건 맵
     * @param sort 정렬 조건 맵
     * @param options 추가 옵션 맵
     * @param callback 채널 목록 조회 결과를 반환하는 콜백 함수
     */
    fun getChannels(
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: ((result: List<Channel>?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getChannels(filter, sort, options, NChatGetChannelsClosure(callback))
    }

    /**
     * 채널 구독 정보 가져오기 <br>
     *
     * @param channelId String: 구독을 조회할 채널의 고유 식별자 (String 값)
     * @param subscriptionId String: 조회하려는 구독의 고유 식별자 (String 값)
     * @param callback ((result: Subscription?, error: CoreException?) -> Unit):
     *    구독 정보 조회 결과를 반환하는 콜백 함수
     *    - result: 조회된 구독 정보 (Subscription 객체)
     *    - error: CoreException 객체 (에러 발생 시)
     */
    fun getSubscription(
        channelId: String,
        subscriptionId: String,
        callback: ((result: Subscription?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getSubscription(channelId, subscriptionId, NChatGetSubscriptionClosure(callback))
    }

    /**
     * 구독 정보 목록 가져오기
     *
     * @param filter Map<String, Any>: 구독 필터링 조건을 포함하는 맵
     * @param sort Map<String, Any>: 구독 정렬 조건을 포함하는 맵
     * @param options Map<String, Any>: 추가 옵션
     * @param callback ((result: List<Subscription>?, error: CoreException?) -> Unit):
     *    구독 목록 조회 결과를 반환하는 콜백 함수
     *    - result: 조건에 맞는 구독 목록 (List<Subscription> 객체)
     *    - error: CoreException 객체 (에러 발생 시)
     */
    fun getSubscriptions(
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: ((result: List<Subscription>?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getSubscriptions(filter, sort, options, NChatGetSubscriptionsClosure(callback))
    }

    /**
     * 메시지 목록을 조회하는 함수
     *
     * @param filter Map<String, Any>: 메시지 필터링 조건을 포함하는 맵
     * @param sort Map<String, Any>: 메시지 정렬 조건을 포함하는 맵
     * @param options Map<String, Any>: 추가 옵션
     * @param callback ((result: List<Message>?, error: CoreException?) -> Unit):
     *    메시지 목록 조회 결과를 반환하는 콜백 함수
     *    - result: 조건에 맞는 메시지 목록 (List<Message> 객체)
     *    - error: CoreException 객체 (에러 발생 시)
     */
    fun getMessages(
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: ((result: List<Message>?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getMessages(filter, sort, options, NChatGetMessagesClosure(callback))
    }

    /**
     * 유저 정보를 조회하는 함수
     *
     * @param filter Map<String, Any>: 유저 필터링 조건을 포함하는 맵
     * @param sort Map<String, Any>: 유저 정렬 조건을 포함하는 맵
     * @param options Map<String, Any>: 추가 옵션
     * @param callback ((result: List<User>?, error: CoreException?) -> Unit):
     *    유저 목록 조회 결과를 반환하는 콜백 함수
     *    - result: 조건에 맞는 유저 목록 (List<User> 객체)
     *    - error: CoreException 객체 (에러 발생 시)
     */
    fun getUsers(
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: ((result: List<User>?, error: CoreException?) -> Unit)){
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getUsers(filter, sort, options, NChatGetUsersClosure(callback))
    }

    /**
     * 지정된 채널 내의 특정 메시지를 삭제하는 함수
     *
     * @param channelId String: 메시지를 삭제할 채널의 고유 식별자 (String 값)
     * @param messageId String: 삭제할 메시지의 고유 식별자 (String 값)
     * @param callback ((result: Message?, error: CoreException?) -> Unit):
     *    메시지 삭제 결과를 반환하는 콜백 함수
     *    - result: 삭제된 메시지 정보 (Message 객체)
     *    - error: CoreException 객체 (삭제 중 오류 발생 시)
     */
    fun deleteMessage(
        channelId: String,
        messageId: String,
        callback: ((result: Message?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.deleteMessage(channelId, messageId, NChatDeleteMessageClosure(callback))
    }

    /**
     * 지정된 채널의 읽지 않은 메시지 수를 가져오는 함수.
     *
     * @param channelId 채널의 고유 ID
     * @param callback 결과를 전달하는 콜백 함수
     */
    fun unreadCount(channelId: String, callback: ((result: Mark?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.unreadCount(channelId, NChatUnreadCountClosure(callback))
    }

    /**
     * 사용자의 푸시 상태를 설정하는 함수
     *
     * @param state PushState: 설정할 푸시 상태 객체
     */
    fun setPushState(state: PushState, callback: ((result: PushState?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.setPushState(state, NChatSetPushStateClosure(callback))
    }

    /**
     * 사용자의 푸시 상태를 가져오는 함수
     *
     * @param callback 결과를 받기 위한 콜백 함수
     * - `result`: 요청 성공 시 푸시 상태 데이터를 포함하는 `PushState` 객체
     * - `error`: 요청 실패 시 오류 정보를 담은 `CoreException` 객체
     */
    fun getPushState(callback: ((result: PushState?, error: CoreException?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getPushState(NChatGetPushStateClosure(callback))
    }

    /**
     * 지정된 메시지를 핀 상태로 만드는 함수
     *
     * @param channelId : 핀을 추가할 채널의 고유 ID (String 값)
     * @param messageId : 핀 상태로 만들 메시지의 고유 ID (String 값)
     * @param pinned : 메시지를 핀 상태로 만들지 여부
     * @param pinnedAt : 메시지를 핀 상태로 설정하는 날짜 문자열
     * @param expiredAt : 메시지의 핀 상태 만료 날짜 문자열
     * @param callback ((result: Pin?, error: Exception?) -> Unit) :
     *        결과를 반환하는 콜백 함수
     *        - result : 핀 정보 (Pin 객체)
     *        - error : Exception 객체 (에러 발생 시)
     */
    fun createPin(
        channelId: String,
        messageId: String,
        pinned: Boolean,
        pinnedAt: String,
        expiredAt: String,
        callback: ((result: Pin?, error: Exception?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.createPin(channelId, messageId, pinned, pinnedAt, expiredAt, NChatCreatePinClosure(callback))
    }

    fun updatePin(
        channelId: String,
        pinId: String,
        pinned: Boolean,
        pinnedAt: String? = "",
        expiredAt: String? = "",
        callback: ((result: Pin?, error: Exception?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.updatePin(channelId, pinId, pinned, pinnedAt, expiredAt, NChatUpdatePinClosure(callback))
    }

    /**
     * 핀 상태로 만들어진 메시지 상세 정보를 가져오는 함수
     *
     * @param channelId : 핀이 있는 채널의 고유 ID (String 값)
     * @param pinId     : 상세 정보를 가져올 핀의 고유 식별자.
     * @param callback  ((result: Pin?, error: Exception?) -> Unit) : 결과를 반환하는 콜백 함수
     *          - result : 핀 정보 (Pin 객체)
     *          - error : Exception 객체 (에러 발생 시)
     */
    fun getPin(
        channelId : String,
        pinId: String,
        callback: ((result: Pin?, error: Exception?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getPin(channelId, pinId, NChatGetPinClosure(callback))
    }

    /**
     * 지정된 채널에서 핀으로 지정된 메시지 목록을 가져오는 함수
     *
     * @param channelId : 검색할 채널의 고유 ID (String 값)
     * @param filter    : 필터 조건을 포함한 맵
     * @param sort      : 정렬 조건을 포함한 맵
     * @param options   : 추가 옵션을 포함한 맵
     * @param callback  : 결과를 반환하는 콜백 함수
     *                    - result: 핀 목록 (List<Pin> 객체)
     *                    - error: Exception 객체 (에러 발생 시)
     */
    fun getPins(
        channelId : String,
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: ((result: List<Pin>?, error: Exception?) -> Unit)) {
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.getPins(channelId, filter, sort, options, NChatGetPinsClosure(callback))
    }

    /**
     * 파일 업로드 함수
     * 
     * @param activity   현재 Activity
     * @param channelId  채널 ID
     * @param file       업로드할 파일
     * @param callback   콜백 함수, 업로드 결과와 에러 정보 전달
     */
    fun sendFile(activity: Activity, channelId: String, file : Uri, callback: ((result: Upload?, error : Exception?) -> Unit)){
        if(!::cloudChatHelper.isInitialized) return
        cloudChatHelper.sendFile(activity, channelId, file, NChatSendFileClosure(callback))
    }
}
