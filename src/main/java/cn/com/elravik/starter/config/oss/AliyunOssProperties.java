package cn.com.elravik.starter.config.oss;

import cn.com.elravik.oss.config.OssConfig;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 阿里云 OSS 配置属性类
 * 将 elravik.oss.aliyun 前缀的属性绑定到核心库的 OssConfig
 */
@ConfigurationProperties(prefix = "elravik.oss.aliyun")
public class AliyunOssProperties extends OssConfig {
}
