package com.ixsabex.sames.utils.oss

import java.io.Serializable

/**
 * 阿里认证信息
 * @param  securityToken 生成的临时Token
 * @param  accessKeyId  生成的临时AccessKeyId
 * @param  accessKeySecret 生成的临时访问秘钥
 * @param  expiration 认证过期日期
 * @param  resource 指定Ram角色拥有临时权限角色资源
 * @param  fileName 上传文件名称
 */
data class OssAuchInfoBean(
    var securityToken: String, var accessKeyId: String,
    var accessKeySecret: String, var expiration: String,
    var resource: String, var fileName: String
):Serializable
