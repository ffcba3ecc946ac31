package com.syrirel.sdk

/**
 * 에러 코드 정의
 */
object ErrorCodes {
  // 성공
  const val SUCCESS = 0
  
  // 일반 에러 (1xxx)
  const val UNKNOWN_ERROR = 1
  const val NOT_LOGGED_IN = 2
  const val INVALID_INPUT = 1001
  const val MISSING_FIELD = 1002
  const val INVALID_FORMAT = 1003
  const val NOT_INITIALIZE = 1004
  const val NOT_EXIST_CODE = 1005
  const val NOT_INITIALIZED = 1006
  
  // 네트워크 에러 (2xxx)
  const val NETWORK_ERROR = 2001
  const val TIMEOUT = 2002
  const val SERVER_ERROR = 2003
  
  // 데이터베이스 에러 (3xxx)
  const val DATABASE_ERROR = 3001
  const val RECORD_NOT_FOUND = 3002
  const val DUPLICATE_ENTRY = 3003
  
  // 인증/권한 에러 (4xxx)
  const val UNAUTHORIZED = 4001
  const val FORBIDDEN = 4002
  const val TOKEN_EXPIRED = 4003
  
  // 파일 업로드 에러 (5xxx)
  const val FILE_NOT_FOUND = 5001
  const val FILE_SIZE_EXCEEDED = 5002
  const val FILE_UPLOAD_ERROR = 5003
  
  // 비즈니스 로직 에러 (6xxx)
  const val INSUFFICIENT_BALANCE = 6001
  const val ORDER_NOT_FOUND = 6002
  const val INVALID_STATE_TRANSITION = 6003

  // 알림 에러 (6xxx)
  const val PLATFORM_CODE_MISMATCH = 6010
  const val MAINTENANCE_NOTICE = 6011
  const val UPDATE_NOTICE = 6004
  const val USER_SUSPENDED = 6005

  // SDK 자체 에러 (6xxx)
  const val GRAPHQL_ERROR = 6006
  const val NULL_DATA_ERROR = 6007
  const val JSON_PARSING_ERROR = 6008
  const val INVALID_RESPONSE = 6009

  // 외부 서비스 에러 (7xxx)
  const val EXTERNAL_SERVICE_UNAVAILABLE = 7001
  const val EXTERNAL_API_ERROR = 7002
  const val EXTERNAL_LIBRARY_ERROR = 7003

  // GraphQL 서버 에러 코드 (407-414)
  const val MEMBER_WITHDRAW = 409  // 탈퇴한 회원
  const val UPDATE_REQUIRED = 413  // 업데이트 필요
  const val SERVICE_MAINTENANCE = 414  // 서버 점검
  const val MEMBER_BANNED = 407    // 차단된 회원

  // 기타 에러 (8xxx-9xxx)
  const val TOO_MANY_REQUESTS = 8001
  const val FEATURE_DEPRECATED = 9001
}
