package com.ixsabex.sames.utils.oss

import com.ixsabex.sames.BuildConfig

object Config {
    val bucketName: String
    val endpoint: String

    /**
     * Release builds use the production bucket and endpoint; all other builds use the test pair.
     */
    init {
        if (BuildConfig.IS_RELEASE) {
            bucketName = "example-bucket"
            endpoint = "https://example-bucket.oss.example"
        } else {
            bucketName = "example-bucket-test"
            endpoint = "https://example-bucket-test.oss.example"
        }
    }
}
