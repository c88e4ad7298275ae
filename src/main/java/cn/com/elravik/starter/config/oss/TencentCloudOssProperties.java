package cn.com.elravik.starter.config.oss;

import cn.com.elravik.oss.config.OssConfig;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 腾讯云 COS 配置属性类
 * 将 elravik.oss.tencent 前缀的属性绑定到核心库的 OssConfig
 */
@ConfigurationProperties(prefix = "elravik.oss.tencent")
public class TencentCloudOssProperties extends OssConfig {
}
