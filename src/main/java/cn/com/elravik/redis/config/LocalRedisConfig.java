package cn.com.elravik.redis.config;

import lombok.Data;

/**
 * 本地 Redis 配置
 */
@Data
public class LocalRedisConfig {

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
