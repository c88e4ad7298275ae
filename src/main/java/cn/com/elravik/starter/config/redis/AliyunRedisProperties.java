package cn.com.elravik.starter.config.redis;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 阿里云 Redis 配置属性类，绑定 elravik.redis.aliyun 前缀的属性
 */
@Data
@ConfigurationProperties(prefix = "elravik.redis.aliyun")
public class AliyunRedisProperties {
    /**
     * 实例端点
     */
    private String endpoint;
    /**
     * 端口
     */
    private Integer port;
    /**
     * 访问密钥 ID
     */
    private String accessKeyId;
    /**
     * 访问密钥
     */
    private String accessKeySecret;
    /**
     * 安全令牌
     */
    private String securityToken;
    /**
     * 密码
     */
    private String password;
    /**
     * 数据库索引
     */
    private Integer database;
}
