package cn.com.elravik.oss.config;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * 对象存储通用配置，各云厂商配置及配置属性类的基类
 */
@Data
@SuperBuilder
@NoArgsConstructor
public abstract class OssConfig {

    /**
     * 服务端点
     */
    private String endpoint;

    /**
     * 访问密钥 ID
     */
    private String accessKeyId;

    /**
     * 访问密钥
     */
    private String accessKeySecret;

    /**
     * 存储桶名称
     */
    private String bucketName;

    /**
     * 是否私有访问
     */
    private boolean isPrivate;

    /**
     * 是否内网访问
     */
    private boolean isIntranet;

    /**
     * 自定义域名
     */
    private String customDomain;
}
