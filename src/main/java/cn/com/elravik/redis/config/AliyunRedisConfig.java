package cn.com.elravik.redis.config;

import lombok.Data;

/**
 * 阿里云 Redis 配置
 */
@Data
public class AliyunRedisConfig {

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
