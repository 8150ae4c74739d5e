/*
 * Picks the OSS bucket by the release flag. When the sames.oss.url system property is set, the
 * endpoint is that value followed by /bucket; otherwise it is a fixed per-bucket default.
 */
package com.ixsabex.sames.utils.oss

import com.ixsabex.sames.BuildConfig

object Config {
    val bucketName: String
    val endpoint: String

    init {
        val oss = System.getProperty("sames.oss.url")
        if (BuildConfig.IS_RELEASE) {
            bucketName = "example-bucket"
            endpoint = oss?.let { "$it/$bucketName" } ?: "https://example-bucket.oss.example"
        } else {
            bucketName = "example-bucket-test"
            endpoint = oss?.let { "$it/$bucketName" } ?: "https://example-bucket-test.oss.example"
        }
    }
}
