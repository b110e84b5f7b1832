// Stand-in for drake Net (com.drake.net, not served): the OkHttpClient.Builder settings of initialize.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply { NetConfig.converter = converter }

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler) = apply { NetConfig.errorHandler = handler }
