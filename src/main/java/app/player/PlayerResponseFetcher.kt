package app.player

import app.network.MusicApi

/**
 * 调用 [MusicApi.getPlayerResponse] 获取播放响应。
 *
 * 该挂起函数直接返回请求得到的 [Result]。
 *
 * @param mediaId 媒体 ID
 * @return 包裹了 [CatchApiResponse] 的 Result
 */
suspend fun playerResponseFetcher(mediaId: String): Result<CatchApiResponse?> {
    // The Result is passed through unchanged; callers handle failure and a null body.
    return MusicApi.getPlayerResponse(mediaId)
}
