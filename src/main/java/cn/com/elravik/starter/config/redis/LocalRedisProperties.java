package cn.com.elravik.starter.config.redis;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 本地 Redis 配置属性类，绑定 elravik.redis.local 前缀的属性
 */
@Data
@ConfigurationProperties(prefix = "elravik.redis.local")
public class LocalRedisProperties {
    /**
     * 主机地址
     */
    private String host;
    /**
     * 端口
     */
    private Integer port;
    /**
     * 密码
     */
    private String password;
    /**
     * 数据库索引
     */
    private Integer database;
}
